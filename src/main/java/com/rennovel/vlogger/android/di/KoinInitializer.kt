/*
 * Builds one module at construction by running eight declaration groups on a fresh lq8. b then
 * starts a global application with the Android context and that module. The start runs under a
 * lock on co3.f and sets co3.g, so once b has succeeded, a further call throws k72.
 */
package com.rennovel.vlogger.android.di

import android.content.Context

import unnamed.b77
import unnamed.co3
import unnamed.hm7
import unnamed.k72
import unnamed.lq8

class KoinInitializer : b77<Unit> {

    val koinModule: lq8

    init {
        // The groups run in the listed order on the same receiver, so every declaration lands in
        // the single module stored in koinModule.
        val moduleDeclaration: lq8.() -> Unit = {
            api()
            router()
            session()
            coreData()
            remote()
            local()
            lipSync()
            viewModel()
        }
        val module = lq8()
        module.moduleDeclaration()
        koinModule = module
    }

    override fun a(): List<Class<out b77<*>>> = emptyList()

    override fun b(context: Context) {
        val appDeclaration: hm7.() -> Unit = {
            androidContext(context)
            modules(koinModule)
        }
        // Starts the global application once; a second start is rejected.
        synchronized(co3.f) {
            val app = hm7()
            if (co3.g != null) {
                throw k72("A Koin Application has already been started", 0)
            }
            co3.g = app.a
            app.appDeclaration()
            app.a.k()
        }
    }
}
