/*
 * Zero-argument callback whose stored type picks what invoke returns. Types 0 and 1 delegate to
 * static ExpertChatFragment actions. Types 2 to 8 read one static field from a screen class and
 * return Unit. Any other type returns the current time.
 */
package com.syneza.plantdetection.views.dashboard.expertChat;

import com.syneza.plantdetection.views.dashboard.home.HomeFragment;
import com.syneza.plantdetection.views.dashboard.myPlantsDetail.MyPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.reminder.ReminderFragment;
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment;
import com.syneza.plantdetection.views.dashboard.weatherDetail.setting.WeatherSettingFragment;
import com.syneza.plantdetection.views.onboarding.OnboardingActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ExpertChatNavigationAction implements Function0 {
    public final int type;

    public ExpertChatNavigationAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                return ExpertChatFragment.defaultAction();
            case 1:
                return ExpertChatFragment.fallbackAction();
            // The following cases only read a static field and return Unit
            case 2:
                {
                    int marker = HomeFragment.initMarker;
                    return unit;
                }
            case 3:
                {
                    int marker = MyPlantDetailFragment.initMarker;
                    return unit;
                }
            case 4:
                {
                    int marker = ReminderFragment.initMarker;
                    return unit;
                }
            case 5:
                {
                    int marker = UploadFragment.initMarker;
                    return unit;
                }
            case 6:
                {
                    int marker = UploadFragment.initMarker;
                    return unit;
                }
            case 7:
                {
                    int marker = WeatherSettingFragment.initMarker;
                    return unit;
                }
            case 8:
                {
                    int marker = OnboardingActivity.initMarker;
                    return unit;
                }
            // This branch returns a boxed Long of epoch milliseconds rather than Unit, so callers
            // must not assume a Unit result.
            default:
                return System.currentTimeMillis();
        }
    }
}
