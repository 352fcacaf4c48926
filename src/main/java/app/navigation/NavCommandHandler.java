package app.navigation;

import androidx.navigation.NavController;

import app.logger.Logger;
import app.logtag.TagSource;
import app.nav.model.Commands.Action;
import app.nav.model.NavigationAction;
import app.text.Texts;
import app.util.CommonUtils;

import v0.k_2;
import v0.n_2;

/**
 * Runs NavigationAction commands on a NavController; navigation exceptions are logged, not
 * rethrown.
 */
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
    public boolean canGoBack() {
        return navController.l();
    }

    @Override
    public void execute(Action command) {
        CommonUtils.checkNotNullParam(command, "command");

        if (!(command instanceof NavigationAction)){
            // Thrown as a plain Throwable, so a catch of Exception does not stop it.
            throw sneakyThrow(new Throwable("Unknown command"));
        }

        NavigationAction action = (NavigationAction) command;

        if (action instanceof NavigationAction.Navigate) {
            NavigationAction.Navigate navigateAction = (NavigationAction.Navigate) action;
            navigate(navigateAction.directions, navigateAction.navOptions);
        } else if (action instanceof NavigationAction.Replace) {
            // directions для Replace отсутствуют, команда завершается исключением
            CommonUtils.checkNotNullParam(null, "directions");
            throw null;
        } else if (action instanceof NavigationAction.ResourceDestination) {
            try {
                navController.j(0, null, null);
            } catch (Exception ex) {
                reportError(ex);
            }
        } else if (action instanceof NavigationAction.BackTo) {
            navController.m(0, false);
        }
    }

    @Override
    public void popToStart() {
        while (canGoBack());
        int id = navController.g().n_3;
        try {
            navController.j(id, null, null);
        } catch (Exception ex) {
            reportError(ex);
        }
    }

    /**
     * directions must not be null; a failure to navigate is reported, not thrown.
     */
    public void navigate(k_2 directions, n_2 navOptions) {
        CommonUtils.checkNotNullParam(directions, "directions");
        try {
            navController.j(directions.b(), directions.a(), navOptions);
        } catch (java.lang.Exception ex) {
            reportError(ex);
        }
    }

    public void reportError(Exception ex) {
        // The local named logger below hides the field, so this.logger is needed for the log call.
        String tag = Texts.concat(logger.getTagSource().getName(), ": Unknown for this route");
        TagSource logger = this.logger.getTagSource();
        Logger.Defaults.log(this.logger, null, tag, ex, logger.resolve(this, logger.isEnabled()), 1, null);
    }

    // позволяет бросить проверяемое исключение без объявления throws
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the Throwable passes through unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
