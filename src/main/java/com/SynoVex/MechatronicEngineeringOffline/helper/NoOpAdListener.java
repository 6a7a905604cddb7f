package com.SynoVex.MechatronicEngineeringOffline.helper;

import com.google.android.gms.ads.AdListener;

/** AdListener that leaves every event to the default. */
public final class NoOpAdListener extends AdListener {
}
