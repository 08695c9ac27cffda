/*
 * Runs one of thirty suspend blocks, chosen when invoke switches on the byte kind: kinds 0 to 28
 * each have their own block, and every other value runs the device-list download. Each block casts
 * first and second to the types it expects, and some also cast the arg passed to invoke. Both
 * captures are mutable fields, so a block sees whatever values they hold when invoke runs. Most
 * blocks return Unit. Others return whatever their delegated call produces, and this suspend
 * function passes that result on unchanged.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout
import com.pedro.rtplibrary.view.OpenGlView
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.activity.AuthFlowActivity
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.LoginMethod
import com.rennovel.vlogger.android.bi.LoginSuccess
import com.rennovel.vlogger.android.bi.OneKeyVendor
import com.rennovel.vlogger.android.bi.RegistrationSuccess
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.net.URL
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend blocks selected by [kind]; [first] and [second] hold the values each block captured.
 */
class StateMachineLambda(var first: Any?, var second: Any?, val kind: Byte) {

    /**
     * Leaves both captures null, which suits kinds whose blocks read neither one, such as 26 and
     * the default branch.
     */
    constructor(kind: Byte) : this(null, null, kind)

    /**
     * Sets only second, which matches kinds such as 5, 6, 7, 16, 18, 19 and 27 that read second
     * and arg but never first.
     */
    constructor(second: Any?, kind: Byte) : this(null, second, kind)

