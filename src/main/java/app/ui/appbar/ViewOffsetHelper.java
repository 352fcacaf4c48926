package app.ui.appbar;

import android.view.View;

/**
 * Helper which offsets a {@link View} relative to its recorded layout position.
 */
public final class ViewOffsetHelper
{
    public final View view;
    public int layoutLeft;
    public int layoutTop;
    public int leftOffset;
    public int topOffset;

    /**
     * Moves the view so that it sits at the current offsets from its recorded layout position.
     */
    public final void applyOffsets()
    {
        // Subtracts the current displacement, so repeated calls do not accumulate: layoutTop 100,
        // top 130, topOffset 20 gives -10, leaving the view at 120.
        final int topDelta = this.topOffset - (this.view.getTop() - this.layoutTop);
        this.view.offsetTopAndBottom(topDelta);
        this.view.offsetLeftAndRight(this.leftOffset - (this.view.getLeft() - this.layoutLeft));
    }

    public ViewOffsetHelper(final View view)
    {
        super();
        this.view = view;
    }
}
