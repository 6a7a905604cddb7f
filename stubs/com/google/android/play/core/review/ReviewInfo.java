// Stand-in for the Play in-app review library (no Play Store here): the handle of a review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
