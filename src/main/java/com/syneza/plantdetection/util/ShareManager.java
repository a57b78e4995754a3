/*
 * Shares a SharableItem. It first signals the start through the caller's callback, then passes the
 * item and error callback to ShareImageWithDetail, which uses a Coil ImageLoader built once for
 * each ShareManager.
 */
package com.syneza.plantdetection.util;

import android.content.Context;

import coil.ImageLoader;

import app.functions.ActionCallback;
import kotlin.jvm.functions.Function2;

public final class ShareManager {
    public final Context context;
    public final ImageLoader imageLoader;

    public ShareManager(Context context) {
        this.context = context;
        this.imageLoader = new ImageLoader.Builder(context).build();
    }

    public final void shareItem(SharableItem item, ActionCallback onStart, Function2 onError) {

        // onStart runs on the calling thread before the share task begins.
        onStart.invoke();
        // Runs the share task on an IO scope
        new ShareImageWithDetail(context, imageLoader).shareItemWithImage(item, onError);

    }

}
