package app.koin;

import app.di.Koin;

/**
 * Gives access to the Koin container this object resolves from.
 */
public interface KoinAware {
    Koin getKoin();
}
