/*
 * Checks how two activity-result contracts turn a result code and an Intent into a value. The
 * permissions contract pairs the names and grant codes from the extras into a map. The
 * start-for-result contract wraps the code and the same Intent in an ActivityResult.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResultContractsTest {

    @Test
    public void permissionsResultMapsEachPermissionToGranted() {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS",
                        new String[]{"a.CAMERA", "a.MIC", "a.EXTRA"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        Map<?, ?> result = (Map<?, ?>) new PermissionsResultContract().parseResult(Activity.RESULT_OK, data);

        // There are three names but only two grant codes, so the unmatched a.EXTRA is left out and
        // the map has two entries.
        assertEquals(2, result.size());
        // PERMISSION_GRANTED becomes true and PERMISSION_DENIED becomes false.
        assertEquals(true, result.get("a.CAMERA"));
        assertEquals(false, result.get("a.MIC"));
        // A cancelled request gives an empty map.
        assertTrue(((Map<?, ?>) new PermissionsResultContract().parseResult(Activity.RESULT_CANCELED, data)).isEmpty());
    }

    @Test
    public void startForResultWrapsCodeAndData() {
        Intent data = new Intent("done");
        ActivityResult result = (ActivityResult) new StartForResultContract().parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertSame(data, result.getData());
    }
}
