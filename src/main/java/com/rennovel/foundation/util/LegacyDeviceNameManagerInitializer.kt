/*
 * Sets DeviceNameResolver.cachedRef to a weak context reference and returns the resolver itself,
 * and it declares LegacyPreferencesInitializer as its dependency.
 */
package com.rennovel.foundation.util

import android.content.Context
import unnamed.DeviceNameResolver
import unnamed.LegacyInitializer
import java.lang.ref.WeakReference

class LegacyDeviceNameManagerInitializer : LegacyInitializer {

    override fun create(context: Context) = DeviceNameResolver.apply {
        cachedRef = WeakReference(context)
    }

    override fun dependencies(): List<Class<*>> =
        listOf(LegacyPreferencesInitializer::class.java)
}
