package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.Image
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import ch.qos.logback.core.spi.AbstractComponentTracker

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.vlogger.R
import com.rennovel.vlogger.academy.data.MembershipEnvelope
import com.rennovel.vlogger.android.entity.FaceBeautySettings
import com.rennovel.vlogger.android.view.control.BeautyControlView
import com.rennovel.vlogger.android.view.control.CanvasBackgroundControlView
import com.rennovel.vlogger.android.view.seekbar.DiscreteSeekBar
import com.rennovel.vlogger.android.webview.response.ShareToWxShareType

import java.io.BufferedInputStream
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.StringTokenizer
import java.util.concurrent.Executor
import java.util.logging.Level

import kotlin.reflect.KType
import kotlin.reflect.typeOf

class AvatarHolder : LingeringEntryCheck, MenuCallback, PlaneAccess, RootViewHolder, SeekBarChangeListener,
    Destroyable, HttpResultCallback, ImageLoadCallback, EntrySource, TemplateResolver, MenuHoverCallback,
    ComponentContract, ExceptionSuppressor {

    /**
     * Selects which type delegate holds, and so which methods may be called. Each method casts
     * delegate to the type its kind stores, so calling one meant for another kind throws
     * ClassCastException.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val delegate: Any

    constructor(kind: Byte, delegate: Any) {
        this.kind = kind
        this.delegate = delegate
    }

    // The kind selects which delegate is created.
    constructor(kind: Byte) {
        this.kind = kind
        // Kinds 8, 12 and 16 get their own delegates. Every other kind gets an empty map, which
        // the entry lookups read.
        delegate = when (kind.toInt()) {
            8 -> NodeProviderBridge(this)
            12 -> createMainScope()
            16 -> TemplatePackager()
            else -> HashMap<Any, Any>()
        }
    }

    // Create instance that wraps the camera service.
    constructor(context: Context) {
        kind = 25
        // "camera" is the value of Context.CAMERA_SERVICE.
        delegate = context.getSystemService("camera") as CameraManager
    }

    // Create instance that holds the executor; the factory is not used.
    constructor(executor: Executor, factory: ComponentFactory3) {
        kind = 17
        delegate = executor
    }

    constructor(
        store: ModelStore,
        factory: DefaultViewModelFactory,
        extras: ModelExtras
    ) {
        kind = 2
        delegate = AccessibilityPagerHelper(store, factory, extras)
    }

    // Create instance that keeps one claimed flag per block, used to detect loops.
    constructor(
        blockStore: AbstractBlockStore,
        size: Long
    ) {
        kind = 21
        // A negative size is reported and then aborts construction, so delegate is never assigned.
        if (size < 0L) {
            Logger3.illegalArgument(
                Texts.withLong(size, "Cannot create a ChainLoopDetector with negative size, but had: ")
            )
            throw NullPointerException()
        }
        val blockSize = blockStore.blockSize()
        val blocks = (size / blockSize).toInt()
        // Block count rounds up, so a partial last block still gets a flag. For example, size 10
        // with blockSize 4 gives 2 full blocks plus 1, which is 3 flags.
        delegate = BooleanArray(if (size % blockSize != 0L) blocks + 1 else blocks)
    }

    // The delegate is a reflective method invoked on the primary exception with the suppressed one.
    override fun addSuppressed(closeable: Closeable, throwable: Throwable, throwable2: Throwable) {
        // Throwable.addSuppressed rejects an exception suppressing itself, so identical throwables
        // are skipped before the reflective call.
        if (throwable === throwable2) {
            return
        }

        // If the reflective call fails for any reason, the suppressed exception is logged as a
        // warning instead of attached.
        try {
            (delegate as Method).invoke(throwable, throwable2)
        } catch (e: Throwable) {
            ResourceCloser.logger.log(
                Level.WARNING,
                "Suppressing exception thrown when closing $closeable",
                throwable2
            )
        }
    }

    override fun send(
        s: String,
        s2: String,
        options: ResolveOptions
    ): Any? {
        val templatePackager = delegate as TemplatePackager
        val defaultKey = TemplateDefaults.defaultKey
        // s2 is parsed as a URI and packaged under s.
        return templatePackager.packageTemplate(parseUri(s2), s)
    }

    /**
     * Removes only the callbacks posted with hg as token.
     */
    override fun cancelPending(hg: MenuBuilderRef, item: MenuItem) {
        (delegate as MenuScheduler).handler.removeCallbacksAndMessages(hg)
    }

    override fun getFirstEntry(s: String): EntryRecord {
        return (delegate as EntryTable).entryAt(0)
    }

    override fun destroy() {
        cancelScope(delegate as CoroutineScope2, null)
    }

    override fun getRowStride2(): Int {
        return (delegate as Image.Plane).rowStride
    }

    override fun getPixelStride2(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    override fun bindEvent(sxc1: DrawableResult2) {
        // Only kind 19 holds a web container fragment. Every other kind treats delegate as a
        // canvas background view and only logs.
        when (kind.toInt()) {
            19 -> {
                val fragment = delegate as WebContainerFragment
                fragment.dismissLoadingDialog()

                // The loading dialog is dismissed first, so it closes even when there is no bitmap
                // or share info.
                val drawable = sxc1.drawable as? BitmapDrawable ?: return
                val bitmap = drawable.bitmap ?: return
                val shareInfo = fragment.shareInfo ?: return

                when (shareInfo.shareType) {
                    ShareToWxShareType.Link -> {
                        val context = fragment.requireContext()
                        // Link cards get a scaled thumbnail; mini-program cards below keep the
                        // bitmap unscaled.
                        val share = ThumbnailCompressor.compressToJpeg(
                            bitmap,
                            compressForWxDoubleFile = false,
                            needScale = true
                        )
                        context.shareWxWebPageCard(shareInfo, share)
                    }
                    ShareToWxShareType.MiniProgram -> {
                        val context = fragment.requireContext()
                        val share = ThumbnailCompressor.compressToJpeg(
                            bitmap,
                            compressForWxDoubleFile = false,
                            needScale = false
                        )
                        val api: IWXAPI? = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                        // Nothing is sent when WeChat is not installed; a toast reports it
                        // instead.
                        if (!(api ?: WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)).isWXAppInstalled()) {
                            val toast = ToastBuilder()
                            toast.messageRes = R.string.main_activity_error_wechat_not_installed
                            toast.show(context)
                        } else {
                            val miniProgram = WXMiniProgramObject()
                            miniProgram.webpageUrl = WebRoute.Home.config().url
                            // 0 is the release build of the mini program, 2 the preview build
                            miniProgram.miniprogramType = if (!BuildEnv.isPreview) 0 else 2
                            miniProgram.userName = shareInfo.miniProgramUserName
                            miniProgram.path = shareInfo.miniProgramPath
                            val message = WXMediaMessage(miniProgram)
                            message.title = shareInfo.title
                            message.description = shareInfo.description
                            message.thumbData = share
                            val req = SendMessageToWX.Req()
                            // Tags the request with the current time in milliseconds.
                            req.transaction = Texts.withLong(System.currentTimeMillis(), "miniProgram")
                            req.message = message
                            // 0 is WXSceneSession, which sends to a chat.
                            req.scene = 0
                            api!!.sendReq(req)
                        }
                    }
                    else -> {}
                }
            }

            else -> AppLog.info(
                (delegate as CanvasBackgroundControlView).logCategory,
                "canvas background load success"
            )
        }
    }

    override fun getRoot(): View {
        return when (kind.toInt()) {
            10 -> delegate as ConstraintLayout
            else -> delegate as FragmentContainerView
        }
    }

    override fun scheduleNext(hg: MenuBuilderRef, og: MenuDelay) {
        (delegate as MenuScheduler).apply {
            // All pending callbacks are cleared first, so at most one delayed step is queued at
            // any time.
            handler.removeCallbacksAndMessages(null)

            val index = entries.indexOfFirst { hg === it.target }
            // When hg is not among the entries nothing is posted, but the earlier clearing still
            // applies.
            if (index == -1) return

            // The next entry is null when hg is the last one.
            val nextEntry = entries.getOrNull(index + 1)

            // Posted with hg as its token and 200 ms ahead, so cancelPending can remove it by that
            // same token.
            handler.postAtTime(
                MenuItemHoverRunnable(
                    this@AvatarHolder,
                    nextEntry,
                    og,
                    hg,
                    0
                ), hg, SystemClock.uptimeMillis() + 200L
            )
        }
    }

    override fun getPlaneBuffer(): ByteBuffer {
        return (delegate as Image.Plane).buffer
    }

    fun onEvent(code: Int, node: AccessibilityNodeWrapper, s: String, bundle: Bundle?) {

    }

    override fun onMenuModeChanged(hg: MenuBuilderRef) {
        (delegate as ActionMenuView).v?.onMenuModeChanged(hg)
    }

    override fun onMenuItemSelected(hg: MenuBuilderRef, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as MagnifierHolder).host as Toolbar
            // The toolbar's own handler is asked first, then its item listener. Without a
            // listener, or if neither handles the item, false is returned.
            val handled = if (toolbar.G.a(item)) {
                true
            } else {
                val itemListener = toolbar.I
                if (itemListener != null) (itemListener as androidx.appcompat.app.e).b(item) else false
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun sendBulkEvents(yv: HttpCall2, dab1: CallResponse) {
        val listener = delegate as EventSink?
        val response = dab1.httpResponse
        if (response.isSuccessful()) {
            val body = dab1.body
            // A missing body is passed on as an empty string.
            val json = body?.string() ?: ""

            AppLog.debug(LogCategory.Network, "sendBulkBiEvents Success")
            listener?.onData(json)
        } else if (listener != null) {
            val error = response.code
            // Codes inside [200, 600) become HttpError. Codes outside that range are looked up in
            // ErrorReason, and GenericNetworkError is the fallback when no reason matches.
            val t: NetworkError = if (200 > error || error >= 600) {
                val errorReason = ErrorReason.values().firstOrNull { it.code == error }
                if (errorReason != null) {
                    ServerError(errorReason, null)
                } else {
                    GenericNetworkError(error, null)
                }
            } else {
                HttpError(error, null)
            }
            listener.onEvent(t)
        }
    }

    override fun accept(p: Packet, l: Long): Boolean {
        return (delegate as AbstractComponentTracker).isEntryDoneLingering(p, l)
    }

    /**
     * Marks a block as claimed. Indices at or past the array end are ignored, a first claim just
     * sets the flag, and a second claim of the same block is reported as a potential loop.
     */
    fun claimBlock(i: Int) {
        val zArr = delegate as BooleanArray
        if (i >= zArr.size) {
            return
        }

        if (!zArr[i]) {
            zArr[i] = true
            return
        }

        Logger3.illegalState(
            Texts.withInt(i, "Potential loop detected - Block ", " was already claimed but was just requested again")
        )
    }

    fun findEntry(i: Int): AccessibilityNodeWrapper? {
        return null
    }

    fun lookupEntry(i: Int): AccessibilityNodeWrapper? {
        return null
    }

    fun getNumber(s: String, number: Number): Number {
        // The default is returned when the key is missing or has no operands.
        val value = getEntry(s)
        if (value != null && value.operands.isNotEmpty()) {
            return value.operandAt(0)
        }
        return number
    }

    fun getValuesOrDefault(s: String, list: List<*>): List<*> {
        val value = getEntry(s)
        return if (value == null || value.operands.isEmpty()) list else value.operands
    }

    override fun onProgressChanged(bar: DiscreteSeekBar, i: Int, z: Boolean) {
        val view = delegate as BeautyControlView

        // Only changes made by the user are applied; programmatic progress updates leave the
        // makeup settings alone.
        if (z) {
            (view.binding.makeupIntensityPanel.valueText as TextView).text = i.toString()
            // Progress is taken relative to the bar minimum and scaled by 100. For example, min 0
            // and progress 50 give 0.5.
            val intensity = (i - bar.min) * 1.0f / 100.0f

            val currentIntensity = view.mFaceBeautyDataFactory.getMakeupIntensity(
                view.mFaceBeautyDataFactory.settings.styledMakeupType,
                FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity
            )

            // The setter is skipped when the value barely differs, which avoids redundant writes
            // while dragging.
            if (!FloatComparison.isNearlyEqual(currentIntensity, intensity)) {
                view.mFaceBeautyDataFactory.setStyledMakeupIntensity(intensity)
            }
        }
    }

    /**
     * Returns a boolean value of the given key.
     *
     * @return The boolean value, or the default value of false.
     * @param s The key of the entry.
     */
    fun getBoolean(s: String): Boolean {
        var value = false
        val expression = getEntry(s)

        if (expression != null && expression.operands.isNotEmpty()) {
            var result = false
            val operand = expression.operands[0] as Number
            // Only Int 0 or 1 count as booleans. Any other number, such as 1L or 1.0f, is logged
            // and yields false. An operand that is not a Number throws ClassCastException.
            if (operand is Int && operand == 0) {
                result = false
            } else if (operand is Int && operand == 1) {
                result = true
            } else {
                Log.w("PdfBox-Android", "Expected boolean, got $operand, returning default $result")
            }
            value = result
        }

        return value
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // Kind 0 shows the entry map; kind 1 is the BRADFORD constant.
            0 -> AvatarHolder::class.java.name + "[entries=" + (delegate as HashMap<*, *>) + "]"
            1 -> "Bradford"
            else -> super.toString()
        }
    }

    @Throws(CameraOpenException::class)
    fun getCameraCharacteristics2(s: String): CameraCharacteristics {
        return try {
            (delegate as CameraManager).getCameraCharacteristics(s)
        } catch (e: CameraAccessException) {
            throw CameraOpenException(e)
        } catch (e2: RuntimeException) {
            // Only the API 28 shutter-sound RuntimeException is wrapped as CameraOpenException;
            // every other runtime error propagates unchanged.
            if (isCameraShutterSoundBug(e2)) {
                throw CameraOpenException(e2)
            }
            throw e2
        }
    }

    override fun bindState(di: StatePayload) {
        when (kind.toInt()) {
            // Kind 19 only dismisses the loading dialog; other kinds log the error message.
            19 -> (delegate as WebContainerFragment).dismissLoadingDialog()

            else -> AppLog.info(
                (delegate as CanvasBackgroundControlView).logCategory,
                "canvas background load error: " + di.throwable.message
            )
        }
    }

    /**
     * Returns an empty set.
     *
     * @return An empty set.
     */
    @Throws(CameraOpenException::class)
    fun getEmptySet(): Set<*> {
        return Collections.EMPTY_SET
    }

    /**
     * Returns the running sums of the values stored under the given key.
     *
     * @param s The key whose values are summed up.
     * @return The running sums, or null if the key has no values.
     */
    fun getCumulativeValues(s: String): List<Number>? {
        val expression = getEntry(s)
        if (expression != null && expression.operands.isNotEmpty()) {
            // Works on a copy, so the stored operands are left unchanged.
            val ritems = ArrayList<Number>(expression.operands)
            for (r in 1 until ritems.size) {
                // Each slot becomes the previous sum plus its own value, both truncated to Int.
                // For example, [1, 2, 3] gives [1, 3, 6] and [1.5, 2.5] gives [1.5, 3]. The first
                // element keeps its original value.
                ritems.set(r, ritems.get(r - 1).toInt() + ritems.get(r).toInt())
            }
            return ritems
        }
        return null
    }

    /**
     * Returns a entry of the given key.
     *
     * @param s The key of a entry.
     * @return A entry of the given key, null if it is not found.
     */
    fun getEntry(s: String): Expression? {
        // A value stored under the key that is not an Expression throws ClassCastException.
        return (delegate as HashMap<*, *>).get(s) as Expression?
    }

    override fun onFailure(yv: HttpCall2, e: Throwable) {
        AppLog.info(LogCategory.Network, "sendBulkBiEvents Failed: " + e.message)

        // With no listener the failure is only logged.
        val listener = delegate as EventSink? ?: return
        // HTTP failures keep their status code, I/O failures become connection errors, and
        // anything else is generic.
        val error: NetworkError = when (e) {
            is HttpException2 -> HttpError(e.statusCode, e.message)
            is IOException -> ConnectionError(e)
            else -> GenericNetworkError(e)
        }
        listener.onEvent(error)
    }

    suspend fun fetchMembership(s: String): Any? {
        val httpClient = delegate as ApiHttpClient
        val request = EditorState2()
        val requestDefaults = RequestDefaults.instance
        UrlBuilders.setUrl(request.url, MEMBERSHIP_URL)
        val bearer = "Bearer $s"
        // The token is sent as a Bearer credential.
        request.headers.append("Authorization", bearer)

        val statement = RequestStatements.getJsonResponse(request, RequestMethod.GET, request, httpClient)
        val response = statement.execute()
        // If the reified type cannot be built, the body is decoded with the class alone.
        val bodyType: KType? = try {
            typeOf<MembershipEnvelope>()
        } catch (e: Throwable) {
            null
        }
        val envelope = response.getRequest()
            .body(BodyTypeInfo(MembershipEnvelope::class, bodyType)) as MembershipEnvelope

        // A non-200 code in the envelope raises ExtractionException, with a fixed message when the
        // server gives none.
        if (envelope.code != 200) {
            throw ExtractionException(envelope.message ?: "membership request failed")
        }
        return envelope.data
    }

    suspend fun fetchConverted(s: String): Any? {
        val project = (delegate as DbQueryHelper).loadValue(s) as AiCoverProjectEntity?
        if (project != null) {
            return ResultMapper.toModel(project)
        }
        return null
    }

    suspend fun fetchAllConverted(): List<Any?> {
        return ((delegate as DbQueryHelper).loadItems() as Iterable<AiCoverProjectEntity>)
            .map { ResultMapper.toModel(it) }
    }

    @Throws(CameraOpenException::class)
    fun openCamera2(
        s: String,
        executor: Executor,
        callback: CameraDevice.StateCallback
    ) {
        try {
            (delegate as CameraManager).openCamera(s, executor, callback)
        } catch (e: CameraAccessException) {
            throw CameraOpenException(e)
        } catch (e2: IllegalArgumentException) {
            throw e2
        } catch (e3: SecurityException) {
            throw e3
        } catch (e4: RuntimeException) {
            if (isCameraShutterSoundBug(e4)) {
                throw CameraOpenException(e4)
            }
            throw e4
        }
    }

    /**
     * Parse an Adobe Font Metrics file. This is line based.
     *
     * @return The parsed font metrics, or null if the document is malformed.
     * @throws IOException If there is an error reading the document.
     */
    @Throws(IOException::class)
    fun parseAfm(): EncodingSpec? {
        val fontMetrics = EncodingSpec()
        val firstLine = readToken()
        // The first token must be StartFontMetrics. Otherwise an IOException is raised.
        if ("StartFontMetrics" != firstLine) {
            ErrorThrowers.throwIOException(
                Texts.concat("Error: The AFM file should start with StartFontMetrics and not '", firstLine, "'")
            )
            return null
        }

        // version number
        readFloat()

        var charMetricsRead = false
        var key: String
        // Keys are read until EndFontMetrics or a key that is not listed below. EndFontMetrics
        // returns immediately, even if no character metrics were read.
        loop@ while (true) {
            key = readToken()
            when (key) {
                "EndFontMetrics" -> return fontMetrics
                "FontName" -> fontMetrics.fontName = readLine()
                "FullName" -> {
                    readLine()
                }

                "FamilyName" -> fontMetrics.familyName = readLine()
                "Weight" -> {
                    readLine()
                }

                "FontBBox" -> {
                    val bBox = MutableRect(0)
                    bBox.lowerLeftX = readFloat()
                    bBox.lowerLeftY = readFloat()
                    bBox.upperRightX = readFloat()
                    bBox.upperRightY = readFloat()
                    fontMetrics.boundingBox = bBox
                }

                "Version" -> {
                    readLine()
                }

                "Notice" -> {
                    readLine()
                }

                "EncodingScheme" -> fontMetrics.encodingScheme = readLine()
                "MappingScheme" -> {
                    readInt()
                }

                "EscChar" -> {
                    readInt()
                }

                "CharacterSet" -> fontMetrics.characterSet = readLine()
                "Characters" -> {
                    readInt()
                }

                "IsBaseFont" -> {
                    readToken().toBoolean()
                }

                "VVector" -> {
                    readFloat()
                    readFloat()
                }

                "IsFixedV" -> {
                    readToken().toBoolean()
                }

                "CapHeight" -> fontMetrics.capHeight = readFloat()
                "XHeight" -> fontMetrics.xHeight = readFloat()
                "Ascender" -> fontMetrics.ascender = readFloat()
                "Descender" -> fontMetrics.descender = readFloat()
                "StdHW" -> {
                    readFloat()
                }

                "StdVW" -> {
                    readFloat()
                }

                "Comment" -> {
                    val comment = readLine()
                    fontMetrics.comments.add(comment)
                }

                "UnderlinePosition" -> {
                    readFloat()
                }

                "UnderlineThickness" -> {
                    readFloat()
                }

                "ItalicAngle" -> fontMetrics.italicAngle = readFloat()
                "CharWidth" -> {
                    readFloat()
                    readFloat()
                }

                "IsFixedPitch" -> {
                    readToken().toBoolean()
                }

                "StartCharMetrics" -> {
                    // The declared count sets exactly how many lines are read as character metrics
                    // before EndCharMetrics is expected.
                    val count: Int = readInt()
                    val metrics = ArrayList<EncodingEntry>(count)
                    for (i in 0 until count) {
                        val met = EncodingEntry()
                        met.ligatures = ArrayList()
                        // Each line holds commands separated by semicolons, for example "C 65 ; WX
                        // 600 ; N A ;".
                        val line = readLine()
                        val tokenizer = StringTokenizer(line)
                        try {
                            while (tokenizer.hasMoreTokens()) {
                                val cmd = tokenizer.nextToken()
                                // C is read as decimal and CH as hexadecimal, so "41" gives 65.
                                // Unlisted commands raise an IOException.
                                when (cmd) {
                                    "C" -> met.characterCode = tokenizer.nextToken().toInt()
                                    "CH" -> met.characterCode = tokenizer.nextToken().toInt(16)
                                    "WX" -> met.wx = tokenizer.nextToken().toFloat()
                                    "W0X" -> tokenizer.nextToken().toFloat()
                                    "W1X" -> tokenizer.nextToken().toFloat()
                                    "WY" -> tokenizer.nextToken().toFloat()
                                    "W0Y" -> tokenizer.nextToken().toFloat()
                                    "W1Y" -> tokenizer.nextToken().toFloat()
                                    "W" -> {
                                        // Values that are not kept are still read, so the
                                        // following semicolon check stays aligned.
                                        tokenizer.nextToken().toFloat()
                                        tokenizer.nextToken().toFloat()
                                    }

                                    "W0" -> {
                                        tokenizer.nextToken().toFloat()
                                        tokenizer.nextToken().toFloat()
                                    }

                                    "W1" -> {
                                        tokenizer.nextToken().toFloat()
                                        tokenizer.nextToken().toFloat()
                                    }

                                    "VV" -> {
                                        tokenizer.nextToken().toFloat()
                                        tokenizer.nextToken().toFloat()
                                    }

                                    "N" -> met.name = tokenizer.nextToken()
                                    "B" -> {
                                        tokenizer.nextToken().toFloat()
                                        tokenizer.nextToken().toFloat()
                                        tokenizer.nextToken().toFloat()
                                        tokenizer.nextToken().toFloat()
                                    }

                                    "L" -> {
                                        val lig = ResHubPrefs(23)
                                        // Both ligature tokens are consumed so the tokenizer stays
                                        // aligned with the semicolon.
                                        tokenizer.nextToken()
                                        tokenizer.nextToken()
                                        met.ligatures.add(lig)
                                    }

                                    else -> throw IOException("Unknown CharMetrics command '$cmd'")
                                }
                                // Every command must be followed by a separate ";" token.
                                expectSemicolon(tokenizer)
                            }
                        } catch (e: NumberFormatException) {
                            ErrorThrowers.throwIOExceptionWithPrefix(e, "Error: Corrupt AFM document:")
                            return null
                        }
                        metrics.add(met)
                    }

                    // After the counted lines, the next token must be EndCharMetrics.
                    val end = readToken()
                    if (end != "EndCharMetrics") {
                        ErrorThrowers.throwIOException(
                            Texts.concat("Error: Expected 'EndCharMetrics' actual '", end, "'")
                        )
                        return null
                    }
                    fontMetrics.charMetrics = metrics
                    // The by-name map is built from the list. When two entries share a name, the
                    // later one wins.
                    fontMetrics.charMetricsByName = HashMap(fontMetrics.charMetrics.size)
                    for (charMetric in metrics) {
                        fontMetrics.charMetricsByName.put(charMetric.name, charMetric)
                    }
                    charMetricsRead = true
                }

                else -> break@loop
            }
        }

        // An unlisted key ends parsing. It is an error only if no StartCharMetrics block was read
        // before it; otherwise the metrics read so far are returned.
        if (!charMetricsRead) {
            ErrorThrowers.throwIOException(Texts.concat("Unknown AFM key '", key, "'"))
            return null
        }
        return fontMetrics
    }

    fun handleRequestResult(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    /**
     * This will read the next float value.
     *
     * @return The float that was read.
     * @throws IOException If there is an error reading the value.
     */
    @Throws(IOException::class)
    fun readFloat(): Float {
        return readToken().toFloat()
    }

    /**
     * This will read the next int value.
     *
     * @return The int that was read.
     * @throws IOException If there is an error reading the value.
     */
    @Throws(IOException::class)
    fun readInt(): Int {
        val intValue = readToken()
        var value = 0
        try {
            value = intValue.toInt()
        } catch (e: NumberFormatException) {
            ErrorThrowers.throwIOExceptionWithPrefix(e, "Error parsing AFM document:")
        }
        return value
    }

    /**
     * This will read the next line.
     *
     * @return The line without the \r or \n.
     * @throws IOException If there is an error reading the from the stream.
     */
    @Throws(IOException::class)
    fun readLine(): String {
        val lineBuffer = StringBuilder(60)
        // Leading whitespace, including blank lines, is skipped. The line ends at CR or LF, and
        // the terminator byte is consumed.
        val `is` = delegate as BufferedInputStream
        var nextByte: Int = `is`.read()

        while (isWhitespace(nextByte)) {
            nextByte = `is`.read()
        }

        lineBuffer.append(nextByte.toChar())
        nextByte = `is`.read()

        while (nextByte != -1 && nextByte != 13 && nextByte != 10) {
            lineBuffer.append(nextByte.toChar())
            nextByte = `is`.read()
        }

        return lineBuffer.toString()
    }

    /**
     * This will read the next string token, skipping over any leading white space.
     *
     * @return The String token.
     * @throws IOException If there is an error reading from the stream..
     */
    @Throws(IOException::class)
    fun readToken(): String {
        val buffer = StringBuilder(24)
        val `is` = delegate as BufferedInputStream
        // Leading whitespace is skipped. The token ends at the next whitespace byte or end of
        // stream, and that whitespace byte is consumed.
        var nextByte: Int = `is`.read()
        while (isWhitespace(nextByte)) {
            nextByte = `is`.read()
        }
        buffer.append(nextByte.toChar())
        nextByte = `is`.read()
        while (nextByte != -1 && !isWhitespace(nextByte)) {
            buffer.append(nextByte.toChar())
            nextByte = `is`.read()
        }

        return buffer.toString()
    }

    companion object {
        private const val MEMBERSHIP_URL = "https://api.app.example/v1/user_benefits/membership"

        /**
         * The nine values are the Bradford cone-response matrix, stored column by column.
         */
        @JvmField
        val BRADFORD = AvatarHolder(
            1.toByte(),
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            )
        )

        @JvmField
        val helper = XhsShareBridge()

        @JvmStatic
        fun isWhitespace(i: Int): Boolean {
            // Space, tab, CR and LF.
            return i == 32 || i == 9 || i == 13 || i == 10
        }

        /**
         * This will report an error if the next token is not a semicolon.
         *
         * @param tokenizer The tokenizer to read the semicolon from.
         */
        @JvmStatic
        fun expectSemicolon(tokenizer: StringTokenizer) {
            if (tokenizer.hasMoreTokens()) {
                val next = tokenizer.nextToken()
                if (";" == next) {
                    return
                }
                ErrorThrowers.throwIOException(
                    Texts.concat("Error: Expected semicolon in stream actual='", next, "'")
                )
                return
            }
            ErrorThrowers.throwIOException("CharMetrics is missing a semicolon after a command")
        }

        // Detects the plain RuntimeException thrown from _enableShutterSound on API 28.
        @JvmStatic
        fun isCameraShutterSoundBug(error: RuntimeException): Boolean {
            // The match requires API 28, the exact RuntimeException class (not a subclass), and
            // _enableShutterSound as the top stack frame.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                val matches = if (error.javaClass == RuntimeException::class.java) {
                    val stackTrace: Array<StackTraceElement>? = error.stackTrace
                    stackTrace != null && stackTrace.size >= 0 &&
                        "_enableShutterSound" == stackTrace[0].methodName
                } else {
                    false
                }
                if (matches) {
                    return true
                }
            }
            return false
        }

    }
}
