/*
 * Holds three untyped slots whose meaning is fixed by the type byte that each constructor stores,
 * so one class serves as a handler-thread pool, a dependency registry and its root, an observer
 * list, a notification builder, a camera capture-node wiring, request callbacks, an emoji
 * segmenter, an encryption-descriptor parser and an upload job scheduler. Each instance method
 * casts the slots to the types it expects, so a method only works on a holder built by the
 * matching constructor; otherwise it fails at the first cast with a ClassCastException. Some
 * methods write the slots after construction: parseEncryptionDescriptor replaces first and second
 * and appends to a third slot that must already hold an ArrayList. The companion object holds
 * stateless helpers for glyph-span-aware deletion in an Editable and for reading attributes from
 * encryption XML.
 */
package unnamed

import android.app.Notification
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import com.baidu.speech.core.BDSErrorDescription
import com.baidu.speech.core.BDSMessage
import com.baidu.speech.core.BDSParamBase
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.card.MaterialCardView
import com.rennovel.vlogger.android.RecorderApp
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Base64
import java.util.Objects
import java.util.UUID
import java.util.Vector
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.zip.Adler32
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.Element

// Multi-purpose holder: the meaning of the three slots depends on [type].
class ComponentHolder : FutureResultCallback, CallbackRegistry, RequestResultCallback, CompleterResolver,
    BindingRoot, ObserverRegistry {

    /**
     * Set once by a constructor and never changed; getRoot and toString switch on it, and every
     * other method relies on the slots having been filled for the matching type.
     */
    @JvmField
    val type: Byte

    /**
     * The three slots are public, mutable and untyped; nothing checks their contents, so writing a
     * value of the wrong type surfaces only when a method casts it.
     */
    @JvmField
    var third: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Stores the four arguments exactly as given; the caller must pass a type byte that matches
     * what the slots hold, because no check is made.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Byte) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Type 26: a counter starting at 0, a fresh message buffer and a reader. The reader is built
     * last and receives this holder, so first and second are already set by the time it can see
     * them.
     */
    constructor(source: ChannelSource) {
        this.type = 26
        this.first = SequenceCounter(0)
        this.second = MessageBuffer()
        this.third = ChannelReader(this, source, 0.toByte())
    }

    /**
     * Type 15: a logger, an optional scope and optional parameters; dispatchEvents creates holders
     * of this kind with null parameters and passes them to each eager factory.
     */
    constructor(logger: DigestCalculator, scope: InjectionScope?, parameters: ParameterHolder?) {
        this.type = 15
        this.first = logger
        this.second = scope
        this.third = parameters
    }

    /**
     * Type 16 registry: first is the root holder, second maps definition keys to factories and
     * third maps definition hash codes to eager singleton factories; registerDefinitions fills
     * both maps and dispatchEvents empties the singleton map.
     */
    constructor(parent: ComponentHolder) {
        this.type = 16
        this.first = parent
        this.second = ConcurrentHashMap<String, DefinitionFactory>()
        this.third = HashMap<Int, SingletonFactory>()
    }

    /**
     * Builds the slots for types that need no arguments; any type not listed below gets only an
     * empty ArrayList in third, which is the list parseEncryptionDescriptor appends key encryptors
     * to.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            // Type 11: three started handler threads, one Handler per thread; postToHandler picks
            // first, second or third by the priority it is given.
            11 -> {
                val ioHandlerThread = HandlerThread("io_thread")
                val netHandlerThread = HandlerThread("net_thread")
                val simpleHandlerThread = HandlerThread("simple_thread")

                // Each thread must be started before its looper is read, because
                // HandlerThread.getLooper returns null for a thread that is not alive and Handler
                // would then reject the null looper.
                ioHandlerThread.start()
                netHandlerThread.start()
                simpleHandlerThread.start()

                val ioHandler = Handler(ioHandlerThread.looper)
                val netHandler = Handler(netHandlerThread.looper)
                val simpleHandler = Handler(simpleHandlerThread.looper)

                this.first = ioHandler
                this.second = netHandler
                this.third = simpleHandler
            }
            // Type 19 container root: a path builder bound to this holder, a type-16 registry
            // whose parent is this holder, and a logger in third; registerDefinitions and
            // dispatchEvents later read the logger through the registry's first slot, so third
            // must stay a DigestCalculator.
            19 -> {
                this.first = PathBuilder(this)
                this.second = ComponentHolder(this)
                ConcurrentHashMap<Any, Any>()
                HashMap<Any, Any>()
                LogLevel.DEBUG
                this.third = DigestCalculator(19.toByte())
            }
            // Type 22: a state store in first and an observer-to-executor map in second, which
            // addListenerOn and removeListener lock and update.
            22 -> {
                this.first = MutableStateStore()
                this.second = HashMap<StateObserver, Executor>()
            }
            // Type 24: the logger is created for a fresh random UUID string, so each holder of
            // this type gets its own session id; third starts as an empty list.
            24 -> {
                val id = UUID.randomUUID().toString()
                SessionDefaults.DEFAULT
                this.first = DigestCalculator.forSession(id)
                this.second = WsOkHttpAdapter.INITIAL
                this.third = ArrayList<Any?>()
            }
            29 -> {
                // Falls back to a unique folder in the temp directory when the app cache is unavailable.
                val file =
                    runCatching {
                        // Reading the app singleton or its cache directory may throw; runCatching
                        // turns any such failure into the temp-directory fallback below, and
                        // neither directory is created here.
                        File(RecorderApp.instance.applicationContext.cacheDir, "packaging_template/staging/pcm")
                    }.getOrElse {
                        // The random UUID suffix keeps two fallback holders from sharing one
                        // folder.
                        File(System.getProperty("java.io.tmpdir"), "packaging_template/staging/pcm/${UUID.randomUUID()}")
                    }
                // first and third are shared objects rather than per-holder instances; only second
                // varies with the directory chosen above.
                this.first = PromotePcmFileReference
                this.second = file
                this.third = DecodeWithMp4AudioDecoderRef
            }
            else -> {
                this.third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Type 23: first depends on the SDK level: 34 and above gets the predictive-back factory, 33
     * gets the older helper, and anything lower leaves first null, so users of first must handle
     * null.
     */
    constructor(callback: BackHandlerCallback, view: View) {
        this.type = 23
        val sdk = Build.VERSION.SDK_INT
        this.first =
            if (sdk >= 34) PredictiveBackCallbackFactory() else if (sdk >= 33) BackCallbackHelper() else null
        this.second = callback
        this.third = view
    }

    /**
     * Type 14: second is a lazy with LazyThreadSafetyMode.NONE, so it has no locking and its
     * initializer may run more than once if read from several threads; it is meant for
     * single-thread use alongside the view.
     */
    constructor(view: View) {
        this.type = 14
        this.first = view
        this.second = lazy(LazyThreadSafetyMode.NONE, MultiTypeHolder(11.toByte(), this))
        this.third = ViewWrapper(view)
    }

    constructor(type: Byte, flag: Boolean) {
        this.type = type
    }

    /**
     * Type 12: the application context, default request settings and a mutable extras holder;
     * build reads all three to produce a loader.
     */
    constructor(context: Context) {
        this.type = 12
        this.first = context.applicationContext
        this.second = RequestDefaults.DEFAULT
        this.third = CacheValueHolder()
    }

    /**
     * Type 13 capture node: must run on the main thread. It unpacks the config, picks the output
     * formats, creates one or two image readers, attaches their surfaces to a new CaptureInput
     * (third) and records edge and readers in a MultiRoleHolder (second) that bindSurfaces later
     * tears down.
     */
    constructor(
        config: RequestContext2,
        size: Size,
        characteristics: CameraCharacteristics,
        z: Boolean
    ) {
        this.type = 13
        MainThread.check()
        this.first = config
        // Without an unpacker the missing option is reported under the config's target name,
        // falling back to config.toString(), and construction stops with a NullPointerException.
        val unpacker = config.retrieveOption(UseCaseOptions.CONFIG_UNPACKER, null) as OptionUnpacker?
        if (unpacker == null) {
            val name = config.toString()
            Failures.missingOption(
                config.retrieveOption(TargetOptions.TARGET_NAME, name) as String,
                "Implementation is missing option unpacker for "
            )
            throw NullPointerException()
        }
        val qa = ActionCallback4()
        unpacker.unpack(config, qa)
        qa.build()
        val qh = MultiRoleHolder(17.toByte(), false)
        this.second = qh
        val executor = IoExecutors.io()
        // The IO executor is only a default; a config value for the executor option replaces it,
        // and requireNonNull rejects a null result.
        val executor1: Executor =
            Objects.requireNonNull(config.retrieveOption(IoOptions.IO_EXECUTOR, executor) as Executor?)
        val k = DualHolder(executor1, characteristics)
        val list = ArrayList<Int>()
        // A non-zero simultaneous-capture option yields two output formats, 32 and 256. Otherwise
        // one format is chosen: the buffer format if set, else the output format when it is 4101
        // or 32, else 256; for example an output format of 35 ends up as 256.
        if ((config.retrieveOption(CaptureOptions.SIMULTANEOUS_CAPTURE, 0) as Int) != 0) {
            list.add(32)
            list.add(256)
        } else {
            val integer = config.retrieveOption(RequestContext2.BUFFER_FORMAT, null) as Int?
            val intValue = if (integer != null) {
                integer
            } else {
                val integer1 = config.retrieveOption(CaptureOptions.OUTPUT_FORMAT, null) as Int?
                if (integer1 != null && integer1 == 4101) {
                    4101
                } else if (integer1 != null && integer1 == 32) {
                    32
                } else {
                    256
                }
            }
            list.add(intValue)
        }
        val k1 = config.inputFormat()
        // Configs that supply their own reader provider are not supported here; construction
        // reports it and throws.
        if (config.retrieveOption(RequestContext2.READER_PROVIDER, null) != null) {
            Failures.unsupportedOption()
            throw NullPointerException()
        }
        val x = CallbackSlot()
        val x1 = CallbackSlot()
        val m = CaptureInput(size, k1, list, z, x, x1)
        this.third = m
        // The fresh MultiRoleHolder must not yet hold an input edge or primary reader; the check
        // guards against wiring the same node twice.
        StateChecks.check(
            "CaptureNode does not support recreation yet.",
            qh.inputEdge == null && qh.primaryReader == null
        )
        qh.inputEdge = m
        val xa = CaptureCallbackList()
        // i is 1 when two output formats were chosen and 0 otherwise; it decides whether a
        // secondary reader and surface are created.
        val i = if (list.size > 1) 1 else 0

        val y: ImageSource
        val th: ImageReaderWrapper?
        val wa: CaptureEdgeCallback
        // Without z, readers are built directly: with two formats a 256 primary and a 32
        // secondary, each holding 4 images, both registering their capture callbacks in xa; with
        // one format a single reader of the input format k1. The edge callback uses variant 0.
        if (!z) {
            if (i != 0) {
                val th1 = ImageReaderWrapper(size.width, size.height, 256, 4)
                y = th1
                CaptureCallbacks.add(xa, th1.captureCallback)
                val th2 = ImageReaderWrapper(size.width, size.height, 32, 4)
                CaptureCallbacks.add(xa, th2.captureCallback)
                th = th2
            } else {
                val th1 = ImageReaderWrapper(size.width, size.height, k1, 4)
                CaptureCallbacks.add(xa, th1.captureCallback)
                y = th1
                th = null
            }
            wa = CaptureEdgeCallback(qh, 0.toByte())
        } else {
            // With z, a single reader of format k1 is created through ImageReaders and wrapped,
            // and the edge callback uses variant 1; there is never a secondary reader on this
            // path.
            val k2 = ImageReaders.create(size.width, size.height, k1, 4)
            y = TnMediaInfo(26.toByte(), k2)
            wa = CaptureEdgeCallback(qh, 1.toByte())
            th = null
        }

        val surface = y.getSurface()
        Objects.requireNonNull(surface)
        // The input's surface may be set only once; the state check throws if it is already
        // present.
        StateChecks.check("The surface is already set.", m.surface == null)
        m.surface = SurfaceRequestWithSize(surface, size, k1)
        qh.primaryReader = ActionCallback4(y)
        // Image arrivals are delivered on the main executor, matching the main-thread requirement
        // checked at the start.
        y.setListener(ImageArrivalListener(qh), MainExecutors.main())
        // The secondary surface and reader are wired only when two formats were chosen and a
        // secondary reader was built, which happens only on the path without z.
        if (i != 0 && th != null) {
            val surface1 = th.getSurface()
            StateChecks.check("The secondary surface is already set.", m.secondarySurface == null)
            m.secondarySurface = SurfaceRequestWithSize(surface1, size, k1)
            qh.secondaryReader = ActionCallback4(th)
            th.setListener(ImageArrivalListener(qh), MainExecutors.main())
        }
        // The first callback slot gets the variant chosen above (0 or 1); the second always gets
        // variant 2.
        x.callback = wa
        x1.callback = CaptureEdgeCallback(qh, 2.toByte())
        val quirk = (k.payload as QuirkSet).get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk?
    }

    /**
     * Type 1 emoji processor: first is the span factory, second the path builder whose root node
     * is the emoji trie, third the glyph checker. Each code-point array in set is turned into a
     * string and run through segmentEmoji.
     */
    constructor(
        pathBuilder: PathBuilder,
        spanFactory: GlyphSpanFactory,
        glyphChecker: GlyphChecker,
        set: Set<*>
    ) {
        this.type = 1
        this.first = spanFactory
        this.second = pathBuilder
        this.third = glyphChecker
        if (!set.isEmpty()) {
            for (codePoints in set as Set<IntArray>) {
                val key = String(codePoints, 0, codePoints.size)
                val expectedLiteral = ExpectedLiteral(key, 4.toByte())
                // segmentEmoji reads this.second, so the path builder must be assigned before this
                // loop. The limit of 1 match and z set to true mean the glyph check is skipped,
                // and the ExpectedLiteral callback receives the key.
                this.segmentEmoji(key, 0, key.length, 1, true, expectedLiteral)
            }
        }
    }

    /**
     * Type 10: the handler runs the callable and the future is completed through handle, which
     * keeps the completer in the future and labels it with the callable.
     */
    constructor(future: HandlerDelayedFuture, handler: Handler, callable: Callable<*>) {
        this.type = 10
        this.third = future
        this.first = handler
        this.second = callable
    }

    /**
     * Type 28: translates the spec into a platform Notification.Builder (first), keeps the spec
     * (second) and collects the extras that end up on the builder in a Bundle (third).
     */
    constructor(spec: NotificationSpec) {
        this.type = 28
        ArrayList<Any?>()
        this.third = Bundle()
        this.second = spec
        val context: Context = spec.context
        val invisibleActions = spec.invisibleActions as ArrayList<*>
        val channelId = spec.channelId
        val builder = Notification.Builder(context, channelId)
        this.first = builder
        val notification = spec.notification
        // Fields are copied from the spec's base notification; ongoing, only-alert-once,
        // auto-cancel and the full-screen flag are taken from the bits 2, 8, 0x10 and 0x80 of its
        // flags.
        builder.setWhen(notification.`when`).setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView).setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0).setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(spec.contentTitle)
            .setContentText(spec.contentText).setContentInfo(null).setContentIntent(spec.contentIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0)
            .setNumber(0).setProgress(spec.progressMax, spec.progress, spec.progressIndeterminate)
        val largeIcon: IconCompat? = spec.largeIcon
        val platformLargeIcon: Icon? = if (largeIcon == null) null else IconConverter.toIcon(largeIcon, context)
        builder.setLargeIcon(platformLargeIcon)
        builder.setSubText(spec.subText).setUsesChronometer(spec.useChronometer).setPriority(spec.priority)
        // Each visible action is rebuilt as a platform action, with generated replies allowed and
        // semantic action 0 set both on the builder and in the extras copy, so either reader sees
        // the same values.
        for (action in spec.actions as ArrayList<NotificationAction>) {
            var icon: IconCompat? = action.icon
            // A missing icon is created from the resource id and written back to the action, so
            // later passes reuse it; a resource id of 0 means the action stays without an icon.
            if (icon == null) {
                val iconRes = action.iconRes
                if (iconRes != 0) {
                    icon = IconCompat.a(iconRes)
                    action.icon = icon
                }
            }
            val actionExtras = action.extras
            val platformIcon: Icon? = if (icon != null) IconConverter.toIcon(icon, null) else null
            val actionBuilder = Notification.Action.Builder(platformIcon, action.title, action.actionIntent)
            val bundle = Bundle(actionExtras)
            bundle.putBoolean("android.support.allowGeneratedReplies", true)
            actionBuilder.setAllowGeneratedReplies(true)
            bundle.putInt("android.support.action.semanticAction", 0)
            actionBuilder.setSemanticAction(0)
            val sdk = Build.VERSION.SDK_INT
            // Contextual and auth-required settings exist only on SDK 29 and 31 and above
            // respectively, so they are applied only there.
            if (sdk >= 29) {
                Api29Notifications.clearContextual(actionBuilder)
            }
            if (sdk >= 31) {
                Api31Notifications.clearAuthRequired(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            actionBuilder.addExtras(bundle)
            builder.addAction(actionBuilder.build())
        }
        val extras = spec.extras
        // The spec's extras are copied into third; the spec's own Bundle is later also passed to
        // setExtras.
        if (extras != null) {
            (this.third as Bundle).putAll(extras)
        }
        builder.setShowWhen(spec.showWhen)
        builder.setLocalOnly(spec.localOnly)
        builder.setGroup(spec.groupKey)
        builder.setSortKey(null)
        builder.setGroupSummary(false)
        builder.setCategory(null)
        builder.setColor(spec.color)
        builder.setVisibility(spec.visibility)
        builder.setPublicVersion(null)
        builder.setSound(notification.sound, notification.audioAttributes)
        val people = spec.people
        if (people != null && !people.isEmpty()) {
            for (person in people as ArrayList<String>) {
                builder.addPerson(person)
            }
        }
        // Invisible actions are serialized into a car-extensions bundle keyed by index strings
        // "0", "1" and so on. The bundle is stored both in spec.extras, which setExtras reads
        // afterwards, and as a copy in third; this must happen before setExtras.
        if (invisibleActions.size > 0) {
            var specExtras: Bundle? = spec.extras
            if (specExtras == null) {
                specExtras = Bundle()
                spec.extras = specExtras
            }
            // An existing car-extensions bundle is extended rather than replaced; when absent a
            // new one is created.
            var carExtensions: Bundle? = specExtras.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            val carExtensionsCopy = Bundle(carExtensions)
            val actionsBundle = Bundle()
            for (i in 0 until invisibleActions.size) {
                val key = Integer.toString(i)
                val action = invisibleActions[i] as NotificationAction
                val actionBundle = Bundle()
                var icon: IconCompat? = action.icon
                if (icon == null) {
                    val iconRes = action.iconRes
                    if (iconRes != 0) {
                        icon = IconCompat.a(iconRes)
                        action.icon = icon
                    }
                }
                val actionExtras = action.extras
                // Stores 0 as the icon value when there is no icon.
                actionBundle.putInt("icon", if (icon != null) icon.b() else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val extrasCopy = Bundle(actionExtras)
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", true)
                actionBundle.putBundle("extras", extrasCopy)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionsBundle)
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle)
            var specExtras2: Bundle? = spec.extras
            if (specExtras2 == null) {
                specExtras2 = Bundle()
                spec.extras = specExtras2
            }
            specExtras2.putBundle("android.car.EXTENSIONS", carExtensions)
            (this.third as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }
        builder.setExtras(spec.extras)
        builder.setRemoteInputHistory(null as Array<CharSequence>?)
        builder.setBadgeIconType(spec.badgeIcon)
        builder.setSettingsText(null)
        builder.setShortcutId(null)
        builder.setTimeoutAfter(0L)
        builder.setGroupAlertBehavior(0)
        // colorized is applied only when the spec marks it as explicitly set, so the builder's
        // default stays otherwise.
        if (spec.colorizedSet) {
            builder.setColorized(spec.colorized)
        }
        // With a non-empty channel id the sound, defaults, lights and vibration set earlier are
        // cleared again on the builder.
        if (!TextUtils.isEmpty(spec.channelId)) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
        }
        // The spec must have no pending people; any element makes Iterators.unexpectedElement
        // produce the exception that is thrown.
        val iterator = spec.pendingPeople.iterator()
        if (iterator.hasNext()) {
            throw Iterators.unexpectedElement(iterator)
        }
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 29) {
            Api29Notifications.setAllowSystemActions(builder, spec.allowSystemActions)
            Api29Notifications.clearBubble(builder)
        }
        if (sdk >= 31) {
            // Foreground behavior is set only on SDK 31 and above and only when the spec asks for
            // immediate display; 0 is never passed.
            val z = if (spec.foregroundImmediate) 1 else 0
            if (z != 0) {
                Api31Notifications.setForegroundBehavior(builder, z)
            }
        }
    }

    /**
     * Stores the item in the entry holder before dispatching, so the dispatcher sees the new item.
     */
    fun setListener(c: CacheItem) {
        val holder = this.second as CacheEntryHolder
        holder.item = c
        (this.third as UpdateDispatcher).dispatch(holder)
    }

    /**
     * Runs the state's teardown task on the main thread: directly when already there, otherwise by
     * posting it and blocking up to 30000 ms, throwing on timeout and wrapping an interrupt. It
     * then shuts down the runtime under its lock, stores the resulting future in the state and
     * clears cameras, use-case groups, runtime and context.
     */
    override fun shutdown(e: Throwable) {
        val state = this.first as CameraProviderState
        val task = TaggedTask(12.toByte(), state)
        if (MainThread.isCurrent()) {
            task.run()
        } else {
            val latch = CountDownLatch(1)
            StateChecks.check(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(LatchedTask(task, latch, 8.toByte()))
            )
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e1: InterruptedException) {
                throw InterruptedStateException(e1)
            }
        }
        val runtime = state.runtime
        val future: ListenableResult = if (runtime != null) {
            synchronized(runtime.lock) {
                // Pending callbacks posted with the token "retry_token" are removed before the
                // init state changes.
                runtime.schedulerHandler.removeCallbacksAndMessages("retry_token")
                // By init-state ordinal: 0 marks the runtime shut down and yields a completed
                // future; 1 throws because initialization is in progress; 2 or 3 mark it shut
                // down, quit the scheduler thread and create a new shutdown future; any higher
                // ordinal returns the shutdown future already stored.
                val ordinal = StateOrdinals.ordinal(runtime.initState)
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                    }
                    if (ordinal == 2 || ordinal == 3) {
                        runtime.initState = 5
                        CameraRuntime.quitThread(runtime.schedulerThread)
                        runtime.shutdownFuture = FutureBuilders.create(ShutdownBlock(4.toByte(), runtime))
                    }
                    runtime.shutdownFuture
                } else {
                    runtime.initState = 5
                    CompletedFutures.VOID
                }
            }
        } else {
            CompletedFutures.VOID
        }
        // The future is stored even when it is the completed VOID value, so callers always find a
        // shutdown future after this call.
        synchronized(state.lock) {
            state.initFuture = null
            state.shutdownFuture = future
            state.cameras.clear()
            state.useCaseGroups.clear()
        }
        state.runtime = null
        state.appContext = null
    }

    /**
     * Type-12 holders only: snapshots the mutable extras as an immutable map, copies the defaults
     * with those extras, and builds the loader with three lazy factories and empty component
     * lists; later changes to the extras holder do not reach the returned loader.
     */
    fun build(): RealLoader {
        val context = this.first as Context
        val defaults = this.second as RequestDefaults
        val extrasBuilder = this.third as CacheValueHolder
        val extras = ExtrasMap(MapUtils.toImmutable(extrasBuilder.entries))
        val mergedDefaults = RequestDefaults(
            defaults.fileSystem,
            defaults.interceptorContext,
            defaults.fetcherContext,
            defaults.decoderContext,
            defaults.memoryPolicy,
            defaults.diskPolicy,
            defaults.networkPolicy,
            defaults.placeholderFactory,
            defaults.errorFactory,
            defaults.fallbackFactory,
            defaults.sizeResolver,
            defaults.scale,
            defaults.precision,
            extras
        )
        val firstLazy = lazy(LazyFactory(29.toByte()))
        val secondLazy = lazy(ContextLazyFactory(17.toByte(), this))
        val thirdLazy = lazy(EmptyLazyFactory(0.toByte()))
        val components = ComponentLists(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        val options = LoaderOptions(context, mergedDefaults, firstLazy, secondLazy, thirdLazy, components)
        return RealLoader(options)
    }

    /**
     * Removal happens under the map's lock. Whenever the map is empty afterwards, including when
     * the observer was never present, variant 1 of the notifier is posted to the main executor.
     */
    override fun removeListener(m: StateObserver) {
        val observers = this.second as HashMap<StateObserver, Executor>
        synchronized(observers) {
            observers.remove(m)
            if (observers.isEmpty()) {
                val service = MainExecutors.main()
                val notifier = ObserverNotifier(this, 1.toByte())
                (service as HandlerExecutor).execute(notifier)
            }
        }
    }

    /**
     * The first observer added to an empty map posts notifier variant 0 to the main executor and
     * gets no direct task; later observers immediately get an ObserverTask on their own executor.
     * Adding the same observer again replaces its executor. The observer must be a ValueObserver
     * for the cast to succeed.
     */
    override fun addListenerOn(executor: Executor, m: StateObserver) {
        val observers = this.second as HashMap<StateObserver, Executor>
        synchronized(observers) {
            val empty = observers.isEmpty()
            observers.put(m, executor)
            if (empty) {
                val service = MainExecutors.main()
                val notifier = ObserverNotifier(this, 0.toByte())
                (service as HandlerExecutor).execute(notifier)
            } else {
                executor.execute(ObserverTask(this, m as ValueObserver, 21.toByte()))
            }
        }
    }

    @Throws(JSONException::class)
    override fun onError(vpc1: SurfaceEvent) {
        val c = this.second as FdRequest
        val b = this.first as XvaParams
        val b1 = b.logger
        if (b1 != null) {
            b1.debug("RDeliveryGetRequest", "doRequest onFail", true)
        }
        val g = c.listener
        val fallback = ""
        if (g != null) {
            val message = vpc1.message as String?
            ((g.bridge as ListenerBridge).resultListener as ResultListener).onFail(message ?: "")
        }
        val message = vpc1.message as String?
        val errorMessage = message ?: fallback
        val invoker = this.third as TnMediaInfo
        val jSONObject = JSONObject()
        jSONObject.putOpt("err_type", "60")
        jSONObject.putOpt("err_msg", errorMessage)
        jSONObject.putOpt("platform", "ANDROID")
        jSONObject.putOpt("sdk_ver", "1.3.36-RC02")
        jSONObject.putOpt("sys_id", c.systemId)
        jSONObject.putOpt("app_id", c.appId)
        ReportUtils.send(ReportUtils.wrap(jSONObject, "get_v2"), invoker, b)
    }

    /**
     * Ignores the result value; it stores the runtime from second in the provider state and the
     * unwrapped context from third.
     */
    override fun onResult(o: Any?) {
        val b = this.first as CameraProviderState
        b.runtime = this.second as CameraRuntime?
        b.appContext = ContextUtils.unwrap(this.third as Context)
    }

    /**
     * second must be an ArrayList; removal is by equality and does nothing when the callback is
     * absent.
     */
    override fun removeCallback(yk: RegisteredCallback) {
        (this.second as ArrayList<*>).remove(yk)
    }

    /**
     * Type-13 holders only, on the main thread. Closes the primary surface and, once its
     * termination future completes, closes the primary reader on the main executor. A postview
     * surface gets variant 1 with no reader, and the secondary surface is handled only when more
     * than one output format was chosen.
     */
    fun bindSurfaces() {
        MainThread.check()
        val c = this.second as MultiRoleHolder
        MainThread.check()
        val d: CaptureInput = Objects.requireNonNull(c.inputEdge as CaptureInput?)
        val b: ActionCallback4 = Objects.requireNonNull(c.primaryReader as ActionCallback4?)
        val c1 = c.secondaryReader as ActionCallback4?
        val a: ManagedSurface = Objects.requireNonNull(d.surface)
        a.close()
        val a1: ManagedSurface = Objects.requireNonNull(d.surface)
        FutureWrappers.from(a1.terminationFuture).addListener(ReaderCloser(b, 0.toByte()), MainExecutors.main())
        val c2 = d.postviewSurface
        if (c2 != null) {
            c2.close()
            FutureWrappers.from(d.postviewSurface!!.terminationFuture)
                .addListener(ReaderCloser(null, 1.toByte()), MainExecutors.main())
        }
        if (d.outputFormats.size > 1) {
            val b1 = d.secondarySurface
            if (b1 != null) {
                b1.close()
                FutureWrappers.from(d.secondarySurface!!.terminationFuture)
                    .addListener(ReaderCloser(c1, 2.toByte()), MainExecutors.main())
            }
        }
    }

    /**
     * Types 0 and 17 expect a FrameLayout and a MaterialCardView; every other type, listed or not,
     * expects a ConstraintLayout, so a holder of another view type fails the cast.
     */
    override fun getRoot(): View {
        when (type.toInt()) {
            0 -> {
                return first as FrameLayout
            }
            6 -> {
                return first as ConstraintLayout
            }
            7 -> {
                return first as ConstraintLayout
            }
            17 -> {
                return first as MaterialCardView
            }
            else -> {
                return first as ConstraintLayout
            }
        }
    }

    /**
     * Does nothing when messageName is empty or first holds no uploader. Otherwise it parses s as
     * JSON parameters, posts an "uploader.config" message with slot name and words, and only when
     * that post returns 0 posts a second message named messageName with product id, url and cuid.
     */
    override fun uploadWords(
        bs: ByteArray?,
        i: Int,
        i1: Int,
        messageName: String?,
        s: String?
    ) {
        if (!TextUtils.isEmpty(messageName)) {
            val uploader = this.first as AsrUploader?
            if (uploader != null) {
                uploader.listener = UploadCallback(this, 0.toByte())
                val context = uploader.context
                val sdk = uploader.sdk
                // When the native instance is not initialized, an error description is filled and
                // the method returns without posting anything.
                if (!sdk.instanceInitialized()) {
                    val description = BDSErrorDescription()
                    description.errorCode = -1
                    description.errorDomain = 1
                    description.errorDescription = "JNI: ASR Core native layer is not initialized!"
                    return
                }
                // A null, empty or malformed s yields an empty JSON object; a parse error is
                // printed but not propagated.
                val params: JSONObject = try {
                    if (s != null && s != "") {
                        JSONObject(s)
                    } else {
                        JSONObject()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    JSONObject()
                }
                uploader.params = params
                val slotName = params.optString("name")
                val words: JSONArray? = params.optJSONArray("words")
                val description: BDSErrorDescription?
                if (sdk.instanceInitialized()) {
                    val message = BDSMessage()
                    message.m_messageName = "uploader.config"
                    message.m_messageParams = HashMap()
                    val vector = Vector<String>()
                    // Each word is read separately, so one entry that cannot be read as a string
                    // is skipped and the remaining words are still sent.
                    if (words != null) {
                        for (index in 0 until words.length()) {
                            try {
                                vector.add(words.getString(index))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    message.m_messageParams.put(
                        "asr_param_key_platform.string",
                        BDSParamBase.objectParam("Android", "java.lang.String")
                    )
                    message.m_messageParams.put(
                        "asr_param_key_sdk_version.string",
                        BDSParamBase.objectParam("C++ ASR core", "java.lang.String")
                    )
                    message.m_messageParams.put(
                        "upl_param_key_network_status.int",
                        BDSParamBase.intParam(NetworkStatus.of(context))
                    )
                    message.m_messageParams.put(
                        "upl_param_key_upload_slot_name.string",
                        BDSParamBase.objectParam(slotName, "java.lang.String")
                    )
                    message.m_messageParams.put(
                        "upl_param_key_upload_words.vector<string>",
                        BDSParamBase.objectParam(vector, "java.util.Vector;")
                    )
                    val postMessage = sdk.postMessage(message)
                    // A non-zero return from postMessage becomes an error description whose text
                    // embeds the returned number; a non-null description stops the second message.
                    if (postMessage != 0) {
                        val error = BDSErrorDescription()
                        error.errorCode = -2
                        error.errorDomain = 1
                        error.errorDescription = StringConcat.wrapNumber(
                            postMessage,
                            "JNI: readyParamsAsrStart Call to Native layer returned error! err( ", " )"
                        )
                        description = error
                    } else {
                        description = null
                    }
                } else {
                    description = null
                }
                if (description == null) {
                    val message = BDSMessage()
                    message.m_messageName = messageName
                    message.m_messageParams = HashMap()
                    uploader.params.optString("decoder-server.app", AppIds.of(context))
                    // Values missing from the parameters fall back to defaults: product id to an
                    // empty string, url to a fixed endpoint and cuid to the device id derived from
                    // the context.
                    val productId = uploader.params.optString("pid")
                    val url = uploader.params.optString("url", "https://upl.baidu.com//words/add")
                    val cuid = uploader.params.optString("decoder-server.uid", DeviceIds.cuid(context))
                    message.m_messageParams.put(
                        "asr_param_key_platform.string",
                        BDSParamBase.objectParam("Android", "java.lang.String")
                    )
                    message.m_messageParams.put(
                        "asr_param_key_sdk_version.string",
                        BDSParamBase.objectParam("C++ ASR core", "java.lang.String")
                    )
                    message.m_messageParams.put(
                        "upl_param_key_network_status.int",
                        BDSParamBase.intParam(NetworkStatus.of(context))
                    )
                    message.m_messageParams.put(
                        "upl_param_key_product_id.string",
                        BDSParamBase.objectParam(productId, "java.lang.String")
                    )
                    message.m_messageParams.put(
                        "upl_param_key_url.string",
                        BDSParamBase.objectParam(url, "java.lang.String")
                    )
                    message.m_messageParams.put(
                        "upl_param_key_cuid.string",
                        BDSParamBase.objectParam(cuid, "java.lang.String")
                    )
                    val postMessage = sdk.postMessage(message)
                    if (postMessage != 0) {
                        val error = BDSErrorDescription()
                        error.errorCode = -2
                        error.errorDomain = 1
                        error.errorDescription = StringConcat.wrapNumber(
                            postMessage,
                            "JNI: readyParamsAsrStart Call to Native layer returned error! err( ", " )"
                        )
                    }
                }
            }
        }
    }

    /**
     * second must be an ArrayList; the same callback can be added more than once.
     */
    override fun addCallback(jk: PendingCallback) {
        (this.second as ArrayList<Any?>).add(jk)
    }

    /**
     * Runs when a completer is attached: a cancellation task is added to the completer's future on
     * a direct executor, the completer is stored in the delayed future's reference, and a label
     * built from the callable's toString is returned.
     */
    override fun handle(hw: FutureCompleter): Any {
        val task = CancellationTask(8.toByte(), this)
        val executor = TaskExecutor.direct()
        val future = hw.future
        if (future != null) {
            future.addListener(task, executor)
        }
        (this.third as HandlerDelayedFuture).completerRef.set(hw)
        return "HandlerScheduledFuture-" + (this.second as Callable<*>).toString()
    }

    /**
     * Type-19 holders only: takes every eager singleton factory from the registry, clears the map,
     * then calls each factory with a new type-15 context holding the root logger and root scope;
     * the elapsed time is computed in milliseconds, for example 2,500,000 ns gives 2.5.
     */
    fun dispatchEvents() {
        val d = this.third as DigestCalculator
        d.isLoggable(LogLevel.DEBUG)
        val nanoTime = System.nanoTime()
        val registry = this.second as ComponentHolder
        val singles = registry.third as HashMap<Int, SingletonFactory>
        val events = singles.values
        // The values view is copied into a list before the map is cleared, because the view is
        // live and would be emptied by clear.
        val factories = arrayListOf(*events.toTypedArray())
        singles.clear()
        val root = registry.first as ComponentHolder
        val context = ComponentHolder(
            root.third as DigestCalculator,
            (root.first as PathBuilder).rootScope as InjectionScope?,
            null
        )
        for (factory in factories) {
            factory.create(context)
        }
        val nanoTime1 = System.nanoTime()
        Pair(Unit, (nanoTime1 - nanoTime) / 1E06).second.toDouble()
        d.isLoggable(LogLevel.DEBUG)
    }

    fun getLevel(level: Char): ListLevel? {
        val list = this.third as LevelList
        val levels = list.levels
        if (level.code < levels.size) {
            return levels[level.code]
        }
        Errors.illegalArgument(
            NumberConcat.append(
                StringConcat.wrapChar(level, "Required level ", " is more than number of level for list ("),
                ")",
                list.levels.size
            )
        )
        return null
    }

    /**
     * Decrypts the response with the request's secret key; on failure it tells the listener
     * "decrypt_fail" and reports error type 70. Otherwise a code of 0 parses taskIDConfig into
     * configs and passes the entry for key 0 to onConfig; any other code, or a parse error, goes
     * to onFail and is reported with error type 80.
     */
    @Throws(JSONException::class)
    override fun onSuccess(s: String?) {
        val invoker = this.third as TnMediaInfo
        val c = this.second as FdRequest
        val b = this.first as XvaParams
        val a = b.tag
        val b1 = b.logger
        if (b1 != null) {
            b1.debug(TagUtils.join("RDeliveryGetRequest", a), "doRequest onSuccess = $s", b.verboseLog)
        }

        val jSONObject: JSONObject? = try {
            // A null body is decrypted as an empty string, which JSONObject rejects, so it takes
            // the decrypt-failure path.
            ResponseCrypto.decrypt(JSONObject(s ?: ""), c.secretKey, b)
        } catch (e: Exception) {
            val b2 = b.logger
            if (b2 != null) {
                b2.error(TagUtils.join("RDeliveryGetRequest", a), "handleSuccess fail to decrypt response", e)
            }
            null
        }
        if (jSONObject == null) {
            val g = c.listener
            if (g != null) {
                ((g.bridge as ListenerBridge).resultListener as ResultListener).onFail("decrypt_fail")
            }
            val jSONObject2 = JSONObject()
            jSONObject2.putOpt("err_type", "70")
            jSONObject2.putOpt("err_msg", "decrypt_fail")
            jSONObject2.putOpt("platform", "ANDROID")
            jSONObject2.putOpt("sdk_ver", "1.3.36-RC02")
            jSONObject2.putOpt("sys_id", c.systemId)
            jSONObject2.putOpt("app_id", c.appId)
            ReportUtils.send(ReportUtils.wrap(jSONObject2, "get_v2"), invoker, b)
            return
        }
        val str = jSONObject.toString()
        val g = c.listener
        val b2 = b.logger
        if (b2 != null) {
            b2.debug("RDeliveryGetRequest", "handleSuccess result = $str", true)
        }
        var jSONObject1: JSONObject? = null
        // A body that cannot be parsed or has no "code" field gives -1, which leads to the error
        // path.
        val optInt = try {
            val parsed = JSONObject(str)
            jSONObject1 = parsed
            parsed.optInt("code", -1)
        } catch (e: Exception) {
            if (b2 != null) {
                b2.error("RDeliveryGetRequest", "handleSuccess fail to decode code", e)
            }
            -1
        }
        val result = jSONObject1
        val pair: Pair<Boolean, String> = if (optInt == 0) {
            try {
                val jSONObject3 = if (result != null) result.optJSONObject("taskIDConfig") else null
                val configs = LinkedHashMap<Long, ConfigItem>()
                if (jSONObject3 != null) {
                    val iterator = jSONObject3.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val item = ConfigParser.parse(jSONObject3.get(key) as JSONObject, null, b2, true)
                        // Keys must be decimal numbers; a non-numeric key throws
                        // NumberFormatException, which the catch below turns into onFail with the
                        // exception message.
                        configs.put(key.toLong(), item)
                    }
                }
                if (g != null) {
                    val bridge = g.bridge as ListenerBridge
                    // onConfig receives only the entry under key 0, which is null when the
                    // response has no such key.
                    val item = configs.get(0L)
                    (bridge.resultListener as ResultListener).onConfig(item)
                }
                Pair(true, "")
            } catch (e: Exception) {
                val message = e.message ?: "get_req_decode_error"
                if (g != null) {
                    ((g.bridge as ListenerBridge).resultListener as ResultListener).onFail(message)
                }
                if (b2 != null) {
                    b2.error("RDeliveryGetRequest", "handleSuccess decode Exception", e)
                }
                Pair(false, message)
            }
        } else {
            // When the code is non-zero the response's "msg" is used, and a body that could not be
            // parsed falls back to "get_req_ret_error".
            val str2 = result?.optString("msg") ?: "get_req_ret_error"
            if (g != null) {
                ((g.bridge as ListenerBridge).resultListener as ResultListener).onFail(str2)
            }
            Pair(false, str2)
        }
        if (!pair.first) {
            val jSONObject4 = JSONObject()
            jSONObject4.putOpt("err_type", "80")
            jSONObject4.putOpt("err_msg", pair.second)
            jSONObject4.putOpt("platform", "ANDROID")
            jSONObject4.putOpt("sdk_ver", "1.3.36-RC02")
            jSONObject4.putOpt("sys_id", c.systemId)
            jSONObject4.putOpt("app_id", c.appId)
            ReportUtils.send(ReportUtils.wrap(jSONObject4, "get_v2"), invoker, b)
        }
    }

    // Caches in the rasterizer's state whether the paint can draw the given range as one glyph.
    fun hasGlyphs(
        sequence: CharSequence,
        i: Int,
        i1: Int,
        rasterizer: Rasterizer
    ): Boolean {
        // The low two bits of state cache the answer: 0 means unchecked, 1 means the paint has no
        // glyph, 2 means it has one; bit 4 is kept. For example, a state of 4 with a drawable
        // glyph becomes 6, and the method returns true without rechecking next time.
        if ((rasterizer.state and 3) == 0) {
            val d = this.third as GlyphChecker
            val table = rasterizer.metadataItem()
            val offset = table.fieldOffset(8)
            if (offset != 0) {
                table.buffer.getShort(offset + table.position)
            }
            // The StringBuilder comes from GlyphChecker.BUILDER and is reset before use, so the
            // text is rebuilt without allocating a new builder on each call.
            val builderHolder = GlyphChecker.BUILDER
            if (builderHolder.get() == null) {
                builderHolder.set(StringBuilder())
            }
            val sb = builderHolder.get() as StringBuilder
            sb.setLength(0)
            for (index in i until i1) {
                sb.append(sequence[index])
            }
            val paint = d.paint
            val text = sb.toString()
            GlyphApi.version
            val hasGlyph = paint.hasGlyph(text)
            val kept = rasterizer.state and 4
            rasterizer.state = if (hasGlyph) kept or 2 else kept or 1
        }
        return (rasterizer.state and 3) == 2
    }

    /**
     * Looks the char up by its code in the table; a code past the end, a null entry, zero flags or
     * an info value that matches CharInfo.NONE all give false.
     */
    fun hasEmojiPresentation(c: Char): Boolean {
        val b = (this.second as CharTable).entries
        val p: CharEntry? = if (b.size > c.code) b[c.code] else null
        if (p != null) {
            val a = p.info
            if (a.flags != 0 && !CharInfo.NONE.matches(a.value)) {
                return true
            }
        }
        return false
    }

    /**
     * Flattens the modules into an insertion-ordered set, so a module reached twice is registered
     * once. Each mapping goes into the definition map; an existing key throws unless redefinition
     * is allowed, and mappings put before the throw stay registered. Eager factories are keyed by
     * their definition's hash code, so two definitions with equal hashes keep only the later one.
     * Scopes are added after every module is processed.
     */
    fun registerDefinitions(
        m: List<*>,
        allowedToRedefine: Boolean
    ) {
        val definitionsWithProjectFiles = LinkedHashSet<ModuleDefinition>()
        ModuleFlattener.flatten(m, definitionsWithProjectFiles)
        val registry = this.second as ComponentHolder
        for (module in definitionsWithProjectFiles) {
            for ((key, value) in module.mappings as Map<String, DefinitionFactory>) {
                val logger = (registry.first as ComponentHolder).third as DigestCalculator
                val definition = value.definition
                val instances = registry.second as ConcurrentHashMap<String, DefinitionFactory>
                if (instances.containsKey(key)) {
                    if (!allowedToRedefine) {
                        throw DefinitionOverrideError("Already existing definition for $definition at $key", 0)
                    }
                    definition.toString()
                    logger.isLoggable(LogLevel.WARNING)
                }
                definition.toString()
                logger.isLoggable(LogLevel.DEBUG)
                instances.put(key, value)
            }
            val iterator = module.eagerInstances.iterator()
            while (iterator.hasNext()) {
                val factory = iterator.next() as SingletonFactory
                (registry.third as HashMap<Int, SingletonFactory>).put(factory.definition.hashCode(), factory)
            }
        }
        val pathBuilder = this.first as PathBuilder
        for (module in definitionsWithProjectFiles) {
            (pathBuilder.scopeDefinitions as HashSet<Any?>).addAll(module.scopes)
        }
    }

    /**
     * Type 25 prints only the fields that are non-null, for example a uri alone gives
     * "NavDeepLinkRequest{ uri=<uri> }"; every other type uses the default Object string.
     */
    override fun toString(): String {
        when (type.toInt()) {
            25 -> {
                val mimeType = this.third as String?
                val action = this.second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = this.first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * The root must be an "encryption" element in the encryption namespace. keyData becomes first,
     * dataIntegrity becomes second, and one entry per keyEncryptor is appended to the list in
     * third. A missing required element, an unknown chaining mode, a non-numeric integer attribute
     * or invalid base64 ends the parse with an exception.
     */
    fun parseEncryptionDescriptor(document: Document) {
        val documentElement = document.documentElement
        if ("http://schemas.microsoft.com/office/2006/encryption" != documentElement.namespaceURI ||
            "encryption" != documentElement.localName
        ) {
            throw DescriptorParseException("Unable to parse encryption descriptor", 4.toByte())
        }

        val gk1 = ScriptEditBinding()
        val element = findEncryptionElement(documentElement, "keyData")
            ?: throw DescriptorParseException("Unable to parse encryption descriptor", 4.toByte())
        gk1.saltSize = getIntAttribute(element, "saltSize")
        gk1.blockSize = getIntAttribute(element, "blockSize")
        val keyBits = getIntAttribute(element, "keyBits")
        gk1.keyBits = keyBits
        gk1.hashSize = getIntAttribute(element, "hashSize")
        val attr = element.getAttribute("cipherAlgorithm")
        gk1.cipher = CipherAlgorithms.resolve(keyBits, attr)
        val attr1 = element.getAttribute("cipherChaining")
        // The chaining mode is the first enum value whose xmlName equals the attribute; a missing
        // or unknown attribute leaves null, which makes the check below throw.
        val chaining = ChainingMode.values().firstOrNull { it.xmlName != null && it.xmlName == attr1 }
        gk1.chaining = chaining
        gk1.hash = HashAlgorithms.resolve(element.getAttribute("hashAlgorithm"))
        if (chaining == null) {
            throw DescriptorParseException(
                "Cipher algorithm, chaining mode or hash algorithm was null",
                4.toByte()
            )
        }
        gk1.salt = getBase64Attribute(element, "saltValue")
        this.first = gk1

        val ot = IntegrityRecord(16.toByte(), false)
        val element1 = findEncryptionElement(documentElement, "dataIntegrity")
            ?: throw DescriptorParseException("Unable to parse encryption descriptor", 4.toByte())
        ot.hmacKey = getBase64Attribute(element1, "encryptedHmacKey")
        ot.hmacValue = getBase64Attribute(element1, "encryptedHmacValue")
        this.second = ot

        val element2 = findEncryptionElement(documentElement, "keyEncryptors")
            ?: throw DescriptorParseException("Unable to parse encryption descriptor", 4.toByte())
        val elementsByTagNameNS =
            element2.getElementsByTagNameNS("http://schemas.microsoft.com/office/2006/encryption", "keyEncryptor")
        var i1 = 0
        while (i1 < elementsByTagNameNS.length) {
            val d = this.third as ArrayList<Any?>
            val element3 = elementsByTagNameNS.item(i1) as Element?
            val nk = KeyEncryptorEntry()
            if (element3 == null) {
                throw DescriptorParseException("Unable to parse encryption descriptor", 4.toByte())
            }
            // encryptedKey elements are matched in any namespace, and the namespace then decides
            // how each one is read.
            val encryptedKey = element3.getElementsByTagNameNS("*", "encryptedKey")

            for (i2 in 0 until encryptedKey.length) {
                val element4 = encryptedKey.item(i2) as Element
                val namespaceURI = element4.namespaceURI
                // A password encryptor fills a new PasswordKeyEncryptor and sets it on the entry;
                // when several password keys exist, the last one wins.
                if ("http://schemas.microsoft.com/office/2006/keyEncryptor/password" == namespaceURI) {
                    val ma = PasswordKeyEncryptor()
                    ma.saltSize = getIntAttribute(element4, "saltSize")
                    ma.blockSize = getIntAttribute(element4, "blockSize")
                    val keyBits1 = getIntAttribute(element4, "keyBits")
                    ma.keyBits = keyBits1
                    ma.hashSize = getIntAttribute(element4, "hashSize")
                    ma.cipher = CipherAlgorithms.resolve(keyBits1, element4.getAttribute("cipherAlgorithm"))
                    val attr3 = element4.getAttribute("cipherChaining")
                    ma.chaining = ChainingMode.values().firstOrNull { it.xmlName != null && it.xmlName == attr3 }
                    ma.hash = HashAlgorithms.resolve(element4.getAttribute("hashAlgorithm"))
                    ma.salt = getBase64Attribute(element4, "saltValue")
                    ma.spinCount = getIntAttribute(element4, "spinCount")
                    ma.verifierHashInput = getBase64Attribute(element4, "encryptedVerifierHashInput")
                    ma.verifierHashValue = getBase64Attribute(element4, "encryptedVerifierHashValue")
                    ma.keyValue = getBase64Attribute(element4, "encryptedKeyValue")
                    nk.password = ma
                } else if ("http://schemas.microsoft.com/office/2006/keyEncryptor/certificate" == namespaceURI) {
                    // Certificate attributes are decoded but not stored, so invalid base64 there
                    // still fails the parse while the entry keeps no certificate data.
                    getBase64Attribute(element4, "encryptedKeyValue")
                    getBase64Attribute(element4, "X509Certificate")
                    getBase64Attribute(element4, "certVerifier")
                }
            }
            // An entry is appended for every keyEncryptor, even one without a password key.
            d.add(nk)
            ++i1
        }
    }

    // Walks the text code point by code point through the emoji trie and reports each match to the callback.
    fun segmentEmoji(
        sequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int,
        z: Boolean,
        ce: EmojiProcessCallback
    ): Any? {
        // i must be less than the text length, because the first code point is read before any
        // bound check. Trie nodes are followed while index is below i1, fewer than i2 matches were
        // reported and the callback has not returned false.
        var index = i
        // Matching always starts from the trie root held by the path builder in second.
        val ee = ProcessorState((this.second as PathBuilder).rootNode as SparseTrieNode)
        var codePointAt = Character.codePointAt(sequence, index)
        var i3 = 0
        var z1 = true
        l1@ while (true) {
            val i4 = index
            while (index < i1 && i3 < i2 && z1) {
                // Outcome codes for each code point: 1 restarts one code point after the match
                // start i4, 2 consumes the code point and stays in the trie, 3 reports the range
                // from i4 to index without consuming the current code point.
                val wh = ee.currentNode.children.get(codePointAt) as SparseTrieNode?
                val i5: Int
                if (ee.state != 2) {
                    if (wh == null) {
                        ee.reset()
                        i5 = 1
                    } else {
                        ee.state = 2
                        ee.currentNode = wh
                        ee.currentDepth = 1
                        i5 = 2
                    }
                } else if (wh != null) {
                    ee.currentNode = wh
                    ee.currentDepth++
                    i5 = 2
                } else if (codePointAt == 65038) {
                    ee.reset()
                    i5 = 1
                } else if (codePointAt != 65039) {
                    val c = ee.currentNode
                    if (c.data != null) {
                        // A match of depth 1 counts only when the processor reports emoji style;
                        // deeper matches count whenever the node holds data.
                        if (ee.currentDepth == 1) {
                            if (!ee.isEmojiStyle()) {
                                ee.reset()
                                i5 = 1
                            } else {
                                ee.flushNode = ee.currentNode
                                ee.reset()
                                i5 = 3
                            }
                        } else {
                            ee.flushNode = c
                            ee.reset()
                            i5 = 3
                        }
                    } else {
                        ee.reset()
                        i5 = 1
                    }
                } else {
                    i5 = 2
                }
                // The last code point is kept for the processor's style check on the next step.
                ee.lastCodepoint = codePointAt
                if (i5 == 1) {
                    // After a failed match only one code point past the start is skipped, so a
                    // sequence starting inside the failed attempt is still tried.
                    index = Character.charCount(Character.codePointAt(sequence, i4)) + i4
                    if (index < i1) {
                        codePointAt = Character.codePointAt(sequence, index)
                    }
                    continue@l1
                }
                if (i5 == 2) {
                    index = Character.charCount(codePointAt) + index
                    if (index < i1) {
                        codePointAt = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                if (i5 != 3) {
                    continue
                }
                // Unless z is set, a match the paint can already draw as a glyph is skipped
                // without being counted; the outer loop then starts a new match at index.
                if (!z && hasGlyphs(sequence, i4, index, ee.flushNode.data)) {
                    continue@l1
                }
                // Example: for code points A B C where A B ends at a node with data and C is no
                // child of it, C triggers outcome 3; A B is reported, the count rises, and
                // matching restarts at C.
                z1 = ce.handleEmoji(sequence, i4, index, ee.flushNode.data)
                i3++
                continue@l1
            }
            // A match still open when the text or the limits end is reported here under the same
            // rules as inside the loop: data present, depth above 1 or emoji style, and no
            // drawable glyph unless z is set.
            if (ee.state == 2 && ee.currentNode.data != null && (ee.currentDepth > 1 || ee.isEmojiStyle()) &&
                i3 < i2 && z1 && (z || !hasGlyphs(sequence, i4, index, ee.currentNode.data))
            ) {
                ce.handleEmoji(sequence, i4, index, ee.currentNode.data)
            }
            return ce.getResult()
        }
    }

    /**
     * Selects the element's children named "w:" plus the string in second, maps and filters them
     * through this holder, then returns the mapped nodes together with a further transformed list.
     */
    fun createPipeline(nbf1: XmlElement): HbHolder {
        val ed = nbf1.children("w:" + (this.second as String))
        val mapper = ChildMapper(6.toByte(), this)
        val list = LazySequences.map(MappedSequence(ed, mapper, 3.toByte()), SequenceFilter(5.toByte(), this))
        val list1 = LazySequences.map(list, NodeTransform(14.toByte()))
        val transform = NodeTransform(15.toByte())
        val list2 = list as List<*>
        val dd = MappedSequence(list2, transform, 0.toByte())
        val ed1 = NodeSequence(0.toByte(), dd)
        return HbHolder(ed1, list1)
    }

    // Copies the source into a temp file next to the target, then lets the stored function move it into place.
    @Throws(IOException::class)
    fun restoreFile(file: File, file1: File): Boolean {
        // The parent directory is created first because File.createTempFile throws when the target
        // directory does not exist; with no parent the temp file goes to the default temp
        // directory.
        val parentFile = file1.parentFile
        if (parentFile != null) {
            parentFile.mkdirs()
        }
        val file2 = File.createTempFile(StringConcat.join(file1.name, ".restore."), ".tmp", file1.parentFile)
        var z = false
        try {
            // Overwrite is needed because createTempFile already created an empty file at that
            // path.
            file.copyTo(file2, true)
            // Success needs the stored function to return true and the target to end up as a
            // non-empty regular file; otherwise the target is deleted below.
            if ((this.first as (File, File) -> Boolean).invoke(file2, file1) && file1.isFile && file1.length() > 0L) {
                z = true
            }
        } catch (e: Exception) {
            file2.delete()
            file1.delete()
            return false
        } catch (e: Throwable) {
            file2.delete()
            file1.delete()
            throw e
        }
        file2.delete()
        if (!z) {
            file1.delete()
        }
        return z
    }

    /**
     * Schedules the upload job for a transport context. The job id is an Adler32 checksum over
     * package name, backend name, the priority as 4 bytes and the extras, so the same context
     * always maps to the same id. Unless z forces it, a pending job with that id and an attempt
     * number at least i makes the call return without scheduling.
     */
    fun scheduleUpload(
        x: UploadContext,
        i: Int,
        z: Boolean
    ) {
        val d = this.third as SchedulerConfig
        val b = this.first as Context
        val name = ComponentName(b, JobInfoSchedulerService::class.java)
        val systemService = b.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val adler = Adler32()
        adler.update(b.packageName.toByteArray(Charset.forName("UTF-8")))
        val a = x.backendName
        adler.update(a.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val c = x.priority
        adler.update(buffer.putInt(PriorityMapping.toInt(c)).array())
        val b1 = x.extras
        if (b1 != null) {
            adler.update(b1)
        }
        // The checksum is a long up to 2^32 - 1; toInt keeps the low 32 bits, so an id such as
        // 0x9ABCDEF0 becomes a negative int.
        val i1 = adler.value.toInt()
        if (!z) {
            val iterator = systemService.allPendingJobs.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val i2 = (next.extras as BaseBundle).getInt("attemptNumber")
                if (next.id == i1) {
                    if (i2 >= i) {
                        TransportLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", x)
                        return
                    }
                    // A pending job with a lower attempt number ends the search and falls through
                    // to scheduling, which under the same id replaces that job.
                    break
                }
            }
        }
        val cursor: Cursor = (this.second as DatabaseProvider).database().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(a, PriorityMapping.toInt(c).toString())
        )
        val l: Long = try {
            // With no row for this backend and priority the next request time is 0.
            if (cursor.moveToNext()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
        }
        val longValue = l

        val builder = JobInfo.Builder(i1, name)
        builder.setMinimumLatency(d.getScheduleDelay(c, longValue, i))
        val c1 = (d.configs.get(c) as PriorityConfig).flags
        // The unmetered flag requests an unmetered network; without it any network type is
        // accepted.
        if (c1.contains(JobFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (c1.contains(JobFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (c1.contains(JobFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        // The attempt number stored here is what the pending-job check reads back on later calls;
        // extras are stored as Base64 text because the bundle is persisted.
        val bundle = PersistableBundle()
        (bundle as BaseBundle).putInt("attemptNumber", i)
        (bundle as BaseBundle).putString("backendName", a)
        (bundle as BaseBundle).putInt("priority", PriorityMapping.toInt(c))
        if (b1 != null) {
            (bundle as BaseBundle).putString("extras", android.util.Base64.encodeToString(b1, 0))
        }
        builder.setExtras(bundle)
        Log.d(
            "TransportRuntime.JobInfoScheduler",
            String.format(
                "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                x, i1, d.getScheduleDelay(c, longValue, i), l, i
            )
        )
        systemService.schedule(builder.build())
    }

    /**
     * Meant for type-11 holders: the priority's ordinal is mapped through the switch table, 1
     * posting to third, 2 to second and 3 to first; any other mapping drops the task without
     * posting it.
     */
    fun postToHandler(i: Int, ey: HandlerTask) {
        when (HandlerWhenMappings.`$EnumSwitchMapping$0`[StateOrdinals.ordinal(i)]) {
            1 -> {
                (this.third as Handler).post(ey)
            }
            2 -> {
                (this.second as Handler).post(ey)
            }
            3 -> {
                (this.first as Handler).post(ey)
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Applies only to key events without modifiers and a collapsed cursor. A glyph span is
         * deleted whole when the cursor is strictly inside it, at its start with z true, or at its
         * end with z false; for example span [3, 5) with the cursor at 5 and z false removes 3 to
         * 5 and returns true.
         */
        @JvmStatic
        fun ConcreteInterfaceMethod(
            editable: Editable,
            event: KeyEvent,
            z: Boolean
        ): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans = editable.getSpans(selectionStart, selectionEnd, GlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            if (z && spanStart == selectionStart || !z && spanEnd == selectionStart ||
                                selectionStart > spanStart && selectionStart < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun getBase64Attribute(element: Element, s: String): ByteArray? {
            val attr = element.getAttribute(s)
            return if (attr.isEmpty()) {
                null
            } else {
                Base64.getDecoder().decode(attr)
            }
        }

        @JvmStatic
        fun getIntAttribute(element: Element, s: String): Int? {
            val attr = element.getAttribute(s)
            return if (attr.isEmpty()) {
                null
            } else {
                Integer.valueOf(attr)
            }
        }

        @JvmStatic
        fun findEncryptionElement(element: Element, s: String): Element? {
            val elementsByTagNameNS =
                element.getElementsByTagNameNS("http://schemas.microsoft.com/office/2006/encryption", s)

            return if (elementsByTagNameNS.length > 0) {
                elementsByTagNameNS.item(0) as Element
            } else {
                null
            }
        }

        // Widens the deleted range so that surrogate pairs and glyph spans are never split.
        @JvmStatic
        fun deleteSurroundingCharacters(
            yd: BatchEditor,
            editable: Editable?,
            lengthBefore: Int,
            lengthAfter: Int,
            fromDelete: Boolean
        ): Boolean {
            // Needs a non-null editable, non-negative lengths and a collapsed cursor. With
            // fromDelete the lengths count code points and the range is found by walking surrogate
            // pairs; otherwise they count chars and are clamped to the text. Deletion happens only
            // when the range touches a glyph span; otherwise nothing is deleted and false is
            // returned.
            if (editable != null && lengthBefore >= 0 && lengthAfter >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var length: Int
                    if (fromDelete) {
                        var remainingBefore = Math.max(lengthBefore, 0)
                        val length1 = editable.length
                        run l1@{
                            // Walks backward; a low surrogate waits for its high surrogate so the
                            // pair counts as one. An unpaired surrogate marks the range invalid.
                            // For example "a" followed by a pair at 1 and 2 with the cursor at 3
                            // and one code point requested gives a start of 1.
                            if (selectionStart >= 0 && length1 >= selectionStart && remainingBefore >= 0) {
                                l2@ while (true) {
                                    var pendingLow = false
                                    while (true) {
                                        if (remainingBefore == 0) {
                                            return@l1
                                        }
                                        if (--selectionStart < 0) {
                                            if (pendingLow) {
                                                break@l2
                                            }
                                            // Running past the start of the text without a pending
                                            // low surrogate stops at 0 with fewer code points
                                            // taken than requested.
                                            selectionStart = 0
                                            return@l1
                                        }
                                        val charAt = editable[selectionStart]
                                        if (pendingLow) {
                                            if (!Character.isHighSurrogate(charAt)) {
                                                break@l2
                                            }
                                            remainingBefore--
                                            break
                                        }
                                        if (!Character.isSurrogate(charAt)) {
                                            remainingBefore--
                                            continue
                                        }
                                        if (Character.isHighSurrogate(charAt)) {
                                            break@l2
                                        }
                                        pendingLow = true
                                    }
                                }
                            }
                            selectionStart = -1
                        }

                        var remainingAfter = Math.max(lengthAfter, 0)
                        length = editable.length
                        run l4@{
                            // Walks forward the same way, a high surrogate waiting for its low
                            // surrogate; length becomes the end of the range. Reaching the end of
                            // the text leaves it at the text length, and an unpaired surrogate
                            // marks it invalid.
                            if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                                l5@ while (true) {
                                    var pendingHigh = false
                                    while (true) {
                                        if (remainingAfter == 0) {
                                            length = selectionEnd
                                            return@l4
                                        }
                                        if (selectionEnd >= length) {
                                            if (pendingHigh) {
                                                break@l5
                                            }
                                            return@l4
                                        }
                                        val charAt = editable[selectionEnd]
                                        if (pendingHigh) {
                                            if (!Character.isLowSurrogate(charAt)) {
                                                break@l5
                                            }
                                            remainingAfter--
                                            selectionEnd++
                                            break
                                        }
                                        if (!Character.isSurrogate(charAt)) {
                                            remainingAfter--
                                            selectionEnd++
                                            continue
                                        }
                                        if (Character.isLowSurrogate(charAt)) {
                                            break@l5
                                        }
                                        selectionEnd++
                                        pendingHigh = true
                                    }
                                }
                            }
                            length = -1
                        }

                        // An unpaired surrogate on either side rejects the whole deletion.
                        if (selectionStart == -1 || length == -1) {
                            return false
                        }
                    } else {
                        // Char counts are used as given, for example the cursor at 4 with
                        // lengthBefore 1 gives a start of 3, clamped to 0 and to the text length.
                        selectionStart = (selectionStart - lengthBefore).coerceAtLeast(0)
                        length = (selectionEnd + lengthAfter).coerceAtMost(editable.length)
                    }

                    val spans = editable.getSpans(selectionStart, length, GlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        // The range grows to cover every span it touches; for example a range of 3
                        // to 4 touching span [2, 4) grows to 2 to 4, so no span is ever split.
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            selectionStart = Math.min(spanStart, selectionStart)
                            length = Math.max(spanEnd, length)
                        }
                        val start = Math.max(selectionStart, 0)
                        val end = Math.min(length, editable.length)
                        // The delete is wrapped in a batch edit on yd so it is applied as a single
                        // edit.
                        yd.beginBatchEdit()
                        editable.delete(start, end)
                        yd.endBatchEdit()
                        return true
                    }
                }
            }

            return false
        }
    }
}
