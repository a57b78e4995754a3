/*
 * Abstract data binding for an intro screen built around a ViewPager2. It holds an included
 * toolbar binding plus image, text, action and list views, all stored from the subclass's
 * constructor call. Three string values, title, subtitle and description, are kept for subclasses
 * to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class IntroPagerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Binding of the included toolbar layout rather than a plain view.
     */
    public final ImageTextBinding toolbar;

    public final ImageView imageView;

    public final TextView titleText;

    public final AppCompatTextView actionButton;

    public final TextView subtitleText;

    public final RecyclerView recyclerView;

    /**
     * Pager that holds the intro pages.
     */
    public final ViewPager2 pager;

    public String title;

    public String subtitle;

    public String description;

    public IntroPagerBinding(Object bindingComponent, View view, ImageView imageView, ImageTextBinding toolbarBinding, RecyclerView recyclerView, TextView textView, AppCompatTextView textView2, TextView textView3, ViewPager2 viewPager2) {
        // The 1 here matches the other base that holds an included binding. Its meaning
        // is set by the base constructor.
        super(bindingComponent, view, 1);
        this.imageView = imageView;
        this.toolbar = toolbarBinding;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.actionButton = textView2;
        this.subtitleText = textView3;
        this.pager = viewPager2;
    }
}
