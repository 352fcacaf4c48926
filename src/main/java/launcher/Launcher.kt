package launcher

/**
 * Starts the app's screens.
 */
interface Launcher
