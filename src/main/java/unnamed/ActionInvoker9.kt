/*
 * Runs one of 30 small actions, chosen by a byte code, on two captured values that each branch
 * casts to the types it expects. Codes 0 to 28 each have their own branch, and any other code
 * falls to the final branch. The actions cover UI callbacks, permission requests, activity
 * launches, analytics, player control and building a serialization descriptor. Several branches
 * write through a shared MutableValueHolder, and code 17 runs a second ActionInvoker9 after
 * shutting down an executor.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.BubbleClick
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.GroupJoinEntryClick
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity
import com.rennovel.vlogger.android.videoeditor.handler.SubtitleHandler
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/** Runs one of several actions on two captured values; [kind] selects the action. */
class ActionInvoker9(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {
    /**
     * Each branch casts first and second to fixed types, so pairing a kind with values of other
     * types throws ClassCastException. Branches return Unit unless they build a value: text, a
     * key, lists, an offset, a highlight, true or a descriptor.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
              // Returns the transformed text when there is any, and otherwise falls back to the
              // supplied content, which may be null.
              val state = first as TextTransformState?
              var content = second as TextContent?
              if (state != null) {
                // Pending transforms run in list order against one shared scope, so each sees the
                // text left by the ones before it.
                val transforms = state.pendingItems
                var text = state.annotatedText
                if (transforms.isNotEmpty()) {
                  val scope = TextTransformScope(text)
                  for (i in 0 until transforms.size) {
                    (transforms[i] as (TextTransformScope) -> Any?)(scope)
                  }
                  text = scope.current
                }
                // Stores the result so a later call starts from the transformed text.
                state.annotatedText = text
                if (text != null) {
                  content = text
                }
              }
              content
            }
            1 -> {
              val controller = first as MakeupPanelController
              (second as MutableValueHolder<Any?>).value = false
              controller.onRefreshRequested.invoke()
              Unit
            }
            2 -> {
              val controller = first as MakeupPanelController
              val style = second as MakeupStyle
              controller.setMakeupStyle(style)
              Unit
            }
            3 -> {
              val context = first as Context
              val file = second as File
              val name = file.name
              // Shares the file with a text/plain type, using the file's own name as the title.
              WechatShareHelper.shareFileToWechat(context, "text/plain", file, name)
              Unit
            }
            4 -> {
              val cameraActivity = first as CameraActivity
              val cameraActivityLambda = second as CameraActivityLambda

              // Uses request code 1 and passes two new callbacks built around the activity,
              // followed by the captured lambda.
              PermissionHelper.requestPermissions(
              cameraActivity,
              1,
              CameraCallbackHandler(cameraActivity, 0.toByte()),
              CameraActivityLambda(cameraActivity, 6.toByte()),
              cameraActivityLambda
          )
              Unit
            }
            5 -> {
              val fragment = first as LivePlatformFragment
              val platform = second as LivePlatform
              // The click is recorded before the platform check, so it is recorded even for
              // platforms that have no launch target.
              fragment.onLivePlatformClick(platform)
              val activity = fragment.requireActivity()
              // Only the two listed platforms map to an app component; any other platform returns
              // at once without starting anything.
              val (packageName, activityName) = when (platform) {
                LivePlatform.DOUYIN -> "com.ss.android.ugc.aweme" to "com.ss.android.ugc.aweme.splash.SplashActivity"
                LivePlatform.KUAISHOU -> "com.kwai.livepartner" to "com.kwai.livepartner.activity.HomeActivity"
                else -> return Unit
              }
              try {
                val intent = Intent().apply {
                  component = ComponentName(packageName, activityName)
                  // NEW_TASK lets the external app's activity open in its own task.
                  flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Failures such as the target app not being installed are swallowed, so the click
                // then has no visible effect.
                activity.startActivity(intent)
              } catch (e: Exception) {
              }
              Unit
            }
            6 -> {
              val holder = first as MutableValueHolder<Any?>
              val editor = second as SessionEditor
              // Resolves a key in order: the holder value, then the store's current key, then a
              // fixed key after a default session is created.
              var value = holder.value as String?
              if (value == null) {
                value = editor.store.keyHashFlow.value as String?
                if (value == null) {
                  editor.createDefaultSession()
                  value = "4d728463-3523-4462-99e4-04214015af50"
                }
              }
              value
            }
            7 -> {
              val draft = first as SessionDraft
              val editor = second as SessionEditor
              // Attachments are cleared before the snapshot is taken, so both the state update and
              // the save callback get a snapshot with none.
              draft.attachments.clear()
              val snapshot = draft.toSnapshot()
              editor.sessionState.updateState(null, snapshot)
              editor.onSave.invoke(snapshot, null)
              Unit
            }
            8 -> {
              val fragment = first as VipRewardFragment
              val source = second as VipRewardDialogEvent.Source
              DialogHelper.showVipRewardDialog(fragment.parentFragmentManager, source)
              Unit
            }
            9 -> {
              val fragment = first as VipRewardFragment
              val function = second as () -> Any?
              val context = fragment.requireContext()
              // The byte arguments pick the behaviour of these wrapper objects.
              val deferredAction = DeferredAction(fragment, function, 17.toByte())
              val fragmentAction = FragmentAction(fragment, 3.toByte())
              // When permission code 10 is already granted, the function runs here; otherwise any
              // later run goes through the callbacks passed in.
              if (PermissionHelper.hasPermissionsOrRequest(
                  context,
                  10,
                  WrappedCallback(fragmentAction, 27.toByte()),
                  WrappedAction(deferredAction, 25.toByte())
                )
              ) {
                function.invoke()
              }
              Unit
            }
            10 -> {
              // A single fetcher-to-class pair in a list.
              listOf((first as Fetcher) to (second as KClass<*>))
            }
            11 -> {
              // Finds the group whose key or slot holds [second], then collects that group's values.
              val state = (first as CompositionHandle).state
              val table = state.table
              val reader = table.openReader()
              var location: GroupLocation? = null
              try {
                var group = 0
                search@ while (group < table.groupsSize) {
                  if (reader.hasKeyObject(group)) {
                    val key = reader.keyObject(group)
                    if (key === second || (key as? ValueWrapper)?.value === second) {
                      location = GroupLocation(null, group)
                      break@search
                    }
                  }
                  val groups = reader.groups as IntArray
                  val dataStart = GroupLayout.dataStart(group, groups)
                  val next = group + 1
                  // The slot span runs from this group's data start up to a value read from the
                  // next group's entry, or up to the end of all slots for the last group.
                  val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                  for (index in 0 until slotCount) {
                    val slot = reader.slotAt(group, index)
                    if (slot === second || (slot as? ValueWrapper)?.value === second) {
                      location = GroupLocation(index, group)
                      break@search
                    }
                  }
                  group = next
                }
              } finally {
                // Each reader is closed in finally, so an exception thrown while scanning still
                // releases it.
                reader.close()
              }
              val values = if (location != null) {
                val valueReader = table.openReader()
                val collected = try {
                  SlotValues.collect(valueReader, location.group, location.dataOffset)
                } finally {
                  valueReader.close()
                }
                // The state's extra keys are added after the collected values; when nothing
                // matches, the list is empty and they are not added.
                collected + (state.extraKeys() as Iterable<Any?>)
              } else {
                emptyList()
              }
              ItemList(values)
            }
            12 -> {
              val config = first as BubbleConfig
              val function = second as () -> Any?
              val linkName = when (val link = config.link) {
                is CoverLinkInfo -> "miniApp-${link.subtitle}"
                is TextPayload -> link.text
                else -> "none"
              }
              val eventName = config.eventName
              val eventId = config.eventId
              val tag = config.tag
              // A null tag is reported as "unknown".
              val biType = tag ?: "unknown"
              val click = BubbleClick()
              click.link = linkName
              click.eventName = eventName
              click.eventId = eventId
              click.biType = biType
              // The caller's callback runs before the click is reported to both analytics sinks.
              function.invoke()
              AnalyticsLogger.reportEvent(click)
              BiEventReporter.track(click, BubbleClick::class.java)
              Unit
            }
            13 -> {
              val model = first as VideoPlayerViewModel
              // The new value is the opposite of the holder's flag: a holder of false asks for
              // enabled = true.
              val enabled = !((second as MutableValueHolder<Any?>).value as Boolean)
              val toggles = model.playerToggles
              // Settings are written and marked changed only when the toggle's current value
              // differs, so a repeated request does nothing.
              if ((toggles.toggleState as LiveValue).currentValue() != enabled) {
                model.settings.options.enabled = enabled
                model.settingsChanged = true
                (toggles.toggleSink as LiveValue).update(enabled)
              }
              Unit
            }
            14 -> {
              val p: Player = first as ExoPlayer
              val stateHolder = second as PlaybackStateHolder
              // Play/pause toggle: a playing player pauses. A player that has stopped at
              // STATE_ENDED seeks to 0 and plays again, since play alone would stay at the end.
              // Any other state just resumes.
              when {
                p.isPlaying -> p.pause()
                !p.isPlaying && stateHolder.playbackState() == Player.STATE_ENDED -> {
                  p.seekTo(0)
                  p.playWhenReady = true
                }
                else -> p.play()
              }
              Unit
            }
            15 -> {
              // Resolves the child layer lazily through the supplier, then packs its local
              // position into one value.
              val packed = OffsetMath.pack((first as LayerHost).localPosition((second as () -> Any?).invoke() as ChildLayerAccessor))
              PackedOffset(packed)
            }
            16 -> {
              val row = first as OptionRow
              val item = second as OptionItem
              row.onClick.invoke(item)
              Unit
            }
            17 -> {
              val session = first as ScannerSession
              val next = second as ActionInvoker9
              // The executor is shut down before the follow-up action runs.
              session.backgroundExecutor.shutdown()
              next.invoke()
              Unit
            }
            18 -> {
              val launcher = first as DesktopQrLauncher
              val request = second as TokenResult
              val host = launcher.webViewHost
              // Starts the scanner only when the request is idle and the host fragment is
              // attached, because requireContext throws on a detached fragment.
              if (request.isIdle && host.isAdded) {
                launcher.activeJob = null
                val context = host.requireContext()
                val intent = Intent(context, DesktopQrScannerActivity::class.java)
                  .putExtra("desktop_qr_request_token", request.value as String?)
                host.startActivity(intent)
              }
              Unit
            }
            19 -> {
              val dispatched = first as Ref.BooleanRef
              val dispatcher = second as ScanResultDispatcher
              // The flag makes this release count only once, however often the action runs.
              if (!dispatched.element) {
                dispatched.element = true
                val depth = --dispatcher.releaseDepth
                val result = dispatcher.scanResult
                // The result is delivered only once the depth reaches 0 or below, and only one
                // time. For example, with a depth of 2 the first release leaves 1 and delivers
                // nothing, and a second release leaves 0 and delivers it.
                if (result != null && depth <= 0 && !dispatcher.resultDelivered) {
                  dispatcher.resultDelivered = true
                  dispatcher.onResult.invoke(result)
                }
              }
              Unit
            }
            20 -> {
              val context = first as Context
              val url = second as String
              // Opens the URL with ACTION_VIEW. There is no try here, so a URL that no app can
              // handle makes startActivity throw.
              context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
              Unit
            }
            21 -> {
              val dialog = first as VipExpireDialog
              val upgrade = second as UpgradeClickAction
              // The dialog call and the analytics event both happen before the upgrade action
              // runs.
              dialog.f(false, false)
              AnalyticsLogger.logEvent(Event.VipWillExpireUpgradeClick)
              upgrade.invoke()
              Unit
            }
            22 -> {
              val info = first as CoverLinkInfo
              val context = second as Context
              val path = info.subtitle
              // "pages/joinGroup" has 15 characters, so index 15 is the character right after it.
              // The path counts only when it ends there or a query follows: "pages/joinGroup?id=1"
              // counts, but "pages/joinGroupList" does not.
              if (path != null && path.startsWith("pages/joinGroup")) {
                val next = path.getOrNull(15)
                if (next == null || next == '?') {
                  val click = GroupJoinEntryClick(BiEventReporter.getCurrentPage())
                  AnalyticsLogger.reportEvent(click)
                  BiEventReporter.track(click, GroupJoinEntryClick::class.java)
                }
              }
              // The mini program opens whether or not the join click was reported.
              MiniProgramLauncher.open(context, info.label, info.subtitle)
              Unit
            }
            23 -> {
              val option = first as DisplayOption
              (second as MutableValueHolder<Any?>).value = option
              Unit
            }
            24 -> {
              val block = first as TimelineBlock
              val playback = second as TimelinePlayback
              val kind = block.kind
              val selected = block.selected
              val position = playback.player.currentPositionMs()
              // The range is half-open: with a start of 1000 and an end of 2000, a position of
              // 2000 is outside. Only caption blocks can highlight.
              val isInsideThisBlock = kind == TrackKind.CAPTION && block.startMs <= position && position < block.endMs
              BlockHighlight(isInsideThisBlock, selected)
            }
            25 -> {
              val function = first as (EditTarget, TimeRange) -> Any?
              val ps = second as MutableValueHolder<Any?>
              val selection = (ps.value as TimelineBlock).selection
              val block = ps.value as TimelineBlock
              // Passes the selection together with the block's start-to-end range, then returns
              // true.
              function(selection, TimeRange(block.startMs, block.endMs))
              true
            }
            26 -> {
              val selection = first as RangeSelection
              val function = second as () -> Any?
              selection.last = null
              selection.first = null
              function.invoke()
              Unit
            }
            27 -> {
              val handler = first as SubtitleHandler
              val composeView = second as ComposeView
              // Hides the view and disables subtitles in state, then shows a toast using the
              // compose view's context.
              handler.setComposeVisible(false)
              handler.viewModel.subtitleState.setEnabled(false)
              ToastBuilder().apply {
                messageRes = R.string.toast_disable_video_subtitle
              }.show(composeView.context)
              Unit
            }
            28 -> {
              val serializer = first as LazyEnumSerializer
              val serialName = second as String
              // An overridden descriptor takes priority. Otherwise a descriptor is built with one
              // non-optional element per enum constant, named after the constant, in declaration
              // order.
              var descriptor: GeneratedDescriptor? = serializer.overriddenDescriptor as EnumTypeDescriptor?
              if (descriptor == null) {
                val values = serializer.values as Array<Enum<*>>
                descriptor = EnumTypeDescriptor(serialName, values.size)
                for (entry in values) {
                  descriptor.addElement(entry.name, false)
                }
              }
              descriptor
            }
            else -> {
              // The holder receives the option's type, not the option itself.
              val option = first as ModeOption
              (second as MutableValueHolder<Any?>).value = option.type
              Unit
            }
        }
    }
}
