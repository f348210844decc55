package com.adcolony.sdk;

import android.util.Log;

/** Stand-in for the AdColony SDK's interstitial (see AdColony): show() shows nothing. */
public class AdColonyInterstitial {
    private final String zoneId;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Shows nothing.
     */
    public boolean show() {
        Log.d("AdColony", "stand-in interstitial " + zoneId);
        return true;
    }
}
