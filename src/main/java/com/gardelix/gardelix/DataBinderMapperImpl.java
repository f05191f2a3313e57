/*
 * Maps layout resource ids and root-view tags to the generated binding classes for this app's
 * seventeen layouts, and maps bindable variable ids back to their names. getDataBinder first turns
 * a layout resource id into a private code from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the view's tag against the single string accepted for that layout before constructing the
 * binding. getLayoutId takes the reverse path, from a tag string to the resource id, through
 * InnerLayoutIdLookup. All tables are static, filled once in static initializers and only read
 * afterwards, so the three tables and the switch must be kept in agreement whenever a layout is
 * added or removed.
 */
package com.gardelix.gardelix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.databinding.AboutActivityBindingImpl;
import com.gardelix.gardelix.databinding.AttractionCityWalkFragmentBindingImpl;
import com.gardelix.gardelix.databinding.AttractionDetailFragmentBindingImpl;
import com.gardelix.gardelix.databinding.AttractionsFragmentBindingImpl;
import com.gardelix.gardelix.databinding.AttractionsMapFragmentBindingImpl;
import com.gardelix.gardelix.databinding.BaseActivityBindingImpl;
import com.gardelix.gardelix.databinding.ChoosePodcastDialogFragmentBindingImpl;
import com.gardelix.gardelix.databinding.CityWalkOffersFragmentBindingImpl;
import com.gardelix.gardelix.databinding.CityWalksFragmentBindingImpl;
import com.gardelix.gardelix.databinding.ContentAboutBindingImpl;
import com.gardelix.gardelix.databinding.ContentAttractionCityWalkBindingImpl;
import com.gardelix.gardelix.databinding.ContentIntroductionBindingImpl;
import com.gardelix.gardelix.databinding.FragmentDonationBindingImpl;
import com.gardelix.gardelix.databinding.HomeActivityBindingImpl;
import com.gardelix.gardelix.databinding.IntroductionActivityBindingImpl;
import com.gardelix.gardelix.databinding.ItemDonationBindingImpl;
import com.gardelix.gardelix.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper so the framework can resolve bindings for the layouts
 * listed below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * is reserved to mean this mapper does not handle the layout.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_ATTRACTIONCITYWALKFRAGMENT = 2;

  private static final int LAYOUT_ATTRACTIONDETAILFRAGMENT = 3;

  private static final int LAYOUT_ATTRACTIONSFRAGMENT = 4;

  private static final int LAYOUT_ATTRACTIONSMAPFRAGMENT = 5;

  private static final int LAYOUT_BASEACTIVITY = 6;

  private static final int LAYOUT_CHOOSEPODCASTDIALOGFRAGMENT = 7;

  private static final int LAYOUT_CITYWALKOFFERSFRAGMENT = 8;

  private static final int LAYOUT_CITYWALKSFRAGMENT = 9;

  private static final int LAYOUT_CONTENTABOUT = 10;

  private static final int LAYOUT_CONTENTATTRACTIONCITYWALK = 11;

  private static final int LAYOUT_CONTENTINTRODUCTION = 12;

  private static final int LAYOUT_FRAGMENTDONATION = 13;

  private static final int LAYOUT_HOMEACTIVITY = 14;

  private static final int LAYOUT_INTRODUCTIONACTIVITY = 15;

  private static final int LAYOUT_ITEMDONATION = 16;

  private static final int LAYOUT_TOOLBAR = 17;

  /**
   * Keyed by R.layout resource id and valued by the private codes, with room for its 17 entries;
   * resource ids are not small consecutive numbers, so this table turns them into the dense 1 to
   * 17 range the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every layout that has a case in getDataBinder needs an entry here; without one its lookup
    // yields 0 and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attraction_city_walk_fragment, LAYOUT_ATTRACTIONCITYWALKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attraction_detail_fragment, LAYOUT_ATTRACTIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attractions_fragment, LAYOUT_ATTRACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attractions_map_fragment, LAYOUT_ATTRACTIONSMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_podcast_dialog_fragment, LAYOUT_CHOOSEPODCASTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_walk_offers_fragment, LAYOUT_CITYWALKOFFERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_walks_fragment, LAYOUT_CITYWALKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_about, LAYOUT_CONTENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_attraction_city_walk, LAYOUT_CONTENTATTRACTIONCITYWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_introduction, LAYOUT_CONTENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donation, LAYOUT_FRAGMENTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_activity, LAYOUT_INTRODUCTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_donation, LAYOUT_ITEMDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not in the
   * table, throws RuntimeException when the view has no tag, and throws IllegalArgumentException
   * when the tag differs from the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.toolbar maps to 17, so only the LAYOUT_TOOLBAR case runs; an unlisted id
    // maps to 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The missing-tag check runs before the switch, so each case can compare its expected string
      // against a non-null value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control leaves the switch only when
      // no case matches the code.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // Each case accepts exactly one tag string; the same strings are the keys of
          // InnerLayoutIdLookup, so a tag that getLayoutId resolves to this layout also passes
          // here.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          // A known layout id paired with a different tag is treated as an error rather than a
          // miss, so the caller gets an exception instead of null.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTRACTIONCITYWALKFRAGMENT: {
          if ("layout/attraction_city_walk_fragment_0".equals(tag)) {
            return new AttractionCityWalkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attraction_city_walk_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTRACTIONDETAILFRAGMENT: {
          if ("layout/attraction_detail_fragment_0".equals(tag)) {
            return new AttractionDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attraction_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTRACTIONSFRAGMENT: {
          if ("layout/attractions_fragment_0".equals(tag)) {
            return new AttractionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attractions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTRACTIONSMAPFRAGMENT: {
          if ("layout/attractions_map_fragment_0".equals(tag)) {
            return new AttractionsMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attractions_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITY: {
          if ("layout/base_activity_0".equals(tag)) {
            return new BaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPODCASTDIALOGFRAGMENT: {
          if ("layout/choose_podcast_dialog_fragment_0".equals(tag)) {
            return new ChoosePodcastDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_podcast_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYWALKOFFERSFRAGMENT: {
          if ("layout/city_walk_offers_fragment_0".equals(tag)) {
            return new CityWalkOffersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_walk_offers_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYWALKSFRAGMENT: {
          if ("layout/city_walks_fragment_0".equals(tag)) {
            return new CityWalksFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_walks_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTABOUT: {
          if ("layout/content_about_0".equals(tag)) {
            return new ContentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_about is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTATTRACTIONCITYWALK: {
          if ("layout/content_attraction_city_walk_0".equals(tag)) {
            return new ContentAttractionCityWalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_attraction_city_walk is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTINTRODUCTION: {
          if ("layout/content_introduction_0".equals(tag)) {
            return new ContentIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATION: {
          if ("layout/fragment_donation_0".equals(tag)) {
            return new FragmentDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INTRODUCTIONACTIVITY: {
          if ("layout/introduction_activity_0".equals(tag)) {
            return new IntroductionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for introduction_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONATION: {
          if ("layout/item_donation_0".equals(tag)) {
            return new ItemDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose root is several views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layout ids and for any id that no case handles.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id through InnerLayoutIdLookup; a null or
   * unlisted tag gives 0. Example: "layout/item_donation_0" yields R.layout.item_donation, which
   * getDataBinder then maps to code 16.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes the map return null, which is replaced by 0 rather than unboxed, so an
    // unknown tag never throws here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a BR id to its variable name, for example 4 gives "viewmodel"; an id not in the
   * table gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the framework to consult alongside this one; here a single mapper
   * from the data binding library's baseAdapters package, hence the list capacity of 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id-to-name table; as a nested static class, its static block runs on first
   * use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // These pairs mirror the constants in BR; a variable added to BR without an entry here makes
      // convertBrIdToString return null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "helper");
      sKeys.put(2, "loading");
      sKeys.put(3, "locationPermissionGranted");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialized on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys must match the tag strings tested in getDataBinder character for character; a
      // mismatch would let getLayoutId resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/attraction_city_walk_fragment_0", R.layout.attraction_city_walk_fragment);
      sKeys.put("layout/attraction_detail_fragment_0", R.layout.attraction_detail_fragment);
      sKeys.put("layout/attractions_fragment_0", R.layout.attractions_fragment);
      sKeys.put("layout/attractions_map_fragment_0", R.layout.attractions_map_fragment);
      sKeys.put("layout/base_activity_0", R.layout.base_activity);
      sKeys.put("layout/choose_podcast_dialog_fragment_0", R.layout.choose_podcast_dialog_fragment);
      sKeys.put("layout/city_walk_offers_fragment_0", R.layout.city_walk_offers_fragment);
      sKeys.put("layout/city_walks_fragment_0", R.layout.city_walks_fragment);
      sKeys.put("layout/content_about_0", R.layout.content_about);
      sKeys.put("layout/content_attraction_city_walk_0", R.layout.content_attraction_city_walk);
      sKeys.put("layout/content_introduction_0", R.layout.content_introduction);
      sKeys.put("layout/fragment_donation_0", R.layout.fragment_donation);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/introduction_activity_0", R.layout.introduction_activity);
      sKeys.put("layout/item_donation_0", R.layout.item_donation);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
