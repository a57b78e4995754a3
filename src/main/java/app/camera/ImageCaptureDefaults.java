/*
 * Builds, once at class load, the static default image-capture settings shared by every caller.
 * The options are a priority of 4, a target aspect ratio of 0, a resolution rule from the default
 * aspect ratio and resolution, capture type IMAGE_CAPTURE and SDR dynamic range. They are then
 * passed through OptionSnapshot.from into an ImageCaptureSettings.
 */
package app.camera;

import androidx.camera.core.impl.UseCaseConfigFactory;

import selectors.ResolutionRule;

import strategies.Coroutines;

import usecase.ConfigOption;
import usecase.ImageCaptureSettings;
import usecase.ImageInputSettings;
import usecase.ImageOutputSettings;
import usecase.OptionSnapshot;
import usecase.UseCaseSettings;

public final class ImageCaptureDefaults {
    public static final ImageCaptureSettings defaultConfig;

    static {
        ResolutionRule resolutionRule = new ResolutionRule(Coroutines.ASPECT_RATIO_DEFAULT, Coroutines.RESOLUTION_DEFAULT, 0);
        DynamicRangeInfo sdr = DynamicRangeInfo.SDR;
        CaptureConfigBuilder builder = new CaptureConfigBuilder(1);
        ConfigOption priorityOption = UseCaseSettings.OPTION_PRIORITY;
        Integer priority = 0x4;
        builder.options.insertOption(priorityOption, priority);
        builder.options.insertOption(ImageOutputSettings.OPTION_TARGET_ASPECT_RATIO, 0);
        builder.options.insertOption(ImageOutputSettings.OPTION_RESOLUTION_RULE, resolutionRule);
        builder.options.insertOption(UseCaseSettings.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE);

        if (!sdr.equals(sdr)) {
            throw new UnsupportedOperationException("ImageCapture currently only supports SDR");
        } else {
            builder.options.insertOption(ImageInputSettings.OPTION_DYNAMIC_RANGE, sdr);
            // defaultConfig is assigned only in this static block, so the options must all be
            // inserted before this line to appear in it.
            defaultConfig = new ImageCaptureSettings(OptionSnapshot.from(builder.options));
        }
    }

}
