/*
 * Binds a card whose title, description, label, image and icon visibility switch between two fixed
 * sets of string and drawable resources, chosen by one Boolean favorite flag. The public
 * constructor maps the inflated view tree into an eight-slot array, and the private one hands the
 * typed views to FavoriteCardBinding and schedules a first bind. setFavorite stores the flag and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then rewrites all five views when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class AddPlantCardBinding extends FavoriteCardBinding  {

    /**
     * Gives the views looked up by id their slots in the bindings array: the background image at 6
     * and the button at 7, after slots 0 to 5 for the tagged views. Slot 6 is mapped but never
     * passed to the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCardBackground, 6);
        sViewsWithIds.put(R.id.btnAddPlantOrReminder, 7);
    }

    public AddPlantCardBinding(@androidx.annotation.NonNull View root) {
        // The count 8 sizes the array for slots 0 through 7; there is no binding component and no
        // included layout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout so they can be handed to the base class
    private AddPlantCardBinding(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views' tags are cleared once they are mapped. The root is tagged with this binding
        // under the dataBinding id, so the binding can later be looked up from the view.
        this.titleText.setTag(null);
        this.actionCard.setTag(null);
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.labelView.setTag(null);
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass runs with dirtyFlags 0x2 and isFavorite still null; safeUnbox turns that
        // into false, so the card starts with the add_plant text and the plant drawable.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true while a bit from a setter or invalidateAll is waiting for the next
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 means "everything". It replaces the flags rather than OR-ing into them,
                // and that is harmless because 0x2 alone already passes the 0x3 mask that updates
                // every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setFavorite(java.lang.Boolean Favorite) {
        // The field is written before the dirty bit is raised, so the pass triggered by
        // requestRebind reads the new value.
        this.isFavorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange informs observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setFavorite call that arrives
        // during the pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.Boolean favorite = this.isFavorite;
        int iconVisibility = View.VISIBLE;
        java.lang.String titleString;
        java.lang.String descriptionString;
        java.lang.String labelString;
        Drawable imageDrawable;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean favoriteCare = androidx.databinding.ViewDataBinding.safeUnbox(favorite);
            if ((dirtyFlags & 0x3L) != 0) {
                // records which side of each conditional expression was taken
                if (favoriteCare) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Example: favorite true gives start_caring, set_plant_reminders, keep_plants_in and
            // the reminder drawable, and sets iconView to GONE. False or null gives add_plant,
            // add_your_plant, start_have_added and the plant drawable, and the icon stays VISIBLE.
            titleString = titleText.getResources().getString(favoriteCare ? R.string.start_caring : R.string.add_plant);
            descriptionString = descriptionView.getResources().getString(favoriteCare ? R.string.set_plant_reminders : R.string.add_your_plant);
            labelString = labelView.getResources().getString(favoriteCare ? R.string.keep_plants_in : R.string.start_have_added);
            imageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(),
                    favoriteCare ? R.drawable.ic_add_popular_reminder : R.drawable.ic_add_popular_plant);
            if (favoriteCare) {
                iconVisibility = View.GONE;
            }
        } else {
            titleString = null;
            descriptionString = null;
            labelString = null;
            imageDrawable = null;
        }
        // Uses the same mask as the compute step, so the nulls from the else branch are never
        // written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
            this.iconView.setVisibility(iconVisibility);
            this.imageView.setImageDrawable(imageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionString);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
