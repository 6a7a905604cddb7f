package com.SynoVex.MechatronicEngineeringOffline.helper;

/** The consent helper whose requests the native ad uses. */
public final class NativeAdHelper {
    public static GdprConsentHelper consentHelper;
}
