/*
 * Loads a playlist's related items through NewPipe on the io scheduler and reports on the main
 * thread. An empty list calls onSearchEmpty, a non-empty list calls onSearchSuccess, and any
 * exception calls onSearchError. Each call starts its own request at once.
 */
package com.minolix.mp3.juice.downloader.wangluo.y;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;

public class YBodan {

    public void loadPlaylist(final int serviceId, final String url, final YLaoda.onSearchListener listener) {
        Single.fromCallable(() -> PlaylistInfo.getInfo(NewPipe.getService(serviceId), url).getRelatedItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (items.isEmpty()) {
                        listener.onSearchEmpty();
                    } else {
                        listener.onSearchSuccess(items);
                    }
                }, throwable -> listener.onSearchError());
    }
}
