package app.rating.dialog;

import com.lenovo.anysharegps.transfertips.R;

/** Ids of the rating dialog's layout that its callers look up. */
public class RateDialogIds {
    /** The outer container, whose background carries the dialog's colour. */
    public static final int mainDialogContainer = R.id.main_dialog_container;
}
