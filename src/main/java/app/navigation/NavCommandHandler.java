/*
 * Carries out navigation actions on an AndroidX NavController, choosing the call by the action's
 * concrete subtype. Exceptions thrown by the controller while navigating are caught and logged at
 * error level through the injected logger instead of propagating. goBack pops one back-stack
 * entry, and popToStart pops until nothing is left before navigating to the graph's start
 * destination.
 */
package app.navigation;

import androidx.navigation.NavController;

import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import app.nav.model.NavigationEvent.Action;
import app.nav.model.NavigationAction;
import app.util.CommonUtils;

import logging.Logger;
import logging.core.LogLevel;

public final class NavCommandHandler implements CommandHandler{
    public final Logger logger;
    public final NavController navController;

    public NavCommandHandler(NavController navController, Logger logger) {
        CommonUtils.checkNotNullParam(navController, "navController");
        CommonUtils.checkNotNullParam(logger, "logger");
        this.navController = navController;
        this.logger = logger;
    }

    @Override
    public boolean goBack() {
        // Returns false once nothing more can be popped, which ends the loop in popToStart.
        return navController.popBackStack();
    }

    @Override
    public void execute(Action command) {
        CommonUtils.checkNotNullParam(command, "command");

        // A command that is not a NavigationAction is rethrown as a checked Throwable through
        // sneakyThrow, with no throws clause.
        if (!(command instanceof NavigationAction)){
            throw sneakyThrow(new Throwable("Unknown command"));
        }

        NavigationAction action = (NavigationAction) command;

        if (action instanceof NavigationAction.Navigate) {
            NavigationAction.Navigate navigateAction = (NavigationAction.Navigate) action;
            navigate(navigateAction.directions, navigateAction.options);
        } else if (action instanceof NavigationAction.Replace) {
            // directions для Replace отсутствуют, команда завершается исключением
            CommonUtils.checkNotNullParam(null, "directions");
            throw null;
        } else if (action instanceof NavigationAction.ResourceDestination) {
            try {
                navController.navigate(0, null, null);
            } catch (Exception ex) {
                reportError(ex);
            }
        } else if (action instanceof NavigationAction.BackTo) {
            navController.popBackStack(0, false);
        }
    }

    @Override
    public void popToStart() {
        while (goBack());
        // This line is reached only after goBack returns false, so the start destination goes onto
        // an emptied back stack.
        int id = navController.getGraph().getStartDestinationId();
        try {
            navController.navigate(id, null, null);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    public void navigate(NavDirections directions, NavOptions navOptions) {
        CommonUtils.checkNotNullParam(directions, "directions");
        try {
            // The action id and argument bundle come from directions, and a controller exception
            // here is logged rather than thrown.
            navController.navigate(directions.getActionId(), directions.getArguments(), navOptions);
        } catch (java.lang.Exception ex) {
            reportError(ex);
        }
    }

    public void reportError(Exception ex) {
        String tag = getClass().getSimpleName() + ": Unknown for this route";
        logger.log(LogLevel.Error.INSTANCE, tag, ex);
    }

    // позволяет бросить проверяемое исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable leaves unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
