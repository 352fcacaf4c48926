package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilazo.alto.iptv.R;
import com.google.android.material.textview.MaterialTextView;

public final class ChannelsBinding extends ChannelsBaseBinding
{
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        (sViewIds = new SparseIntArray()).put(R.id.channelsHeader, 1);
        // Slots 1 to 7 must stay unique and below the count 8 passed in the constructor.
        ChannelsBinding.sViewIds.put(R.id.channelsTime, 2);
        ChannelsBinding.sViewIds.put(R.id.channelsDate, 3);
        ChannelsBinding.sViewIds.put(R.id.channelsLogoContainer, 4);
        ChannelsBinding.sViewIds.put(R.id.channelsLogoCustomer, 5);
        ChannelsBinding.sViewIds.put(R.id.channelsView, 6);
        ChannelsBinding.sViewIds.put(R.id.channelsLogoAlto, 7);
    }
    
    public ChannelsBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewIds));
    }

    private ChannelsBinding(final View root, final Object[] bindings) {
        super(root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[3], (ImageView) bindings[5], (MaterialTextView) bindings[2], (RecyclerView) bindings[6]);
        // The count 8 is one more than the highest slot registered above; slot 0 is read as the
        // root layout.
        final ConstraintLayout header = (ConstraintLayout) bindings[1];
        final ImageView logoAlto = (ImageView) bindings[7];
        final ConstraintLayout logoContainer = (ConstraintLayout) bindings[4];
        // The slots go to super in the order 3, 5, 2, 6, not by slot number, so reordering
        // sViewIds means changing this call too.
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
