/*
 * Handles the config server's response: parses it as a JSON object, overwrites each ad field of
 * API_ads whose key is present, then opens the home screen. optString with the current value as
 * fallback keeps earlier values for absent keys, so a partial config changes only the fields it
 * names. A body that does not parse is logged and every default stays. ConfigErrorListener calls
 * the same openHome, so success, bad body and network error all end on secondactivity.
 */
package com.shareguide.app.core.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import com.lenovo.anysharegps.transfertips.secondactivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the config JSON into API_ads, then opens the home screen from the start screen. A body
 * that is not JSON keeps the defaults, as an error does.
 */
public class ConfigResponseListener implements Response.Listener<String> {
    private final API_ads apiAds;

    public ConfigResponseListener(API_ads apiAds) {
        this.apiAds = apiAds;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Throws JSONException for any body that is not a JSON object, e.g. an array or an
            // HTML error page, and then none of the fields below are changed.
            JSONObject config = new JSONObject(response);
            // Example: {"adNetwork":"FACE"} switches screens to Facebook and leaves every id as it
            // was; a body without "adNetwork" keeps the empty default, which means AdMob.
            apiAds.adNetwork = config.optString("adNetwork", apiAds.adNetwork);
            apiAds.fbBannerId = config.optString("fbBannerId", apiAds.fbBannerId);
            apiAds.fbInterstitialId = config.optString("fbInterstitialId", apiAds.fbInterstitialId);
            apiAds.fbNativeId = config.optString("fbNativeId", apiAds.fbNativeId);
            apiAds.fbNativeBannerId = config.optString("fbNativeBannerId", apiAds.fbNativeBannerId);
            apiAds.admobBannerId = config.optString("admobBannerId", apiAds.admobBannerId);
            apiAds.admobInterstitialId = config.optString("admobInterstitialId", apiAds.admobInterstitialId);
            apiAds.admobNativeId = config.optString("admobNativeId", apiAds.admobNativeId);
            apiAds.adColonyAppId = config.optString("adColonyAppId", apiAds.adColonyAppId);
            apiAds.adColonyBannerZone = config.optString("adColonyBannerZone", apiAds.adColonyBannerZone);
            apiAds.adColonyInterstitialZone = config.optString("adColonyInterstitialZone", apiAds.adColonyInterstitialZone);
            apiAds.unityGameId = config.optString("unityGameId", apiAds.unityGameId);
            apiAds.unityBannerPlacement = config.optString("unityBannerPlacement", apiAds.unityBannerPlacement);
            apiAds.unityInterstitialPlacement = config.optString("unityInterstitialPlacement", apiAds.unityInterstitialPlacement);
        } catch (JSONException e) {
            Log.e("ConfigResponseListener", "config is not JSON", e);
        }
        // Outside the try, so the home screen opens after a good config and after a parse failure
        // alike.
        openHome(apiAds);
    }

    /** Opens the home screen from the activity that asked for the config, and finishes that one. */
    static void openHome(API_ads apiAds) {
        // Precondition: the start screen must set currentActivity before the request is sent, or
        // this is null and startActivity throws.
        Activity activity = apiAds.currentActivity;
        activity.startActivity(new Intent(activity, secondactivity.class));
        // Finishing the start screen keeps Back on the home screen from returning to it.
        activity.finish();
    }
}
