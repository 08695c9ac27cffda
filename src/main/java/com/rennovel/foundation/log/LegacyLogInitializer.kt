/*
 * Registers a module initializer that runs after LegacyDebugUtilInitializer, hands the application
 * context to Logger5.setup, and returns Unit as its result.
 */
package com.rennovel.foundation.log

import android.content.Context
import com.rennovel.foundation.util.LegacyDebugUtilInitializer
import unnamed.Logger5
import unnamed.ModuleInitializer

class LegacyLogInitializer : ModuleInitializer {

    override val dependencies: List<Class<out ModuleInitializer>>
        get() = listOf(LegacyDebugUtilInitializer::class.java)

    override fun initialize(context: Context): Any {
        Logger5.setup(context)
        return Unit
    }
}
