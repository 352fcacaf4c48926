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
        // Slots must stay below the count 3 passed in the constructor.
        SplashBinding.sViewIds.put(R.id.splashSubtitleAppVersion, 2);
    }
    
    public SplashBinding(final View root) {
        // The count 3 is one more than the highest slot; slot 0 is the root layout, slot 2 becomes
        // the title.
        final Object[] bindings = ViewDataBinding.f(root, 3, sViewIds);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        final AppCompatImageView logo = (AppCompatImageView) bindings[1];
        super(root, layout, (MaterialTextView) bindings[2]);
        // Assigned before the lock; a() and c() read only the value written under the lock below.
        this.mDirtyFlags = -1L;
        this.layout.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.g();
    }
    
    /**
     * Clears every dirty bit under the same lock that c() reads.
     */
    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
}
