package app.ui.observer;

import androidx.lifecycle.r_2;

import b7.n_2;

import com.prilazo.alto.iptv.arch.ui.fragment.BaseFragment;

import java.util.Objects;

import app.error.Failure;
import app.view.ViewBinder;

/**
 * Passes each observed Failure to the fragment's error-handler binder.
 */
public final class FailureObserver implements r_2, n_2.b_2 {

    public final Object fragment;

    @Override
    public final void a(Object obj) {
        // The fragment is stored as Object and cast on each call, so a wrong type fails only when
        // a value arrives.
        BaseFragment baseFragment = (BaseFragment) this.fragment;
        Failure failure = (Failure) obj;
        Objects.requireNonNull(baseFragment);
        ((ViewBinder) baseFragment.errorHandler.getValue()).bindView(failure, baseFragment);
    }

    public FailureObserver(Object obj) {
        this.fragment = obj;
    }
}
