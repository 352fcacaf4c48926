package app.serialization;

/**
 * The base of the app's Koin-made helpers (launchers), which take their context when built.
 */
public abstract class SerialModule {
}
