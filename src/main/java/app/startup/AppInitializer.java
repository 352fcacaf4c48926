/*
 * Runs startup initializers listed in a metadata bundle. Keys whose value equals the
 * androidx_startup string and whose class implements Initializer are collected, then each is
 * created once, with its dependencies first. Created values are cached by class in
 * initializedValues, and the set of classes still being initialized detects dependency cycles. One
 * instance per process is kept through double-checked locking on a volatile field.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.prilazo.alto.iptv.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


public final class AppInitializer {
	public static volatile AppInitializer instance;
	public static final Object lock;

	// The application Context.
	public final Context context;
	// Initializers that have been discovered.
	public final HashSet discoveredInitializers;
	// Values created by initializers, keyed by initializer class.
	public final HashMap initializedValues;

	static {
		lock = new Object();
	}

	public AppInitializer(Context context) {
		// Only the application context is stored, so the singleton does not keep a shorter-lived
		// context reachable.
		this.context = context.getApplicationContext();
		discoveredInitializers = new HashSet();
		initializedValues = new HashMap();
	}

	public static AppInitializer getInstance(Context context) {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new AppInitializer(context);
				}
			}
		}
		
		return instance;
	}

	public final void discoverAndInitialize(Bundle bundle) {
		String startup =
			context.getString(R.string.androidx_startup);

		if (bundle != null) {
			try {
				final HashSet initializing = new HashSet();
				for (String key : bundle.keySet()) {
					if (startup.equals(
						bundle.getString(key, null))
					) {
						final Class<Initializer> initializerClass = Initializer.class;
						// Class.forName throws ClassNotFoundException for an unknown key, which is
						// wrapped in StartupException below.
						final Class<?> componentClass = Class.forName(key);

						if (initializerClass.isAssignableFrom(componentClass)) {
							discoveredInitializers.add(componentClass);
						}
					}
				}

				for (Class component : (HashSet<Class>) discoveredInitializers) {
					initializeComponent(component, initializing);
				}
			} catch (ClassNotFoundException e) {
				throw new StartupException(e);
			}
		}
	}

	public final <T> T initializeComponent(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
		boolean tracing = androidx.tracing.Trace.isEnabled();
		try {
			if (tracing) {
				Trace.beginSection(
					component.getSimpleName()
				);
			}

			// A class already in the initializing set means a dependency chain has led back to it,
			// for example when A depends on B and B depends on A.
			if (initializing.contains(component)) {
				String msg = String.format(
					"Cannot initialize %s. Cycle detected.", component.getName()
				);
				throw new IllegalStateException(msg);
			}

			// A component that was already created returns its cached value without building a new
			// instance.
			if (initializedValues.containsKey(component)) {
				return (T) initializedValues.get(component);
			}
			
			Object result;
			initializing.add(component);

			try {
				final Initializer<?> initializer = component
					.getDeclaredConstructor()
					.newInstance();
				
				List<Class<? extends Initializer<?>>> dependencies = 
					initializer.getDependencies();

				if (!dependencies.isEmpty()) {
					Iterator iterator = dependencies.iterator();
					Class dependency;
					while (iterator.hasNext()) {
						dependency = (Class) iterator.next();
						if (!initializedValues.containsKey(dependency)) {
							initializeComponent(
								dependency, initializing
							);
						}
					}
				}

				// create runs only after every dependency has a cached value, so it can rely on
				// them.
				result = initializer.create(context);
				initializing.remove(component);

				initializedValues.put(
					component, result
				);
				
				return (T) result;
			} catch (Throwable throwable) {
				throw new StartupException(throwable);
			}
		} finally {
			Trace.endSection();
		}
	}
}
