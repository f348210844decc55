package com.lenovo.anysharegps.transfertips.activty;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.lenovo.anysharegps.transfertips.R;
import com.lenovo.anysharegps.transfertips.global_id_ads.API_ads;
import com.shareguide.app.core.network.ConfigErrorListener;
import com.shareguide.app.core.network.ConfigResponseListener;

import java.io.File;

/**
 * Entry screen that fetches the remote configuration into the shared API_ads object.
 */
public class start_activity extends AppCompatActivity {
    public API_ads apiAds;
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_activity);
        apiAds = (API_ads)getApplicationContext();
        // This stores a reference to the activity on the application object so the response and
        // error listeners can reach it. onDestroy clears it.
        apiAds.currentActivity = this;

        StringRequest request = new StringRequest(Request.Method.GET, apiAds.apiUrl,new ConfigResponseListener(apiAds), new ConfigErrorListener(apiAds));
        // Request queue backed by a disk cache in the app's cache folder
        Cache cache = new DiskBasedCache(new File(this.getCacheDir(),"volley"));
        Network network = new BasicNetwork(new HurlStack());
        // A new queue and disk cache are built on each onCreate; onDestroy stops its dispatcher
        // threads.
        requestQueue = new RequestQueue(cache,network);
        requestQueue.start();
        // The request is sent only after start, and the response is delivered to the listeners on
        // the main thread.
        requestQueue.add(request);

    }

    @Override
    protected void onDestroy() {
        // A request still pending is dropped, so no answer reaches a destroyed screen.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        if (apiAds.currentActivity == this) {
            apiAds.currentActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Referenced as an onClick target from the layout. The empty body means clicks are accepted
     * but ignored.
     */
    public void clicks(View v) {
    }
}
