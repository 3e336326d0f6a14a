// Stand-in for the outside download library android.snapmusic.manager (not served): how often a failed
// attempt is retried, and the wait before each retry (backoffMs times the retry number).
package android.snapmusic.manager;

public class DefaultRetryPolicy {
    int retries = 1;
    long backoffMs = 1000;
}
