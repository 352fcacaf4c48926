package app.ui.appbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Behavior that lays out a view below its first dependency, optionally overlapping it.
 */
public abstract class OverlapHeaderBehavior extends ViewOffsetBehavior<View>
{
    public final Rect tempRect;
    public final Rect outRect;
    public int maxOffset;
    public int overlapTop;
    
    public abstract View findFirstDependency(List<View> dependencies);
    
    public int getHeaderHeight(final View view) {
        return view.getMeasuredHeight();
    }
    
    public float getOverlapRatio(final View view) {
        return 1.0f;
    }
    
    /**
     * Default constructor for instantiating OverlapHeaderBehavior.
     */
    public OverlapHeaderBehavior() {
        this.tempRect = new Rect();
        this.outRect = new Rect();
        this.overlapTop = 0;
    }
    
    /**
     * Constructor for inflating OverlapHeaderBehavior from layout.
     *
     * @param context the Context to inflate with.
     * @param attrs the attributes from layout.
     */
    public OverlapHeaderBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.tempRect = new Rect();
        this.outRect = new Rect();
        this.overlapTop = 0;
    }
    
    /**
     * Measures the child when its height is match_parent or wrap_content, sizing it to the
     * parent height plus the header height minus the measured height of its first dependency.
     *
     * @return whether the child has been measured here.
     */
    @Override
    public final boolean onMeasureChild(final CoordinatorLayout parent, final View child, final int parentWidthMeasureSpec, final int widthUsed, final int parentHeightMeasureSpec, final int heightUsed) {
        final int height = child.getLayoutParams().height;
        // -1 is match_parent and -2 is wrap_content; a fixed height returns false and is measured
        // elsewhere.
        if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final View dependency = this.findFirstDependency(parent.getDependencies(child));
            if (dependency != null) {
                int size = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                // A spec size of 0 falls back to the parent's current height; otherwise the top
                // and bottom insets are added when the dependency fits system windows.
                if (size > 0) {
                    if (ViewCompat.getFitsSystemWindows(dependency)) {
                        final WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            size += lastWindowInsets.getSystemWindowInsetTop() + lastWindowInsets.getSystemWindowInsetBottom();
                        }
                    }
                }
                else {
                    size = parent.getHeight();
                }
                // The height is the header height plus size minus the dependency height; by
                // default these cancel, so size 1000 with a 200 px dependency gives 1000.
                // Match_parent measures EXACTLY, wrap_content AT_MOST.
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                        View.MeasureSpec.makeMeasureSpec(this.getHeaderHeight(dependency) + size - dependency.getMeasuredHeight(),
                        (height == ViewGroup.LayoutParams.MATCH_PARENT) ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), heightUsed);
                return true;
            }
        }
        return false;
    }
    
    /**
     * Lays out the child below its first dependency, shifted up by the overlap.
     *
     * @param parent the CoordinatorLayout parent.
     * @param child the view this behavior is attached to.
     * @param layoutDirection the direction of the layout.
     */
    @Override
    public final void layoutChild(final CoordinatorLayout parent, final View child, final int layoutDirection) {
        final View firstDependency = this.findFirstDependency(parent.getDependencies(child));
        int overlap = 0;
        if (firstDependency != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
            final Rect tempRect = this.tempRect;
            // The area starts at the dependency's bottom and reaches a full parent height below
            // it, minus padding and margins.
            tempRect.set(parent.getPaddingLeft() + lp.leftMargin, firstDependency.getBottom() + lp.topMargin, parent.getWidth() - parent.getPaddingRight() - lp.rightMargin, parent.getHeight() + firstDependency.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);
            final WindowInsetsCompat lastWindowInsets = parent.getLastWindowInsets();
            if (lastWindowInsets != null) {
                // Horizontal insets are taken out only when the parent fits system windows and the
                // child does not.
                if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                    tempRect.left += lastWindowInsets.getSystemWindowInsetLeft();
                    tempRect.right -= lastWindowInsets.getSystemWindowInsetRight();
                }
            }
            final Rect outRect = this.outRect;
            int gravity = lp.gravity;
            // Gravity 0 means unset, so a default is used instead.
            if (gravity == Gravity.NO_GRAVITY) {
                gravity = Gravity.TOP | GravityCompat.START;
            }
            GravityCompat.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), tempRect, outRect, layoutDirection);
            if (this.maxOffset != 0) {
                final float overlapRatio = this.getOverlapRatio(firstDependency);
                final int maxOffset = this.maxOffset;
                // The ratio times maxOffset is truncated toward zero: ratio 0.5 and maxOffset 45
                // give 22 before the bounds 0 and maxOffset.
                overlap = MathUtils.clamp((int)(overlapRatio * maxOffset), 0, maxOffset);
            }
            child.layout(outRect.left, outRect.top - overlap, outRect.right, outRect.bottom - overlap);
            // Measured from the gravity-placed top before the overlap shift, so with an 8 px top
            // margin overlapTop is 8 whatever the overlap.
            this.overlapTop = outRect.top - firstDependency.getBottom();
        }
        else {
            // With no dependency, the parent lays the child out and overlapTop returns to 0.
            parent.onLayoutChild(child, layoutDirection);
            this.overlapTop = 0;
        }
    }
}
