/*
 * Receives the outcome of an HttpRequest: an error text or the response body.
 */
package lib.app.common.module.net.http.client.core.api;

/** The answer to an HttpRequest, delivered on the main thread. */
public interface HttpCallback {
    void onFailure(String error);

    void onSuccess(String result);
}
