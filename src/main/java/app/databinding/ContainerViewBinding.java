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
        super(view);
        this.root = binding;
    }
}
