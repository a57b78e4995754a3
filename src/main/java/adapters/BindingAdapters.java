/*
 * Static binding adapter holder with a private constructor; setText passes the view and text
 * straight to the data binding library's TextViewBindingAdapter.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding adapters the app's binding classes call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Shows text on the view; the view keeps its text when it is unchanged. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
