/*
 * Holds values shared across the app: fragment and intent tags, analytics item ids and names, font
 * files, remote table names, city walk product ids, remote config keys and request codes. Tag
 * values are built from the class's simple name, so they read like "ConstantsINTENT_NOTIFICATION".
 */
package com.gardelix.gardelix.core.utils;

/** Holds application wide constants */
@SuppressWarnings("ALL")
public class Constants {

    /**
     * Fragment tags
     */
    public static final String FRAGMENT_TAG_CITY_WALKS_FRAGMENT   = Constants.class.getSimpleName() + "FRAGMENT_TAG_CITY_WALKS_FRAGMENT";
    /**
     * Concatenated as "Constants" plus the name, giving "ConstantsFRAGMENT_TAG_MAP_FRAGMENT".
     */
    public static final String FRAGMENT_TAG_MAP_FRAGMENT          = Constants.class.getSimpleName() + "FRAGMENT_TAG_MAP_FRAGMENT";
    /**
     * This tag and the donation tag put a space after the prefix, giving "Constants
     * FRAGMENT_TAG_CHOOSE_PODCAST_DIALOG_FRAGMENT"; code looking a fragment up must use the
     * constant, not a rebuilt string.
     */
    public static final String FRAGMENT_TAG_CHOOSE_PODCAST_DIALOG_FRAGMENT =
            Constants.class.getSimpleName() + " FRAGMENT_TAG_CHOOSE_PODCAST_DIALOG_FRAGMENT";
    public static final String FRAGMENT_TAG_DONATION = Constants.class.getSimpleName() + " FRAGMENT_TAG_DONATION";

    // *** Firebase Analytics *** //
    public static final String FIREBASE_ANALYTICS_TAG_ITEM_ID_SELECT_ATTRACTION = "select_attraction";
    /**
     * Each analytics entry pairs an item id with a readable item name, matched by suffix.
     */
    public static final String FIREBASE_ANALYTICS_TAG_ITEM_NAME_SELECT_ATTRACTION = "Attraction";

    public static final String FIREBASE_ANALYTICS_TAG_ITEM_ID_SELECT_CITYWALK = "select_city_walk";
    public static final String FIREBASE_ANALYTICS_TAG_ITEM_NAME_SELECT_CITYWALK = "City Walk";

    public static final String FIREBASE_ANALYTICS_TAG_ITEM_ID_SELECT_PODCAST = "select_podcast";
    public static final String FIREBASE_ANALYTICS_TAG_ITEM_NAME_SELECT_PODCAST = "Podcast";

    /**
     * Not final, unlike its neighbours, so its value can be changed at runtime.
     */
    public static String PODCAST_EXTENSION_NAME = "_podcast.mp3";


    /**
     * Typefaces.
     */
    public static final String HEADER_TYPEFACE_NORMAL = "Didot.ttf";
    /**
     * Header and normal font files are grouped by style: normal, bold and italic.
     */
    public static final String HEADER_TYPEFACE_BOLD   = "DidotLH_Bold.ttf";
    public static final String HEADER_TYPEFACE_ITALIC = "Didot_Italic.ttf";
    public static final String NORMAL_TYPEFACE_NORMAL = "roboto_light.ttf";
    public static final String NORMAL_TYPEFACE_ITALIC = "roboto_light_italic.ttf";

    public static final String URL_TO_CAS_WEBSITE     = "http://citytours.example/";

    /**
     * Request codes.
     */
    public static final int REQUEST_CODE_LOCATION               = 2;
    /**
     * Codes 2 and 3 differ so a result can be matched to the request that made it.
     */
    public static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 3;

    /** REMOTE TABLES */
    public static final String DATABASE_REF_CITY_WALKS_ATTRACTIONS = "cityWalkAttractions";
    /**
     * Remote table names used as reference keys; they must match the remote tables' names exactly.
     */
    public static final String DATABASE_REF_ATTRACTIONS            = "attractions";
    public static final String DATABASE_REF_DONATIONS              = "donations";
    public static final String DATABASE_REF_CITY_WALKS             = "cityWalks";

    /** city walks product ids */
    public static final String CITY_WALK_OFFER_3_FAIRY_TALE_WALK_ID = "cw00000001";
    public static final String CITY_WALK_OFFER_3_ROYAL_WALK_ID      = "cw00000002";
    public static final String CITY_WALK_OFFER_3_ENTERTAINMENT_WALK_ID = "cw00000004";
    /**
     * Same value as CITY_WALK_OFFER_3_FAIRY_TALE_WALK_ID, so any comparison by id treats the two
     * as one walk.
     */
    public static final String CITY_WALK_HIGHLIGHTS_OF_CPH_ID         = "cw00000001";

    public static final String CITY_WALK_PRODUCT_ID_OFFER_1      = "cw0000000";
    public static final String CITY_WALK_PRODUCT_ID_OFFER_2      = "offer_2_multiple_city_walks";
    public static final String CITY_WALK_PRODUCT_ID_OFFER_3      = "offer_3_all_city_walks";

    /** Remote config keys */
    public static final String REMOTE_CONFIG_ENABLE_PAYMENT = "is_payment_enabled";
    /**
     * The payment flag is compared as the text "true", not as a boolean.
     */
    public static final String REMOTE_CONFIG_ENABLE_PAYMENT_TRUE = "true";

    /** Remote config cache expiration. */
    public static final long REMOTE_CONFIG_CACHE_EXPIRATION = 0L;

    /** Notification intent actions */
    public static final String INTENT_NOTIFICATION               = Constants.class.getSimpleName() + "INTENT_NOTIFICATION";
    /**
     * These keys use the same class-name prefix; the ACTION_ values below are plain strings.
     */
    public static final String INTENT_NOTIFICATION_CITYWALK_MODEL = Constants.class.getSimpleName() + "INTENT_NOTIFICATION_CITYWALK_MODEL";
    public static final String INTENT_NOTIFICATION_PLAY_MEDIA =       Constants.class.getSimpleName() + "INTENT_NOTIFICATION_PLAY_MEDIA";
    public static final String INTENT_NOTIFICATION_PAUSE_MEDIA =       Constants.class.getSimpleName() + "INTENT_NOTIFICATION_PAUSE_MEDIA";
    public static final String INTENT_NOTIFICATION_STOP_MEDIA =       Constants.class.getSimpleName() + "INTENT_NOTIFICATION_STOP_MEDIA";
    public static final String INTENT_NOTIFICATION_CONTROL_MEDIA =       Constants.class.getSimpleName() + "INTENT_NOTIFICATION_CONTROL_MEDIA";
    public static final String ACTION_PLAY                        = "action_play";
    public static final String ACTION_PAUSE                       = "action_pause";
    public static final String ACTION_STOP                        = "action_stop";
}
