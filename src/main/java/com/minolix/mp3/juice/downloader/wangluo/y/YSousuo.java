package com.minolix.mp3.juice.downloader.wangluo.y;

import androidx.annotation.NonNull;

import com.minolix.mp3.juice.downloader.StringFog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class YSousuo {
    public static final String TAG_SEARCH = StringFog.decode("szFZ\n", "0l016kwEveI=\n");
    public static final String TAG_ALBUM = StringFog.decode("Y8DJvs7hHzdg0sk=\n", "DrW6162+bFg=\n");
    public static final String TAG_PLAYLIST = StringFog.decode("IJNhuQon8CMpg32j\n", "TeYS0Gl4hko=\n");

    public AtomicBoolean searching = new AtomicBoolean();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable searchDisposable;
    private YLaoda.onSearchListener listener;

    public void search(int contentId, String keyword, String contentFilter, YLaoda.onSearchListener listener) {
        this.listener = listener;
        List<String> filter = new ArrayList<>(1);
        filter.add(contentFilter);

        if (disposables != null) {
            disposables.clear();
        }

        // Cancel any search still running before starting a new one
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }

        searchDisposable = FenxiHelper.getSearchInfo(contentId, keyword, filter, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent(this::resetSearching)
                .subscribe(this::onResult, this::onError);
    }

    private void resetSearching(SearchInfo ignoredResult, Throwable ignoredThrowable) {
        searching.set(false);
    }

    private void onResult(@NonNull SearchInfo result) {
        final List<Throwable> errors = result.getErrors();

        if (errors.isEmpty() || (errors.size() == 1 && errors.get(0) instanceof SearchExtractor.NothingFoundException)) {
            List<InfoItem> infoItems = result.getRelatedItems();
            if (infoItems != null && infoItems.size() != 0) {
                if (listener != null) {
                    List<StreamInfoItem> searchItem = new ArrayList<>();
                    for (int i = 0; i < infoItems.size(); i++) {
                        if (infoItems.get(i) instanceof StreamInfoItem) {
                            StreamInfoItem infoItem = (StreamInfoItem) infoItems.get(i);
                            if (infoItem.getStreamType() == StreamType.AUDIO_STREAM || infoItem.getStreamType() == StreamType.VIDEO_STREAM) {
                                searchItem.add(infoItem);
                            }
                        }
                    }
                    listener.onSearchSuccess(searchItem);
                }
            } else {
                if (listener != null) {
                    listener.onSearchEmpty();
                }
            }
        } else {
            if (listener != null) {
                listener.onSearchError();
            }
        }
    }


    private void onError(Throwable throwable) {
        if (listener != null) {
            listener.onSearchError();
        }
    }
}
