/*
 * Stores a weak reference to the context as DeviceNameResolver.cachedRef, and lists
 * PreferencesInitializer as the one initializer it depends on.
 */
package com.rennovel.foundation.util

import android.content.Context
import unnamed.DeviceNameResolver
import unnamed.NamedObject
import java.lang.ref.WeakReference

class DeviceNameManagerInitializer : NamedObject {

    override suspend fun create(context: Context) {
        DeviceNameResolver.apply {
            cachedRef = WeakReference(context)
        }
    }

    override val dependencies: List<Class<out NamedObject>> =
        listOf(PreferencesInitializer::class.java)
}
