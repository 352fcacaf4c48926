package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutTextBinding extends ViewDataBinding
{
    public final ConstraintLayout layout;
    public final MaterialTextView title;
    
    /**
     * Both views are stored as given and are final, so a binding keeps the same layout and title
     * for its whole life.
     */
    public LayoutTextBinding(final View view, final ConstraintLayout binding, final MaterialTextView titleView) {
        super(null, view, 0);
        this.layout = binding;
        this.title = titleView;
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
