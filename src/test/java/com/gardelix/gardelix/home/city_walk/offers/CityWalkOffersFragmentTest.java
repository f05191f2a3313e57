/*
 * Checks that CityWalkOffersFragment.newInstance leaves every cached price untouched when the
 * billing processor lists only some of the three products it prices. PartlyListedBillingProcessor
 * answers listing lookups from a fixed set of product ids.
 */
package com.gardelix.gardelix.home.city_walk.offers;

import static org.junit.Assert.assertEquals;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.core.utils.PreferenceUtils.PreferenceKeys;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class CityWalkOffersFragmentTest extends AppTestSupport {

    /** A store that lists prices for some products only; the others have no listing. */
    private static class PartlyListedBillingProcessor extends BillingProcessor {
        private final List<String> mListed;

        PartlyListedBillingProcessor(String... listed) {
            super(RuntimeEnvironment.getApplication(), null, null);
            mListed = List.of(listed);
        }

        @Override
        public SkuDetails getPurchaseListingDetails(String productId) {
            try {
                // Each listed product gets the price "new" and any other product gets null, so an
                // overwrite would show up as "new" in the preferences.
                return mListed.contains(productId) ? new SkuDetails(new JSONObject().put("price", "new")) : null;
            } catch (Exception e) {
                // JSONObject.put declares a checked JSONException, which is rethrown here as a
                // test failure.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void whenOneOfTheThreePricesIsNotListedTheCachedPricesStay() {
        PreferenceUtils.putString(PreferenceKeys.singleCWPrice.name(), "old");
        CityWalkModel walk = new CityWalkModel();
        walk.cityWalkId = "cw00000002";

        // The walk id and the multiple-walks offer are listed and the third product is not, yet
        // the next two asserts expect neither stored price to change.
        CityWalkOffersFragment.newInstance(walk,
                new PartlyListedBillingProcessor("cw00000002", "offer_2_multiple_city_walks"));
        assertEquals("old", PreferenceUtils.getString(PreferenceKeys.singleCWPrice, ""));
        assertEquals("", PreferenceUtils.getString(PreferenceKeys.multiCWPrice, ""));
    }
}
