/*
 * Process-wide registry holding one ComponentRuntime behind a static instance guarded by lock.
 * initialize must run once before getInstance or get. It builds the runtime from the discovered
 * components plus the application context and the registry itself, then starts eager component
 * initialization. get looks up a component by class while this registry is still the static
 * instance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {
   public static final Object lock = new Object();
   public static ComponentRegistry instance;
   public ComponentRuntime componentRuntime;

   public static ComponentRegistry getInstance() {
      synchronized (lock) {
         VideoUiKt.checkState("MlKitContext has not been initialized", instance != null);
         ComponentRegistry registry = instance;
         VideoUiKt.checkNotNull(registry);
         return registry;
      }
   }

   public static ComponentRegistry initialize(Context context, Executor executor) {
      synchronized (lock) {
         VideoUiKt.checkState("MlKitContext is already initialized", instance == null);
         ComponentRegistry registry = new ComponentRegistry();
         // The instance is published before its runtime exists. Other threads cannot see it
         // meanwhile, because getInstance also takes lock.
         instance = registry;
         Context applicationContext = context.getApplicationContext();
         // Keeps the given context when getApplicationContext returns null.
         if (applicationContext != null) {
            context = applicationContext;
         }

         ArrayList discovered = new TempFileWriter(context, new AppServices((byte)16)).discoverComponents();
         ArrayList components = new ArrayList();
         ArrayList instances = new ArrayList();
         components.addAll(discovered);
         // The context and the registry are added as instances keyed by Context.class and
         // ComponentRegistry.class.
         instances.add(ViewHost.of(context, Context.class));
         instances.add(ViewHost.of(registry, ComponentRegistry.class));
         ComponentRuntime runtime = new ComponentRuntime(executor, components, instances);
         registry.componentRuntime = runtime;
         AtomicReference eagerInitialized = runtime.eagerInitialized;
         Boolean initialized = Boolean.TRUE;

         // Initialize eager components exactly once, even when racing another initializer.
         while (true) {
            // The winner of the swap initializes from a copy of the component map taken under the
            // runtime's monitor. A failed swap while the value still reads null loops again;
            // otherwise the method returns.
            if (eagerInitialized.compareAndSet(null, initialized)) {
               HashMap snapshot;
               synchronized (runtime) {
                  snapshot = new HashMap(runtime.components);
               }
               runtime.initializeEagerComponents(true, snapshot);
            } else if (eagerInitialized.get() == null) {
               continue;
            }
            return instance;
         }
      }
   }

   public final Context getApplicationContext() {
      return (Context)this.get(Context.class);
   }

   /**
    * checkState fails once this registry is no longer the static instance.
    */
   public final Object get(Class type) {
      VideoUiKt.checkState("MlKitContext has been deleted", instance == this);
      VideoUiKt.checkNotNull(this.componentRuntime);
      return this.componentRuntime.get(type);
   }
}
