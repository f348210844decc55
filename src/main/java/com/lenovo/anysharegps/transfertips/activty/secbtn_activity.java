/*
 * Shows a vertical list of links chosen by the "btn_name_second" intent extra, with ads picked by
 * the adNetwork string held on the API_ads application object. onCreate takes one of four
 * branches: "FACE" loads a Facebook native ad, banner and interstitial; "Adcolony" initializes
 * AdColony with configured ids and loads a banner and interstitial; "Unity" only registers a
 * banner listener; any other value uses BannerAdManager's default banner, interstitial and native
 * loads. After any branch, a Facebook native banner ad is built and shared with the list adapter
 * and its listener. The Unity banner is requested in onResume and destroyed in onBackPressed.
 */
package com.lenovo.anysharegps.transfertips.activty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import app.tips.core.common.BannerAdManager;
import com.shareguide.app.core.adapter.LinkAdapter;
import com.shareguide.app.core.ads.NativeBannerAdListener;
import com.shareguide.app.core.data.LinkProvider;
import com.unity3d.services.banners.UnityBanners;

public class secbtn_activity extends AppCompatActivity {
    public Intent intent;
    public API_ads apiAds;
    /**
     * Created on every onCreate whatever the network, and shared by the adapter and the ad
     * listener.
     */
    public NativeBannerAd nativeBannerAd;
    public BannerAdManager adManager;
    //    Facebook
    public NativeAdLayout nativeAdLayout,nativeBannerAdLayout;
    public LinearLayout adViewLayout;


    @Override
    public void onBackPressed() {
        // apiAds must already be set by onCreate, since adNetwork is read after the dispatcher
        // handles the back press.
        getOnBackPressedDispatcher().onBackPressed();
        if (apiAds.adNetwork.equals("Unity")){
            UnityBanners.destroy();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondclickbutton_activity);
        // The cast needs the application class to be API_ads; any other class throws
        // ClassCastException here.
        apiAds = (API_ads)getApplicationContext();
        adManager = new BannerAdManager(this);
        intent = getIntent();

        // Matching is exact and case-sensitive; a null adNetwork throws NullPointerException
        // before any branch is taken.
        if (apiAds.adNetwork.equals("FACE")){
            // Facebook Ads Code Start
            AudienceNetworkAds.initialize(this);
            nativeBannerAdLayout = findViewById(R.id.native_banner_ad_container_secondbtn);
            nativeBannerAdLayout.setVisibility(View.VISIBLE);
            nativeAdLayout = findViewById(R.id.native_ad_container_secondbtn);
            nativeAdLayout.setVisibility(View.VISIBLE);
            adManager.loadFacebookNativeAd(nativeAdLayout,null,null,this,"secondclickbutton");
            adViewLayout = findViewById(R.id.adView_activity);
            adViewLayout.setVisibility(View.VISIBLE);
            adManager.loadFacebookBanner(adViewLayout, this);
            // Facebook Ads Code End
            adManager.loadFacebookInterstitial(this);
        } else if (apiAds.adNetwork.equals("Adcolony")){
        adManager.initAdColony(this, apiAds.adColonyAppId,apiAds.adColonyInterstitialZone, apiAds.adColonyBannerZone);
        RelativeLayout adContainer = findViewById(R.id.ad_container);
        adManager.loadAdColonyBanner(adContainer, apiAds.adColonyBannerZone);
        adManager.loadAdColonyInterstitial(apiAds.adColonyInterstitialZone, this);
        } else if (apiAds.adNetwork.equals("Unity")) {
            try {
                // Only registers the listener, which is also stored on adManager; any exception is
                // caught and ignored, and the banner itself is requested in onResume.
                UnityBanners.setBannerListener(adManager.unityBannerListener = adManager.new UnityBannerListener(this));
            } catch (Exception e) {}
        } else {
        adViewLayout = findViewById(R.id.adView_activity);
        adViewLayout.setVisibility(View.VISIBLE);
        adManager.loadBanner(this.adViewLayout);
        adManager.loadInterstitial(this);
        adManager.loadNativeAd(true,this,"secondclickbutton");
        }
        // Runs for every network, so in the "FACE" branch Audience Network is initialized twice
        // and the banner container is looked up again.
        AudienceNetworkAds.initialize(this);
        nativeBannerAdLayout = findViewById(R.id.native_banner_ad_container_secondbtn);
        nativeBannerAdLayout.setVisibility(View.VISIBLE);
        // Always uses fbNativeBannerId, even when another network was chosen above.
        nativeBannerAd = new NativeBannerAd(this,apiAds.fbNativeBannerId);
        nativeBannerAd.loadAd();
//        Recyclerview
        final RecyclerView recview_sec_act = findViewById(R.id.rec_act_secondbtn);
        // getStringExtra returns null when the extra is absent, and that null is passed to
        // LinkProvider.getLinks as is.
        String buttonName = intent.getStringExtra("btn_name_second");
        // nativeAdLayout is only assigned in the "FACE" branch, so for the other networks the
        // adapter receives null here.
        final LinkAdapter adapterForClsLink = new LinkAdapter(LinkProvider.getLinks(buttonName),this,nativeBannerAd,nativeAdLayout);
        recview_sec_act.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recview_sec_act.setAdapter(adapterForClsLink);

        // The listener gets this activity and the list view.
        nativeBannerAd.setAdListener(new NativeBannerAdListener(this,recview_sec_act));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (apiAds.adNetwork.equals("Unity")){
            // Runs on every resume, including the first one after onCreate, using the placement
            // from the configuration.
            adManager.loadUnityBanner(this, apiAds.unityBannerPlacement);
        }
    }
}
