// Stands in for the NewPipe extractor's playlist.PlaylistInfo: a playlist's items, asked of the stand-in server
// (newpipe/playlist?url=..).
package org.schabi.newpipe.extractor.playlist;

import org.json.JSONArray;
import org.json.JSONException;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlaylistInfo {
    private final List<StreamInfoItem> relatedItems = new ArrayList<>();

    /**
     * Reads every item in one answer with no next page, and throws JSONException where NewPipe's
     * throws ExtractionException.
     */
    public static PlaylistInfo getInfo(StreamingService service, String url) throws IOException, JSONException {
        PlaylistInfo info = new PlaylistInfo();
        JSONArray items = service.fetch("playlist", "url", url).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            info.relatedItems.add(new StreamInfoItem(items.getJSONObject(i)));
        }
        return info;
    }

    public List<StreamInfoItem> getRelatedItems() {
        return relatedItems;
    }
}
