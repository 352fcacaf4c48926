package app.serialization;

/**
 * Common base of the launchers (ContextLauncher, VlcPlayerLauncher). It has no members of its own.
 */
public abstract class BaseLauncher {
}
