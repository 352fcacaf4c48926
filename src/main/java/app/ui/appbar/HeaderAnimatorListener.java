package app.ui.appbar;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Listener that applies the animated value to the given {@link MaterialShapeDrawable}, and to
 * the {@link AppBarLayout}'s drawable when that is a {@link MaterialShapeDrawable} too.
 */
public final class HeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final AppBarLayout appBar;
    public final MaterialShapeDrawable scrollDrawable;
    
    public HeaderAnimatorListener(final AppBarLayout appBar, final MaterialShapeDrawable scrollDrawable) {
        this.appBar = appBar;
        this.scrollDrawable = scrollDrawable;
    }
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // Unboxing cast: the animator must produce Float values such as ofFloat(0f, 1f); an
        // Integer value throws ClassCastException here.
        final float floatValue = (float)valueAnimator.getAnimatedValue();
        this.scrollDrawable.setElevation(floatValue);
        final Drawable statusBarForeground = this.appBar.getStatusBarForeground();
        // Any drawable that is not a MaterialShapeDrawable is left untouched.
        if (statusBarForeground instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable)statusBarForeground).setElevation(floatValue);
        }
        Objects.requireNonNull(this.appBar);
    }
}
