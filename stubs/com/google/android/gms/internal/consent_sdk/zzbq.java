// Stand-in for the Google UMP consent SDK (no consent server here): the form loader, holding the available form config (null when none).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class zzbq {
    public final AtomicReference<zzbs> c = new AtomicReference<>();
    public final zzaz a = new zzaz();
}
