/*
 * Adds the app's Koin definitions to a module, one function per area; only remote and lipSync
 * register anything.
 */
package com.rennovel.vlogger.android.di

import org.koin.core.module.Module
import org.koin.dsl.bind
import unnamed.AiAvatarBackgroundUploader
import unnamed.ApiProvider
import unnamed.BackgroundMediaUploader
import unnamed.BackgroundSource
import unnamed.CustomBackgroundManager
import unnamed.NetworkRepository
import unnamed.TaskService
import unnamed.VideoRepository

/*
 * What the app's classes get from Koin (KoinJavaComponent.inject / get), grouped as KoinInitializer
 * builds its module. The Context comes from androidContext in KoinInitializer.
 */

fun Module.api() {
}

fun Module.router() {
}

fun Module.session() {
}

fun Module.coreData() {
}

/** The server API: one repository serves the task, video and avatar requests. */
fun Module.remote() {
    // Each factory builds a fresh NetworkRepository on every request, so the three interfaces
    // never share an instance.
    factory { NetworkRepository() } bind TaskService::class
    factory { NetworkRepository() } bind VideoRepository::class
    factory { NetworkRepository() } bind ApiProvider::class
}

fun Module.local() {
}

/** The AI avatar (lip-sync) screens: the custom background they share, and its uploader. */
fun Module.lipSync() {
    // single keeps one CustomBackgroundManager for the Koin context, so every BackgroundSource
    // user sees the same background; the uploader is new each time.
    single { CustomBackgroundManager() } bind BackgroundSource::class
    factory { AiAvatarBackgroundUploader() } bind BackgroundMediaUploader::class
}

fun Module.viewModel() {
}
