/*
 * Callback interface that receives one int when an item is selected.
 */
package app.hilt.base;

public interface ItemSelectListener {
    void onItemSelected(int i);
}
