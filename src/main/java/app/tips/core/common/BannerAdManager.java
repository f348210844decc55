/*
 * Loads banner, interstitial and native ads for a screen from one of four ad SDKs, using the ids
 * held by the application object, which must be an API_ads. Each load method builds the SDK's view
 * or ad object, attaches a listener and starts the request. The listeners log failures under one
 * tag and run a per-ad Runnable on success, which shows an interstitial at once or renders a
 * native ad into the caller's layout. For Unity, initUnityAds installs the listener that puts
 * banners on screen, so it has to run before loadUnityBanner for a banner to appear.
 */
package app.tips.core.common;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

/**
 * Loads a screen's ads from the network that API_ads names, with the ids that it holds: Facebook
 * Audience Network, AdMob, AdColony or Unity Ads.
 */
public class BannerAdManager {
    private static final String TAG = "BannerAdManager";
    private final API_ads apiAds;
    public UnityBannerListener unityBannerListener;

    public BannerAdManager(Activity activity) {
        // The cast throws ClassCastException unless the manifest's application class is API_ads.
        // Ids are read from apiAds at each load call, so values the config writes later still take
        // effect.
        apiAds = (API_ads) activity.getApplicationContext();
    }

    // Facebook Audience Network

    public void loadFacebookBanner(View container, Activity activity) {
        AdView adView = new AdView(activity, apiAds.fbBannerId, AdSize.BANNER_HEIGHT_50);
        ((ViewGroup) container).addView(adView);
        // A Facebook banner view shows itself once loaded, so the success Runnable is empty and
        // the listener only logs errors.
        adView.setAdListener(new FacebookAdListener("banner", () -> {
        }));
        adView.loadAd();
    }

