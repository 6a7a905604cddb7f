// Stand-in for the Google UMP consent SDK (no consent server here): debug settings (geography and hashed test device ids).
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public final int geography;
    public final List<String> testDeviceIds;

    private ConsentDebugSettings(Builder b) {
        geography = b.c;
        testDeviceIds = new ArrayList<>(b.a);
    }

    public static class Builder {
        public int c;
        public final List<String> a = new ArrayList<>();

        public Builder(Context ctx) {
        }

        public ConsentDebugSettings a() {
            return new ConsentDebugSettings(this);
        }
    }
}
