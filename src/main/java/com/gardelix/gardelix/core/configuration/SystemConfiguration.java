/*
 * Answers device and app state questions from the application context: whether a network is
 * connected, whether location or storage permission is held, and whether this app's package is in
 * a foreground process. The connection check is an instance method reached through
 * CASApplication.getSystemConfiguration(), as NetworkReceiver uses it; the others are static, and
 * getTypeface passes straight to FontCache.
 */
package com.gardelix.gardelix.core.configuration;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gardelix.gardelix.core.CASApplication;
import com.gardelix.gardelix.core.utils.ui.FontCache;

import java.util.List;

/** Aggregates application configuration */
public class SystemConfiguration {

    /**
     * @return true if this device has network connection.
     */
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                CASApplication.getCASApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No default network gives null, which counts as offline; a network that is still
        // connecting counts as online.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static Typeface getTypeface(String fileName) {
        return FontCache.getTypeface(fileName);
    }

    public static boolean isLocationPermissionGranted() {
        // Coarse location is the permission checked; checkCallingOrSelfPermission also passes when
        // the calling process holds it.
        return
                CASApplication
                        .getCASApplicationContext()
                        .checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isExternalStoragePermissionGranted() {
        return
                CASApplication.getCASApplicationContext()
                        .checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isAppInForground(Context context) {
        boolean using = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningActivities = activityManager
                .getRunningAppProcesses();
        // Returns true if any foreground-importance process lists this package in pkgList; the
        // loop runs through all processes without stopping at the first match.
        for (ActivityManager.RunningAppProcessInfo process : runningActivities) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : process.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        using = true;
                    }
                }
            }
        }
        return using;
    }
}
