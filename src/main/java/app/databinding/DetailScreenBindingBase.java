/*
 * Abstract base that holds fixed references to fourteen views of a detail screen, plus four public
 * String fields (date, size, name, status) that callers or subclasses can fill. It keeps no dirty
 * flags and has no binding logic. Concrete subclasses supply executeBindings and decide whether
 * and how the strings reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class DetailScreenBindingBase
        extends androidx.databinding.ViewDataBinding {

    public static final int FLAG_NONE = 0;

    /**
     * Plain public fields with no setter or change notification here, so assigning one does not by
     * itself schedule a rebind.
     */
    public String dateValue;

    public String sizeValue;

    public String nameValue;

    public String statusValue;

    public final LinearLayoutCompat container;

    public final AppCompatTextView titleView;

    public final MaterialCardView cardView;

    public final ChipGroup chipGroup;

    /**
     * A ConstraintLayout Group, whose visibility setting applies to every view it references.
     */
    public final Group group;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ScrollView scrollContainer;

    public final RecyclerView recyclerView;

    public final TextView labelA;

    public final TextView labelB;

    public final TextView labelC;

    public final TextView labelD;

    public DetailScreenBindingBase(
            Object component,
            View view,
            LinearLayoutCompat container,
            AppCompatTextView titleView,
            MaterialCardView cardView,
            ChipGroup chipGroup,
            Group group,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            ScrollView scrollContainer,
            RecyclerView recyclerView,
            TextView labelA,
            TextView labelB,
            TextView labelC,
            TextView labelD) {

        // The third argument is the count of observed local fields; zero means this binding tracks
        // none.
        super(component, view, 0);

        this.container = container;
        this.titleView = titleView;
        this.cardView = cardView;
        this.chipGroup = chipGroup;
        this.group = group;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.scrollContainer = scrollContainer;
        this.recyclerView = recyclerView;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
    }
}
