package com.gardelix.gardelix.model.provider.city_walks.model;

/**
 * An attraction's location holds the same address and coordinates as a city walk's.
 */
public class AttractionLocationModel extends CityWalkLocationModel {
}
