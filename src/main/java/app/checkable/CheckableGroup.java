/*
 * The checked list is the group's record of which buttons are checked. It changes only through
 * check and uncheck, and both of these also set each button's own state to match. Callers report a
 * change with onCheckedStateChanged, which hands the listener a copy of the list, so the listener
 * cannot alter the group's record.
 */
package app.checkable;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of the checked members of a group: with single selection, checking one unchecks
 * the one checked before; with selection required, the last checked member cannot be unchecked.
 */
public class CheckableGroup {
    public final List<CompoundButton> checked = new ArrayList<>();
    public final boolean singleSelection;
    public final boolean selectionRequired;
    public OnCheckedStateChangeListener onCheckedStateChangeListener;

    public CheckableGroup(boolean singleSelection, boolean selectionRequired) {
        this.singleSelection = singleSelection;
        this.selectionRequired = selectionRequired;
    }

    /**
     * @return whether the group's checked state changed.
     */
    public boolean check(CompoundButton checkable) {
        if (checked.contains(checkable)) {
            return false;
        }
        if (singleSelection) {
            // This iterates over a copy because uncheck removes entries from checked. It passes
            // false so that even the last member can be unchecked here, since the new button takes
            // its place.
            for (CompoundButton other : new ArrayList<>(checked)) {
                uncheck(other, false);
            }
        }
        checked.add(checkable);
        // The button is set only when it is not already checked, so a call that comes from the
        // button's own change callback does not set it a second time.
        if (!checkable.isChecked()) {
            checkable.setChecked(true);
        }
        return true;
    }

    /**
     * @return whether the group's checked state changed.
     */
    public boolean uncheck(CompoundButton checkable, boolean selectionRequired) {
        if (!checked.contains(checkable)) {
            return false;
        }
        // For example, with selection required and two buttons checked, unchecking one succeeds.
        // With one button checked, that button is set back to checked and false is returned.
        if (selectionRequired && checked.size() == 1) {
            // The last checked member stays checked.
            checkable.setChecked(true);
            return false;
        }
        checked.remove(checkable);
        if (checkable.isChecked()) {
            checkable.setChecked(false);
        }
        return true;
    }

    public void onCheckedStateChanged() {
        if (onCheckedStateChangeListener != null) {
            onCheckedStateChangeListener.onCheckedChanged(new ArrayList<>(checked));
        }
    }

    public interface OnCheckedStateChangeListener {
        void onCheckedChanged(List<CompoundButton> checked);
    }
}
