/*
 * Lays out a screen and loads ads picked by the adNetwork string on the API_ads application
 * object. "FACE" loads a Facebook native ad and banner, "Adcolony" loads a banner into
 * ad_container and an interstitial, and any other value uses BannerAdManager's default banner,
 * interstitial and native loads. All work happens in onCreate, with no resume or back handling.
 */
package com.lenovo.anysharegps.transfertips.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import app.tips.core.common.BannerAdManager;

public class third_act extends AppCompatActivity {
    public BannerAdManager adManager;
    public API_ads apiAds;
    public LinearLayout adViewLayout;
    public NativeAdLayout nativeAdLayout,nativeBannerAdLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_act);
        // The cast needs the application class to be API_ads, or it throws ClassCastException.
        apiAds = (API_ads)getApplicationContext();
        adManager = new BannerAdManager(this);
        // There is no "Unity" branch here, so that value, like any other unmatched or differently
        // cased string, takes the default branch.
        if (apiAds.adNetwork.equals("FACE")){
            // Facebook Ads Code Start
            AudienceNetworkAds.initialize(this);
            nativeBannerAdLayout = findViewById(R.id.native_banner_ad_container_third);
            nativeBannerAdLayout.setVisibility(View.VISIBLE);
            nativeAdLayout = findViewById(R.id.native_ad_container_third);
            nativeAdLayout.setVisibility(View.VISIBLE);
            adManager.loadFacebookNativeAd(nativeAdLayout, null, null, this,"third");
            // Facebook Ads Code End

            adViewLayout = findViewById(R.id.adView_activity);
            adViewLayout.setVisibility(View.VISIBLE);
            // No Facebook interstitial is loaded in this branch, unlike secbtn_activity.
            adManager.loadFacebookBanner(adViewLayout, this);
        }else if (apiAds.adNetwork.equals("Adcolony")){
            RelativeLayout adContainer = findViewById(R.id.ad_container);
            // Unlike secbtn_activity, this branch does not call initAdColony first. The zone
            // ids here are the literal strings shown, not values taken from the remote
            // configuration.
            adManager.loadAdColonyBanner(adContainer, "YOUR_ADCOLONY_BANNER_ZONE_ID");
            adManager.loadAdColonyInterstitial("YOUR_ADCOLONY_INTERSTITIAL_ZONE_ID", this);
        } else {
            adViewLayout = findViewById(R.id.adView_activity);
            adViewLayout.setVisibility(View.VISIBLE);
            adManager.loadBanner(this.adViewLayout);
            adManager.loadInterstitial(this);
            adManager.loadNativeAd(true,this, "third");
        }
    }
}
