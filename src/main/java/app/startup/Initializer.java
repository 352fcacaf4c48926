package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;

/**
 * AppInitializer creates implementations through a no-argument constructor and runs every
 * dependency before create.
 */
public interface Initializer<T> {
	/**
	 * Creates and returns a component of type {@link T} given a {@link Context}.
	 */
	T create(@NonNull Context context) throws KoinAppAlreadyStartedException;

	/**
	 * Returns a list of dependencies that this {@link Initializer} depends on.
	 */
	@NonNull
	List<Class<? extends Initializer<?>>> getDependencies();
}
