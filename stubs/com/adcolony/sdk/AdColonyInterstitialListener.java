package com.adcolony.sdk;

/** Stand-in for the AdColony SDK's interstitial listener (see AdColony). */
public interface AdColonyInterstitialListener {
    void onRequestFilled(AdColonyInterstitial ad);

    void onRequestNotFilled(String zoneId);
}
