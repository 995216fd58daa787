/*
 * Builds every backend address by appending a fixed path to one base URL kept in a static field.
 */
package lib.app.common.module.util;

/** The backend's addresses. The base URL is a setting that the application hands over at start. */
public class UrlConfig {
    /**
     * Empty until setBaseUrl runs; until then the getters return bare paths such as
     * "/api/version".
     */
    private static String baseUrl = "";

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getVersionUrl() {
        return baseUrl + "/api/version";
    }

    public static String getAdReportUrl() {
        return baseUrl + "/api/ad/report";
    }
}
