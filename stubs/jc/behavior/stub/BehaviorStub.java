// 替身: 代替拿不到的 behavior.webapi 后端, 只在本机 127.0.0.1 上供试用和测试
package jc.behavior.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BehaviorStub {

    public static HttpServer start(int port, Collection<String> openProductCodes, List<String> reports) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/behavior.webapi/user_action_report",
                ex -> keep(ex, URLDecoder.decode(ex.getRequestURI().getRawQuery(), UTF_8), reports));
        server.createContext("/behavior.webapi/user_action_list_report", ex -> keep(ex, body(ex), reports));
        server.createContext("/behavior.webapi/open_report", ex -> answer(ex, "{\"openReport\":"
                + openProductCodes.contains(new Gson().fromJson(body(ex), JsonObject.class).get("productCode").getAsString()) + "}"));
        server.start();
        return server;
    }

    private static void keep(HttpExchange ex, String report, List<String> reports) throws IOException {
        reports.add(report);
        System.out.println(report);
        answer(ex, "{}");
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), UTF_8);
    }

    private static void answer(HttpExchange ex, String json) throws IOException {
        byte[] bytes = json.getBytes(UTF_8);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        start(8080, List.of(args), new ArrayList<>());
    }
}
