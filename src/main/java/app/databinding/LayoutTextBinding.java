/*
 * Base binding for a layout with a title text, keeping the ConstraintLayout and MaterialTextView
 * handed up by the subclass in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutTextBinding extends StaticViewDataBinding
{
    public final ConstraintLayout layout;
    public final MaterialTextView title;
    
    public LayoutTextBinding(final View view, final ConstraintLayout layoutView, final MaterialTextView titleView) {
        super(view);
        this.layout = layoutView;
        this.title = titleView;
    }
}
