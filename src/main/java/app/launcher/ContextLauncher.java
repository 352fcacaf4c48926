/*
 * A BaseLauncher built from an Android Context, which is checked for null but not kept.
 */
package app.launcher;

import android.content.Context;

import app.serialization.BaseLauncher;
import app.util.CommonUtils;

public final class ContextLauncher extends BaseLauncher {
    public ContextLauncher(Context context) {
        super();
        CommonUtils.checkNotNullParam(context, "context");
    }
}
