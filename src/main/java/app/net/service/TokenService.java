package app.net.service;

import android.content.Context;
import android.util.Log;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.Token;

import c.q.v.c_2;
import d.b.b.f_2;
import d.b.b.n;
import d.b.b.o;

import org.json.JSONObject;

public final class TokenService {
    public final void requestToken(Context appContext, JSONObject params, ApiCallback<Token> callback) {

        String strURL = "http://203.0.113.10/api/Config/getAndroidToken.php";
        Log.d("LOG - TokenService... ", "URL: " + strURL);

        o requestQueue = c_2.q(appContext);
        n jsonObjectRequest = new TokenRequest(params, strURL, new TokenSuccessListener(params, callback), new TokenErrorListener(callback));

        jsonObjectRequest.w = new f_2(60000, 1, 1.0F);
        requestQueue.a(jsonObjectRequest);
    }
}
