// Stand-in for the outside download library android.snapmusic.manager (not served): the download status listener.
package android.snapmusic.manager;

public interface DownloadStatusListenerV1 {

    void onDownloadComplete(DownloadRequest downloadRequest);

    void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress); // progress 0-100
}
