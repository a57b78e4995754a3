/*
 * Draws one star as two stacked, centered image views clipped horizontally from opposite edges.
 * Complementary levels that sum to 10000 split the star between a left and a right drawable.
 */
package ratingstar;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class PartialStarView extends RelativeLayout {
    public int height;
    public ImageView leftImage;
    public ImageView rightImage;
    public int width;

    public PartialStarView(Context context, int indexStar, int width, int height, int padding) {
        super(context);
        this.width = width;
        this.height = height;
        setTag(Integer.valueOf(indexStar));
        setPadding(padding, padding, padding, padding);
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 1.0f));
        // A width or height of 0 falls back to -2, WRAP_CONTENT. Rule 13 is CENTER_IN_PARENT, so
        // both images overlap exactly.
        LayoutParams layoutParams = new LayoutParams(this.width != 0 ? this.width : -2, this.height != 0 ? this.height : -2);
        layoutParams.addRule(13);
        this.leftImage = new ImageView(getContext());
        this.leftImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.leftImage, layoutParams);
        this.rightImage = new ImageView(getContext());
        this.rightImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(this.rightImage, layoutParams);
        // The starting levels show none of the left image and all of the right one, and ImageView
        // reapplies its level to drawables set later.
        this.leftImage.setImageLevel(0);
        this.rightImage.setImageLevel(10000);
    }

    public final void setRightDrawable(Drawable drawable) {
        // A drawable with no constant state is silently skipped. Otherwise each view clips its own
        // new copy, so the two levels stay separate.
        if (drawable.getConstantState() != null) {
            this.rightImage.setImageDrawable(new ClipDrawable(drawable.getConstantState().newDrawable(), 8388613, 1));
        }
    }

    public final void setLeftDrawable(Drawable drawable) {
        if (drawable.getConstantState() != null) {
            this.leftImage.setImageDrawable(new ClipDrawable(drawable.getConstantState().newDrawable(), 8388611, 1));
        }
    }
}
