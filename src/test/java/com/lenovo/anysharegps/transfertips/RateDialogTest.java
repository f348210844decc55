/*
 * Checks the rating dialog that appears when secondactivity is launched, reading the choices it
 * stores from the preferences file "pref_file" through the prefs field. launchUntilDialog launches
 * secondactivity repeatedly until ShadowDialog records a dialog, and keeps the last launch in
 * home, whose started intents the YES step reads. The button test depends on its step order, and a
 * separate test checks RateDialog.hasPassedDays at a whole-day boundary.
 */
package com.lenovo.anysharegps.transfertips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.text.format.DateUtils;
import android.widget.TextView;

import app.rating.dialog.RateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("pref_file", Context.MODE_PRIVATE);
    private secondactivity home;

    /** Launches the home screen until a launch shows the rating dialog. */
    private Dialog launchUntilDialog() {
        // Clears the latest recorded dialog so that a dialog from an earlier step is not returned
        // for this launch.
        ShadowDialog.reset();
        // Stops at the first launch that shows a dialog, or after 100 launches if none does; the
        // assertNotNull below then fails.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            home = Robolectric.buildActivity(secondactivity.class).setup().get();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no launch showed the dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void dialogButtonsStoreTheChoiceAndDismiss() {
        Dialog dialog = launchUntilDialog();
        TextView title = dialog.findViewById(R.id.dialog_title);
        assertEquals("Rate App", title.getText().toString());
        // Dark text on the white dialog.
        assertEquals(Color.parseColor("#DE000000"), title.getCurrentTextColor());
        assertEquals(1, prefs.getInt("launch_times", 0));

        HomeTest.click(dialog.getWindow().getDecorView(), "no");
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("is_agree_show_dialog", true));

        dialog = launchUntilDialog();
        long before = new Date().getTime();
        HomeTest.click(dialog.getWindow().getDecorView(), "Later");
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getLong("remind_interval", 0) >= before);

        // The "no" step already turned this flag off, so it is set back to true; otherwise the YES
        // step could not show that its own click turns it off.
        prefs.edit().putBoolean("is_agree_show_dialog", true).apply();
        dialog = launchUntilDialog();
        HomeTest.click(dialog.getWindow().getDecorView(), "YES");
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("is_agree_show_dialog", true));
        // The market intent is started from home, the last activity that launchUntilDialog built.
        assertEquals(Uri.parse("market://details?id=com.lenovo.anysharegps.transfertips"),
                shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void hasPassedDaysCountsWholeDays() {
        long day = DateUtils.DAY_IN_MILLIS;
        long now = new Date().getTime();
        assertTrue(RateDialog.hasPassedDays(now - 3 * day, 3));
        // Three days are 259,200,000 ms, and adding 60,000 ms leaves two days, 23 hours and 59
        // minutes, so this must not count.
        assertFalse(RateDialog.hasPassedDays(now - 3 * day + 60_000, 3));
    }
}
