/*
 * Asks the server's Android-token endpoint for a Token, using the same "api.url" base and
 * 60-second timeout as the other services. No stored credentials are read here: params goes to
 * TokenRequest as supplied, and TokenSuccessListener or TokenErrorListener delivers the result to
 * the callback.
 */
package app.net.service;

import android.content.Context;
import android.util.Log;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.Token;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public final class TokenService {
    public final void requestToken(Context appContext, JSONObject params, ApiCallback<Token> callback) {

        String strURL = System.getProperty("api.url", "https://203.0.113.10/api/") + "Config/getAndroidToken.php";
        Log.d("LOG - TokenService... ", "URL: " + strURL);

        RequestQueue requestQueue = Volley.newRequestQueue(appContext);
        Request jsonObjectRequest = new TokenRequest(params, strURL, new TokenSuccessListener(params, callback), new TokenErrorListener(callback));

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(jsonObjectRequest);
    }
}
