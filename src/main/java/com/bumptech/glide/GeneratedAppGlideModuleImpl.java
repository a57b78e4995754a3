/*
 * Glide's start-up calls on this class are passed straight to one MyGlideModule, which is created
 * when Glide creates this class.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syneza.plantdetection.network.MyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for the app's module: Glide finds this class by name at
 * start-up and hands its options and registry to MyGlideModule.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // The app's module decides whether Glide also scans the manifest for older-style modules.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // The empty set means that no library module found by Glide is left out.
        return Collections.emptySet();
    }
}
