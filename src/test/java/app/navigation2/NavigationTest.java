/*
 * Tests parent-activity navigation on a three-level chain registered with Robolectric's package
 * manager. getParentIntent must return the declared parent, with ACTION_MAIN only when that parent
 * is a root. BackStackBuilder must start the whole chain, with the root intent clearing the task.
 * LifecycleActivity's lifecycle must reach RESUMED and fall to CREATED when state is saved.
 */
package app.navigation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private Application app;
    private String pkg;

    /**
     * Registers an activity whose parentActivityName is read back as a manifest entry's would be;
     * a null parent makes it a root.
     */
    private void declare(String name, String parent) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = name;
        info.parentActivityName = parent;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        pkg = app.getPackageName();
        // Home <- List <- Detail
        declare(pkg + ".Home", null);
        declare(pkg + ".List", pkg + ".Home");
        declare(pkg + ".Detail", pkg + ".List");
    }

    @Test
    public void parentIsReadFromActivityInfo() throws Exception {
        Intent parent = ParentActivityNavigator.getParentIntent(app, new ComponentName(pkg, pkg + ".Detail"));
        assertEquals(pkg + ".List", parent.getComponent().getClassName());
        // List has a parent of its own, so it is not made a task root.
        assertNull(parent.getAction());
        Intent root = ParentActivityNavigator.getParentIntent(app, new ComponentName(pkg, pkg + ".List"));
        assertEquals(Intent.ACTION_MAIN, root.getAction());
        // Home declares no parent, so there is nothing to navigate up to and null comes back.
        assertNull(ParentActivityNavigator.getParentIntent(app, new ComponentName(pkg, pkg + ".Home")));
    }

    @Test
    public void backStackStartsAncestorsFirst() {
        BackStackBuilder builder = new BackStackBuilder(app);
        // addParentStack adds only the ancestors, Home then List, so the Detail intent itself is
        // appended by hand.
        builder.addParentStack(new ComponentName(pkg, pkg + ".Detail"));
        builder.intents.add(new Intent().setComponent(new ComponentName(pkg, pkg + ".Detail")));
        builder.startActivities();

        // Robolectric hands back the most recent start first: Detail, then List, then Home.
        assertEquals(pkg + ".Detail", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(pkg + ".List", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Intent first = shadowOf(app).getNextStartedActivity();
        assertEquals(pkg + ".Home", first.getComponent().getClassName());
        // The root intent carries FLAG_ACTIVITY_CLEAR_TASK, so the started stack replaces whatever
        // task was there.
        assertTrue((first.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The stored first intent keeps its own flags.
        assertEquals(0, builder.intents.get(0).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void lifecycleFollowsActivityAndDropsToCreatedOnSave() {
        ActivityController<LifecycleActivity> controller =
                Robolectric.buildActivity(LifecycleActivity.class).setup();
        LifecycleActivity activity = controller.get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        controller.saveInstanceState(new Bundle());
        // Saving state moves the lifecycle down to CREATED even though the activity was never
        // stopped.
        assertEquals(Lifecycle.State.CREATED, activity.getLifecycle().getCurrentState());
    }
}
