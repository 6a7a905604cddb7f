// Stand-in for the Play in-app review library (no Play Store here): an already-complete task holding a result or an exception.
package com.google.android.play.core.tasks;

public class Task {
    private final Object result;
    private final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean h() {
        return exception == null;
    }

    public Object f() {
        return result;
    }

    public Task a(OnCompleteListener l) {
        l.k(this);
        return this;
    }

    public Task b(OnFailureListener l) {
        if (exception != null) {
            l.c(exception);
        }
        return this;
    }
}
