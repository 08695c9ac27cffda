/*
 * Implements one suspend function object whose invoke picks a coroutine body by caseIndex: one
 * body for each index from 0 to 28, and every other index runs the final else body. Each body
 * reads its inputs from the five untyped capture slots, the receiver and the flag, and casts them
 * to the types it expects. So the slot a constructor fills must match the slot the chosen body
 * reads. The bodies start activities, share links, upload and extract media, update UI state
 * holders and run a recomposer loop. Most bodies return Unit; the helpers for indexes 23, 24, 26
 * and 28 and the bodies for 6, 25 and the final case return a value.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.rennovel.foundation.network.request.ShareScriptType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.AvatarVideoGeneratorActivity
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCreationBgConfigActivity
import com.rennovel.vlogger.android.aiavatar.languagetranslate.view.AiAvatarLanguageTranslateActivity
import com.rennovel.vlogger.android.airemoval.extract_link.LinkExtractorActivity
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateAsrActivity
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Several coroutine bodies merged into one class; [caseIndex] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class TaskSuspendLambda private constructor(
    val caseIndex: Byte,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val flag: Boolean
) : suspend (Any?) -> Any? {

    /**
     * Fixed to case 2, which starts the language translate screen. The argument order differs from
     * the slot order: localeCodes goes to thirdCapture and info to fourthCapture. Case 2 reads
     * them back from exactly those slots.
     */
    constructor(
        context: Context,
        localeCode: LocaleCode,
        info: AiAvatarSelectInfo,
        localeCodes: ArrayList<*>,
        params: AiAvatarBgCreationParams
    ) : this(2, context, localeCode, localeCodes, info, params, false)

    /**
     * The state argument lands in fifthCapture and the rest fill slots one to four in order. Any
     * case index built this way must read its MutableValueState from fifthCapture.
     */
    constructor(
        first: Any?,
        state: MutableValueState,
        second: Any?,
        third: Any?,
        fourth: Any?,
        caseIndex: Byte
    ) : this(caseIndex, first, second, third, fourth, state, false)

    /**
     * The two states are stored in reverse: otherState fills fourthCapture and state fills
     * fifthCapture. Cases such as 7 rely on this when they read the active flag from fifthCapture.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        state: MutableValueState,
        otherState: MutableValueState,
        caseIndex: Byte
    ) : this(caseIndex, first, second, third, otherState, state, false)

    /**
     * Fills all five slots in argument order and keeps flag false. It is the general form that the
     * shorter constructors narrow.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Byte
    ) : this(caseIndex, first, second, third, fourth, fifth, false)

    /**
     * Leaves firstCapture null, so only bodies that never read firstCapture can be built this way.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Byte
    ) : this(caseIndex, null, second, third, fourth, fifth, false)

    /**
     * Leaves the first two slots null. Bodies built through it may only read slots three to five.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Byte
    ) : this(caseIndex, null, null, third, fourth, fifth, false)

    /**
     * Fixed to case 23 (extractAudio), which reads the source path from fourthCapture and the
     * holder from fifthCapture.
     */
    constructor(source: String, holder: EngineHolder) : this(23, null, null, null, source, holder, false)

    /**
     * Fixed to case 21. The slot order is navigator, progress, inProgress, then backStack in
     * fifthCapture, which matches what runBackTransition casts.
     */
    constructor(
        navigator: TransitionNavigator,
        progress: ProgressValue,
        backStack: MutableValueState,
        inProgress: MutableValueState
    ) : this(21, null, navigator, progress, inProgress, backStack, false)

    /**
     * Fixed to case 12. The view model goes to firstCapture and the extra state to fifthCapture.
     * Enabled becomes the flag that decides whether case 12 does anything at all.
     */
    constructor(
        enabled: Boolean,
        model: VideoPlayerViewModel,
        state: MutableValueState,
        controlsState: MutableValueState,
        menuState: MutableValueState,
        sheetState: MutableValueState
    ) : this(12, model, controlsState, menuState, sheetState, state, enabled)

    /**
     * The receiver is only used by the bodies that need a scope or flow from the caller: 6, 15,
     * 17, 21 and 27. The other bodies ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        // A slot holding the wrong type for the chosen index fails with ClassCastException at the
        // cast, before any side effect of that body runs.
        return when (caseIndex.toInt()) {
            0 -> {
                val config = secondCapture as AiAvatarBgConfig
                val media = config.media
                val activity = thirdCapture as AiAvatarCreationBgConfigActivity
                val uploading = fifthCapture as MutableValueState
                var uploaded: UploadedBg? = null
                // Uploads only when media exists and is marked as needing upload. The uploading
                // state is raised first so the UI can show progress while the upload suspends.
                if (media != null && media.needsUpload) {
                    uploading.value = true
                    // The finally block resets uploading to false even if upload throws or the
                    // coroutine is cancelled, so a progress indicator never stays on.
                    try {
                        uploaded = (activity.bgUploaderLazy.value as AiAvatarBgUploader).upload(media) as UploadedBg?
                    } finally {
                        uploading.value = false
                    }
                }
                // A failed upload is detected only as a null result while an upload was required.
                // In that case a short toast is shown and no screen is opened.
                if (media != null && media.needsUpload && uploaded == null) {
                    Toast.makeText(activity, "\u80cc\u666f\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show()
                } else {
                    val needsUpload = media != null && media.needsUpload
                    // The params describe exactly one background source. With no media, the first
                    // field is true and every source field is null. When an upload was needed,
                    // only the uploaded url and cover url are set. Otherwise only the local path
                    // and resource id are set.
                    val params = AiAvatarBgCreationParams(
                        media == null,
                        if (needsUpload || media == null) null else media.localPath,
                        media?.mediaType == AiAvatarBackgroundMediaType.Video,
                        config.left,
                        config.top,
                        config.right,
                        config.bottom,
                        needsUpload,
                        uploaded?.url,
                        uploaded?.coverUrl,
                        if (!needsUpload && media != null) media.resourceId else null
                    )
                    val info = fourthCapture as AiAvatarSelectInfo
                    // The selected avatar info and the background params travel as intent extras
                    // under fixed keys. The generator activity must read the same keys.
                    activity.startActivity(
                        Intent(activity, AvatarVideoGeneratorActivity::class.java)
                            .putExtra("selected_info", info)
                            .putExtra("bg_params", params)
                    )
                }
                Unit
            }

            1 -> {
                // The lifecycle comes from the host in firstCapture. The block gets its preview
                // source and settings plus the two states, with fifthCapture passed before
                // fourthCapture.
                val lifecycle = (firstCapture as LifecycleHost).lifecycle
                val block = ResumedPreviewBlock(
                    secondCapture as PreviewSource,
                    thirdCapture as PreviewSettings,
                    fifthCapture as MutableValueState,
                    fourthCapture as MutableValueState,
                    null
                )
                // The block is handed to LifecycleRepeat.repeatAtLeast with the RESUMED stage.
                // This body suspends for as long as that call does.
                LifecycleRepeat.repeatAtLeast(lifecycle, LifecycleStage.RESUMED, block)
                Unit
            }

            2 -> {
                val context = firstCapture as Context
                // switchContext suspends until the preparation block finishes on
                // BackgroundDispatcher. The translate activity is therefore only started after
                // preparation completes.
                CoroutineCalls.switchContext(BackgroundDispatcher, PrepareContextBlock(context, null, 4))
                val intent = Intent(context, AiAvatarLanguageTranslateActivity::class.java)
                intent.putExtra("originLocaleCode", secondCapture as LocaleCode)
                intent.putExtra("avatarSelectedInfo", fourthCapture as AiAvatarSelectInfo)
                intent.putExtra("localeCodeList", thirdCapture as ArrayList<*>)
                intent.putExtra("bgParams", fifthCapture as AiAvatarBgCreationParams)
                context.startActivity(intent)
                Unit
            }

            3 -> {
                val sharer = thirdCapture as ScriptSharer
                val context = sharer.context
                val scriptText = fifthCapture as String
                // Any exception while creating the link is turned into null. The code then treats
                // it like an empty link and shows the share failure toast.
                val link = runCatching {
                    ScriptShareApi().createShareLink(
                        scriptText,
                        TextDigest.hashOf(TextBytes.utf8(scriptText)),
                        ShareScriptType.Scripts
                    ) as String
                }.getOrNull()
                // The link is sent with the script text and a hash of its UTF-8 bytes. Only a
                // non-empty result is wrapped into a text share url.
                if (!link.isNullOrEmpty()) {
                    val url = ShareLinkKind.TextShare.build(link).url
                    // Ordinals 0 and 1 pass their own index to shareTo, and ordinal 2 copies the
                    // url to the clipboard. A channel enum with more than three values would reach
                    // the throwing branch.
                    when ((fourthCapture as ShareChannel).ordinal) {
                        0 -> sharer.shareTo(0, url)
                        1 -> sharer.shareTo(1, url)
                        2 -> {
                            // The clipboard gets the full share url as plain text, and a success
                            // toast is shown from a string resource.
                            val clipboard = context.getSystemService("clipboard") as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("text", url))
                            val toast = ToastMessage()
                            toast.messageRes = R.string.toast_copy_share_link_success
                            toast.show(context)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    val toast = ToastMessage()
                    toast.messageRes = R.string.toast_share_fail
                    toast.show(context)
                }
                Unit
            }

            4 -> {
                val document = fourthCapture as AiDocument
                val action = fifthCapture as AdoptAction
                val actionLabel = action.label
                val viewModel = thirdCapture as AiCopyViewModel
                // A failing adopt call gives a null result. In that case no analytics event is
                // sent, but the UI state still gets a status message.
                val result = runCatching {
                    viewModel.adoptHandler(document.id, action) as AdoptResult
                }.getOrNull()
                // The analytics event is sent only after a successful adopt.
                if (result != null) {
                    val balanceAfter: Int? = result.balance
                    val adoptAction = when (action) {
                        AdoptAction.CopyBody -> "copy_body"
                        AdoptAction.Share -> "share"
                        AdoptAction.CreateScript -> "create_script"
                    }
                    // filterValues drops balance_after when the result has no balance. So the
                    // event carries three keys instead of four, while threshold is always the
                    // literal "5".
                    val properties = mapOf(
                        "document_id" to document.id,
                        "adopt_action" to adoptAction,
                        "balance_after" to balanceAfter?.toString(),
                        "threshold" to "5"
                    ).filterValues { it != null }
                    BiReporter.track("AICopyAdoptionCountEvent", properties)
                }
                val uiState = viewModel.uiState
                // A compare-and-set retry loop. If another writer changes uiState between the read
                // and the write, the copy is rebuilt from the newer state, so no concurrent update
                // is lost.
                while (true) {
                    val current = uiState.value
                    val state = current as AiCopyUiState
                    val next = if (result != null) {
                        state.copy(
                            paywallShown = state.paywallShown || result.paywall,
                            statusMessage = "\u91c7\u7eb3 $actionLabel: adopted=${result.adopted} count=${result.balance} paywall=${result.paywall}"
                        )
                    } else {
                        state.copy(statusMessage = "\u91c7\u7eb3 $actionLabel: API \u672a\u8fd4\u56de")
                    }
                    // paywallShown stays true once set, because it is ORed with the previous
                    // value. A later result without a paywall cannot hide a paywall that was
                    // already shown.
                    if (uiState.compareAndSet(current, next)) break
                }
                Unit
            }

            5 -> {
                val viewModel = fourthCapture as AiCopyViewModel
                val document = secondCapture as AiDocument
                val documentId = document.id
                val sourceText = document.sourceText
                val userText = thirdCapture as String
                val request = RefineRequest(documentId, sourceText, userText)
                val repository = viewModel.repository
                val scriptId = fifthCapture as String
                // A blank or whitespace-only request is marked invalid here rather than rejected
                // early. The check travels into the stream block along with the rest of the
                // request.
                val check: InputCheck = if (userText.isBlank()) {
                    InvalidInput("\u8bf7\u8f93\u5165\u60a8\u7684\u4f18\u5316\u8981\u6c42")
                } else {
                    ValidInput
                }
                val payload = mapOf("userText" to userText, "sourceText" to sourceText)
                val onResult = RefineResultBlock(repository, request, 27)
                val onRequest = RefineRequestBlock(14, request)
                val block = AiCopyStreamBlock(
                    check, repository, payload, onRequest, AiCopyMode.REFINE, onResult, documentId, scriptId, null
                )
                // collect suspends until the block flow completes. Each emission is handed to the
                // collector bound to the view model, so this body lasts as long as the refine
                // stream.
                BlockFlow(6, block).collect(AiCopyStreamCollector(viewModel, 0))
                Unit
            }

            6 -> {
                val scope = receiver as ScopeRef
                val holder = fourthCapture as SessionHolder
                val host = secondCapture as ViewSessionHost
                val tracker = ViewTracker(host.view)
                val session = ViewSession(host.view, SessionCallbacks(fifthCapture as SessionConfig), tracker)
                // The debug block runs as a separate task in the receiver scope, and only when
                // DebugFlags.enabled is set. It shares the holder and tracker with the session.
                if (DebugFlags.enabled) {
                    CoroutineCalls.launchTask(scope, block = SessionDebugBlock(holder, tracker, null, 6))
                }
                (thirdCapture as ((ViewSession) -> Any?)?)?.invoke(session)
                // The optional callback from thirdCapture sees the session before it is published
                // in holder.current.
                holder.current = session
                // This body returns whatever awaitSession returns. The finally block always clears
                // holder.current, so a finished or cancelled session is never left published.
                try {
                    host.awaitSession(session)
                } finally {
                    holder.current = null
                }
            }

            7 -> {
                val active = fifthCapture as MutableValueState
                // When the active state is false, invoke returns Unit at once and no lifecycle
                // work is registered.
                if (!(active.value as Boolean)) return Unit
                val lifecycle = (firstCapture as LifecycleHost).lifecycle
                val block = ResumedStateBlock(
                    active,
                    secondCapture as MutableValueState,
                    thirdCapture as MutableValueState,
                    fourthCapture as MutableValueState,
                    null
                )
                LifecycleRepeat.repeatAtLeast(lifecycle, LifecycleStage.RESUMED, block)
                Unit
            }

            8 -> {
                val itemKey = thirdCapture as String
                val targetKey = (firstCapture as DownloadTarget).key()
                val project = (secondCapture as ProjectEditor).project
                // The download writes into the project's asset directory, which is taken from a
                // lazy value and so is created on first access.
                val downloads = DownloadFlows.download(targetKey, itemKey, project.assetDirLazy.value as File)
                val action = DownloadProgressBlock(
                    fourthCapture as HashMap<*, *>,
                    itemKey,
                    fifthCapture as CompletionSignal,
                    null,
                    8
                )
                // Each download emission goes to the progress block with the shared map, the item
                // key and the completion signal. This body suspends until the download flow ends.
                FlowCalls.collectEach(downloads, action)
                Unit
            }

            9 -> {
                val uploader = fourthCapture as LocalVideoUploader
                val task = thirdCapture as LocalVideoTask
                val workDir = task.workDir()
                val videoPath = task.videoPath
                val posterPath = "$workDir/poster.png"
                // The poster is written into workDir before the directory is listed below. So when
                // a frame is extracted, poster.png is also queued as an upload entity. When
                // extractFrame returns null, no poster file is written.
                val poster = VideoFrames.extractFrame(MediaMetadataRetriever(), videoPath)
                if (poster != null) {
                    VideoFrames.saveBitmap(poster, posterPath)
                }
                val entities = ArrayList<UploadTaskEntity>()
                val videoEntity = UploadTaskEntity()
                videoEntity.state = VideoTaskState.Init.toString()
                videoEntity.task = task
                videoEntity.filePath = task.videoPath
                entities.add(videoEntity)
                // The video entity always comes first. list() gives null when workDir does not
                // exist or cannot be read, and then only the video entity is queued.
                val fileNames = File(workDir).list()
                if (fileNames != null) {
                    for (fileName in fileNames) {
                        val entity = UploadTaskEntity()
                        entity.state = VideoTaskState.Init.toString()
                        entity.task = task
                        entity.filePath = "$workDir/$fileName"
                        entities.add(entity)
                    }
                }
                // The entity list is attached to the task before the insert, so the task and its
                // uploads are stored together.
                task.uploadTasks = entities.toList()
                AppLog.d(LocalVideoUploader.TAG, "save local video upload task")
                // The completion signal is completed only after the insert returns. A waiter on
                // that signal can therefore rely on the task being stored.
                UploadTaskStore.insert(uploader.database.taskDao(), task)
                (fifthCapture as CompletionSignal).complete(Unit)
                Unit
            }

            10 -> {
                val session = firstCapture as TextFieldSession
                // Layout changes come from a snapshot flow that reads the state in fifthCapture.
                // The collector drives the session with the input, editor and options.
                try {
                    val layouts = SnapshotFlows.of(StateReadBlock(fifthCapture as MutableValueState, 1))
                    val collector = SessionLayoutCollector(
                        session,
                        secondCapture as SessionInput,
                        thirdCapture as SessionEditor,
                        fourthCapture as SessionOptions,
                        2
                    )
                    layouts.collect(collector)
                } finally {
                    // The session is released in finally, whether collection ends normally, fails
                    // or is cancelled.
                    TextFieldSessions.release(session)
                }
                Unit
            }

            11 -> {
                val bringIntoView = firstCapture as BringIntoViewHandle
                val content = secondCapture as TextFieldContent
                val delegate = (thirdCapture as TextFieldSession).delegate
                val layout = (fourthCapture as LayoutResultHolder).value
                val mapper = fifthCapture as OffsetMapper
                // The selection end is mapped from original text to transformed text, because the
                // layout is measured on the transformed text.
                val offset = mapper.originalToTransformed(TextRanges.end(content.selection))
                // Example for text of length 3: offset 1 uses cursorRect(1), and offset 3 (the
                // end) falls back to cursorRect(2). Only offset 0 on empty text uses the default
                // rect of width 1 and one line's height.
                val rect = if (offset < layout.layoutInput.text.plain.length) {
                    layout.cursorRect(offset)
                } else if (offset != 0) {
                    layout.cursorRect(offset - 1)
                } else {
                    // Packed size: the low 32 bits hold the height of a default line
                    val height = (TextMeasure.defaultTextSize(delegate.style, delegate.density, delegate.fontResolver)
                        and 0xffffffffL).toInt().toFloat()
                    BoundsRect(0.0f, 0.0f, 1.0f, height)
                }
                bringIntoView.bringIntoView(rect)
                Unit
            }

            12 -> {
                // Every state change happens only when flag is true. With flag false the body just
                // returns Unit.
                if (flag) {
                    (fifthCapture as MutableValueState).value = null
                    PlayerUiStates.setControlsShown(secondCapture as MutableValueState, true)
                    PlayerUiStates.setMenuShown(thirdCapture as MutableValueState, false)
                    PlayerUiStates.setSheetShown(fourthCapture as MutableValueState, false)
                    val model = firstCapture as VideoPlayerViewModel
                    // The overlay is replaced by a copy with its middle field set to false,
                    // keeping media and position. A null overlay stays null.
                    val overlayState = model.playerUi.overlayState as ValueStateImpl
                    val overlay = overlayState.value as PlayerOverlay?
                    overlayState.value = if (overlay != null) {
                        PlayerOverlay(overlay.media, false, overlay.position)
                    } else {
                        null
                    }
                }
                Unit
            }

            13 -> {
                val handler = thirdCapture as InvitationHandler
                val inviteId = fourthCapture as String
                val targetId = fifthCapture as String
                // A failing reply is swallowed by runCatching and its result is ignored, so this
                // body never throws for a reply error.
                runCatching { handler.service.reply(targetId, "reject", inviteId) }
                Unit
            }

            14 -> {
                val hints = secondCapture as List<RegionHint?>
                val selection = firstCapture as SelectionState
                val options = fifthCapture as ValueState
                // Ready is true only when options exist and no hint is null. An empty hint list
                // counts as all non-null.
                val ready = (options.value as List<*>).isNotEmpty() && hints.all { it != null }
                // The first update clears the selected id and publishes readiness before the match
                // suspends. The second update sets the matched id and marks it when the confidence
                // is UNKNOWN.
                selection.update(null, ready)
                val candidates = (options.value as List<ChannelOption>).map { ChannelOptions.toCandidate(it) }
                val match = MatchService.match(thirdCapture as Context, candidates, hints) as ChannelMatch
                // The option state becomes the option whose id equals the match id. If no option
                // matches, it becomes null.
                selection.update(match.id, match.confidence == MatchConfidence.UNKNOWN)
                (fourthCapture as MutableValueState).value =
                    (options.value as List<ChannelOption>).firstOrNull { it.id == match.id }
                Unit
            }

            15 -> {
                val producer = receiver as ProducerScopeRef
                val block = LifecycleCollectBlock(
                    fourthCapture as CoroutineContext,
                    fifthCapture as DataFlow,
                    producer,
                    null,
                    9
                )
                LifecycleRepeat.repeatAtLeast(secondCapture as LifecycleRef, thirdCapture as LifecycleStage, block)
                Unit
            }

            16 -> {
                val selectedId = fourthCapture as MutableValueState
                val loadStates = fifthCapture as MutableValueState
                val item = secondCapture as ResourceItem
                val loader = firstCapture as ResourceLoader
                // load suspends until the download ends, and the progress block writes per-item
                // state into loadStates during loading.
                val loaded = loader.load(item.source.url, LoadProgressBlock(item, loadStates, 2)) as Boolean
                if (loaded) {
                    LoadStates.put(loadStates, item.id, LoadSucceeded)
                    // If this item is the selected one, the selection is cleared and onLoaded is
                    // called. Any other selected id, or null, is kept and no callback runs.
                    val selected = selectedId.value as String?
                    val isSelected = selected == item.id
                    selectedId.value = if (!isSelected) selected else null
                    if (isSelected) {
                        (thirdCapture as ResourceCallbacks).onLoaded(item)
                    }
                } else {
                    LoadStates.put(loadStates, item.id, LoadFailed)
                }
                Unit
            }

            17 -> {
                val writer = receiver as WriterScope
                (secondCapture as ContentLogger).logContent(
                    thirdCapture as DataFlow,
                    fourthCapture as ContentTypeInfo,
                    fifthCapture as Charset,
                    writer
                )
                Unit
            }

            18 -> {
                val activity: Activity = fourthCapture as LinkExtractorActivity
                val extracting = fifthCapture as MutableValueState
                val context = thirdCapture as Context
                // The extracting flag surrounds the suspending extractLink call so the UI can show
                // a busy state.
                extracting.value = true
                val result = (firstCapture as LinkExtractViewModel).extractLink(secondCapture as String) as ExtractResult
                extracting.value = false
                // Unsupported and failed results only show a toast. Only a success returns
                // RESULT_OK with the project id and finishes the activity. Any other result type
                // throws.
                when {
                    result == ExtractUnsupported -> Toasts.show(context, R.string.toast_extract_link_unsupported)
                    result == ExtractFailed -> Toasts.show(context, R.string.toast_extract_link_failed)
                    result is ExtractSucceeded -> {
                        Toasts.show(context, R.string.toast_extract_link_successful)
                        val intent = Intent()
                        intent.putExtra("projectId", result.project.id)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            // The longer bodies live in private helpers. Each helper reads the same capture slots
            // as an inline case would.
            19 -> logRequestBody()
            20 -> syncSelectedEntry()
            21 -> runBackTransition(receiver)
            22 -> reportConversion()
            23 -> extractAudio()
            24 -> writeAsrResult()

            25 -> {
                val target = firstCapture as SceneRenderTarget
                // The target is passed twice, and the last argument is true exactly when the
                // overlay in fifthCapture is non-null. This body returns whatever run returns.
                val task = SceneRenderTask(
                    target,
                    (secondCapture as SceneSpec).content.items,
                    0,
                    target,
                    thirdCapture as SceneOptions,
                    fourthCapture as SceneCallback,
                    (fifthCapture as SceneOverlay?) != null
                )
                task.run()
            }

            26 -> renderImage()
            27 -> runRecomposer(receiver)
            28 -> uploadImage()

            else -> {
                // associateBy keeps the last record for a repeated id. So recordsById holds one
                // record per id, while items keeps every record.
                val records = thirdCapture as ArrayList<SourceRecord>
                val recordsById = records.associateBy { it.id }
                // checkNotNull throws IllegalStateException when a record's type key is not known
                // to SourceType. That stops the whole resolve.
                val items = records.map { SourceItem(checkNotNull(SourceType.fromKey(it.typeKey)), it.id, it.label) }
                val holder = EngineHolder(MatchService.defaultEngine)
                holder.resolveItems(
                    items,
                    fourthCapture as List<*>,
                    ScopedBlock(fifthCapture as Context, recordsById, null, 29)
                )
            }
        }
    }

    /**
     * Case 19. It appends the request body between BODY START and BODY END markers and always logs
     * and closes the request log.
     */
    private suspend fun logRequestBody(): Any? {
        val callLog = fifthCapture as HttpCallLog
        val builder = fourthCapture as StringBuilder
        try {
            val channel = secondCapture as BodyChannel
            val charset = thirdCapture as Charset
            // A failed read produces null, and a placeholder line is logged instead, so a body
            // read error never stops the log.
            val text = try {
                BytePackets.readText(BodyChannels.readRemaining(channel) as BytePacket, charset)
            } catch (e: Throwable) {
                null
            }
            builder.append("BODY START")
                .append('\n')
                .append(text ?: "[request body omitted]")
                .append('\n')
                .append("BODY END")
        } finally {
            // These calls run in finally, so the request log is written and closed even if reading
            // is cancelled.
            callLog.logRequest(builder.toString())
            callLog.closeRequestLog()
        }
        return Unit
    }

    private suspend fun syncSelectedEntry(): Any? {
        val selected = fifthCapture as MutableValueState
        val entries = thirdCapture as List<ListEntry>
        val firstId = entries.firstOrNull()?.id
        // Example with entries a, b, c: if b is selected, the list scrolls to the top and a
        // becomes selected. If x is selected but is not in the list, there is no scroll and a is
        // still selected. An empty list sets the selection to null.
        val current = selected.value as String?
        if (current != null && firstId != null && firstId != current && entries.any { it.id == current }) {
            (fourthCapture as ScrollableListState).scrollToItem(0, 0)
        }
        selected.value = firstId
        return Unit
    }

    private suspend fun runBackTransition(receiver: Any?): Any? {
        val progress = thirdCapture as ProgressValue
        val inProgress = fourthCapture as MutableValueState
        val navigator = secondCapture as TransitionNavigator
        val backStack = fifthCapture as ValueState
        val events = receiver as DataFlow
        // Case 21. It resets progress to 0 before preparing transitions, so a previous gesture's
        // value is not reused.
        progress.set(0.0f)
        // The back stack needs at least two entries, because both the top entry and the entry
        // below it get a transition prepared.
        val current = (backStack.value as List<BackStackEntryRef>).lastOrNull()!!
        navigator.prepareTransition(current)
        val entries = backStack.value as List<BackStackEntryRef>
        navigator.prepareTransition(entries[(backStack.value as List<*>).size - 2])
        // Only a normal end of the back event flow pops the top entry, without the second option.
        // inProgress is cleared first.
        try {
            events.collect(BackProgressCollector(5, inProgress, progress))
            inProgress.value = false
            navigator.pop(current, false)
        } catch (e: CancellationException) {
            // On cancellation the gesture is abandoned: inProgress is cleared, no pop happens, and
            // the exception is not rethrown.
            inProgress.value = false
        }
        return Unit
    }

    /**
     * Case 22. Only the three listed event names map to a conversion event. Any other name is
     * ignored without reporting.
     */
    private suspend fun reportConversion(): Any? {
        val eventName = thirdCapture as String
        val event = when (eventName) {
            "install" -> ConversionEvent.Activate
            "MembershipPaymentSuccess" -> ConversionEvent.Iap
            "RegistrationSuccess" -> ConversionEvent.Register
            else -> null
        }
        if (event != null) {
            (fourthCapture as ConversionReporter).report(event, fifthCapture as String)
        }
        return Unit
    }

    /**
     * Case 23. It extracts the audio into a temp m4a file, then renames the file after a hash of
     * the audio track. It returns the path and hash, or null on failure.
     */
    private suspend fun extractAudio(): Any? {
        val holder = fifthCapture as EngineHolder
        val source = fourthCapture as String
        Log.d(
            "packaging_template_asset",
            "\u97f3\u9891\u5265\u79bb\u5f00\u59cb\uff1asourceType=" +
                (if (source.startsWith("content://")) "content" else "file")
        )
        val appContext = RecorderApp.instance.applicationContext
        val cacheDir = File(appContext.cacheDir, "packaging_template")
        cacheDir.mkdirs()
        // The temp file is created before extraction, so every failure path below has to delete
        // it.
        val tempFile = File.createTempFile("audio_", ".m4a", cacheDir)
        val state = (holder.engine as AudioExtractor)
            .extract(source, tempFile.absolutePath, AudioContainer.M4A) as ExtractState
        if (state == ExtractDone) {
            val extractor = MediaExtractor()
            // Hash of the audio track's format and raw samples, used as the cache file name
            val hash = try {
                if (source.startsWith("content://")) {
                    extractor.setDataSource(appContext, Uri.parse(source), null)
                } else {
                    extractor.setDataSource(source)
                }
                // The first track whose mime starts with audio/ is used. A source without one
                // throws inside the try, and the extractor is still released.
                val trackIndex = (0 until extractor.trackCount).firstOrNull {
                    val mime = extractor.getTrackFormat(it).getString("mime")
                    mime != null && mime.startsWith("audio/")
                } ?: throw IllegalStateException("\u97f3\u9891\u8f68\u4e0d\u5b58\u5728")
                val format = extractor.getTrackFormat(trackIndex)
                val mime = requireNotNull(format.getString("mime"))
                // Missing sample rate or channel count is hashed as 0. Codec config buffers are
                // duplicated, so reading them does not move the format's own buffer.
                val sampleRate = if (format.containsKey("sample-rate")) format.getInteger("sample-rate") else 0
                val channelCount = if (format.containsKey("channel-count")) format.getInteger("channel-count") else 0
                val csd0 = if (format.containsKey("csd-0")) {
                    format.getByteBuffer("csd-0")?.duplicate()?.let { buffer ->
                        ByteArray(buffer.remaining()).also { buffer.get(it) }
                    }
                } else {
                    null
                }
                val csd1 = if (format.containsKey("csd-1")) {
                    format.getByteBuffer("csd-1")?.duplicate()?.let { buffer ->
                        ByteArray(buffer.remaining()).also { buffer.get(it) }
                    }
                } else {
                    null
                }
                // The hasher starts from mime, rate, channels and the codec config bytes. Two
                // files with the same samples but a different format therefore get different
                // hashes.
                val hasher = AudioTrackHasher(mime, sampleRate, channelCount, listOfNotNull(csd0, csd1))
                val digest = hasher.digest as MessageDigest
                extractor.selectTrack(trackIndex)
                // The read buffer uses the track's max-input-size. When that key is absent it uses
                // 262144 bytes.
                val buffer = ByteBuffer.allocate(
                    if (format.containsKey("max-input-size")) format.getInteger("max-input-size") else 262144
                )
                do {
                    buffer.clear()
                    val size = extractor.readSampleData(buffer, 0)
                    // A negative size means there are no more samples, and the loop also ends when
                    // advance returns false.
                    if (size < 0) break
                    val sample = ByteArray(size)
                    buffer.position(0)
                    buffer.limit(size)
                    buffer.get(sample)
                    hasher.addSampleSize(size)
                    digest.update(sample)
                } while (extractor.advance())
                // The hash is the digest bytes joined as text by the formatter, with no separator.
                digest.digest().joinToString("", transform = HexByteFormatter(13) as (Byte) -> CharSequence)
            } finally {
                extractor.release()
            }
            val target = File(cacheDir, "$hash.m4a")
            // The rename can fail, for example when the target already exists. In that case the
            // temp file is copied over the target with overwrite and then deleted.
            if (!tempFile.renameTo(target)) {
                tempFile.copyTo(target, true)
                tempFile.delete()
            }
            Log.d(
                "packaging_template_asset",
                "\u97f3\u9891\u5265\u79bb\u5b8c\u6210\uff1ahashPrefix=" + hash.take(12) + " bytes=" + target.length()
            )
            return ExtractedAudio(target.absolutePath, hash)
        }
        // When extraction does not return ExtractDone, the temp file is removed, the state is
        // logged and reported, and null is returned.
        tempFile.delete()
        Log.w("packaging_template_asset", "\u97f3\u9891\u5265\u79bb\u5931\u8d25\uff1astate=$state")
        ErrorReports.report(state, "\u97f3\u9891\u5206\u79bb\u5931\u8d25: ")
        return null
    }

    private suspend fun writeAsrResult(): Any? {
        val projectId = fourthCapture as Long
        val activity = thirdCapture as PackagingTemplateAsrActivity
        val asrResult = fifthCapture as AsrResult
        // Case 24. Any exception from applying the ASR result is caught. The method returns true
        // on success and false on failure.
        val result = runCatching {
            activity.applyAsrResult(projectId, asrResult)
            Unit
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            StringOutlines.appendAndLog(
                StringBuilder("ASR \u7ed3\u679c\u5199\u5165\u5de5\u7a0b\u5931\u8d25\uff1aprojectId=")
                    .append(projectId)
                    .append(" cause=")
                    .append(error::class.simpleName)
                    .append("\n"),
                error.stackTraceToString(),
                "packaging_template_asr"
            )
        }
        // The failure log contains the project id, the exception's simple class name and the full
        // stack trace.
        return result.isSuccess
    }

    /**
     * Case 26. It builds the render task from the image spec's items starting at index 0. The last
     * argument is true when a bitmap was given.
     */
    private suspend fun renderImage(): Any? {
        val target = firstCapture as ImageRenderTarget
        val task = ImageRenderTask(
            target,
            (secondCapture as ImageSpec).items,
            0,
            target,
            thirdCapture as ImageOptions,
            fourthCapture as ImageCallback,
            (fifthCapture as Bitmap?) != null
        )
        return task.run(target)
    }

    /**
     * Case 27. It claims the runner for the current job, registers an apply observer and joins the
     * shared set of running runners. It then runs the scoped loop and undoes all of this in
     * finally.
     */
    private suspend fun runRecomposer(receiver: Any?): Any? {
        val job = Jobs.currentJob((receiver as ScopeRef).coroutineContext)
        val runner = thirdCapture as RecomposeRunner
        // All checks and the job claim happen under stateLock, so two callers cannot both see no
        // job and both start.
        synchronized(runner.stateLock) {
            val cause = runner.closeCause
            if (cause != null) throw cause
            // A closed runner rethrows its close cause. A state at or below ShuttingDown, or an
            // existing job, fails with IllegalStateException.
            if ((runner.stateFlow.value as RunnerState) <= RunnerState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (runner.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            runner.runnerJob = job
            runner.refreshStateLocked()
        }
        val observer = ApplyObserverBlock(17, runner)
        // Advances snapshot state with a no-op action before the observer is added. The observer
        // list is replaced under its lock rather than changed in place.
        SnapshotRegistry.advance(SnapshotRegistry.noOpAction)
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + observer
        }
        val handle = ObserverHandle(5, observer)
        val info = runner.info
        // Append this runner to the shared ordered set of running recomposers
        do {
            val running = RecomposeRunner.runningRunners
            val current = running.value as OrderedSet
            val links = current.links
            // Example: with an empty set, info becomes both first and last, with END links on both
            // sides. With set A, A's next becomes info and info gets previous A and next END. If
            // info is already present, the set is kept unchanged and the loop ends without a
            // write.
            val updated = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                OrderedSet(info, info, links.put(info, SetLinks(RunnerInfo.END, RunnerInfo.END)))
            } else {
                val last = current.last
                val lastLinks = links.get(last)!! as SetLinks
                OrderedSet(
                    current.first,
                    info,
                    links.put(last, SetLinks(lastLinks.previous, info)).put(info, SetLinks(last, RunnerInfo.END))
                )
            }
        } while (current !== updated && !running.compareAndSet(current, updated))
        try {
            // Known compositions are taken under the lock and fully invalidated before the loop
            // starts, so the first frame recomposes everything.
            val compositions = synchronized(runner.stateLock) { runner.takeKnownCompositions() }
            for (i in 0 until compositions.size) {
                (compositions[i] as TrackedComposition).invalidateAll()
            }
            ScopeRunner.runScoped(ScopedBlock(fourthCapture as RecomposeContext, fifthCapture as FrameSource, null, 14))
        } finally {
            // Cleanup runs even on failure or cancellation. The job is cleared only if it is still
            // this job, so a later runner's claim is left intact.
            handle.dispose()
            synchronized(runner.stateLock) {
                if (runner.runnerJob === job) {
                    runner.runnerJob = null
                }
                runner.refreshStateLocked()
            }
            // Removes this runner's info from the shared running set, undoing the insert above.
            RunnerRegistry.removeRunning(runner.info)
        }
        return Unit
    }

    /**
     * Case 28. It returns a Result rather than throwing. A missing current user makes the userId!!
     * fail, and that failure is captured in the Result.
     */
    private suspend fun uploadImage(): Any? {
        val uploader = thirdCapture as ImageUploader
        val uri = fourthCapture as Uri
        val onProgress = fifthCapture as Function1<*, *>
        return runCatching {
            val userId = UserSession.currentUser?.id
            uploader.upload(uri, userId!!, UploadKind.SingleImg, onProgress) as String
        }
    }
}
