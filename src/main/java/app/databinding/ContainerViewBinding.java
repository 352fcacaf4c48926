package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerViewBinding extends ViewDataBinding
{

    /**
     * Set only in the constructor; holds the ViewGroup the subclass passes as its root layout.
     */
    public final ViewGroup root;

    public ContainerViewBinding(
            final View view,
            final ViewGroup binding)
    {
        super(null, view, 0);
        this.root = binding;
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
