/*
 * Restarts the rating reminder: stores the current time in milliseconds under "remind_interval" in
 * the "pref_file" preferences, so an interval such as hasPassedDays measures counts from this
 * click.
 */
package app.tips.core.common;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

/** Later: the remind interval starts again from now. */
public class RateLaterCallback implements Runnable {
    private final Activity activity;

    public RateLaterCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit()
                .putLong("remind_interval", new Date().getTime()).apply();
    }
}
