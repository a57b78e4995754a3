/*
 * Callback invoked with a Firebase Provider when an item is selected.
 */
package app.ui.callback;

import com.google.firebase.inject.Provider;

public interface SelectionListener {
   void onItemSelected(Provider<?> provider);
}
