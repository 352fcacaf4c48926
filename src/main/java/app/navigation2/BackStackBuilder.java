/*
 * Collects intents for a synthetic back stack and launches them together. addParentStack walks the
 * manifest parent chain of a component and inserts the parents ahead of anything added after that
 * point. startActivities then launches the whole list, with the first intent as the root of a new
 * task.
 */
package app.navigation2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class BackStackBuilder implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public BackStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only the source component's ancestors are added, not the source itself.
     */
    public final BackStackBuilder addParentStack(ComponentName source) {
        final int insertAt = intents.size();
        try {
            for (Intent parent = ParentActivityNavigator.getParentIntent(context, source);
                 parent != null; parent = ParentActivityNavigator.getParentIntent(context,
                    source)) {
                // Every parent goes to the same index, pushing earlier ones later. For A with
                // parent B and grandparent C, the list gains C then B, so the oldest ancestor
                // comes first.
                intents.add(insertAt, parent);
                source = parent.getComponent();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    @Deprecated
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }

    public final void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        final Intent[] intents = this.intents.toArray(new Intent[0]);
        // The first intent is copied before the flags are added, so the stored intent keeps its
        // own flags and repeated calls don't pile them up.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivities(context, intents, null);
    }
}
