package com.minolix.mp3.juice.downloader.wangluo.y;

import android.content.Context;

import com.minolix.mp3.juice.downloader.StringFog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YLaoda {

    private static YLaoda instance;

    private String chartQuery = StringFog.decode("XiETJ6kirnBFOhI5vnvtMEMxSTS1da48XjQVI6k39TBG\n", "NlVnV9oYgV8=\n");
    private String titleText = StringFog.decode("dFuFT5ftv8hrWIYRnbjlk2lNlBGHuP3IekqUW8uj4oJyS5hRg+jylyEblnaqkPeTKUu2DoyPoqlz\ndql11LTnwi9r1Ayg\n", "HC/xP+TXkOc=\n");
    private String artistText = StringFog.decode("EcxeNQdd/TkOz11rDQinYgzaT2sXCL85CdRLPBgOoWJG1EM2AFqCWj/fWzA4CZ4jQNlGEkcfv08Q\n73gkGx3ieTSLYnRDK6Z+\n", "ebgqRXRn0hY=\n");
    private String albumText = StringFog.decode("My6ZoyvQcT8sLZr9IYUrZC44iP07hTM/KzaMqjSDLWRkNoSgLNcOXG88qoAR2y5UETTbnGmmDSAD\nCYmVa7gnX2sInIwUrjtZ\n", "W1rt01jqXhA=\n");
    private String searchPrefix = StringFog.decode("nkWLHksBM1aBRohAQVRpDYNTmkBbVHFWhl2eF1RSbw3JXZYdTAY=\n", "9jH/bjg7HHk=\n");


    private YLaoda() {

    }

    public static YLaoda getInstance() {
        if (instance == null) {
            synchronized (YLaoda.class) {
                if (instance == null) {
                    instance = new YLaoda();
                }
            }
        }
        return instance;
    }

    public interface onSearchListener {
        void onSearchError();

        void onSearchSuccess(List<StreamInfoItem> songs);

        void onSearchEmpty();
    }

    public interface onAudioUrlListener {
        void onAudioError();

        void onAudioLoaded(List<YAudioBean> audioBeanList);
    }

    public void init(Context context) {
        NewPipe.init(DownloaderImpl.init(null), YtConstants.getLocalization(context), YtConstants.getContentCountry(context));
        keyValues.put(keyTop100Global, StringFog.decode("8I8dEaURM6bQh2MZ1DIP3cSwTD/QEA6u045fA9sHSNqUqg==\n", "oMMpd+JCepc=\n"));
        keyValues.put(keyTop100Us, StringFog.decode("ufGSfpAVRI+Z+ex24X9C0NjbiyCZB3vmtv7/dK9xXMez3g==\n", "6b2mGNdGDb4=\n"));
        keyValues.put(keyTopRock50, StringFog.decode("ftHFnUIDstJe2buVMSfPlHrJlrRoAKSwFq2hlEYkmaRc0Q==\n", "Lp3x+wVQ++M=\n"));
        keyValues.put(keyNewWeek, StringFog.decode("d4mJAHwl/YJckqEnVjSawW6MnHlWLJuGYY6vLX8Ml4dhiaINBV2esGO6rQ==\n", "Jc3KTD1uyPc=\n"));
        keyValues.put(keyNew50, StringFog.decode("CqeyiijmQ00hvJrzB5kFSiqms/ceygBxMrO/kjH+T39plpeDUPonQDCNsA==\n", "WOPxxmmtdjg=\n"));
        keyValues.put(keyNew20, StringFog.decode("LmzA9quxndBJE4CegZK55R9k1t2VjZf4M3/c96yCsNdHaA==\n", "fiCys8Xm8oI=\n"));
        keyValues.put(keyMoodEvening, StringFog.decode("sjXouRSMnJ6ZLsamNJ7fiI8n3ZQymO6ZoRKezGaQ8ditHtOhGbH8s7klkw==\n", "4HGr9VXHqes=\n"));
        keyValues.put(keyMoodEasy, StringFog.decode("Vnoro59Q4Ah9YQWJq2/sK1tRWYHndYM6W1NdloQorwlHVw7d51qdKGJYIQ==\n", "BD5o794b1X0=\n"));
        keyValues.put(keyMoodMelody, StringFog.decode("99gu6fjvOKPcwwbu/OtX5d2pKOGNzEOux6QB7eHMQqaQ/yXj7vtOtNLRBg==\n", "pZxtpbmkDdY=\n"));
    }

    public static String keyTop100Global = StringFog.decode("rtoqkGZLgkPVryyIXmuwE4k=\n", "5Z9zzzIE0nI=\n");
    public static String keyTop100Us = StringFog.decode("6I+Hvev7arKT+oG37A==\n", "o8re4r+0OoM=\n");
    public static String keyTopRock50 = StringFog.decode("ZtVj4qY7R5JypQo=\n", "LZA6vfR0BNk=\n");
    public static String keyNewWeek = StringFog.decode("5AfscSliq374B/Bl\n", "r0K1Lmcn/CE=\n");
    public static String keyNew50 = StringFog.decode("5th+BsJzGX350ndsvA==\n", "rZ0nWYw2TiI=\n");
    public static String keyNew20 = StringFog.decode("DMMHVMx/qlET1BtFxgjN\n", "R4ZeC4I6/Q4=\n");
    public static String keyMoodEvening = StringFog.decode("czpMwwGVm2xnOkPZApOabw==\n", "OH8VnEza1Cg=\n");
    public static String keyMoodEasy = StringFog.decode("mBWIHWmsrzKMFZARfbGvNZg=\n", "01DRQiTj4HY=\n");
    public static String keyMoodMelody = StringFog.decode("06t9WxYxVxjHo2FIFDpB\n", "mO4kBFt+GFw=\n");

    public Map<String, String> keyValues = new HashMap<>();

    public void searchVideos(String keyword, YLaoda.onSearchListener listener) {
        new YSousuo().search(ServiceList.YouTube.getServiceId(), keyword, StringFog.decode("Wk0bXlyTDllTXQdE\n", "NzhoNz/MeDA=\n"), listener);
    }

    public void searchSongs(String keyword, YLaoda.onSearchListener listener) {
        new YSousuo().search(ServiceList.YouTube.getServiceId(), keyword, StringFog.decode("NxPh\n", "Vn+N2ubOeQw=\n"), listener);
    }

    public void searchAlbums(String keyword, YLaoda.onSearchListener listener) {
        new YSousuo().search(ServiceList.YouTube.getServiceId(), keyword, StringFog.decode("0Rput7i1n+HSCG4=\n", "vG8d3tvq7I4=\n"), listener);
    }

    public void searchPlaylists(String keyword, YLaoda.onSearchListener listener) {
        new YSousuo().search(ServiceList.SoundCloud.getServiceId(), keyword, StringFog.decode("hzT2\n", "5liazYFdiTI=\n"), listener);
    }

    public void searchByPrefix(String keyword, YLaoda.onSearchListener listener) {
        new YBodan().loadPlaylist(ServiceList.YouTube.getServiceId(), searchPrefix + keyword, listener);
    }

    public void getAudioUrl(String urlString, YLaoda.onAudioUrlListener listener) {
        new YGetAudios().getAudios(ServiceList.SoundCloud.getServiceId(), urlString, listener);
    }

    public void getAudioUrlById(String videoId, YLaoda.onAudioUrlListener listener) {
        new YGetAudios().getAudios(ServiceList.YouTube.getServiceId(), videoId, listener);
    }

    public void loadTopCharts(YLaoda.onSearchListener listener) {
        new YBodan().loadPlaylist(ServiceList.YouTube.getServiceId(), albumText, listener);
    }

    public void loadHotSongs(YLaoda.onSearchListener listener) {
        new YBodan().loadPlaylist(ServiceList.YouTube.getServiceId(), artistText, listener);
    }
}
