package com.gardelix.gardelix.model.provider.attractions;

import android.media.MediaPlayer;

import com.gardelix.gardelix.model.provider.IFirebaseAccessor;
import com.gardelix.gardelix.model.provider.IMediaAccessor;
import com.gardelix.gardelix.model.provider.city_walks.CityWalkProvider;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.google.firebase.database.DatabaseReference;

/**
 * Gathers what the attraction screens need: streamed podcasts, Firebase references for
 * attractions, walks and donations, and the purchase check.
 */
public class AttractionsProvider {

    private IMediaAccessor mMediaAccessor;
    private final IFirebaseAccessor mFirebaseAccessor;

    public AttractionsProvider(IMediaAccessor mediaAccessor, IFirebaseAccessor firebaseAccessor) {
        this.mMediaAccessor = mediaAccessor;
        this.mFirebaseAccessor = firebaseAccessor;
    }

    /**
     * Return the selected podcast to stream
     *
     * @return an instance of Media Player
     */
    public MediaPlayer getPodcast(String url) {
        // Streaming starts preparing immediately; the returned player may not be ready yet.
        return mMediaAccessor.onStreamPodcast(url);
    }

    /**
     * Return the all the attractions from firebase
     *
     * @return a database reference that is used by Firebase to fetch a list of all the attractions
     */
    public DatabaseReference getAllAttractions() {
        return mFirebaseAccessor.getAllAttractions();
    }

    /**
     * Return a list of all the city walks from firebase
     *
     * @return a database reference that is used by Firebase to fetch a list of all the cityWalks
     */
    public DatabaseReference getRelevantCityWalks () {
        // Returns the reference to every city walk; no filtering happens here.
        return mFirebaseAccessor.getAllCityWalks();
    }

    /**
     * Return the amounts available for donation from firebase
     *
     * @return a database reference that is used by Firebase to fetch the donations
     */
    public DatabaseReference getDonations() {
        return mFirebaseAccessor.getDonations();
    }


    /**
     * Check to see whether the selected city walk has already been bought by the user
     *
     * @param cityWalk The city walk we're interested in checking for
     * @return true if it has already been bought and false if it hasn't
     */
    public boolean hasCityWalkBeenBought(CityWalkModel cityWalk) {
        // Uses CityWalkProvider's static storage, so a CityWalkProvider must have been constructed
        // first or this throws NullPointerException.
        return CityWalkProvider.hasCityWalkBeenBought(cityWalk);
    }

}
