/*
 * Passes each observed Failure, together with the owning fragment, to that fragment's error
 * handler for display.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import com.prilazo.alto.iptv.arch.ui.fragment.BaseFragment;

import java.util.Objects;

import com.prilazo.alto.iptv.domain.entities.failure.Failure;

public final class FailureObserver implements Observer<Object> {

    /**
     * Typed Object but cast to BaseFragment on every change, so it must be one.
     */
    public final Object fragment;

    @Override
    public final void onChanged(Object value) {
        BaseFragment baseFragment = (BaseFragment) this.fragment;
        Failure failure = (Failure) value;
        Objects.requireNonNull(baseFragment);
        baseFragment.getErrorHandler().bindView(failure, baseFragment);
    }

    public FailureObserver(Object fragment) {
        this.fragment = fragment;
    }
}
