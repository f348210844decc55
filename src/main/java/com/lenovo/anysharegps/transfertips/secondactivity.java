/*
 * Serves as the menu screen: it loads ads for the network named in apiAds.adNetwork, fills a
 * horizontal RecyclerView with one menu item, and each time onCreate runs may build and show a
 * rate dialog with a 4-in-16 chance. The rate block configures a RateDialog field by field and
 * records the install date and a launch counter in the pref_file SharedPreferences. It then
 * decides whether to show, styles colors and padding, shows the dialog and caps its width. Click
 * handlers start afterstart, open the privacy page, open the store listing or share a store link;
 * for Unity, start tears down the banner and onResume reloads it.
 */
package com.lenovo.anysharegps.transfertips;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.rating.dialog.NegativeClickListener;
import app.rating.dialog.NeutralClickListener;
import app.rating.dialog.PositiveClickListener;
import app.rating.dialog.RateDialog;
import app.rating.dialog.RateDialogIds;
import app.rating.dialog.RateDialogUtils;
import app.tips.core.common.BannerAdManager;
import app.tips.core.common.RateLaterCallback;
import app.tips.core.common.RateNoCallback;
import app.tips.core.common.RateYesCallback;
import app.tips.core.common.adapter.MenuAdapter;
import app.tips.core.common.model.ItemData;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.lenovo.anysharegps.transfertips.activty.afterstart;
import com.lenovo.anysharegps.transfertips.activty.privacypolicy;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class secondactivity extends AppCompatActivity {
    public API_ads apiAds;
    public BannerAdManager adManager;
    public RelativeLayout adContainer;

    /**
     * Both containers are looked up only in the FACE branch, so for other networks they stay null.
     */
    public NativeAdLayout nativeBannerAdContainer, nativeAdContainer;
    /**
     * Assigned in every ad branch except Unity, where it stays null.
     */
    public LinearLayout adViewContainer;


    /**
     * Back press goes to the back dispatcher and, for Unity, also tears down the Unity banner so
     * it does not stay over the next screen.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        if (apiAds.adNetwork.equals("Unity")) {
            UnityBanners.destroy();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The application object must be an API_ads instance or this cast throws
        // ClassCastException; its adNetwork string drives every branch below as well as the
        // onResume and start checks.
        apiAds = (API_ads) getApplicationContext();
        adManager = new BannerAdManager(this);
        adContainer = findViewById(R.id.ad_container);

        if (apiAds.adNetwork.equals("FACE")) {
            AudienceNetworkAds.initialize(this);

            //native banner
            nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
            nativeBannerAdContainer.setVisibility(View.VISIBLE);
            //native ad
            nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAdContainer.setVisibility(View.VISIBLE);
            //banner
            adViewContainer = findViewById(R.id.adView_activity);
            adViewContainer.setVisibility(View.VISIBLE);

            // The native ad goes into nativeAdContainer with the tag first, the same tag the
            // default branch passes to loadNativeAd.
            adManager.loadFacebookNativeAd(nativeAdContainer, null, null, this, "first");

            adManager.loadFacebookBanner(adViewContainer, this);

        } else if (apiAds.adNetwork.equals("Adcolony")) {
            // adViewContainer is made visible here, but the AdColony banner itself is loaded into
            // adContainer, the ad_container view looked up before the branches.
            adManager.initAdColony(this, apiAds.adColonyAppId, apiAds.adColonyInterstitialZone, apiAds.adColonyBannerZone);
            adViewContainer = findViewById(R.id.adView_activity);
            adViewContainer.setVisibility(View.VISIBLE);
            adManager.loadAdColonyBanner(adContainer, this.apiAds.adColonyBannerZone);
            adManager.loadAdColonyInterstitial(this.apiAds.adColonyInterstitialZone, this);
        } else if (this.apiAds.adNetwork.equals("Unity")) {
            // Unity is initialised and an interstitial requested during onCreate; the banner is
            // loaded later, in onResume.
            adManager.initUnityAds(this.apiAds.unityGameId, true, this.apiAds.unityBannerPlacement, this);
            UnityAds.show(this, apiAds.unityInterstitialPlacement);
        } else {
            adViewContainer = findViewById(R.id.adView_activity);
            adViewContainer.setVisibility(View.VISIBLE);
            adManager.loadBanner(adViewContainer);
            adManager.loadNativeAd(true, this, "first");
        }


        //data second
        RecyclerView recyclerView = findViewById(R.id.rec_menu);

        ArrayList<ItemData> itemdatas = new ArrayList<ItemData>();
        // Exactly one item is supplied, and the manager set below lays items out horizontally.
        itemdatas.add(new ItemData("run", R.drawable.start));

        MenuAdapter adapter = new MenuAdapter(itemdatas, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // rate
        Random random = new Random();
        // nextInt(16) returns 0 to 15, and only 12, 13, 14 and 15 pass, so the dialog is prepared
        // on 4 of 16 launches, 25 percent. On the other launches the install date and launch count
        // below are not recorded at all.
        if (random.nextInt(16) >= 12) {
            RateDialog rateDialog = new RateDialog(this);
            // These thresholds are read only inside the show condition below, which alwaysShow
            // short-circuits, so with alwaysShow true they never hold the dialog back.
            rateDialog.installDays = 40;
            rateDialog.launchTimes = 40;
            rateDialog.remindInterval = 44;
            rateDialog.dialogMode = 2;
            rateDialog.alwaysShow = true;
            rateDialog.titleView.setVisibility(View.VISIBLE);
            rateDialog.titleView.setText("Rate App");
            rateDialog.messageView.setVisibility(View.VISIBLE);
            rateDialog.messageView.setText("This app need your help to improve the app . could you vot in playe store ?");
            rateDialog.iconView.setVisibility(View.VISIBLE);
            rateDialog.iconView.setImageResource(R.drawable.stars);
            rateDialog.tintNavigationBar = false;
            rateDialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Not cancelable, so neither the back key nor a touch outside dismisses it; only the
            // buttons close it.
            rateDialog.dialog.setCancelable(false);
            // Yes button.
            RateYesCallback yesCallback = new RateYesCallback(this);
            rateDialog.positiveButton.setVisibility(View.VISIBLE);
            rateDialog.positiveButton.setText("YES");
            rateDialog.positiveButton.setOnClickListener(new PositiveClickListener(rateDialog, true, yesCallback));
            // No button.
            RateNoCallback noCallback = new RateNoCallback(this);
            rateDialog.negativeButton.setVisibility(View.VISIBLE);
            rateDialog.negativeButton.setText("no");
            rateDialog.negativeButton.setOnClickListener(new NegativeClickListener(rateDialog, true, noCallback));
            // Later button.
            RateLaterCallback laterCallback = new RateLaterCallback(this);
            rateDialog.neutralButton.setVisibility(View.VISIBLE);
            rateDialog.neutralButton.setText("Later");
            rateDialog.neutralButton.setOnClickListener(new NeutralClickListener(rateDialog, true, laterCallback));
            rateDialog.backgroundColor = Color.WHITE;
            // The base button color is opaque black, and every button tint and the ripple below
            // derive from it.
            int buttonColor = ContextCompat.getColor(rateDialog.context, android.R.color.black);

            // Ripple uses 20% of the button color's alpha.
            int rippleAlpha = Math.round(Color.alpha(buttonColor) * 0.2F);
            int flatButtonRippleColor = Color.argb(rippleAlpha, Color.red(buttonColor), Color.green(buttonColor),
                    Color.blue(buttonColor));
            // ColorStateList checks a view's state against these rows in order and uses the first
            // that fits, so the empty row has to be last, where it catches every other state.
            int[][] stateList = new int[][]{new int[]{android.R.attr.state_pressed}, // State: pressed.
                    new int[]{android.R.attr.state_focused}, // State: focused.
                    new int[]{android.R.attr.state_activated}, // State: activated.
                    new int[]{}}; // State: normal.
            // colorList pairs with stateList by index: pressed, focused and activated get the
            // ripple color, and the normal state gets transparent.
            int[] colorList = new int[]{flatButtonRippleColor, flatButtonRippleColor, flatButtonRippleColor, Color
                    .TRANSPARENT};

            ColorStateList rippleColor = new ColorStateList(stateList, colorList);

            //show dialog
            boolean isShouldShowDialog, noInstallDate, anyButtonVisible;
            Configuration configuration;

            // The positive button gets a filled black background tint, while the negative and
            // neutral buttons get black text and the ripple instead.
            rateDialog.positiveButton.setSupportBackgroundTintList(ColorStateList.valueOf(buttonColor));
            rateDialog.negativeButton.setTextColor(buttonColor);
            rateDialog.negativeButton.setRippleColor(rippleColor);
            rateDialog.neutralButton.setTextColor(buttonColor);
            rateDialog.neutralButton.setRippleColor(rippleColor);


            SharedPreferences preferences = rateDialog.context.getSharedPreferences
                    ("pref_file", Context.MODE_PRIVATE);
            // A stored 0, or no key at all since 0 is the default, counts as no install date, and
            // the current time in milliseconds is then saved once.
            noInstallDate = preferences.getLong("install_date", 0) == 0;
            if (noInstallDate) {
                SharedPreferences.Editor editor = rateDialog.context.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit();
                editor.putLong("install_date", new Date().getTime());
                editor.apply();
            }

            // Increase launch times.
            int launchTimes = rateDialog.context.getSharedPreferences("pref_file", Context.MODE_PRIVATE).getInt("launch_times", 0);
            launchTimes++;
            SharedPreferences.Editor editor = rateDialog.context.getSharedPreferences("pref_file", Context.MODE_PRIVATE)
                    .edit();
            editor.putInt("launch_times", launchTimes);
            editor.apply();

            // Always shown when alwaysShow is set, otherwise only once all conditions are met.
            isShouldShowDialog = rateDialog.alwaysShow || (rateDialog.context.getSharedPreferences("pref_file", Context
                    .MODE_PRIVATE).getBoolean
                    ("is_agree_show_dialog", true) && rateDialog.context.getSharedPreferences("pref_file", Context.MODE_PRIVATE).getInt("launch_times", 0) >=
                    rateDialog.launchTimes && RateDialog.hasPassedDays
                    (rateDialog
                                    .context.getSharedPreferences("pref_file", Context.MODE_PRIVATE).getLong("install_date", 0),
                            rateDialog.installDays) &&
                    RateDialog.hasPassedDays(rateDialog.context.getSharedPreferences("pref_file", Context.MODE_PRIVATE).getLong
                                    ("remind_interval", 0),
                            rateDialog.remindInterval));

            // With alwaysShow true the first operand is true here, so in practice only isFinishing
            // decides whether the dialog is shown.
            if (isShouldShowDialog && !isFinishing()) {

                // Set background color.
                if (rateDialog.backgroundColor == 0) {
                    rateDialog.backgroundColor = RateDialogUtils.getThemeColor(rateDialog.context, android.R.attr.windowBackground);
                }
                if (rateDialog.backgroundColor != 0) {

                    // The main container may be missing or have no background, and either null
                    // case just skips the tint.
                    View mainDialogContainer = rateDialog.dialog.findViewById(RateDialogIds.mainDialogContainer);
                    Drawable mainDialogContainerBackground = null;
                    if (mainDialogContainer != null) {
                        mainDialogContainerBackground = mainDialogContainer.getBackground();

                    }
                    if (mainDialogContainerBackground != null) {
                        // SRC_IN keeps the background drawable's shape and alpha but replaces its
                        // color with backgroundColor.
                        mainDialogContainerBackground.setColorFilter(rateDialog.backgroundColor, PorterDuff.Mode.SRC_IN);
                    }
                }

                // Set title color automatically based on background color.
                if (rateDialog.titleColor == 0) {
                    // isLightColor picks the text colors: when it is true they are dark, partly
                    // transparent black, otherwise white.
                    rateDialog.titleColor = Color.parseColor(RateDialogUtils.isLightColor(rateDialog.backgroundColor) ? "#DE000000" : "#FFFFFFFF");
                }
                // Set body color automatically based on background color.
                if (rateDialog.bodyColor == 0) {
                    // Body text follows the same light or dark choice as the title, with a lower
                    // alpha in both cases.
                    rateDialog.bodyColor = Color.parseColor(RateDialogUtils.isLightColor(rateDialog.backgroundColor) ? "#8A000000" : "#B3FFFFFF");
                }
                rateDialog.titleView.setTextColor(rateDialog.titleColor);
                rateDialog.messageView.setTextColor(rateDialog.bodyColor);
                // Never entered on this screen, since tintNavigationBar was set to false when the
                // dialog was configured.
                if (rateDialog.tintNavigationBar && rateDialog.dialog.getWindow() != null) {
                    // Set navigation bar color.
                    if (RateDialogUtils.isLightColor(rateDialog.backgroundColor)) { // Light background, so using dark navigation bar icons.
                        // On light backgrounds both the bar color and the dark-icon flag are set
                        // only on API 26 and up, where SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists;
                        // below that nothing changes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            rateDialog.dialog.getWindow().setNavigationBarColor(rateDialog.backgroundColor);
                            int flags = rateDialog.dialog.getWindow().getDecorView().getSystemUiVisibility();
                            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                            rateDialog.dialog.getWindow().getDecorView().setSystemUiVisibility(flags);
                        }
                    } else { // Dark background, so using light navigation bar icons.
                        // On dark backgrounds the bar color is set at any API level, and from API
                        // 26 the light-icon flag is cleared by masking it out of the current
                        // flags.
                        rateDialog.dialog.getWindow().setNavigationBarColor(rateDialog.backgroundColor);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            int flags = rateDialog.dialog.getWindow().getDecorView().getSystemUiVisibility();
                            flags = (flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                            rateDialog.dialog.getWindow().getDecorView().setSystemUiVisibility(flags);
                        }
                    }
                }

                // Right button visible.
                if (rateDialog.positiveButton.getVisibility() != View.VISIBLE) {
                    ((RelativeLayout.LayoutParams) rateDialog.negativeButton.getLayoutParams()).addRule(RelativeLayout
                            .ALIGN_PARENT_RIGHT);
                }

                // Whether any button is shown.
                anyButtonVisible = rateDialog.positiveButton.getVisibility() == View.VISIBLE || rateDialog.negativeButton.getVisibility() == View.VISIBLE ||
                        rateDialog.neutralButton.getVisibility() == View.VISIBLE;


                // All three buttons were made visible during setup, so this branch is not taken
                // here and the else branch runs.
                if (!anyButtonVisible) { // No button is visible.
                    int dialogNoButtonPaddingBottom = 0;
                    int dialogContentPaddingTop = 0;

                    if (rateDialog.messageView.getText() != null && !TextUtils.isEmpty(rateDialog.messageView.getText())) { // Body text present.
                        // dpToPx(24) turns 24 into a pixel size for the padding; it is only used
                        // when body text is present.
                        dialogNoButtonPaddingBottom = RateDialogUtils.dpToPx(24);

                        if (rateDialog.titleView.getText() == null || TextUtils.isEmpty(rateDialog.titleView.getText())) { // Title empty.
                            dialogContentPaddingTop = RateDialogUtils.dpToPx(24);
                        }
                    }

                    // Set main content container padding.
                    rateDialog.contentContainer.setPadding(0, dialogContentPaddingTop, 0, dialogNoButtonPaddingBottom);

                } else { // At least one button is visible.
                    boolean subEmpty = rateDialog.messageView.getText() == null || TextUtils.isEmpty(rateDialog.messageView.getText());
                    // Top padding is added only when there is a message but no title; here the
                    // title is Rate App, so the padding stays unchanged.
                    if ((rateDialog.titleView.getText() == null || TextUtils.isEmpty(rateDialog.titleView.getText())) && !subEmpty) {
                        rateDialog.contentContainer.setPadding(0, RateDialogUtils.dpToPx(24), 0, 0);
                    }
                }

                // And show.
                rateDialog.dialog.show();
                // Limit the dialog width on wide landscape screens.
                configuration = rateDialog.context.getResources().getConfiguration();
                // Landscape screens wider than 400dp get a dialog capped at dpToPx(400) wide
                // instead of the full screen width.
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                        configuration.screenWidthDp > 400 && rateDialog.dialog.getWindow() != null) {
                    // Height is set to MATCH_PARENT together with the width cap.
                    rateDialog.dialog.getWindow().setLayout(RateDialogUtils.dpToPx(400), ViewGroup
                            .LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // start destroys the Unity banner before leaving, so this reload restores it whenever the
        // menu comes back to the front; it also supplies the first banner after onCreate's init.
        if (this.apiAds.adNetwork.equals("Unity")) {
            adManager.loadUnityBanner(this, apiAds.unityBannerPlacement);
        }
    }


    /**
     * For Unity the banner is destroyed and an interstitial shown before afterstart opens; the
     * startActivity call runs for every network.
     */
    public void start(View view) {
        if (this.apiAds.adNetwork.equals("Unity")) {
            UnityBanners.destroy();
            UnityAds.show(this, this.apiAds.unityInterstitialPlacement);
        }
        startActivity(new Intent(this, afterstart.class));
    }

    public void privacy(View view) {
        startActivity(new Intent(this, privacypolicy.class));
    }


    public void rates(View view) {
        // The package name comes from the running app, so the store link follows whatever id the
        // app is installed under.
        String apps = getPackageName();
        try {
            // The market scheme is tried first; if no app handles it, ActivityNotFoundException
            // sends the user to the web listing instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + apps)));
        } catch (android.content.ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + apps)));
        }
    }

    public void shares(View view) {
        // Unlike rates, the shared link builds in a fixed package id in the string rather than
        // calling getPackageName.
        String sharedbody = "https://play.google.com/store/apps/details?id=com.lenovo.anysharegps.transfertips";
        String sharethis = getString(R.string.app_name);

        Intent sharedint = new Intent(Intent.ACTION_SEND);
        sharedint.setType("text/plain");
        sharedint.putExtra(Intent.EXTRA_SUBJECT, sharethis);
        sharedint.putExtra(Intent.EXTRA_TEXT, sharedbody);
        // Wrapping the intent in a chooser shows the app picker every time instead of using a
        // default app.
        startActivity(Intent.createChooser(sharedint, "share app "));

    }
}
