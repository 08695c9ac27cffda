/*
 * Drives app start-up in tests and renders what ends up on screen. launch resolves an intent,
 * starts its activity through start, and then follows each activity the app starts, tearing down
 * those that finished, until no start is pending. Every step idles the main looper so that posted
 * work runs. windows reads the live root views from the framework's window manager singleton by
 * reflection, and capture paints them into one bitmap.
 */
package com.rennovel.vlogger.android.launch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app under Robolectric the way Android does: the Application named in the manifest is
 * already running (Robolectric creates it; under [AndroidStartRunner] the manifest's content
 * providers, and with them the androidx.startup initializers, run before its onCreate); the
 * activity comes from the manifest too, either the MAIN/LAUNCHER entry or the one a VIEW intent of
 * the given URI resolves to. Activities the app starts on its way are started in turn.
 */
object AppLauncher {
    /** How many activity starts are followed before giving up (a start loop). */
    private const val MAX_STARTS = 10

    /**
     * Starts the launcher entry ([uri] null) or the deep link [uri], runs the main looper until it
     * is idle and returns the activity in front.
     */
    fun launch(uri: String?): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The package manager derives this intent from the manifest's MAIN/LAUNCHER entry; null
        // means there is no such entry.
        val intent = if (uri == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest has no MAIN/LAUNCHER activity")
        } else {
            // With BROWSABLE and the package set, only the app's own activities whose filters
            // accept browser links can resolve the intent.
            Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app.packageName)
        }
        // Holds the controller of the activity that is currently on top.
        var front = start(app, intent)
        repeat(MAX_STARTS) {
            // Robolectric queues every activity start; an empty queue means start-up has settled.
            // For example, when a first activity starts a second one, the first pass follows it
            // and the second pass returns it.
            val next = shadowOf(app).nextStartedActivity ?: return front.get()
            val previous = front
            front = start(app, next)
            // An activity that called finish is taken through pause, stop and destroy; one still
            // alive stays created underneath the new top.
            if (previous.get().isFinishing) previous.pause().stop().destroy()
            idle()
        }
        // Reached only when all ten passes found a new start, as happens when two activities keep
        // starting each other.
        error("More than $MAX_STARTS activity starts in a row")
    }

    private fun start(app: Application, intent: Intent): ActivityController<out Activity> {
        // MATCH_DEFAULT_ONLY admits only filters with the DEFAULT category, which startActivity
        // requires for implicit intents.
        val info = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
            ?: error("No activity of the manifest takes $intent")
        // An activity-alias names the activity it stands for.
        val name = info.targetActivity ?: info.name
        val activityClass = Class.forName(name).asSubclass(Activity::class.java)
        // Makes the intent explicit for the resolved class, so the started activity's getIntent
        // carries the real component.
        intent.setClassName(app.packageName, name)
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when it is returned.
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        idle()
        return controller
    }

    private fun idle() {
        // Runs every task that is due on the main looper, including tasks posted by lifecycle
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The windows on screen, bottom first: activity windows, then the dialogs and other windows
     * above them (by window type, as the window manager stacks them; in the order added within a
     * type).
     */
    fun windows(): List<View> {
        // The class is hidden, so it is reached by reflection; its private mViews list holds the
        // root view of every added window, which is why setAccessible is needed.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        // The list is copied, so later window changes cannot alter the result. Hidden and
        // zero-size views are dropped. The stable sort keeps insertion order within a type, so an
        // activity window (type 1) comes before a dialog (type 2). Views without window params
        // sort as type 0.
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views as List<View>)
            .filter { it.isShown && it.width > 0 && it.height > 0 }
            .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }

    /**
     * Draws the screen as [activity] shows it, its window and the windows above it placed by their
     * gravity with the dim a window asks for behind it, into a PNG [file].
     */
    fun capture(activity: Activity, file: File): File {
        // The bitmap matches the display size in the activity's resources, so anything placed
        // beyond it is clipped.
        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The black fill shows wherever no window covers the screen.
        canvas.drawColor(Color.BLACK)
        for (view in windows()) {
            val params = view.layoutParams as? WindowManager.LayoutParams
            // The dim is painted before this window, over everything drawn so far, so it darkens
            // only the windows below; a dimAmount of 0.6 gives alpha 153.
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val gravity = params?.gravity ?: Gravity.NO_GRAVITY
            // Horizontal placement comes from gravity plus the x offset. A 600-wide centered
            // window on a 1080-wide screen lands at 240. RIGHT, and END, which masks to the same
            // bits, measures x from the right edge. Anything else uses x from the left edge.
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.CENTER_HORIZONTAL -> (width - view.width) / 2 + (params?.x ?: 0)
                Gravity.RIGHT -> width - view.width - (params?.x ?: 0)
                else -> params?.x ?: 0
            }
            // The same rule applies vertically: a 400-high BOTTOM window with y 0 on a 1920-high
            // screen lands at 1520.
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> (height - view.height) / 2 + (params?.y ?: 0)
                Gravity.BOTTOM -> height - view.height - (params?.y ?: 0)
                else -> params?.y ?: 0
            }
            // save and restore undo the translation, so each window is placed from the origin.
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        // absoluteFile gives even a bare file name a parent, whose missing directories are then
        // created.
        file.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality value has no effect; use closes the stream even if
        // compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
