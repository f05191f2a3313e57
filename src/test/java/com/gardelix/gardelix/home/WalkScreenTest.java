/*
 * Opens walks from the home list and checks the attractions screen (map, list and detail), the
 * podcast panel, the chooser dialog, the media notification and the download request.
 * ShadowSessionService answers media session calls with dynamic proxies, so play, pause and stop
 * from a controller reach the session callback. Each MediaPlayer created is set to throw on calls
 * made in an invalid state. Helpers open a walk by its row, click views by their text and start
 * playback. Steps that depend on time advance the main looper by fixed intervals.
 */
package com.gardelix.gardelix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.Constants;
import com.gardelix.gardelix.core.utils.service.MediaPlayerService;
import com.gardelix.gardelix.home.city_walk.attractions.AttractionsFragment;
import com.gardelix.gardelix.model.accessor.StorageAccessor;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Jobs 4, 5 and 6 from a walk chosen on the home screen: its attractions and their detail, the
 * podcast player, chooser and notification controls, and the download. Runs on a phone-sized
 * screen: on the default 320x470dp one the attraction list below the map gets no height.
 */
@Config(qualifiers = "w411dp-h891dp", shadows = WalkScreenTest.ShadowSessionService.class)
public class WalkScreenTest extends AppTestSupport {

    /** Hands a controller's play/pause/stop to its session's callback, as the system's session service does. */
    @Implements(MediaSessionManager.class)
    public static class ShadowSessionService extends ShadowMediaSessionManager {
        /**
         * Counts sessions created minus sessions destroyed. It is static because Robolectric
         * creates the shadow itself, so the notification test resets it and expects 0 at the end.
         */
        static int unreleased;

        @Implementation
        protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle info) {
            // Counted up here and down on destroySession, so a session left undestroyed leaves a
            // positive count.
            unreleased++;
            ISessionController controller = proxy(ISessionController.class, (p, m, args) -> {
                // Only play, pause and stop are forwarded; every other controller call returns
                // null.
                if (m.getName().matches("play|pause|stop")) {
                    // Maps the controller method to the callback method: "pause", for example,
                    // becomes "onPause". That method is invoked reflectively with the first
                    // argument and two zeros.
                    String name = "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
                    callback.getClass().getMethod(name, String.class, int.class, int.class).invoke(callback, args[0], 0, 0);
                }
                return null;
            });
            return proxy(ISession.class, (p, m, args) -> {
                if (m.getName().equals("destroySession")) unreleased--;
                // getController always hands back the controller built above, so repeated calls
                // reach the same callback.
                return m.getName().equals("getController") ? controller : null;
            });
        }

