/*
 * Drives HomeActivity's walk list, offer screen, donation sheet and analytics through Robolectric,
 * and asserts what they show, store and log. start launches the activity, then uses reflection to
 * swap its private mBillingProcessor for a RecordingBillingProcessor. That processor appends each
 * product id to mPurchases and can answer listings with a fixed price. Purchase results are
 * simulated by calling onProductPurchased and onBillingError on the activity directly, and bought
 * walks are read back through StorageAccessor. In one test, RecordingAnalytics replaces
 * FirebaseAnalytics.logEvent to capture select_content events.
 */
package com.gardelix.gardelix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.Constants;
import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.home.city_walk.CityWalksFragment;
import com.gardelix.gardelix.home.city_walk.attractions.AttractionsFragment;
import com.gardelix.gardelix.home.city_walk.donation.DonationFragment;
import com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersFragment;
import com.gardelix.gardelix.model.accessor.StorageAccessor;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 3, 9, 10 and 12 from the home screen. Billing stays unpaid: a recording billing processor
 * (test code) notes what the app hands to the store, and purchase callbacks are delivered here.
 */
public class ChoosingAndBuyingWalksTest extends AppTestSupport {

    /**
     * Holds product ids in the order the app passed them to purchase(). Every
     * RecordingBillingProcessor made during a test appends to this same list.
     */
    private final List<String> mPurchases = new ArrayList<>();
    private ActivityController<HomeActivity> mController;
    /**
     * Reassigned after recreate, because the controller then holds a new activity instance.
     */
    private HomeActivity mHome;

    /** What the app hands to the store; the real purchase() finds no store and buys nothing. */
    private class RecordingBillingProcessor extends BillingProcessor {
        private final String mPrice;

        RecordingBillingProcessor(String price) {
            // mHome is passed both as the context and as the billing handler, so billing callbacks
            // are HomeActivity's own methods.
            super(mHome, null, mHome);
            mPrice = price;
        }

        @Override
        public boolean purchase(Activity activity, String productId) {
            mPurchases.add(productId);
            // The id is recorded before delegating, so it is kept whatever the library call
            // returns.
            return super.purchase(activity, productId);
        }

