/*
 * Thin wrapper that hands callers the Firebase Remote Config obtained from the accessor passed to
 * its constructor.
 */
package com.gardelix.gardelix.model.provider.home;

import com.gardelix.gardelix.model.provider.IFirebaseAccessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class HomeProvider {

    //CLASS VARIABLES
    private IFirebaseAccessor mAccessor;

    public HomeProvider(IFirebaseAccessor accessor) { mAccessor = accessor; }

    /**
     * Asks the accessor again on every call and caches nothing.
     */
    public FirebaseRemoteConfig getRemoteConfig() { return mAccessor.getRemoteConfig(); }

}
