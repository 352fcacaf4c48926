/*
 * Turns a Failure into log output and, for errors with a readable message, a Snackbar. bindView
 * branches on the failure subtype: Error shows its cause message on the provided view, Crash and
 * Exception log with the throwable attached, and the rest are only logged. Logging goes through a
 * Logger that Koin injects on first use, resolved from the global context returned by getKoin.
 */
package com.prilazo.alto.iptv.arch.component.error

import android.app.Dialog
import android.content.Context
import app.view.ViewBinder
import app.view.ViewProvider
import com.google.android.material.snackbar.Snackbar
import dialogs.ErrorDialog
import com.prilazo.alto.iptv.domain.entities.failure.Failure
import logging.core.LogLevel
import logging.Logger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class DefaultErrorHandler(
    private val context: Context?
) : KoinComponent, ViewBinder {

    /**
     * Injected lazily with this handler as a parameter, so the global Koin context must already be
     * started before the first bindView call.
     */
    private val logger: Logger by inject { parametersOf(this@DefaultErrorHandler) }

    private val errorDialog: Dialog? by lazy {
        context?.let {
            ErrorDialog(it).apply {
                create()
            }
        }
    }

    override fun bindView(failure: Failure, viewProvider: ViewProvider) {
        when (failure) {
            is Failure.Error -> {
                val errorMessage: String? = failure.cause?.message
                // A cause with a null or empty message leaves no text to show, so only the
                // failure's string form is logged and no Snackbar appears.
                if (errorMessage.isNullOrEmpty()) {
                    logMessage(message = failure.toString())
                } else {
                    logMessage(message = errorMessage)
                    viewProvider.getView()?.also { view ->
                        Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            is Failure.Crash -> {
                logger.log(LogLevel.Error, failure.cause.message, failure.cause)
            }

            is Failure.Exception -> {
                logger.log(LogLevel.Error, failure.cause.message, failure.cause)
            }

            is Failure.Info -> {
                logMessage(message = failure.toString())
            }

            else -> {
                // Other failure kinds are logged as errors without a throwable.
                logger.log(LogLevel.Error, failure.toString())
            }
        }
    }

    private fun logMessage(
        message: String?
    ) {
        logger.log(LogLevel.Error, message)
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }


}
