/*
 * Base view model that turns coroutine failures, navigation requests and connectivity changes into
 * LiveData events for the UI. Work started through launch runs in viewModelScope on a launcher
 * that is given handleFailure as its failure callback, and handleFailure posts each failure to
 * _errorEvent. Connectivity is observed only after collectNetworkState is called: connected states
 * go to onConnected, and all other states, null included, go to onDisconnected.
 */
package com.prilazo.alto.iptv.arch.controller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilazo.alto.iptv.arch.coroutine.impl.DefaultCoroutineLauncher
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import com.prilazo.alto.iptv.domain.common.entities.network.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import livedata.EventLiveData
import logging.Logger
import connectivity.ConnectionManager
import app.nav.model.NavigationEvent
import network.ConnectionState
import network.NetworkStates
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

abstract class BaseViewModel : ViewModel(), org.koin.core.component.KoinComponent {
        private val networkMonitor: ConnectionManager by inject()

        /**
         * This initializer reads the injected monitor while the object is being constructed, so
         * Koin must already be started before any subclass is created.
         */
        val networkState: StateFlow<ConnectionState?> = networkMonitor.state

    fun handleFailure(failure: Failure) {
        when (failure) {
            // Failures arrive from IO coroutines too, so they are posted to the main thread.
            is Failure.Specific -> _errorEvent.postValue(failure)
            else -> _errorEvent.postValue(failure)
        }
    }


    protected fun launch(block: suspend CoroutineScope.() -> Unit) = launcher.launch(true, block)

    protected open fun dispatchCommand(command: NavigationEvent) {
        _navigationCommand.postValue(command)
    }
    /**
     * With no started Koin context this throws IllegalStateException, and every injected property
     * fails on first access.
     */
    override fun getKoin(): Koin =
        GlobalContext.getOrNull() ?: error("KoinApplication has not been started")

        private val logger: Logger by inject { parametersOf(this) }

        /**
         * Created lazily, so the first call to launch is what builds the launcher around
         * viewModelScope.
         */
        private val launcher by lazy {
            DefaultCoroutineLauncher(viewModelScope, ::handleFailure)
        }
        val _message by lazy { EventLiveData<String>() }

        val _errorEvent by lazy { EventLiveData<Failure>() }

        val _isLoading by lazy { MutableLiveData<Boolean>(false) }

        val _navigationCommand by lazy { EventLiveData<NavigationEvent>() }

        open suspend fun onConnected() {}

        // Reacts to every connectivity change reported by the network monitor
        fun collectNetworkState() {
            launch {
                withContext(Dispatchers.IO) {
                    // A StateFlow delivers its current value at once and its collect never
                    // returns, so this coroutine runs until viewModelScope is cancelled. Each
                    // extra call starts another collector and doubles the callbacks.
                    networkState.collect { state ->
                        if (state?.state == NetworkState.CONNECTED) {
                            onConnected()
                        } else {
                            // Because this runs on Dispatchers.IO, the failure it reports must
                            // reach LiveData through postValue.
                            onDisconnected(state)
                        }
                    }
                }
            }
        }

        open suspend fun onDisconnected(state: ConnectionState?) {
            handleFailure(NetworkStates.DISCONNECTED)
        }
}
