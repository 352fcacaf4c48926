/*
 * Binds the splash layout: mapBindings returns three slots, with slot 0 the ConstraintLayout root,
 * slot 1 the splashLogo image and slot 2 the app-version text. The constructor tags the root with
 * this binding, marks it dirty and requests a rebind; executeBindings() then only clears the flag,
 * as no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.iptv.R;
import com.google.android.material.textview.MaterialTextView;

public final class SplashBinding extends LayoutTextBinding
{
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        (sViewIds = new SparseIntArray()).put(R.id.splashLogo, 1);
        SplashBinding.sViewIds.put(R.id.splashSubtitleAppVersion, 2);
    }
    
    public SplashBinding(final View root) {
        // 3 counts the root plus the two ids in sViewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewIds));
    }

    private SplashBinding(final View root, final Object[] bindings) {
        // Slot 2, the app-version view, is passed as the title, skipping slot 1, the logo.
        super(root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2]);
        final AppCompatImageView logo = (AppCompatImageView) bindings[1];
        // Assigned before the lock; executeBindings() and hasPendingBindings() read only the value written under the lock below.
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * Clears every dirty bit under the same lock that hasPendingBindings() reads.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
