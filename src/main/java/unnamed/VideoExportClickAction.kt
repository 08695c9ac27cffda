/*
 * Handles the export-now click for an avatar video. It logs a click event chosen by avatar
 * version, with version 2 and above using the V2 event. Without storage permission, it stores a
 * LazyTaskAction with the same inputs in permissionPending and requests WRITE_EXTERNAL_STORAGE so
 * the export can run once permission is granted; with permission, it exports right away.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.bi.Event
import kotlin.jvm.internal.Ref

class VideoExportClickAction(
    @JvmField val avatarVersion: Int,
    @JvmField val context: Context,
    @JvmField val permissionPending: Ref.ObjectRef<LazyTaskAction>,
    @JvmField val permissionRequester: DeferredLauncherCallback,
    @JvmField val exporter: DelegatingViewModel2,
    @JvmField val watermarked: Boolean,
    @JvmField val videoSource: ContentDefaults?,
    @JvmField val exportMode: MutableValue<ValueWrapper2>
) : Function0<Unit> {
    override fun invoke() {
        if (avatarVersion >= 2) {
            EditMenuUi.logEvent(Event.SaleAvatarV2VideoExportNowClick)
        } else {
            EditMenuUi.logEvent(Event.SaleAvatarVideoExportNowClick)
        }
        if (!SaleAvatarResultViews.hasStoragePermission(context)) {
            permissionPending.element = LazyTaskAction(
                exporter,
                context,
                watermarked,
                videoSource,
                exportMode
            )
            permissionRequester.launch2("android.permission.WRITE_EXTERNAL_STORAGE")
        } else {
            when (exportMode.value) {
                ValueWrapper2.CLEAR_SCREEN -> exporter.startSession(context)
                ValueWrapper2.VIDEO_OR_REDIRECT -> {
                    // Uses the URI's path when there is one, otherwise the label; a null
                    // videoSource throws here.
                    val target = videoSource?.toUri()?.path
                        ?: videoSource?.getLabel()!!
                    exporter.launchTarget(context, target, watermarked)
                }
            }
        }
    }
}
