/*
 * Routes one callback argument to a handler chosen by the kind byte. The handlers cover camera
 * layout updates, serializer descriptor setup, file transfer, packaging-template video checks,
 * player view creation and release, script screens, login and membership navigation, composition
 * shutdown, and slider and progress math. Each call casts both the captured receiver and the input
 * to the types its branch expects, so pairing a kind with a mismatched receiver or input throws a
 * ClassCastException. Most branches act by side effect and return Unit. Kinds 6 and 15 return a
 * DisposeAction, kind 9 returns a player view, kind 11 returns a string and kind 27 returns a
 * Boolean.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.LoginActivity
import com.rennovel.vlogger.android.activity.PopularScriptListActivity
import com.rennovel.vlogger.android.activity.PopularScriptUseDetailActivity
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.MembershipSourceParser
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateAsrActivity
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateDetailActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.view.RotatableConstraintLayout
import com.rennovel.vlogger.android.view.control.RecordVideoSettingsControlView
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlin.text.isBlank

/**
 * Single-argument callback that runs one of several handlers, selected by [kind],
 * against the captured [receiver].
 */
class ActionDispatcher7(val kind: Byte, val receiver: Any?) : Function1<Any?, Any?> {

/**
 * Builds the kind 8 dispatcher, which turns a drag distance into whole slider steps; only the
 * handler is kept as the receiver.
 */
constructor(handler: StepSliderDragHandler, owner: SliderDragOwner) : this(8, handler)

/**
 * Any kind outside 0 through 28 falls into the final branch, which treats the receiver as
 * NormalizedProgress and the input as a Float.
 */
override operator fun invoke(input: Any?): Any? {
    when (kind.toInt()) {
        0 -> {
            val self = receiver as CameraFragment
            val state = input as PreviewLayout
            val cameraPreviewViewModel = self.previewViewModel()
            val cameraPreview = cameraPreviewViewModel.cameraPreview
            // When no preview exists yet, the layout is stored in pendingLayout rather than
            // dropped. In any mode other than NON_AI_MODE the layout is left unchanged and only a
            // message is logged.
            if (cameraPreview != null) {
                if (cameraPreview.mode != CameraMode.NON_AI_MODE) AppLog.message(LogModule.Camera, "current is AI mode, so don't need update layout.")
                else cameraPreview.layoutController().updateLayout(state)
            } else {
                cameraPreviewViewModel.pendingLayout = state
            }
            return Unit
        }
        1 -> {
            val self = receiver as AnnotatedSerializer
            val obj = input as DescriptorBuilder
            // Replaces the builder's annotation list with the serializer's annotations.
            obj.annotations = (self.annotations as List<Annotation>)
            return Unit
        }
        2 -> {
            val self = receiver as ClickTarget
            // The clicked view is only type-checked; what happens depends solely on the receiver.
            input as View
            self.onClick()
            return Unit
        }
        3 -> {
            val self = receiver as FileTransferHandler
            val fileSource = FileSources.sourceOf(input as File)
            // The whole file is read into the buffer and sent as one byte array, but only when a
            // channel is present. The file source is closed afterwards on both paths.
            val buffer = DataBuffer()
            val channel = self.channel
            if (channel != null) {
                buffer.writeAll(fileSource)
                channel.send("", buffer.readBytes(buffer.size))
            }
            fileSource.close()
            // The channel is read again instead of reusing the first value, so the FINISH status
            // task goes to whichever channel is set at this point. Nothing is launched when no
            // channel is set.
            val channel2 = self.channel
            if (channel2 != null) {
                CoroutineLaunchers.launch(channel2.scope, AppDispatchers.background, TransferStateTask(TransferStatus.FINISH, channel2, "", null, 14), 2)
            }
            return Unit
        }
        4 -> {
            val self = receiver as PackagingTemplateDetailActivity
            // Each handled result leads to one screen action: an accepted video opens the ASR
            // screen, a rejected one shows a toast, a passed entitlement opens the album, and a
            // failed request shows a network error.
            when (val effect = input as TemplateVideoCheckResult) {
                is VideoAccepted -> {
                    val videoInfo = effect.videoInfo
                    val sourceCategory = effect.sourceCategory
                    val template = effect.template
                    // A null category is logged as none but is passed to the intent as null.
                    val categoryLabel = sourceCategory ?: "none"
                    val width = videoInfo.width
                    val height = videoInfo.height
                    Log.d("packaging_template_detail", "[PT352] 视频比例通过，进入 ASR：templateId=${template.id} sourceCategory=$categoryLabel video=${width}x$height")
                    val sourceVideoUri = videoInfo.filePath
                    val intent = Intent(self, PackagingTemplateAsrActivity::class.java)
                    // The template is sent as a JSON string encoded with its own serializer, so
                    // reading it back needs that same serializer.
                    intent.putExtra("packaging_template_asr_template", JsonCodec.instance.encode(PackagingTemplate.serializer(), template))
                    intent.putExtra("packaging_template_asr_video_uri", sourceVideoUri)
                    intent.putExtra("packaging_template_asr_source_category", sourceCategory)
                    self.startActivity(intent)
                }
                is VideoRejected -> {
                    val maxDurationMs = effect.maxDurationMs
                    val limitReason = effect.limit
                    val message = when (limitReason) {
                        VideoLimit.DURATION ->
                            String.format(
                                self.getString(R.string.error_video_over_maximum_length),
                                ((maxDurationMs ?: 1800000L) / 60000).toString(),
                            )
                        VideoLimit.SIZE ->
                            String.format(
                                self.getString(R.string.toast_fast_edit_video_over_maximum_size),
                                "1080",
                            )
                        VideoLimit.FORMAT -> self.getString(R.string.packaging_template_toast_video_format_not_supported)
                    }
                    Log.w("packaging_template_detail", "详情页视频限制拦截：limit=$limitReason maxDurationMs=$maxDurationMs")
                    // The message is posted through runOnUiThread, so the toast is shown on the
                    // main thread whatever thread delivered the result.
                    self.runOnUiThread(UiThreadTask(self, message, 27))
                }
                is EntitlementPassed -> {
                    // Nothing happens here when no album action has been set.
                    Log.d("packaging_template_detail", "权益校验通过，打开系统相册")
                    (self.openAlbumAction)?.invoke()
                }
                is RequestFailed -> {
                    Log.w("packaging_template_detail", "详情页请求失败")
                    val networkErrorText = self.getString(R.string.packaging_template_toast_network_error)
                    self.runOnUiThread(UiThreadTask(self, networkErrorText, 27))
                }
            }
            return Unit
        }
        5 -> {
            val self = receiver as PackagingTemplateDetailController
            // A null result means picking was cancelled, and the branch ends after logging.
            val videoResult = input as PickedVideo?
            if (videoResult == null) {
                Log.d("packaging_template_detail", "相册取消选择")
                return Unit
            }
            val filePath = videoResult.path
            // Missing dimensions become 0, so the ratio check below sees 0x0 when the size is
            // unknown.
            val width = videoResult.width ?: 0
            val height = videoResult.height ?: 0
            val pathPresent = !(filePath == null || filePath.isBlank())
            Log.d("packaging_template_detail", "相册返回视频：${width}x$height pathPresent=$pathPresent")
            // Seconds are converted to whole milliseconds by truncation: 12.5 s gives 12500 and
            // 0.0004 s gives 0. A missing duration stays null.
            val durationMs = videoResult.durationSeconds?.let { (it.toDouble() * 1000.0).toLong() }
            val mimeType = videoResult.mimeType
            // A null path is replaced so that VideoInfo always holds a path value. The pathPresent
            // flag logged above also treats blank paths as absent.
            val videoInfo = VideoInfo(
                filePath = filePath ?: "",
                width = width,
                height = height,
                durationMs = durationMs,
                mimeType = mimeType,
            )
            val state = self.uiState.value as DetailUiState
            val template = state.currentTemplate()
            // Without a current template, the picked video is ignored apart from the earlier log
            // line.
            if (template != null) {
                val validRatio = AspectRatios.isSupported(width, height)
                val stage = PackagingTemplateStage.DETAIL
                Log.d(PackagingTemplateLogTags.tagFor(stage), "详情页收到视频：templateId=${template.id} size=${width}x$height ratioAccepted=$validRatio")
                // A rejected ratio keeps the current template and only records the video in the UI
                // state; no check result is reported to onCheckResult.
                if (!validRatio) {
                    Log.d(PackagingTemplateLogTags.tagFor(stage), "详情页视频比例不通过，保留当前模板")
                    // Retry until the new state is stored without a concurrent change in between.
                    while (true) {
                        val current = self.uiState.value
                        val updated = (current as DetailUiState).copy(pickedVideo = videoInfo)
                        if (self.uiState.compareAndSet(current, updated)) break
                    }
                } else {
                    val tier = MembershipTiers.current()
                    // A non-null limit means the video fails on size, duration or format for the
                    // current membership tier.
                    val limit = VideoLimits.check(width, height, durationMs, mimeType, tier)
                    if (limit != null) {
                        Log.d(PackagingTemplateLogTags.tagFor(stage), "详情页视频限制不通过：limit=$limit durationMs=$durationMs mime=$mimeType")
                        // The duration cap sent with a rejection depends on tier: 180000 ms (3
                        // minutes) for FREE and 1800000 ms (30 minutes) otherwise. Limits other
                        // than DURATION carry null.
                        val freeDuration = if (tier == MembershipTier.FREE) 180000L else 1800000L
                        self.onCheckResult.invoke(VideoRejected(
                            limit,
                            if (limit == VideoLimit.DURATION) freeDuration else null,
                        ))
                    } else {
                        val sourceCategory = self.sourceCategory
                        Log.d(PackagingTemplateLogTags.tagFor(stage), "[PT352] 详情页视频校验通过，进入包装 ASR：sourceCategory=$sourceCategory")
                        self.onCheckResult.invoke(VideoAccepted(
                            template,
                            videoInfo,
                            if (sourceCategory.isBlank()) null else sourceCategory,
                        ))
                    }
                }
            }
            return Unit
        }
        6 -> {
            val self = receiver as TemplateScreenState
            input as EffectScope
            // Installs a new callback in the shared PackagingTemplateEvents listener slot,
            // replacing any previous one. The returned DisposeAction serves as the effect's
            // cleanup.
            PackagingTemplateEvents.listener = EventCallback(8.toByte(), self)
            return DisposeAction(19, self)
        }
        7 -> {
            val self = receiver as ItemSelectionHandler
            self.select((input as SelectionEvent).item)
            return Unit
        }
        8 -> {
            val self = receiver as StepSliderDragHandler
            val dragDelta = input as Float
            val sliderUiState = self.sliderState

            // The drag distance becomes a whole number of steps, rounded to the nearest. A 45 px
            // drag over 20 px steps gives 2.25, so 2 steps. A zero step width gives no movement
            // instead of a division by zero.
            val deltaSteps = (if (sliderUiState.stepWidth() != 0) dragDelta / sliderUiState.stepWidth() else 0f).roundToInt()
            val currentStep = sliderUiState.currentStep()
            // For example, step 3 plus 2 gives 5, which clampStep then keeps within the slider's
            // range before it is published.
            val nextStep = sliderUiState.clampStep(currentStep + deltaSteps)
            sliderUiState.selectedStep.update(nextStep)
            return Unit
        }
        9 -> {
            val self = receiver as VideoScaleMode
            val context = input as Context
            // CROP inflates a player view defined in a layout and makes it match its parent in
            // both dimensions (-1 is MATCH_PARENT). Other modes build a plain StyledPlayerView.
            // Both kinds of view hide the controller and keep the last frame across player resets.
            return if (self == VideoScaleMode.CROP) {
                val inflate = LayoutInflater.from(context).inflate(com.rennovel.vlogger.android.player.R.layout.player_texture_player_view, null as ViewGroup?)
                val view = inflate as StyledPlayerView
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view
            } else {
                StyledPlayerView(context)
            }.apply {
                setUseController(false)
                setKeepContentOnPlayerReset(true)
            }
        }
        10 -> {
            val self = receiver as PlayerViewBinder
            val playerView = input as StyledPlayerView
            // Only the view currently bound is detached, so releasing an old view cannot unbind
            // the player from a newer one.
            if (self.attachedView == playerView) {
                playerView.setPlayer(null)
                self.attachedView = null
            }
            return Unit
        }
        11 -> {
            val self = receiver as TypeDescriptor
            val num = input as Int
            // Produces a line such as name: kotlin.String for the element at the given index.
            return (self.elementName(num) + ": ") + self.elementDescriptor(num).serialName()
        }
        12 -> {
            val self = receiver as BaseClassSerializer
            val obj = input as DescriptorBuilder
            BuiltinSerializers.forString(String.Companion)
            // The descriptor gets two elements: type as a string, and value as a contextual
            // element whose serial name wraps the base class's simple name, as in
            // kotlinx.serialization.Polymorphic<Shape>.
            obj.addElement("type", PrimitiveDescriptors.STRING)
            obj.addElement("value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + self.baseClass.simpleName + ">", SerialKinds.CONTEXTUAL, arrayOf<TypeDescriptor>()))
            obj.annotations = (self.annotations)
            return Unit
        }
        13 -> {
            val self = receiver as PopularScriptListActivity
            val str = input as String
            val launcher = self.scriptDetailLauncher
            // The script id is passed as extra_script_id. The detail screen is started through the
            // registered launcher, so its result comes back to this list.
            val intent = Intent(self, PopularScriptUseDetailActivity::class.java).putExtra("extra_script_id", str)
            launcher.launch(intent)
            return Unit
        }
        14 -> {
            val self = receiver as PopularScriptUseDetailActivity
            val str = input as String
            // -1 is Activity.RESULT_OK; the chosen text is returned under result_text and the
            // screen then closes.
            self.setResult(-1, Intent().putExtra("result_text", str))
            self.finish()
            return Unit
        }
        15 -> {
            val self = receiver as DisposableHost
            input as EffectScope
            return DisposeAction(21, self)
        }
        16 -> {
            val self = receiver as PaywallHost
            val str = input as String
            AppLog.format(LogModule.App, "📊 PW: openMembershipCenter=%s", str)
            val source = MembershipSourceParser.parse(str)
            // When the source string cannot be parsed, the source falls back to
            // ProhibitedLimitPopupShow.
            VipCenterNavigator.open(self, source ?: MembershipCenterPageVisit.Source.ProhibitedLimitPopupShow, null, 60)
            return Unit
        }
        17 -> {
            val self = receiver as SpeechInputFragment
            val str = input as String?
            val dialog = self.progressDialog
            dialog?.f(false, false)
            // A null or empty recognition result shows a toast instead of being applied.
            if (str == null || str.isEmpty()) {
                Toasts.show(self.context, R.string.speech_to_text_activity_stt_result_is_empty)
            } else {
                self.applyRecognizedText(str)
            }
            return Unit
        }
        18 -> {
            val self = receiver as ProjectTemplatePreviewFragment
            val uiState = input as LoadResult?
            if (uiState !is LoadSuccess) {
                if (uiState !is LoadFailure) {
                    return Unit
                }
                if (uiState.error.code() == 10004) {
                    val builder = DialogHelper.twoButtonDialog()
                    builder.onPositive = ProjectDialogAction(self, 0.toByte())
                    builder.onNegative = ProjectDialogAction(self, 1.toByte())
                    builder.build().show(self.getChildFragmentManager(), null as String?)
                    return Unit
                }
                val builder2 = DialogHelper.singleButtonDialog()
                builder2.onPositive = ProjectDialogAction(self, 2)
                builder2.build().show(self.getChildFragmentManager(), null as String?)
                return Unit
            }
            val data = uiState.data as Project
            val videoUrl = data.videoUrl
            val scriptItem = data.scriptItem
            LogHelper.logValue("video url ", videoUrl, self.logTag)
            // Without a video URL nothing is loaded into the player, but the page's text views are
            // still filled. When a URL is present it is treated as an HLS stream, set on the
            // shared player, marked to play when ready, and then prepared.
            if (videoUrl != null) {
                val exoPlayer = self.exoPlayer
                val parse = Uri.parse(videoUrl)
                val defaultDataSourceFactory = self.mediaDataSourceFactory
                val createMediaSource = HlsMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(parse))
                exoPlayer.setMediaSource(createMediaSource)
                val exoPlayer2 = self.exoPlayer
                exoPlayer2.setPlayWhenReady(true)
                val exoPlayer3 = self.exoPlayer
                exoPlayer3.prepare()
            }
            // The first child of the ViewPager2 is cast to its RecyclerView, and the page view
            // comes from that RecyclerView's layout manager for the view model's current position.
            // When that lookup yields null, every view update below is skipped.
            val descendant = (self.binding.viewPager as ViewPager2).getChildAt(0)
            val manager = descendant as RecyclerView
            val layoutManager = manager.layoutManager
            val view = layoutManager?.r(self.viewModel.currentPosition)
            val playerView: PlayerView? = view?.findViewById(R.id.player_view)
            if (playerView != null) {
                val exoPlayer4 = self.exoPlayer
                playerView.setPlayer(exoPlayer4)
            }
            val contentView = view?.findViewById<TextView>(R.id.textView_project_template_content)
            contentView?.setText(scriptItem.content)
            val infoView = view?.findViewById<TextView>(R.id.textView_project_template_info)
            if (infoView != null) {
                val context = self.requireContext()
                val length = scriptItem.content.length
                val charsPerMinute = self.charsPerMinute
                // This computes the reading time. For 250 characters at 200 per minute, minutes is
                // 1 and seconds is ceil(50 / 200 * 60) = 15. The seconds part is left out of the
                // tip when it is 0, and minutes are left out when under one minute.
                val minutes = length / charsPerMinute
                val seconds = ceil((((length % charsPerMinute).toFloat() * 1.0f) / charsPerMinute) * 60.0f).toInt()
                val tip = if (minutes > 0) {
                    if (seconds > 0)
                        String.format(context.getString(R.string.template_activity_script_text_item_tip_minutes_seconds), length, minutes, seconds)
                    else
                        String.format(context.getString(R.string.template_activity_script_text_item_tip_minutes), length, minutes)
                } else {
                    String.format(context.getString(R.string.template_activity_script_text_item_tip_seconds), length, seconds)
                }
                infoView.setText(tip)
            }
            return Unit
        }
        19 -> {
            val self = receiver as ProjectTemplateListFragment
            // Stops the pull-to-refresh spinner, replaces the adapter's items and redraws the
            // whole list. When no adapter is set, only the spinner changes.
            val list = input as List<*>
            (self.binding.swipeRefresh as SwipeRefreshLayout).setRefreshing(false)
            val adapter = self.adapter
            if (adapter != null) {
                adapter.items = list
            }
            adapter?.notifyDataSetChanged()
            return Unit
        }
        20 -> {
            val self = receiver as UserProfileViewModel
            // A null value starts an update for the logged-in user on the background dispatcher,
            // and does nothing when no one is logged in. A non-null value is passed to its own
            // update task with no dispatcher given.
            val num = input as Long?
            if (num == null) {
                val user = UserSession.currentUser
                if (user != null) {
                    CoroutineLaunchers.launchJob(LifecycleScopes.scopeOf(self), AppDispatchers.background, UpdateWithUserTask(self, user, null), 2)
                }
            } else {
                val verificationCode = num
                CoroutineLaunchers.launchJob(LifecycleScopes.scopeOf(self), null, UpdateWithValueTask(self, verificationCode, null), 3)
            }
            return Unit
        }
        21 -> {
            val self = receiver as BottomAnchoredItem
            // Places the item so its bottom meets the container's bottom: a container height of
            // 800 and an item height of 120 give a translation of 680.
            val placement = input as ItemPlacement
            // The low 32 bits of the packed size hold the second dimension as float bits.
            placement.setTranslationY(self.containerHeight.floatValue() - Float.fromBits(placement.packedSize.toInt()))
            return Unit
        }
        22 -> {
            val self = receiver as FragmentActivity
            input as View
            // Login state is prepared before the login screen is started.
            LoginFlow.prepare()
            self.startActivity(Intent(self, LoginActivity::class.java))
            return Unit
        }
        // Forwards the input unchanged to the sink.
        23 -> {
            (receiver as ValueSink).accept(input)
            return Unit
        }
        24 -> {
            val self = receiver as CompositionCoordinator
            // The completion cause, which may be null, is wrapped in one cancellation exception
            // that is used in both outcomes below.
            val th = input as Throwable?
            val cancellationException: CancellationException = Cancellations.create("Recomposer effect job completed", th)
            val lock = self.stateLock
            // This runs under the state lock. If an effect job is still present, the coordinator
            // moves to ShuttingDown, cancels the job, drops the pending continuation, and finishes
            // shutdown once the job completes. Otherwise it records the cause and moves straight
            // to ShutDown.
            synchronized(lock) {
                val effectJob = self.effectJob
                if (effectJob != null) {
                    self.state.updateState(null, CoordinatorState.ShuttingDown)
                    effectJob.cancel(cancellationException)
                    self.workContinuation = null
                    effectJob.invokeOnCompletion(CompletionTask(self, th, 21))
                } else {
                    self.closeCause = cancellationException
                    self.state.updateState(null, CoordinatorState.ShutDown)
                }
            }
            return Unit
        }
        25 -> {
            val self = receiver as RecordVideoSettingsControlView
            input as View
            val listener = self.listener
            // The tutorial opens only when a listener is attached, because the context comes from
            // the listener's fragment.
            if (listener != null) {
                val callbacks = listener as SettingsControlCallbacks
                val tutorialLauncher = WebViewActivity.tutorialLauncher
                val context = callbacks.fragment.requireContext()
                tutorialLauncher.openTutorial(context, TutorialTopic.BLUETOOTH_CONTROL, TutorialClickType.RegularTutorialClick)
            }
            return Unit
        }
        // Forwards the input, cast to ControlEvent, to the receiver.
        26 -> {
            (receiver as EventReceiver).handle(input as ControlEvent)
            return Unit
        }
        27 -> {
            val self = receiver as RotatableConstraintLayout
            val view = input as View
            // Returns true when any rotation is registered for the view's id, whatever its value.
            val containsKey = self.viewRotations.containsKey(view.getId())
            return containsKey
        }
        // Forwards the input, cast to ResultEvent, to the receiver.
        28 -> {
            (receiver as ResultHandler).onResult(input as ResultEvent)
            return Unit
        }
        else -> {
            val self = receiver as NormalizedProgress
            val scale = input as Float
            // Maps a value in -1..1 onto 0..1 and clamps the result. For example, 0 gives 0.5, -1
            // gives 0 and 1 gives 1, while 2 would give 1.5 and is clamped to 1.
            self.progress.updateState(null, (scale * 0.5f + 0.5f).coerceIn(0f, 1f))
            return Unit
        }
    }
}

}
