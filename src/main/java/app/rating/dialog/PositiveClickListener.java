package app.rating.dialog;

import android.view.View;

/** A rating dialog button: runs its callback, then dismisses the dialog when asked to. */
public class PositiveClickListener implements View.OnClickListener {
    private final RateDialog rateDialog;
    private final boolean dismiss;
    private final Runnable callback;

    public PositiveClickListener(RateDialog rateDialog, boolean dismiss, Runnable callback) {
        this.rateDialog = rateDialog;
        this.dismiss = dismiss;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The callback runs first, so one that throws leaves the dialog open.
        callback.run();
        // With dismiss false the dialog stays up after the callback.
        if (dismiss) {
            rateDialog.dialog.dismiss();
        }
    }
}
