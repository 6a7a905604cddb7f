// Stand-in for the Google Mobile Ads SDK (no ad server here): base ad-event listener (no events are sent).
package com.google.android.gms.ads;

public abstract class AdListener {
}
