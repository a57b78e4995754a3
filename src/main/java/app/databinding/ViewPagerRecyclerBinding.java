/*
 * Abstract binding that holds an included ImageTextBinding, a RecyclerView and a ViewPager2 for
 * subclasses; by passing 1 to the superclass it reserves one local observable-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerRecyclerBinding extends ViewDataBinding {

    public final ImageTextBinding tabsBinding;
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager;
    public ViewPagerRecyclerBinding(Object _bindingComponent, View _root, ImageTextBinding tabsBinding, RecyclerView recyclerView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 1);
        this.tabsBinding = tabsBinding;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

}
