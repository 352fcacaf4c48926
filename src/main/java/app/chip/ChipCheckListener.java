/*
 * Relays a chip's checked-state change first to the chip's internal group listener and then to its
 * public listener, in that order, so the group is updated before outside code sees the change.
 * Checking calls group.check, and unchecking calls group.uncheck with the group's
 * selectionRequired flag. In both cases onCheckedStateChanged fires only when that call returns
 * true.
 */
package app.chip;

import android.widget.CompoundButton;

import app.checkable.CheckableGroup;
import app.checkable.CheckableGroupListener;
import app.checkable.MaterialCheckable;

import java.util.Objects;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Chip chip = this.chip;
        MaterialCheckable.OnCheckedChangeListener<Chip> internalListener = chip.onCheckedChangeListenerInternal;
        if (internalListener != null) {
            // An internal listener of any other type fails this cast with a ClassCastException.
            CheckableGroupListener groupListener = (CheckableGroupListener) internalListener;
            Objects.requireNonNull(groupListener);
            if (isChecked) {
                if (groupListener.group.check(chip)) {
                    groupListener.group.onCheckedStateChanged();
                }
            } else {
                CheckableGroup group = groupListener.group;
                if (group.uncheck(chip, group.selectionRequired)) {
                    groupListener.group.onCheckedStateChanged();
                }
            }
        }

        // The public listener runs whether or not the group accepted the change.
        CompoundButton.OnCheckedChangeListener listener = this.chip.onCheckedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
        }
    }
}
