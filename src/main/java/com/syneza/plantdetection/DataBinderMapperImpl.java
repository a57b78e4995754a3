/*
 * Maps layout resources to the data binding classes that wrap their inflated views, so the data
 * binding runtime can build a binding for a tagged root view. A static table turns each R.layout
 * id into a local index from 1 to 156. getDataBinder reads that index, checks the root view's tag
 * against the one expected "layout/<name>_0" string, and constructs the matching binding class;
 * indices 101 to 150 go through getLayoutBinderForTag. getLayoutId does the reverse lookup from
 * tag string to R.layout id through a nested map that loads lazily, and convertBrIdToString
 * resolves the only bindable id, 0. The androidx base adapters mapper is reported as a dependency.
 */
package com.syneza.plantdetection;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;


import app.databinding.AcceptDialogBinding;
import app.databinding.AdDialogBinding;
import app.databinding.AddPlantCardBinding;
import app.databinding.AddToMyPlantsBinding;
import app.databinding.AlphaCardBinding;
import app.databinding.BlogScreenBinding;
import app.databinding.CameraBinding;
import app.databinding.CancelDialogBinding;
import app.databinding.CardImageBinding3;
import app.databinding.CardImageBinding4;
import app.databinding.CardImageBinding5;
import app.databinding.CardImageBinding7;
import app.databinding.CardImageBinding9;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardTextBinding2;
import app.databinding.CardTitleBinding;
import app.databinding.ChatBinding;
import app.databinding.CircularViewBinding;
import app.databinding.ColorCardBinding;
import app.databinding.CounterBinding;
import app.databinding.DateItemBinding;
import app.databinding.DeleteDialogBinding;
import app.databinding.DiagnoseLoadingBindingImpl;
import app.databinding.DialogDeleteChatBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.DialogOkBinding;
import app.databinding.DialogPermissionPictureBinding;
import app.databinding.DialogPhotoTipBinding;
import app.databinding.DialogPrivacyPolicyBinding;
import app.databinding.DiseaseItemBinding;
import app.databinding.DotIndicatorBinding;
import app.databinding.ExpandablePlantsBinding;
import app.databinding.ExploreSearchBinding;
import app.databinding.FragmentDiagnoseHistoryBinding;
import app.databinding.ShareViewPagerBinding;
import app.databinding.FragmentMyPlantPagerBinding;
import app.databinding.HealthStatusBinding;
import app.databinding.HistoryEmptyBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeSearchBinding;
import app.databinding.IconCardBinding;
import app.databinding.IconCardBindingImpl;
import app.databinding.IconTextBinding2;
import app.databinding.ImageCardBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.ImageItemBinding;
import app.databinding.ImageQualityBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageViewerBinding;
import app.databinding.ItemDiagnosePlantBinding;
import app.databinding.ItemFullImageBinding;
import app.databinding.ItemFullImageInsectBinding;
import app.databinding.ItemFullImageMushroomBinding;
import app.databinding.ItemFullImageUrlBinding;
import app.databinding.ItemIconTextCardBinding;
import app.databinding.ItemInsectGalleryBinding;
import app.databinding.ItemLowMaintenanceBinding;
import app.databinding.ItemPhotoCardBinding;
import app.databinding.ItemPlantGalleryBinding;
import app.databinding.CardImageBinding10;
import app.databinding.ItemPrecausionPointBinding;
import app.databinding.ItemSubscriptionPointsBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageSheetBinding;
import app.databinding.LaterDialogBinding;
import app.databinding.LayoutLightInfoSheetBinding;
import app.databinding.LayoutPlantProfileBinding;
import app.databinding.LayoutReminderTypeItemBinding;
import app.databinding.LayoutToolbarBinding;
import app.databinding.LightMeasureBinding;
import app.databinding.LoaderBinding;
import app.databinding.LoaderBinding2;
import app.databinding.LoadingAdBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.MyPlantArrowCardBinding;
import app.databinding.MyPlantCardImageBinding;
import app.databinding.MyPlantFragmentBinding;
import app.databinding.MyPlantItemBinding;
import app.databinding.MyPlantReminderBinding;
import app.databinding.NoMatchBinding;
import app.databinding.NoReminderBinding;
import app.databinding.OfferItemBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.OnboardingBinding4;
import app.databinding.PhotoGalleryBinding;
import app.databinding.PlantCardBinding;
import app.databinding.PlantCardBinding2;
import app.databinding.PlantCardBinding3;
import app.databinding.PlantCardBinding4;
import app.databinding.PlantDetailBinding;
import app.databinding.PlantDetailBinding10;
import app.databinding.PlantDetailBinding3;
import app.databinding.PlantDetailBinding4;
import app.databinding.PlantDetailBinding5;
import app.databinding.PlantDetailBinding6;
import app.databinding.PlantDetailBinding7;
import app.databinding.PlantDetailBinding8;
import app.databinding.PlantDetailBinding9;
import app.databinding.PlantDetailImageBinding;
import app.databinding.PlantDetailsBinding2;
import app.databinding.PlantDetailsBinding3;
import app.databinding.PlantGalleryBinding;
import app.databinding.PlantHistoryBindingImpl;
import app.databinding.PlantImageCardBinding;
import app.databinding.PlantInfoBinding2;
import app.databinding.PlantInfoCardBinding;
import app.databinding.PlantItemBinding;
import app.databinding.PlantItemBinding2;
import app.databinding.PlantLoaderBinding;
import app.databinding.PlantLoaderBinding2;
import app.databinding.PlantLoaderBindingImpl;
import app.databinding.PlantSearchBinding;
import app.databinding.PlantTextBinding;
import app.databinding.PointBadgeBinding;
import app.databinding.PrecautionsBinding;
import app.databinding.PrecautionsDialogBinding;
import app.databinding.PremiumSettingsBinding;
import app.databinding.PriceItemBindingImpl;
import app.databinding.ProfileHeaderBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.ReadMoreBinding;
import app.databinding.ReadMoreBinding2;
import app.databinding.ReminderCardBinding;
import app.databinding.ReminderCardBinding2;
import app.databinding.ReminderFormBinding;
import app.databinding.ReminderItemBindingImpl;
import app.databinding.ReminderListBinding;
import app.databinding.ReminderTimeBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SectionHeaderBinding;
import app.databinding.SelectPlantCardBinding;
import app.databinding.SelectPlantDialogBinding;
import app.databinding.SelectableCardBindingImpl;
import app.databinding.SettingsUnitsBinding;
import app.databinding.ShimmerPlaceholderBinding2;
import app.databinding.SimpleCardBinding;
import app.databinding.SplashBinding;
import app.databinding.SubscriptionBinding;
import app.databinding.SubscriptionBinding2;
import app.databinding.SwitchItemBinding;
import app.databinding.TextPairBinding;
import app.databinding.TimerOfferBinding;
import app.databinding.TipRatingBinding;
import app.databinding.ToastBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarViewPagerBinding;
import app.databinding.TreatmentBinding;
import app.databinding.UsageLimitBinding;
import app.databinding.UsageStatsBinding;
import app.databinding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

import plant.identifier.plantparentai.app.R;

