/*
 * The Application publishes itself as instance in attachBaseContext, which is earlier than
 * onCreate. In onCreate it then opens the database layer and registers the FileProvider roots, in
 * that order. Code that runs before onCreate, such as the startup initializers, may read instance
 * but must not touch the database.
 */
package com.rennovel.vlogger.android

import android.app.Application
import android.content.Context
import com.cybenia.config.FlowConfig
import com.cybenia.config.FlowManager
import com.rennovel.vlogger.wxapi.FileProviderRootsConfigurator

/**
 * The application. The initializers registered with androidx.startup run at process start, before
 * onCreate; the SDK set-up that needs the user's consent waits for [initializeApp], which the
 * splash screen calls once the terms have been accepted.
 */
class RecorderApp : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before the content providers (and with them the initializers) are created.
        instance = this
    }

    /**
     * Both steps run once per process, on the main thread, before any activity is created.
     */
    override fun onCreate() {
        super.onCreate()
        // The local database (the projects, scripts and task records) through the app's ORM.
        FlowManager.init(FlowConfig.Builder(this).build())
        // The FileProvider roots that shared files are offered under.
        FileProviderRootsConfigurator.initProviderRoots(this)
    }

    /**
     * The set-up that waits for the user's consent to the terms.
     */
    fun initializeApp() {
    }

    /**
     * As a lateinit property, reading instance before attachBaseContext throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /** The running application; Java reads it as the static field RecorderApp.instance. */
        lateinit var instance: RecorderApp
    }
}
