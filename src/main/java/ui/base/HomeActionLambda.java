/*
 * Kotlin Function0 whose invoke runs one of three home-screen actions picked by kind. Each action
 * runs only while the nav controller's current destination is nav_home. Kind 0 treats position as
 * a feature card (0 identify, 1 diagnose, 2 mushroom, 3 insect): it logs an event, records a
 * pending HomeNavigation on the main view model, and opens the upload screen. Kind 1 opens a blog
 * and any other kind opens a popular plant, each picked from a view-model list by position, after
 * possibly loading an interstitial ad. Ad pacing uses static counters on PlantApplication that all
 * instances share.
 */
package ui.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.syneza.plantdetection.application.PlantApplication;
import com.syneza.plantdetection.views.dashboard.home.HomeFragment;
import com.syneza.plantdetection.views.dashboard.home.model.HomeNavigation;
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel;
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel;
import com.hm.admanagerx.AdConfigManager;
import com.hm.admanagerx.AdManager;
import com.hm.admanagerx.AdsExtFunKt;


import java.util.List;

import kotlin.Unit;

import plant.identifier.plantparentai.app.R;

public final class HomeActionLambda implements kotlin.jvm.functions.Function0<Unit> {

    public final int kind;
    public final HomeFragment fragment;
    /**
     * Its meaning depends on kind: a card index for kind 0 and a list index for the other kinds.
     */
    public final int position;

    public HomeActionLambda(HomeFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PopularPlantModel popularPlantModel = null;
        PlantBlogModel blogModel = null;
        int position = this.position;
        // Set true only when the current destination exists and is nav_home. A null destination
        // leaves it false, so nothing happens.
        boolean i = false;
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int requestCode = HomeFragment.REQUEST_CODE;
                androidx.navigation.NavDestination destination =
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();
                // Once navigation has left home, a second tap does nothing instead of running the
                // action from another destination.
                if (destination != null && destination.getId() == R.id.nav_home) {
                    i = true;
                }
                if (i) {
                    // A position outside 0–3 does nothing.
                    switch (position) {
                        case 0:
                            fragment.getMainViewModel().logEventByPremium(
                                "fo_card_plant",
                                "card_plant");
                            // The four cards differ only in event names and the HomeNavigation
                            // value. All use the same upload action with an empty Bundle, so the
                            // chosen mode lives in the view model, not in the navigation
                            // arguments.
                            fragment.getMainViewModel().setHasPendingNavigation(true);
                            fragment.getMainViewModel().setHomeNavigation(HomeNavigation.IDENTIFY);
                            Bundle bundle = new Bundle();
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                R.id.action_home_screen_to_home_upload,
                                bundle,
                                null);
                            break;
                        case 1:
                            fragment.getMainViewModel().logEventByPremium(
                                "fo_card_disease",
                                "card_disease");
                            fragment.getMainViewModel().setHasPendingNavigation(true);
                            fragment.getMainViewModel().setHomeNavigation(HomeNavigation.DIAGNOSE);
                            Bundle bundle2 = new Bundle();
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                R.id.action_home_screen_to_home_upload,
                                bundle2,
                                null);
                            break;
                        case 2:
                            fragment.getMainViewModel().logEventByPremium(
                                "fo_card_mashroom",
                                "card_mashroom");
                            fragment.getMainViewModel().setHasPendingNavigation(true);
                            fragment.getMainViewModel().setHomeNavigation(HomeNavigation.MUSHROOM);
                            Bundle bundle3 = new Bundle();
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                R.id.action_home_screen_to_home_upload,
                                bundle3,
                                null);
                            break;
                        case 3:
                            fragment.getMainViewModel().logEventByPremium(
                                "fo_card_insect",
                                "card_insect");
                            fragment.getMainViewModel().setHasPendingNavigation(true);
                            fragment.getMainViewModel().setHomeNavigation(HomeNavigation.INSECT_IDENTIFY);
                            Bundle bundle4 = new Bundle();
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                R.id.action_home_screen_to_home_upload,
                                bundle4,
                                null);
                            break;
                    }
                }
                break;
            }
            case 1: {
                int requestCode = HomeFragment.REQUEST_CODE;
                androidx.navigation.NavDestination destination =
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.nav_home) {
                    i = true;
                }
                if (i) {
                    FragmentActivity fragmentActivity =
                        fragment.getActivity();
                    // Ad logic runs only for a non-premium user with internet while the fragment
                    // is added. Otherwise the counter is untouched and navigation still proceeds.
                    if (fragmentActivity != null
                        && !AdsExtFunKt.isPremiumUser(fragmentActivity)
                        && AdsExtFunKt.isInternetConnected(
                        fragmentActivity)
                        && fragment.isAdded()) {
                        // Pacing example: with blog_inter_ad_count 3 and createdCount at 0,
                        // qualifying taps 1–3 raise it to 3 and tap 4 loads the ad. Nothing here
                        // resets the counter, so every later qualifying tap also loads an ad.
                        if (PlantApplication.createdCount
                            >= AdsExtFunKt.getRemoteConfigInt(
                            "blog_inter_ad_count")) {
                            AdManager.loadInterstitial(
                                AdManager.instance,
                                fragment,
                                AdConfigManager.BLOG_INTER_AD);
                        } else {
                            PlantApplication.createdCount++;
                        }
                    }
                    fragment.getMainViewModel().logFirebaseEvent("plant_blog");
                    List<PlantBlogModel> list =
                        (List<PlantBlogModel>) fragment.getMainViewModel().getBlogs();
                    // If getBlogs returns null, blogModel stays null and is passed on as null. A
                    // position past the end of the list throws IndexOutOfBoundsException.
                    if (list != null) {
                        blogModel = list.get(position);
                    }
                    BlogClickHolder blogAction = new BlogClickHolder(blogModel);
                    // Navigates with a directions object instead of an action id and Bundle.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(blogAction);
                }
                break;
            }
            default: {
                int requestCode = HomeFragment.REQUEST_CODE;
                androidx.navigation.NavDestination destination =
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.nav_home) {
                    i = true;
                }
                if (i) {
                    FragmentActivity fragmentActivity =
                        fragment.getActivity();
                    if (fragmentActivity != null
                        && !AdsExtFunKt.isPremiumUser(fragmentActivity)
                        && AdsExtFunKt.isInternetConnected(
                        fragmentActivity)
                        && fragment.isAdded()) {
                        // Same pacing as the blog branch, but with resumedCount and the
                        // popular_inter_ad_count threshold.
                        if (PlantApplication.resumedCount
                            >= AdsExtFunKt.getRemoteConfigInt(
                            "popular_inter_ad_count")) {
                            AdManager.loadInterstitial(
                                AdManager.instance,
                                fragment,
                                AdConfigManager.POPULAR_PLANT_INTER_AD);
                        } else {
                            PlantApplication.resumedCount++;
                        }
                    }
                    fragment.getMainViewModel().logFirebaseEvent("popular_plants");
                    List<PopularPlantModel> list =
                        (List<PopularPlantModel>) fragment.getMainViewModel().getPopularPlants();
                    // Same null and index rules as the blog branch.
                    if (list != null) {
                        popularPlantModel = list.get(position);
                    }
                    PopularPlantAction popularAction = new PopularPlantAction(popularPlantModel);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(popularAction);
                }
                break;
            }
        }
        return unit;
    }
}
