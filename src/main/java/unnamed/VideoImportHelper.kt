/*
 * Runs a video import flow that ends in an editing screen, and also holds a few unrelated helpers.
 * AiRemovalImportScreen keeps several saveable state holders and starts a one-time coroutine
 * effect. It then shows a dialog, a loading message, or, once a path string is set, a NavHost
 * whose start route carries that path. prepareVideoImport checks the video's duration and
 * frame-rate metrics and either passes the path through or has the view model process the file,
 * resetting everything on failure. The object also builds and caches a vector icon, interleaves
 * two strings, and stores and loads an app-locales string in an XML file under one shared lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Xml
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.rennovel.vlogger.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Object-level state (cachedIcon and lock) is shared by every caller in the process.
 */
object VideoImportHelper {
    /**
     * Returns early, after logging an error, when resolveViewOwner yields null. Otherwise it gets
     * an AiRemovalViewModel scoped to that owner, using the owner's default creation extras when
     * it is a ViewModelDefaults and CreationExtras.Empty when it is not.
     */
    @Composable
    fun AiRemovalImportScreen(
        navGraphBuilder: ContextElement,
        activityResultLauncher: Uri,
        s: String
    ) {
        val context = LocalContext.current
        val lifecycleOwner = ComposeViewOwners.resolveViewOwner()
            ?: run {
                Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
        val viewModelStoreOwner = lifecycleOwner as? ViewModelDefaults
        val callback: CreationExtras =
            viewModelStoreOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val factoryPromise = viewModel(
            modelClass = AiRemovalViewModel::class,
            viewModelStoreOwner = lifecycleOwner,
            key = null,
            factory = null,
            extras = callback
        )

        // The rememberSaveable2 holders survive recreation. Once weatherGrid holds a non-null
        // string, the screen switches from the loading branch to the navigation host.
        val mutableStateOf = rememberSaveable2(emptyArray()) { mutableStateOf(false) }
        val weatherGrid = rememberSaveable2(emptyArray<Any>()) {
            mutableStateOf(null as String?)
        }
        val buildProject = rememberSaveable2(emptyArray<Any>()) {
            mutableStateOf(null as String?)
        }
        // Unlike its neighbours, this holder uses plain remember, so it starts again at null
        // whenever the composition is recreated; resetImportState also sets it back to null.
        val mutableStateOf2 = remember { mutableStateOf<Any?>(null) }
        val mutableStateOf3 = rememberSaveable2(emptyArray()) { mutableStateOf(false) }
        val mutableStateOf4 = rememberSaveable2(emptyArray()) { mutableStateOf(false) }
        val rememberCoroutineScope = ComposeStateHelpers.rememberCoroutineScope(
            coroutineContext = EmptyCoroutineContext
        )

        // This cast throws a ClassCastException if the composition's context is not an Activity.
        val activity = context as Activity
        // The flag is true only while no path has been set and the mutableStateOf4 flag is false.
        // It is handed to BackHandlerEffect together with a callback that resets and finishes the
        // activity.
        val flag = weatherGrid.value == null && !mutableStateOf4.value
        BackHandlerEffect(flag) {
            // Argument order matters here: resetImportState sets mutableStateOf4 and
            // mutableStateOf3 to false and sets buildProject and mutableStateOf2 to null.
            resetImportState(activity, mutableStateOf4, buildProject, mutableStateOf2, mutableStateOf3)
        }

        // The key is Unit and never changes, so the effect block is not restarted by later
        // recompositions of this screen.
        ComposeStateHelpers.rememberScopedEffect(
            key = Unit,
            block = AiRemovalImportCoroutine(
                context,
                s,
                mutableStateOf,
                factoryPromise,
                activityResultLauncher,
                activity,
                mutableStateOf4,
                buildProject,
                mutableStateOf2,
                mutableStateOf3,
                weatherGrid
            )
        )

        // The dialog is composed only while mutableStateOf4 is true. Its dismiss lambda runs the
        // same reset, which also finishes the activity.
        if (mutableStateOf4.value) {
            val function = VipDialogCallback(
                rememberCoroutineScope,
                buildProject,
                mutableStateOf2,
                activity,
                mutableStateOf4,
                mutableStateOf3,
                context,
                factoryPromise,
                weatherGrid
            )
            showVipDialog(function) {
                resetImportState(activity, mutableStateOf4, buildProject, mutableStateOf2, mutableStateOf3)
            }
        }
        val nameString = weatherGrid.value
        // With no path yet, the loading message appears only while mutableStateOf3 is true.
        // Otherwise this branch composes nothing.
        if (nameString == null) {
            if (mutableStateOf3.value) {
                LoadingMessage(NatureIconHelper.getStringResource(R.string.import_video_processing))
            }
        } else {
            val newNavStoreOwner = rememberNavController()
            // The route embeds the path as given. For example, a path of /data/a.mp4 gives the
            // start destination "/ai_removal_edit?path=/data/a.mp4".
            NavHost(
                navController = newNavStoreOwner,
                startDestination = "/ai_removal_edit?path=$nameString",
                modifier = navGraphBuilder,
                builder = SwitchLambda(activityResultLauncher, s, 22)
            )
        }
    }

    /**
     * The first and fourth holders become false and the middle two become null. Callers pass their
     * holders in different positions, so each call site decides which state ends up false and
     * which ends up null.
     */
    fun resetImportState(
        activity: Activity,
        mutableState: MutableValue,
        mutableState2: MutableValue,
        mutableState3: MutableValue,
        mutableState4: MutableValue
    ) {
        mutableState.value = false
        mutableState2.value = null
        mutableState3.value = null
        mutableState4.value = false
        // Nothing is deleted when importWorkDir returns null, and the result of deleteRecursively
        // is ignored. The activity is finished after the state is cleared.
        PlaybackTimer.importWorkDir()?.deleteRecursively()
        activity.finish()
    }

    /**
     * Sets mutableState to true while working. Every path leaves it false again, either directly
     * or through resetImportState, which receives it as its fourth argument. A null timestamp or
     * weight counts as within the limit, so missing metrics never trigger processing.
     */
    suspend fun prepareVideoImport(
        context: Context,
        viewModel: AiRemovalViewModel,
        mutableState: MutableValue,
        mutableState2: MutableValue,
        activity: Activity,
        mutableState3: MutableValue,
        mutableState4: MutableValue,
        mutableState5: MutableValue,
        videoPath: String,
        metricsRecord: MetricsRecord
    ) {
        mutableState.value = true
        // longer than 10 minutes
        val isOverDuration = metricsRecord.timestamp?.let { it > 600000 } ?: false
        val specialVideoTypes = VideoTypeSets.SPECIAL_VIDEO_TYPES
        val isOverFrameLimit = metricsRecord.weight?.let { fps -> fps > 30 } ?: false

        // Example: a timestamp of 300000 with weight 25 passes both checks, so the original path
        // is published and no processing happens.
        if (!isOverDuration && !isOverFrameLimit) {
            mutableState2.value = videoPath
            mutableState.value = false
            return
        }

        // Exceeding the frame rate only adds a toast and a log line here. The video is still
        // processed below, whatever its duration.
        if (isOverFrameLimit) {
            LayoutUtils2.showToastResource(context, R.string.toast_ai_removal_video_fps_limit)
            Logger5.log(
                LogCategory.Project,
                "AI_REMOVAL_IMPORT frame_rate_capped fps=%s targetFps=%s",
                metricsRecord.weight,
                30
            )
        }

        // Example: a timestamp of 700000 with weight 24 fails only the duration check and reaches
        // this call. A non-null file publishes its absolute path instead of the original path.
        val processedVideoFile = viewModel.processVideo(File(videoPath), metricsRecord)
        if (processedVideoFile == null) {
            // When both limits are exceeded, the duration message wins. Each template is filled
            // with the literal "10" or "30", matching the thresholds above.
            val toastMessage = if (isOverDuration) {
                String.format(
                    context.getString(R.string.error_video_over_maximum_length),
                    *arrayOf<Any>("10")
                )
            } else {
                String.format(
                    context.getString(R.string.toast_fast_edit_video_over_maximum_frame_count),
                    *arrayOf<Any>("30")
                )
            }
            LayoutUtils2.showToast(context, toastMessage)
            // Passing mutableState last means the reset itself clears the processing flag before
            // the activity finishes.
            resetImportState(activity, mutableState3, mutableState4, mutableState5, mutableState)
        } else {
            mutableState2.value = processedVideoFile.absolutePath
            mutableState.value = false
        }
    }

    /**
     * Filled lazily by getReshapeFaceGirlIcon, so later calls return the same instance.
     */
    var cachedIcon: OverlayStyle? = null
    /**
     * Builds a 24 by 24 vector from two filled paths. The first path has an outer closed contour
     * and two more subpaths opened by moveTo. The second is a four-pointed shape with tips at
     * (21.5, 3), (23, 4.5), (21.5, 6) and (20, 4.5). The first addPathWithDefaults call is passed
     * 1 where the second is passed 0.
     */
    fun getReshapeFaceGirlIcon(): OverlayStyle {
        cachedIcon?.let {
            return it
        }
        val build = ImageVectorBuilder("IconReshapeFaceGirl", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false).run {
            val jfc = SolidColor(ColorValue.IconFill)
            val list = TextSplitter.emptyResult
            val v = ExceptionFactory.startPath(4.641f, 16.456f)
            v.curveTo(5.01f, 17.148f, 5.44f, 17.797f, 5.917f, 18.386f)
            v.curveTo(7.501f, 20.344f, 9.695f, 21.75f, 12.0f, 21.75f)
            v.curveTo(14.305f, 21.75f, 16.499f, 20.344f, 18.083f, 18.386f)
            v.curveTo(18.524f, 17.841f, 18.925f, 17.245f, 19.274f, 16.612f)
            v.curveTo(19.395f, 17.963f, 19.61f, 18.951f, 19.851f, 19.675f)
            v.curveTo(20.092f, 20.398f, 20.364f, 20.87f, 20.608f, 21.177f)
            v.curveTo(20.729f, 21.331f, 20.843f, 21.442f, 20.94f, 21.521f)
            v.curveTo(20.988f, 21.56f, 21.032f, 21.592f, 21.07f, 21.616f)
            v.curveTo(21.089f, 21.629f, 21.107f, 21.639f, 21.122f, 21.648f)
            v.curveTo(21.126f, 21.65f, 21.129f, 21.652f, 21.132f, 21.653f)
            v.curveTo(21.136f, 21.656f, 21.141f, 21.658f, 21.145f, 21.661f)
            v.lineTo(21.155f, 21.666f)
            v.lineTo(21.16f, 21.669f)
            v.lineTo(21.162f, 21.67f)
            v.curveTo(21.163f, 21.67f, 21.164f, 21.671f, 21.5f, 21.0f)
            v.lineTo(21.164f, 21.671f)
            v.curveTo(21.535f, 21.856f, 21.986f, 21.706f, 22.171f, 21.335f)
            v.curveTo(22.347f, 20.983f, 22.219f, 20.557f, 21.887f, 20.358f)
            v.curveTo(21.873f, 20.346f, 21.836f, 20.312f, 21.783f, 20.245f)
            v.curveTo(21.667f, 20.099f, 21.47f, 19.789f, 21.274f, 19.2f)
            v.curveTo(20.878f, 18.014f, 20.501f, 15.745f, 20.749f, 11.544f)
            v.lineTo(20.74f, 11.543f)
            v.curveTo(20.747f, 11.396f, 20.75f, 11.248f, 20.75f, 11.1f)
            v.curveTo(20.75f, 5.694f, 16.81f, 2.25f, 12.0f, 2.25f)
            v.curveTo(7.189f, 2.25f, 3.25f, 5.694f, 3.25f, 11.1f)
            v.curveTo(3.25f, 11.162f, 3.25f, 11.224f, 3.252f, 11.287f)
            v.curveTo(3.252f, 11.29f, 3.252f, 11.293f, 3.252f, 11.296f)
            v.curveTo(3.256f, 11.509f, 3.267f, 11.722f, 3.284f, 11.934f)
            v.curveTo(3.445f, 15.711f, 2.972f, 17.852f, 2.493f, 19.025f)
            v.curveTo(2.242f, 19.641f, 1.989f, 19.988f, 1.826f, 20.168f)
            v.curveTo(1.745f, 20.258f, 1.684f, 20.309f, 1.654f, 20.331f)
            v.curveTo(1.645f, 20.338f, 1.639f, 20.342f, 1.636f, 20.344f)
            v.curveTo(1.286f, 20.538f, 1.148f, 20.976f, 1.33f, 21.337f)
            v.curveTo(1.516f, 21.707f, 1.967f, 21.856f, 2.337f, 21.67f)
            v.lineTo(2.0f, 21.0f)
            v.curveTo(2.337f, 21.67f, 2.338f, 21.67f, 2.339f, 21.669f)
            v.lineTo(2.341f, 21.668f)
            v.lineTo(2.345f, 21.666f)
            v.lineTo(2.353f, 21.662f)
            v.lineTo(2.373f, 21.651f)
            v.curveTo(2.388f, 21.642f, 2.404f, 21.633f, 2.423f, 21.621f)
            v.curveTo(2.461f, 21.598f, 2.507f, 21.567f, 2.559f, 21.528f)
            v.curveTo(2.664f, 21.448f, 2.794f, 21.334f, 2.939f, 21.174f)
            v.curveTo(3.23f, 20.852f, 3.571f, 20.353f, 3.882f, 19.593f)
            v.curveTo(4.191f, 18.837f, 4.47f, 17.82f, 4.641f, 16.456f)
            v.close()
            // The moveTo starts a new subpath without drawing a line from the end of the previous
            // closed contour.
            v.moveTo(12.0f, 3.75f)
            v.curveTo(8.277f, 3.75f, 5.24f, 6.157f, 4.804f, 10.106f)
            v.curveTo(4.87f, 10.094f, 4.939f, 10.081f, 5.011f, 10.067f)
            v.curveTo(5.709f, 9.937f, 6.677f, 9.737f, 7.751f, 9.461f)
            v.curveTo(9.925f, 8.902f, 12.434f, 8.054f, 14.064f, 6.89f)
            v.curveTo(14.396f, 6.653f, 14.856f, 6.724f, 15.1f, 7.05f)
            v.curveTo(15.722f, 7.88f, 16.934f, 8.566f, 18.104f, 9.059f)
            v.curveTo(18.459f, 9.208f, 18.798f, 9.335f, 19.095f, 9.438f)
            v.curveTo(18.407f, 5.888f, 15.508f, 3.75f, 12.0f, 3.75f)
            v.close()
            v.moveTo(4.772f, 11.635f)
            v.curveTo(4.775f, 11.703f, 4.778f, 11.771f, 4.781f, 11.838f)
            v.curveTo(4.954f, 13.882f, 5.828f, 15.891f, 7.083f, 17.442f)
            v.curveTo(8.499f, 19.192f, 10.305f, 20.25f, 12.0f, 20.25f)
            v.curveTo(13.695f, 20.25f, 15.501f, 19.192f, 16.917f, 17.442f)
            v.curveTo(18.323f, 15.705f, 19.25f, 13.393f, 19.25f, 11.1f)
            v.lineTo(19.25f, 11.066f)
            v.curveTo(19.211f, 11.054f, 19.17f, 11.042f, 19.127f, 11.028f)
            v.curveTo(18.712f, 10.898f, 18.142f, 10.703f, 17.521f, 10.441f)
            v.curveTo(16.51f, 10.015f, 15.263f, 9.374f, 14.37f, 8.486f)
            v.curveTo(12.54f, 9.618f, 10.112f, 10.403f, 8.124f, 10.914f)
            v.curveTo(7.01f, 11.2f, 6.009f, 11.407f, 5.286f, 11.542f)
            v.curveTo(5.094f, 11.578f, 4.922f, 11.609f, 4.772f, 11.635f)
            v.close()

            // Only v.nodes are handed over, so the path builder itself is not kept after this
            // call.
            ImageVectorBuilder.addPathWithDefaults(this, v.nodes, 1, jfc, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            val jfc2 = SolidColor(ColorValue.IconFill)
            val v2 = ConversionUtils.newPathWithLine(21.5f, 3.0f, 21.705f, 3.49f)
            v2.curveTo(21.857f, 3.854f, 22.146f, 4.143f, 22.51f, 4.295f)
            v2.lineTo(23.0f, 4.5f)
            v2.lineTo(22.51f, 4.705f)
            v2.curveTo(22.146f, 4.857f, 21.857f, 5.146f, 21.705f, 5.51f)
            v2.lineTo(21.5f, 6.0f)
            v2.lineTo(21.295f, 5.51f)
            v2.curveTo(21.143f, 5.146f, 20.854f, 4.857f, 20.49f, 4.705f)
            v2.lineTo(20.0f, 4.5f)
            v2.lineTo(20.49f, 4.295f)
            v2.curveTo(20.854f, 4.143f, 21.143f, 3.854f, 21.295f, 3.49f)
            v2.lineTo(21.5f, 3.0f)
            v2.close()

            ImageVectorBuilder.addPathWithDefaults(this, v2.nodes, 0, jfc2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
            build()
        }
        // Stored before returning, so only a call made while cachedIcon is still null builds the
        // vector.
        cachedIcon = build
        return build
    }

    /**
     * Alternates characters, starting with first. first must be the same length as second or
     * exactly one longer; any other difference logs a message and returns null. Example: "ace" and
     * "bd" give "abcde", "ab" and "cd" give "acbd", and "a" and "bc" give null because the
     * difference is -1.
     */
    fun interleave(first: String, second: String): String? {
        val diff = first.length - second.length
        if (diff !in 0..1) {
            Logger3.info("Invalid input received")
            return null
        }
        // The capacity is exactly the final length, so the builder never grows.
        val result = StringBuilder(first.length + second.length)

        for (i in 0 until first.length) {
            result.append(first[i])
            // This check only fails on the last index when first is the longer string.
            if (second.length > i) {
                result.append(second[i])
            }
        }

        return result.toString()
    }

    /**
     * Held by both storeAppLocales and loadAppLocales, so a write and a read of the record file
     * never overlap within this process.
     */
    val lock = Any()

    /**
     * An empty string deletes the record instead of writing an empty attribute. A non-empty value
     * is written as a single locales element whose application_locales attribute holds the string.
     * Failures are logged and never thrown to the caller.
     */
    fun storeAppLocales(context: Context, appLocales: String) {
        synchronized(lock) {
            if (appLocales == "") {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            } else {
                val fos: FileOutputStream
                try {
                    // note that MODE_PRIVATE is actually a decimal zero.
                    fos = context.openFileOutput(
                        "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file",
                        Context.MODE_PRIVATE
                    )
                } catch (exception: FileNotFoundException) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        ("Storing App Locales : FileNotFoundException: Cannot open file "
                                + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                                + " for writing ")
                    )
                    // If the file cannot be opened, nothing is written and the previous record, if
                    // any, stays as it was.
                    return
                }
                val serializer = Xml.newSerializer()
                try {
                    // No encoding is given to setOutput, but the document is declared as UTF-8 and
                    // standalone.
                    serializer.setOutput(fos, null)
                    serializer.startDocument("UTF-8", true)
                    serializer.startTag(null, "locales")
                    serializer.attribute(null, "application_locales", appLocales)
                    serializer.endTag(null, "locales")
                    serializer.endDocument()
                } catch (e: Exception) {
                    Log.w(
                        "AppLocalesStorageHelper",
                        "Storing App Locales : " + "Failed to persist app-locales in storage ",
                        e
                    )
                } finally {
                    // The stream is closed on both the success and failure paths, and a failure to
                    // close is swallowed.
                    try {
                        fos.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
        }
    }

    /**
     * Returns "" when the file does not exist. Otherwise it returns the application_locales
     * attribute of the first locales start tag found. Parse and IO errors are logged and leave the
     * result at "".
     */
    fun loadAppLocales(
        context: Context
    ): String {
        synchronized(lock) {
            var appLocales = ""
            val fis: FileInputStream
            try {
                fis = context.openFileInput(
                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } catch (exception: FileNotFoundException) {
                return ""
            }
            try {
                val parser = Xml.newPullParser()
                parser.setInput(fis, "UTF-8")
                // The loop stops at the end of the document or at an end tag back at this starting
                // depth.
                val initialDepth = parser.depth
                while (true) {
                    val next = parser.next()
                    if ((next != XmlPullParser.END_DOCUMENT)
                        && ((next != XmlPullParser.END_TAG) || (parser.depth > initialDepth))
                    ) {
                        // next() reports only start tags, end tags, text and end of document, so
                        // the name check below sees only start tags.
                        if (next == XmlPullParser.END_TAG || next == XmlPullParser.TEXT) {
                            continue
                        }
                        val name = parser.name

                        if ((name == "locales")) {
                            appLocales =
                                parser.getAttributeValue(null, "application_locales")
                            // Reading stops at the first matching element; any later locales
                            // elements are ignored.
                            break
                        }
                    } else {
                        break
                    }
                }
            } catch (e: XmlPullParserException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :"
                            + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } catch (e: IOException) {
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :"
                            + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                )
            } finally {
                try {
                    fis.close()
                } catch (ignored: IOException) {
                    // Ignored
                }
            }

            // An empty result deletes the file, so an unreadable or empty record is removed and
            // the next load returns "" straight from the missing-file path.
            if (appLocales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
            }
            return appLocales
        }
    }

}
