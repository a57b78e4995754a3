/*
 * Abstract base that holds a frame layout, an image view, a text view and a mutable text string
 * for subclasses to bind. It passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding  {

    public static final int NONE;

    public String text;

    public final android.widget.FrameLayout frameView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;

    static {
        NONE = 0;
    }

    public FrameBinding(Object bindingComponent, View root
        , android.widget.FrameLayout frameView, android.widget.ImageView imageView, android.widget.TextView textView) {
        // The third argument 0 registers no observable local fields.
        super(bindingComponent, root, 0);
        this.frameView = frameView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
