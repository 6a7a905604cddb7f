package app.handlers;

import com.SynoVex.MechatronicEngineeringOffline.ui.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

import app.core.BookmarkStore;

/**
 * Menangani hasil pengecekan In-App Review dan penanganan Error.
 * File ini menangani aksi ketika In-App Review task selesai.
 */
public final class ReviewListener implements OnCompleteListener, OnFailureListener {

    private final MainActivity activity;

    public ReviewListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void k(Task task) {
        // Only a successful task starts the review flow; a failed request is dropped without
        // notice.
        if (task.h()) {
            // We got the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.f();
            Task flow = activity.reviewManager.a(activity, reviewInfo);
            flow.b(new BookmarkStore());
            // Both listeners are attached to the flow task, and their results are not used here.
            flow.a(new BookmarkStore());
        }

    }

    @Override
    public void c(Exception e) {

    }
}
