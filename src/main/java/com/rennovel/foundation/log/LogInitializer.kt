/*
 * Declares a VToolsInitializer that names DebugUtilInitializer as its prerequisite. Its suspending
 * create switches to Dispatchers.Default and returns once that block completes.
 */
package com.rennovel.foundation.log

import android.content.Context
import com.rennovel.foundation.util.DebugUtilInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.VToolsInitializer

class LogInitializer() : VToolsInitializer {
    override val dependencies: List<Class<out VToolsInitializer>> = listOf(
        DebugUtilInitializer::class.java,
    )

    override suspend fun create(context: Context) {
        withContext(context = Dispatchers.Default) {
        }
    }
}
