package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilazo.alto.iptv.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemChannelBinding extends ItemChannelBaseBinding
{
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        (sViewIds = new SparseIntArray()).put(R.id.itemChannelBox, 1);
        // Slots must stay below the count 3 passed in the constructor.
        ItemChannelBinding.sViewIds.put(R.id.itemChannelLogo, 2);
    }
    
    public ItemChannelBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewIds));
    }

    private ItemChannelBinding(final View root, final Object[] bindings) {
        super(root, (MaterialCardView) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
        // Slot 1, the registered box, becomes card, while slot 0, the root, becomes layout.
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
