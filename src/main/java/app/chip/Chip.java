/*
 * Installs a ChipCheckListener on the superclass once, at construction. It turns the public setter
 * into a plain field assignment, so an app listener set later is stored instead of replacing that
 * internal listener.
 */
package app.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import app.checkable.MaterialCheckable;

/**
 * A Material chip whose check changes go through {@link ChipCheckListener}: first to its group's
 * listener, then to the listener set by the app.
 */
public class Chip extends com.google.android.material.chip.Chip {
    public MaterialCheckable.OnCheckedChangeListener<Chip> onCheckedChangeListenerInternal;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.chipStyle);
    }

    public Chip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This goes through super because the overridden setter below only stores the listener and
        // would never reach the base chip.
        super.setOnCheckedChangeListener(new ChipCheckListener(this));
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
}
