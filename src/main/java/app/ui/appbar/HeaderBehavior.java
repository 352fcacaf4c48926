package app.ui.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

/**
 * Behavior that lets a header view be dragged and flung vertically on touch.
 */
public abstract class HeaderBehavior<V extends View> extends ViewOffsetBehavior<V>
{
    /**
     * OverScroller for the fling transition animation.
     */
    public OverScroller scroller;
    
    /**
     * FlingRunnable to handle the fling transition animation.
     */
    public FlingRunnable flingRunnable;
    
    /**
     * Cached ViewConfiguration.getScaledTouchSlop() value.
     */
    public int touchSlop = -1;
    
    /**
     * Last header Y position triggered on MotionEvent.
     */
    public int lastTouchY;
    
    /**
     * VelocityTracker to keep track of drag speed.
     */
    public VelocityTracker velocityTracker;

    /**
     * The active header pointer identifier from MotionEvent.
     */
    public int activePointerId = -1;
    
    /**
     * Whether the header is being dragged; decided on ACTION_DOWN.
     */
    public boolean isBeingDragged;

    public HeaderBehavior() {}

    public HeaderBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(final CoordinatorLayout parent, final V child, final MotionEvent motionEvent) {
        // touchSlop starts at -1, so the scaled slop is read once and then cached.
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // A move during a drag is claimed only past the slop: slop 8 and lastTouchY 200 claim y
        // 209, not y 205.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && this.isBeingDragged) {
            final int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int y = (int)motionEvent.getY(pointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // On ACTION_DOWN the drag is decided afresh; with canDragView false by default, nothing is
        // dragged unless a subclass allows it.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            final int x = (int)motionEvent.getX();
            final int y = (int)motionEvent.getY();
            this.isBeingDragged = this.canDragView(child) && parent.isPointInChildBounds(child, x, y);
            if (this.isBeingDragged) {
                this.lastTouchY = y;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                // A down during a running fling stops it and claims the gesture at once, skipping
                // the tracker for this event.
                final OverScroller scroller = this.scroller;
                if (scroller != null && !scroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event not claimed above is fed to the tracker, if one exists.
        final VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(final CoordinatorLayout parent, final V child, final MotionEvent motionEvent) {
        // The event counts as consumed while a drag is active, or when ACTION_UP started a fling.
        final int actionMasked = motionEvent.getActionMasked();
        boolean flung = false;
        switch (actionMasked) {
            case MotionEvent.ACTION_UP: {
                final VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    // Velocity is in pixels per second for the active pointer.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    final float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    // The fling range runs from minus the view height up to 0; height 300 gives
                    // -300 to 0.
                    final int minY = -this.getViewHeight(child);
                    // Any pending fling is removed first, so only one runnable posts frames.
                    final FlingRunnable previous = this.flingRunnable;
                    if (previous != null) {
                        child.removeCallbacks(previous);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(child.getContext());
                    }
                    this.scroller.fling(0, this.getTopAndBottomOffset(), 0, Math.round(yVelocity), 0, 0, minY, 0);
                    // If the scroller has no further offset, the fling finishes at once and
                    // nothing is posted.
                    if (this.scroller.computeScrollOffset()) {
                        final FlingRunnable runnable = this.flingRunnable = new FlingRunnable(parent, child);
                        ViewCompat.postOnAnimation(child, runnable);
                    }
                    else {
                        this.onFlingFinished(parent, child);
                    }
                    // Keeps ACTION_UP consumed even though the shared reset below clears
                    // isBeingDragged.
                    flung = true;
                }
            }
            // ACTION_UP falls through to the same reset as ACTION_CANCEL
            case MotionEvent.ACTION_CANCEL: {
                // The tracker is recycled and nulled, so the next ACTION_DOWN obtains a fresh one
                // and the final addMovement skips this event.
                this.isBeingDragged = false;
                this.activePointerId = -1;
                final VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // There is no isBeingDragged check here; an active pointer of -1 finds no index
                // and returns false.
                final int pointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }
                final int y = (int)motionEvent.getY(pointerIndex);
                // A finger moving up gives a positive dy: 200 to 180 gives 20, moving the offset
                // from 0 to -20 within minus the height and 0.
                final int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                this.scrollBy(parent, child, dy, this.getMaxDragOffset(child), 0);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                final int newIndex;
                // When index 0 lifts, tracking moves to index 1, otherwise to index 0, whichever
                // pointer was active.
                if (motionEvent.getActionIndex() == 0) {
                    newIndex = 1;
                }
                else {
                    newIndex = 0;
                }
                this.activePointerId = motionEvent.getPointerId(newIndex);
                // Adding 0.5 rounds a non-negative y to the nearest pixel.
                this.lastTouchY = (int)(motionEvent.getY(newIndex) + 0.5F);
                break;
            }
            default:
                break;
        }
        final VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return this.isBeingDragged || flung;
    }
    
    /**
     * Allow dragging of the header view.
     *
     * @return whether the view can be dragged; false by default.
     */
    public boolean canDragView(final V v) {
        return false;
    }
    
    /**
     * Get the maximum drag offset for the {@link HeaderBehavior#canDragView(View)} drag.
     *
     * Default value is -{@link View#getHeight()}.
     *
     * @param v the header {@link View}.
     *
     * @return the maximum offset drag.
     */
    public int getMaxDragOffset(final V v) {
        // onTouchEvent passes this as the lower bound of the drag range, with 0 as the upper bound.
        return -v.getHeight();
    }
    
    /**
     * Returns the height of the {@link View}, used as the fling range.
     *
     * @param v the header {@link View}.
     *
     * @return the height of the {@link View} in pixel.
     */
    public int getViewHeight(final V v) {
        return v.getHeight();
    }
    
    /**
     * Get the current drag/scroll offset.
     *
     * @return offset in pixel.
     */
    public int getCurrentOffset() {
        return this.getTopAndBottomOffset();
    }
    
    /**
     * Scroll the view by the specified number of pixels.
     *
     * <p>Performs range checking to ensure that the view does not scroll more than specified range.</p>
     *
     * @param parent the {@link CoordinatorLayout} parent.
     * @param v the header {@link View}.
     * @param dy offset in pixel to scroll by.
     * @param minOffset minimum offset in pixel allowed for scrolling.
     * @param maxOffset maximum offset in pixel allowed for scrolling.
     *
     * @return the difference between the previous and the new offset.
     */
    public final int scrollBy(final CoordinatorLayout parent, final V v, final int dy, final int minOffset, final int maxOffset)
    {
        // The new offset is the current offset minus dy: current -50 and dy 30 give -80.
        return this.applyScrollOffset(parent, v, this.getCurrentOffset() - dy, minOffset, maxOffset);
    }
    
    /**
     * Move the view to the given offset, without limiting the range.
     *
     * @param parent the {@link CoordinatorLayout} parent.
     * @param v the header {@link View}.
     * @param offset the new offset in pixel.
     *
     * @return the difference between the previous and the new offset.
     */
    public final int scrollTo(final CoordinatorLayout parent, final V v, final int offset)
    {
        return this.applyScrollOffset(parent, v, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Moves only when min is non-zero and the current offset already lies in [min, max]; otherwise
     * it returns 0. A view of height 0 gives min 0, so it never moves during a drag.
     */
    public int applyScrollOffset(final CoordinatorLayout parent, final V v, final int newOffset, final int min, final int max) {
        final int current = this.getTopAndBottomOffset();
        if (min != 0 && current >= min && current <= max) {
            // If the clamped offset differs from current, it is applied and current - clamped is
            // returned; current -20 and clamped -50 give 30.
            final int clamped = MathUtils.clamp(newOffset, min, max);
            if (current != clamped) {
                this.setTopAndBottomOffset(clamped);
                return current - clamped;
            }
        }
        return 0;
    }
    
    /**
     * Called when a fling has finished.
     *
     * <p>Should be overridden to do any specific work on finish, if needed.</p>
     *
     * @param parent the {@link CoordinatorLayout} parent.
     * @param v the header {@link View}.
     */
    public void onFlingFinished(final CoordinatorLayout parent, final V v) {

    }
    
    /**
     * Internal runnable to fling {@link HeaderBehavior}.
     */
    public final class FlingRunnable implements Runnable
    {
        public final CoordinatorLayout parent;
        public final V child;
        
        public FlingRunnable(final CoordinatorLayout parent, final V child) {
            this.parent = parent;
            this.child = child;
        }
        
        /**
         * Re-posts itself every animation frame while the scroller still yields an offset;
         * scrollTo uses the full int range, so only the bounds given to fling limit the position.
         */
        @Override
        public final void run() {
            if (this.child != null) {
                final OverScroller scroller = HeaderBehavior.this.scroller;
                // With no scroller, the runnable stops without calling onFlingFinished.
                if (scroller != null) {
                    if (scroller.computeScrollOffset()) {
                        HeaderBehavior.this.scrollTo(this.parent, this.child, HeaderBehavior.this.scroller.getCurrY());
                        final V child = this.child;
                        ViewCompat.postOnAnimation(child, this);
                    }
                    else {
                        HeaderBehavior.this.onFlingFinished(this.parent, this.child);
                    }
                }
            }
        }
    }
}
