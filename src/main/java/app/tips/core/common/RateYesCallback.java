package app.tips.core.common;

import android.content.Context;

import com.lenovo.anysharegps.transfertips.secondactivity;

/** YES: the dialog is not asked for again, and the store page opens. */
public class RateYesCallback implements Runnable {
    private final secondactivity activity;

    public RateYesCallback(secondactivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit()
                .putBoolean("is_agree_show_dialog", false).apply();
        activity.rates(null);
    }
}