    /**
     * Only kinds 5, 6, 7, 16, 18, 19 and 27 read arg; the others ignore it. A capture or arg of
     * the wrong type makes the cast throw ClassCastException.
     */
    suspend operator fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val host = second as ResumeGate
                val event = first as EventPayload
                // Resume runs the host's hook and then completes its resumed signal. Pause swaps
                // in a new signal from exportSuggest, so the completed one is no longer held. Any
                // other event changes nothing.
                if (event == EventPayload.ON_RESUME) {
                    host.onResume()
                    host.resumed.complete(Unit)
                } else if (event == EventPayload.ON_PAUSE) {
                    host.resumed = exportSuggest.newSignal()
                }
                Unit
            }
            1 -> {
                // Kinds 1 to 3 share this shape: the holder's store gives a dao, the captured task
                // goes to the matching process method, and that method's result is returned.
                val store = (first as TaskHolder).store
                store.dao().processFetchTask(second as FetchTask)
            }
            2 -> {
                val store = (first as TaskHolder).store
                store.dao().processProjectTask(second as ProjectTaskManager)
            }
            3 -> {
                val store = (first as TaskHolder).store
                store.dao().processAutoRemoval(second as AutoRemovalTask)
            }
            // Applies the captured region to the captured editor state and returns Unit.
            4 -> {
                (first as RemovalEditorState).applyRegion(second as RemovalRegion)
                Unit
            }
            5 -> {
                // The scope holder arrives as arg, and only its content is handed to the captured
                // frame source.
                val holder = arg as CoroutineScopeHolder
                val source = second as DefaultVideoFrameSource
                source.accept(holder.content)
                Unit
            }
            6 -> {
                val support = arg as SavedStateSupport
                val loader = second as PresetAvatarLoader
                // Never resumes normally; only cancellation ends it.
                suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                    val waiter = CancellableWaiter(1, continuation.intercepted())
                    // Prepared before any registration, so the waiter exists before the notifier
                    // or the cancellation handler can refer to it.
                    waiter.prepare()
                    val registry = loader.registry
                    val source = registry.source
                    // The source is acquired before the notifier that wraps it is published in
                    // registry.current.
                    source.acquire()
                    val slotNotifier = SlotNotifier(registry, source)
                    registry.current.set(slotNotifier)
                    // Registered only after the notifier is installed, so the cleanup built from
                    // support and loader runs against the installed state when the coroutine is
                    // cancelled.
                    waiter.onCancel(CancellationCleanup(support, loader, 3))
                    waiter.awaitResult()
                }
            }
            7 -> {
                val scope = arg as TaskScope
                // Polls the anchor's screen position every frame and repositions the popup when it moved.
                while (ScopeSupport.isActive(scope)) {
                    // A context carrying FramePolicy.key makes the block report and return null
                    // instead of Unit, and the loop stops.
                    if (coroutineContext[FramePolicy.key] != null) {
                        FrameErrors.reportUnsupported()
                        return null
                    }
                    // Suspends until the next frame, so the check below runs once per frame until
                    // the scope becomes inactive.
                    FrameClocks.of(coroutineContext).awaitFrame(FrameCallbacks.idle)
                    val layout = second as PopupLayout
                    val pos = layout.B

                    // A detached layout is skipped, but polling continues.
                    if (layout.isAttachedToWindow) {
                        // The old coordinates are copied out first because getLocationOnScreen
                        // overwrites the same array. If either value changes, for example (10, 20)
                        // becoming (10, 24), k is called on the layout. An unchanged position
                        // leaves it alone.
                        val oldX = pos[0]
                        val oldY = pos[1]
                        layout.l.getLocationOnScreen(pos)
                        if (oldX != pos[0] || oldY != pos[1]) {
                            layout.k()
                        }
                    }
                }
                Unit
            }
            8 -> {
                // A failed fetch with an HTTP status yields an empty body with that status.
                val response = try {
                    // The fetch function is stored in the helper's value and receives the URL in
                    // string form.
                    val fetch = (first as SharedHelper).value as suspend (String) -> Any?
                    fetch((second as URL).toExternalForm()) as HttpBody
                } catch (e: HttpStatusException) {
                    // A status exception carrying 404, for example, yields HttpResponse2 with an
                    // empty byte array and code 404.
                    return HttpResponse2(ByteArray(0), e.code)
                }
                // use closes the body even when the read throws. The read stops at 1048576 bytes,
                // and the label names the response in any error it reports.
                val bytes = response.use { body ->
                    StreamLimits.readLimited(body.byteStream(), 1048576, "The model catalog response")
                }

                // Any fetch that returns a body is reported with status 200, whatever status the
                // server sent.
                HttpResponse2(bytes, 200)
            }

            9 -> {
                // Syncs the captured project as the AR type with the flag set to true, then posts
                // the result to the view model's arProject.
                val result = ProjectSync.sync(
                    ProjectModelResponse.Type.AR,
                    first as Project,
                    true
                )
                (second as ArTemplateViewModel).arProject.post(result)
                Unit
            }

            10 -> {
                val viewModel = second as ArTemplateViewModel
                // runCatching turns any failure in loading, decoding or posting into a single
                // fallback post of an empty list.
                val result = runCatching {
                    val projectList = ArrayList<Project>()

                    for (json in LocalStore().loadProjectJsons()) {
                        // Only these two exception types are caught, so a malformed entry is
                        // logged and skipped while the rest still load. Any other exception ends
                        // the whole block.
                        val project: Project? = try {
                            JsonFormats.json.decode(Project.serializer(), json)
                        } catch (e: ApiSerializationException) {
                            AppLog.warn(LogTag.Util, "Failed to deserialize ${Project::class.java} object from JSON >> $json <<: $e")
                            null
                        } catch (e: IllegalArgumentException) {
                            AppLog.warn(LogTag.Util, "Failed to deserialize ${Project::class.java} object from JSON >> $json <<: $e")
                            null
                        }

                        if (project != null) projectList.add(project)
                    }

                    // Every subtitle and title in every decoded project has its font size reset to
                    // 20 before the list is posted.
                    for (project in projectList) {
                        for (subtitle in project.subtitles)
                            subtitle.fontSize = 20.0f
                        for (title in project.titles)
                            title.fontSize = 20.0f
                    }

                    viewModel.projects.post(projectList)
                }
                if (result.isFailure) {
                    viewModel.projects.post(emptyList<Project>())
                }

                Unit
            }
            11 -> {
                val wpr = second as OverlayHolder
                // The loader and the request are read from the current values of their state
                // stores.
                val loader = (wpr.loaderState as StateStoreImpl).value as ImageClient
                val request = (wpr.requestState as StateStoreImpl).value as ImageRequestSpec

                val builder = ImageRequestSpec.newBuilder(request)
                // The target always points back at the holder. Each change to the builder is
                // followed by invalidate.
                builder.target = SharedHelper(wpr)
                builder.invalidate()

                // Fill in what the request leaves undefined.
                val defined = request.defined
                // A size source is supplied only when the request defines none.
                if (defined.sizeSource == null) {
                    builder.sizeSource = ImageFallback(wpr)
                    builder.invalidate()
                }
                // Zero means no scale mode was set. FILL or FIT gives 2 and any other content
                // scale gives 1.
                if (defined.scaleMode == 0) {
                    val scale = wpr.contentScale
                    builder.scaleMode = if (scale == ContentScales.FILL || scale == ContentScales.FIT) 2 else 1
                }
                // Precision mode 1 is kept, and any other value becomes 2.
                if (defined.precisionMode != 1) {
                    builder.precisionMode = 2
                }

                val target = builder.build()
                // The when is the block's result. Success wraps the loaded drawable. Failure wraps
                // its drawable if there is one, otherwise it passes null.
                when (val result = ScopeSupport.runScoped(ImageLoaderCall(target, loader, null, 13)) as LoadResult) {
                    is LoadSuccess -> PainterSuccessState(wpr.wrapDrawable(result.drawable), result)
                    is LoadFailure -> PainterErrorState(result.drawable?.let { wpr.wrapDrawable(it) }, result)
                }
            }
            12 -> {
                // Hands the settings source and the state store to a background task on the IO
                // dispatcher.
                Dispatch.runOn(
                    BackgroundDispatchers.io,
                    BackgroundTask(first as SettingsSource, second as StateStore, null, 25)
                )
                Unit
            }
            13 -> {
                val session = first as AuthFlowSession
                val activity = second as AuthFlowActivity
                // Host flags are updated from the session before the login call.
                HostFlags.update(session.hostConfig)
                // The returned user is cast and then discarded, so a non-User result throws and
                // nothing below runs.
                AuthManager.login(session) as User
                // The last login method is saved before any analytics are sent.
                AppPrefs.put(Constant.Key.LOGIN_LAST_METHOD, activity.authState().viewTag)

                // Register
                if (session.isNewUser) {
                    // Registration uses one fixed name when the tag equals LoginMethod.Wechat's
                    // string, and "mobile" for every other tag.
                    val methodName = if (activity.authState().viewTag == LoginMethod.Wechat.toString()) "wechat" else "mobile"
                    val registration = RegistrationSuccess()
                    registration.method = methodName
                    registration.userId = AnalyticsTracker.userId
                    AnalyticsTracker.track(registration)
                    EventReporter.report(registration, RegistrationSuccess::class.java)
                    // Fails if the SDK was never initialized.
                    AnalyticsTracker.bytedanceSdk
                }

                // Login
                val method = AuthFlowActivity.toLoginMethod(activity.authState().viewTag)
                // A vendor is attached only for the OneKey method and is null otherwise.
                val login = LoginSuccess(
                    method,
                    if (method == LoginMethod.OneKey) OneKeyVendor.JVerification else null
                )
                AnalyticsTracker.track(login)
                EventReporter.report(login, LoginSuccess::class.java)
                // Navigation, post-login tasks and the app event all run before the activity
                // finishes last.
                DashboardNavigator.open(activity)
                PostLoginTasks.run()
                AppEvents.shared.post(SimpleActions(29))
                activity.finish()
                Unit
            }
            14 -> {
                // Wraps the captured sink in a forwarding callback and collects the host into it.
                val nc = ForwardingCallback(7, second as TargetSink)
                FlowCollecting.collectInto(first as Host, nc)
                Unit
            }
            15 -> {
                FlowCollecting.collectInto(first as Host2, second as ComposerClass)
                Unit
            }
            16 -> {
                val anchor = arg as LayoutAnchor
                val host = second as BackgroundHost
                // The anchor from arg and the captured host go to a block on the IO dispatcher,
                // and that call's result is returned.
                Dispatch.runOn(BackgroundDispatchers.io, ArgumentBlock(host, anchor, null, 1))
            }
            17 -> {
                (first as StreamController).attachPreview(second as OpenGlView)
            }
            18 -> {
                (second as EventProcessor).process(arg as ProcessorEvent)
                Unit
            }
            19 -> {
                (second as InputProcessor).handle(arg as InputEvent)
                Unit
            }
            20 -> {
                (first as ValueStream).collect(second as StreamCollector)
                Unit
            }
            21 -> {
                // The source passes through Streams.distinct, and what remains is forwarded into
                // the message pipe.
                val stream = Streams.distinct(StreamSources.from(first as StreamSource))
                stream.collect(ForwardingCollector(6, second as MessagePipe))
                Unit
            }
            22 -> {
                // Sends the captured message through the pipe's sink.
                val sink = (first as MessagePipe).sink
                sink.send(second as Message)
                Unit
            }
            23 -> {
                val controller = first as DismissController
                val scroller = controller.scroller
                // Scrolling by the negative offset returns the scroller to 0; an offset of 120
                // scrolls by -120. The state is hidden next, and the callback runs last.
                scroller.scrollBy(0.0f - scroller.offset)
                (controller.state.visible as StateStoreImpl).value = false
                (second as Runnable).run()
                Unit
            }
            24 -> {
                // Logs the start, then returns whatever the captured block returns.
                AppLog.debug((first as StreamController).logTag as LogTag, "[START] task")
                (second as suspend () -> Any?).invoke()
            }
            25 -> {
                // Tap detection runs in the captured pointer scope and calls back into the
                // captured target.
                TapGestures.detectTaps(first as PointerScope, onTap = TapCallback(second as TapTarget, 1))
                Unit
            }
            26 -> {
                // Best-effort working copy cleanup
                try {
                    // Any Throwable, errors included, is logged as a warning, and the block still
                    // returns Unit.
                    ProjectSync.cleanUpStaleWorkingCopies()
                } catch (e: Throwable) {
                    AppLog.warn(LogTag.Project, "clean up stale editor working copies failed: $e")
                }
                Unit
            }
            27 -> {
                val name = arg as String
                // The working file is resolved before dispatch, and the file name from arg goes
                // with it to the IO write.
                val file = PlayerFiles.workingFile(second as VideoPlayerViewModel)
                Dispatch.runOn(BackgroundDispatchers.io, FileWriteBlock(file, name, null, 8))
            }
            28 -> {
                val playback = (first as VideoPlayerViewModel).playbackState
                // Forwards every value of the playback state's flow to the captured listener.
                StateFlows.collectAll(playback.flow, ForwardingCollector(7, second as PlaybackListener))
            }
            else -> {
                // Downloads the soft codec device list and keeps its text in the preferences.
                val url = if (HostFlags.isProduction()) {
                    "https://shares.example/assets/prod/soft_codec/soft_codec_device_list_v1.txt"
                } else {
                    "https://shares.example/assets/dev/soft_codec/soft_codec_device_list_v1.txt"
                }
                // The download target sits in the root app folder under a fixed name.
                val dest = File(AppFolders.root().path, "soft_codec_device_list_v1.txt")
                DownloadConstants.download(url, dest)
                // Preferences are written only when the file exists after the download. The file
                // is then deleted, so its text remains only in the preferences.
                if (dest.exists()) {
                    AppPrefs.put("softCodecDeviceList", dest.readText())
                    dest.delete()
                }
                Unit
            }
        }
    }
}
