/*
 * Serializable podcast title and URL, read through getters. No setter or constructor fills them.
 */
package com.gardelix.gardelix.model.provider.city_walks.model;

import java.io.Serializable;

public class CityWalkPodcastModel implements Serializable{
    private String podcastTitle, podcastUrl;

    public String getPodcastTitle() {
        return podcastTitle;
    }

    public String getPodcastUrl() {
        return podcastUrl;
    }
}
