/*
 * Extends RobolectricTestRunner so that each test's sandbox is prepared before the normal set-up.
 * beforeTest first fills in the local address properties, then turns on content provider
 * installation by reflection, and only then hands over to the superclass. The superclass creates
 * the Application, so both settings have to be in place before it runs.
 */
package com.rennovel.vlogger.android.launch

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test with the app started the way Android starts it: the content providers of the merged
 * manifest (androidx.startup's InitializationProvider among them, which runs the initializers its
 * meta-data names) are created after the Application is attached and before its onCreate.
 * Robolectric 4.18 does this when the test environment's installContentProviders switch is on;
 * it is off by default and no annotation or property turns it on, so this runner sets it.
 *
 * Addresses the app's code names are pointed at this machine first (system properties the app
 * reads, unless already set): the NTP host and the install-attribution URL.
 */
class AndroidStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // An address that is already set, for example with -D on the command line, is left
        // unchanged.
        LOCAL_ADDRESSES.forEach { (key, value) -> if (System.getProperty(key) == null) System.setProperty(key, value) }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Looked up by name with a primitive boolean parameter; if no such method exists,
        // getMethod throws NoSuchMethodException and the test does not start.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // This call must come last, because the Application it sets up depends on the properties
        // and the provider switch set above.
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        /** Nothing listens there: the app's calls fail as they would offline. */
        val LOCAL_ADDRESSES = mapOf(
            "vlogger.ntp.host" to "127.0.0.1",
            "vlogger.ant.conversions.url" to "http://127.0.0.1:9/ant/api/conversions",
        )
    }
}
