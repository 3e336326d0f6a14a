package download;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.snapmusic.manager.DefaultRetryPolicy;
import android.snapmusic.manager.DownloadRequest;
import android.snapmusic.manager.DownloadStatusListenerV1;
import android.snapmusic.manager.MyDownloadManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.log.TongjiSDk;
import com.minolix.mp3.juice.downloader.untils.Constants;
import com.minolix.mp3.juice.downloader.untils.FileUtil;
import com.minolix.mp3.juice.downloader.untils.QuanxianUtils;
import com.minolix.mp3.juice.downloader.untils.ToastUtils;
import com.minolix.mp3.juice.downloader.untils.Utils;
import com.minolix.mp3.juice.downloader.wangluo.JiekouConstants;

import dradalix.DefaultDownloadListener;

import evtevia.EHELLO;

import house.ListChangeEvent;
import house.DownloadEvent;
import house.Song;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DownloadHelper {

    public static String downloadFolderName = StringFog.decode("k3OY9nMRt/OwaoT+dA==\n", "3gbrnxBV2IQ=\n");

    private List<Song> beanList = new ArrayList<>();

    private List<Song> mapBeans = new ArrayList<>();

    private volatile Map<Integer, Song> downloadMap = new HashMap<>();

    private MyDownloadManager downloadManager;

    private DownloadListener defaultListener = new DefaultDownloadListener();
    private static volatile DownloadHelper instance;
    private void saveBitmap(Bitmap bitmap, File file) {
        try {
            OutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
            notifyMediaScanner(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadCover(Song bean) {
        File coverFile = new File(getCoverDir(), bean.getValidCoverName());
        if (!coverFile.exists()  && bean.image != null) {
            Glide.with(EHELLO.getInstance())
                    .asBitmap()
                    .load(bean.image)
                    .into(new SimpleTarget<Bitmap>(Utils.dpToPx(EHELLO.getInstance(), 60.0F), 
                        Utils.dpToPx(EHELLO.getInstance(), 60.0F)) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmap(resource, coverFile);
                        }
                    });
        }
    }

    private void notifyMediaScanner(File file) {
        Intent intent = new Intent(StringFog.decode("l7iergCludSfuI65Abjzm5Wik7MB4pC/sp+7gzyPnLS4k6iDPI+ctKmQs5Aq\n", "9tb63G/M3fo=\n"));
        intent.setData(Uri.fromFile(file));
        EHELLO.getInstance().sendBroadcast(intent);
    }

    private DownloadHelper() {
        downloadManager = new MyDownloadManager();

        if (Constants.getSongList() != null) {
            beanList.addAll(Constants.getSongList());
        }

    }

    public static DownloadHelper getInstance() {
        if (null == instance) {
            synchronized (DownloadHelper.class) {
                if (null == instance) {
                    instance = new DownloadHelper();
                }
            }
        }

        return instance;
    }
    public void addBeans(List<Song> beans) {
        if (null != beans && !beans.isEmpty()) {
            beanList.removeAll(beans);
            beanList.addAll(beans);
            Constants.saveSongList(beanList);
            ListChangeEvent event = new ListChangeEvent(2);
            EventBus.getDefault().post(event);
        }
    }

    public String getDownloadDir() {
        return getDownloadPath(true);
    }

    public ArrayList<Song> getReversedBeans() {
        if (beanList == null) {
            return new ArrayList<>();
        }

        ArrayList<Song> list = new ArrayList<>();
        list.addAll(beanList);
        Collections.reverse(list);

        return list;
    }

    public String getCoverDir() {
        String folderName = StringFog.decode("+XLkK+3IE6TxdQ==\n", "lAeXQo6rfNI=\n");
        File dir = new File(Environment.getExternalStorageDirectory(), folderName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public void startDownload(Song bean, Activity activity) {
        if ( bean == null || TextUtils.isEmpty(bean.downloadUrl)) {
            ToastUtils.showShortToast(R.string.no_url);
            return;
        }

        if (!QuanxianUtils.requestAllPermissions(activity, 10001)) {
            return;
        }

        int index = beanList.indexOf(bean);
        if (index >= 0) {
            if (beanList.get(index).downloadStats == 2) {
                ToastUtils.showShortToast(R.string.have_downloaded);
                return;
            }

            beanList.remove(index);
            for (Iterator<Map.Entry<Integer, Song>> it = downloadMap.entrySet().iterator(); it.hasNext();) {
                Map.Entry<Integer, Song> item = it.next();
                if (item.getValue().equals(bean)) {
                    int downloadId = item.getKey();
                    downloadManager.cancel(downloadId); 
                    it.remove();
                    break;
                }
            }
        }

        Uri uri = Uri.parse(getDownloadDir() + File.separator + bean.getValidFileName()); 
        if (uri == null) {
            ToastUtils.showShortToast(R.string.sdcard_nomounted);
            return;
        }

        String path = uri.getPath();
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Throwable ignored) {}

        defaultListener.onDownloadStart(bean);
        ToastUtils.showShortToast(R.string.downloading);

        Uri downloadUri = Uri.parse(bean.downloadUrl); 
        DownloadRequest builder = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(uri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(EHELLO.getInstance())
                .addCustomHeader(StringFog.decode("YP+ys8v/bkZM/g==\n", "I5Dc3a6cGi8=\n"), StringFog.decode("0fM0rLk=\n", "sp9b39zo7zw=\n"))
                .setStatusListener(downloadListener);


        loadCover(bean);

        int downloadId = downloadManager.add(builder);
        bean.location = getDownloadDir();
        bean.fileName = uri.getLastPathSegment();
        bean.progress = 0;
        bean.downloadStats = 1;

        downloadMap.put(downloadId, bean);

        mapBeans = new ArrayList<>(downloadMap.values());
        beanList.removeAll(mapBeans);
        beanList.addAll(mapBeans);

        DownloadEvent event = new DownloadEvent();
        event.status = 0;
        event.progress = 0;
        event.bean = bean;

        EventBus.getDefault().post(event);
    }

    public String getDownloadPath(boolean relative) {
        File dir = new File(Environment.getExternalStorageDirectory(), downloadFolderName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File[] dirs = EHELLO.getInstance().getExternalMediaDirs();
            if (dirs != null && dirs.length > 0) {
                File mediaDir = dirs[0]; 
                dir = new File(mediaDir, downloadFolderName);
            } else { 
                File musicDir = EHELLO.getInstance().getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                if (musicDir != null) {
                    dir = new File(musicDir, downloadFolderName);
                }
            }
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return relative ? dir.getAbsolutePath() : downloadFolderName;
    }

    public void removeBean(Song bean) {
        if (null != beanList) {
            beanList.remove(bean);
        }

        for (Map.Entry<Integer, Song> item : downloadMap.entrySet()) {
            if (item.getValue().equals(bean)) {
                downloadManager.cancel(item.getKey());
                downloadMap.remove(item.getKey());
                break;
            }
        }
    }

    public List<Song> getBeans() {
        if (beanList == null) {
            return new ArrayList<>();
        }
        return beanList;
    }

    DownloadStatusListenerV1 downloadListener = new DownloadStatusListenerV1() {  
        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            Song bean = downloadMap.get(downloadRequest.getDownloadId());
            if (null == bean) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // the finished file is copied into shared storage off the calling thread
                String path = bean.location + StringFog.decode("hA==\n", "q6RpKhI86iU=\n") + bean.fileName;
                File file = new File(path);
                if (file.exists()) {
                    new Thread(() -> onFileReady(file, bean, downloadRequest)).start();
                }
            } else {
                onDownloadSuccess(bean);
            }
        }

        private void onDownloadSuccess(Song bean) {
            bean.downloadStats = 2;
            mapBeans = new ArrayList<>(downloadMap.values());
            try {
                beanList.removeAll(mapBeans);
            } catch (Exception e) {
                beanList.clear();
            }
            beanList.addAll(mapBeans);
            Constants.saveSongList(beanList);

            int channel = bean.channel;
            if (channel != 1) {
                JiekouConstants.counter--;
                JiekouConstants.enabled = false;
            }

            TongjiSDk.logCountEvent(channel);

            DownloadEvent t = new DownloadEvent();
            t.status = 2;
            t.progress = 100;
            t.bean = bean;

            EventBus.getDefault().post(t);

            Constants.firstRun = true;
        }

        private void onDownloadFailed(Song bean, DownloadRequest downloadRequest, String msg) {
            bean.downloadStats = 3;
            mapBeans = new ArrayList<>(downloadMap.values());
            beanList.removeAll(mapBeans);
            beanList.addAll(mapBeans);
            Constants.saveSongList(beanList);

            TongjiSDk.logDetailedEvent(bean.channel, bean.downloadUrl, msg);

            DownloadEvent event = new DownloadEvent();
            event.status = 3;
            event.progress = 0;
            event.bean = downloadMap.get(downloadRequest.getDownloadId());
            EventBus.getDefault().post(event);
        }

        private void onFileReady(File file, Song bean, DownloadRequest downloadRequest) {
            Uri uri = FileUtil.saveToDownloads(file, file.getName());            
            // the lists, map and counters are only changed on the main thread
            new Handler(Looper.getMainLooper()).post(() -> {
                if (uri != null) {
                    bean.location = uri.toString(); 
                    onDownloadSuccess(bean);
                } else {
                    onDownloadFailed(bean, downloadRequest, StringFog.decode("dJZY+6gMUA==\n", "Gvl4ncFgNZg=\n"));
                }
            });
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            Song bean = downloadMap.get(downloadRequest.getDownloadId());
            if (null == bean) {
                return;
            }
            onDownloadFailed(bean, downloadRequest, errorMessage);
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if (downloadMap.get(downloadRequest.getDownloadId()) == null) {
                return;
            }

            if (progress <= downloadMap.get(downloadRequest.getDownloadId()).progress) {
                return;
            }

            downloadMap.get(downloadRequest.getDownloadId()).downloadStats = 1;
            downloadMap.get(downloadRequest.getDownloadId()).progress = progress;

            Song bean = downloadMap.get(downloadRequest.getDownloadId());

            DownloadEvent t = new DownloadEvent();
            t.status = 1;
            t.progress = progress;
            t.soBytes = (int) (downloadedBytes - bean.soFarBytes); // bytes delta since last change
            t.bean = bean;
            bean.soFarBytes = (int) downloadedBytes;

            EventBus.getDefault().post(t);
        }
    };



    public interface DownloadListener {
        void onDownloadStart(Song bean);
    }
}