        private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
            // Object's hashCode, equals and toString are answered here with identity semantics, so
            // the proxies behave consistently when compared or hashed.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) ->
                    m.getName().equals("hashCode") ? System.identityHashCode(p)
                            : m.getName().equals("equals") ? p == args[0]
                            : m.getName().equals("toString") ? type.getSimpleName() : handler.invoke(p, m, args)));
        }
    }

    /** Like a device's player, an invalid call (e.g. prepare() while playing) throws. */
    @Before
    public void playersThrowOnInvalidCalls() {
        // Applies to every player created during a test. The playback test replaces this listener
        // but keeps the same behaviour.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    private static HomeActivity openWalk(int row) {
        HomeActivity activity = startHome().get();
        RecyclerView walks = activity.findViewById(R.id.city_walks_recyclerview);
        // Row indexes follow the list order: 0 opens Highlights of Copenhagen and 3 opens
        // Entertainment Walk.
        walks.getChildAt(row).findViewById(R.id.item_city_walks_container).performClick();
        idle();
        return activity;
    }

    private static void click(View root, int text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, root.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first matching view; if no view has the text, the test fails with an
        // IndexOutOfBoundsException.
        views.get(0).performClick();
        idle();
    }

    /** The panel slides up (300 ms) before the player starts; its first tick comes a second later. */
    private static void play(HomeActivity activity) {
        click(activity.getWindow().getDecorView(), R.string.attractions_play_podcast);
        // Idling 500 ms passes the 300 ms slide without reaching the first tick, so timing tests
        // start from a known point.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static HomeActivity playHighlights() {
        HomeActivity activity = openWalk(0);
        play(activity);
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int icon(HomeActivity activity) {
        // Reads which drawable resource the play button's background came from, which tells the
        // play icon from the pause icon.
        return shadowOf(activity.findViewById(R.id.media_player_play_button).getBackground()).getCreatedFromResId();
    }

    @Test
    public void walkShowsItsAttractionsOnMapAndListAndOpensTheirDetail() {
        HomeActivity activity = openWalk(0);
        View screen = activity.getWindow().getDecorView();
        // Title and duration are joined so one assertion checks both.
        assertEquals("Highlights of Copenhagen 2 hours", text(activity.findViewById(R.id.attractions_details_name))
                + " " + text(activity.findViewById(R.id.city_walks_duration)));
        assertTrue(text(activity.findViewById(R.id.city_walks_description)).startsWith("From the City Hall Square"));

        Fragment attractions = shownFragment(activity);
        SupportMapFragment mapFragment = (SupportMapFragment) attractions.getChildFragmentManager()
                .findFragmentById(R.id.attractions_details_map_container);
        assertEquals(5, ((ViewGroup) mapFragment.getView()).getChildCount()); // the walk and its four attractions
        CameraPosition[] camera = new CameraPosition[1];
        // getMapAsync delivers the map later. The one-element array carries the camera position
        // out of the lambda, and idle() lets the callback run.
        mapFragment.getMapAsync(map -> camera[0] = map.getCameraPosition());
        idle();
        // fitted: centred between the southernmost/westernmost and northernmost/easternmost markers
        assertEquals((55.6737 + 55.6929) / 2, camera[0].target.latitude, 1e-6);
        // Together these expect a centre of 55.6833 north and 12.5837 east, each within 1e-6.
        assertEquals((12.5681 + 12.5993) / 2, camera[0].target.longitude, 1e-6);

        RecyclerView list = activity.findViewById(R.id.attractions_recycler_view);
        // All four attractions are laid out, which needs the tall screen configured on the class.
        assertEquals(4, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.item_attraction_container).performClick();
        idle();
        assertEquals("Nyhavn", text(activity.findViewById(R.id.attraction_details_title)));
        assertTrue(text(activity.findViewById(R.id.attraction_details_long_description)).startsWith("Nyhavn was dug"));
        click(screen, R.string.attraction_details_show_on_map);
        // Show on map closes the detail, so its title view is gone from the hierarchy.
        assertNull(activity.findViewById(R.id.attraction_details_title));

        ArrayList<View> marker = new ArrayList<>();
        // Map markers are found by content description; tapping one opens that attraction's
        // detail.
        mapFragment.getView().findViewsWithText(marker, "Amalienborg Slotsplads", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        marker.get(0).performClick();
        idle();
        assertEquals("Amalienborg", text(activity.findViewById(R.id.attraction_details_title)));
    }

    @Test
    public void leavingAWalkBeforeItsAttractionsArriveDropsThem() {
        ActivityController<HomeActivity> controller = startHome();
        RecyclerView walks = controller.get().findViewById(R.id.city_walks_recyclerview);
        walks.getChildAt(0).findViewById(R.id.item_city_walks_container).performClick();
        // The click is not followed by idle(). Instead the looper is stepped until the attractions
        // fragment is shown with its view model still loading, so the activity is torn down
        // mid-load.
        stepUntil(() -> shownFragment(controller.get()) instanceof AttractionsFragment
                && ((AttractionsFragment) shownFragment(controller.get())).getBinding().getViewmodel().isLoading());

        controller.get().finish();
        controller.pause().stop().destroy();
        // The test passes if finishing and running the remaining tasks throws nothing.
        idle();
    }

    @Test
    public void playButtonPlaysTheWalksPodcastInThePanel() {
        ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
        // Replaces the @Before listener with one that keeps the same invalid-state behaviour and
        // also collects each player's shadow in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        HomeActivity activity = playHighlights();
        View panel = activity.findViewById(R.id.media_player_view);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("highlights_of_copenhagen", text(activity.findViewById(R.id.media_player_title)));
        // No toast appears while playback starts.
        assertNull(ShadowToast.getLatestToast());
        // While playing, the button shows the pause icon, and each tap toggles it.
        assertEquals(R.drawable.ic_pause_icon, icon(activity));

        activity.findViewById(R.id.media_player_play_button).performClick();
        assertEquals(R.drawable.ic_play_icon, icon(activity));
        activity.findViewById(R.id.media_player_play_button).performClick();
        assertEquals(R.drawable.ic_pause_icon, icon(activity));

        // a paused podcast is released when the walk's podcast is played again
        activity.findViewById(R.id.media_player_play_button).performClick();
        // Playing again from the paused state must end the first player and start a second one.
        play(activity);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());

        activity.findViewById(R.id.media_player_stop_button).performClick();
        // Stop hides the panel.
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void remainingTimeCountsDownAsHoursMinutesSeconds() {
        // Every data source reports 3,726,000 ms, which is 1 h 2 min 6 s.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3726000, 0));
        HomeActivity activity = playHighlights();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // By now 1.5 s have passed since the click, which is past the first tick. One second is
        // taken off, giving 3,725 s, or 01:02:05.
        assertEquals("01:02:05", text(activity.findViewById(R.id.media_player_end_time)));

        // paused it stands still, and it goes on when played again
        activity.findViewById(R.id.media_player_play_button).performClick();
        // While paused, another second passes without changing the text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("01:02:05", text(activity.findViewById(R.id.media_player_end_time)));
        activity.findViewById(R.id.media_player_play_button).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two more seconds of playing take off two seconds: 3,725 − 2 = 3,723 s, or 01:02:03.
        assertEquals("01:02:03", text(activity.findViewById(R.id.media_player_end_time)));
    }

    @Test
    public void chooserListsBothPodcastsAndPlaysTheTappedRow() {
        CityWalkModel bought = new CityWalkModel();
        bought.cityWalkId = "cw00000004";
        // Entertainment Walk (cw00000004) is bought first, so tapping its row opens its
        // attractions instead of the offers.
        new StorageAccessor().storeSinglePurchasedCityWalk(bought);
        HomeActivity activity = openWalk(3);
        View panel = activity.findViewById(R.id.media_player_view);

        // This walk has two podcasts, so play opens the chooser dialog.
        play(activity);
        View chooser = chooser(activity);
        RecyclerView rows = chooser.findViewById(R.id.podcast_recyclerview);
        assertEquals(2, rows.getChildCount());
        assertEquals("entertainment_walk_part_1 entertainment_walk_part_2",
                text(rows.getChildAt(0)) + " " + text(rows.getChildAt(1)));
        // Cancel removes the dialog and leaves the panel hidden.
        click(chooser, R.string.choose_podcast_cancel);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(Constants.FRAGMENT_TAG_CHOOSE_PODCAST_DIALOG_FRAGMENT));
        assertEquals(View.GONE, panel.getVisibility());

        // the row at position 1 plays the podcast its title shows
        play(activity);
        View second = ((RecyclerView) chooser(activity).findViewById(R.id.podcast_recyclerview)).getChildAt(1);
        second.performClick();
        // Waits past the slide, as play() does.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The panel's title matches the text of the tapped row.
        assertEquals(text(second), text(activity.findViewById(R.id.media_player_title)));
    }

    private static View chooser(HomeActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(Constants.FRAGMENT_TAG_CHOOSE_PODCAST_DIALOG_FRAGMENT);
        // The rows live in the dialog's own window, so searches start from its decor view.
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void notificationPauseAndStopReachThePlayer() {
        // Reset because the counter is static and other tests also create sessions.
        ShadowSessionService.unreleased = 0;
        HomeActivity activity = playHighlights();
        // Robolectric does not run started services. The action_play intent the activity sent is
        // therefore replayed into a service built here.
        Intent started = shadowOf(activity).getAllStartedServices().stream()
                .filter(intent -> "action_play".equals(intent.getAction())).findFirst().get();
        ServiceController<MediaPlayerService> service =
                Robolectric.buildService(MediaPlayerService.class, started).create().startCommand(0, 1);
        idle();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification with id 1 carries the controls; its actions at index 1 and 2 hold the
        // pause and stop intents, as the next assertion confirms.
        Notification.Action[] actions = shadowOf(manager).getNotification(1).actions;
        Intent pause = shadowOf(actions[1].actionIntent).getSavedIntent();
        Intent stop = shadowOf(actions[2].actionIntent).getSavedIntent();
        assertEquals("action_pause action_stop", pause.getAction() + " " + stop.getAction());

        // Each intent arrives as a new start command with a rising start id.
        service.withIntent(pause).startCommand(0, 2);
        idle();
        // Pausing from the notification reaches the activity's panel, which switches to the play
        // icon.
        assertEquals(R.drawable.ic_play_icon, icon(activity));
        service.withIntent(stop).startCommand(0, 3);
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.media_player_view).getVisibility());
        service.destroy(); // as stopService does
        // Every media session the service created has been destroyed.
        assertEquals(0, ShadowSessionService.unreleased);
    }

    @Test
    public void storagePermissionDownloadsTheChosenPodcastOrToastsItsDenial() {
        HomeActivity activity = playHighlights();
        // Calls the permission callback directly instead of going through a prompt; the request is
        // made for the podcast that is playing.
        activity.onPermissionsGranted(Constants.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        // The request has a fixed title string, the podcast's name as its description and the
        // podcast's URL.
        assertEquals(activity.getString(R.string.download_manager_title), request.getTitle().toString());
        assertEquals("highlights_of_copenhagen", request.getDescription().toString());
        assertEquals("http://localhost/podcasts/highlights_of_copenhagen.mp3", request.getUri().toString());

        // A denial is reported as a toast.
        activity.onPermissionsDenied(Constants.REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
        assertEquals(activity.getString(R.string.permission_write_external_storage_permission_denied),
                ShadowToast.getTextOfLatestToast());
    }
}
