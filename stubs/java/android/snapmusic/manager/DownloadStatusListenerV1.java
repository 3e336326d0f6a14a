// Stand-in for the outside download library android.snapmusic.manager (not served): the download status listener.
package android.snapmusic.manager;

public interface DownloadStatusListenerV1 {

    // complete
    void ij242242(DownloadRequest downloadRequest);

    // failed
    void j2426(DownloadRequest downloadRequest, int errorCode, String errorMessage);

    // progress 0-100
    void ijj4j46j(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress);
}
