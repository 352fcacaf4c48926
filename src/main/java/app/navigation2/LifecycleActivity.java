/*
 * Plain Activity that reports lifecycle events through a LifecycleRegistry. It gives
 * KeyEventDispatcher the first chance at key and shortcut events before normal dispatch.
 */
package app.navigation2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import androidx.core.view.KeyEventDispatcher;

public class LifecycleActivity extends Activity implements LifecycleOwner, KeyEventDispatcher.Component {
    /**
     * Returned by getLifecycle, so observers registered on the lifecycle receive the events
     * ReportFragment dispatches into this registry.
     */
    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ReportFragment forwards the activity's lifecycle callbacks into the registry. Without
        // it, observers would not receive the create, start and resume events.
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks the lifecycle CREATED before the state is saved, so observers stop treating the
        // activity as started. markState throws when called off the main thread.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Lets KeyEventDispatcher reach Activity's own dispatchKeyEvent without going back through the
     * override below, which would otherwise loop.
     */
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        // A true result means the event was consumed before the view hierarchy, so normal dispatch
        // is skipped.
        if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        if (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        // Falls back to Activity's own dispatch through superDispatchKeyEvent.
        return superDispatchKeyEvent(event);
    }
}
