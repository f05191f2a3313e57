/*
 * Runs a media session inside a started service and turns play, pause and stop intents into
 * transport-control calls on that session. The session callback then posts a media-style
 * notification or, on pause and stop, deactivates the session and sends a local broadcast. Each
 * onStartCommand releases any earlier session and builds a new session and controller before it
 * dispatches the intent, so the controller drives the session just created. The notification
 * buttons are PendingIntents back into this same service, so a tap re-enters onStartCommand with
 * the matching action. Binding is not offered, because onBind returns null.
 */
package com.gardelix.gardelix.core.utils.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.Constants;

public class MediaPlayerService extends Service {

    /**
     * Replaced on every start command, read by buildNotification for the MediaStyle token, and
     * released in onUnbind and onDestroy.
     */
    private MediaSessionCompat mMediaSession;
    /**
     * Built over the current session's token, so handleIntent's transport calls reach the callback
     * set in initMediaSessions rather than acting on the session directly.
     */
    private MediaControllerCompat mMediaController;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Needs initMediaSessions to have run first, since it reads mMediaController. Actions match
     * case-insensitively, and a null intent, a null action or any other action does nothing.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            if (action.equalsIgnoreCase(Constants.ACTION_PLAY)) {
                mMediaController.getTransportControls().play();
            } else if (action.equalsIgnoreCase(Constants.ACTION_PAUSE)) {
                mMediaController.getTransportControls().pause();
            } else if (action.equalsIgnoreCase(Constants.ACTION_STOP)) {
                mMediaController.getTransportControls().stop();
            }
        }
    }

    /**
     * All buttons use request code 1. Their intents differ in action, which is enough for the
     * system to keep them as separate PendingIntents.
     */
    private NotificationCompat.Action generateAction(int icon, String title, String intentAction) {
        Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
        intent.setAction(intentAction);
        PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 1, intent, 0);
        return new NotificationCompat.Action.Builder(icon, title, pendingIntent).build();
    }

    /**
     * The passed action is shown first, followed by fixed Pause and Stop buttons. Swiping the
     * notification away fires the delete intent, which starts this service with ACTION_STOP.
     */
    private void buildNotification(NotificationCompat.Action action) {
        Intent intent = new Intent(getApplicationContext(), MediaPlayerService.class);
        intent.setAction(Constants.ACTION_STOP);
        PendingIntent stopIntent = PendingIntent.getService(getApplicationContext(), 1, intent, 0);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notification_small_icon)
                .setContentTitle(getString(R.string.podcast_notification_title))
                .setDeleteIntent(stopIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(
                        new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mMediaSession.getSessionToken())
                );

        notificationBuilder.addAction(action);
        notificationBuilder.addAction(generateAction(R.drawable.ic_pause_icon, "Pause", Constants.ACTION_PAUSE));
        notificationBuilder.addAction(generateAction(R.drawable.ic_stop_icon, "Stop", Constants.ACTION_STOP));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each call replace the notification already shown instead of adding
        // another.
        notificationManager.notify(1, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Must come before handleIntent so that the controller and callback exist when the action
        // is dispatched.
        initMediaSessions();
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void initMediaSessions() {
        // Releasing the previous session first keeps only one session alive per service instance.
        if (mMediaSession != null) mMediaSession.release();
        mMediaSession = new MediaSessionCompat(getApplicationContext(), "City walk");
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        mMediaSession.setActive(true);

        try {
            // This constructor can throw RemoteException. In that case the error is printed and
            // setCallback below is skipped, so the new session has no callback.
            mMediaController = new MediaControllerCompat(getApplicationContext(), mMediaSession.getSessionToken());

            mMediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public void onPlay() {
                    super.onPlay();
                    buildNotification(generateAction(R.drawable.ic_play_icon, "Play", Constants.ACTION_PLAY));
                }

                @Override
                public void onPause() {
                    super.onPause();
                    sendNotificationBroadcast(Constants.INTENT_NOTIFICATION_PAUSE_MEDIA);
                    buildNotification(generateAction(R.drawable.ic_play_icon, "Pause", Constants.ACTION_PAUSE));
                }

                @Override
                public void onStop() {
                    super.onStop();
                    // Stop only deactivates the session and broadcasts, and posts no new
                    // notification.
                    sendNotificationBroadcast(Constants.INTENT_NOTIFICATION_STOP_MEDIA);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deactivates the media session and sends a local broadcast with the media control action.
     * @param action an action for the broadcast ex: pause media, stop media
     */
    private void sendNotificationBroadcast(final String action) {
        mMediaSession.setActive(false);
        Intent intent = new Intent(Constants.INTENT_NOTIFICATION);
        // Receivers tell pause from stop by reading this extra, since both broadcasts share the
        // INTENT_NOTIFICATION action.
        intent.putExtra(Constants.INTENT_NOTIFICATION_CONTROL_MEDIA, action);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Releases the session when clients unbind, as onDestroy does when the service ends.
        mMediaSession.release();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        mMediaSession.release();
        super.onDestroy();
    }
}
