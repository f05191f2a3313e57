/*
 * Fronts the Firebase city-walk references and the stored purchase list. The storage accessor is
 * held in a static field that the constructor sets. The static purchase methods therefore work
 * only after an instance has been created, and the storage passed to the most recently constructed
 * instance is used by every caller.
 */
package com.gardelix.gardelix.model.provider.city_walks;

import com.gardelix.gardelix.model.accessor.StorageAccessor;
import com.gardelix.gardelix.model.provider.IFirebaseAccessor;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

public class CityWalkProvider {
    /**
     * Static and reassigned by each constructor. It stays null until the first instance exists, so
     * static calls made before then throw NullPointerException.
     */
    private static StorageAccessor mStorageProvider;
    private final IFirebaseAccessor mAccessor;

    public CityWalkProvider(IFirebaseAccessor accessor, StorageAccessor storage) {
        this.mAccessor = accessor;
        mStorageProvider = storage;
    }

    public DatabaseReference getAllCityWalks() {
        return mAccessor.getAllCityWalks();
    }

    public DatabaseReference getCityWalkAttractions(String cityWalkId) {
        return mAccessor.getCityWalkAttractions(cityWalkId);
    }

    public static boolean hasCityWalkBeenBought(CityWalkModel cityWalk) {
        return mStorageProvider.hasCityWalkBeenBought(cityWalk);
    }

    public static void storeSinglePurchasedCityWalk(CityWalkModel cityWalk) {
        mStorageProvider.storeSinglePurchasedCityWalk(cityWalk);
    }

    public static void storeMultiplePurchasedCityWalks(ArrayList<CityWalkModel> cityWalks) {
        mStorageProvider.storePurchasedCityWalks(cityWalks);
    }
}
