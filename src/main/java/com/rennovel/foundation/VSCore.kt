/*
 * Startup step that runs after the events observer, device name and log steps. It switches to the
 * main dispatcher and calls realInit. realInit runs AppStartup.initialize while holding a shared
 * lock, so calls from this class and from LegacyVSCore run one at a time.
 */
package com.rennovel.foundation

import android.content.Context
import com.rennovel.foundation.log.LogInitializer
import com.rennovel.foundation.util.DeviceNameManagerInitializer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import unnamed.AppDispatchers
import unnamed.Callback3
import unnamed.CoroutineStarter

class VSCore : Callback3 {
    companion object {
        @JvmField
        val lock = ReentrantLock()

        @JvmStatic
        fun realInit(context: Context) {
            // The lock is reentrant, so a nested realInit on the same thread does not block
            // itself.
            lock.withLock {
                AppStartup.initialize(context)
            }
        }
    }

    override val dependencies: List<Class<out Callback3>> = listOf(
        SystemEventsObserverInitializer::class.java,
        DeviceNameManagerInitializer::class.java,
        LogInitializer::class.java,
    )

    override suspend fun create(context: Context) {
        CoroutineStarter.withContext(AppDispatchers.Main) {
            realInit(context)
        }
    }
}
