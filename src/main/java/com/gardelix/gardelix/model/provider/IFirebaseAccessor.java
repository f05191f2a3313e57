package com.gardelix.gardelix.model.provider;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Returns database locations, not data; reading requires attaching a listener to each returned
 * reference.
 */
public interface IFirebaseAccessor {

    // Get all the city walks that are on offer
    DatabaseReference getAllCityWalks();

    // Get all the attractions within a selected city walk
    DatabaseReference getCityWalkAttractions(String cityWalkId);

    // Get all the attractions
    DatabaseReference getAllAttractions();

    // Get the amounts available for donation
    DatabaseReference getDonations();

    // Return an instance of Firebase remote config.
    FirebaseRemoteConfig getRemoteConfig();
}
