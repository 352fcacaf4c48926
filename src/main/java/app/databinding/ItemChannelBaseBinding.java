package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemChannelBaseBinding extends ViewDataBinding
{
    public final MaterialCardView card;
    public final ConstraintLayout layout;
    public final ImageView logo;
    
    /**
     * Views are stored as passed; ItemChannelBinding passes its registered box as card and the
     * root layout as layout.
     */
    public ItemChannelBaseBinding(final View view, final MaterialCardView binding, final ConstraintLayout layoutView, final ImageView logoView) {
        super(null, view, 0);
        this.card = binding;
        this.layout = layoutView;
        this.logo = logoView;
    }

    // Data binding's abstract members: these layouts bind no variables and observe no fields.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
