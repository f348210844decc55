package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the Unity Ads SDK, which Maven Central does not serve: it keeps whether it was
 * initialised, and its interstitial shows nothing.
 */
public final class UnityAds {
    private static String gameId;

    /**
     * testMode is ignored.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static boolean isInitialized() {
        return gameId != null;
    }

    public static void show(Activity activity, String placementId) {
        Log.d("UnityAds", "stand-in interstitial " + placementId + (isInitialized() ? "" : " (not initialised)"));
    }
}
