package com.unity3d.services.banners;

import android.view.View;

/** Stand-in for the Unity Ads SDK's banner listener (see UnityBanners). */
public interface IUnityBannerListener {
    void onUnityBannerLoaded(String placementId, View view);

    void onUnityBannerUnloaded(String placementId);

    void onUnityBannerError(String message);
}
