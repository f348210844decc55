/*
 * Shows one tip, chosen by apiAds.buttonName, as a title, image and description, and loads ads for
 * the configured network. onCreate first copies the btn_name_second extra into the shared
 * application object. It then picks the matching text in a switch and fills the views from the
 * resulting list at index apiAds.tipPosition. Because buttonName and tipPosition live on the
 * application object, they persist between screens; onBackPressed resets tipPosition to 0 before
 * leaving. For Unity, each resume and each back action destroys the banner and shows an
 * interstitial.
 */
package com.lenovo.anysharegps.transfertips.activty;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.tips.core.common.BannerAdManager;
import app.tips.core.common.listener.ShowButtonClickListener;
import app.tips.core.common.model.ItemData;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

import java.util.ArrayList;

public class dataseeact extends AppCompatActivity {
    public Button showButton;
    public TextView descView;
    public TextView titleView;
    public ImageView imageView;

    public API_ads apiAds;
    public View adView;
    public NativeAdLayout nativeBannerAdContainer, nativeAdContainer;
    public BannerAdManager adManager;
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showdata_activity);
        apiAds = (API_ads) getApplicationContext();
        adManager = new BannerAdManager(this);
        intent = getIntent();
        // Only a present extra overwrites buttonName; when the extra is missing, the name kept on
        // the application object from an earlier screen is reused.
        if (intent.getStringExtra("btn_name_second") != null) {
            apiAds.buttonName = intent.getStringExtra("btn_name_second");
            Log.d("hgd", "onCreate: " + intent.getStringExtra("btn_name_second"));
        }

        showButton = findViewById(R.id.btn_showdata);
        titleView = findViewById(R.id.txt_title_showdata);
        descView = findViewById(R.id.txt_desc_showdata);
        imageView = findViewById(R.id.img_showdata);

        // The index into itemdatas comes from shared state, not from the switch; with at most one
        // item, only a tipPosition of 0 addresses an element.
        int data_tips_position = this.apiAds.tipPosition;
        ArrayList<ItemData> itemdatas = new ArrayList<>();

        // Appending an empty string turns a null buttonName into the text null, so the switch gets
        // a non-null String and matches no case instead of throwing. Matching is exact and
        // case-sensitive, so a name such as features of share it? hits no case and leaves the list
        // empty.
        switch (apiAds.buttonName + "") {
            case "Features of Share IT?": {
                itemdatas.add(new ItemData("Features of Share IT?", R.drawable.guia, "1.There is no system restriction.\n\n" +
                        "2.Shareit video player helps you manage your own video and music.\n\n" +
                        "3.With shareit transfer files at a high speed.\n\n" +
                        "4.Enjoy listening to music on shareit music player app.\n\n" +
                        "5.Share files from various devices.\n\n" +
                        "6.Exchange files with multiple people.\n\n" +
                        "7.Shareit recovery app restore all lost or deleted files."));

            }
            break;
            case "KEY FEATURES FOR SHARE APP": {
                itemdatas.add(new ItemData("KEY FEATURES FOR SHARE APP", R.drawable.guia, "* Easy Transfer: transfer files from old phone to another easily.\n" +
                        "\n" +
                        "* Pause, resume and reconnect transfers\n" +
                        "\n" +
                        "* Share large files\n" +
                        "\n" +
                        "* Share all kinds of content, video, photo, music and app libraries\n" +
                        "\n" +
                        "* No Internet connection is required: Set up a hotspot and connect to it using a QR code\n" +
                        "\n" +
                        "* Share between multiple devices at the same time"));

            }
            break;
            case "How to Transfer Files Tips": {
                itemdatas.add(new ItemData("How to Transfer Files Tips", R.drawable.guia, "Tap send on the device you want to transfer the files, apps, music, etc from and receive on the device you want to receive them on. People using the app on smartphones will be prompted to turn on their device’s Bluetooth and GPS. Bluetooth will help the devices have a better connection while at the same time also increase the connection speeds. GPS will help them scan and get discovered by other users. Bluetooth is optional, but turning on GPS is a necessity."));

            }
            break;
            case "Why You need SHAREt?": {
                itemdatas.add(new ItemData("Why You need SHAREt?", R.drawable.guia, "The main reason it truly is a superb thought in your case to consider using Share It really is due to the fact this can be planning to preserve you a large number of your time and inconvenience, as well as a great deal of cash in case you ended up once utilizing USB drives and CDs in an effort to transfer your details from just one gadget to a different.This specific computer software plan is actually a no-cost download that may be up and managing in only a few minutes. Additionally, it would not need a good deal of room with your laptop or computer, so this is an in particular very important choice for older techniques that you would like to dispose of but require the information they comprise."));

            }
            break;
            case "transfer & share tips": {
                itemdatas.add(new ItemData("transfer & share tips", R.drawable.guia, "If you need transfer and share videos and music without Internet use the Shareit.\n" +
                        "\n" +
                        "ShareitApp can transfer and share all kinds of files to your friends in any places, this tips can help you.\n" +
                        "\n" +
                        "ShareitApp can Share music, movies, anytime with any android phone.\n" +
                        "\n" +
                        "ShareitApp has fast speed: transfers files really fast, 200 times faster than Bluetooth.\n" +
                        "\n" +
                        "Share anything from the usual file format (photos, videos, MP3s) to less common files like address books, APKs, or other files stored on your smartphone."));

            }
            break;
        }
        // Every case adds exactly one item, so itemdatas has either zero or one element.
        // set data
        if (itemdatas.size() >= 1) {

            titleView.setText(itemdatas.get(data_tips_position).title);
            descView.setText(itemdatas.get(data_tips_position).description);
            imageView.setImageResource(itemdatas.get(data_tips_position).imageRes);
            // The show button is made visible only for this one tip title; for the others it keeps
            // its layout visibility, though its click listener is attached in every case.
            if (itemdatas.get(data_tips_position).title.equals("Why You need SHAREt?")) {
                showButton.setVisibility(View.VISIBLE);
            }
            showButton.setOnClickListener(new ShowButtonClickListener(this));


            // With one item this is true exactly when tipPosition is 0, and it only logs.
            if (itemdatas.size() == this.apiAds.tipPosition + 1) {
                Log.d("hgjghjhgjh", "if: ");
            }

        } else Log.d("hgjghjhgjh", "else: ");


        // Networks are matched by exact string; anything else falls to the default branch, which
        // loads a banner, an interstitial and a native ad.
        if (this.apiAds.adNetwork.equals("FACE")) {
            // The Audience Network SDK is initialised here, before all of the Facebook loads that
            // follow in this branch.
            AudienceNetworkAds.initialize(this);

            //native banner
            nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container_showdata);
            nativeBannerAdContainer.setVisibility(View.VISIBLE);
            //new native
            nativeAdContainer = findViewById(R.id.native_ad_container_showdata);
            nativeAdContainer.setVisibility(View.VISIBLE);
            //native ad
            this.adManager.loadFacebookNativeAd(nativeAdContainer, null, null, this, "showdata");

            adView = findViewById(R.id.adView_activity);
            adView.setVisibility(View.VISIBLE);
            this.adManager.loadFacebookBanner(adView, this);

            this.adManager.loadFacebookInterstitial(this);

        } else if (this.apiAds.adNetwork.equals("Adcolony")) {

            // AdColony is initialised with the app id and both zones before the banner and
            // interstitial loads that use those same zones.
            this.adManager.initAdColony(this, this.apiAds.adColonyAppId, apiAds.adColonyInterstitialZone, apiAds.adColonyBannerZone);
            RelativeLayout adContainer = findViewById(R.id.ad_container);
            this.adManager.loadAdColonyBanner(adContainer, this.apiAds.adColonyBannerZone);
            this.adManager.loadAdColonyInterstitial(this.apiAds.adColonyInterstitialZone, this);
        } else if (this.apiAds.adNetwork.equals("Unity")) {
            try {
                // The listener is built as an inner instance of adManager and stored in its
                // unityBannerListener field in the same expression that registers it, so adManager
                // and the Unity SDK hold the same object.
                UnityBanners.setBannerListener(adManager.unityBannerListener = adManager.new UnityBannerListener(this));
            } catch (Exception e) {
                // Banner listener setup failures are ignored.
            }
        } else {
            adView = findViewById(R.id.adView_activity);
            adView.setVisibility(View.VISIBLE);
            adManager.loadBanner(adView);
            adManager.loadInterstitial(this);
            adManager.loadNativeAd(true, this, "showdata");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate, so a Unity
        // interstitial is requested each time the screen comes to the front.
        if (this.apiAds.adNetwork.equals("Unity")) {
            UnityBanners.destroy();
            UnityAds.show(this, this.apiAds.unityInterstitialPlacement);
        }

    }

    /**
     * It dispatches back first, then for Unity removes the banner and shows an interstitial; this
     * method does not reset tipPosition itself.
     */
    public void backs(View view) {
        getOnBackPressedDispatcher().onBackPressed();
        if (this.apiAds.adNetwork.equals("Unity")) {
            UnityBanners.destroy();
            UnityAds.show(this, apiAds.unityInterstitialPlacement);
        }
    }

    @Override
    public void onBackPressed() {
        // Resetting to 0 before leaving means the next opening of this screen reads index 0 of the
        // one-item list.
        this.apiAds.tipPosition = 0;
        if (this.apiAds.adNetwork.equals("Unity")) {
            UnityBanners.destroy();
            UnityAds.show(this, this.apiAds.unityInterstitialPlacement);
        }
        getOnBackPressedDispatcher().onBackPressed();
    }
}
