/*
 * Wraps a NewPipe search for the given service and query in a lazy Single. Nothing runs until
 * someone subscribes, and the subscriber chooses the threads.
 */
package com.minolix.mp3.juice.downloader.wangluo.y;

import io.reactivex.Single;

import java.util.List;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.search.SearchInfo;

public class FenxiHelper {

    public static Single<SearchInfo> getSearchInfo(final int serviceId, final String query,
                                                   final List<String> contentFilter, final String sortFilter) {
        return Single.fromCallable(() -> SearchInfo.getInfo(NewPipe.getService(serviceId), query));
    }
}
