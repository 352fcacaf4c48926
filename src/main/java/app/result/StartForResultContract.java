/*
 * Wraps the raw result code and Intent in an ActivityResult without inspecting either, so callers
 * receive cancellations and null data unchanged.
 */
package app.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.serialization.ResultContract;

public final class StartForResultContract extends ResultContract {
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
