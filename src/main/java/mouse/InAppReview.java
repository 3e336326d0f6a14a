/*
 * Shows the Google Play in-app review flow. prepare uses the application context and caches a
 * ReviewInfo when the request succeeds. show launches with the cached info and clears it, or, with
 * none cached, requests a fresh one and launches it on success. A failed request in either path is
 * silently dropped.
 */
package mouse;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import evtevia.EHELLO;

/**
 * Google Play 应用内评分
 */
public class InAppReview {

    private static ReviewInfo reviewInfo;

    // 提前请求 ReviewInfo
    public static void prepare() {
        ReviewManagerFactory.create(EHELLO.getInstance()).requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
    }

    public static void show(final Activity activity) {
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        if (reviewInfo != null) {
            // ReviewInfo 只能用一次
            manager.launchReviewFlow(activity, reviewInfo);
            reviewInfo = null;
            return;
        }
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            }
        });
    }
}
