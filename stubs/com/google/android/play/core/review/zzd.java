// Stand-in for the Play in-app review library (no Play Store here): the review manager; requests and launches succeed at once.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class zzd {
    public ReviewInfo launched;

    public zzd(zzi z) {
    }

    public Task b() {
        return new Task(new ReviewInfo(), null);
    }

    public Task a(Activity activity, ReviewInfo info) {
        launched = info;
        return new Task(null, null);
    }
}
