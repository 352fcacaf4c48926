/*
 * Adds a Koin Scope to the container access of KoinAware.
 */
package app.koin;

import org.koin.core.scope.Scope;

public interface ScopeAware extends KoinAware {
    Scope getScope();
}
