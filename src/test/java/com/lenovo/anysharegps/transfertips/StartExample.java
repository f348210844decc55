/*
 * Runs the app's launcher against the config URL already held by API_ads. It then opens the screen
 * the launcher asks for, passing the launcher's own intent, and prints the config, the ad network
 * that was chosen, and the visible text and ad views of that screen. print walks the view tree
 * depth first.
 */
package com.lenovo.anysharegps.transfertips;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric, as the host, starts the launcher with the app's own
 * config URL, then starts the screen that the app asks for and prints what it shows. Not a test:
 * the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        API_ads app = (API_ads) RuntimeEnvironment.getApplication();
        Intent next = StartTest.startWithConfig(app.apiUrl);
        // next is null if the launcher started nothing within its wait, and this line then throws;
        // the unchecked cast is why the method suppresses the warning.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();

        System.out.println("config " + app.apiUrl + " -> ad network \"" + app.adNetwork + "\"");
        System.out.println("screen " + screen.getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Rows are taken from the adapter positions through HomeTest.row, not from the list's
            // attached children.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                print(HomeTest.row(list, i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
        // Children are printed before their parent. The TextView branch is checked first, so an ad
        // view that is also a TextView is printed as text.
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.getClass().getName().contains(".ads.")) {
            System.out.println("  ad: " + view.getClass().getName());
        }
    }
}
