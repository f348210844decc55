package com.shareguide.app.core.network;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;

/** The config could not be had: logs why and opens the home screen with the default settings. */
public class ConfigErrorListener implements Response.ErrorListener {
    private final API_ads apiAds;

    public ConfigErrorListener(API_ads apiAds) {
        this.apiAds = apiAds;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ConfigErrorListener", "config not loaded", error);
        // Any failure still moves on to the home screen, with every id at its earlier value.
        ConfigResponseListener.openHome(apiAds);
    }
}
