package app.rating.dialog;

/** The neutral button: runs its callback and dismisses, as PositiveClickListener does. */
public class NeutralClickListener extends PositiveClickListener {
    /**
     * All behaviour is inherited; only the type tells this button apart.
     */
    public NeutralClickListener(RateDialog rateDialog, boolean dismiss, Runnable callback) {
        super(rateDialog, dismiss, callback);
    }
}
