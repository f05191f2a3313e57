/*
 * Creates a MediaPlayer on the music stream for a podcast URL, starts asynchronous preparation and
 * returns the player at once.
 */
package com.gardelix.gardelix.model.accessor;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.gardelix.gardelix.model.provider.IMediaAccessor;

import java.io.IOException;

public class MediaAccessor implements IMediaAccessor{

    /**
     * @see IMediaAccessor onStreamPodcast
     */
    @Override
    public MediaPlayer onStreamPodcast(String url) {
        final MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
       try {
           player.setDataSource(url);
           // prepareAsync returns immediately, so the player is not ready for start until its
           // prepared callback fires. On IOException the stack trace is printed and the unprepared
           // player is still returned.
           player.prepareAsync();
       } catch (IOException e) {
           e.printStackTrace();
       }
        return player;
    }
}
