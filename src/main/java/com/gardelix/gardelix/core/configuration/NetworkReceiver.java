/*
 * Turns connectivity broadcasts into onInternetConnection callbacks for INetworkReceiver
 * listeners, passing on only changes of state. onReceive asks SystemConfiguration whether a
 * connection exists and compares it with two static flags holding the last reported state. When
 * the state differs, it hands a visitor to GenericListener, which calls each listener added
 * through registerNetworkReceiverListener.
 */
package com.gardelix.gardelix.core.configuration;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gardelix.gardelix.core.CASApplication;
import com.gardelix.gardelix.core.utils.GenericListener;

/**
 * Service to notify registered INetworkReceiver who listen for network receive events.
 */
public class NetworkReceiver extends BroadcastReceiver {

    /**
     * Static, so the last reported state is shared by all receiver instances; at most one flag is
     * true, and both start false so the first broadcast always notifies.
     */
    private static boolean firstEnabledReceive = false;
    private static boolean firstDisabledReceive = false;

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (CASApplication.getSystemConfiguration().hasInternetConnection()) {
            // Connected, connected, then disconnected gives one true callback, nothing, then one
            // false callback.
            if (firstEnabledReceive) {
                // ignore
                return;
            }
            firstEnabledReceive = true;
            firstDisabledReceive = false;
            // GenericListener.notify runs the visitor on an AsyncTask when called on the main
            // thread, so listeners may be called off the UI thread.
            GenericListener.notify(new GenericListener.Visitor<INetworkReceiver>() {
                @Override
                public void visit(INetworkReceiver listener) {
                    listener.onInternetConnection(true);
                }
            },
                    INetworkReceiver.class);
        } else {
            if (firstDisabledReceive) {
                // ignore
                return;
            }
            firstDisabledReceive = true;
            firstEnabledReceive = false;
            GenericListener.notify(new GenericListener.Visitor<INetworkReceiver>() {
                @Override
                public void visit(INetworkReceiver listener) {
                    listener.onInternetConnection(false);
                }
            },
                    INetworkReceiver.class);
        }
    }

    public static void registerNetworkReceiverListener(INetworkReceiver listener) {
        GenericListener.registerListener(listener, INetworkReceiver.class);
    }

    public static void unregisterNetworkReceiverListener(INetworkReceiver listener) {
        GenericListener.unregisterListener(listener, INetworkReceiver.class);
    }

    public interface INetworkReceiver {
        void onInternetConnection(boolean hasInternetConnection);
    }
}
