// Stands in for the NewPipe extractor's downloader.Response: status code and body of one answer.
package org.schabi.newpipe.extractor.downloader;

/**
 * Holds only code and body; NewPipe's Response also has message, headers and latest URL.
 */
public class Response {
    private final int responseCode;
    private final String responseBody;

    public Response(int responseCode, String responseBody) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    public int responseCode() {
        return responseCode;
    }

    public String responseBody() {
        return responseBody;
    }
}
