/*
 * Reads the token string of a token answer into a new Token.
 */
package app.net.service;

import app.tracker.core.net.callback.ApiCallback;
import app.tracker.core.net.model.Token;

import org.json.JSONException;
import org.json.JSONObject;

final class TokenSuccessListener extends ApiSuccessListener<Token> {

    TokenSuccessListener(JSONObject params, ApiCallback<Token> callback) {
        super("LOG - TokenService... ", params, callback);
    }

    @Override
    Token parse(JSONObject response) throws JSONException {

        Token token = new Token();
        // An answer without a token key throws JSONException, which the base class hands to
        // onError instead of onSuccess.
        token.token = response.getString("token");
        return token;
    }
}
