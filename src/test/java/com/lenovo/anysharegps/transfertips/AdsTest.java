/*
 * Robolectric tests that open each screen after the start screen under each ad network and check
 * where the ads land. walk sets API_ads.adNetwork first, then opens home, afterstart,
 * secbtn_activity, dataseeact and third_act in that order, so an index into its list picks a
 * screen: 0 is home, 3 is dataseeact, 4 is third_act. Each test ends by pressing Back on all
 * opened screens and asserting each one finishes.
 */
package com.lenovo.anysharegps.transfertips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lenovo.anysharegps.transfertips.activty.afterstart;
import com.lenovo.anysharegps.transfertips.activty.dataseeact;
import com.lenovo.anysharegps.transfertips.activty.secbtn_activity;
import com.lenovo.anysharegps.transfertips.activty.third_act;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Each network's ads on every screen, and Back leaving each screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The running application is the API_ads instance, so fields set here are the ones the screens
     * read.
     */
    private final API_ads app = (API_ads) RuntimeEnvironment.getApplication();

    private Activity open(Class<? extends Activity> screen, String buttonName) {
        // "btn_name_second" carries the button or tip name; screens that need none get null.
        Intent intent = new Intent(app, screen).putExtra("btn_name_second", buttonName);
        // setup drives the activity through create, start and resume, so ads requested in those
        // steps are already placed.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens every screen after the start under network. */
    private List<Activity> walk(String network) {
        // Must be set before any screen is built, since the screens read it while opening.
        app.adNetwork = network;
        return Arrays.asList(open(secondactivity.class, null), open(afterstart.class, null),
                open(secbtn_activity.class, "All Tips Share"), open(dataseeact.class, "Why You need SHAREt?"),
                open(third_act.class, null));
    }

    private static View adViewOf(Activity screen) {
        // Every screen has an adView_activity container; it must be visible, and its first child
        // is the banner view that was added.
        ViewGroup container = screen.findViewById(R.id.adView_activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        return container.getChildAt(0);
    }

    private static void backLeavesEach(List<Activity> screens) {
        for (Activity screen : screens) {
            screen.onBackPressed();
            // The class name is the failure message, so a screen that does not finish is named.
            assertTrue(screen.getLocalClassName(), screen.isFinishing());
        }
    }

    @Test
    public void facebookBannersAndNativeAdsOnEveryScreen() {
        List<Activity> screens = walk("FACE");
        for (Activity screen : screens) {
            assertTrue(adViewOf(screen) instanceof com.facebook.ads.AdView);
        }
        // Index 0 is home and 4 is third_act; each must show its native ad container.
        assertEquals(View.VISIBLE, screens.get(0).findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.VISIBLE, screens.get(4).findViewById(R.id.native_banner_ad_container_third).getVisibility());
        // The SDK answers every request with an error here; each listener takes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        backLeavesEach(screens);
    }

    @Test
    public void admobBannersByDefault() {
        // An empty string matches none of "FACE", "Adcolony" or "Unity", so AdMob is chosen.
        List<Activity> screens = walk("");
        for (Activity screen : screens) {
            assertTrue(adViewOf(screen) instanceof com.google.android.gms.ads.AdView);
        }
        // Index 3 is dataseeact, whose native ad uses the "showdata" container.
        assertEquals(View.VISIBLE, screens.get(3).findViewById(R.id.native_ad_container_showdata).getVisibility());
        backLeavesEach(screens);
    }

    @Test
    public void adColonyBannerOnHome() {
        // The AdColony ids are set before walk so that configuring AdColony gets non-empty values.
        app.adColonyAppId = "app";
        app.adColonyBannerZone = "banner";
        app.adColonyInterstitialZone = "interstitial";
        List<Activity> screens = walk("Adcolony");
        // Expects exactly one view in home's ad_container under AdColony.
        assertEquals(1, ((ViewGroup) screens.get(0).findViewById(R.id.ad_container)).getChildCount());
        backLeavesEach(screens);
    }

    @Test
    public void unityBannerShowsOnResumeAndGoesOnBack() {
        app.adNetwork = "Unity";
        app.unityGameId = "game";
        // Home alone first: after resume the Unity banner is in ad_container, and Back removes it
        // before the screen finishes.
        Activity home = open(secondactivity.class, null);
        ViewGroup adContainer = home.findViewById(R.id.ad_container);
        assertEquals(1, adContainer.getChildCount());
        home.onBackPressed();
        assertEquals(0, adContainer.getChildCount());
        assertTrue(home.isFinishing());

        // A second pass under Unity checks that Back finishes every screen.
        backLeavesEach(walk("Unity"));
    }
}
