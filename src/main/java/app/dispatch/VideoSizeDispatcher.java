/*
 * Forwards a MediaPlayer's video size changes, width and height untouched, to a handler on the
 * stored view; kind 0 casts it to B6 and calls B6.a, any other kind casts it to v8_2 and calls
 * v8_2.c.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.v8_2;

public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {

    public final int kind;

    public final View view;

    public VideoSizeDispatcher(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                B6.a((B6) view, mediaPlayer, width, height);
                return;
            default:
                v8_2.c((v8_2) view, mediaPlayer, width, height);
                return;
        }
    }
}
