/*
 * Serializable address and coordinates of a city walk's location, exposed through public fields
 * and getters. Latitude and longitude default to 0.0 when they are not set.
 */
package com.gardelix.gardelix.model.provider.city_walks.model;

import java.io.Serializable;

public class CityWalkLocationModel implements Serializable{
    public String address;
    public double latitude, longitude;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
