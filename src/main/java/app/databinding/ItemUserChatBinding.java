/*
 * Finds the user message text in one chat row by id and keeps it with the row's root, so an
 * adapter can bind each row without repeated lookups. Rows are built by inflate, which always ends
 * in bind, or by bind on an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import plant.identifier.plantparentai.app.R;

/**
 * View binding of item_user_chat: one row of the expert chat with the user's message.
 */
public final class ItemUserChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView textView;

    private ItemUserChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false and added by hand, so the returned view is the row's own
        // root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_user_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserChatBinding bind(@NonNull View rootView) {
        return new ItemUserChatBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.tvUserChat));
    }
}
