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
		// Keeps the application context, so a short-lived context passed in is not retained.
		this.context = context.getApplicationContext();
		discoveredInitializers = new HashSet();
		initializedValues = new HashMap();
	}

	/**
	 * Double-checked locking over the volatile field; only the first caller's context is ever
	 * used, and later contexts are ignored.
	 */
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

	/**
	 * Does nothing for a null bundle; an unknown class name fails startup.
	 */
	public final void discoverAndInitialize(Bundle bundle) {
		String string =
			context.getString(R.string.androidx_startup);

		if (bundle != null) {
			try {
				// One shared set for the whole pass, holding the components still being created.
				final HashSet hashSet = new HashSet();
				for (String key : bundle.keySet()) {
					if (string.equals(
						bundle.getString(key, null))
					) {
						final Class<Initializer> initializerClass = Initializer.class;
						final Class<?> componentClass = Class.forName(key);

						// Classes that do not implement Initializer are skipped.
						if (initializerClass.isAssignableFrom(componentClass)) {
							discoveredInitializers.add(componentClass);
						}
					}
				}

				for (Class component : (HashSet<Class>) discoveredInitializers) {
					initializeComponent(component, hashSet);
				}
			} catch (ClassNotFoundException e) {
				throw new StartupException(e);
			}
		}
	}

	public final <T> T initializeComponent(Class<? extends Initializer<?>> component, Set<Class<?>> set) {
		boolean tracing = androidx.tracing.Trace.isEnabled();
		try {
			if (tracing) {
				Trace.beginSection(
					component.getSimpleName()
				);
			}

			// The set holds the chain currently being created; meeting a member again means a
			// dependency cycle.
			if (set.contains(component)) {
				String msg = String.format(
					"Cannot initialize %s. Cycle detected.", component.getName()
				);
				throw new IllegalStateException(msg);
			}

			// Each component is created once; later requests get the stored value.
			if (initializedValues.containsKey(component)) {
				return (T) initializedValues.get(component);
			}
			
			Object component2;
			set.add(component);

			try {
				final Initializer<?> initializer = component
					.getDeclaredConstructor()
					.newInstance();
				
				List<Class<? extends Initializer<?>>> listDependencies = 
					initializer.getDependencies();

				if (!listDependencies.isEmpty()) {
					Iterator iterator = listDependencies.iterator();
					Class cls;
					while (iterator.hasNext()) {
						cls = (Class) iterator.next();
						if (!initializedValues.containsKey(cls)) {
							initializeComponent(
								cls, set
							);
						}
					}
				}

				component2 = initializer.create(context);
				// Removed only after create succeeds, so it is never stored while still in the
				// set.
				set.remove(component);

				initializedValues.put(
					component, component2
				);
				
				return (T) component2;
			} catch (Throwable th2) {
				// Every failure is wrapped here, so a cycle in a deep dependency arrives wrapped
				// once per level.
				throw new StartupException(th2);
			}
		} finally {
			Trace.endSection();
		}
	}
}
