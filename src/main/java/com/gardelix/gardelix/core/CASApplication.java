package com.gardelix.gardelix.core;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.gardelix.gardelix.core.configuration.NetworkReceiver;
import com.gardelix.gardelix.core.configuration.SystemConfiguration;

/**
 * The application named in the manifest. Holds the application context and the one
 * SystemConfiguration for callers that have no context of their own.
 */
public class CASApplication extends Application {

    private static Context mContext;
    private static SystemConfiguration mSystemConfiguration;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mSystemConfiguration = new SystemConfiguration();
        // Registered here, because a manifest receiver for CONNECTIVITY_ACTION gets nothing from API 24.
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static Context getCASApplicationContext() {
        return mContext;
    }

    public static SystemConfiguration getSystemConfiguration() {
        return mSystemConfiguration;
    }
}
