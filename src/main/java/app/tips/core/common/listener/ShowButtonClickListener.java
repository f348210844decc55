/*
 * Opens third_act from the activity it was built with whenever its view is clicked; the intent
 * carries no extras, so third_act starts with no tip name passed.
 */
package app.tips.core.common.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lenovo.anysharegps.transfertips.activty.third_act;

/** The tip's show button: opens the third screen. */
public class ShowButtonClickListener implements View.OnClickListener {
    private final Activity activity;

    public ShowButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, third_act.class));
    }
}
