/*
 * Abstract base activity that inflates one fixed layout through data binding, lets content draw
 * behind the system bars, and exposes lazily built helpers (error handler, logger, router,
 * launcher, anchor view). Each helper is created from this activity only on its first getValue
 * call, so nothing is built during construction.
 */
package com.prilazo.alto.iptv.arch.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import com.prilazo.alto.iptv.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import logging.Logger;
import app.view.ViewProvider;

// VB means view binding
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity implements ViewProvider {
    /**
     * Stays null until onCreate assigns it, so subclasses must not read it earlier.
     */
    public VB binding;

    public final int contentLayoutId = R.layout.activity_main;
    public final Lazy errorHandler = LazyKt.lazy(new BaseActivityErrorHandler<>(this));
    /**
     * The logger is the one helper built in explicitly synchronized mode, so concurrent first
     * calls get one shared instance.
     */
    public final Lazy<Logger> logger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BaseActivityInjector(this, new BaseActivityLoggerParameters<>(this)));
    public abstract NavController getNavController();
    public final Lazy router = LazyKt.lazy(new BaseActivityRouter<>(this));
    public final Lazy launcher = LazyKt.lazy(new BaseActivityLauncher<>(this));
    public final Lazy<View> anchorView = LazyKt.lazy(new BaseActivityAnchorView<>(this));

    /**
     * Final, so every subclass gets the same layout and window setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflate the layout for this activity
        binding = DataBindingUtil.setContentView(this, contentLayoutId);
        // Lets LiveData bound in the layout refresh only while this activity's lifecycle is
        // active.
        binding.setLifecycleOwner(this);
        // Content lays out as if the status and navigation bars were absent, and stable insets
        // stop it shifting when the bars change visibility.
        getWindow().getDecorView().setSystemUiVisibility
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public final View getView() {
        // The first call creates the anchor view; later calls return the same view.
        return anchorView.getValue();
    }

    public final Logger getLogger() {
        return logger.getValue();
    }
}
