/*
 * Serves as a single implementation of many interfaces (logging, scaling, equality, factory,
 * layout arrangement, network hooks and converters), where the byte passed to the primary
 * constructor picks the behaviour of methods such as install, convert and toString. The companion
 * holds one shared instance per variant, plus static helpers that build intents and start screens,
 * watermark and save images, and choose a login page. Most helpers are independent; only
 * startLoginDefault, startAiCopy, startAiCopyRewrite and the simple removal launcher delegate to
 * other helpers here.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import ch.qos.logback.core.net.server.Client
import ch.qos.logback.core.net.server.ClientVisitor
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.LoginActivity
import com.rennovel.vlogger.android.activity.LoginEntryActivity
import com.rennovel.vlogger.android.aicopy.AiCopyActivity
import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity
import com.rennovel.vlogger.android.bi.LoginMethod
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoActivity
import com.rennovel.vlogger.android.util.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlin.math.roundToInt

/**
 * 多种实现共用一个类，[variant] 决定各接口方法的具体行为。
 */
class AppNavigator(@JvmField val variant: Byte) :
    LogSink,
    ScaleStrategy,
    EqualityPolicy,
    ComponentFactory,
    EventCallback,
    HorizontalArrangement,
    VerticalArrangement,
    ClientVisitor,
    ResponseConverter,
    RequestHook {

    /**
     * Runs as variant 0 and accepts only an empty set: any element makes it throw the error built
     * by IteratorErrors.unexpectedElement.
     */
    constructor(set: Set<*>) : this(0.toByte()) {
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        val iterator = set.iterator()
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator)
        }
    }

    /**
     * Runs as variant 29; size only sizes a temporary byte array.
     */
    constructor(size: Int) : this(29.toByte()) {
        ByteArray(size)
    }

    /**
     * Runs as variant 15; reads the supported hardware level, which may be null, and wraps a
     * CharacteristicsReader in a LazyValue.
     */
    constructor(
        host: CameraHost,
        cameraInfo: CameraInfoSource,
        quirks: CameraQuirkSet,
        registry: CameraRegistry,
        dispatcher: CameraDispatcher,
    ) : this(15.toByte()) {
        val hardwareLevel = cameraInfo.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
        if (hardwareLevel != null) {
            hardwareLevel.toInt()
        }
        QuirkChecker(quirks)
        LazyValue.of(CharacteristicsReader(3.toByte(), cameraInfo))
    }

    /**
     * Maps each LogLevel to the matching android.util.Log priority and writes to the App category
     * as "[tag] message", appending the throwable's stack trace on a new line when one is given.
     */
    override fun log(level: LogLevel, tag: String?, message: String?, throwable: Throwable?) {
        val priority = when (level) {
            LogLevel.Verbose -> Log.VERBOSE
            LogLevel.Debug -> Log.DEBUG
            LogLevel.Info -> Log.INFO
            LogLevel.Warn -> Log.WARN
            LogLevel.Error -> Log.ERROR
        }
        if (throwable == null) {
            Logger.println(priority, LogCategory.App, "[$tag] $message")
            return
        }
        val stackTraceString = Log.getStackTraceString(throwable)
        Logger.println(priority, LogCategory.App, "[$tag] $message\n$stackTraceString")
    }

    override val spacing: Float
        get() = 0.0f

    /**
     * Packs one float into both 32-bit halves of the Long; a scale of 1.0f (bits 0x3F800000)
     * becomes 0x3F8000003F800000.
     */
    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val scale = ScaleMath.computeScale(srcSize, dstSize)
        // 横纵两个方向使用同一缩放值
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Fails through checkState when no DelegateCreator is registered; otherwise sorts the creators
     * with SortOrders.DELEGATE_CREATORS and binds the first one to the container's Context.
     */
    override fun create(container: ComponentContainer): Any {
        val creators = ArrayList(container.setOf(DelegateCreator::class.java))
        Checks.checkState("No delegate creator registered.", creators.isNotEmpty())
        Collections.sort(creators, SortOrders.DELEGATE_CREATORS)
        return ContextDelegate(container.get(Context::class.java) as Context, creators[0])
    }

    override fun onReset() {}

    /**
     * Horizontal variant: the last flag passed to placeSpaceBetween is false only for Ltr and true
     * for every other direction.
     */
    override fun arrange(
        density: LayoutDensity,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, false)
            return
        }
        ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, true)
    }

    override fun onEvent(code: Int, value: Any?) {}

    /**
     * Variant 8 expects a two-argument suspend handler and intercepts the STATE phase; every other
     * variant expects a four-argument handler, passes null as its last argument, and intercepts
     * TRANSFORM. A handler of the wrong shape fails at the cast.
     */
    override fun install(client: PipelineClient, handler: Any) {
        when (variant.toInt()) {
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val function = handler as suspend (Any?, Any?) -> Any?
                client.requestPipeline.intercept(RequestPhases.STATE) { function(context, it) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = handler as suspend (Any?, Any?, Any?, Any?) -> Any?
                client.requestPipeline.intercept(RequestPhases.TRANSFORM) { function(this, context, it, null) }
            }
        }
    }

    /**
     * Vertical variant: always passes false as the last flag.
     */
    override fun arrange(density: LayoutDensity, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementHelper.placeSpaceBetween(totalSize, sizes, outPositions, false)
    }

    /** 本地路径直接解码；http 地址先下载再转成 Bitmap。 */
    suspend fun loadBitmap(context: Context, source: String): Bitmap {
        // Any source starting with "http" (including https) is downloaded; everything else is
        // treated as a file path, and a null decode result becomes IllegalStateException.
        if (!source.startsWith("http")) {
            return BitmapFactory.decodeFile(source) ?: throw IllegalStateException("Failed to decode image")
        }
        val imageLoader = ImageLoaderBuilder(context).build()
        val request = ImageRequestBuilder(context).apply {
            data = source
            allowHardware = false
        }.build()
        val result = coroutineScope { imageLoader.execute(request) }
        // A null drawable from the loader also becomes IllegalStateException, so callers never
        // receive null.
        return result.drawable?.toBitmap() ?: throw IllegalStateException("Failed to download image")
    }

    /**
     * Variant 2 closes the body and returns null; every other variant reads the whole body as text
     * and parses it with Float.valueOf, which throws NumberFormatException on non-numeric text.
     */
    override fun convert(value: Any?): Any? {
        return when (variant.toInt()) {
            2 -> {
                (value as HttpResponseBody).close()
                null
            }
            else -> java.lang.Float.valueOf((value as HttpResponseBody).string())
        }
    }

    /**
     * Moves the work to Dispatchers.IO; note that BackgroundTasks.run takes first, flag, second in
     * a different order from this signature.
     */
    suspend fun runBackgroundTask(
        context: Context,
        flag: Boolean,
        first: String?,
        second: String?,
    ): Result<Any?> = withContext(Dispatchers.IO) {
        BackgroundTasks.run(context, first, flag, second)
    }

    /**
     * Compares identity only, so two equal but distinct strings count as different.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b

    /**
     * Only variants 6 and 14 have a fixed name; all others use the default Object string.
     */
    override fun toString(): String {
        return when (variant.toInt()) {
            6 -> "ReferentialEqualityPolicy"
            14 -> "Arrangement#SpaceBetween"
            else -> super.toString()
        }
    }

    /**
     * Closes each visited client.
     */
    override fun visit(client: Client) {
        client.close()
    }

    /**
     * Shared instances, one per variant byte from 1 to 10; instance starts null and can be
     * reassigned.
     */
    companion object {
        @JvmField
        var instance: AppNavigator? = null

        @JvmField
        val floatConverter = AppNavigator(1.toByte())

        @JvmField
        val discardingConverter = AppNavigator(2.toByte())

        @JvmField
        val clientCloser = AppNavigator(3.toByte())

        @JvmField
        val scaleStrategy = AppNavigator(4.toByte())

        @JvmField
        val componentFactory = AppNavigator(5.toByte())

        @JvmField
        val referentialEquality = AppNavigator(6.toByte())

        @JvmField
        val logSink = AppNavigator(7.toByte())

        @JvmField
        val requestHook = AppNavigator(8.toByte())

        @JvmField
        val transformHook = AppNavigator(9.toByte())

        @JvmField
        val noOpCallback = AppNavigator(10.toByte())

        /** 在原图上叠加「AI 生成」角标（左上）与水印 logo（右下）。 */
        @JvmStatic
        fun addWatermarks(context: Context, bitmap: Bitmap, drawAiLabel: Boolean, drawLogo: Boolean): Bitmap {
            // Draws into a new ARGB_8888 copy of the same size, so the input bitmap is left
            // untouched and stays owned by the caller.
            val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, Paint(Paint.ANTI_ALIAS_FLAG))
            val aiLabelSource = BitmapFactory.decodeResource(context.resources, R.drawable.watermarl_created_by_ai)
            val logoSource = BitmapFactory.decodeResource(context.resources, R.drawable.watermark)
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels.toFloat()
            // Label and logo sizes come from the screen width, not the bitmap width, and each
            // height is a fixed fraction of its width. On a 1080-pixel screen the label is 171 by
            // 75 and the logo is 324 by 124.
            val aiLabelWidth = 0.15849057f * screenWidth
            val logoWidth = screenWidth * 0.3f
            val aiLabel = Bitmap.createScaledBitmap(
                aiLabelSource,
                aiLabelWidth.roundToInt(),
                (0.4362416f * aiLabelWidth).roundToInt(),
                true,
            )
            val logo = Bitmap.createScaledBitmap(
                logoSource,
                logoWidth.roundToInt(),
                (0.3839779f * logoWidth).roundToInt(),
                true,
            )
            // Margins are dp values converted by density; at density 3 they are 24, 48 and 69
            // pixels.
            val density = displayMetrics.density
            val aiLabelMargin = (8.0f * density).toInt()
            val logoMarginRight = (16.0f * density).toInt()
            val logoMarginBottom = (23.0f * density).toInt()
            if (drawAiLabel) {
                val matrix = Matrix()
                val offset = aiLabelMargin.toFloat()
                matrix.postTranslate(offset, offset)
                canvas.drawBitmap(aiLabel, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            }
            if (drawLogo) {
                // Anchors the logo to the bottom-right corner: for a 1080 by 1920 bitmap with the
                // sizes above, left = 1080 - 324 - 48 = 708 and top = 1920 - 124 - 69 = 1727.
                val left = bitmap.width.toFloat() - logo.width - logoMarginRight
                val top = bitmap.height.toFloat() - logo.height - logoMarginBottom
                val matrix = Matrix()
                matrix.postTranslate(left, top)
                canvas.drawBitmap(logo, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            }
            // Recycles the four temporary bitmaps only after both draws are done, because the
            // canvas reads them while drawing.
            aiLabelSource.recycle()
            aiLabel.recycle()
            logoSource.recycle()
            logo.recycle()
            return result
        }

        @JvmStatic
        fun createAiCopyIntent(context: Context, text: String?, source: String): Intent {
            val intent = Intent(context, AiCopyActivity::class.java)
            // Null or blank text is left out of the intent entirely, so the receiver sees no
            // source text rather than an empty one.
            if (!text.isNullOrBlank()) {
                intent.putExtra("extra_rewrite_source_text", text)
            }
            intent.putExtra("extra_home_entry_source", source)
            return intent
        }

        /** 由旋转角度（0/90/180/270）换算屏幕方向。 */
        @JvmStatic
        fun orientationFromDegrees(degrees: Int): DeviceOrientation {
            // Only the four exact values are recognised; inputs such as -90 or 360 give Unknown.
            return when (degrees) {
                0 -> DeviceOrientation.Portrait
                90 -> DeviceOrientation.LandscapeRight
                180 -> DeviceOrientation.UpsideDown
                270 -> DeviceOrientation.LandscapeLeft
                else -> DeviceOrientation.Unknown
            }
        }

        @JvmStatic
        fun startSalesVideo(
            context: Context,
            dbId: String,
            taskId: String?,
            previewUrl: String?,
            downloadUrl: String?,
            version: Int,
            anchorVideo: SalesAnchorVideo?,
        ) {
            // Null ids and URLs are still put as extras; anchorVideo is sent as a JSON string and
            // added only when present.
            val intent = Intent(context, SalesVideoActivity::class.java)
            intent.putExtra("sv_preview_db_id", dbId)
            intent.putExtra("sv_preview_task_id", taskId)
            intent.putExtra("sv_preview_url", previewUrl)
            intent.putExtra("sv_preview_download_url", downloadUrl)
            intent.putExtra("sv_preview_version", version)
            if (anchorVideo != null) {
                intent.putExtra(
                    "sv_sale_anchor_video_arg",
                    Json.encodeToString(SalesAnchorVideo.serializer(), anchorVideo),
                )
            }
            context.startActivity(intent)
        }

        /** 保存到系统相册；Android 10 及以上走 MediaStore 的 pending 流程，低版本手动通知媒体扫描。 */
        @JvmStatic
        @Throws(IOException::class)
        fun saveToGallery(context: Context, bitmap: Bitmap, prefix: String) {
            // The file name is the prefix plus the current milliseconds, for example
            // "shot_1700000000000.jpg".
            val fileName = "${prefix}_${System.currentTimeMillis()}.jpg"
            val values = ContentValues()
            values.put("_display_name", fileName)
            values.put("mime_type", "image/jpeg")
            val sdkInt = Build.VERSION.SDK_INT
            // On API 29 and above, is_pending = 1 keeps the entry hidden until it is cleared after
            // writing; older versions store an explicit file path instead.
            if (sdkInt >= 29) {
                values.put("relative_path", "Pictures/\u8bf4\u5f97\u76f8\u673a")
                values.put("is_pending", 1)
            } else {
                values.put("_data", "${context.getExternalFilesDir(null)}/Pictures/$fileName")
            }
            val contentResolver = context.contentResolver
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // Throws IllegalStateException when either insert or openOutputStream returns null;
            // the write happens at JPEG quality 90.
            uri?.let { target ->
                contentResolver.openOutputStream(target)?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    stream.flush()
                    // Clears the pending flag only after the data is flushed, so the image never
                    // becomes visible half-written.
                    if (sdkInt >= 29) {
                        values.clear()
                        values.put("is_pending", 0)
                        contentResolver.update(target, values, null, null)
                    }
                    if (sdkInt < 29) {
                        context.sendBroadcast(
                            Intent(
                                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                Uri.fromFile(File("${context.getExternalFilesDir(null)}/Pictures/$fileName")),
                            ),
                        )
                    }
                }
            } ?: throw IllegalStateException("Failed to create MediaStore entry")
        }

        @JvmStatic
        fun startAiRemovalResult(
            context: Context,
            projectId: Long,
            remoteVideoUrl: String,
            originalVideoUri: Uri?,
            thumbnailUrl: String?,
            isLinkExtract: Boolean,
            previewVideoUrl: String?,
            pointsCost: Int?,
            entitlementCoveredSeconds: Int?,
        ) {
            val intent = Intent(context, AiRemovalResultActivity::class.java)
            intent.putExtra("REMOTE_VIDEO_URL", remoteVideoUrl)
            intent.putExtra("PREVIEW_VIDEO_URL", previewVideoUrl)
            intent.putExtra("ORIGINAL_VIDEO_URI", originalVideoUri?.toString())
            intent.putExtra("PROJECT_ID", projectId)
            intent.putExtra("THUMBNAIL_URL", thumbnailUrl)
            intent.putExtra("IS_LINK_EXTRACT", isLinkExtract)
            // The optional counts are added only when non-null, so the receiver can tell "absent"
            // from zero.
            if (pointsCost != null) {
                intent.putExtra("POINTS_COST", pointsCost)
            }
            if (entitlementCoveredSeconds != null) {
                intent.putExtra("ENTITLEMENT_COVERED_SECONDS", entitlementCoveredSeconds)
            }
            context.startActivity(intent)
        }

        /** 启动登录流程：按微信是否安装、是否支持一键登录决定进入哪个登录页。 */
        @JvmStatic
        fun startLogin(context: Context, method: LoginMethod?, finishCaller: Boolean) {
            // Preloading runs on IO in the app-wide scope and holds only the application context,
            // so it can outlive the calling screen.
            val appContext = context.applicationContext
            AppScope.scope.launch(Dispatchers.IO) { LoginPreloader.preload(appContext) }
            val canWechat = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).isWXAppInstalled
            val oneClickEnable = JVerifyHelper.isVerifyEnable(context)
            // A forced method wins over the stored last method; when none is forced, the stored
            // value (default "") is resolved together with one-click and WeChat availability.
            val state = if (method != null) {
                //  指定微信但未安装时改走短信
                LoginMethodResolver.resolve(
                    if (method == LoginMethod.Wechat && !canWechat) LoginMethod.TextCode else method,
                    canWechat,
                    false,
                )
            } else {
                LoginMethodResolver.resolveLast(
                    KeyValueStore.get(Constant.Key.LOGIN_LAST_METHOD, ""),
                    oneClickEnable,
                    canWechat,
                )
            }
            Logger.i(
                LoginEntryActivity.logCategory,
                "登录入口判定：forced=%s oneKey=%s wechat=%s → main=%s entryScreen=%s",
                method?.toString() ?: "<无>",
                oneClickEnable.toString(),
                canWechat.toString(),
                state.main.toString(),
                state.isWechatMainWithSecondaries.toString(),
            )
            // Branch order matters: the WeChat entry page takes precedence, then SMS when
            // one-click login is unavailable, then one-click login. Non-Activity contexts need
            // FLAG_ACTIVITY_NEW_TASK to start an activity.
            when {
                state.isWechatMainWithSecondaries -> {
                    val intent = Intent(context, LoginEntryActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        method?.let { putExtra("extra_main_method", it.toString()) }
                        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                !oneClickEnable -> {
                    Logger.print(LoginEntryActivity.logCategory, "[JV] 环境不支持取号，直接进短信登录")
                    val intent = Intent(context, LoginActivity::class.java).apply {
                        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                }
                else -> {
                    // A FragmentActivity that is not being finished only shows the loading dialog
                    // and returns early; the final finish step does not apply there anyway,
                    // because finishCaller is false.
                    if (context is FragmentActivity && !finishCaller) {
                        QuickLoginHelper.showDefaultLoadingDialog(context)
                        return
                    }
                    QuickLoginHelper.redirectToQuickLogin(context, context as? Activity)
                }
            }
            // Finishes the caller only when asked and only when it is an Activity.
            if (finishCaller) (context as? Activity)?.finish()
        }

        @JvmStatic
        fun startLoginDefault(context: Context, mask: Int) {
            // Bit 4 of mask turns off finishing: mask 0 gives finishCaller true, mask 4 gives
            // false.
            startLogin(context, null, (mask and 4) == 0)
        }

        @JvmStatic
        fun startAiCopy(context: Context, mask: Int, text: String?) {
            // Bit 2 drops the text and bit 4 picks "app_home" over "my_script"; mask 6 opens with
            // no text from "app_home".
            val sourceText = if ((mask and 2) != 0) null else text
            val entrySource = if ((mask and 4) != 0) "app_home" else "my_script"
            context.startActivity(createAiCopyIntent(context, sourceText, entrySource))
        }

        @JvmStatic
        fun startAiRemovalResultSimple(
            context: Context,
            projectId: Long,
            remoteVideoUrl: String,
            thumbnailUrl: String?,
        ) {
            // Fixes isLinkExtract to true and leaves the original URI, preview URL and both
            // optional counts unset.
            startAiRemovalResult(context, projectId, remoteVideoUrl, null, thumbnailUrl, true, null, null, null)
        }

        @JvmStatic
        fun startAiCopyRewrite(
            context: Context,
            text: String?,
            entrySource: String?,
            withImitation: Boolean,
        ) {
            // The home entry source is always "app_home"; entrySource is sent separately as the
            // rewrite entry source.
            context.startActivity(
                createAiCopyIntent(context, text, "app_home")
                    .putExtra("extra_start_on_rewrite", true)
                    .putExtra("extra_rewrite_entry_source", entrySource)
                    .putExtra("extra_rewrite_with_imitation", withImitation),
            )
        }

        @JvmStatic
        fun logCategoryOf(source: FrameSource): LogCategory {
            // Camera and OpenGL have their own categories; every other source logs under Codec.
            if (source == FrameSource.Camera) {
                return LogCategory.Camera
            }
            if (source == FrameSource.OpenGL) {
                return LogCategory.OpenGL
            }
            return LogCategory.Codec
        }
    }
}
