/*
 * Abstract data binding base for an image pager screen, holding an image view, a text view and a
 * ViewPager2, with no observed fields and a layoutVersion constant of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePagerBinding extends ViewDataBinding {
    public ImagePagerBinding(Object bindingComponent, View root, ImageView imageView, TextView textView, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    public final ImageView imageView;
    public final TextView textView;
    public final ViewPager2 viewPager;

    public static final int layoutVersion = 0;
}
