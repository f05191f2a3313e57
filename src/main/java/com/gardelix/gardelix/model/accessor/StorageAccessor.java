/*
 * Keeps the list of purchased city walks as one JSON string in preferences, under the
 * cityWalkPurchased key. Every read deserializes the whole list. Adding a walk reads the list,
 * appends the walk and rewrites the list, so each change replaces the stored string. Purchase
 * checks compare walk IDs only.
 */
package com.gardelix.gardelix.model.accessor;

import com.gardelix.gardelix.core.utils.JSONConverter;
import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.model.provider.IStorageAccessor;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StorageAccessor implements IStorageAccessor{

    /**
     * @see IStorageAccessor getPurchasedCityWalkList()
     */
    @Override
    public ArrayList<CityWalkModel> getPurchasedCityWalkList() {
        // Defaults to null when nothing has been stored yet. The methods below treat a null list
        // as no purchases.
        String purchasedCityWalks = PreferenceUtils.getString(PreferenceUtils.PreferenceKeys.cityWalkPurchased, null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CityWalkModel items instead of plain maps.
        TypeToken<ArrayList<CityWalkModel>> collectionType = new TypeToken<ArrayList<CityWalkModel>>() {};
        return JSONConverter.getObjectFromJSON(purchasedCityWalks, collectionType);
    }

    /**
     * @see IStorageAccessor storePurchasedCityWalks(List<CityWalkModel>)
     */
    @Override
    public void storePurchasedCityWalks(List<CityWalkModel> cityWalks) {
        String purchasedCityWalks = JSONConverter.getObjectAsJSON(cityWalks);
        PreferenceUtils.putString(PreferenceUtils.PreferenceKeys.cityWalkPurchased.name(), purchasedCityWalks);
    }

    /**
     * @see IStorageAccessor hasCityWalkBeenBought(CityWalkModel)
     */
    @Override
    public boolean hasCityWalkBeenBought(CityWalkModel cityWalk) {
        ArrayList<CityWalkModel> purchasedCityWalks = getPurchasedCityWalkList();
        if ( purchasedCityWalks != null ) {
            for ( int i = 0; i < purchasedCityWalks.size(); i++) {
                CityWalkModel model = purchasedCityWalks.get(i);
                // A walk matches by cityWalkId alone, so a stored copy whose other fields differ
                // still counts as bought.
                if ( model.cityWalkId.equals(cityWalk.cityWalkId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @see IStorageAccessor storeSinglePurchasedCityWalk(CityWalkModel)
     */
    @Override
    public void storeSinglePurchasedCityWalk(CityWalkModel cityWalk) {
        ArrayList<CityWalkModel> purchasedCityWalks = getPurchasedCityWalkList();
        if ( purchasedCityWalks == null) {
            purchasedCityWalks = new ArrayList<>();
        }
        // There is no duplicate check here. With [w1] stored, storing w1 again saves [w1, w1], and
        // hasCityWalkBeenBought still returns true.
        purchasedCityWalks.add(cityWalk);
        storePurchasedCityWalks(purchasedCityWalks);
    }
}
