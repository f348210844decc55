package com.lenovo.anysharegps.transfertips.global_id_ads;

import android.app.Activity;
import android.app.Application;

import com.lenovo.anysharegps.transfertips.R;

/**
 * The application object: holds the ad settings that the start screen loads from the config URL,
 * and the tip that the screens pass on. The config's JSON keys are these field names.
 */
public class API_ads extends Application {
    public String apiUrl;
    /**
     * openHome starts the home screen from this, so it must be set before the config answer
     * arrives.
     */
    public Activity currentActivity;
    // "FACE", "Adcolony", "Unity", or anything else for AdMob.
    public String adNetwork = "";
    public String buttonName;
    public int tipPosition;

    /**
     * These stay empty until the config fills them; a key missing from the config keeps its value.
     */
    public String fbBannerId = "";
    public String fbInterstitialId = "";
    public String fbNativeId = "";
    public String fbNativeBannerId = "";
    public String admobBannerId = "";
    public String admobInterstitialId = "";
    public String admobNativeId = "";
    public String adColonyAppId = "";
    public String adColonyBannerZone = "";
    public String adColonyInterstitialZone = "";
    public String unityGameId = "";
    public String unityBannerPlacement = "";
    public String unityInterstitialPlacement = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // The config URL comes from resources and is read again on every process start.
        apiUrl = getString(R.string.config_url);
    }
}
