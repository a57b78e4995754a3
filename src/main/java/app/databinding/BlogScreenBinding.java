/*
 * Binds a blog article screen: a hero image loaded from a URL, a title and a subtitle, plus an
 * included toolbar whose binding is nested inside this one. The constructor maps twenty slots,
 * links the toolbar as a contained binding, tags the root and invalidates. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar binding,
 * which keeps the two in step. executeBindings updates each view only when its own dirty bit or
 * the all bit 0x10 is set.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import plant.identifier.plantparentai.app.R;

public final class BlogScreenBinding extends ArticleBaseBinding  {

    /**
     * Declares the layout included at root index 0: layout_toolbar_centred_title goes into slot 4,
     * and 20 is the total slot count.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0
            , new String[] { "layout_toolbar_centred_title" }, new int[] { 4 }
            , new int[] { R.layout.layout_toolbar_centred_title }
            );
        // Views found only by id take slots 5 to 19, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.glStart, 6);
        sViewsWithIds.put(R.id.glEnd, 7);
        sViewsWithIds.put(R.id.cardIvSuggestion, 8);
        sViewsWithIds.put(R.id.cardBlog, 9);
        sViewsWithIds.put(R.id.rvBlogPoints, 10);
        sViewsWithIds.put(R.id.rvBlogPointImage, 11);
        sViewsWithIds.put(R.id.cardAddPlant, 12);
        sViewsWithIds.put(R.id.layoutAddPlant, 13);
        sViewsWithIds.put(R.id.btnShare, 14);
        sViewsWithIds.put(R.id.ivShare, 15);
        sViewsWithIds.put(R.id.btnAddPlant, 16);
        sViewsWithIds.put(R.id.btnIcon, 17);
        sViewsWithIds.put(R.id.btnText, 18);
        sViewsWithIds.put(R.id.ivPlantLoader, 19);
    }

    public BlogScreenBinding(@androidx.annotation.NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class
    private BlogScreenBinding(View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: btnAddPlant (16) becomes leftCard,
        // btnShare (14) rightCard, rvBlogPointImage (11) blogList, rvBlogPoints (10)
        // pointImageList, and text slots 3 and 2 become primaryLabel and secondaryLabel.
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (ImageTextBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.heroImage.setTag(null);
        // The link to the toolbar is skipped when slot 4 holds no binding.
        androidx.databinding.ViewDataBinding includedToolbar = this.includedToolbar;
        if (includedToolbar != null) {
            // the included layout's binding points back to this one as its container
            setContainedBinding(includedToolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when the toolbar has work, because the toolbar is
        // rebound from this binding's executeBindings.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 is the all bit. The masks below combine it with one variable bit each: 0x2
                // for the URL, 0x4 for the subtitle and 0x8 for the title.
                dirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner on to the included toolbar binding.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String titleText = this.titleText;
        // 0x12 is the URL bit 0x2 or the all bit 0x10. After invalidateAll (0x10) all three blocks
        // run; a lone 0x8 would update only the title.
        if ((dirtyFlags & 0x12L) != 0) {
            app.util.ImageLoader.loadImage(imageUrl, this.heroImage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryLabel, titleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryLabel, subtitleText);
        }
        // The toolbar's bindings run after this binding's own, on every pass.
        executeBindingsOn(includedToolbar);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
