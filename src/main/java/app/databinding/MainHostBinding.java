/*
 * Binds the main host layout, whose ConstraintLayout root holds a FragmentContainerView registered
 * under mainHostNavFragment. mapBindings returns two slots, root first; the constructor tags the
 * root view with this binding, sets the dirty flag and asks for a rebind, and executeBindings()
 * only resets the flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prilazo.alto.iptv.R;

public final class MainHostBinding extends ContainerViewBinding
{
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        (sViewIds = new SparseIntArray()).put(R.id.mainHostNavFragment, 1);
    }
    
    public MainHostBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewIds));
    }

    private MainHostBinding(final View root, final Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0]);
        final FragmentContainerView navFragment = (FragmentContainerView) bindings[1];
        // Assigned before the lock; executeBindings() and hasPendingBindings() read only the value written under the lock below.
        this.mDirtyFlags = -1L;
        // The plain tag is cleared only after mapBindings has run, and the binding itself is
        // stored under the R.id.dataBinding key next.
        this.root.setTag(null);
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
