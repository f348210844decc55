/*
 * Turns the rating dialog off for good by writing false under "is_agree_show_dialog" in
 * "pref_file"; RateYesCallback runs this same write before it opens the store.
 */
package app.tips.core.common;

import android.app.Activity;
import android.content.Context;

/** no: the dialog is not asked for again. */
public class RateNoCallback implements Runnable {
    private final Activity activity;

    public RateNoCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("is_agree_show_dialog", false).apply();
    }
}
