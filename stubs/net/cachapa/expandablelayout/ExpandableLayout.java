// Stand-in for net.cachapa:expandablelayout's ExpandableLayout (not served): a FrameLayout that shows
// its content when expanded and hides it when collapsed, with the members the app's callers use.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private int state = COLLAPSED;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == EXPANDING || state == EXPANDED;
    }

    public void setExpanded(boolean expand) {
        // Switches at once here and never passes through EXPANDING or COLLAPSING, while the
        // library animates the change by default.
        state = expand ? EXPANDED : COLLAPSED;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expand ? View.VISIBLE : View.GONE);
        }
        setVisibility(expand ? View.VISIBLE : View.GONE);
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(isExpanded() ? View.VISIBLE : View.GONE);
    }
}
