// Stand-in for the tracking API server (a server that commands GPS devices), which is not rebuilt:
// it answers the services' three calls on 127.0.0.1 from the data that its caller gives it.
package app.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiStandIn {

    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    // account: account, user and password; history: each vehicle's rows under its id.
    public ApiStandIn(JSONObject account, JSONArray vehicles, JSONObject history) throws IOException {

        this.server.createContext("/api/", exchange -> {
            int status = 200;
            JSONObject answer = new JSONObject();
            try {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                boolean known = true;
                for (String key : new String[] {"account", "user", "password"}) {
                    known &= account.getString(key).equals(body.optString(key));
                }
                String path = exchange.getRequestURI().getPath();
                if (!known) {
                    status = 401;
                } else if (path.equals("/api/Config/getAndroidToken.php")) {
                    answer.put("token", UUID.randomUUID().toString());
                } else if (path.equals("/api/getDataFleet.php")) {
                    answer.put("data", vehicles);
                } else {
                    String id = body.optString("id");
                    answer.put("data", history.has(id) ? history.get(id) : new JSONArray());
                }
            } catch (JSONException e) {
                status = 400;
            }
            byte[] bytes = answer.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        this.server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        this.server.stop(0);
    }
}
