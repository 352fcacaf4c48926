/*
 * setVariable answers false for every id, so any layout variable set on these bindings is reported
 * as unknown. onFieldChange never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's bindings: their layouts bind no variables and observe no fields, so data
 * binding's abstract members have nothing to do but rebind.
 */
public abstract class StaticViewDataBinding extends ViewDataBinding
{
    public StaticViewDataBinding(final View view) {
        // Passes a null binding component and zero local field ids, which matches layouts that
        // observe nothing.
        super(null, view, 0);
    }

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
