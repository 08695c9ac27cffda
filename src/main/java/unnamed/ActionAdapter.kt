/*
 * Adapts one untyped target object to many unrelated callback interfaces: camera preview binding,
 * SQLite event pruning, video encoder output into a MediaMuxer, profile-installer results, virtual
 * background editing, pointer-input tracking and keyboard control. Each override casts target to
 * the one type it needs, so an instance only works for the callbacks that match the object it was
 * built with, and any other call throws ClassCastException. The byte constructor picks that object
 * from a kind code. For the encoder, onOutputFormatChanged must run before
 * onOutputBufferAvailable, because it adds the track and starts the muxer that later writes depend
 * on.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.content.ContextCompat
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.viewpager2.widget.ViewPager2
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.tracking.OpenCVJni
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

class ActionAdapter(
    @JvmField var target: Any?,
) : AsyncRequester,
    Listener,
    EventCallback,
    ProviderSupplier,
    CodecOutputListener,
    Callback2,
    LayoutCallback3,
    AsyncLoader,
    MenuEventCallback,
    Executable2,
    Loader,
    ViewPredicate,
    PlaybackListener3 {
    /**
     * Builds the target from a kind code: 3, 9, 12, 13 and 25 each create a specific object, and
     * any other value gives an ActionAdapterSource bound to PackagingTemplateInstaller.install.
     * For kind 13 the OpenCVJni instance has siftInit called on it before it is stored.
     */
    constructor(kind: Byte) : this(
        when (kind.toInt()) {
            3 -> LongKeyedSparseMap(null)
            9 -> LinkedHashSet<Any?>()
            12 -> Region()
            13 -> OpenCVJni().also {
                it.siftInit(500, SiftConfig.DEFAULT)
            }
            25 -> DefaultHost()
            else -> ActionAdapterSource(
                2,
                PackagingTemplateInstaller(),
                PackagingTemplateInstaller::class.java,
                "install",
                "install(Ljava/lang/String;Lokio/Path;)Lcom/rennovel/vlogger/tedit/PackagingTemplateInstallResult;",
                0,
                15.toByte(),
            )
        },
    )

    /**
     * Leaves target null, so every override that casts target to a non-null type throws; only
     * hideKeyboard and showKeyboard accept null and then do nothing.
     */
    constructor() : this(null as Any?)

    /**
     * Target must be a PreviewView. When called off the main thread, the method reposts itself
     * through MainThreadTask on the view's main executor and returns, so everything after the
     * check runs only on the main thread. Order matters: camera info and sensor rect are recorded
     * first, the renderer is replaced if needed, and then the observer is built with the renderer
     * that is now current.
     */
    override fun bindSurface(request: PreviewSurfaceRequest) {
        val previewView = target as PreviewView
        if (!Threads.isMainThread()) {
            ContextCompat.getMainExecutor(previewView.context)
                .execute(MainThreadTask(this, request, 29.toByte()))
            return
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        previewView.i = camera.cameraInfo()
        val tracker = previewView.h
        val rect = camera.cameraInfo().sensorRect()
        Rational(rect.width(), rect.height())
        // The sensor rect is written while holding the tracker's monitor, so code that also locks
        // the tracker reads it consistently.
        synchronized(tracker) {
            tracker.sensorRect = rect
        }
        request.addListener(ContextCompat.getMainExecutor(previewView.context), PreviewCallback(this, camera, request))

        val renderer = previewView.b
        val mode = previewView.a
        // Recreate the renderer unless the current surface-based one can be reused
        if (renderer !is SurfaceRenderer || PreviewView.b(request, mode)) {
            // The same check as the condition decides the renderer kind: true builds a
            // TextureRenderer with released cleared and a fresh empty frame-listener reference,
            // false builds a SurfaceRenderer.
            val useTexture = PreviewView.b(request, previewView.a)
            val transform = previewView.d
            val newRenderer =
                if (useTexture) {
                    TextureRenderer(previewView, transform).also {
                        it.released = false
                        it.frameListenerRef = AtomicReference()
                    }
                } else {
                    SurfaceRenderer(previewView, transform)
                }
            previewView.b = newRenderer
        }
        // Built only after any renderer replacement, so it references the renderer that attach
        // will use; it is stored on the view before being registered for camera state changes.
        val observer = StreamStateObserver(camera.cameraInfo(), previewView.f, previewView.b)
        previewView.g.set(observer)
        camera.cameraState().addObserver(ContextCompat.getMainExecutor(previewView.context), observer)
        previewView.b.attach(request, PreviewCallback(this, observer, camera))
        // indexOfChild returns -1 when the view is not yet a child; without the check, a second
        // bind would call addView on a view that already has a parent, which throws
        // IllegalStateException.
        if (previewView.indexOfChild(previewView.c) == -1) {
            previewView.addView(previewView.c)
        }
    }

    override fun setSelected(item: VirtualBackgroundItem, selected: Boolean) {
        (target as VirtualBackgroundControlView).setItemSelected(item, selected)
    }

    override fun get(i: Int): AnimationSpecEntry {
        return target as AnimationSpecEntry
    }

    /**
     * Deletes rows of "events" older than the current time minus maxAgeMs and returns how many
     * were deleted. Example: time 10000 and maxAgeMs 3000 delete every row with timestamp_ms below
     * 7000. If delete throws, setTransactionSuccessful is never reached, so endTransaction in
     * finally rolls the transaction back.
     */
    override fun execute(): Any? {
        val db = target as DatabaseLoader
        val entryTimestampMs = db.clock.time() - db.config.maxAgeMs

        val sqliteDb = db.database()
        sqliteDb.beginTransaction()
        try {
            val deletedCount =
                sqliteDb.delete(
                    "events",
                    "timestamp_ms < ?",
                    arrayOf(entryTimestampMs.toString()),
                )
            sqliteDb.setTransactionSuccessful()
            return deletedCount
        } finally {
            sqliteDb.endTransaction()
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun zipFileFor(key: String): java.io.File {
        val digest =
            java.security.MessageDigest
                .getInstance("SHA-256")
                .digest(key.encodeToByteArray())
        val base16 = digest.joinToString("") { "%02x".format(it) }
        return java.io.File(target as java.io.File, "$base16.zip")
    }

    override fun onMenuItemSelected(
        menu: MenuBuilderRef,
        item: MenuItem,
    ): Boolean = false

    override fun send(
        name: String,
        tag: String,
        continuation: TaskContinuation,
    ): Any? {
        DispatcherRegistry.defaultDispatcher
        // Runs a ScriptTask carrying tag, name and this adapter on DispatcherProvider.dispatcher,
        // completing through the given continuation.
        return CoroutineStarter.runOn(
            DispatcherProvider.dispatcher,
            ScriptTask(tag, this, name, null, 28.toByte()),
            continuation,
        )
    }

    override fun applyLayout(
        stepper: Stepper,
        amount: Float,
        direction: Float,
        function: Function1<Any?, Any>,
        continuation: FlingContinuation,
    ): Any? {
        // The start value takes its magnitude from amount and its sign from direction. Example:
        // amount -3 and direction 2 give 3, and direction 0 gives 0. Target must be a
        // TweenSpecConfig.
        val result =
            FlingAnimator
                .animate(
                    stepper,
                    Math.signum(direction) * Math.abs(amount),
                    amount,
                    AnimationSpecs.create(0f, direction, 28),
                    target as TweenSpecConfig,
                    function,
                    continuation,
                )

        return result
    }

    override fun get(): Any {
        // Each call builds a new DatabaseLoader from two EncoderConfigHolder instances and the
        // DatabaseOpener supplied by the target ConfigSource.
        val primary = EncoderConfigHolder(2.toByte())
        val secondary = EncoderConfigHolder(1.toByte())
        val opener = (target as ConfigSource).get() as DatabaseOpener
        return DatabaseLoader(
            primary,
            secondary,
            DataSource.DEFAULT,
            opener,
        )
    }

    override fun onOutputBufferAvailable(
        buffer: java.nio.ByteBuffer,
        info: MediaCodec.BufferInfo,
    ) {
        // Buffers with a negative size, offset or presentation time are only logged and never
        // reach the muxer. Valid ones are written to trackIndex, which must already have been set
        // by onOutputFormatChanged; MediaMuxer rejects writeSampleData before start.
        if (info.size < 0 || info.offset < 0 || info.presentationTimeUs < 0) {
            Logger5.d(
                SurfaceVideoEncodeThread.TAG,
                "Buffer info size:${info.size} offset:${info.offset} pts:${info.presentationTimeUs} flag:${info.flags}",
            )
            return
        }
        val writer = target as SurfaceVideoEncodeThread
        (writer.muxerHolder.muxer as MediaMuxer).writeSampleData(writer.trackIndex, buffer, info)
    }

    override fun onFinished() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Background item list change callback
     */
    override fun insertItem(i: Int, item: VirtualBackgroundItem) {
        // Target must be a VirtualBackgroundControlView. Without a listener the items stay as they
        // are, but the adapter is still resynced and the row at offset() + i is removed. Example:
        // offset 1 and i 2 remove adapter position 3.
        val view = target as VirtualBackgroundControlView
        view.items =
            view.listener?.let { listener ->
                val videoEditor = listener as VirtualBackgroundHandler
                // Clearing the flag first lets the isSelected filter below drop this item when the
                // list holds the same instance.
                item.isSelected = false

                // The item's position by id, taken before filtering; -1 when absent. After the
                // removal, that index points at the entry that followed it.
                val reselectIndex =
                    videoEditor.owner
                        .viewModel()
                        .virtualBackgrounds
                        .indexOfFirst { it.id == item.id }

                // Remove from selected list
                videoEditor.owner.viewModel().virtualBackgrounds =
                    videoEditor.owner
                        .viewModel()
                        .virtualBackgrounds
                        .filter { it.isSelected }
                videoEditor.owner.viewModel().notifyBackgroundsChanged()

                // Select new item after deletion
                if (item.id ==
                    videoEditor.owner
                        .viewModel()
                        .currentBackground()
                        ?.id &&
                    videoEditor.owner.viewModel().isVirtualBackgroundEnabled()
                ) {
                    // Falls back to 0 when the old index is past the shortened list. Example: the
                    // item at index 2 of 3 is removed, the size becomes 2, and 2 is not below 2,
                    // so index 0 is used. An index of -1 passes the check, but getOrNull returns
                    // null and nothing is selected.
                    val newCurrentIndex =
                        if (reselectIndex < videoEditor.owner.viewModel().virtualBackgrounds.size) {
                            reselectIndex
                        } else {
                            0
                        }
                    videoEditor.owner.viewModel().virtualBackgrounds.getOrNull(newCurrentIndex)?.let {
                        (videoEditor.owner.binding().virtualBackgroundControl as VirtualBackgroundControlView)
                            .selectBackground(it)
                    }
                }
                videoEditor.owner.viewModel().virtualBackgrounds ?: view.items
            } ?: view.items
        val adapter = view.adapter
        adapter.items = view.items
        view.adapter.removeAt(view.adapter.offset() + i)
    }

    override fun onSuccess(o: Any?) {
        // Nothing to do on success.
    }

    override fun onEvent(i: Int, o: Any?) {
        // Maps a result code to its constant name; 9 and any unlisted code give an empty message.
        var message =
            when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6, 7 and 8 are logged as errors with o as their Throwable, which may be null; all
        // others are logged at debug level. The code is then set on the receiver in every case.
        if (i == 6 || i == 7 || i == 8) {
            android.util.Log.e("ProfileInstaller", message, o as Throwable?)
        } else {
            android.util.Log.d("ProfileInstaller", message)
        }
        (target as ProfileInstallReceiver).setResultCode(i)
    }

    override fun release(cause: Throwable?) {
        // Releases this session's held surfaces under its lock and nulls the list, so a repeated
        // release finds nothing to release, then signals close.
        val e = target as SessionState
        synchronized(e.lock) {
            e.heldSurfaces?.forEach { (it as SessionSurface).release() }
            e.heldSurfaces = null
        }
        e.closeSignal.signal()

        val captureSession = e.registry
        // Sessions that come before this one in the snapshot get the same treatment. If this
        // session is not in the snapshot, every listed session is released.
        for (sessionState in captureSession.sessionsSnapshot() as ArrayList<SessionState>) {
            if (sessionState === e) {
                // Only the sessions registered before this one are released.
                break
            }
            synchronized(sessionState.lock) {
                sessionState.heldSurfaces?.forEach { (it as SessionSurface).release() }
                sessionState.heldSurfaces = null
            }
            sessionState.closeSignal.signal()
        }
        // Finally drops this session from the closing set under the registry's lock.
        synchronized(captureSession.lock) {
            (captureSession.closingSessions as LinkedHashSet<Any?>).remove(e)
        }
    }

    override fun onStop() {
        // Switches the view into edit mode: it hides the header, selects the edit mode option,
        // hides add, shows finish and shows the item count in the finish text.
        val vbControlView = target as VirtualBackgroundControlView

        vbControlView.isEditing = true
        vbControlView.binding.headerView.visibility = View.GONE
        vbControlView.binding.modeSwitch.select(vbControlView.binding.editModeOption.id, true)
        vbControlView.binding.addButton.visibility = View.INVISIBLE
        vbControlView.binding.finishButton.visibility = View.VISIBLE

        // toMutableList makes a separate copy, so edits to items afterwards leave this snapshot as
        // it was.
        vbControlView.itemsBeforeEdit = vbControlView.items.toMutableList()
        vbControlView.binding.finishText.text =
            String.format(
                vbControlView.context.getString(R.string.camera_activity_virtual_background_finish),
                vbControlView.items.size,
            )

        val contentView = vbControlView.binding.contentContainer
        val params = contentView.layoutParams as ContentLayoutParams
        params.height =
            vbControlView.context.resources.getDimensionPixelSize(R.dimen.camera_activity_virtual_bg_control_select_view_content_height)
        // Changing layoutParams.height does not take effect until a layout pass, which
        // requestLayout schedules.
        contentView.requestLayout()
    }

    override fun onOutputFormatChanged(format: MediaFormat) {
        Logger5.logFormatted(SurfaceVideoEncodeThread.TAG, "SurfaceVideoEncodeThread onMediaFormat: %s", format)
        val writer = target as SurfaceVideoEncodeThread
        val muxerHolder = writer.muxerHolder
        // addTrack has to come before start, because MediaMuxer refuses new tracks once started.
        // The returned index is stored for later sample writes.
        writer.trackIndex = (muxerHolder.muxer as MediaMuxer).addTrack(format)
        (muxerHolder.muxer as MediaMuxer).start()
        val startCallback = muxerHolder.startCallback as CallbackRelay
        Logger5.log(EncoderController.TAG, "SurfaceVideoEncodeThread onStartCallback")
        ((startCallback.owner as EncoderController).signals.startLatch as CountDownLatch).countDown()
    }

    /**
     * Does nothing when target is null; otherwise hides the soft keyboard for the view's window
     * token.
     */
    fun hideKeyboard() {
        (target as View?)
            ?.apply {
                val imm =
                    context
                        .getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
    }

    /**
     * Target holds the last known state, keyed by pointer id, of every pointer that was pressed.
     * Each pointer in the event gets a PointerChange whose previous time, position and pressed
     * state come from that cache; a pointer with no cache entry uses its own current time and
     * position and counts as previously up. Example: pointer 5 pressed at 100 and moved at 116
     * yields time 116, previous time 100, previous down true.
     */
    fun updateNodes(
        event: CaptionTrackHost,
        view: AndroidComposeView,
    ): ResultCallback7 {
        val old = target as LongKeyedSparseMap
        val new = LongKeyedSparseMap((event.pointers as ArrayList<*>).size)
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        for (i in 0 until size) {
            val pointerInputEvent = pointers[i] as PointerInputData
            val id = pointerInputEvent.id
            val oldNode = old.get(id) as NodeCache?

            val position: Long
            val scaledPosition: Long
            val down: Boolean
            if (oldNode == null) {
                position = pointerInputEvent.uptimeMillis
                scaledPosition = pointerInputEvent.position
                down = false
            } else {
                position = oldNode.uptimeMillis
                down = oldNode.pressed
                scaledPosition = view.J(oldNode.screenPosition)
            }
            val changeId = pointerInputEvent.id
            new.put(
                changeId,
                PointerChange(
                    changeId,
                    pointerInputEvent.uptimeMillis,
                    pointerInputEvent.position,
                    pointerInputEvent.pressed,
                    pointerInputEvent.pressure,
                    position,
                    scaledPosition,
                    down,
                    pointerInputEvent.type,
                    pointerInputEvent.isInitiallyConsumed,
                    pointerInputEvent.historical,
                    pointerInputEvent.scrollDelta,
                ),
            )
            val pressed = pointerInputEvent.pressed
            // Pressed pointers are recorded so the next event sees them as previous state, and
            // released pointers are dropped, so a later press starts with no history.
            if (pressed) {
                old.put(
                    id,
                    NodeCache(
                        pointerInputEvent.uptimeMillis,
                        pointerInputEvent.screenPosition,
                        pressed,
                    ),
                )
            } else {
                old.remove(id)
            }
        }
        return ResultCallback7(new, event)
    }

    /**
     * Null target does nothing. A text editor or a view in edit mode takes focus itself; otherwise
     * the currently focused view in the root is used, falling back to the content view.
     * KeyboardRunnable is posted only if that view has window focus.
     */
    fun showKeyboard() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                focused = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(KeyboardRunnable(focused, 0.toByte()))
            }
        }
    }

    override fun accepts(view: View): Boolean {
        // Returns true regardless of the pager's state; the view must be a ViewPager2 or the cast
        // throws.
        view as ViewPager2
        val currentIndex = view.currentItem

        val owner =
            target as FlowWrapper
        var nextIndex = currentIndex - 1

        val pager = owner.viewPager as ViewPager2
        if (pager.r) {
            pager.c(nextIndex, true)
        }
        return true
    }

    /**
     * Returns the ProjectModel rows whose parent id equals the target project's id.
     */
    override fun load(database: ProjectDatabase): Any? {
        val parent = target as ProjectModel
        Logger5.e(
            LocalProjectStore.logTag,
            "Get projects for parent: %s",
            parent.id.toString(),
        )
        return ProjectModelQuery.instance()
            .select(ProjectModel::class)
            .where(ProjectModelAdapter.PARENT_ID.eq(parent.id))
            .list(database)
    }

    override fun onStart() {
        (target as VirtualBackgroundControlView).confirmSelection()
    }

    override fun clearSelection() {
        // Writes the view's items back to the view model and notifies observers; does nothing
        // without a listener.
        val view = target as VirtualBackgroundControlView

        view.listener?.let { vbEditor ->
            val owner = (vbEditor as VirtualBackgroundHandler).owner
            owner.viewModel().virtualBackgrounds = view.items
            owner.viewModel().notifyBackgroundsChanged()
        }
    }

    override fun removeItem(item: VirtualBackgroundItem) {
        (target as VirtualBackgroundControlView).selectBackground(item)
    }

    fun onRequestFinished() {
        val sdk = target as RecordHolder
        val requestContainer = sdk.dispatcher

        val logger = requestContainer.logger
        logger?.logEvent(
            LogTagProvider.build("RDelivery_RequestDispatcher", requestContainer.instanceId),
            "onRequestFinish",
            sdk.dispatcher.lastResult,
        )

        // The flag is cleared before dispatchNext runs, so that call sees no request in flight.
        sdk.isRequesting = false
        sdk.dispatchNext()
    }

    override fun onMenuModeChanged(menu: MenuBuilderRef) {
        val toolbar = target as Toolbar
        val menuHost = toolbar.a
        if (menuHost.t?.k() != true) {
            (toolbar.G.b as CopyOnWriteArrayList<MenuProviderEntry>).forEach {
                (it as MenuProviderAdapter).delegate.prepareOptionsMenu(menu)
            }
        }

        (toolbar.O)?.k(menu)
    }
}
