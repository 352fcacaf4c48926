/*
 * A single getter that returns the setting as a String; implementations decide where the value
 * comes from.
 */
package app.data.global;

/**
 * Gives the app's global setting.
 */
public interface GlobalValueProvider {
    String getGlobalValue();
}
