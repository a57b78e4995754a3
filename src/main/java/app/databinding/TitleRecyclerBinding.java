/*
 * Abstract base holding a heading and a list, with the heading typed as AppCompatTextView.
 * LanguageBinding fills it with its save button and language list.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBinding
        extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView titleText;
    public final RecyclerView itemList;

    public TitleRecyclerBinding(
            Object obj, View view, AppCompatTextView appCompatTextView,
            RecyclerView recyclerView) {
        // sVersion (0) is the local field count, so no observable fields are tracked.
        super(obj, view, sVersion);
        this.titleText = appCompatTextView;
        this.itemList = recyclerView;
    }

    public static final int sVersion = 0;
}
