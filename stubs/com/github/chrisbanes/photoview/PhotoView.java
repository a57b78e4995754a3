// Stand-in for com.github.chrisbanes:PhotoView's PhotoView (not served): an ImageView that shows its
// image fitted to the view; a double tap zooms in two times around the tapped point, and another one
// zooms back out.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final Matrix zoom = new Matrix();
    private boolean zoomed;
    private final GestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // Only a double tap is handled, toggling between the fitted size and twice that size;
        // unlike the library's PhotoView, there is no pinch zoom or dragging.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScale(zoomed ? 1f : 2f, e.getX(), e.getY());
                return true;
            }
        });
    }

    /** Scales the fitted image by scale around (focalX, focalY); 1 shows it fitted again. */
    public void setScale(float scale, float focalX, float focalY) {
        zoomed = scale != 1f;
        if (!zoomed) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        setScaleType(ScaleType.FIT_CENTER);
        zoom.set(getImageMatrix());
        zoom.postScale(scale, scale, focalX, focalY);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(zoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