    /** Loads an interstitial and shows it once it has loaded. */
    public void loadFacebookInterstitial(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity, apiAds.fbInterstitialId);
        // The method reference binds this interstitialAd, so show runs only from onAdLoaded, after
        // the ad has loaded.
        interstitialAd.setAdListener(new FacebookAdListener("interstitial", interstitialAd::show));
        interstitialAd.loadAd();
    }

    /**
     * Loads a native ad and renders it into layout with the SDK's template, which draws its own
     * media and icon: the callers pass null for mediaView and iconView.
     */
    public void loadFacebookNativeAd(NativeAdLayout layout, MediaView mediaView, MediaView iconView, Activity activity, String screen) {
        NativeAd nativeAd = new NativeAd(activity, apiAds.fbNativeId);
        nativeAd.setAdListener(new FacebookAdListener("native ad on " + screen, () -> {
            // Clearing first makes a second load replace the earlier ad rather than stack a second
            // view in the layout.
            layout.removeAllViews();
            layout.addView(NativeAdView.render(activity, nativeAd));
        }));
        nativeAd.loadAd();
    }

    /** Logs a Facebook ad's error, and runs onLoaded once it has loaded. */
    public static class FacebookAdListener implements InterstitialAdListener, NativeAdListener {
        /**
         * Used only in the error log, e.g. "Facebook interstitial: <message>".
         */
        private final String what;
        /**
         * Runs on onAdLoaded; NativeBannerAdListener passes one that rebinds the tip list.
         */
        private final Runnable onLoaded;

        public FacebookAdListener(String what, Runnable onLoaded) {
            this.what = what;
            this.onLoaded = onLoaded;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            onLoaded.run();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(TAG, "Facebook " + what + ": " + adError.getErrorMessage());
        }

        /**
         * The two listener interfaces require these callbacks; only load and error matter here, so
         * the rest are empty.
         */
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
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

    // AdMob

    public void loadBanner(View container) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(container.getContext());
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(apiAds.admobBannerId);
        // The listener is attached before addView and loadAd, so no load or failure event is
        // missed.
        adView.setAdListener(admobListener("banner", () -> {
        }));
        ((ViewGroup) container).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an interstitial and shows it once it has loaded. */
    public void loadInterstitial(Activity activity) {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(activity);
        interstitialAd.setAdUnitId(apiAds.admobInterstitialId);
        // As with Facebook, show is bound to this interstitial and runs only once it has loaded.
        interstitialAd.setAdListener(admobListener("interstitial", interstitialAd::show));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Loads a native ad into the native ad container of the screen named ("first", "showdata", ...). */
    public void loadNativeAd(boolean show, Activity activity, String screen) {
        // Precondition: the activity's layout must contain the id that nativeAdContainerId gives
        // for screen, otherwise findViewById returns null and setVisibility throws.
        ViewGroup container = activity.findViewById(nativeAdContainerId(screen));
        // With show false the container is hidden, but the ad is still requested and rendered into
        // it.
        container.setVisibility(show ? View.VISIBLE : View.GONE);
        new AdLoader.Builder(activity, apiAds.admobNativeId).forUnifiedNativeAd(nativeAd -> {
            UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
            TextView headline = new TextView(activity);
            headline.setText(nativeAd.getHeadline());
            adView.addView(headline);
            // The ad view holds only a headline TextView; setHeadlineView registers it as the
            // headline asset before setNativeAd attaches the ad.
            adView.setHeadlineView(headline);
            adView.setNativeAd(nativeAd);
            // Clearing first makes a reload replace the previous native ad.
            container.removeAllViews();
            container.addView(adView);
        }).withAdListener(admobListener("native ad on " + screen, () -> {
        })).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Screen name to container id: "showdata" gives native_ad_container_showdata, "third" gives
     * native_ad_container_third; any other name, "first" included, falls to native_ad_container.
     */
    private static int nativeAdContainerId(String screen) {
        switch (screen) {
            case "showdata":
                return R.id.native_ad_container_showdata;
            case "secondclickbutton":
                return R.id.native_ad_container_secondbtn;
            case "third":
                return R.id.native_ad_container_third;
            default:
                return R.id.native_ad_container;
        }
    }

    private static AdListener admobListener(String what, Runnable onLoaded) {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                onLoaded.run();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only the numeric code is logged, e.g. "AdMob banner failed: 3".
                Log.e(TAG, "AdMob " + what + " failed: " + errorCode);
            }
        };
    }

    // AdColony

    public void initAdColony(Activity activity, String appId, String interstitialZone, String bannerZone) {
        // The zones registered here are the ones loadAdColonyBanner and loadAdColonyInterstitial
        // are later called with.
        AdColony.configure(activity, appId, interstitialZone, bannerZone);
    }

    public void loadAdColonyBanner(RelativeLayout container, String zone) {
        AdColony.requestAdView(zone, new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                // Only the newest filled banner stays in the container; a request that is not
                // filled just logs its zone.
                container.removeAllViews();
                container.addView(ad);
            }

            @Override
            public void onRequestNotFilled(String zoneId) {
                Log.e(TAG, "AdColony banner not filled: " + zoneId);
            }
        });
    }

    /** Shows an interstitial once it is filled. */
    public void loadAdColonyInterstitial(String zone, Activity activity) {
        AdColony.requestInterstitial(zone, new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                ad.show();
            }

            @Override
            public void onRequestNotFilled(String zoneId) {
                Log.e(TAG, "AdColony interstitial not filled: " + zoneId);
            }
        });
    }

    // Unity Ads

    public void initUnityAds(String gameId, boolean testMode, String bannerPlacement, Activity activity) {
        UnityAds.initialize(activity, gameId, testMode);
        // The assignment inside the call keeps the installed listener in the public field, so
        // callers reach that same instance.
        UnityBanners.setBannerListener(unityBannerListener = new UnityBannerListener(activity));
    }

    public void loadUnityBanner(Activity activity, String placement) {
        UnityBanners.loadBanner(activity, placement);
    }

    /** Puts a loaded Unity banner into the activity's ad_container, and takes it out when unloaded. */
    public class UnityBannerListener implements IUnityBannerListener {
        /**
         * Banners go into this activity's R.id.ad_container, so its layout must contain that id.
         */
        private final Activity activity;
        /**
         * The banner on screen, or null when none; kept so an unload can remove it from whatever
         * parent holds it.
         */
        private View bannerView;

        public UnityBannerListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            bannerView = view;
            ((ViewGroup) activity.findViewById(R.id.ad_container)).addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // The null check makes an unload with no banner shown, or a repeated one, do nothing.
            if (bannerView != null) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                bannerView = null;
            }
        }

        @Override
        public void onUnityBannerError(String message) {
            Log.e(TAG, "Unity banner: " + message);
        }
    }
}
