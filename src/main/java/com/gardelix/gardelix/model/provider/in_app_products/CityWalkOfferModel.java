/*
 * Serializable holder of three price strings, for single, multi and all CW offers, which are fixed
 * at construction.
 */
package com.gardelix.gardelix.model.provider.in_app_products;

import java.io.Serializable;

public class CityWalkOfferModel implements Serializable {

    //CONFIG
    public final String singleCWPrice, multiCWPrice, allCWPrice;

    //CONSTRUCTOR
    public CityWalkOfferModel(String singleCWPrice, String multiCWPrice, String allCWPrice) {
        // Prices are kept as the strings given, unparsed and unchecked.
        this.singleCWPrice = singleCWPrice;
        this.multiCWPrice = multiCWPrice;
        this.allCWPrice = allCWPrice;
    }
}
