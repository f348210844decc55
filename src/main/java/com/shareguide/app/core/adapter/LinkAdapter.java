/*
 * Shows tip titles as clickable rows and, once the Facebook native banner ad has loaded, one more
 * row at the end that renders that ad. The row count is the number of titles plus one while
 * isAdLoaded is true, so the ad row appears only after notifyDataSetChanged is called post-load,
 * as NativeBannerAdListener does. Clicking a title starts dataseeact with that title in the
 * "btn_name_second" extra.
 */
package com.shareguide.app.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.activty.dataseeact;

import java.util.List;

/**
 * The tip list: one row a title, whose click opens that tip. Once the native banner ad has
 * loaded, it shows as one row more at the end.
 */
public class LinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LINK = 0, TYPE_AD = 1;
    private final List<String> links;
    private final Activity activity;
    private final NativeBannerAd nativeBannerAd;

    public LinkAdapter(List<String> links, Activity activity, NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        this.links = links;
        this.activity = activity;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below links.size() are titles and the one after them is the ad: with 5 titles,
        // positions 0 to 4 are links and position 5 is the ad.
        return position < links.size() ? TYPE_LINK : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // ViewHolder is abstract, hence the empty anonymous subclasses; the ad row starts as
            // an empty FrameLayout filled at bind time.
            return new RecyclerView.ViewHolder(new FrameLayout(activity)) {
            };
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_link, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_AD) {
            FrameLayout adRow = (FrameLayout) holder.itemView;
            // Clearing first keeps a rebound ad row from stacking a second rendered ad.
            adRow.removeAllViews();
            adRow.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            return;
        }
        // The cast on the next line requires item_link's root view to be a TextView.
        String title = links.get(position);
        ((TextView) holder.itemView).setText(title);
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, dataseeact.class);
            // The title is the key dataseeact reads; LinkProvider's titles match its cases.
            intent.putExtra("btn_name_second", title);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // isAdLoaded is checked on every call, so the count grows by one only after the ad has
        // loaded.
        return links.size() + (nativeBannerAd.isAdLoaded() ? 1 : 0);
    }
}
