/*
 * Callback for a chosen city walk, with whether play was pressed.
 */
package com.gardelix.gardelix.core.utils;

import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;

public interface ISelectCityWalk {
    void onSelectCityWalk(CityWalkModel cityWalkModel, boolean userDidPressedPlay);
}
