// Stands in for the NewPipe extractor's downloader.Downloader: the HTTP client the app hands to NewPipe.init.
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

/**
 * Sends only method and URL; NewPipe's get also passes headers and localization.
 */
public abstract class Downloader {
    public Response get(String url) throws IOException {
        return execute(new Request("GET", url));
    }

    public abstract Response execute(Request request) throws IOException;
}
