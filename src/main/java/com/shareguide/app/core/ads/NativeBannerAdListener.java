package com.shareguide.app.core.ads;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/** The tip list's native banner ad: once it has loaded, the list is bound again to show it. */
public class NativeBannerAdListener implements NativeAdListener {
    private final Activity activity;
    private final RecyclerView recyclerView;

    public NativeBannerAdListener(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.runOnUiThread(() -> recyclerView.getAdapter().notifyDataSetChanged());
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NativeBannerAdListener", "native banner ad: " + adError.getErrorMessage());
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
