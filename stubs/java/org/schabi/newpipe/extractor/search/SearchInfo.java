// Stands in for the NewPipe extractor's search.SearchInfo: the items found for a query, asked of the stand-in
// server (newpipe/search?q=..); it takes no content filter or sort.
package org.schabi.newpipe.extractor.search;

import org.json.JSONArray;
import org.json.JSONException;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchInfo {
    private final List<Throwable> errors = new ArrayList<>();
    private final List<InfoItem> relatedItems = new ArrayList<>();

    /**
     * Takes the raw query string, not NewPipe's SearchQueryHandler, and yields only
     * StreamInfoItems, never channels or playlists.
     */
    public static SearchInfo getInfo(StreamingService service, String query) throws IOException, JSONException {
        SearchInfo info = new SearchInfo();
        JSONArray items = service.fetch("search", "q", query).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            info.relatedItems.add(new StreamInfoItem(items.getJSONObject(i)));
        }
        // Only an empty result records an error here.
        if (info.relatedItems.isEmpty()) {
            info.errors.add(new SearchExtractor.NothingFoundException("Nothing found for " + query));
        }
        return info;
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public List<InfoItem> getRelatedItems() {
        return relatedItems;
    }
}