        @Override
        public SkuDetails getPurchaseListingDetails(String productId) {
            // A null price falls back to the library's own answer, which gives the price test its
            // no-listing case.
            if (mPrice == null) return super.getPurchaseListingDetails(productId);
            try {
                // The product id is appended to the price so each label shows which product was
                // asked for. For example, "25 kr." with "cw00000002" gives "25 kr. cw00000002".
                return new SkuDetails(new JSONObject().put("price", mPrice + " " + productId));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Records select_content events: the real library logs nothing a test can see here. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingAnalytics {
        /**
         * Static because Robolectric creates the shadow instances itself; the test clears the list
         * before use.
         */
        static final List<String> sEvents = new ArrayList<>();

        @Implementation
        public void logEvent(String name, Bundle params) {
            // Each entry reads "name:item id,item name,content type", the form the analytics
            // assertions compare against.
            sEvents.add(name + ":" + params.getString(FirebaseAnalytics.Param.ITEM_ID) + ","
                    + params.getString(FirebaseAnalytics.Param.ITEM_NAME) + ","
                    + params.getString(FirebaseAnalytics.Param.CONTENT_TYPE));
        }
    }

    private void start(String billingPrice) throws Exception {
        mController = startHome();
        mHome = mController.get();
        // The processor is swapped only after startHome returns, so whatever the activity did with
        // its own processor during start-up is not recorded.
        useBilling(billingPrice);
    }

    private void useBilling(String price) throws Exception {
        Field field = HomeActivity.class.getDeclaredField("mBillingProcessor");
        field.setAccessible(true);
        // Calling this again mid-test switches the price that later offer screens see.
        field.set(mHome, new RecordingBillingProcessor(price));
    }

    private String text(int id) {
        return ((TextView) mHome.findViewById(id)).getText().toString();
    }

    /** Rows are clicked on their root, as the adapters set their listeners there. */
    private static void tapRowWithText(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows currently laid out as children are searched, so a row scrolled off screen
            // makes the test fail.
            if (text.equals(((TextView) row.findViewById(textId)).getText().toString())) {
                row.performClick();
                idle();
                return;
            }
        }
        fail("no row " + text);
    }

    private void tapWalk(String name) {
        tapRowWithText(mHome.findViewById(R.id.city_walks_recyclerview), R.id.item_city_walks_title, name);
    }

    private void back() {
        mHome.onBackPressed();
        idle();
    }

    private static List<String> boughtIds() {
        List<String> ids = new ArrayList<>();
        // Call only after a purchase has been stored: another test shows the list is null when
        // none has been.
        for (CityWalkModel walk : new StorageAccessor().getPurchasedCityWalkList()) ids.add(walk.cityWalkId);
        return ids;
    }

    @Test
    public void freeAndBoughtWalksOpenTheirAttractions_othersOpenTheOffers() throws Exception {
        CityWalkModel bought = new CityWalkModel();
        bought.cityWalkId = "cw00000003";
        // The purchase is stored before start, so the list already counts cw00000003 as bought
        // when it loads; the assertions below tie that id to Fairy Tale Walk.
        new StorageAccessor().storeSinglePurchasedCityWalk(bought);
        start(null);

        // Highlights opens its attractions without any purchase stored for it.
        tapWalk("Highlights of Copenhagen");
        assertTrue(shownFragment(mHome) instanceof AttractionsFragment);
        assertEquals("Highlights of Copenhagen", text(R.id.attractions_details_name));
        back();
        tapWalk("Fairy Tale Walk");
        assertTrue(shownFragment(mHome) instanceof AttractionsFragment);
        assertEquals("Fairy Tale Walk", text(R.id.attractions_details_name));
        back();
        // Royal Walk is neither free nor bought here, so the offers screen opens instead.
        tapWalk("Royal Walk");
        assertTrue(shownFragment(mHome) instanceof CityWalkOffersFragment);
    }

    @Test
    public void withPaymentDisabledALockedWalkOpensItsAttractions() throws Exception {
        // The file sets is_payment_enabled to the string "false" and is handed over through the
        // "stubs.remoteConfig" system property.
        File config = File.createTempFile("remote-config", ".json");
        Files.write(config.toPath(), "{\"is_payment_enabled\":\"false\"}".getBytes());
        // setProperty returns the previous value, which the finally block restores so other tests
        // keep their own setting.
        String before = System.setProperty("stubs.remoteConfig", config.getPath());
        try {
            start(null);
        } finally {
            if (before == null) System.clearProperty("stubs.remoteConfig");
            else System.setProperty("stubs.remoteConfig", before);
            config.delete();
        }
        tapWalk("Royal Walk");
        assertTrue(shownFragment(mHome) instanceof AttractionsFragment);
        assertEquals("Royal Walk", text(R.id.attractions_details_name));
    }

    @Test
    public void offersHandTheirProductsToBilling_aSinglePurchaseUnlocksTheWalk() throws Exception {
        start(null);
        // Royal Walk is locked in this test, so the tap opens its offers.
        tapWalk("Royal Walk");
        // Glide keeps the picture's request on the view; its model is the URL asked for.
        assertTrue(mHome.findViewById(R.id.city_walk_offer_1_image)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
                .contains("[model=http://localhost/images/royal_walk.jpg,"));
        // The first offer's description ends with the chosen walk's name on its own line.
        assertTrue(text(R.id.city_walk_offer_1_description).endsWith("\n- Royal Walk"));
        assertEquals(mHome.getString(R.string.city_walk_offer_2_description), text(R.id.city_walk_offer_2_description));
        mHome.findViewById(R.id.city_walk_offer_1_container).performClick();
        mHome.findViewById(R.id.city_walk_offer_2_container).performClick();
        // Each tap hands one product id to billing: the walk's own id for the first offer and a
        // fixed offer id for each of the other two.
        mHome.findViewById(R.id.city_walk_offer_3_container).performClick();
        idle();
        assertEquals(List.of("cw00000002", "offer_2_multiple_city_walks", "offer_3_all_city_walks"), mPurchases);
        // The store bought nothing, so no walk is recorded and the offers stay on screen.
        assertNull(new StorageAccessor().getPurchasedCityWalkList());
        assertTrue(shownFragment(mHome) instanceof CityWalkOffersFragment);

        // the store's screen is on top while Home is recreated; the chosen walk outlives it
        mController.recreate();
        mHome = mController.get();
        idle();
        // The purchase callback reaches the recreated activity, which must still know the chosen
        // walk in order to open its attractions.
        mHome.onProductPurchased("cw00000002", null);
        idle();
        assertEquals(List.of("cw00000002"), boughtIds());
        assertTrue(shownFragment(mHome) instanceof AttractionsFragment);
        assertEquals("Royal Walk", text(R.id.attractions_details_name));
        // The single-walk offer's confirmation is shown as a toast.
        assertEquals(mHome.getString(R.string.city_walk_offer_1_purchased), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offerPricesComeFromBillingWhenListed_elseFromTheCache_elseEmpty() throws Exception {
        start(null);
        tapWalk("Royal Walk");
        // With no listing from billing and nothing cached yet, the price text is empty.
        assertEquals("", text(R.id.city_walk_offer_1_price));
        back();

        // From here, billing lists a price for every product.
        useBilling("25 kr.");
        tapWalk("Royal Walk");
        assertEquals("25 kr. cw00000002", text(R.id.city_walk_offer_1_price));
        assertEquals("25 kr. offer_2_multiple_city_walks", text(R.id.city_walk_offer_2_price));
        assertEquals("25 kr. offer_3_all_city_walks", text(R.id.city_walk_offer_3_price));
        back();

        // Billing is silent again, yet Entertainment Walk's offers show the texts cached on Royal
        // Walk's screen, product id included. So the cache is kept per offer, not per walk.
        useBilling(null);
        tapWalk("Entertainment Walk");
        assertEquals("25 kr. cw00000002", text(R.id.city_walk_offer_1_price));
        assertEquals("25 kr. offer_3_all_city_walks", text(R.id.city_walk_offer_3_price));
    }

    @Test
    public void multiWalkOffersStoreTheirWalks_billingErrorsShowTheGenericError() throws Exception {
        start(null);
        // Simulates the store confirming the multi-walk offer; the app then stores a fixed set of
        // three walks.
        mHome.onProductPurchased("offer_2_multiple_city_walks", null);
        idle();
        assertEquals(List.of("cw00000001", "cw00000002", "cw00000004"), boughtIds());
        assertEquals(mHome.getString(R.string.city_walk_offer_2_purchased), ShadowToast.getTextOfLatestToast());

        mHome.onProductPurchased("offer_3_all_city_walks", null);
        idle();
        // The all-walks offer adds the one walk still missing, and the list holds each id only
        // once.
        assertEquals(List.of("cw00000001", "cw00000002", "cw00000003", "cw00000004"), boughtIds());
        assertEquals(mHome.getString(R.string.city_walk_offer_3_purchased), ShadowToast.getTextOfLatestToast());

        // Any billing error code produces the generic error toast.
        mHome.onBillingError(com.anjlab.android.iab.v3.Constants.BILLING_RESPONSE_RESULT_ERROR, null);
        assertEquals(mHome.getString(R.string.error_generic_label), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDonateButtonListsDonations_aRowHandsItsProductToBilling() throws Exception {
        start(null);
        // The floating button opens the donation sheet as a child fragment of the shown fragment,
        // which is found by its tag.
        mHome.findViewById(R.id.city_walks_fab).performClick();
        idle();
        DonationFragment sheet = (DonationFragment) shownFragment(mHome).getChildFragmentManager()
                .findFragmentByTag(Constants.FRAGMENT_TAG_DONATION);
        RecyclerView list = sheet.requireView().findViewById(R.id.donation_recyclerview);
        // Three donations are listed, and the first row shows its amount together with the
        // currency.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("A cup of coffee", ((TextView) first.findViewById(R.id.donation_title)).getText().toString());
        assertEquals("20.0 DKK", ((TextView) first.findViewById(R.id.donation_price)).getText().toString());

        tapRowWithText(list, R.id.donation_title, "A lunch");
        // Tapping the "A lunch" row passes "donation_50" to billing and nothing else.
        assertEquals(List.of("donation_50"), mPurchases);
    }

    @Test
    @Config(shadows = RecordingAnalytics.class, qualifiers = "h800dp")
    public void choosingAWalkAPodcastAndAnAttractionEachLogSelectContent() throws Exception {
        // sEvents is static, so events left by an earlier test are cleared first.
        RecordingAnalytics.sEvents.clear();
        start(null);
        tapWalk("Highlights of Copenhagen");
        ArrayList<View> play = new ArrayList<>();
        mHome.findViewById(R.id.attractions_container).findViewsWithText(play,
                mHome.getString(R.string.attractions_play_podcast), View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text is the play label.
        play.get(0).performClick();
        idle();
        tapRowWithText(mHome.findViewById(R.id.attractions_recycler_view), R.id.item_attraction_title, "Nyhavn");

        // Three events arrive in order: walk, podcast, attraction. The podcast entry carries the
        // podcast's name in the content type position.
        assertEquals(List.of(
                "select_content:select_city_walk,City Walk,Highlights of Copenhagen",
                "select_content:select_podcast,Podcast,highlights_of_copenhagen",
                "select_content:select_attraction,Attraction,Nyhavn"), RecordingAnalytics.sEvents);
    }
}
