// Stands in for the NewPipe extractor's downloader.Request: method and URL of one request.
package org.schabi.newpipe.extractor.downloader;

/**
 * Carries only method and URL, unlike NewPipe's, which also has headers, data and localization.
 */
public class Request {
    private final String httpMethod;
    private final String url;

    public Request(String httpMethod, String url) {
        this.httpMethod = httpMethod;
        this.url = url;
    }

    public String httpMethod() {
        return httpMethod;
    }

    public String url() {
        return url;
    }
}
