// Stand-in for the outside download library android.snapmusic.manager (not served): one download request,
// built with chained setters; MyDownloadManager runs it.
package android.snapmusic.manager;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class DownloadRequest {

    public enum Priority {
        LOW, NORMAL, ij4ij46 // high
    }

    final Uri uri;
    Uri destination;
    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
    Priority priority = Priority.NORMAL;
    Context context;
    final Map<String, String> headers = new HashMap<>();
    DownloadStatusListenerV1 listener;
    int id;
    volatile boolean cancelled;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest ii66(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest i46j2i46(Uri destination) {
        this.destination = destination;
        return this;
    }

    public DownloadRequest jj24664(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest jii4i6j46(Context context) {
        this.context = context;
        return this;
    }

    public DownloadRequest ijj4j46j(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public DownloadRequest ijj42246(DownloadStatusListenerV1 listener) {
        this.listener = listener;
        return this;
    }

    public int i6i4() {
        return id;
    }
}
