/*
 * A start-up step exposes the classes it depends on and a suspending create that receives a
 * Context.
 */
package unnamed

import android.content.Context

/**
 * A start-up component whose set-up may suspend. [dependencies] lists the components that must be
 * created before this one.
 */
interface VToolsInitializer {
    val dependencies: List<Class<out VToolsInitializer>>

    suspend fun create(context: Context)
}
