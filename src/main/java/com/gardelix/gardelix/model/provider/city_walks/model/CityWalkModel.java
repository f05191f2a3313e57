/*
 * Serializable city walk record with public text fields, a location, and maps of attractions and
 * podcasts keyed by string. Lists of these records are stored as JSON for purchases.
 */
package com.gardelix.gardelix.model.provider.city_walks.model;

import java.io.Serializable;
import java.util.HashMap;

public class CityWalkModel implements Serializable{
    public String cityWalkId, cityWalkName, cityWalkShortDescription, cityWalkDescription, cityWalkPicture,
            cityWalkPodcast, cityWalkDuration;
    public CityWalkLocationModel cityWalkLocation;
    public HashMap<String, AttractionModel> cityWalkAttractions;
    public HashMap<String, CityWalkPodcastModel> cityWalkPodcasts;
}
