/*
 * Base for bindings whose root is a ViewGroup, kept in root next to the view passed up.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;


public abstract class ContainerViewBinding extends StaticViewDataBinding
{

    public final ViewGroup root;

    public ContainerViewBinding(
            final View view,
            final ViewGroup rootView)
    {
        super(view);
        this.root = rootView;
    }
}
