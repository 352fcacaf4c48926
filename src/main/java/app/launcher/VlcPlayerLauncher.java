/*
 * Starts an external player activity, identified by a hard-coded package and activity class,
 * passing string extras built from a URL and optional schema and JSON values. buildParams
 * assembles the parameter map and launchPlayer sends it. When the player cannot be resolved or
 * started, launchPlayer returns false instead of throwing.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import app.serialization.BaseLauncher;
import app.util.CommonUtils;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class VlcPlayerLauncher extends BaseLauncher {
    public final String playerActivity;
    public final Context context;

    public VlcPlayerLauncher(Context context) {
        super();
        CommonUtils.checkNotNullParam(context, "context");
        this.context = context;
        playerActivity = "com.prilazo.alto.player.vlc.ui.main.MainActivity";
    }

    /**
     * Returns true only once startActivity has been called. The try turns any exception from
     * resolution or from starting the activity into false.
     */
    public final boolean launchPlayer(Map<String, Object> params) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName("com.prilazo.alto.player.vlc", playerActivity));
        try {
            // resolveActivity returns null when no installed activity matches the component, for
            // instance when the player app is absent.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // NEW_TASK is needed when context is not an Activity, and CLEAR_TASK with it makes
                // the player the root of a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtras(toExtras(params));
                context.startActivity(intent);
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * The LinkedHashMap keeps insertion order (url, schema, json), and a null schema or json is
     * left out. For example, buildParams("u", null, "{}") yields {url=u, json={}}.
     */
    public final Map<String, Object> buildParams(String url, String schema, String json) {
        CommonUtils.checkNotNullParam(url, "url");
        Pair[] pairs = {new Pair<>("url", url)};
        Map<String, Object> params = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(params, pairs);
        if (schema != null) {
            params.put("schema", schema);
        }
        if (json != null) {
            params.put("json", json);
        }
        return params;
    }

    // The player reads each parameter as a string extra under its key.
    private static Bundle toExtras(Map<String, Object> params) {
        Bundle extras = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            extras.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return extras;
    }
}
