/*
 * Drives a light-measuring screen. Typed setters store a value, OR one dirty bit under the
 * instance lock, notify observers and schedule a rebind. executeBindings takes and clears the
 * flags, then derives drawables, strings, colors and visibilities from the three Boolean flags. It
 * writes only the groups of views whose bits are set. Bit 0x100, set by invalidateAll, is part of
 * every mask, so a full invalidate refreshes every view group.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.syneza.plantdetection.util.SolidProgressView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import plant.identifier.plantparentai.app.R;

public final class LightMeasureBinding extends PlantDetailBaseBinding2 {
    /**
     * Maps 22 layout ids to slots 11 to 32 of the 33-slot bindings array. Slot 0 is the root, and
     * slots 1 to 10 are found by binding tag instead.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.ivBackground, 11);
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.toolbar, 12);
        viewIdMap.put(R.id.ivBack, 13);
        viewIdMap.put(R.id.tvTitle, 14);
        viewIdMap.put(R.id.ivInfo, 15);
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.progressBar, 16);
        viewIdMap.put(R.id.tvDetail, 17);
        viewIdMap.put(R.id.divider, 18);
        viewIdMap.put(R.id.layoutCards, 19);
        viewIdMap.put(R.id.layoutStats, 20);
        viewIdMap.put(R.id.layoutMin, 21);
        viewIdMap.put(R.id.tvMinSubTitle, 22);
        viewIdMap.put(R.id.layoutAvg, 23);
        viewIdMap.put(R.id.tvAvgSubTitle, 24);
        viewIdMap.put(R.id.layoutMax, 25);
        viewIdMap.put(R.id.tvMaxSubTitle, 26);
        viewIdMap.put(R.id.layoutStatTwo, 27);
        viewIdMap.put(R.id.layoutOpt, 28);
        viewIdMap.put(R.id.tvOptTitle, 29);
        viewIdMap.put(R.id.tvOptSubTitle, 30);
        viewIdMap.put(R.id.layoutMeasure, 31);
        viewIdMap.put(R.id.tvMesSubTitle, 32);
    }

    public LightMeasureBinding(View view) {
        // The layout's views are looked up once and handed to the constructor below
        this(view, ViewDataBinding.mapBindings(null, view, 33, null, viewIdMap));
    }

    private LightMeasureBinding(View view, Object[] bindings) {
        super(null, view,
                ((TextView) bindings[10]),
                ((Group) bindings[4]),
                ((ImageView) bindings[13]),
                ((ImageView) bindings[15]),
                ((LinearLayout) bindings[1]),
                ((SolidProgressView) bindings[16]),
                ((TextView) bindings[7]),
                ((TextView) bindings[5]),
                ((TextView) bindings[2]),
                ((TextView) bindings[8]),
                ((TextView) bindings[9]),
                ((TextView) bindings[6]),
                ((TextView) bindings[3]));

        // Unused here; the casts still check the view types
        ImageView divider = (ImageView) bindings[18];
        ImageView background = (ImageView) bindings[11];
        LinearLayout avgLayout = (LinearLayout) bindings[23];
        LinearLayout cardsLayout = (LinearLayout) bindings[19];
        LinearLayout maxLayout = (LinearLayout) bindings[25];
        LinearLayout measureLayout = (LinearLayout) bindings[31];
        LinearLayout minLayout = (LinearLayout) bindings[21];
        LinearLayout optLayout = (LinearLayout) bindings[28];
        LinearLayout statTwoLayout = (LinearLayout) bindings[27];
        LinearLayout statsLayout = (LinearLayout) bindings[20];
        ConstraintLayout toolbar = (ConstraintLayout) bindings[12];
        TextView avgSubtitle = (TextView) bindings[24];
        TextView detail = (TextView) bindings[17];
        TextView maxSubtitle = (TextView) bindings[26];
        TextView measureSubtitle = (TextView) bindings[32];
        TextView minSubtitle = (TextView) bindings[22];
        TextView optSubtitle = (TextView) bindings[30];
        TextView optTitle = (TextView) bindings[29];
        TextView title = (TextView) bindings[14];

        // These views were found through their binding tags, and the tags are cleared once the
        // references are stored.
        this.titleView.setTag(null);
        this.emptyGroup.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);

        this.headerView.setTag(null);
        this.footerView.setTag(null);
        this.valueView.setTag(null);
        this.hintView.setTag(null);
        this.firstLabelView.setTag(null);
        this.secondLabelView.setTag(null);
        this.thirdLabelView.setTag(null);
        // Stores this binding on its root view so the binding can be looked up from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them. Every mask in executeBindings
            // contains 0x100, so nothing is skipped.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }


    @Override
    public final void setTitleText(String text) {
        // Stores the text in the field named wikiLink. Bit 0x20 later writes it into headerView.
        this.wikiLink = text;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        // notifyChange tells observers that the bound properties changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public final void setSubtitleText(String text) {
        // Stores the text in the field named taxonomy. Bit 0x10 later writes it into hintView.
        this.taxonomy = text;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setValueText(String text) {
        // Stores the text in the field named commonName. Bit 0x1 later writes it into
        // secondLabelView.
        this.commonName = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setIsLoading(Boolean value) {
        // Bit 0x2 refreshes the Start/Restart label, the backgrounds, the countdown and the hint.
        this.isLoading = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setIsError(Boolean value) {
        // Bit 0x4 shows or hides thirdLabelView.
        this.isError = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setIsEmpty(Boolean value) {
        // Bit 0x8 refreshes the empty group, the button state and the text colors.
        this.isEmpty = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSynonyms(String value) {
        // Bit 0x40 writes the live reading into valueView.
        this.synonyms = value;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setDescription(String value) {
        // Bit 0x80 writes the measuring text into firstLabelView.
        this.description = value;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Clearing the flags inside the lock means a setter that runs during this pass flags
            // its change for the next pass.
            dirtyFlags = 0L;
        }

        // Reads every field into a local once, so each value used in this pass is the one read
        // here.
        String commonName = this.commonName;
        Boolean isLoading = this.isLoading;
        Boolean isError = this.isError;
        Boolean isEmpty = this.isEmpty;
        String taxonomy = this.taxonomy;
        String wikiLink = this.wikiLink;
        String synonyms = this.synonyms;
        String description = this.description;

        // 0x102 matches either setIsLoading (0x2) or invalidateAll (0x100).
        long loadingDirty = dirty & 0x102L;
        Drawable backColorDrawable;
        String text;
        Drawable contentBackDrawable;
        int footerViewVisibility;
        String hintViewMsg;

        if (loadingDirty != 0L) {
            // safeUnbox turns a null Boolean into false. A loading flag that was never set
            // therefore takes the not-loading branch (orange backgrounds, Restart label, footer
            // shown).
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingDirty != 0L) {
                if (loading) {
                    // These bits record which branch was taken in the local copy only. Every mask
                    // tested later lies within 0x1FF, so none of them changes which views are
                    // written.
                    dirty |= 0x400L | 0x1000L | 0x4000L | 0x10000L;
                    dirty |= 4L << 16;
                } else {
                    dirty |= 0x200L | 0x800L | 0x2000L | 0x8000L;
                    dirty |= 2L << 16;
                }
            }
            backColorDrawable = loading ? AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.button_primary_ripple)
                    : AppCompatResources.getDrawable(this.titleView.getContext(), R.drawable.button_orange_ripple);
            // Example: with loading true, titleView gets the primary ripple and the start string,
            // contentLayout gets the plain circle background, footerView and valueView are hidden,
            // and the hint is the tap-to-measure string.
            text = this.titleView.getResources().getString(loading ? R.string.start : R.string.restart);
            contentBackDrawable = loading ? AppCompatResources.getDrawable(this.contentLayout.getContext(), R.drawable.circle_light_intensity_bg)
                    : AppCompatResources.getDrawable(this.contentLayout.getContext(), R.drawable.circle_light_intensity_bg_orange);
            footerViewVisibility = loading ? View.GONE : View.VISIBLE;
            hintViewMsg = loading ? this.thirdLabelView.getResources().getString(R.string.tap_the_button_to_measure_the_light) : this.thirdLabelView.getResources().getString(R.string.no_enough_light);
        } else {
            // These defaults never reach a view, because the write block below tests the same
            // 0x102 mask that chose this branch.
            backColorDrawable = null;
            contentBackDrawable = null;
            hintViewMsg = null;
            text = null;
            footerViewVisibility = 0;
        }

        // 0x104 matches setIsError (0x4) or invalidateAll. A null isError unboxes to false, which
        // hides thirdLabelView.
        long errorDirty = dirty & 0x104L;
        int thirdLabelVisibility;
        if (errorDirty != 0L) {
            boolean error = ViewDataBinding.safeUnbox(isError);
            if (errorDirty != 0L) {
                if (error) {
                    dirty |= 0x4000000L;
                } else {
                    dirty |= 0x2000000L;
                }
            }
            if (!error) {
                thirdLabelVisibility = View.GONE;
            } else {
                thirdLabelVisibility = View.VISIBLE;
            }
        } else {
            // Never applied, because the visibility is written only when 0x104 matches, and that
            // case takes the branch above.
            thirdLabelVisibility = 0;
        }

        // 0x108 matches setIsEmpty (0x8) or invalidateAll.
        long emptyDirty = dirty & 0x108L;
        boolean clickable;
        int emptyGroupVisibility;
        int valueTextColor;
        int thirdLabelTextColor;
        if (emptyDirty != 0L) {
            boolean empty = ViewDataBinding.safeUnbox(isEmpty);
            if (emptyDirty != 0L) {
                if (empty) {
                    dirty |= 0x100000L | 0x400000L;
                    dirty |= 0x1000000L;
                } else {
                    dirty |= 0x80000L | 0x200000L;
                    dirty |= 0x800000L;
                }
            }
            boolean notEmpty = !empty;
            TextView valueView = this.valueView;
            // When empty, valueView and thirdLabelView get the transparent color, so their text
            // disappears while their visibility is left unchanged. Otherwise both use white.
            valueTextColor = empty ? ViewDataBinding.getColorFromResource(valueView, R.color.transparent)
                    : ViewDataBinding.getColorFromResource(valueView, com.ironsource.sdk.mediation.R.color.white);
            emptyGroupVisibility = empty ? View.VISIBLE : View.GONE;
            thirdLabelTextColor = empty ? ViewDataBinding.getColorFromResource(this.thirdLabelView, R.color.transparent)
                    : ViewDataBinding.getColorFromResource(this.thirdLabelView, com.ironsource.sdk.mediation.R.color.white);
            // Equal to !empty. Boxing and unboxing it again cannot yield null here.
            clickable = ViewDataBinding.safeUnbox(notEmpty);
        } else {
            valueTextColor = 0;
            clickable = false;
            emptyGroupVisibility = 0;
            thirdLabelTextColor = 0;
        }

        // Each string field has its own bit combined with 0x100, so changing one text rewrites
        // only its own view.
        long taxonomyDirty = dirty & 0x110L;
        long wikiLinkDirty = dirty & 0x120L;
        long synonymsDirty = dirty & 0x140L;
        long descriptionDirty = dirty & 0x180L;

        if ((dirty & 0x102L) != 0) {
            this.titleView.setBackground(backColorDrawable);
            TextViewBindingAdapter.setText(this.titleView, text);
            this.contentLayout.setBackground(contentBackDrawable);
            this.footerView.setVisibility(footerViewVisibility);
            // valueView shares footerView's visibility. Its text color comes from the empty block,
            // and its text comes from the synonyms block, so three setters affect this one view.
            this.valueView.setVisibility(footerViewVisibility);
            TextViewBindingAdapter.setText(this.thirdLabelView, hintViewMsg);
        }

        if ((dirty & 0x108L) != 0) {
            // An empty state makes titleView both unclickable and disabled, so the Start/Restart
            // button cannot be tapped.
            this.titleView.setClickable(clickable);
            this.titleView.setEnabled(clickable);
            this.emptyGroup.setVisibility(emptyGroupVisibility);
            this.valueView.setTextColor(valueTextColor);
            this.thirdLabelView.setTextColor(thirdLabelTextColor);
        }

        if (wikiLinkDirty != 0) {
            // Shows the string stored by setTitleText.
            TextViewBindingAdapter.setText(this.headerView, wikiLink);
        }

        if (synonymsDirty != 0) {
            // The synonyms field is written into valueView; setSynonyms sets bit 0x40.
            TextViewBindingAdapter.setText(this.valueView, synonyms);
        }

        if (taxonomyDirty != 0) {
            // Shows the string stored by setSubtitleText.
            TextViewBindingAdapter.setText(this.hintView, taxonomy);
        }

        if (descriptionDirty != 0) {
            TextViewBindingAdapter.setText(this.firstLabelView, description);
        }

        if ((0x101L & dirty) != 0) {
            // Shows the string stored by setValueText.
            TextViewBindingAdapter.setText(this.secondLabelView, commonName);
        }

        if ((dirty & 0x104L) != 0) {
            // Written last, after the 0x102 block has already set this view's hint text.
            this.thirdLabelView.setVisibility(thirdLabelVisibility);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled here. Values arrive only through the typed setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }
}
