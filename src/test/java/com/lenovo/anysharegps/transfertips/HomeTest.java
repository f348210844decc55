/*
 * Robolectric tests for secondactivity, the home screen: its menu and its Privacy, Rate and Share
 * actions. Each test gets a freshly built home from the field initializer, since JUnit makes a new
 * instance for every test. The helpers find views by visible text, lay out a RecyclerView at phone
 * size so its rows exist, and read the next intent that Robolectric recorded instead of launching
 * it.
 */
package com.lenovo.anysharegps.transfertips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.anysharegps.transfertips.activty.afterstart;
import com.lenovo.anysharegps.transfertips.activty.privacypolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * setup runs create, start and resume, so the menu and buttons are bound before a test reads
     * them.
     */
    private final secondactivity home = Robolectric.buildActivity(secondactivity.class).setup().get();

    /** The row at position of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        // A RecyclerView makes rows only when laid out: measuring at exactly 1080 wide and at most
        // 1920 high, then laying out at the measured height, lets findViewByPosition return rows
        // that fit; others give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Clicks the view that shows text, as a user would. */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Text matching is a case-insensitive substring search, and the first match is clicked, so
        // the given text must not also occur in an earlier view.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // No match throws IndexOutOfBoundsException, which fails the test.
        found.get(0).performClick();
    }

    static String nextScreen(Activity activity) {
        // getNextStartedActivity takes the recorded intent off the queue, so a second call returns
        // the following one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuRunOpensAfterstart() {
        RecyclerView menu = home.findViewById(R.id.rec_menu);
        // The menu holds exactly one item, titled "run", which opens afterstart.
        assertEquals(1, menu.getAdapter().getItemCount());
        View run = row(menu, 0);
        assertEquals("run", ((TextView) run.findViewById(R.id.item_title)).getText().toString());

        run.performClick();
        assertEquals(afterstart.class.getName(), nextScreen(home));
    }

    @Test
    public void privacyOpensPolicyText() {
        click(home, "Privacy");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(privacypolicy.class.getName(), intent.getComponent().getClassName());

        privacypolicy policy = Robolectric.buildActivity(privacypolicy.class, intent).setup().get();
        TextView text = policy.findViewById(R.id.privacy_text);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().startsWith("Your privacy is important to us."));
    }

    @Test
    public void rateOpensStoreOrWebPage() {
        // With checkActivities on, startActivity throws when nothing resolves the intent, so Rate
        // has to start an intent some app handles: with only the web page registered the web URL
        // starts, and once the market link is also registered the market link starts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lenovo.anysharegps.transfertips"));
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lenovo.anysharegps.transfertips"));
        handle(web);
        click(home, "Rate");
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());

        handle(market);
        click(home, "Rate");
        assertEquals(market.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    /** Installs an app that takes intent. */
    private void handle(Intent intent) {
        // A ResolveInfo naming an activity in another package; addResolveInfoForIntent makes the
        // package manager report it for that intent.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "other.app";
        app.activityInfo.name = "other.app.Viewer";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        click(home, "Share");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Share wraps ACTION_SEND in a chooser; the inner intent travels in EXTRA_INTENT and
        // carries the store link as plain text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.lenovo.anysharegps.transfertips",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
