// Stands in for the NewPipe extractor's stream.StreamInfoItem: one video or track in a result list, read from
// the stand-in server's JSON {url, name, uploader, thumbnail, duration (seconds), type (audio|video|live)}.
package org.schabi.newpipe.extractor.stream;

import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    private final String uploaderName;
    private final long duration;
    private final StreamType streamType;

    public StreamInfoItem(JSONObject o) {
        super(o.optString("url"), o.optString("name"), o.optString("thumbnail"));
        uploaderName = o.optString("uploader");
        duration = o.optLong("duration");
        String type = o.optString("type");
        // Any type but audio or video becomes LIVE_STREAM; NewPipe's constructor takes the type
        // directly.
        streamType = type.equals("audio") ? StreamType.AUDIO_STREAM : type.equals("video") ? StreamType.VIDEO_STREAM : StreamType.LIVE_STREAM;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public long getDuration() {
        return duration;
    }

    public StreamType getStreamType() {
        return streamType;
    }
}
