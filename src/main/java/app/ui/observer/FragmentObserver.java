/*
 * Holds two observers in one class, chosen by kind. Kind 0 forwards each NavigationEvent to the
 * fragment's handleCommand. Any other kind treats the fragment as a SplashFragment and shows the
 * observed version string in its title.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import com.prilazo.alto.iptv.R;
import com.prilazo.alto.iptv.arch.ui.fragment.BaseFragment;
import com.prilazo.alto.iptv.ui.splash.SplashFragment;

import java.util.Objects;

import app.nav.model.NavigationEvent;
import app.databinding.LayoutTextBinding;

public final class FragmentObserver implements Observer<Object> {

    /**
     * Only 0 is tested; every other value takes the splash branch, which needs a SplashFragment
     * and a String value or fails with ClassCastException.
     */
    public final int kind;

    public final BaseFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.fragment.handleCommand((NavigationEvent) value);
                return;
            default:
                SplashFragment fragment = (SplashFragment) this.fragment;
                String version = (String) value;
                Objects.requireNonNull(fragment);
                ((LayoutTextBinding) fragment.getBinding()).title.setText(fragment.requireContext().getString(R.string.splash_version_subtitle, new Object[]{version}));
                return;
        }
    }

    public FragmentObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