/**
 * Holds no instance state: every lookup reads static tables, so one instance can serve any number
 * of calls. The local index, not the resource id, is the key that every switch uses. Adding a
 * layout therefore needs four edits: the next free index in layoutIds, a tag entry in
 * InnerLayoutIdLookup, and a case in the switch for that index's group of 50. Giving a layout an
 * index without a case makes getDataBinder return null for it instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, with values 1 to 156 in the same alphabetical order as the
     * tag map below. SparseIntArray.get returns 0 for a key that was never put, and getDataBinder
     * reads 0 as "no binding here", so 0 must never be used as an index. The field is public and
     * static, and both switch methods depend on these numbers. Renumbering an entry without moving
     * its case would pair a layout with the wrong tag check, and every inflation of it would
     * throw.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 156 equals the number of put calls below, so the backing arrays need not
        // grow while the class loads. SparseIntArray keeps its keys sorted and finds them by
        // binary search, so a lookup costs about log2(156), or eight comparisons, with no boxing
        // of the int keys or values.
        SparseIntArray sparseIntArray = new SparseIntArray(156);
        layoutIds = sparseIntArray;
        // Index 1 opens group 0. With integer division, (1 - 1) / 50 = 0, so getDataBinder
        // resolves indices 1 through 50 in its first inline switch.
        sparseIntArray.put(R.layout.activity_get_stated, 1);
        sparseIntArray.put(R.layout.activity_in_app_purchase, 2);
        sparseIntArray.put(R.layout.activity_in_app_subscription, 3);
        sparseIntArray.put(R.layout.activity_language, 4);
        sparseIntArray.put(R.layout.activity_main, 5);
        sparseIntArray.put(R.layout.activity_onboarding, 6);
        sparseIntArray.put(R.layout.activity_splash, 7);
        sparseIntArray.put(R.layout.bottom_sheet_select_plant, 8);
        sparseIntArray.put(R.layout.custom_toast, 9);
        sparseIntArray.put(R.layout.dailog_no_location, 10);
        sparseIntArray.put(R.layout.dialog_delete_chat, 11);
        sparseIntArray.put(R.layout.dialog_delete_history, 12);
        sparseIntArray.put(R.layout.dialog_delete_my_plant, 13);
        // Index 14 is the first of five loading dialogs (14, 17, 20 to 24 and nearby). Each has
        // its own index and its own binding class, so the dialogs cannot share one tag even though
        // their names are alike.
        sparseIntArray.put(R.layout.dialog_diagnose_loading, 14);
        sparseIntArray.put(R.layout.dialog_exit_rating, 15);
        sparseIntArray.put(R.layout.dialog_full_image, 16);
        sparseIntArray.put(R.layout.dialog_insect_loading, 17);
        sparseIntArray.put(R.layout.dialog_invalid_image, 18);
        sparseIntArray.put(R.layout.dialog_language, 19);
        sparseIntArray.put(R.layout.dialog_loading, 20);
        sparseIntArray.put(R.layout.dialog_loading_ad, 21);
        sparseIntArray.put(R.layout.dialog_loading_scan, 22);
        sparseIntArray.put(R.layout.dialog_loading_transparent, 23);
        sparseIntArray.put(R.layout.dialog_mushroom_loading, 24);
        sparseIntArray.put(R.layout.dialog_no_internet, 25);
        sparseIntArray.put(R.layout.dialog_permission_picture, 26);
        sparseIntArray.put(R.layout.dialog_permission_setting, 27);
        sparseIntArray.put(R.layout.dialog_photo_tip, 28);
        sparseIntArray.put(R.layout.dialog_privacy_policy, 29);
        sparseIntArray.put(R.layout.dialog_rating, 30);
        sparseIntArray.put(R.layout.dialog_timer, 31);
        sparseIntArray.put(R.layout.dialog_tutorial_view, 32);
        sparseIntArray.put(R.layout.dialog_update_location, 33);
        sparseIntArray.put(R.layout.fragment_added_plant_detail, 34);
        sparseIntArray.put(R.layout.fragment_care_plant_detail, 35);
        sparseIntArray.put(R.layout.fragment_care_plant_list, 36);
        sparseIntArray.put(R.layout.fragment_common_problems, 37);
        sparseIntArray.put(R.layout.fragment_diagnose, 38);
        sparseIntArray.put(R.layout.fragment_diagnose_history, 39);
        sparseIntArray.put(R.layout.fragment_diagnose_main, 40);
        sparseIntArray.put(R.layout.fragment_expert_chat, 41);
        sparseIntArray.put(R.layout.fragment_explore, 42);
        sparseIntArray.put(R.layout.fragment_explore_detail, 43);
        sparseIntArray.put(R.layout.fragment_history_pager, 44);
        sparseIntArray.put(R.layout.fragment_home, 45);
        sparseIntArray.put(R.layout.fragment_identification_details, 46);
        sparseIntArray.put(R.layout.fragment_identification_item, 47);
        sparseIntArray.put(R.layout.fragment_identify_insect, 48);
        sparseIntArray.put(R.layout.fragment_identify_mushroom, 49);
        // Index 50 still gives (50 - 1) / 50 = 49 / 50 = 0, which makes fragment_light_meter the
        // last entry of the first switch. Index 51 would give 50 / 50 = 1 and move to the next
        // group.
        sparseIntArray.put(R.layout.fragment_light_meter, 50);
        // Index 51 opens group 1. (51 - 1) / 50 = 1 sends indices 51 through 100 to the second
        // inline switch in getDataBinder.
        sparseIntArray.put(R.layout.fragment_low_plant_list, 51);
        sparseIntArray.put(R.layout.fragment_my_plant, 52);
        sparseIntArray.put(R.layout.fragment_my_plant_detail, 53);
        sparseIntArray.put(R.layout.fragment_my_plant_list, 54);
        sparseIntArray.put(R.layout.fragment_my_plant_pager, 55);
        sparseIntArray.put(R.layout.fragment_my_plant_setting, 56);
        sparseIntArray.put(R.layout.fragment_no_match, 57);
        sparseIntArray.put(R.layout.fragment_plant_blog, 58);
        sparseIntArray.put(R.layout.fragment_popular_plant_detail, 59);
        sparseIntArray.put(R.layout.fragment_popular_plant_list, 60);
        sparseIntArray.put(R.layout.fragment_reminder, 61);
        sparseIntArray.put(R.layout.fragment_reminder_pager, 62);
        sparseIntArray.put(R.layout.fragment_retrieve_identification, 63);
        sparseIntArray.put(R.layout.fragment_retrieve_insect, 64);
        sparseIntArray.put(R.layout.fragment_search_plant, 65);
        sparseIntArray.put(R.layout.fragment_uploads, 66);
        sparseIntArray.put(R.layout.fragment_usage_info, 67);
        sparseIntArray.put(R.layout.fragment_usage_info_insect, 68);
        sparseIntArray.put(R.layout.fragment_weather_detail, 69);
        sparseIntArray.put(R.layout.fragment_weather_setting, 70);
        sparseIntArray.put(R.layout.item_add_plant_type, 71);
        sparseIntArray.put(R.layout.item_appearance_picture, 72);
        sparseIntArray.put(R.layout.item_blog_point, 73);
        sparseIntArray.put(R.layout.item_blog_point_image, 74);
        sparseIntArray.put(R.layout.item_camera_type, 75);
        sparseIntArray.put(R.layout.item_care_plant, 76);
        sparseIntArray.put(R.layout.item_common_problems, 77);
        sparseIntArray.put(R.layout.item_common_problems_list, 78);
        sparseIntArray.put(R.layout.item_counter, 79);
        sparseIntArray.put(R.layout.item_diagnose_plant, 80);
        sparseIntArray.put(R.layout.item_explore_plant, 81);
        sparseIntArray.put(R.layout.item_feature_subscription, 82);
        sparseIntArray.put(R.layout.item_full_image, 83);
        sparseIntArray.put(R.layout.item_full_image_insect, 84);
        sparseIntArray.put(R.layout.item_full_image_mushroom, 85);
        sparseIntArray.put(R.layout.item_full_image_url, 86);
        sparseIntArray.put(R.layout.item_hourly_weather, 87);
        sparseIntArray.put(R.layout.item_identification, 88);
        sparseIntArray.put(R.layout.item_identify_picture, 89);
        sparseIntArray.put(R.layout.item_identify_point, 90);
        sparseIntArray.put(R.layout.item_indoor_outdoor, 91);
        sparseIntArray.put(R.layout.item_indoor_outdoor_more, 92);
        sparseIntArray.put(R.layout.item_insect_gallery, 93);
        sparseIntArray.put(R.layout.item_insect_name, 94);
        sparseIntArray.put(R.layout.item_language, 95);
        sparseIntArray.put(R.layout.item_low_maintenance, 96);
        sparseIntArray.put(R.layout.item_more_plant, 97);
        sparseIntArray.put(R.layout.item_mushroom_gallery, 98);
        sparseIntArray.put(R.layout.item_my_plant, 99);
        // Index 100 gives 99 / 50 = 1, so item_my_plant_reminder closes group 1. Its case belongs
        // in the second switch, not in getLayoutBinderForTag.
        sparseIntArray.put(R.layout.item_my_plant_reminder, 100);
        // Index 101 gives (101 - 1) / 50 = 2. getDataBinder does not handle group 2 inline; it
        // forwards these indices to getLayoutBinderForTag, where cases 101 to 150 live.
        sparseIntArray.put(R.layout.item_my_reminder, 101);
        sparseIntArray.put(R.layout.item_pager_swipe, 102);
        sparseIntArray.put(R.layout.item_photo_gallery, 103);
        sparseIntArray.put(R.layout.item_plant_blog, 104);
        sparseIntArray.put(R.layout.item_plant_care, 105);
        sparseIntArray.put(R.layout.item_plant_gallery, 106);
        sparseIntArray.put(R.layout.item_popular_plant, 107);
        sparseIntArray.put(R.layout.item_popular_plant_list, 108);
        sparseIntArray.put(R.layout.item_precausion_point, 109);
        sparseIntArray.put(R.layout.item_problem_scientific, 110);
        sparseIntArray.put(R.layout.item_problem_type, 111);
        sparseIntArray.put(R.layout.item_question_answer, 112);
        sparseIntArray.put(R.layout.item_recent_plant, 113);
        sparseIntArray.put(R.layout.item_reminder_my_plants_list, 114);
        sparseIntArray.put(R.layout.item_reminder_plant_list, 115);
        sparseIntArray.put(R.layout.item_reminder_type, 116);
        sparseIntArray.put(R.layout.item_search_result, 117);
        sparseIntArray.put(R.layout.item_select_plant, 118);
        sparseIntArray.put(R.layout.item_subscription_point, 119);
        sparseIntArray.put(R.layout.item_subscription_points, 120);
        sparseIntArray.put(R.layout.item_subscription_selection, 121);
        sparseIntArray.put(R.layout.item_subscription_selection_vertical, 122);
        sparseIntArray.put(R.layout.item_weather_detail, 123);
        sparseIntArray.put(R.layout.item_weather_setting, 124);
        sparseIntArray.put(R.layout.layout_add_plant_or_reminder, 125);
        sparseIntArray.put(R.layout.layout_bottom_add_plant, 126);
        sparseIntArray.put(R.layout.layout_bottom_capture, 127);
        sparseIntArray.put(R.layout.layout_common_bottom_sheet, 128);
        sparseIntArray.put(R.layout.layout_description, 129);
        sparseIntArray.put(R.layout.layout_diagnose_detail, 130);
        sparseIntArray.put(R.layout.layout_history_plants, 131);
        sparseIntArray.put(R.layout.layout_insect_detail, 132);
        sparseIntArray.put(R.layout.layout_light_info_sheet, 133);
        sparseIntArray.put(R.layout.layout_mushroom_detail, 134);
        sparseIntArray.put(R.layout.layout_my_plant_setting, 135);
        sparseIntArray.put(R.layout.layout_my_reminder, 136);
        sparseIntArray.put(R.layout.layout_onboarding_pager, 137);
        sparseIntArray.put(R.layout.layout_photo_gallery, 138);
        sparseIntArray.put(R.layout.layout_photo_tip, 139);
        sparseIntArray.put(R.layout.layout_plant_detail, 140);
        sparseIntArray.put(R.layout.layout_plant_profile, 141);
        sparseIntArray.put(R.layout.layout_plant_reminder, 142);
        sparseIntArray.put(R.layout.layout_precausion_bottom_sheet, 143);
        sparseIntArray.put(R.layout.layout_purcahse_more_sheet, 144);
        sparseIntArray.put(R.layout.layout_reminder_item, 145);
        sparseIntArray.put(R.layout.layout_reminder_time_item, 146);
        sparseIntArray.put(R.layout.layout_reminder_type_item, 147);
        sparseIntArray.put(R.layout.layout_scan_item, 148);
        sparseIntArray.put(R.layout.layout_select_plant, 149);
        // Index 150 gives 149 / 50 = 2, the last value routed to getLayoutBinderForTag. That
        // method's switch must keep a case for every index from 101 up to this one.
        sparseIntArray.put(R.layout.layout_toolbar, 150);
        // Index 151 gives 150 / 50 = 3, the final group. Its switch has cases only for 151 to 156,
        // although the same division would also put 157 to 200 there.
        sparseIntArray.put(R.layout.layout_toolbar_centred_title, 151);
        sparseIntArray.put(R.layout.layout_tutorial_view, 152);
        sparseIntArray.put(R.layout.layout_water_reminder, 153);
        sparseIntArray.put(R.layout.shimmer_plant_care, 154);
        sparseIntArray.put(R.layout.shimmer_temperature_home, 155);
        // 156 is the highest index and matches both the SparseIntArray capacity and the HashMap
        // capacity of InnerLayoutIdLookup. A 157th layout would still fall into group 3, (157 - 1)
        // / 50 = 3, and would need its own case in that switch to return a binding.
        sparseIntArray.put(R.layout.sub_item_reminder, 156);
    }

    /**
     * Builds the binding for a layout whose local index is between 101 and 150. getDataBinder
     * calls it for its third group, passing the index from layoutIds (not the R.layout id) and the
     * root view's tag. Each case accepts only the exact "layout/<name>_0" string for its layout.
     * Any other value, null included, throws IllegalArgumentException that names the layout and
     * echoes what was received. Indices outside 101 to 150 reach the default and return null, with
     * no binding and no error.
     */
    public static ViewDataBinding getLayoutBinderForTag(View view, int i, Object obj) {
        switch (i) {
            // Worked path: getDataBinder with R.layout.item_my_reminder reads index 101 from
            // layoutIds and computes (101 - 1) / 50 = 2, which forwards here. With the root tag
            // "layout/item_my_reminder_0" the method returns an ExpandablePlantsBinding wrapping
            // that view.
            case 101:
                // The string literal is the receiver of equals, so a null or non-String tag
                // compares unequal instead of throwing NullPointerException, and control goes to
                // the descriptive IllegalArgumentException branch. Because the string match must
                // be exact, a tag with another folder prefix or another trailing number is
                // rejected too.
                if (!"layout/item_my_reminder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_my_reminder is invalid. Received: " + obj);
                } else {
                    return new ExpandablePlantsBinding(view);
                }
            case 102:
                if (!"layout/item_pager_swipe_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_pager_swipe is invalid. Received: " + obj);
                } else {
                    return new CircularViewBinding(view);
                }
            // item_photo_gallery (103) and layout_photo_gallery (138) are separate entries with
            // separate binding classes. A view tagged for one of them cannot be bound through the
            // other's index, because each case compares against its own tag string.
            case 103:
                if (!"layout/item_photo_gallery_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_photo_gallery is invalid. Received: " + obj);
                } else {
                    return new ImageCardBinding2(view);
                }
            case 104:
                if (!"layout/item_plant_blog_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_plant_blog is invalid. Received: " + obj);
                } else {
                    return new PlantCardBinding4(view);
                }
            // Cases 104 to 107 are neighbours in alphabetical order but construct unrelated
            // binding classes. The pairing comes only from these case bodies, so any change to a
            // binding class for one layout belongs in that layout's case alone.
            case 105:
                if (!"layout/item_plant_care_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_plant_care is invalid. Received: " + obj);
                } else {
                    return new CardImageBinding9(view);
                }
            case 106:
                if (!"layout/item_plant_gallery_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_plant_gallery is invalid. Received: " + obj);
                } else {
                    return new ItemPlantGalleryBinding(view);
                }
            case 107:
                if (!"layout/item_popular_plant_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_popular_plant is invalid. Received: " + obj);
                } else {
                    return new CardImageBinding10(view);
                }
            case 108:
                if (!"layout/item_popular_plant_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_popular_plant_list is invalid. Received: " + obj);
                } else {
                    return new MyPlantArrowCardBinding(view);
                }
            // The tag string and the layout name in the message are written separately in each
            // case. Renaming a layout file means updating both strings here, the key in
            // InnerLayoutIdLookup and the R.layout reference in layoutIds, or the tag check will
            // throw for every inflation.
            case 109:
                if (!"layout/item_precausion_point_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_precausion_point is invalid. Received: " + obj);
                } else {
                    return new ItemPrecausionPointBinding(view);
                }
            case 110:
                if (!"layout/item_problem_scientific_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_problem_scientific is invalid. Received: " + obj);
                } else {
                    return new SimpleCardBinding(view);
                }
            case 111:
                if (!"layout/item_problem_type_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_problem_type is invalid. Received: " + obj);
                } else {
                    return new ReadMoreBinding(view);
                }
            case 112:
                if (!"layout/item_question_answer_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_question_answer is invalid. Received: " + obj);
                } else {
                    return new PlantTextBinding(view);
                }
            case 113:
                if (!"layout/item_recent_plant_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_recent_plant is invalid. Received: " + obj);
                } else {
                    return new PlantCardBinding(view);
                }
            // item_reminder_my_plants_list (114) and item_reminder_plant_list (115) build
            // CardImageBinding4 and CardImageBinding5 respectively. Their tags differ only in the
            // middle of the string, so a mixed-up tag is caught by equals rather than producing
            // the wrong binding type.
            case 114:
                if (!"layout/item_reminder_my_plants_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_reminder_my_plants_list is invalid. Received: " + obj);
                } else {
                    return new CardImageBinding4(view);
                }
            case 115:
                if (!"layout/item_reminder_plant_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_reminder_plant_list is invalid. Received: " + obj);
                } else {
                    return new CardImageBinding5(view);
                }
            case 116:
                if (!"layout/item_reminder_type_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_reminder_type is invalid. Received: " + obj);
                } else {
                    return new IconTextBinding2(view);
                }
            case 117:
                if (!"layout/item_search_result_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + obj);
                } else {
                    return new PlantCardBinding3(view);
                }
            case 118:
                if (!"layout/item_select_plant_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_select_plant is invalid. Received: " + obj);
                } else {
                    // Unlike most cases, this one constructs a class ending in Impl directly.
                    // Callers still receive it typed only as ViewDataBinding, so code that casts
                    // the result must use a type that SelectableCardBindingImpl can be assigned
                    // to.
                    return new SelectableCardBindingImpl(view);
                }
            // item_subscription_point (119) and item_subscription_points (120) differ by one
            // letter, and each has its own case and binding class. The full-string comparison
            // keeps a "points" tag from passing the "point" check.
            case 119:
                if (!"layout/item_subscription_point_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_subscription_point is invalid. Received: " + obj);
                } else {
                    return new PointBadgeBinding(view);
                }
            case 120:
                if (!"layout/item_subscription_points_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_subscription_points is invalid. Received: " + obj);
                } else {
                    return new ItemSubscriptionPointsBinding(view);
                }
            case 121:
                if (!"layout/item_subscription_selection_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_subscription_selection is invalid. Received: " + obj);
                } else {
                    return new OfferItemBinding(view);
                }
            // The vertical subscription selection layout has its own index, 122, and its own tag,
            // separate from index 121. Each inflated root therefore gets the binding class chosen
            // for its own file.
            case 122:
                if (!"layout/item_subscription_selection_vertical_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_subscription_selection_vertical is invalid. Received: " + obj);
                } else {
                    return new PriceItemBindingImpl(view);
                }
            case 123:
                if (!"layout/item_weather_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_weather_detail is invalid. Received: " + obj);
                } else {
                    return new ItemIconTextCardBinding(view);
                }
            case 124:
                if (!"layout/item_weather_setting_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for item_weather_setting is invalid. Received: " + obj);
                } else {
                    return new PlantInfoCardBinding(view);
                }
            case 125:
                if (!"layout/layout_add_plant_or_reminder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_add_plant_or_reminder is invalid. Received: " + obj);
                } else {
                    return new AddPlantCardBinding(view);
                }
            case 126:
                if (!"layout/layout_bottom_add_plant_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_bottom_add_plant is invalid. Received: " + obj);
                } else {
                    return new AddToMyPlantsBinding(view);
                }
            case 127:
                if (!"layout/layout_bottom_capture_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_bottom_capture is invalid. Received: " + obj);
                } else {
                    return new AdDialogBinding(view);
                }
            // Bottom sheet layouts are checked the same way as dialogs and fragments: the root
            // view must carry the tag, and the case decides the binding class by index alone,
            // whatever kind of container later hosts the view.
            case 128:
                if (!"layout/layout_common_bottom_sheet_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_common_bottom_sheet is invalid. Received: " + obj);
                } else {
                    return new PlantInfoBinding2(view);
                }
            case 129:
                if (!"layout/layout_description_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_description is invalid. Received: " + obj);
                } else {
                    return new ReadMoreBinding2(view);
                }
            case 130:
                if (!"layout/layout_diagnose_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_diagnose_detail is invalid. Received: " + obj);
                } else {
                    return new TreatmentBinding(view);
                }
            // Case 131 is reached for R.layout.layout_history_plants because layoutIds maps it to
            // 131 and 130 / 50 = 2. A PlantHistoryBindingImpl is returned only when the tag is
            // exactly "layout/layout_history_plants_0".
            case 131:
                if (!"layout/layout_history_plants_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_history_plants is invalid. Received: " + obj);
                } else {
                    return new PlantHistoryBindingImpl(view);
                }
            case 132:
                if (!"layout/layout_insect_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_insect_detail is invalid. Received: " + obj);
                } else {
                    return new PlantDetailBinding8(view);
                }
            case 133:
                if (!"layout/layout_light_info_sheet_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_light_info_sheet is invalid. Received: " + obj);
                } else {
                    return new LayoutLightInfoSheetBinding(view);
                }
            case 134:
                if (!"layout/layout_mushroom_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_mushroom_detail is invalid. Received: " + obj);
                } else {
                    return new PlantDetailBinding9(view);
                }
            case 135:
                if (!"layout/layout_my_plant_setting_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_my_plant_setting is invalid. Received: " + obj);
                } else {
                    return new IconCardBindingImpl(view);
                }
            case 136:
                if (!"layout/layout_my_reminder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_my_reminder is invalid. Received: " + obj);
                } else {
                    return new DateItemBinding(view);
                }
            case 137:
                if (!"layout/layout_onboarding_pager_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_onboarding_pager is invalid. Received: " + obj);
                } else {
                    return new PlantItemBinding(view);
                }
            case 138:
                if (!"layout/layout_photo_gallery_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_photo_gallery is invalid. Received: " + obj);
                } else {
                    return new PhotoGalleryBinding(view);
                }
            case 139:
                if (!"layout/layout_photo_tip_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_photo_tip is invalid. Received: " + obj);
                } else {
                    return new CardTitleBinding(view);
                }
            case 140:
                if (!"layout/layout_plant_detail_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_plant_detail is invalid. Received: " + obj);
                } else {
                    return new PlantDetailBinding4(view);
                }
            case 141:
                if (!"layout/layout_plant_profile_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_plant_profile is invalid. Received: " + obj);
                } else {
                    return new LayoutPlantProfileBinding(view);
                }
            // layout_plant_reminder (142) and layout_reminder_item (145) return different binding
            // classes. Keeping every case within 101 to 150 matters because getDataBinder sends
            // only that range here.
            case 142:
                if (!"layout/layout_plant_reminder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_plant_reminder is invalid. Received: " + obj);
                } else {
                    return new ReminderListBinding(view);
                }
            case 143:
                if (!"layout/layout_precausion_bottom_sheet_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_precausion_bottom_sheet is invalid. Received: " + obj);
                } else {
                    return new PrecautionsBinding(view);
                }
            case 144:
                if (!"layout/layout_purcahse_more_sheet_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_purcahse_more_sheet is invalid. Received: " + obj);
                } else {
                    return new PrecautionsDialogBinding(view);
                }
            case 145:
                if (!"layout/layout_reminder_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_reminder_item is invalid. Received: " + obj);
                } else {
                    return new ReminderItemBindingImpl(view);
                }
            case 146:
                if (!"layout/layout_reminder_time_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_reminder_time_item is invalid. Received: " + obj);
                } else {
                    return new ReminderTimeBinding(view);
                }
            case 147:
                if (!"layout/layout_reminder_type_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_reminder_type_item is invalid. Received: " + obj);
                } else {
                    return new LayoutReminderTypeItemBinding(view);
                }
            case 148:
                if (!"layout/layout_scan_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_scan_item is invalid. Received: " + obj);
                } else {
                    return new IconCardBinding(view);
                }
            case 149:
                if (!"layout/layout_select_plant_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_select_plant is invalid. Received: " + obj);
                } else {
                    return new ReminderCardBinding2(view);
                }
            // Case 150 is the last one this method handles. layout_toolbar_centred_title, index
            // 151, is handled inline by getDataBinder's group 3 switch, not here.
            case 150:
                if (!"layout/layout_toolbar_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + obj);
                } else {
                    return new LayoutToolbarBinding(view);
                }
            // Reached for every index outside 101 to 150, for example 45 or 151 if this method is
            // called directly. The null tells the caller there is no binding; no exception is
            // raised.
            default:
                return null;
        }
    }

    /**
     * Returns a new one-element list on each call, holding the androidx base adapters mapper. The
     * data binding runtime collects the mappers listed by each mapper it loads and consults them
     * too, so that library's layouts and ids can be resolved alongside this one's. The capacity of
     * 1 matches the single add.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Turns an R.layout id into a binding for an inflated root view. The id is first mapped
     * through layoutIds; a result of 0 means the layout is not listed, and the method returns null
     * before touching the view. Otherwise the root view must carry a tag, and the index chooses
     * one of four groups whose cases each check the exact tag and construct that layout's binding.
     * The component argument is not read. Example: R.layout.fragment_home gives 45, group 0, and
     * with the tag "layout/fragment_home_0" the result is a HomeBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get yields 0 for an id that was never put. Every layout missing from the
        // static table, including ordinary layouts without data binding, therefore gets index 0.
        int i2 = layoutIds.get(i);
        // The test for values of 0 or less stops unlisted layouts here. Returning null signals
        // that this mapper has no binding for the id, instead of raising an error for a layout it
        // does not own.
        if (i2 <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to be listed. An untagged view of an
        // unlisted layout therefore returns null, while an untagged view of a listed layout
        // throws.
        Object tag = view.getTag();
        // Without a root tag the tag check below could not pass, so the method stops at once with
        // a RuntimeException. A null result here would be indistinguishable from an unlisted
        // layout.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are split into groups of 50 to keep each switch small
        int i3 = (i2 - 1) / 50;
        // Subtracting 1 before dividing keeps multiples of 50 in the lower group: 50 gives 49 / 50
        // = 0 and 100 gives 99 / 50 = 1, while 51 gives 1 and 101 gives 2. Without the
        // subtraction, index 50 would land in group 1, whose switch has no case for it, and would
        // return null.
        if (i3 == 0) {
            // Group 0 covers indices 1 to 50, the activity, dialog and first fragment layouts in
            // alphabetical order. Every index in that range has a case below.
            switch (i2) {
                // Worked path: R.layout.activity_get_stated maps to 1 and (1 - 1) / 50 = 0. The
                // tag must be exactly "layout/activity_get_stated_0"; the method then returns an
                // OnboardingBinding, and any other tag throws.
                case 1:
                    if (!"layout/activity_get_stated_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_get_stated is invalid. Received: " + tag);
                    } else {
                        return new OnboardingBinding(view);
                    }
                case 2:
                    if (!"layout/activity_in_app_purchase_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_in_app_purchase is invalid. Received: " + tag);
                    } else {
                        return new SubscriptionBinding(view);
                    }
                case 3:
                    if (!"layout/activity_in_app_subscription_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_in_app_subscription is invalid. Received: " + tag);
                    } else {
                        return new SubscriptionBinding2(view);
                    }
                case 4:
                    if (!"layout/activity_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
                    } else {
                        return new LanguageBinding(view);
                    }
                // activity_main (5) and fragment_my_plant (52) return MainActivityBinding and
                // MainActivityBinding2. These are two separate classes chosen by index, so a root
                // view tagged for one never yields the other.
                case 5:
                    if (!"layout/activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    } else {
                        return new MainActivityBinding(view);
                    }
                case 6:
                    if (!"layout/activity_onboarding_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                    } else {
                        return new OnboardingBinding4(view);
                    }
                case 7:
                    if (!"layout/activity_splash_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                    } else {
                        return new SplashBinding(view);
                    }
                case 8:
                    if (!"layout/bottom_sheet_select_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for bottom_sheet_select_plant is invalid. Received: " + tag);
                    } else {
                        return new SelectPlantDialogBinding(view);
                    }
                // custom_toast takes the same tag check as every other layout. A toast view
                // inflated from it must therefore keep its "layout/custom_toast_0" root tag for
                // this case to return ToastBindingImpl.
                case 9:
                    if (!"layout/custom_toast_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
                    } else {
                        return new ToastBindingImpl(view);
                    }
                case 10:
                    if (!"layout/dailog_no_location_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dailog_no_location is invalid. Received: " + tag);
                    } else {
                        return new DialogOkBinding(view);
                    }
                case 11:
                    if (!"layout/dialog_delete_chat_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_delete_chat is invalid. Received: " + tag);
                    } else {
                        return new DialogDeleteChatBinding(view);
                    }
                case 12:
                    if (!"layout/dialog_delete_history_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_delete_history is invalid. Received: " + tag);
                    } else {
                        return new CancelDialogBinding(view);
                    }
                case 13:
                    if (!"layout/dialog_delete_my_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_delete_my_plant is invalid. Received: " + tag);
                    } else {
                        return new DeleteDialogBinding(view);
                    }
                case 14:
                    if (!"layout/dialog_diagnose_loading_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_diagnose_loading is invalid. Received: " + tag);
                    } else {
                        return new DiagnoseLoadingBindingImpl(view);
                    }
                case 15:
                    if (!"layout/dialog_exit_rating_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_exit_rating is invalid. Received: " + tag);
                    } else {
                        return new RatingDialogBinding(view);
                    }
                case 16:
                    if (!"layout/dialog_full_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_full_image is invalid. Received: " + tag);
                    } else {
                        return new ImageViewerBinding(view);
                    }
                case 17:
                    if (!"layout/dialog_insect_loading_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_insect_loading is invalid. Received: " + tag);
                    } else {
                        return new LoaderBinding(view);
                    }
                case 18:
                    if (!"layout/dialog_invalid_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_invalid_image is invalid. Received: " + tag);
                    } else {
                        return new ImageQualityBinding(view);
                    }
                case 19:
                    if (!"layout/dialog_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
                    } else {
                        return new LanguageSheetBinding(view);
                    }
                // Indices 20 to 24 are five loading layouts with five different binding classes.
                // The loading dialog built from dialog_loading gets PlantLoaderBinding; those from
                // _ad, _scan, _transparent and dialog_mushroom_loading each get their own class
                // from their own case.
                case 20:
                    if (!"layout/dialog_loading_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                    } else {
                        return new PlantLoaderBinding(view);
                    }
                case 21:
                    if (!"layout/dialog_loading_ad_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_loading_ad is invalid. Received: " + tag);
                    } else {
                        return new LoadingAdBinding(view);
                    }
                case 22:
                    if (!"layout/dialog_loading_scan_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_loading_scan is invalid. Received: " + tag);
                    } else {
                        return new LoaderBinding2(view);
                    }
                case 23:
                    if (!"layout/dialog_loading_transparent_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_loading_transparent is invalid. Received: " + tag);
                    } else {
                        return new PlantLoaderBinding2(view);
                    }
                case 24:
                    if (!"layout/dialog_mushroom_loading_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_mushroom_loading is invalid. Received: " + tag);
                    } else {
                        return new PlantLoaderBindingImpl(view);
                    }
                case 25:
                    if (!"layout/dialog_no_internet_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
                    } else {
                        return new DialogMessageBinding(view);
                    }
                case 26:
                    if (!"layout/dialog_permission_picture_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_permission_picture is invalid. Received: " + tag);
                    } else {
                        return new DialogPermissionPictureBinding(view);
                    }
                case 27:
                    if (!"layout/dialog_permission_setting_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_permission_setting is invalid. Received: " + tag);
                    } else {
                        return new LaterDialogBinding(view);
                    }
                case 28:
                    if (!"layout/dialog_photo_tip_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_photo_tip is invalid. Received: " + tag);
                    } else {
                        return new DialogPhotoTipBinding(view);
                    }
                case 29:
                    if (!"layout/dialog_privacy_policy_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
                    } else {
                        return new DialogPrivacyPolicyBinding(view);
                    }
                case 30:
                    if (!"layout/dialog_rating_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
                    } else {
                        return new TipRatingBinding(view);
                    }
                case 31:
                    if (!"layout/dialog_timer_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_timer is invalid. Received: " + tag);
                    } else {
                        return new TimerOfferBinding(view);
                    }
                case 32:
                    if (!"layout/dialog_tutorial_view_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_tutorial_view is invalid. Received: " + tag);
                    } else {
                        return new OnboardingBinding2(view);
                    }
                case 33:
                    if (!"layout/dialog_update_location_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_update_location is invalid. Received: " + tag);
                    } else {
                        return new AcceptDialogBinding(view);
                    }
                // The fragment layouts begin at index 34 and run past the group boundary at 50.
                // Fragments from index 51 on are resolved in the next switch.
                case 34:
                    if (!"layout/fragment_added_plant_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_added_plant_detail is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailsBinding2(view);
                    }
                case 35:
                    if (!"layout/fragment_care_plant_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_care_plant_detail is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailBinding5(view);
                    }
                case 36:
                    if (!"layout/fragment_care_plant_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_care_plant_list is invalid. Received: " + tag);
                    } else {
                        return new SearchBinding(view);
                    }
                case 37:
                    if (!"layout/fragment_common_problems_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_common_problems is invalid. Received: " + tag);
                    } else {
                        return new HomeFragmentBinding(view);
                    }
                case 38:
                    if (!"layout/fragment_diagnose_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_diagnose is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailBinding7(view);
                    }
                case 39:
                    if (!"layout/fragment_diagnose_history_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_diagnose_history is invalid. Received: " + tag);
                    } else {
                        return new FragmentDiagnoseHistoryBinding(view);
                    }
                case 40:
                    if (!"layout/fragment_diagnose_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_diagnose_main is invalid. Received: " + tag);
                    } else {
                        return new HomeBinding2(view);
                    }
                case 41:
                    if (!"layout/fragment_expert_chat_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_expert_chat is invalid. Received: " + tag);
                    } else {
                        return new ChatBinding(view);
                    }
                case 42:
                    if (!"layout/fragment_explore_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
                    } else {
                        return new ExploreSearchBinding(view);
                    }
                case 43:
                    if (!"layout/fragment_explore_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_explore_detail is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailBinding(view);
                    }
                case 44:
                    if (!"layout/fragment_history_pager_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_history_pager is invalid. Received: " + tag);
                    } else {
                        return new HistoryEmptyBinding(view);
                    }
                case 45:
                    if (!"layout/fragment_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    } else {
                        return new HomeBinding(view);
                    }
                case 46:
                    if (!"layout/fragment_identification_details_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_identification_details is invalid. Received: " + tag);
                    } else {
                        return new PlantGalleryBinding(view);
                    }
                case 47:
                    if (!"layout/fragment_identification_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_identification_item is invalid. Received: " + tag);
                    } else {
                        return new SectionHeaderBinding(view);
                    }
                case 48:
                    if (!"layout/fragment_identify_insect_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_identify_insect is invalid. Received: " + tag);
                    } else {
                        return new ToolbarViewPagerBinding(view);
                    }
                case 49:
                    if (!"layout/fragment_identify_mushroom_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_identify_mushroom is invalid. Received: " + tag);
                    } else {
                        return new ViewPagerBinding(view);
                    }
                // Case 50 is the last in this switch; 49 / 50 = 0 puts it here. Moving
                // fragment_light_meter to another index would need its case moved to match that
                // index's group.
                case 50:
                    if (!"layout/fragment_light_meter_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_light_meter is invalid. Received: " + tag);
                    } else {
                        return new LightMeasureBinding(view);
                    }
                // Every index from 1 to 50 has a case above, so this default runs only if
                // layoutIds holds a value in that range that has no case.
                default:
                    return null;
            }
        } else if (i3 == 1) {
            switch (i2) {
                // Worked path: R.layout.fragment_low_plant_list maps to 51 and (51 - 1) / 50 = 1.
                // With the matching tag it returns a PlantSearchBinding; with any other tag it
                // throws.
                case 51:
                    if (!"layout/fragment_low_plant_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_low_plant_list is invalid. Received: " + tag);
                    } else {
                        return new PlantSearchBinding(view);
                    }
                case 52:
                    if (!"layout/fragment_my_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_my_plant is invalid. Received: " + tag);
                    } else {
                        return new MainActivityBinding2(view);
                    }
                case 53:
                    if (!"layout/fragment_my_plant_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_my_plant_detail is invalid. Received: " + tag);
                    } else {
                        return new ShareViewPagerBinding(view);
                    }
                case 54:
                    if (!"layout/fragment_my_plant_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_my_plant_list is invalid. Received: " + tag);
                    } else {
                        return new MyPlantFragmentBinding(view);
                    }
                case 55:
                    if (!"layout/fragment_my_plant_pager_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_my_plant_pager is invalid. Received: " + tag);
                    } else {
                        return new FragmentMyPlantPagerBinding(view);
                    }
                case 56:
                    if (!"layout/fragment_my_plant_setting_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_my_plant_setting is invalid. Received: " + tag);
                    } else {
                        return new PremiumSettingsBinding(view);
                    }
                case 57:
                    if (!"layout/fragment_no_match_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_no_match is invalid. Received: " + tag);
                    } else {
                        return new NoMatchBinding(view);
                    }
                case 58:
                    if (!"layout/fragment_plant_blog_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_plant_blog is invalid. Received: " + tag);
                    } else {
                        return new BlogScreenBinding(view);
                    }
                case 59:
                    if (!"layout/fragment_popular_plant_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_popular_plant_detail is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailBinding3(view);
                    }
                case 60:
                    if (!"layout/fragment_popular_plant_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_popular_plant_list is invalid. Received: " + tag);
                    } else {
                        return new HomeSearchBinding(view);
                    }
                case 61:
                    if (!"layout/fragment_reminder_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
                    } else {
                        return new ReminderFormBinding(view);
                    }
                case 62:
                    if (!"layout/fragment_reminder_pager_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_reminder_pager is invalid. Received: " + tag);
                    } else {
                        return new NoReminderBinding(view);
                    }
                case 63:
                    if (!"layout/fragment_retrieve_identification_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_retrieve_identification is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailsBinding3(view);
                    }
                case 64:
                    if (!"layout/fragment_retrieve_insect_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_retrieve_insect is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailBinding6(view);
                    }
                case 65:
                    if (!"layout/fragment_search_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_search_plant is invalid. Received: " + tag);
                    } else {
                        return new SearchResultBinding(view);
                    }
                case 66:
                    if (!"layout/fragment_uploads_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_uploads is invalid. Received: " + tag);
                    } else {
                        return new CameraBinding(view);
                    }
                case 67:
                    if (!"layout/fragment_usage_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_usage_info is invalid. Received: " + tag);
                    } else {
                        return new UsageStatsBinding(view);
                    }
                case 68:
                    if (!"layout/fragment_usage_info_insect_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_usage_info_insect is invalid. Received: " + tag);
                    } else {
                        return new UsageLimitBinding(view);
                    }
                case 69:
                    if (!"layout/fragment_weather_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_weather_detail is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailBinding10(view);
                    }
                case 70:
                    if (!"layout/fragment_weather_setting_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_weather_setting is invalid. Received: " + tag);
                    } else {
                        return new SettingsUnitsBinding(view);
                    }
                // Index 71 marks the first item layout. Item layouts continue through group 2 up
                // to index 124, so they are split across this switch and getLayoutBinderForTag.
                case 71:
                    if (!"layout/item_add_plant_type_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_add_plant_type is invalid. Received: " + tag);
                    } else {
                        return new HealthStatusBinding(view);
                    }
                case 72:
                    if (!"layout/item_appearance_picture_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_appearance_picture is invalid. Received: " + tag);
                    } else {
                        return new CardImageBinding3(view);
                    }
                case 73:
                    if (!"layout/item_blog_point_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_blog_point is invalid. Received: " + tag);
                    } else {
                        return new TextPairBinding(view);
                    }
                case 74:
                    if (!"layout/item_blog_point_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_blog_point_image is invalid. Received: " + tag);
                    } else {
                        return new CardItemBinding2(view);
                    }
                case 75:
                    if (!"layout/item_camera_type_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_camera_type is invalid. Received: " + tag);
                    } else {
                        return new DiseaseItemBinding(view);
                    }
                case 76:
                    if (!"layout/item_care_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_care_plant is invalid. Received: " + tag);
                    } else {
                        return new PlantCardBinding2(view);
                    }
                case 77:
                    if (!"layout/item_common_problems_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_common_problems is invalid. Received: " + tag);
                    } else {
                        return new CardImageBinding7(view);
                    }
                case 78:
                    if (!"layout/item_common_problems_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_common_problems_list is invalid. Received: " + tag);
                    } else {
                        return new PlantImageCardBinding(view);
                    }
                case 79:
                    if (!"layout/item_counter_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_counter is invalid. Received: " + tag);
                    } else {
                        return new CounterBinding(view);
                    }
                case 80:
                    if (!"layout/item_diagnose_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_diagnose_plant is invalid. Received: " + tag);
                    } else {
                        return new ItemDiagnosePlantBinding(view);
                    }
                case 81:
                    if (!"layout/item_explore_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_explore_plant is invalid. Received: " + tag);
                    } else {
                        return new MyPlantItemBinding(view);
                    }
                case 82:
                    if (!"layout/item_feature_subscription_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_feature_subscription is invalid. Received: " + tag);
                    } else {
                        return new PlantItemBinding2(view);
                    }
                // Four full-image item layouts (83 to 86) each have their own tag and binding
                // class. A root view tagged for the insect variant cannot be bound as the mushroom
                // or URL variant.
                case 83:
                    if (!"layout/item_full_image_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_full_image is invalid. Received: " + tag);
                    } else {
                        return new ItemFullImageBinding(view);
                    }
                case 84:
                    if (!"layout/item_full_image_insect_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_full_image_insect is invalid. Received: " + tag);
                    } else {
                        return new ItemFullImageInsectBinding(view);
                    }
                case 85:
                    if (!"layout/item_full_image_mushroom_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_full_image_mushroom is invalid. Received: " + tag);
                    } else {
                        return new ItemFullImageMushroomBinding(view);
                    }
                case 86:
                    if (!"layout/item_full_image_url_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_full_image_url is invalid. Received: " + tag);
                    } else {
                        return new ItemFullImageUrlBinding(view);
                    }
                case 87:
                    if (!"layout/item_hourly_weather_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_hourly_weather is invalid. Received: " + tag);
                    } else {
                        return new ImageTextBinding3(view);
                    }
                case 88:
                    if (!"layout/item_identification_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_identification is invalid. Received: " + tag);
                    } else {
                        return new ImageCardBinding(view);
                    }
                case 89:
                    if (!"layout/item_identify_picture_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_identify_picture is invalid. Received: " + tag);
                    } else {
                        return new AlphaCardBinding(view);
                    }
                case 90:
                    if (!"layout/item_identify_point_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_identify_point is invalid. Received: " + tag);
                    } else {
                        return new DotIndicatorBinding(view);
                    }
                case 91:
                    if (!"layout/item_indoor_outdoor_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_indoor_outdoor is invalid. Received: " + tag);
                    } else {
                        return new PlantDetailImageBinding(view);
                    }
                case 92:
                    if (!"layout/item_indoor_outdoor_more_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_indoor_outdoor_more is invalid. Received: " + tag);
                    } else {
                        return new SelectPlantCardBinding(view);
                    }
                case 93:
                    if (!"layout/item_insect_gallery_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_insect_gallery is invalid. Received: " + tag);
                    } else {
                        return new ItemInsectGalleryBinding(view);
                    }
                case 94:
                    if (!"layout/item_insect_name_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_insect_name is invalid. Received: " + tag);
                    } else {
                        return new CardTextBinding2(view);
                    }
                case 95:
                    if (!"layout/item_language_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
                    } else {
                        return new MyPlantCardImageBinding(view);
                    }
                case 96:
                    if (!"layout/item_low_maintenance_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_low_maintenance is invalid. Received: " + tag);
                    } else {
                        return new ItemLowMaintenanceBinding(view);
                    }
                case 97:
                    if (!"layout/item_more_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_more_plant is invalid. Received: " + tag);
                    } else {
                        return new ItemPhotoCardBinding(view);
                    }
                case 98:
                    if (!"layout/item_mushroom_gallery_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_mushroom_gallery is invalid. Received: " + tag);
                    } else {
                        return new CardItemBinding(view);
                    }
                case 99:
                    if (!"layout/item_my_plant_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_my_plant is invalid. Received: " + tag);
                    } else {
                        return new MyPlantReminderBinding(view);
                    }
                // Case 100 is the last in group 1, since 99 / 50 = 1. The next index, 101, is
                // handled by getLayoutBinderForTag.
                case 100:
                    if (!"layout/item_my_plant_reminder_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for item_my_plant_reminder is invalid. Received: " + tag);
                    } else {
                        return new SwitchItemBinding(view);
                    }
                // Every index from 51 to 100 has a case, so this default is reached only if
                // layoutIds is changed without a matching case.
                default:
                    return null;
            }
        } else if (i3 == 2) {
            // Passes the local index i2, not the resource id i, together with the tag already
            // checked for null. getLayoutBinderForTag's own tag check and its null default are
            // returned unchanged.
            return getLayoutBinderForTag(view, i2, tag);
        } else {
            // Any group above 3 would need an index of 201 or more, which layoutIds never holds.
            // For such a value the method would return null.
            if (i3 != 3) {
                return null;
            }
            // Group 3 holds only indices 151 to 156, the toolbar, tutorial, reminder and shimmer
            // layouts.
            switch (i2) {
                // Worked path: R.layout.layout_toolbar_centred_title maps to 151 and 150 / 50 = 3.
                // With the tag "layout/layout_toolbar_centred_title_0" it returns a
                // ToolbarBinding.
                case 151:
                    if (!"layout/layout_toolbar_centred_title_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_toolbar_centred_title is invalid. Received: " + tag);
                    } else {
                        return new ToolbarBinding(view);
                    }
                case 152:
                    if (!"layout/layout_tutorial_view_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_tutorial_view is invalid. Received: " + tag);
                    } else {
                        return new ImageItemBinding(view);
                    }
                case 153:
                    if (!"layout/layout_water_reminder_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for layout_water_reminder is invalid. Received: " + tag);
                    } else {
                        return new ReminderCardBinding(view);
                    }
                // Placeholder layouts such as shimmer_plant_care still need the root tag. A
                // placeholder inflated through the data binding runtime without it throws in the
                // tag check.
                case 154:
                    if (!"layout/shimmer_plant_care_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for shimmer_plant_care is invalid. Received: " + tag);
                    } else {
                        return new ShimmerPlaceholderBinding2(view);
                    }
                case 155:
                    if (!"layout/shimmer_temperature_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for shimmer_temperature_home is invalid. Received: " + tag);
                    } else {
                        return new ProfileHeaderBinding(view);
                    }
                // 156 is the highest case anywhere. Its tag string must stay identical to the key
                // under which InnerLayoutIdLookup maps it back to R.layout.sub_item_reminder.
                case 156:
                    if (!"layout/sub_item_reminder_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for sub_item_reminder is invalid. Received: " + tag);
                    } else {
                        return new ColorCardBinding(view);
                    }
                // Indices 157 to 200 would also fall into group 3 but have no case, so they would
                // return null here rather than a binding.
                default:
                    return null;
            }
        }
    }

    /**
     * The array form is used when a layout's root inflates into several views. No layout in this
     * mapper builds a binding from a view array: the method returns null whenever it does not
     * throw. It throws RuntimeException only when the array is non-empty, the layout is listed in
     * layoutIds, and the first view has no tag. An empty array or an unlisted layout returns null
     * without any view being inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The checks run left to right and stop early: the length test guards viewArr[0], so an
        // empty array never reaches the index, and the SparseIntArray lookup runs before any
        // view's tag is read.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse of the tag check: maps a "layout/<name>_0" tag string back to its R.layout id
     * through InnerLayoutIdLookup. A null or unknown tag gives 0. The first access to
     * InnerLayoutIdLookup here loads that class and fills its 156-entry map, so the map is built
     * only once a tag lookup is actually needed.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts null as a key, so without this early return a null tag would still be
        // looked up. Returning 0 at once keeps null out of the map call and gives the same "not
        // found" value.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException. A tag missing from the map is
        // therefore turned into 0 before the conversion to int, matching the null case above.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only BR id 0 is known, named "_all". SparseArray.get returns null for any other id, so
     * callers receive null for unknown ids rather than an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A holder class whose map is built the first time convertBrIdToString reads sKeys. The JVM
     * runs its static initializer once, even when several threads reach it together.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 1 matches the single put below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            // Id 0 is the data binding library's BR._all, the id that reports a change to all
            // bound properties at once. It is the only bindable id in this mapper's table.
            sKeys.put(0, "_all");
        }
    }

    /**
     * A holder for the tag-to-layout map, initialized on the first read of sKeys, which only
     * getLayoutId performs. The JVM runs the initializer once, so the puts below happen exactly
     * once per process.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A requested capacity of 156 rounds up to 256 buckets; with the default load factor of
         * 0.75 the resize threshold is 192. All 156 entries therefore fit without a rehash. The
         * capacity should grow if entries are added past 192.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(156);

        static {
            // Each key is the same literal that the switch cases compare against, and the entries
            // follow the same alphabetical order as layoutIds. The n-th key here therefore belongs
            // to local index n there; for example, "layout/activity_get_stated_0" is index 1.
            sKeys.put("layout/activity_get_stated_0", R.layout.activity_get_stated);
            sKeys.put("layout/activity_in_app_purchase_0", R.layout.activity_in_app_purchase);
            sKeys.put("layout/activity_in_app_subscription_0", R.layout.activity_in_app_subscription);
            sKeys.put("layout/activity_language_0", R.layout.activity_language);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/bottom_sheet_select_plant_0", R.layout.bottom_sheet_select_plant);
            sKeys.put("layout/custom_toast_0", R.layout.custom_toast);
            sKeys.put("layout/dailog_no_location_0", R.layout.dailog_no_location);
            sKeys.put("layout/dialog_delete_chat_0", R.layout.dialog_delete_chat);
            sKeys.put("layout/dialog_delete_history_0", R.layout.dialog_delete_history);
            sKeys.put("layout/dialog_delete_my_plant_0", R.layout.dialog_delete_my_plant);
            sKeys.put("layout/dialog_diagnose_loading_0", R.layout.dialog_diagnose_loading);
            sKeys.put("layout/dialog_exit_rating_0", R.layout.dialog_exit_rating);
            sKeys.put("layout/dialog_full_image_0", R.layout.dialog_full_image);
            sKeys.put("layout/dialog_insect_loading_0", R.layout.dialog_insect_loading);
            sKeys.put("layout/dialog_invalid_image_0", R.layout.dialog_invalid_image);
            sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_loading_ad_0", R.layout.dialog_loading_ad);
            sKeys.put("layout/dialog_loading_scan_0", R.layout.dialog_loading_scan);
            sKeys.put("layout/dialog_loading_transparent_0", R.layout.dialog_loading_transparent);
            sKeys.put("layout/dialog_mushroom_loading_0", R.layout.dialog_mushroom_loading);
            sKeys.put("layout/dialog_no_internet_0", R.layout.dialog_no_internet);
            sKeys.put("layout/dialog_permission_picture_0", R.layout.dialog_permission_picture);
            sKeys.put("layout/dialog_permission_setting_0", R.layout.dialog_permission_setting);
            sKeys.put("layout/dialog_photo_tip_0", R.layout.dialog_photo_tip);
            sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
            sKeys.put("layout/dialog_rating_0", R.layout.dialog_rating);
            sKeys.put("layout/dialog_timer_0", R.layout.dialog_timer);
            sKeys.put("layout/dialog_tutorial_view_0", R.layout.dialog_tutorial_view);
            sKeys.put("layout/dialog_update_location_0", R.layout.dialog_update_location);
            sKeys.put("layout/fragment_added_plant_detail_0", R.layout.fragment_added_plant_detail);
            sKeys.put("layout/fragment_care_plant_detail_0", R.layout.fragment_care_plant_detail);
            sKeys.put("layout/fragment_care_plant_list_0", R.layout.fragment_care_plant_list);
            sKeys.put("layout/fragment_common_problems_0", R.layout.fragment_common_problems);
            sKeys.put("layout/fragment_diagnose_0", R.layout.fragment_diagnose);
            sKeys.put("layout/fragment_diagnose_history_0", R.layout.fragment_diagnose_history);
            sKeys.put("layout/fragment_diagnose_main_0", R.layout.fragment_diagnose_main);
            sKeys.put("layout/fragment_expert_chat_0", R.layout.fragment_expert_chat);
            sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
            sKeys.put("layout/fragment_explore_detail_0", R.layout.fragment_explore_detail);
            sKeys.put("layout/fragment_history_pager_0", R.layout.fragment_history_pager);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_identification_details_0", R.layout.fragment_identification_details);
            sKeys.put("layout/fragment_identification_item_0", R.layout.fragment_identification_item);
            sKeys.put("layout/fragment_identify_insect_0", R.layout.fragment_identify_insect);
            sKeys.put("layout/fragment_identify_mushroom_0", R.layout.fragment_identify_mushroom);
            sKeys.put("layout/fragment_light_meter_0", R.layout.fragment_light_meter);
            // This key belongs to index 51, the first layout in group 1 of getDataBinder. Keeping
            // this map in the same order as layoutIds makes index and tag easy to check against
            // each other.
            sKeys.put("layout/fragment_low_plant_list_0", R.layout.fragment_low_plant_list);
            sKeys.put("layout/fragment_my_plant_0", R.layout.fragment_my_plant);
            sKeys.put("layout/fragment_my_plant_detail_0", R.layout.fragment_my_plant_detail);
            sKeys.put("layout/fragment_my_plant_list_0", R.layout.fragment_my_plant_list);
            sKeys.put("layout/fragment_my_plant_pager_0", R.layout.fragment_my_plant_pager);
            sKeys.put("layout/fragment_my_plant_setting_0", R.layout.fragment_my_plant_setting);
            sKeys.put("layout/fragment_no_match_0", R.layout.fragment_no_match);
            sKeys.put("layout/fragment_plant_blog_0", R.layout.fragment_plant_blog);
            sKeys.put("layout/fragment_popular_plant_detail_0", R.layout.fragment_popular_plant_detail);
            sKeys.put("layout/fragment_popular_plant_list_0", R.layout.fragment_popular_plant_list);
            sKeys.put("layout/fragment_reminder_0", R.layout.fragment_reminder);
            sKeys.put("layout/fragment_reminder_pager_0", R.layout.fragment_reminder_pager);
            sKeys.put("layout/fragment_retrieve_identification_0", R.layout.fragment_retrieve_identification);
            sKeys.put("layout/fragment_retrieve_insect_0", R.layout.fragment_retrieve_insect);
            sKeys.put("layout/fragment_search_plant_0", R.layout.fragment_search_plant);
            sKeys.put("layout/fragment_uploads_0", R.layout.fragment_uploads);
            sKeys.put("layout/fragment_usage_info_0", R.layout.fragment_usage_info);
            sKeys.put("layout/fragment_usage_info_insect_0", R.layout.fragment_usage_info_insect);
            sKeys.put("layout/fragment_weather_detail_0", R.layout.fragment_weather_detail);
            sKeys.put("layout/fragment_weather_setting_0", R.layout.fragment_weather_setting);
            sKeys.put("layout/item_add_plant_type_0", R.layout.item_add_plant_type);
            sKeys.put("layout/item_appearance_picture_0", R.layout.item_appearance_picture);
            sKeys.put("layout/item_blog_point_0", R.layout.item_blog_point);
            sKeys.put("layout/item_blog_point_image_0", R.layout.item_blog_point_image);
            sKeys.put("layout/item_camera_type_0", R.layout.item_camera_type);
            sKeys.put("layout/item_care_plant_0", R.layout.item_care_plant);
            sKeys.put("layout/item_common_problems_0", R.layout.item_common_problems);
            sKeys.put("layout/item_common_problems_list_0", R.layout.item_common_problems_list);
            sKeys.put("layout/item_counter_0", R.layout.item_counter);
            sKeys.put("layout/item_diagnose_plant_0", R.layout.item_diagnose_plant);
            sKeys.put("layout/item_explore_plant_0", R.layout.item_explore_plant);
            sKeys.put("layout/item_feature_subscription_0", R.layout.item_feature_subscription);
            sKeys.put("layout/item_full_image_0", R.layout.item_full_image);
            sKeys.put("layout/item_full_image_insect_0", R.layout.item_full_image_insect);
            sKeys.put("layout/item_full_image_mushroom_0", R.layout.item_full_image_mushroom);
            sKeys.put("layout/item_full_image_url_0", R.layout.item_full_image_url);
            sKeys.put("layout/item_hourly_weather_0", R.layout.item_hourly_weather);
            sKeys.put("layout/item_identification_0", R.layout.item_identification);
            sKeys.put("layout/item_identify_picture_0", R.layout.item_identify_picture);
            sKeys.put("layout/item_identify_point_0", R.layout.item_identify_point);
            sKeys.put("layout/item_indoor_outdoor_0", R.layout.item_indoor_outdoor);
            sKeys.put("layout/item_indoor_outdoor_more_0", R.layout.item_indoor_outdoor_more);
            sKeys.put("layout/item_insect_gallery_0", R.layout.item_insect_gallery);
            sKeys.put("layout/item_insect_name_0", R.layout.item_insect_name);
            sKeys.put("layout/item_language_0", R.layout.item_language);
            sKeys.put("layout/item_low_maintenance_0", R.layout.item_low_maintenance);
            sKeys.put("layout/item_more_plant_0", R.layout.item_more_plant);
            sKeys.put("layout/item_mushroom_gallery_0", R.layout.item_mushroom_gallery);
            sKeys.put("layout/item_my_plant_0", R.layout.item_my_plant);
            sKeys.put("layout/item_my_plant_reminder_0", R.layout.item_my_plant_reminder);
            // This key belongs to index 101, the first layout that getDataBinder forwards to
            // getLayoutBinderForTag. Its tag string must match that method's case 101 exactly.
            sKeys.put("layout/item_my_reminder_0", R.layout.item_my_reminder);
            sKeys.put("layout/item_pager_swipe_0", R.layout.item_pager_swipe);
            sKeys.put("layout/item_photo_gallery_0", R.layout.item_photo_gallery);
            sKeys.put("layout/item_plant_blog_0", R.layout.item_plant_blog);
            sKeys.put("layout/item_plant_care_0", R.layout.item_plant_care);
            sKeys.put("layout/item_plant_gallery_0", R.layout.item_plant_gallery);
            sKeys.put("layout/item_popular_plant_0", R.layout.item_popular_plant);
            sKeys.put("layout/item_popular_plant_list_0", R.layout.item_popular_plant_list);
            sKeys.put("layout/item_precausion_point_0", R.layout.item_precausion_point);
            sKeys.put("layout/item_problem_scientific_0", R.layout.item_problem_scientific);
            sKeys.put("layout/item_problem_type_0", R.layout.item_problem_type);
            sKeys.put("layout/item_question_answer_0", R.layout.item_question_answer);
            sKeys.put("layout/item_recent_plant_0", R.layout.item_recent_plant);
            sKeys.put("layout/item_reminder_my_plants_list_0", R.layout.item_reminder_my_plants_list);
            sKeys.put("layout/item_reminder_plant_list_0", R.layout.item_reminder_plant_list);
            sKeys.put("layout/item_reminder_type_0", R.layout.item_reminder_type);
            sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
            sKeys.put("layout/item_select_plant_0", R.layout.item_select_plant);
            sKeys.put("layout/item_subscription_point_0", R.layout.item_subscription_point);
            sKeys.put("layout/item_subscription_points_0", R.layout.item_subscription_points);
            sKeys.put("layout/item_subscription_selection_0", R.layout.item_subscription_selection);
            sKeys.put("layout/item_subscription_selection_vertical_0", R.layout.item_subscription_selection_vertical);
            sKeys.put("layout/item_weather_detail_0", R.layout.item_weather_detail);
            sKeys.put("layout/item_weather_setting_0", R.layout.item_weather_setting);
            sKeys.put("layout/layout_add_plant_or_reminder_0", R.layout.layout_add_plant_or_reminder);
            sKeys.put("layout/layout_bottom_add_plant_0", R.layout.layout_bottom_add_plant);
            sKeys.put("layout/layout_bottom_capture_0", R.layout.layout_bottom_capture);
            sKeys.put("layout/layout_common_bottom_sheet_0", R.layout.layout_common_bottom_sheet);
            sKeys.put("layout/layout_description_0", R.layout.layout_description);
            sKeys.put("layout/layout_diagnose_detail_0", R.layout.layout_diagnose_detail);
            sKeys.put("layout/layout_history_plants_0", R.layout.layout_history_plants);
            sKeys.put("layout/layout_insect_detail_0", R.layout.layout_insect_detail);
            sKeys.put("layout/layout_light_info_sheet_0", R.layout.layout_light_info_sheet);
            sKeys.put("layout/layout_mushroom_detail_0", R.layout.layout_mushroom_detail);
            sKeys.put("layout/layout_my_plant_setting_0", R.layout.layout_my_plant_setting);
            sKeys.put("layout/layout_my_reminder_0", R.layout.layout_my_reminder);
            sKeys.put("layout/layout_onboarding_pager_0", R.layout.layout_onboarding_pager);
            sKeys.put("layout/layout_photo_gallery_0", R.layout.layout_photo_gallery);
            sKeys.put("layout/layout_photo_tip_0", R.layout.layout_photo_tip);
            sKeys.put("layout/layout_plant_detail_0", R.layout.layout_plant_detail);
            sKeys.put("layout/layout_plant_profile_0", R.layout.layout_plant_profile);
            sKeys.put("layout/layout_plant_reminder_0", R.layout.layout_plant_reminder);
            sKeys.put("layout/layout_precausion_bottom_sheet_0", R.layout.layout_precausion_bottom_sheet);
            sKeys.put("layout/layout_purcahse_more_sheet_0", R.layout.layout_purcahse_more_sheet);
            sKeys.put("layout/layout_reminder_item_0", R.layout.layout_reminder_item);
            sKeys.put("layout/layout_reminder_time_item_0", R.layout.layout_reminder_time_item);
            sKeys.put("layout/layout_reminder_type_item_0", R.layout.layout_reminder_type_item);
            sKeys.put("layout/layout_scan_item_0", R.layout.layout_scan_item);
            sKeys.put("layout/layout_select_plant_0", R.layout.layout_select_plant);
            sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            // This key belongs to index 151, the first layout of group 3.
            sKeys.put("layout/layout_toolbar_centred_title_0", R.layout.layout_toolbar_centred_title);
            sKeys.put("layout/layout_tutorial_view_0", R.layout.layout_tutorial_view);
            sKeys.put("layout/layout_water_reminder_0", R.layout.layout_water_reminder);
            sKeys.put("layout/shimmer_plant_care_0", R.layout.shimmer_plant_care);
            sKeys.put("layout/shimmer_temperature_home_0", R.layout.shimmer_temperature_home);
            // The last of 156 keys, matching the highest index in layoutIds. A new layout needs a
            // key added here as well, or getLayoutId returns 0 for its tag.
            sKeys.put("layout/sub_item_reminder_0", R.layout.sub_item_reminder);
        }
    }
}
