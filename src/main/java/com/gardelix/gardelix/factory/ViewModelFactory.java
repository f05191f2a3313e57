/*
 * Builds a fresh view model on each call, wiring in new providers and accessors. Nothing is cached
 * or shared between calls, so two screens never hold the same provider object. Three view models
 * take an AttractionsProvider (map, city walk attraction and donation) and three take a
 * CityWalkProvider (home, city walks and attractions), each made by the private helpers at the
 * end. The rest take no arguments.
 */
package com.gardelix.gardelix.factory;

import com.gardelix.gardelix.about.AboutViewModel;
import com.gardelix.gardelix.home.HomeViewModel;
import com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel;
import com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel;
import com.gardelix.gardelix.home.city_walk.CityWalksViewModel;
import com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel;
import com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel;
import com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel;
import com.gardelix.gardelix.home.city_walk.donation.DonationViewModel;
import com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel;
import com.gardelix.gardelix.introduction.IntroductionViewModel;
import com.gardelix.gardelix.model.accessor.FirebaseAccessor;
import com.gardelix.gardelix.model.accessor.MediaAccessor;
import com.gardelix.gardelix.model.accessor.StorageAccessor;
import com.gardelix.gardelix.model.provider.attractions.AttractionsProvider;
import com.gardelix.gardelix.model.provider.attractions.DownloadPodcastProvider;
import com.gardelix.gardelix.model.provider.city_walks.CityWalkProvider;
import com.gardelix.gardelix.model.provider.home.HomeProvider;

/**
 * Builds each screen's view model with the providers and accessors it needs.
 */
public class ViewModelFactory {

    public static AboutViewModel getAboutViewModel() {
        return new AboutViewModel();
    }

    public static IntroductionViewModel getIntroductionViewModel() {
        return new IntroductionViewModel();
    }

    /**
     * Gets three providers, two of them with a FirebaseAccessor of their own, so this one view
     * model holds two accessor instances.
     */
    public static HomeViewModel getHomeViewModel() {
        return new HomeViewModel(new HomeProvider(new FirebaseAccessor()), new DownloadPodcastProvider(),
                getCityWalkProvider());
    }

    /**
     * A new AttractionsProvider per call, so AttractionCityWalkViewModel and DonationViewModel get
     * separate ones.
     */
    public static AttractionsMapViewModel getAttractionsMapViewModel() {
        return new AttractionsMapViewModel(getAttractionsProvider());
    }

    public static AttractionCityWalkViewModel getAttractionCityWalkViewModel() {
        return new AttractionCityWalkViewModel(getAttractionsProvider());
    }

    /**
     * Same provider type as HomeViewModel and AttractionsViewModel, but a separate instance.
     */
    public static CityWalksViewModel getCityWalksViewModel() {
        return new CityWalksViewModel(getCityWalkProvider());
    }

    /**
     * AttractionDetailViewModel, ChoosePodcastViewModel and CityWalkOffersViewModel take no
     * providers.
     */
    public static AttractionDetailViewModel getAttractionDetailViewModel() {
        return new AttractionDetailViewModel();
    }

    public static AttractionsViewModel getAttractionsViewModel() {
        return new AttractionsViewModel(getCityWalkProvider());
    }

    public static ChoosePodcastViewModel getChoosePodcastViewModel() {
        return new ChoosePodcastViewModel();
    }

    public static DonationViewModel getDonationViewModel() {
        return new DonationViewModel(getAttractionsProvider());
    }

    public static CityWalkOffersViewModel getCityWalkOffersViewModel() {
        return new CityWalkOffersViewModel();
    }

    /**
     * Each CityWalkProvider also sets the storage its static purchase methods use.
     */
    private static CityWalkProvider getCityWalkProvider() {
        // A FirebaseAccessor and a StorageAccessor made for this provider alone.
        return new CityWalkProvider(new FirebaseAccessor(), new StorageAccessor());
    }

    private static AttractionsProvider getAttractionsProvider() {
        // Built with a MediaAccessor first and a FirebaseAccessor second, the order the
        // constructor takes them.
        return new AttractionsProvider(new MediaAccessor(), new FirebaseAccessor());
    }
}
