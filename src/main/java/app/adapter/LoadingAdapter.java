/*
 * Pager adapter that always reports three pages and passes no backing data to its parent.
 */
package app.adapter;

import adapters.MyPlantPagerAdapter;

public final class LoadingAdapter extends MyPlantPagerAdapter {
   @Override
   public final int getItemCount() {
      return 3;
   }

   protected LoadingAdapter() {
      super(null, null);
   }
}
