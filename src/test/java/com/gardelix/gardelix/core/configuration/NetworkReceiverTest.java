/*
 * Feeds connectivity broadcasts through Robolectric's ConnectivityManager shadow and checks that a
 * listener registered with NetworkReceiver hears each change of state once, with a repeated
 * identical state filtered out. setConnected installs an active WiFi NetworkInfo in the given
 * state, broadcasts CONNECTIVITY_ACTION and then calls idle().
 */
package com.gardelix.gardelix.core.configuration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gardelix.gardelix.AppTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkReceiverTest extends AppTestSupport {

    @Test
    public void listenersHearEachChangeOfStateOnce() {
        // GenericListener notifies from an AsyncTask; run its work at once so the test can count.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        List<Boolean> heard = new ArrayList<>();
        NetworkReceiver.INetworkReceiver listener = heard::add;
        NetworkReceiver.registerNetworkReceiverListener(listener);
        try {
            // The first broadcast sets a known DISCONNECTED baseline. Whatever it triggers is
            // cleared, so only the later changes are counted.
            setConnected(NetworkInfo.State.DISCONNECTED);
            heard.clear();
            setConnected(NetworkInfo.State.CONNECTED);
            // CONNECTED sent twice still yields a single true, so an unchanged state must not
            // reach listeners again.
            setConnected(NetworkInfo.State.CONNECTED);
            assertEquals(Arrays.asList(true), heard);
        } finally {
            // The listener is registered through static methods, so it is removed here to keep it
            // from outliving this test.
            NetworkReceiver.unregisterNetworkReceiverListener(listener);
        }
    }

    private static void setConnected(NetworkInfo.State state) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }
}
