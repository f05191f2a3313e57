package com.gardelix.gardelix.core.utils;

import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;

/**
 * Delegates to proceed with the selected city walk.
 */
public interface IProceedWithSelectedCityWalk {
    /**
     * Callback for the chosen walk. The flag reports whether play was clicked.
     */
    void proceedWithSelectedCityWalk(CityWalkModel model, boolean userDidClickedOnPlay);
}
