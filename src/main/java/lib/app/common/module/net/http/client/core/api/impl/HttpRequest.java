/*
 * Builds a request in steps and then runs it on a shared thread pool. Callers add parameters, set
 * the method and callback, then call build, which joins the parameters into query, and execute.
 * execute sends query as it stood at the last build, so parameters added afterwards are not sent
 * until build runs again. Answers are posted to the main looper, so callbacks may touch views.
 */
package lib.app.common.module.net.http.client.core.api.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.app.common.module.net.http.client.core.api.HttpCallback;

/**
 * An HTTP request run off the main thread. Parameters go as a form body with POST, in the query
 * otherwise. A 2xx answer reaches onSuccess with its body; any other status or a connection error
 * reaches onFailure.
 */
public class HttpRequest {
    /**
     * Shared by all requests; a cached pool creates threads as needed and reuses idle ones, so
     * several requests can run at once.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;
    private final List<String> params = new ArrayList<>();
    private String method = "GET";
    private HttpCallback callback;
    /**
     * Empty until build is called, so executing without build sends no parameters.
     */
    private String query = "";

    public HttpRequest(String url) {
        this.url = url;
    }

    public void addParam(String name, String value) {
        // Name and value are form-encoded here, so the value "a b&c" is stored as "a+b%26c".
        params.add(encode(name) + "=" + encode(value));
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setCallback(HttpCallback callback) {
        this.callback = callback;
    }

    /** Encodes the parameters. */
    public HttpRequest build() {
        // Pairs are joined in the order they were added: ["ch=x", "av=1.2"] becomes "ch=x&av=1.2".
        query = TextUtils.join("&", params);
        return this;
    }

    public void execute() {
        EXECUTOR.execute(() -> {
            try {
                boolean post = "POST".equals(method);
                // For GET, the query is appended after "?", or after "&" when the URL already has
                // a "?": "/api/version?t=5" with "ch=x" becomes "/api/version?t=5&ch=x". POST and
                // an empty query leave the URL unchanged.
                String target = post || query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                // Connecting and reading each get up to 10 seconds before an IOException ends the
                // request.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestMethod(method);
                if (post) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // The body is the same query string written as UTF-8. Closing the stream
                    // completes the body before the response code is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(query.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = connection.getResponseCode();
                // Only 2xx counts as success. A 404, for example, reaches onFailure as "HTTP 404",
                // and its body is not read.
                boolean ok = status >= 200 && status < 300;
                deliver(ok, ok ? read(connection.getInputStream()) : "HTTP " + status);
                connection.disconnect();
            } catch (IOException e) {
                deliver(false, e.toString());
            }
        });
    }

    /** Hands the answer to the callback on the main thread. */
    private void deliver(boolean success, String result) {
        // The callback field is read when the posted task runs; if it is null, the answer is
        // dropped.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(result);
            }
        });
    }

    private static String encode(String value) {
        try {
            // A null value is encoded as an empty string.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            // Java guarantees UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies only the n bytes each read filled, and stops at end of stream.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The whole body is decoded as UTF-8, whatever charset the response declares.
            return out.toString("UTF-8");
        }
    }
}
