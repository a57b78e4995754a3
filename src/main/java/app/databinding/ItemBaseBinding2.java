/*
 * Abstract base holding an image view, a text view and two mutable strings, text and label, for
 * subclasses to read when binding. NONE is the constant 0, set in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends ViewDataBinding  {

    public static final int NONE;

    public String text;
    public String label;

    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;

    static {
        NONE = 0;
    }

    public ItemBaseBinding2(Object bindingComponent, View root
        , android.widget.ImageView imageView, android.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }


}
