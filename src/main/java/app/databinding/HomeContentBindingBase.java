/*
 * Abstract data-binding base for a home screen layout. A subclass passes the inflated views into
 * the constructor, which stores them in public final fields, and implements the two setters that
 * push the preview and upload flags into those views. The three public data fields hold the bound
 * values the subclass reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeContentBindingBase extends ViewDataBinding {
    // Bound data fields for this layout
    public Boolean previewFlag;
    public String label;
    public Boolean infoFlag;

    // UI views
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final ImageView iconInfo;
    public final ImageView iconCamera;
    public final ImageView iconSearch;
    public final RecyclerView recyclerView;
    public final TextView subtitle;
    public final ViewPager2 viewPager;

    public HomeContentBindingBase(
            Object bindingComponent,
            View root,
            MaterialCardView btnPreview,
            MaterialCardView btnUpload,
            MaterialCardView btnCamera,
            ImageView ivPriviewMe,
            ImageView ivCamera,
            ImageView ivUpload,
            RecyclerView rvSuggestion,
            TextView previewLabel,
            ViewPager2 suggestPlants
    ) {
        // Zero local fields means the base binding registers no observable-field listeners for
        // this layout.
        super(bindingComponent, root, 0);

        // assign views
        this.cardFirst = btnPreview;
        this.cardSecond = btnUpload;
        this.cardThird = btnCamera;
        this.iconInfo = ivPriviewMe;
        this.iconCamera = ivCamera;
        this.iconSearch = ivUpload;
        this.recyclerView = rvSuggestion;
        this.subtitle = previewLabel;
        this.viewPager = suggestPlants;
    }

    public abstract void setPreviewVisible(Boolean flag) ;

    public abstract void setUploadEnabled(Boolean flag);
}
