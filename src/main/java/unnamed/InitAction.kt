/*
 * Builds dependency bindings or a navigation controller, depending on kind. Kind 0 and kind 1 take
 * a SessionRegistry and register a root-scoped singleton built from the held context. Kind 0 binds
 * it as Application and also as Context. Any other kind takes a Bundle that may be null and
 * returns a new navigation controller, restoring its saved navigator state and back stacks when a
 * bundle is given.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Lambda

class InitAction(
    val context: Context,
    val kind: Byte,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? {
        when (kind) {
            // Registers the Application binding, then adds Context as a second bound type and maps
            // the Context key to the same factory, so both types resolve to one instance.
            0.toByte() -> {
                val registry = args as SessionRegistry
                val factoryLambda = ContextFactoryLambda(context, 0)
                val qualifier = RootScopes.rootQualifier
                val definition = BindingDefinition(
                    qualifier, Application::class, factoryLambda, BindingKind.Singleton, emptyList(),
                )
                val factory = SingletonFactory(definition)
                registry.saveFactory(factory)
                val contextClass = Context::class
                definition.replaceBoundTypes(definition.boundTypes + contextClass)
                val key = BindingKeys.keyOf(contextClass, qualifier)
                registry.factoryMappings.put(key, factory)
                return Unit
            }

            // Binds Context alone, without the extra key mapping that kind 0 adds.
            1.toByte() -> {
                val registry = args as SessionRegistry
                val factoryLambda = ContextFactoryLambda(context, 1)
                val qualifier = RootScopes.rootQualifier
                val definition = BindingDefinition(
                    qualifier, Context::class, factoryLambda, BindingKind.Singleton, emptyList(),
                )
                registry.saveFactory(SingletonFactory(definition))
                return Unit
            }

            else -> {
                // A null bundle skips all restoring, and the controller comes back fresh.
                val bundle = args as Bundle?

                val controller = NavigationControllers.create(context)
                val savedStates = controller.backStackStates
                bundle?.let { bundle ->
                    bundle.classLoader = controller.context.classLoader
                    controller.navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    // Saved states are cleared before reloading, so no entry that the bundle does
                    // not hold survives.
                    savedStates.clear()
                    val backStackDestIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Ids are paired by position. For example, dest ids [3, 7] with ids ["a", "b"]
                    // map 3 to "a" and 7 to "b".
                    if (backStackDestIds != null && backStackIds != null) {
                        var index = 0
                        for (destId in backStackDestIds) {
                            controller.backStackIdMap[destId] = backStackIds[index++]
                        }
                    }
                    bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                        ?.let { backStackStates ->
                            for (id in backStackStates) {
                                val states = bundle.getParcelableArray(
                                    "android-support-nav:controller:backStackStates:"
                                            + id
                                )
                                // An id listed without a matching array is skipped and gets no
                                // saved back stack.
                                if (states != null) {
                                    val backStack = ArrayDeque<NavBackStackEntryState>(states.size)
                                    for (state in states) {
                                        backStack += state as NavBackStackEntryState
                                    }
                                    savedStates[id] = backStack
                                }
                            }
                        }

                    controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return controller
            }
        }
    }
}
