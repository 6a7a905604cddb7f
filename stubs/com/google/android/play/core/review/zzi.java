// Stand-in for the Play in-app review library (no Play Store here): the review service binding, holding the context.
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {
    public zzi(Context ctx) {
    }
}
