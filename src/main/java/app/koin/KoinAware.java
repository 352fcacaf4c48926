/*
 * Gives access to a Koin container instance.
 */
package app.koin;

import org.koin.core.Koin;

public interface KoinAware {
    Koin getKoin();
}
