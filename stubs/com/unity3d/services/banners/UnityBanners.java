package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

/**
 * Stand-in for the Unity Ads SDK's banners, which Maven Central does not serve: once UnityAds is
 * initialised, a banner request hands the listener a plain view, and destroy() unloads it.
 */
public final class UnityBanners {
    private static IUnityBannerListener listener;
    private static String loadedPlacement;

    public static void setBannerListener(IUnityBannerListener listener) {
        UnityBanners.listener = listener;
    }

    /**
     * Answers inside the call with a plain view; the real SDK loads an ad over the network.
     */
    public static void loadBanner(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (!UnityAds.isInitialized()) {
            listener.onUnityBannerError("Unity Ads is not initialised");
            return;
        }
        TextView banner = new TextView(activity);
        banner.setText("Unity banner");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        loadedPlacement = placementId;
        listener.onUnityBannerLoaded(placementId, banner);
    }

    public static void destroy() {
        if (loadedPlacement != null && listener != null) {
            listener.onUnityBannerUnloaded(loadedPlacement);
        }
        loadedPlacement = null;
    }
}
