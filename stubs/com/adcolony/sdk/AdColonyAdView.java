package com.adcolony.sdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/** Stand-in for the AdColony SDK's banner view (see AdColony): a plain labelled view. */
public class AdColonyAdView extends TextView {
    AdColonyAdView(Context context) {
        super(context);
        setText("AdColony banner");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0, 105, 92));
    }
}
