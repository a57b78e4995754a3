package app.ui.callback;

/**
 * Notified with the provider behind the item the user selected.
 */
public interface SelectionListener {
   void onItemSelected(TransportFactoryProvider provider);
}
