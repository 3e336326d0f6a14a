/*
 * Resolves a stream URL through NewPipe on the io scheduler into one YAudioBean per audio stream,
 * keeping the extractor's order, and delivers the result on the main thread. An empty stream list
 * and any thrown error both call onAudioError, so onAudioLoaded only ever receives at least one
 * URL.
 */
package com.minolix.mp3.juice.downloader.wangluo.y;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamInfo;

public class YGetAudios {

    public void getAudios(final int serviceId, final String url, final YLaoda.onAudioUrlListener listener) {
        Single.fromCallable(() -> {
                    List<YAudioBean> beans = new ArrayList<>();
                    // getInfo blocks on network and parsing, which is why this callable is
                    // subscribed on Schedulers.io.
                    for (AudioStream stream : StreamInfo.getInfo(NewPipe.getService(serviceId), url).getAudioStreams()) {
                        beans.add(new YAudioBean(stream.getUrl()));
                    }
                    return beans;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beans -> {
                    if (beans.isEmpty()) {
                        listener.onAudioError();
                    } else {
                        listener.onAudioLoaded(beans);
                    }
                }, throwable -> listener.onAudioError());
    }
}
