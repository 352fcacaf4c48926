/*
 * Resolves an activity's declared parent for up navigation. getParentActivityName reads the parent
 * class name from the manifest, using either the parentActivityName attribute or the
 * android.support.PARENT_ACTIVITY meta-data. getParentActivityIntent and getParentIntent turn that
 * name into an intent, using a launcher-style main intent when the parent has no parent of its
 * own. Api16Helper passes straight through to the matching platform Activity methods.
 */
package app.navigation2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public final class ParentActivityNavigator {
    /**
     * Prefers the platform's own parent intent and reads the manifest only when that is null.
     * Returns null when no parent is declared.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        Intent result = Api16Helper.getParentIntent(activity);
        if (result != null) return result;

        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to find the activity's own component is thrown to the caller, unlike a bad
            // parent name below, which is only logged before returning null.
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) return null;

        final ComponentName target = new ComponentName(activity, parentName);
        try {
            // A parent that has no parent itself is treated as the root and gets
            // Intent.makeMainActivity, which adds ACTION_MAIN and CATEGORY_LAUNCHER. Any other
            // parent gets a plain component intent.
            return getParentActivityName(activity, target) == null
                    ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName +
                    "' in manifest");
        }
        return null;
    }

    /**
     * Does the same resolution from a bare ComponentName. The parent is looked up in
     * componentName's package, and lookup failures propagate as NameNotFoundException.
     */
    public static Intent getParentIntent(Context context,
                                          ComponentName componentName) throws PackageManager.NameNotFoundException {
        final String parentName = getParentActivityName(context, componentName);
        if (parentName == null) return null;
        ComponentName target = new ComponentName(componentName.getPackageName(), parentName);
        return getParentActivityName(context, target) == null ? Intent.makeMainActivity(target) :
                new Intent().setComponent(target);
    }

    /**
     * Returns null when neither the attribute nor the meta-data names a parent.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        final PackageManager pm = context.getPackageManager();
        final ActivityInfo info;
        // GET_META_DATA combined with component matching flags
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The matching flags let the lookup find disabled and direct-boot components as well.
            // MATCH_DIRECT_BOOT_AUTO exists only from Android Q, hence the two branches.
            info = pm.getActivityInfo(componentName, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS
                    | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE
                    | PackageManager.MATCH_DIRECT_BOOT_AUTO);
        } else {
            info = pm.getActivityInfo(componentName, PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS
                    | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE);
        }
        // The manifest attribute takes priority over the meta-data key.
        String result = info.parentActivityName;
        if (result != null) return result;
        if (info.metaData == null) return null;
        result = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (result == null) return null;
        // A leading dot marks a name relative to the app package, so ".ui.Home" with package
        // "app.demo" becomes "app.demo.ui.Home". The prefix comes from context's package, not
        // componentName's.
        if (result.charAt(0) == '.') {
            result = context.getPackageName() + result;
        }
        return result;
    }

    /**
     * Each method passes straight through to the Activity method of the same purpose, added in API
     * level 16.
     */
    public static final class Api16Helper {
        public static Intent getParentIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUpTo(Activity activity, Intent upIntent) {
            return activity.navigateUpTo(upIntent);
        }

        public static boolean shouldUpRecreateTask(Activity activity, Intent targetIntent) {
            return activity.shouldUpRecreateTask(targetIntent);
        }
    }
}
