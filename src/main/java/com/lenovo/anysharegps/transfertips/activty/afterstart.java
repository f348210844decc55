/*
 * Shows the screen that follows the start button, titles it, and loads ads for whichever network
 * apiAds.adNetwork names. The data method then opens secbtn_activity with a button name as an
 * extra. The network string on the shared application object is read in onCreate, onResume, data
 * and onBackPressed, so every branch depends on it staying the same for the screen's life. For
 * Unity, onCreate only calls initUnityAds and onResume calls loadUnityBanner. Both data and
 * onBackPressed destroy the banner, so returning to this screen loads it again.
 */
package com.lenovo.anysharegps.transfertips.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.tips.core.common.BannerAdManager;

import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

public class afterstart extends AppCompatActivity {
    public API_ads apiAds;
    public LinearLayout adView;
    public RelativeLayout adContainer;
    public BannerAdManager adManager;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afterstart);

        // The application object must be an API_ads instance or this cast throws
        // ClassCastException; it carries the ad settings every method here reads.
        apiAds = (API_ads) getApplicationContext();
        adManager = new BannerAdManager(this);

        adContainer = findViewById(R.id.ad_container);
        titleText = findViewById(R.id.txtafterstart);

        titleText.setText("All Tips Share");


        // Networks are matched by exact, case-sensitive string, and any value other than FACE,
        // Adcolony or Unity falls through to the default banner branch.
        if (apiAds.adNetwork.equals("FACE")) {
            adView = findViewById(R.id.adView_activity);
            adView.setVisibility(View.VISIBLE);
            adManager.loadFacebookBanner(adView, this);
        } else if (apiAds.adNetwork.equals("Adcolony")) {
            adContainer = findViewById(R.id.ad_container);
            adManager.loadAdColonyBanner(adContainer, this.apiAds.adColonyBannerZone);
            adManager.loadAdColonyInterstitial(this.apiAds.adColonyInterstitialZone, this);
        } else if (this.apiAds.adNetwork.equals("Unity")) {
            adManager.initUnityAds(this.apiAds.unityGameId, true, this.apiAds.unityBannerPlacement, this);

        } else {

            adView = findViewById(R.id.adView_activity);
            adView.setVisibility(View.VISIBLE);
            adManager.loadBanner(adView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.apiAds.adNetwork.equals("Unity")) {
            adManager.loadUnityBanner(this, apiAds.unityBannerPlacement);
        }
    }


    /**
     * The extra key btn_name_second is the same key dataseeact reads to overwrite
     * apiAds.buttonName; for Unity the banner is removed and an interstitial shown before the next
     * screen starts.
     */
    public void data(View view) {
        if (this.apiAds.adNetwork.equals("Unity")) {
            UnityBanners.destroy();
            UnityAds.show(this, this.apiAds.unityInterstitialPlacement);
        }

        Intent intent = new Intent(afterstart.this, secbtn_activity.class);
        intent.putExtra("btn_name_second", "All Tips Share");
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Back press goes to the back dispatcher first, then for Unity tears down the banner.
        getOnBackPressedDispatcher().onBackPressed();
        if (apiAds.adNetwork.equals("Unity")) {
            UnityBanners.destroy();
        }
    }

}
