/*
 * Abstract binding base holding an included toolbar binding, a RecyclerView and a ViewPager2 from
 * a subclass; the 1 passed to super reserves one observed-field slot.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ImageTextBinding toolbar;

  public final RecyclerView recyclerView;

  public final ViewPager2 viewPager;

  public ViewPagerBaseBinding(Object bindingComponent, View root, ImageTextBinding toolbar, RecyclerView recyclerView, ViewPager2 viewPager) {
    super(bindingComponent, root, 1);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
}
