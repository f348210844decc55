package com.adcolony.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdColony SDK, which Maven Central does not serve: requests for the zones that
 * configure() named are filled with plain ads; any other request is not filled.
 */
public final class AdColony {
    private static Context context;
    private static final Set<String> zones = new HashSet<>();

    /**
     * The real SDK fills requests from its servers; this stub fills only the zones named here.
     */
    public static boolean configure(Activity activity, String appId, String... zoneIds) {
        if (appId == null || appId.isEmpty()) {
            return false;
        }
        context = activity.getApplicationContext();
        zones.addAll(Arrays.asList(zoneIds));
        return true;
    }

    /**
     * Answers inside the call, before it returns.
     */
    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener) {
        if (!zones.contains(zoneId)) {
            listener.onRequestNotFilled(zoneId);
            return false;
        }
        listener.onRequestFilled(new AdColonyAdView(context));
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (!zones.contains(zoneId)) {
            listener.onRequestNotFilled(zoneId);
            return false;
        }
        listener.onRequestFilled(new AdColonyInterstitial(zoneId));
        return true;
    }
}
