/*
 * Adapts one object to many callback and listener roles: the byte tag picks the role and the
 * delegate field holds the object each method works on. Nearly every method casts the delegate to
 * the type it expects, so calling a method that belongs to a different role throws
 * ClassCastException. Only the tag-only constructor and the methods that branch on the tag
 * (onSessionFailure, setChecked, isChecked, onResult, toString) read the tag. The roles cover
 * camera feature resolution and capture sessions, beauty-parameter submission, pending-request
 * lists, WebView messages that start a QR scan, list diffing, a bit-code tree, menus, fonts and
 * content info.
 */
package unnamed

import android.content.ClipData
import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ch.qos.logback.core.spi.AbstractComponentTracker
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.appbar.AppBarLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.Benchmark
import com.rennovel.vlogger.android.entity.BeautyParamType
import com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType
import com.rennovel.vlogger.android.entity.FaceBeautyDataFactory
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import com.rennovel.vlogger.android.view.control.BeautyControlView
import com.rennovel.vlogger.android.view.seekbar.DiscreteSeekBar
import java.lang.reflect.InvocationHandler
import java.nio.charset.Charset
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeoutException
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

// One class serving many roles; [tag] selects the role and [delegate] holds the wrapped object.
class TaggedDelegate (@JvmField val tag:Byte, @JvmField var delegate:Any?) : WebMessageListenerBoundaryInterface, PacketFilter, ChecklistCallback, Logger2, WindowInsetsListener, ResultCallback, SeekBarListener, GlyphResolver, Callback2, ConnectionFailedListener,
    CallCallback, ContentInfoSource, CameraCaptureListener {

    /**
     * Tag 1 wraps a feature set, and toString prints it as ResolvedFeatureGroup;
     * resolveFeaturesByPriority builds its successful results this way.
     */
    constructor(features: Set<*>):this(1, features)

    /**
     * Tags 17 and 18 only store the session or device; none of the tag branches in this class test
     * for these two values.
     */
    constructor(delegate: CameraCaptureSession):this(17, delegate)
    constructor(delegate: CameraDevice):this(18, delegate)

    /**
     * Builds the delegate from the tag: 13 gives a request list with 16 empty slots (used by
     * resumeAllRequests and cancelAll), 14 gives a root node for insertCode and insertNode, 16
     * leaves the delegate null, 19 gives ViewModelFactory(8), and any other tag gives a composite
     * info factory.
     */
    constructor(tag:Byte):this(tag, null){
        when(tag.toInt()) {
            13->delegate= ArrayBackedList2(arrayOfNulls<PendingRequest>(16))
            14->delegate= CodeTreeNode()
            16->{}
            19->delegate= ViewModelFactory(8)
            else-> {
                val support = SchemaSupport.instance
                val factories = arrayOf<InfoFactory>(GeneratedInfoFactory.instance, DEFAULT)
                // The composite receives GeneratedInfoFactory.instance first and DEFAULT second,
                // in that array order.
                val composite = CompositeInfoFactory(factories)
                val defaultCharset: Charset = TextEncoding.charset
                this.delegate = composite
            }
        }
    }
    /**
     * Tag 25 wraps a ContentInfo; getSource, getClipData, getFlags2 and getContentInfo read it,
     * and toString prints it as ContentInfoCompat.
     */
    constructor(delegate: ContentInfo):this(25, delegate)

    /**
     * The delegate must be an AppBarLayout, and the insets are always returned unchanged to the
     * caller. The bar keeps the insets only when it fits system windows, otherwise null. Draw
     * flags and layout are touched only when that value differs from appBar.g, so repeated
     * dispatches of equal insets do not request another layout.
     */
    override fun onApplyWindowInsets(view: View, insets: ViewInsets): ViewInsets {
        val appBar=delegate as AppBarLayout
        val viewMap: WeakHashMap<*, *>? = ViewCompatRegistry.viewMap
        val systemWindowInsetTop = if ( appBar.getFitsSystemWindows()) {
            insets
        } else {
            null
        }
        if (!Objects.equals(appBar.g, systemWindowInsetTop)) {
            appBar.g = systemWindowInsetTop
            appBar.setWillNotDraw(!(appBar.v != null && appBar.getTopInset() > 0))
            appBar.requestLayout()
        }
        return insets
    }

    // Tries feature combinations, preferring the ones earlier in [items], until the camera supports one.
    fun resolveFeaturesByPriority(request: FeatureGroupRequest, items: ArrayList<*>, index:Int, features:List<*>):FeatureResolution{
        // Recursion over items takes the include branch first and then the exclude branch. For
        // items [A, B] the tried sets are {A,B}, {A}, {B} and {} in that order, each joined with
        // request.features, and the first supported set is returned. With n items this can make up
        // to 2^n support checks.
        if (index >= items.size) {
            // Adding a list to a Set gives a set union, so a feature that is already in
            // request.features is counted once.
            val featuresToTest: Set<Any?> = (request.features as Set<Any?>) + features
            CameraLog.d("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + featuresToTest + ", useCases = " + request.useCases)

            val cameraInfo = delegate as CameraInfoProvider
            val testedFeatures = TaggedDelegate(featuresToTest)
            // A single unsupported feature rejects this combination before the validator runs,
            // which makes the caller fall back to a smaller subset.
            for (item in featuresToTest) {
                val feature = item as CameraFeature
                if (!feature.isSupportedBy(request, cameraInfo)) {
                    CameraLog.d("CameraInfoInternal", feature.toString() + " is not supported.")
                    return UnsupportedFeatures.instance
                }
            }
            // Only IllegalArgumentException and CameraAccessFailure are turned into
            // UnsupportedFeatures. Any other exception escapes the whole recursive search.
            try {
                FeatureGroupValidator.validate(cameraInfo, request, testedFeatures)
            } catch (e: IllegalArgumentException) {
                CameraLog.e("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedFeatures.instance
            } catch (e: CameraAccessFailure) {
                CameraLog.e("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedFeatures.instance
            }
            return ResolvedFeatures(TaggedDelegate(featuresToTest))
        } else {
            val currentFeature = items[index]
            // Trying the set with the current item first means items earlier in the list win over
            // later ones whenever both cannot be kept.
            val resultsWithIt: FeatureResolution = resolveFeaturesByPriority(request, items, index + 1, features + currentFeature)
            if (resultsWithIt is ResolvedFeatures)  {
                return resultsWithIt
            }
            // Reached only when no combination that includes the current item was resolved.
            return resolveFeaturesByPriority(request, items, index + 1, features)
        }
    }
    /**
     * Beauty submissions wrap the type and value in a BeautyParamCommand and hand it to the
     * engine's beauty queue runner. This method, setBeautyParamSmooth and setBeautyParamTone
     * differ only in the trailing code: 0, 1 and 2.
     */
    fun setBeautyParam(
        type: BeautyParamType,
        value: Float
    ) {
        val qg=delegate as BeautyEditor
        val submitBeautyBox = qg.engine.beautyQueue
        val runTask = BeautyParamCommand(submitBeautyBox, type, value,
            0)
        submitBeautyBox.runner.invoke(runTask)
    }
    fun setBeautyParamSmooth(
        type: BeautyParamType,
        smooth: Float
    ) {
        val qg=delegate as BeautyEditor
        val submitBeautyBox = qg.engine.beautyQueue
        val runTask = BeautyParamCommand(submitBeautyBox, type, smooth,
            1)
        submitBeautyBox.runner.invoke(runTask)
    }
    fun setBeautyParamTone(
        type: BeautyParamType,
        paramTone: Float
    ) {
        val qg=delegate as BeautyEditor
        val submitBeautyBox = qg.engine.beautyQueue
        val runTask = BeautyParamCommand(submitBeautyBox,type, paramTone,
            2)
        submitBeautyBox.runner.invoke(runTask)
    }
    /**
     * The benchmark flag follows the preset: NONE, compared by identity, turns it off, and any
     * other preset turns it on. The flag is skipped when no benchmark exists. The preset is then
     * queued as a PresetCommand with code 5.
     */
    fun applyBeautyPreset(effectsParentId: FaceBeautyPresetType) {
        val qg=delegate as BeautyEditor
        val session = qg.session
        val none: FaceBeautyPresetType = FaceBeautyPresetType.NONE
        val tracker = session.core.performanceTracker
        if (effectsParentId === none) {
            val benchmark: Benchmark? = tracker.benchmark
            if (benchmark != null) {
                benchmark.beautyEnabled = false
            }
        } else {
            val benchmark: Benchmark? = tracker.benchmark
            if (benchmark != null) {
                benchmark.beautyEnabled = true
            }
        }
        val submitBeautyBox = qg.engine.beautyQueue
        val runTask = PresetCommand(submitBeautyBox, effectsParentId,
            5)
        submitBeautyBox.runner.invoke(runTask)
    }
    fun setBeautyParamRange(type: BeautyParamType, min: Float, max: Float) {
        val qg=delegate as BeautyEditor
        // The array is ordered max first and then min.
        qg.engine.applyRange(type, floatArrayOf(max, min))
    }
    /**
     * Resumes each of the first count pending continuations with Unit, in list order. The list is
     * cleared only after every request has been resumed.
     */
    fun resumeAllRequests() {
        val list=delegate as ArrayBackedList2
        for (i in 0 until list.count) {
            (list.items[i] as PendingRequest).continuation.resumeWith(Result.success(Unit))
        }
        list.clear()
    }

    /**
     * Copies all continuations into an array before cancelling any, so the loop does not read the
     * list while cancellation runs. After cancellation the list is expected to be empty, and any
     * remaining count is reported through Invariants.violated.
     */
    fun cancelAll(e:CancellationException) {
        val list=delegate as ArrayBackedList2
        val count = list.count
        val requests = arrayOfNulls<ResumableRequest>(count)
        for (i in 0 until count) {
            requests[i] = (list.items[i] as PendingRequest).continuation
        }
        for (i in 0 until count) {
            requests[i]!!.cancel(e)
        }
        if (list.count == 0) return
        Invariants.violated("uncancelled requests present")
    }

    /**
     * Its only effect is the cast, which throws when the delegate is not a StateSnapshot.
     */
    fun validateState() {
        delegate as StateSnapshot
    }
    /**
     * With tag 20 the failure is handled under the controller's lock. The opener is stopped first,
     * and the session is aborted only when the state index is 4, 5 or 6 and the error is not a
     * CancellationException. Other tags hand a TimeoutException to the listener's fail and answer
     * any other error with an empty list.
     */
    override fun onSessionFailure(e: Throwable) {
        when(tag.toInt()){
        20->{
            val controller=delegate as CaptureSessionController
            synchronized(controller.lock) {
                controller.opener.stop()
                val currentState: Int = SessionStates.indexOf(controller.state)
                if (currentState == 4 || currentState == 5 || currentState == 6) {
                    if (e !is CancellationException) {
                        CameraLog.w("CaptureSession", "Opening session with fail " + SessionStateNames.nameOf(controller.state), e)
                        controller.abort()
                    }
                }
            }
        }
        else-> if (e is TimeoutException) {
                (delegate as ResultListener).fail(e)
            } else {
                (delegate as ResultListener).deliver(Collections.EMPTY_LIST)
            }
        }

    }
    override fun onCaptureCompleted(result: TotalCaptureResult) {}
    /**
     * With tag 4, a SubMenuModel item first closes its root menu without the flag, then the change
     * is forwarded to the callback when one is present. Other tags pass the item to the delegate's
     * s method.
     */
    override fun setChecked(item: MenuModel, newState: Boolean) {
        when(tag.toInt()){
        4->{
            if (item is SubMenuModel) {
                item.parentMenu.rootMenu().close(false)
            }
            val callback=(delegate as androidx.appcompat.widget.c).e
            callback?.setChecked(item, newState)
        }
        else->(delegate as androidx.appcompat.app.c).s(item)
        }

    }
    override fun release() {}
    /**
     * When connectionResult.b is 0, this calls client.f and returns. Otherwise the result goes to
     * the ConnectionFailureHandler stored as the target of client.o, and nothing happens when o is
     * null.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        val isSuccess = connectionResult.b == 0
        val client=delegate as com.google.android.gms.common.internal.a
        if (isSuccess) {
            client.f(null, client.w)
            return
        }
        val listener: ViewModelFactory? = client.o
        if (listener != null) {
            (listener.target as ConnectionFailureHandler).handle(connectionResult)
        }

    }
    /**
     * A name missing from nameToCode falls back to code 0. For example, an unknown glyph name
     * resolves to glyphAt(0) and is still outlined under the requested name. For CID fonts this
     * calls Failures.fail and returns null if that call returns.
     */
    override fun resolveTypeface(name: String?): GlyphOutline? {
        val source=delegate as FontOutlineSource
        val fontUtil=source.font
        if (!fontUtil.isCidFont) {
            val level = (fontUtil.nameToCode.get(name)) as Int?
            val value = level ?: 0
            return source.outlineFor(source.font.glyphAt(value), name)
        }
        Failures.fail("Not a Type 1-equivalent font")
        return null
    }
    /**
     * With tag 20 the result is only cast to Void?. Other tags copy the list into a new ArrayList
     * before delivering it, so the listener does not share the caller's list instance.
     */
    override fun onResult(o: Any?) {
        when(tag.toInt()){
        20->{
            o as Void?
        }
        else->{
            val list = o as List<*>
            (delegate as ResultListener).deliver(ArrayList(list))
        }
        }

    }
    override fun getMinExposure() = 1f
    override fun setCaptureCallback(zx: CaptureCallbacks) {}
    override fun getSource() = (delegate as ContentInfo).source
    /**
     * These are the feature names this listener reports to the WebView boundary layer.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    override fun getContentInfo() = delegate as ContentInfo
    /**
     * With tag 4 the answer comes from the callback, and it is false when the item is presenter.c
     * or no callback exists. Other tags notify onMenuOpened with id 108 if a callback exists and
     * always return true.
     */
    override fun isChecked(item: MenuModel):Boolean {
        when(tag.toInt()){
        4->{
            val presenter = delegate as androidx.appcompat.widget.c
            if (item !== presenter.c) {
                val entry: MenuEntry = (item as SubMenuModel).item
                val callback = presenter.e
                if (callback != null) {
                    return callback.isChecked(item)
                }
            }
            return false
        }
        else->{
            val callback = (delegate as androidx.appcompat.app.c).l.callback
            callback?.onMenuOpened(108, item)
            return true
        }
        }

    }

    override fun getClipData(): ClipData = (delegate as ContentInfo).clip

    /**
     * A missing maximum or one below 1 is clamped to 1.0, so 0.5 becomes 1.0, while 4.0 is
     * returned as 4.0.
     */
    override fun getMaxZoom(): Float {
        val reader=delegate as CharacteristicsReader
        val maxZoom = reader.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        if (maxZoom == null || maxZoom < 1.0f) {
            return 1.0f
        }
        return maxZoom
    }

    override fun log(s: String) {
        (delegate as LogFunction).invoke(s)
    }

    /**
     * A successful status completes the future with the outcome's value. Any other status
     * completes it exceptionally with a CallFailedException that carries the outcome.
     */
    override fun onFetchComplete(call: RemoteCall, outcome: CallOutcome) {
        val succeeded=(outcome.status.isSuccess())
        if (succeeded) {
            (delegate as CompletableFuture<Any?>).complete(outcome.value)
        } else {
            (delegate as CompletableFuture<Any?>).completeExceptionally(CallFailedException(outcome))
        }

    }

    override fun onFetchFailed(call: RemoteCall, e: Throwable) {
        (delegate as CompletableFuture<Any?>).completeExceptionally(e)
    }

    /**
     * The result is true when the tracker considers the entry stale at the given time.
     */
    override fun accept(entry: TrackedEntry, now: Long): Boolean {
        return (delegate as AbstractComponentTracker<TrackedEntry>).isEntryStale(entry, now)
    }

    override fun getFlags2(): Int {
        return (delegate as ContentInfo).flags
    }

    // Handles messages from the web page; only a scanQRCode request from the trusted main frame starts a scan.
    override fun onPostMessage(
        webView: WebView,
        webMessageBoundaryInterface: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        jsReplyProxyBoundaryInterface: InvocationHandler
    ) {
        // Each raw InvocationHandler is turned into a typed boundary interface through a proxy
        // before it is used.
        val wmbi =
            BoundaryInterfaces.proxy(WebMessageBoundaryInterface::class.java, webMessageBoundaryInterface) as WebMessageBoundaryInterface
        val handlers = wmbi.getPorts()
        val ports = arrayOfNulls<WebMessagePortHandle>(handlers.size)
        var accepted = false
        for (i in handlers.indices) {
            val webMessagePortBoundaryInterface = handlers[i]
            val port = WebMessagePortHandle()
            port.boundary = BoundaryInterfaces.proxy(WebMessagePortBoundaryInterface::class.java, webMessagePortBoundaryInterface) as WebMessagePortBoundaryInterface
            ports[i] = port
        }
        val message: WebMessageData?
        if (WebViewFeatures.arrayBufferFeature.isSupported()) {
            val wmpbi = BoundaryInterfaces.proxy(WebMessagePayloadBoundaryInterface::class.java, wmbi.getMessagePayload()) as WebMessagePayloadBoundaryInterface

            val type = wmpbi.getType()
            message = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    WebMessageData(wmpbi.getAsArrayBuffer())
                }
            } else {
                WebMessageData(wmpbi.getAsString())
            }
        } else {
            message = WebMessageData(wmbi.getData())
        }
        if (message == null) return

        val replyProxy: IsomorphicObjectBoundaryInterface = BoundaryInterfaces.proxy(JsReplyProxyBoundaryInterface::class.java, jsReplyProxyBoundaryInterface) as JsReplyProxyBoundaryInterface
        // The reply peer is created once per proxy and is later used to answer the page under its
        // callbackId.
        val proxyPeer = replyProxy.getOrCreatePeer(PeerFactory(0, replyProxy)) as JsReplyProxyHandle

        // The delegate must be a ListenerHolder whose owner is a QrScanBridge.
        val bridge=(delegate as ListenerHolder).owner as QrScanBridge
        val fragment: Fragment = bridge.fragment

        val isArrayBuffer = message.isArrayBuffer
        // Only string payloads are accepted, and an array-buffer payload ends the call with an
        // IllegalStateException.
        if (isArrayBuffer) {
            val text = StringBuilderUtil.appendAndBuild(StringBuilder("Wrong data accessor type detected. "),
                if (isArrayBuffer) (if (!isArrayBuffer) "Unknown" else "ArrayBuffer") else "String", " expected, but got String")
            throw IllegalStateException(text)
        }
        // Payloads that are missing, fail to parse or are not JSON objects become null and are
        // ignored without a reply.
        val payload = message.payload as String?
        val `object`: JsonObjectNode? = if (payload != null) {
            try {
                val pf=JsonParser.standard.parseElement(payload)
                if (pf is JsonObjectNode){
                    pf
                }else{
                    null
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (`object` != null) {
            // A callbackId that is absent or JSON null also ends handling without a reply. From
            // here on, every message carries an id and is answered.
            val callbackNode = JsonNodes.asObject(`object`)["callbackId"] as JsonNode?
            if (callbackNode != null) {
                val callbackPrimitive = JsonNodes.asPrimitive(callbackNode)
                val id:String? = if (callbackPrimitive is JsonNullNode) null else callbackPrimitive.contentString()
                if (id != null) {
                    val operationNode = JsonNodes.asObject(`object`)["operation"] as JsonNode?
                    val evaluateQr: String? = if (operationNode != null) {
                        val operationPrimitive = JsonNodes.asPrimitive(operationNode)
                        if (operationPrimitive is JsonNullNode) null else operationPrimitive.contentString()
                    } else {
                        null
                    }
                    // Acceptance is evaluated only for the scanQRCode operation while the fragment
                    // is attached. Any other operation falls through to the null reply below.
                    if (evaluateQr == "scanQRCode" && fragment.isAdded) {
                        val trustedHostsWhenDebug = QrHostRules.trustedHosts
                        val url = uri.toString()
                        val mineUrl: ParsedUrl = WebPage.Mine.url()
                        val hasDebugHost =
                            (DebugPrefs.read("", "com.rennovel.vlogger.h5_host") as CharSequence).length > 0
                        val isTrustedScanQrRequest = if (isMainFrame && url != null) {
                            val trustedHost = QrHostRules.hostOf(mineUrl)
                            if (trustedHost != null && (QrHostRules.trustedHosts.contains(trustedHost) || hasDebugHost)) {
                                var parsed: ParsedUrl? = null
                                try {
                                    val builder = ParsedUrlBuilder()
                                    builder.parse(null, url)
                                    parsed= builder.build()
                                } catch (e: IllegalArgumentException) {
                                }
                                if (parsed != null && parsed.path() == "/" && parsed.query() == null && parsed.fragment == null && parsed.username.length <= 0 && parsed.password.length <= 0 && parsed.scheme == "https") {
                                    QrHostRules.hostOf(parsed) == trustedHost
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                        if (isTrustedScanQrRequest) {
                            accepted = true
                        }
                    }

                    val log: TaggedLogger = QrScanBridge.LOG
                    val scheme = uri.scheme
                    val authority = uri.host
                    val isAdded = fragment.isAdded
                    val acceptedLog = LogText.start("[DesktopQr] scanQRCode received: operation=", evaluateQr, " mainFrame=",
                        " origin=", isMainFrame)
                    LogText.appendAll(acceptedLog, scheme, "://", authority, " fragmentAdded=")
                    Logs.info(log, acceptedLog.append(isAdded).append(" accepted=").append(accepted).toString())
                    // Only one scan can be active at a time across the app, held in
                    // ScanRegistry.active. A new request gets a random UUID and a result sink that
                    // replies to this callbackId.
                    val acquired: ScanRequest? = if (accepted) {
                        val replyAction = ReplyAction(bridge, proxyPeer, id, 20)
                        if (ScanRegistry.active == null) {
                            val requestId = UUID.randomUUID().toString()
                            val resultSink = ResultSink(TaggedCallback(replyAction, 11))
                            val request = ScanRequest(requestId, resultSink)
                            ScanRegistry.active = request
                            request
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // A rejected request, or one arriving while another scan is active, gets an
                    // immediate null reply for its callbackId.
                    if (acquired == null) {
                        Logs.info(log, "[DesktopQr] scanQRCode dropped: accepted=" + accepted + " (true means another request is already active)")
                        QrScanBridge.reply(proxyPeer, id, null)
                    } else {
                        // The bridge keeps both the request and the started session for later use.
                        bridge.activeRequest = acquired
                        val resultHandler = ScanResultHandler(bridge, acquired)
                        val bridgeTask = BridgeTask(bridge, acquired, 18)
                        val requestTask = RequestTask(16, acquired)
                        val session = ScanSession(resultHandler, bridgeTask, requestTask)
                        session.start()
                        bridge.scanSession = session
                    }
                }
            }
        }
    }
    fun applyTypeface(tf: Typeface?) {
        val q=(delegate as TextStyleHolder)
        // The text is rebuilt only when replacing the typeface reports a change.
        val doRebuild: Boolean = q.replaceTypeface(tf)
        if (doRebuild) {
            q.rebuild(false)
        }
    }
    /**
     * Items are compared with DiffItem equality, and two null items count as the same. Exactly one
     * null item reports a mismatch through Checks.reportMismatch and returns false. An index
     * outside either list throws.
     */
    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int):Boolean {
        val factory = delegate as DiffInput
        val oldItem = (factory.oldItems as List<*>)[oldItemPosition]
        val newItem = (factory.newItems as List<*>)[newItemPosition]
        if (oldItem != null && newItem != null) {
            val comparator: ItemComparator = (factory.config as DiffConfig).itemCallback
            return (oldItem as DiffItem) == (newItem as DiffItem)
        }
        if (oldItem == null && newItem == null) {
            return true
        }
        Checks.reportMismatch()
        return false
    }

    /**
     * Cancels the JobHandle stored as the factory's target, passing a null cause.
     */
    fun release3() {
        ((delegate as ViewModelFactory).target as JobHandle).cancel(null)
    }

    override fun toString(): String {
        return when (tag.toInt()) {
            1 -> "ResolvedFeatureGroup(features=" + (delegate as Set<*>) + ")"
            25 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Reports a mismatch whenever either item is null, including when both are null, and returns
     * nothing.
     */
    fun compareIndices( oldItemPosition: Int, newItemPosition: Int) {
        val input=delegate as DiffInput
        val oldItem = (input.oldItems as List<*>)[oldItemPosition]
        val newItem = (input.newItems as List<*>)[newItemPosition]
        if (oldItem != null && newItem != null) {
            val comparator: ItemComparator = (input.config as DiffConfig).itemCallback
            return
        }
        Checks.reportMismatch()
    }

    /**
     * Unlike areItemsTheSame, exactly one null item returns false here without reporting a
     * mismatch.
     */
    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int):Boolean {
        val input=delegate as DiffInput
        val oldItem = (input.oldItems as List<*>)[oldItemPosition]
        val newItem = (input.newItems as List<*>)[newItemPosition]
        if (oldItem != null && newItem != null) {
            val comparator: ItemComparator = (input.config as DiffConfig).itemCallback
            return (oldItem as DiffItem) == (newItem as DiffItem)
        }
        return oldItem == null && newItem == null
    }

    // Adds a code of [len] bits, most significant bit first, to the decoding tree.
    fun insertCode(len: Int, value: Int, codeValue: Int) {
        // Walks down from the root node held in the delegate, creating nodes for bits that have no
        // child yet.
        var node = delegate as CodeTreeNode
        for (i in 0 until len) {
            // The bit is taken most significant first: (value shr (len-1-i)) and 1. For len 3 and
            // value 5 (binary 101), the path is one, zero, one.
            val bit = value shr len - 1 - i and 1 == 1
            var next: CodeTreeNode? = if (bit) node.one else node.zero
            if (next == null) {
                next = CodeTreeNode()
                // Only a node newly created at the last bit becomes a leaf carrying codeValue.
                if (i == len - 1) {
                    next.symbol = codeValue
                    next.isLeaf = true
                }
                // Every node created while inserting the value 0 is marked allZeroCode.
                if (value == 0) {
                    next.allZeroCode = true
                }
                if (bit) {
                    node.one = next
                } else {
                    node.zero = next
                }
            } else if (next.isLeaf) {
                Checks.fail("node is leaf, no other following")
                break
            }
            node = next
        }
    }

    // Hangs [leaf] under the 12-bit [code], creating the inner nodes on the way.
    fun insertNode(code: Int, leaf: CodeTreeNode) {
        // Always descends exactly 12 bits from the root. For example, code 2049 (binary
        // 100000000001) takes one, then ten zeros, then one.
        var node = delegate as CodeTreeNode
        for (i in 0 until 12) {
            val bit = code shr 11 - i and 1 == 1
            var next: CodeTreeNode? = if (bit) node.one else node.zero
            if (next == null) {
                // The given leaf object itself is attached at the twelfth bit, while inner nodes
                // are created fresh.
                next = if (i == 11) leaf else CodeTreeNode()
                if (code == 0) {
                    next.allZeroCode = true
                }
                if (bit) {
                    node.one = next
                } else {
                    node.zero = next
                }
            } else if (next.isLeaf) {
                Checks.fail("node is leaf, no other following")
                // Stops at an existing leaf so that a prefix leaf never gets children.
                return
            }
            node = next
        }
    }

    /**
     * Only user changes are applied, although the binding is read first. Progress is normalized as
     * (value - min) / 100, so min 0 and value 40 give 0.4.
     */
    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        val bcv = delegate as BeautyControlView
        val binding = bcv.binding
        if (!fromUser) return
        val progress = ((value - seekBar.min) * 1.0f) / 100.0f

        // The checked tab selects which beauty setting the slider drives.
        when (binding.tabGroup.checkedCheckBoxId) {
            R.id.beauty_radio_face_makeup -> {
                when (bcv.makeupMode.ordinal) {
                    1 -> {
                        val checkedId =
                            binding.lipBoxes.checkedBeautyBoxId
                        val type = bcv.mFaceBeautyDataFactory.typeForBox(checkedId)
                        val range = bcv.mFaceBeautyDataFactory.rangeOf(type)
                        val span = range.max - range.min

                        // Progress is scaled by the range span: a 0 to 2 range at progress 0.4
                        // gives 0.8. That value is stored and sent only when it differs from the
                        // current intensity and the lip type is not NONE. The lip boxes refresh on
                        // any change, and the lip value is sent through setBeautyParamTone.
                        val theprogress = progress * span
                        if (!FloatMath.approximatelyEqual(
                                theprogress,
                                bcv.mFaceBeautyDataFactory.settings.lipIntensity
                            )
                        ) {
                            val data0: FaceBeautyDataFactory = bcv.mFaceBeautyDataFactory
                            val settings: FaceBeautySettings = data0.settings
                            val type0 = settings.lipType
                            if (type0 != BeautyParamType.TYPE_MAKEUP_LIP_NONE) {
                                settings.lipIntensity = theprogress
                                data0.listener.setBeautyParamTone(type0, theprogress)
                            }
                            bcv.refreshLipBoxes()
                        }

                        // The label is updated on every user change, even when the value is
                        // unchanged.
                        BeautyControlView.updateValueLabel(progress, range.offset, span, binding.valueLabel)
                    }
                    2 -> {
                        val checkedId =
                            binding.eyebrowBoxes.checkedBeautyBoxId
                        val type = bcv.mFaceBeautyDataFactory.typeForBox(checkedId)
                        val range = bcv.mFaceBeautyDataFactory.rangeOf(type)
                        val span = range.max - range.min

                        // Eyebrows follow the lip pattern but send through setBeautyParam and
                        // refresh all four eyebrow boxes.
                        val theprogress = progress * span
                        if (!FloatMath.approximatelyEqual(
                                theprogress,
                                bcv.mFaceBeautyDataFactory.settings.eyebrowIntensity
                            )
                        ) {
                            val data0: FaceBeautyDataFactory = bcv.mFaceBeautyDataFactory
                            val settings: FaceBeautySettings = data0.settings
                            val type0 = settings.eyebrowType
                            if (type0 != BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE) {
                                settings.eyebrowIntensity = theprogress
                                data0.listener.setBeautyParam(type0, theprogress)
                            }
                            bcv.refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_brown)
                            bcv.refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_bold_black)
                            bcv.refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_black)
                            bcv.refreshEyebrowBox(R.id.beauty_box_makeup_eyebrow_thin_black)
                        }

                        BeautyControlView.updateValueLabel(progress, range.offset, span, binding.valueLabel)
                    }
                    else -> return
                }
            }
            R.id.beauty_radio_face_shape -> {
                // With the detail panel visible, the intensity applies to the stored face-shape
                // type and the detail box is refreshed. Otherwise the type comes from the checked
                // box. In both cases a refresh happens only when applyIntensity returns true.
                if (binding.faceShapeDetail.visibility == View.VISIBLE) {
                    val checkedId =
                        binding.faceShapeBoxes.checkedBeautyBoxId
                    val type = bcv.mFaceBeautyDataFactory.settings.faceShapeType
                    if (bcv.applyIntensity(type, progress)) {
                        bcv.refreshDetailBox(type, checkedId)
                    }
                } else {
                    val checkedId =
                        binding.faceShapeBoxes.checkedBeautyBoxId
                    val data = bcv.mFaceBeautyDataFactory
                    if (bcv.applyIntensity(data.typeForBox(checkedId), progress)) {
                        bcv.refreshBox(checkedId)
                    }
                }
            }
            R.id.beauty_radio_filter -> {
                val factory = bcv.mFaceBeautyDataFactory
                // The filter takes raw progress with no span scaling, so the label uses offset 0
                // and span 1.
                val current = factory.filterIntensity(bcv.mFaceBeautyDataFactory.settings.filter)

                if (!FloatMath.approximatelyEqual(current, progress)) {
                    val data = bcv.mFaceBeautyDataFactory
                    data.setFilterIntensity(progress)
                }
                BeautyControlView.updateValueLabel(progress, 0f, 1f, binding.valueLabel)
            }
            R.id.beauty_radio_palette -> {
                val colorList = BeautyControlView.paletteItems(bcv)
                val adapter = bcv.paletteAdapter
                // With no adapter the index is -1, so getOrNull yields null and nothing happens.
                val color = colorList.getOrNull(if (adapter != null) adapter.selectedIndex else -1) as PaletteItem?
                if (color != null) {
                    val colorType = color.paramType
                    if (colorType != null) {
                        val colorRange = bcv.mFaceBeautyDataFactory.rangeOf(colorType)
                        val span = colorRange.max - colorRange.min
                        val actualProgress = progress * span
                        val stored = bcv.mFaceBeautyDataFactory.settings.colorIntensities[colorType] as Float?
                        val defaultIntensity = stored ?: 0.5f

                        BeautyControlView.updateValueLabel(progress, colorRange.offset, span, binding.valueLabel)

                        if (!FloatMath.approximatelyEqual(actualProgress, defaultIntensity)) {
                            bcv.mFaceBeautyDataFactory.setColorIntensity(colorType, actualProgress)
                        }
                    }
                }
            }
            R.id.beauty_radio_skin_beauty -> {
                // Skin beauty uses the same detail-panel and checked-box split as face shape.
                if (binding.skinBeautyDetail.visibility == View.VISIBLE) {
                    val checkedId =
                        binding.skinBeautyBoxes.checkedBeautyBoxId
                    val type = bcv.mFaceBeautyDataFactory.settings.skinBeautyType
                    if (bcv.applyIntensity(type, progress)) {
                        bcv.refreshDetailBox(type, checkedId)
                    }
                } else {
                    val skinBeautyBoxId =
                        binding.skinBeautyBoxes.checkedBeautyBoxId
                    val data = bcv.mFaceBeautyDataFactory
                    if (bcv.applyIntensity(data.typeForBox(skinBeautyBoxId), progress)) {
                        bcv.refreshBox(skinBeautyBoxId)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is the fallback factory that the tag-only constructor places second in the
         * composite.
         */
        @JvmField
        val DEFAULT = EmptyInfoFactory()

        // Names the use case the feature needs when no use case of that kind is in [list], else null.
        @JvmStatic
        fun checkUseCaseConflict(feature: CameraFeature, list: List<*>): UseCaseConflict? {
            // A null entry is neither kind of use case, so it counts toward neither check.
            val hasImageCapture = list.any { (it as CameraUseCase?) is ImageCaptureUseCase }
            val hasPreviewOrVideo = list.any {
                val useCase = it as CameraUseCase?
                useCase is PreviewUseCase || UseCaseChecks.isVideoCapture(useCase)
            }
            // Feature type ordinals 0, 1 and 2 need a preview or video use case, and ordinal 3
            // needs image capture. For example, ordinal 3 with only a preview in the list yields a
            // conflict that names IMAGE_CAPTURE. Other ordinals go to Failures.unreachable and
            // return null.
            val ordinal = feature.featureType().ordinal
            val required: String?
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 3) {
                    Failures.unreachable()
                    return null
                }
                required = if (hasImageCapture) null else UseCaseKind.IMAGE_CAPTURE.toString()
            } else {
                required = if (hasPreviewOrVideo) null else "${UseCaseKind.PREVIEW} or ${UseCaseKind.VIDEO_CAPTURE}"
            }
            // A null result means the required kind of use case is present.
            return if (required != null) UseCaseConflict(required, feature) else null
        }
    }
}
