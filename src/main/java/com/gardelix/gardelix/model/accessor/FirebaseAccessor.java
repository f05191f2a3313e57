/*
 * Builds Firebase Realtime Database references for the city walk, attraction and donation nodes,
 * and returns the Remote Config singleton. Each call looks up the default database instance and
 * walks down from its root, and nothing is cached. Reading data is left to the caller, which
 * attaches listeners to the returned reference.
 */
package com.gardelix.gardelix.model.accessor;

import com.gardelix.gardelix.core.utils.Constants;
import com.gardelix.gardelix.model.provider.IFirebaseAccessor;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseAccessor implements IFirebaseAccessor {

    /**
     * @see IFirebaseAccessor getAllCityWalks
     */
    @Override
    public DatabaseReference getAllCityWalks() {
        return FirebaseDatabase.getInstance().getReference().child(Constants.DATABASE_REF_CITY_WALKS);
    }

    /**
     * @see IFirebaseAccessor getCityWalkAttractions
     */
    @Override
    public DatabaseReference getCityWalkAttractions(String cityWalkId) {
        // The path is three levels deep: the city walks node, then the given walk ID, then the
        // attractions child. For ID "w1", the reference points at the attractions child inside the
        // w1 entry of the city walks node.
        return FirebaseDatabase.getInstance().getReference().child(Constants.DATABASE_REF_CITY_WALKS).child(cityWalkId).child(Constants.DATABASE_REF_CITY_WALKS_ATTRACTIONS);
    }

    /**
     * @see IFirebaseAccessor getAllAttractions
     */
    @Override
    public DatabaseReference getAllAttractions() {
        return FirebaseDatabase.getInstance().getReference().child(Constants.DATABASE_REF_ATTRACTIONS);
    }

    /**
     * @see IFirebaseAccessor getDonations
     */
    @Override
    public DatabaseReference getDonations() {
        return FirebaseDatabase.getInstance().getReference().child(Constants.DATABASE_REF_DONATIONS);
    }

    /**
     * @see IFirebaseAccessor getRemoteConfig
     */
    @Override
    public FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
