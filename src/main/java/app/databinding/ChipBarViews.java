/*
 * Holds the views of a chat reply row: the root ConstraintLayout, a chip group, a Lottie animation
 * view and a text view, all found by id rather than through data binding. inflate builds the row
 * and hands it to bind, which can also wrap a row that is already inflated.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;

public final class ChipBarViews {

    public ChipBarViews(ConstraintLayout rootView,
                        ChipGroup chipGroup,
                        LottieAnimationView lottieView,
                        TextView textView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.lottieView = lottieView;
        this.textView = textView;
    }

    public final ConstraintLayout rootView;

    public final ChipGroup chipGroup;

    public final LottieAnimationView lottieView;

    public final TextView textView;

    /**
     * Inflates item_bot_chat, the expert chat's reply row.
     */
    public static ChipBarViews inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the row root, which bind needs;
        // the parent still supplies layout params. The parent must be non-null when attachToParent
        // is true.
        android.view.View root = inflater.inflate(plant.identifier.plantparentai.app.R.layout.item_bot_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChipBarViews bind(android.view.View rootView) {
        // A root that is not a ConstraintLayout throws ClassCastException, and an id that is
        // missing from the row leaves that field null.
        return new ChipBarViews((ConstraintLayout) rootView,
                rootView.findViewById(plant.identifier.plantparentai.app.R.id.chipGroupSuggestions),
                rootView.findViewById(plant.identifier.plantparentai.app.R.id.lottieBotTyping),
                rootView.findViewById(plant.identifier.plantparentai.app.R.id.tvBotChat));
    }
}
