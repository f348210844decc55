package app.rating.dialog;

/** The negative button: runs its callback and dismisses, as PositiveClickListener does. */
public class NegativeClickListener extends PositiveClickListener {
    /**
     * All behaviour is inherited; only the type tells this button apart.
     */
    public NegativeClickListener(RateDialog rateDialog, boolean dismiss, Runnable callback) {
        super(rateDialog, dismiss, callback);
    }
}
