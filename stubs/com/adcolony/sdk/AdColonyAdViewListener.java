package com.adcolony.sdk;

/** Stand-in for the AdColony SDK's banner listener (see AdColony). */
public interface AdColonyAdViewListener {
    void onRequestFilled(AdColonyAdView ad);

    void onRequestNotFilled(String zoneId);
}
