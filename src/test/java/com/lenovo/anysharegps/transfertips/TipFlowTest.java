/*
 * Walks the tips screens in order: afterstart opens secbtn_activity, whose list rows open
 * dataseeact, and one tip's button opens third_act. Each step passes its label in the
 * "btn_name_second" extra, which is why the helpers build secbtn_activity and dataseeact with that
 * extra set. TITLES holds the row labels in list order and is used both to check the rows and to
 * open each tip. The last test checks that leaving a tip finishes it and resets
 * API_ads.tipPosition.
 */
package com.lenovo.anysharegps.transfertips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.anysharegps.transfertips.activty.afterstart;
import com.lenovo.anysharegps.transfertips.activty.dataseeact;
import com.lenovo.anysharegps.transfertips.activty.secbtn_activity;
import com.lenovo.anysharegps.transfertips.activty.third_act;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipFlowTest {
    /**
     * These are the exact row texts, spelling included, in the order the list shows them; they are
     * compared as strings and sent as extras.
     */
    private static final List<String> TITLES = Arrays.asList("Features of Share IT?", "KEY FEATURES FOR SHARE APP",
            "How to Transfer Files Tips", "Why You need SHAREt?", "transfer & share tips");

    private static secbtn_activity tipList(String buttonName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), secbtn_activity.class);
        intent.putExtra("btn_name_second", buttonName);
        return Robolectric.buildActivity(secbtn_activity.class, intent).setup().get();
    }

    private static dataseeact tip(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), dataseeact.class);
        intent.putExtra("btn_name_second", title);
        return Robolectric.buildActivity(dataseeact.class, intent).setup().get();
    }

    @Test
    public void afterstartOpensTheTipList() {
        afterstart screen = Robolectric.buildActivity(afterstart.class).setup().get();
        assertEquals("All Tips Share", ((TextView) screen.findViewById(R.id.txtafterstart)).getText().toString());

        HomeTest.click(screen, "Open");
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(secbtn_activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("All Tips Share", intent.getStringExtra("btn_name_second"));
    }

    @Test
    public void tipListShowsTheTitlesAndOpensTheClickedOne() {
        secbtn_activity list = tipList("All Tips Share");
        RecyclerView rows = list.findViewById(R.id.rec_act_secondbtn);
        // Five rows, one for each title.
        assertEquals(TITLES.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < TITLES.size(); i++) {
            assertEquals(TITLES.get(i), ((TextView) HomeTest.row(rows, i)).getText().toString());
        }

        // Row 3 is "Why You need SHAREt?", the fourth title.
        HomeTest.row(rows, 3).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(dataseeact.class.getName(), intent.getComponent().getClassName());
        assertEquals(TITLES.get(3), intent.getStringExtra("btn_name_second"));

        // With the button name "Other", the list has no rows.
        assertEquals(0, ((RecyclerView) tipList("Other").findViewById(R.id.rec_act_secondbtn)).getAdapter().getItemCount());
    }

    @Test
    public void eachTipShowsItsTextAndOnlyOneShowsTheButton() {
        for (String title : TITLES) {
            dataseeact screen = tip(title);
            assertEquals(title, ((TextView) screen.findViewById(R.id.txt_title_showdata)).getText().toString());
            // Only checks that the body text is longer than 100 characters, not what it says.
            assertTrue(((TextView) screen.findViewById(R.id.txt_desc_showdata)).getText().length() > 100);
            // getCreatedFromResId reports which drawable resource Robolectric built the image
            // from.
            assertEquals(R.drawable.guia, shadowOf(((ImageView) screen.findViewById(R.id.img_showdata)).getDrawable()).getCreatedFromResId());
            View show = screen.findViewById(R.id.btn_showdata);
            // The title is the failure message, so a failure names the tip. Only "Why You need
            // SHAREt?" shows the button; the others hide it with GONE.
            assertEquals(title, title.equals("Why You need SHAREt?") ? View.VISIBLE : View.GONE, show.getVisibility());
            // isShown is true only for the visible button, so third_act is checked just for that
            // tip.
            if (show.isShown()) {
                show.performClick();
                assertEquals(third_act.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            }
        }

        dataseeact unknown = tip("No such tip");
        // An unknown title still opens the screen, with an empty title.
        assertEquals("", ((TextView) unknown.findViewById(R.id.txt_title_showdata)).getText().toString());
    }

    @Test
    public void backsAndBackLeaveTheTip() {
        API_ads app = (API_ads) RuntimeEnvironment.getApplication();
        dataseeact screen = tip(TITLES.get(0));
        HomeTest.click(screen, "Back");
        assertTrue(screen.isFinishing());

        screen = tip(TITLES.get(0));
        // Set to a non-zero value first, so the check below shows that back resets it to 0.
        app.tipPosition = 3;
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(0, app.tipPosition);
    }
}
