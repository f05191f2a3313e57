/*
 * Contract for persisting the list of bought city walks: read the whole list, replace it, append
 * one walk, and check whether a given walk is in it.
 */
package com.gardelix.gardelix.model.provider;

import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;

import java.util.ArrayList;
import java.util.List;

public interface IStorageAccessor {

    ArrayList<CityWalkModel> getPurchasedCityWalkList();

    void storePurchasedCityWalks(List<CityWalkModel> selectedCityWalks);

    boolean hasCityWalkBeenBought(CityWalkModel cityWalk);

    void storeSinglePurchasedCityWalk(CityWalkModel cityWalk);
}
