package com.gardelix.gardelix.model.provider;

import android.media.MediaPlayer;

/**
 * In MediaAccessor the player is returned still preparing asynchronously.
 */
public interface IMediaAccessor {

    /**
     * Function to handle the streaming of podcasts
     * @param url The url for the podcast
     *
     * @return an instance of Media Player.
     */
    MediaPlayer onStreamPodcast(String url);
}
