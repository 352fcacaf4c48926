/*
 * Lets CoordinatorLayout place the view normally, then shifts it by topOffset through a
 * ViewOffsetHelper created on the first layout. An offset set before that layout waits in
 * tempTopBottomOffset until the next onLayoutChild applies and clears it.
 */
package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that keeps a vertical offset for its view across layouts, through a
 * {@link ViewOffsetHelper}.
 */
public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper viewOffsetHelper;
    public int tempTopBottomOffset;

    public ViewOffsetBehavior() {}

    public ViewOffsetBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        // Lays the view out first, records where it landed, then puts the offset back on top.
        this.layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }
        final ViewOffsetHelper helper = this.viewOffsetHelper;
        // The laid-out top and left are stored in the helper before applyOffsets is called, so
        // each layout records the position it gave the view.
        helper.layoutTop = child.getTop();
        helper.layoutLeft = child.getLeft();
        helper.applyOffsets();
        // For example, setTopAndBottomOffset(-40) before any layout stores -40 and returns false.
        // The first layout then sets topOffset to -40, applies it and resets the pending value to
        // 0.
        if (this.tempTopBottomOffset != 0) {
            helper.topOffset = this.tempTopBottomOffset;
            helper.applyOffsets();
            this.tempTopBottomOffset = 0;
        }
        return true;
    }

    public void layoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Moves the view to the given offset from its laid-out top; before the first layout the
     * offset is kept until then.
     *
     * @return whether the offset changed.
     */
    public boolean setTopAndBottomOffset(final int offset) {
        final ViewOffsetHelper helper = this.viewOffsetHelper;
        if (helper == null) {
            this.tempTopBottomOffset = offset;
            return false;
        }
        // Setting the current offset again returns false without touching the view.
        if (helper.topOffset != offset) {
            helper.topOffset = offset;
            helper.applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        // Before the first layout this reports 0, even while an offset is pending.
        return this.viewOffsetHelper != null ? this.viewOffsetHelper.topOffset : 0;
    }
}
