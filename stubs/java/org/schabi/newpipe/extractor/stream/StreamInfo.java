// Stands in for the NewPipe extractor's stream.StreamInfo: a stream page's audio streams, asked of the stand-in
// server (newpipe/stream?url=..).
package org.schabi.newpipe.extractor.stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.schabi.newpipe.extractor.StreamingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StreamInfo {
    private final List<AudioStream> audioStreams = new ArrayList<>();

    /**
     * Fills only audio streams; NewPipe's StreamInfo also carries video streams and details, and
     * throws ExtractionException.
     */
    public static StreamInfo getInfo(StreamingService service, String url) throws IOException, JSONException {
        StreamInfo info = new StreamInfo();
        JSONArray streams = service.fetch("stream", "url", url).getJSONArray("audioStreams");
        for (int i = 0; i < streams.length(); i++) {
            info.audioStreams.add(new AudioStream(streams.getJSONObject(i).getString("url")));
        }
        return info;
    }

    public List<AudioStream> getAudioStreams() {
        return audioStreams;
    }
}
