/*
 * Converts the Intent returned from a permissions request into a map from each permission name to
 * whether it was granted. The result is an empty map when the result code is not OK, the Intent is
 * null, or either extra is missing. Grant codes are first turned into booleans, null names are
 * dropped, and the two lists are then paired in order.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.serialization.ResultContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Turns a permissions request result into a map of permission to granted. Every failure
 * path returns the same fallback value.
 */
public final class PermissionsResultContract extends ResultContract {
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A cancelled request or an absent Intent falls through to the empty map at the end.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] permissions = intent
                    .getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent
                    .getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList<Boolean> grantedList = new ArrayList<>(grantResults.length);
                int length = grantResults.length;
                for (int index = 0; index < length; index++) {
                    // Any code other than PERMISSION_GRANTED, such as PERMISSION_DENIED, becomes
                    // false.
                    grantedList.add(grantResults[index] == PackageManager.PERMISSION_GRANTED);
                }
                // Pair each permission with whether it was granted, stopping at the shorter list.
                List permissionList = ArraysKt.filterNotNull(permissions);
                // Nulls are dropped before pairing, so a null name shifts later names: names [A,
                // null, B] with grants [true, false, true] give A to true and B to false.
                Iterator permissionIterator = permissionList.iterator();
                Iterator grantedIterator = grantedList.iterator();
                ArrayList<Pair> pairs = new ArrayList<>(Math.min(
                        CollectionsKt.collectionSizeOrDefault(permissionList, 10),
                        CollectionsKt.collectionSizeOrDefault(grantedList, 10)));
                while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    Object permission = permissionIterator.next();
                    Object granted = grantedIterator.next();
                    pairs.add(new Pair(permission, granted));
                }
                // toMap keeps the last value when a permission name appears more than once.
                return MapsKt.toMap((List<Pair<Object, Object>>) (List) pairs);
            }
        }
        return MapsKt.emptyMap();
    }
}
