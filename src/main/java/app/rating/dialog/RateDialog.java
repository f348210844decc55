package app.rating.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.lenovo.anysharegps.transfertips.R;

import java.util.Date;

/**
 * A rating dialog built from its own layout. The caller shows the parts it wants, sets the
 * settings fields and decides from them whether to show it.
 */
public class RateDialog {
    public final Context context;
    public final Dialog dialog;
    public final TextView titleView, messageView;
    public final ImageView iconView;
    public final LinearLayout contentContainer;
    public final MaterialButton positiveButton, negativeButton, neutralButton;

    /**
     * The caller sets these and decides from them when to show; this class never reads them.
     */
    public int installDays, launchTimes, remindInterval, dialogMode;
    public boolean alwaysShow, tintNavigationBar;
    public int backgroundColor, titleColor, bodyColor;

    public RateDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        // The lookups need the layout set above; an id missing from it leaves its field null.
        titleView = dialog.findViewById(R.id.dialog_title);
        messageView = dialog.findViewById(R.id.dialog_message);
        iconView = dialog.findViewById(R.id.dialog_icon);
        contentContainer = dialog.findViewById(R.id.dialog_content_container);
        positiveButton = dialog.findViewById(R.id.dialog_positive_button);
        negativeButton = dialog.findViewById(R.id.dialog_negative_button);
        neutralButton = dialog.findViewById(R.id.dialog_neutral_button);
    }

    /** True when at least the given number of days have passed since date (milliseconds). */
    public static boolean hasPassedDays(long date, int days) {
        // An int times a long gives a long, so large day counts do not overflow. A future date
        // gives a negative difference, and so false for any days above 0.
        return new Date().getTime() - date >= days * DateUtils.DAY_IN_MILLIS;
    }
}
