package app.adapter;

import app.pager.PagerAdapterBase;

/**
 * Always reports exactly three items, and the base gets null for both arguments.
 */
public final class LoadingAdapter extends PagerAdapterBase {
   @Override
   public final int getItemCount() {
      return 3;
   }

   protected LoadingAdapter() {
      super(null, null);
   }
}
