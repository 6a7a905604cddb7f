// Stand-in for the Play in-app review library (no Play Store here): told when a task completes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void k(Task task);
}
