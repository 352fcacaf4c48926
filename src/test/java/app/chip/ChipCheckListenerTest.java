/*
 * Runs chips on Robolectric under the app theme and routes their internal check listener to a
 * CheckableGroup. The first case shows that checking a second chip unchecks the first, that the
 * group's checked list and state listener follow each step, and that a listener set through
 * setOnCheckedChangeListener still fires. The second case, with the group's second flag set, shows
 * a single checked chip refusing to be unchecked.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.CompoundButton;

import com.prilazo.alto.iptv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.checkable.CheckableGroup;
import app.checkable.CheckableGroupListener;

@RunWith(RobolectricTestRunner.class)
public class ChipCheckListenerTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private Chip chipIn(CheckableGroup group) {
        Chip chip = new Chip(context);
        chip.setCheckable(true);
        // Setting the internal field directly lets the group hear changes apart from the public
        // listener.
        chip.onCheckedChangeListenerInternal = new CheckableGroupListener<>(group);
        return chip;
    }

    @Test
    public void checkingOneChipUnchecksTheOther() {
        CheckableGroup group = new CheckableGroup(true, false);
        List<List<CompoundButton>> groupStates = new ArrayList<>();
        // Records every checked-list snapshot that the group reports.
        group.onCheckedStateChangeListener = groupStates::add;
        Chip first = chipIn(group);
        Chip second = chipIn(group);
        List<String> firstCalls = new ArrayList<>();
        first.setOnCheckedChangeListener((button, isChecked) -> firstCalls.add("first " + isChecked));

        first.setChecked(true);
        second.setChecked(true);

        assertFalse(first.isChecked());
        assertTrue(second.isChecked());
        assertEquals(Collections.singletonList(second), group.checked);
        // The app's own listener still hears each change, after the group.
        assertEquals(Arrays.asList("first true", "first false"), firstCalls);
        // Exactly two reports, one per setChecked: [first], then [second]; unchecking first along
        // the way adds no report of its own.
        assertEquals(Arrays.asList(Collections.singletonList(first), Collections.singletonList(second)), groupStates);
    }

    @Test
    public void requiredSelectionKeepsLastChipChecked() {
        CheckableGroup group = new CheckableGroup(true, true);
        Chip only = chipIn(group);
        only.setChecked(true);
        only.setChecked(false);
        // The uncheck is refused, so isChecked stays true and the group still lists the chip.
        assertTrue(only.isChecked());
        assertEquals(Collections.singletonList(only), group.checked);
    }
}
