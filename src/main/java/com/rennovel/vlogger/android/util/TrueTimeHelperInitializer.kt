/*
 * Startup initializer that gives the clock a weak context reference and starts its time sync on an
 * IO coroutine. It declares the crash manager, logging and preferences initializers as its
 * dependencies.
 */
package com.rennovel.vlogger.android.util

import android.content.Context
import com.rennovel.foundation.log.LegacyLogInitializer
import com.rennovel.foundation.util.LegacyPreferencesInitializer
import com.rennovel.vlogger.android.bi.CrashManagerInitializer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppInitializer
import unnamed.TrueTimeClock

/**
 * 时钟初始化
 */
class TrueTimeHelperInitializer : AppInitializer<Unit> {

    override fun dependencies(): List<Class<out AppInitializer<*>>> {
        return listOf(
            CrashManagerInitializer::class.java,
            LegacyLogInitializer::class.java,
            LegacyPreferencesInitializer::class.java
        )
    }

    override fun create(context: Context) {
        // A weak reference, so the clock does not keep the context alive.
        TrueTimeClock.contextRef = WeakReference(context)
        // GlobalScope is not tied to any lifecycle, so create returns before the sync finishes.
        GlobalScope.launch(Dispatchers.IO) {
            TrueTimeClock.sync()
        }
    }
}
