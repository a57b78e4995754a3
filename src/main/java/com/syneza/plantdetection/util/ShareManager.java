package com.syneza.plantdetection.util;

import android.content.Context;

import builders.CoroutineBuilders;

import coil.ImageLoader;

import app.coroutines.Dispatchers;

import functions.Function0;
import app.functions.Function2;

import scope.CoroutineScopes;

/**
 * Starts share tasks on a background coroutine.
 */
public final class ShareManager {
    public final Context context;
    public final ImageLoader imageLoader;

    public ShareManager(Context context) {
        this.context = context;
        this.imageLoader = new ImageLoader.Builder(context).build();
    }

    public final void shareItem(SharableItem item, Function0 onStart, Function2 onError) {

        // Runs synchronously on the caller's thread, before anything is launched.
        onStart.invoke();
        ShareImageWithDetail$shareItemWithImage$1 shareTask = new ShareImageWithDetail$shareItemWithImage$1(this, item, onError, null);
        // Runs the share task on an IO scope
        CoroutineBuilders.launch(CoroutineScopes.create(Dispatchers.IO), null, null,
                new CoroutinesManager$onIOThread$1(shareTask, null), 3);

    }

}
