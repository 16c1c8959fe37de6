/*
 * Sends a JSON string with HttpURLConnection and returns the whole response body as text. GET puts
 * the URL-encoded JSON in the query string, POST writes it as the body, and both go through one
 * private sender.
 */
package jc.behavior.sdk.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * http工具
 */
public class HttpUtils {

    public static String sendGetJson(String url, String json, String charset) {
        // The whole JSON becomes the query, so {"a":1} turns into %7B%22a%22%3A1%7D.
        return send(url + "?" + URLEncoder.encode(json, Charset.forName(charset)), null, charset);
    }

    public static String sendPostJson(String url, String json, String charset) {
        return send(url, json, charset);
    }

    //body为null时GET
    private static String send(String url, String body, String charset) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (body != null) {
                // Enabling output makes HttpURLConnection switch its default GET to POST once the
                // body stream is opened.
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                conn.getOutputStream().write(body.getBytes(charset));
            }
            // Reading the response completes the request; a status of 400 or above makes
            // getInputStream throw an IOException.
            return new String(conn.getInputStream().readAllBytes(), charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
