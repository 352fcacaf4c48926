/*
 * Gives fragments a data-binding layout and a shared response to view model events. onCreateView
 * inflates the layout into binding. onViewCreated then ties the binding to the view lifecycle,
 * subscribes observers to the error, navigation and message streams of the optional contentVM, and
 * last calls the onPostViewCreated hook. handleCommand sends each kind of navigation event to the
 * router, the host activity or the navigateByFeature hook. Neither binding nor anchorView can be
 * read before onCreateView has run.
 */
package com.prilazo.alto.iptv.arch.ui.fragment

import app.view.ViewBinder
import app.view.ViewProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.prilazo.alto.iptv.arch.component.error.DefaultErrorHandler
import com.prilazo.alto.iptv.arch.controller.BaseViewModel
import com.prilazo.alto.iptv.arch.coroutine.impl.DefaultCoroutineLauncher
import app.nav.model.NavigationAction
import app.nav.model.NavigationEvent
import injection.loggerParameters
import logging.Logger
import logging.core.LogLevel
import message.MessageObserver
import app.ui.observer.FailureObserver
import app.ui.observer.FragmentObserver
import org.koin.android.ext.android.inject
import platform.coroutineScopeOf
import app.navigation.CommandHandler
import app.navigation.NavCommandHandler

abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment(), ViewProvider {

    // region : Component --------------------------------------------------------------------------

    private val logger: Logger by inject { loggerParameters(this) }
    /**
     * Built on first access because requireContext throws until the fragment is attached to a
     * context.
     */
    val errorHandler: ViewBinder by lazy { DefaultErrorHandler(requireContext()) }
    protected val launcher by lazy { DefaultCoroutineLauncher(coroutineScopeOf(this), null) }
    /**
     * findNavController is resolved on the first navigation command rather than at construction,
     * when no navigation host can yet be found.
     */
    private val router: CommandHandler by lazy { NavCommandHandler(findNavController(), logger) }

    // endregion : Component -----------------------------------------------------------------------

    // region : Feature member ---------------------------------------------------------------------

    open val contentVM: BaseViewModel?
        get() = null

    // endregion : Feature member ------------------------------------------------------------------

    // region : Behavior ---------------------------------------------------------------------------

    lateinit var binding: T
        /**
         * Only onCreateView assigns it, so reading it earlier throws an uninitialized property
         * exception.
         */
        private set

    /**
     * Caches the root of the first binding it sees; later reads return that same root even after
     * the binding is reassigned.
     */
    val anchorView: View by lazy { binding.root }

    // endregion : Behavior ------------------------------------------------------------------------

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    // region : Override : Fragment ----------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets bound live data update the layout only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // Skipped when contentVM keeps its default of null, so fragments without a view model get
        // no observers.
        contentVM?.run {
            _errorEvent.observe(viewLifecycleOwner, FailureObserver(this@BaseFragment))
            _navigationCommand.observe(viewLifecycleOwner, FragmentObserver(this@BaseFragment, 0))
            _message.observe(viewLifecycleOwner, MessageObserver(this@BaseFragment))
        }
        // Runs last, so subclasses find the binding already tied to the lifecycle and the
        // observers already registered.
        onPostViewCreated()
    }

    open fun onPostViewCreated() = Unit

    // endregion : Override : Fragment -------------------------------------------------------------

    fun handleCommand(command: NavigationEvent) {
        // Any NavigationAction goes to the router unchanged. Result events go to the overridable
        // navigateByFeature, and Action events only log a warning.
        when (command) {
            is NavigationAction -> router.execute(command)
            is NavigationEvent.Idle -> router.goBack()
            is NavigationEvent.Cancel -> router.popToStart()
            is NavigationEvent.Dismiss -> requireActivity().finish()
            is NavigationEvent.Result -> navigateByFeature(command)
            is NavigationEvent.Action -> logger.log(LogLevel.Warn, "navigation isn't implement for $command")
        }
    }

    /**
     * The default only logs a warning, so subclasses must override it to act on Result events.
     */
    open fun navigateByFeature(command: NavigationEvent.Result) {
        logger.log(LogLevel.Warn, "method navigateByFeature isn't implement for $command")
    }
}
