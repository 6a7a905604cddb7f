// Stand-in for the Play in-app review library (no Play Store here): told when a task fails.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void c(Exception e);
}
