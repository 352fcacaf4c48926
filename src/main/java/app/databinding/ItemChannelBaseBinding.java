/*
 * Base binding for a channel item that keeps its card, layout and logo views in final fields, set
 * once from the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemChannelBaseBinding extends StaticViewDataBinding
{
    public final MaterialCardView card;
    public final ConstraintLayout layout;
    public final ImageView logo;
    
    public ItemChannelBaseBinding(final View view, final MaterialCardView cardView, final ConstraintLayout layoutView, final ImageView logoView) {
        super(view);
        this.card = cardView;
        this.layout = layoutView;
        this.logo = logoView;
    }
}
