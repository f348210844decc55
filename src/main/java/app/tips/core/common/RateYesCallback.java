package app.tips.core.common;

import com.lenovo.anysharegps.transfertips.secondactivity;

/** YES: as no, the dialog is not asked for again; then the store page opens. */
public class RateYesCallback extends RateNoCallback {
    private final secondactivity activity;

    public RateYesCallback(secondactivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void run() {
        // The refusal is stored first, so it stays even if opening the store fails.
        super.run();
        activity.rates(null);
    }
}
