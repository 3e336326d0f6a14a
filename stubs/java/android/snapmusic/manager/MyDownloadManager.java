// Stand-in for the outside download library android.snapmusic.manager (not served): a small working download
// manager over HttpURLConnection (http and file: URLs). Downloads run on a small thread pool, highest
// priority first; progress, completion and failure are posted on the main thread.
package android.snapmusic.manager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;

public class MyDownloadManager {

    private static final int TIMEOUT = 15000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private int nextId;

    private final PriorityBlockingQueue<DownloadRequest> queue = new PriorityBlockingQueue<>(11, new Comparator<DownloadRequest>() {
        @Override
        public int compare(DownloadRequest a, DownloadRequest b) {
            return a.priority != b.priority ? b.priority.compareTo(a.priority) : a.id - b.id;
        }
    });

    private final ExecutorService pool = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "download");
            t.setDaemon(true);
            return t;
        }
    });

    public synchronized int add(DownloadRequest request) {
        request.id = ++nextId;
        requests.put(request.id, request);
        queue.add(request);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                download(queue.poll());
            }
        });
        return request.id;
    }

    public void cancel(int id) {
        DownloadRequest request = requests.remove(id);
        if (request != null) {
            request.cancelled = true;
        }
    }

    private void download(final DownloadRequest r) {
        File file = new File(r.destination.getPath());
        int code = -1;
        String message = null;
        // only I/O errors are retried; an HTTP error status fails at once
        for (int attempt = 0; attempt <= r.retryPolicy.retries && !r.cancelled; attempt++) {
            try {
                if (attempt > 0) {
                    Thread.sleep(r.retryPolicy.backoffMs * attempt);
                }
                code = fetch(r, file);
                message = "HTTP " + code;
                break;
            } catch (Exception e) {
                message = String.valueOf(e);
            }
        }
        requests.remove(r.id);
        if (code != 0 && !r.cancelled) {
            file.delete();
        }
        final int c = code;
        final String m = message;
        post(r, new Runnable() {
            @Override
            public void run() {
                if (c == 0) {
                    r.listener.onDownloadComplete(r);
                } else {
                    r.listener.onDownloadFailed(r, c, m);
                }
            }
        });
    }

    // 0 when the body was written (or the request was cancelled), else the failing HTTP status
    private int fetch(final DownloadRequest r, File file) throws IOException {
        URLConnection c = open(r, new URL(r.uri.toString()));
        for (int i = 0; c instanceof HttpURLConnection; i++) {
            int code = ((HttpURLConnection) c).getResponseCode();
            String location = c.getHeaderField("Location");
            if (code >= 400 || code >= 300 && (location == null || i == 5)) {
                return code;
            }
            if (code < 300) {
                break;
            }
            c = open(r, new URL(c.getURL(), location));
        }
        final long total = c.getContentLengthLong();
        file.getParentFile().mkdirs();
        InputStream in = c.getInputStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int last = 0;
            int n;
            while (!r.cancelled && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (percent != last) {
                    last = percent;
                    final long d = done;
                    post(r, new Runnable() {
                        @Override
                        public void run() {
                            r.listener.onProgress(r, total, d, percent);
                        }
                    });
                }
            }
        } finally {
            in.close();
            out.close();
        }
        return 0;
    }

    private URLConnection open(DownloadRequest r, URL url) throws IOException {
        URLConnection c = url.openConnection();
        c.setConnectTimeout(TIMEOUT);
        c.setReadTimeout(TIMEOUT);
        for (Map.Entry<String, String> header : r.headers.entrySet()) {
            c.addRequestProperty(header.getKey(), header.getValue());
        }
        return c;
    }

    // a cancelled request reports nothing more
    private void post(final DownloadRequest r, final Runnable action) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!r.cancelled) {
                    action.run();
                }
            }
        });
    }
}
