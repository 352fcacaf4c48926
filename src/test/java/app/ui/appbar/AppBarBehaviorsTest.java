/*
 * Tests three app-bar pieces inside a CoordinatorLayout: HeaderBehavior dragging its view,
 * OverlapHeaderBehavior placing content under a header, and HeaderAnimatorListener copying an
 * animated value into elevations. The layout tests add children through addChild, which attaches a
 * behavior through the layout params. They then measure and lay out the parent through layout,
 * because CoordinatorLayout hands each child that has a behavior to that behavior during those
 * passes.
 */
package app.ui.appbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.prilazo.alto.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBarBehaviorsTest {
    /**
     * Views are built with the app's theme applied, because the Material views used below read
     * theme attributes from their context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Exact measure specs make the view take the given size whatever its children ask for; it is
     * then placed at the origin.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * Children fill the width and take the given height; a null behavior gives a plain view that
     * another behavior can depend on.
     */
    private static View addChild(CoordinatorLayout parent, int height, CoordinatorLayout.Behavior<?> behavior) {
        View child = new View(parent.getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.setBehavior(behavior);
        parent.addView(child, params);
        return child;
    }

    @Test
    public void dragMovesHeaderWithinItsHeightAndOffsetSurvivesLayout() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        HeaderBehavior<View> behavior = new HeaderBehavior<View>() {
            // Returning true lets every drag through, so the test sees only how far the header
            // moves.
            @Override
            public boolean canDragView(View v) {
                return true;
            }
        };
        View header = addChild(parent, 200, behavior);
        layout(parent, 400, 800);

        long t = SystemClock.uptimeMillis();
        // The down at y 150 is not intercepted but sets the drag's start, so the move to y 110
        // shifts the header up by 40, giving a top of -40.
        assertFalse(behavior.onInterceptTouchEvent(parent, header, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 150, 0)));
        assertTrue(behavior.onTouchEvent(parent, header, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 110, 0)));
        assertEquals(-40, header.getTop());

        // A drag past the header's height stops at minus the height.
        behavior.onTouchEvent(parent, header, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, -500, 0));
        assertEquals(-200, header.getTop());

        // ViewOffsetHelper puts the offset back after the next layout.
        layout(parent, 400, 800);
        assertEquals(-200, header.getTop());
        // The behavior's own offset matches the top, so the position after layout comes from the
        // stored offset.
        assertEquals(-200, behavior.getTopAndBottomOffset());
    }

    @Test
    public void contentIsLaidOutBelowHeaderMinusOverlap() {
        CoordinatorLayout parent = new CoordinatorLayout(context);
        View header = addChild(parent, 200, null);
        // Both overrides make the header the content's only dependency.
        OverlapHeaderBehavior behavior = new OverlapHeaderBehavior() {
            @Override
            public View findFirstDependency(List<View> list) {
                return list.isEmpty() ? null : list.get(0);
            }

            @Override
            public boolean layoutDependsOn(CoordinatorLayout p, View child, View dependency) {
                return dependency == header;
            }
        };
        behavior.maxOffset = 50;
        View content = addChild(parent, ViewGroup.LayoutParams.MATCH_PARENT, behavior);
        layout(parent, 400, 800);

        assertEquals(800, content.getMeasuredHeight());
        // Top 150 is the header's height 200 less maxOffset 50, while the measured height above
        // keeps the parent's full 800.
        assertEquals(150, content.getTop());
        assertEquals(0, behavior.overlapTop);
    }

    @Test
    public void animatedValueBecomesElevationOfBothDrawables() {
        AppBarLayout appBar = new AppBarLayout(context);
        appBar.setStatusBarForeground(new MaterialShapeDrawable());
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 6f);
        animator.addUpdateListener(new HeaderAnimatorListener(appBar, background));

        // Setting the fraction on an animator that was never started still sends one update, with
        // the end value 6, to the listener right away.
        animator.setCurrentFraction(1f);

        assertEquals(6f, background.getElevation(), 0f);
        assertEquals(6f, ((MaterialShapeDrawable) appBar.getStatusBarForeground()).getElevation(), 0f);
    }
}
