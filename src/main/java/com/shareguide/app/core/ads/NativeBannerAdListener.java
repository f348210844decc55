package com.shareguide.app.core.ads;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.tips.core.common.BannerAdManager;

/** The tip list's native banner ad: once it has loaded, the list is bound again to show it; an error is logged. */
public class NativeBannerAdListener extends BannerAdManager.FacebookAdListener {

    public NativeBannerAdListener(Activity activity, RecyclerView recyclerView) {
        // The notify runs on the UI thread whatever thread calls back. The list's adapter must be
        // set by then, or this throws.
        super("native banner ad", () -> activity.runOnUiThread(() -> recyclerView.getAdapter().notifyDataSetChanged()));
    }
}
