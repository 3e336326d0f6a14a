// Stands in for the NewPipe extractor's stream.AudioStream: one audio rendition of a stream.
package org.schabi.newpipe.extractor.stream;

/**
 * Holds only a URL, unlike NewPipe's AudioStream.
 */
public class AudioStream {
    private final String url;

    public AudioStream(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
