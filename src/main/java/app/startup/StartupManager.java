/*
 * Creates each discovered androidx.startup Initializer once, after the Initializers it lists as
 * dependencies, and keeps every result for reuse. getInstance hands out one shared manager.
 * discoverAndInitialize first reads class names from a metadata Bundle into initializers, then
 * calls initialize on each of them. initialize recurses depth-first through dependencies(), tracks
 * the current path in a shared set to catch cycles, and stores each create result in components.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import com.seldano.R;

import f4.u_2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Singleton managing initialization of startup components/libraries in a dependency aware order */
public final class StartupManager {

  /**
   * Guards the first construction in getInstance; because instance is volatile, a thread that sees
   * it non-null in the unlocked check also sees its fields set.
   */
  public static final Object lock = new Object();
  public static volatile StartupManager instance;

  public final Context appContext;
  public final HashSet<Class<? extends Initializer<?>>> initializers;
  /**
   * Cache of create() results keyed by Initializer class; a class present here is never created
   * again by this manager.
   */
  public final HashMap<Class<?>, Object> components;

  public StartupManager(Context context) {
    appContext = context.getApplicationContext();
    initializers = new HashSet<>();
    components = new HashMap<>();
  }

  /**
   * The context of the first call builds the manager; contexts passed on later calls are ignored.
   */
  public static StartupManager getInstance(Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new StartupManager(context);
        }
      }
    }
    return instance;
  }

  /**
   * Discovers {@link Initializer}'s listed in the given metadata, and initializes all
   * the components associated with the respective {@link Initializer}'s.
   */
  @SuppressWarnings("unchecked")
  public void discoverAndInitialize(Bundle metadata) {
    discoverInitializers(metadata);
    // A null Bundle adds nothing in discoverInitializers, and this return then skips
    // initialization entirely, even for classes added by earlier calls.
    if (metadata == null) {
      return;
    }
    // And finally, ready to initialize.
    Class<? extends Initializer<?>>[] discovered = initializers.toArray(new Class[] {});
    // One set is shared by every top-level call; initialize removes each class once it is created,
    // so the set is empty again before the next iteration unless a call threw.
    HashSet<Class<?>> initializing = new HashSet<>();
    for (Class<? extends Initializer<?>> component : discovered) {
      // Initialize the dependency subgraph for each Initializer.
      initialize(component, initializing);
    }
  }

  @SuppressWarnings("unchecked")
  private void discoverInitializers(Bundle metadata) {
    String startup = appContext.getString(R.string.androidx_startup);
    if (metadata != null) {
      try {
        Set<String> keys = metadata.keySet();
        for (String key : keys) {
          String value = metadata.getString(key, null);
          // Only keys whose value equals the androidx_startup resource string are loaded as class
          // names; non-string values come back as the null default and fail this test.
          if (startup.equals(value)) {
            Class<?> clazz = Class.forName(key);
            // Classes that load but do not implement Initializer are skipped silently.
            if (Initializer.class.isAssignableFrom(clazz)) {
              Class<? extends Initializer<?>> component =
                  (Class<? extends Initializer<?>>) clazz;
              initializers.add(component);
            }
          }
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }

  /**
   * Initialize the dependency subgraph, dependency-tree-depth-first-order. I.e. returns
   * the result after it is done initializing all remaining Initializer<T>s on the dependency
   * subgraph for a particular Initializer<T>.
   */
  @SuppressWarnings("unchecked")
  public <T> Object initialize(Class<? extends Initializer<?>> component,
      HashSet<Class<?>> initializing) {

    boolean traceEnabled = u_2.z();
    Object result;
    try {
      if (traceEnabled) {
        Trace.beginSection(component.getSimpleName());
      }

      // Cycle example: A lists B and B lists A. initialize(A) adds A and recurses into B, then B
      // recurses into A and this check throws. Each enclosing catch wraps the error again, so the
      // caller gets a StartupException around a StartupException around the IllegalStateException.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s."
            + " Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }

      if (!components.containsKey(component)) {
        initializing.add(component);
        try {
          Class<?>[] parameterTypes = {};
          // A declared no-arg constructor is required; its absence, a constructor failure or a
          // failure in create all surface as a StartupException from the catch below.
          Constructor<?> constructor = component.getDeclaredConstructor(parameterTypes);
          Object[] parameters = {};
          Object instance = constructor.newInstance(parameters);
          Initializer<T> initializer = (Initializer<T>) instance;
          List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            for (Class<? extends Initializer<?>> clazz : dependencies) {
              if (!components.containsKey(clazz)) {
                initialize(clazz, initializing);
              }
            }
          }
          // create runs only after every listed dependency has its result in components.
          result = initializer.create(appContext);
          initializing.remove(component);
          components.put(component, result);
        } catch (Throwable throwable) {
          throw new StartupException(throwable);
        }
      } else {
        result = components.get(component);
      }
    } finally {
      Trace.endSection();
    }

    return result;
  }
}
