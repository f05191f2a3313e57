/*
 * Tests StorageAccessor's purchased walk list: nothing stored gives null, single purchases are
 * appended in order, bought is decided by cityWalkId alone, and storing a whole list replaces what
 * was there.
 */
package com.gardelix.gardelix.model.accessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardelix.gardelix.AppTestSupport;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class StorageAccessorTest extends AppTestSupport {

    /**
     * JUnit makes a new test instance for each test method, so each method gets its own accessor.
     */
    private final StorageAccessor mAccessor = new StorageAccessor();

    private static CityWalkModel walk(String id, String name) {
        CityWalkModel walk = new CityWalkModel();
        walk.cityWalkId = id;
        walk.cityWalkName = name;
        return walk;
    }

    private List<String> stored() {
        List<String> walks = new ArrayList<>();
        // Each walk becomes "id name", so stored names are compared too. Calling this with nothing
        // stored would fail, since the list is then null.
        for (CityWalkModel walk : mAccessor.getPurchasedCityWalkList()) walks.add(walk.cityWalkId + " " + walk.cityWalkName);
        return walks;
    }

    @Test
    public void withNothingStoredNoWalkIsBought() {
        // Empty storage gives null, not an empty list.
        assertNull(mAccessor.getPurchasedCityWalkList());
        assertFalse(mAccessor.hasCityWalkBeenBought(walk("cw1", "A")));
    }

    @Test
    public void purchasesAreAppended_boughtIsDecidedByIdAlone_aStoredListReplacesThem() {
        mAccessor.storeSinglePurchasedCityWalk(walk("cw1", "A"));
        mAccessor.storeSinglePurchasedCityWalk(walk("cw2", "B"));
        assertEquals(List.of("cw1 A", "cw2 B"), stored());
        // A walk with the same id but a different name counts as bought, while a different id with
        // the same name does not.
        assertTrue(mAccessor.hasCityWalkBeenBought(walk("cw2", "Another name")));
        assertFalse(mAccessor.hasCityWalkBeenBought(walk("cw3", "B")));

        mAccessor.storePurchasedCityWalks(List.of(walk("cw3", "C")));
        assertEquals(List.of("cw3 C"), stored());
    }
}
