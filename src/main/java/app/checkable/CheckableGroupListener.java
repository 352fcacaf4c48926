/*
 * Forwards each button's new state to the group, which checks or unchecks it under the group's own
 * selectionRequired. The group's listener is told only when the group reports a change, so
 * repeated or refused changes raise no event.
 */
package app.checkable;

import android.widget.CompoundButton;

/**
 * The listener a member of a {@link CheckableGroup} reports its check changes to.
 */
public class CheckableGroupListener<C extends CompoundButton> implements MaterialCheckable.OnCheckedChangeListener<C> {
    public final CheckableGroup group;

    public CheckableGroupListener(CheckableGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(C checkable, boolean isChecked) {
        if (isChecked ? group.check(checkable) : group.uncheck(checkable, group.selectionRequired)) {
            group.onCheckedStateChanged();
        }
    }
}
