/*
 * Gathers several unrelated helpers in one class whose byte kind, fixed at construction, picks
 * which branch apply, install, convert and toString run; the companion holds one shared instance
 * per kind. The remaining instance methods stand alone: one finds window bounds and density by
 * walking a context chain, one is a Compose restart group that animates text-field decoration
 * values between input phases, and one merges two script records into an integer outcome code. The
 * companion decodes Base64 and hex into byte strings, reads a JSON remote-config value, resolves
 * camera feature groups and builds intents for three activities. Its default-argument launchers
 * read a bit mask to choose fallback values and then call the full launcher.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.Display
import android.view.WindowManager
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.activity.PopularScriptDetailActivity
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import com.rennovel.vlogger.android.aiavatar.videoexport.view.AiAvatarVideoExportActivity
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.HotScriptCategoryPageVisit

/**
 * kind is the only state an instance holds; install, convert and toString compare it with 1, 2 and
 * 5, and every other value takes their else branch.
 */
open class ScriptDataHelper(@JvmField val kind: Byte) : SuspendEventHandler, ComposeContentProvider, PresenterFactory, Transformer4, ComposeShape, ValueConverter {
    /**
     * The string argument is not read; every instance built this way has kind 23, so it always
     * takes the else branches.
     */
    constructor(s: String?) : this(23.toByte())

    //region Interface methods
    override fun apply(value: Any?): Any? {
        // Any value that is not a ByteArray, null included, fails the cast with a
        // ClassCastException, because the target type is non-null.
        return value as ByteArray
    }

    override fun computeWindowMetrics(wrapper: ContextWrapper, densityProvider: DensityProvider): WindowMetricsValue? {
        // The loop stops at an Activity or InputMethodService, at a wrapper whose base context is
        // null, or at a base that is not a ContextWrapper.
        var context: Context = wrapper
        // Walk down the wrapper chain to an Activity or InputMethodService
        while (true) {
            if (context !is ContextWrapper) {
                // A chain that ends in a plain Context falls back to the original wrapper, which
                // then goes through the Application and InputMethodService check below.
                context = wrapper
                break
            }
            if (context is Activity || context is InputMethodService) {
                break
            }
            if (context.baseContext == null) {
                break
            }
            context = context.baseContext
        }
        if (context is Activity) {
            val sdk = Build.VERSION.SDK_INT
            // The bounds source is chosen by API level: one calculator for 30 and above, another
            // for 29, and the platform fallback below that.
            val rect = (if (sdk >= 30) BoundsApi30.instance else if (sdk >= 29) BoundsApi29.instance else PlatformSupport.boundsCalculator)
                .currentBounds(context)
            val bounds = WindowBounds(rect)
            val density = densityProvider.densityOf(context)
            return WindowMetricsValue(bounds, density)
        }
        // Only an InputMethodService or Application context reaches the display-size path; any
        // other context reports a failure and yields null.
        if (context !is InputMethodService && context !is Application) {
            Fail.withMessage("Must provide a UiContext or Application Context")
            return null
        }
        // "window" is the WINDOW_SERVICE name, so this is the wrapper's WindowManager.
        val windowManager = wrapper.getSystemService("window") as WindowManager
        val defaultDisplay: Display = windowManager.defaultDisplay
        val point = Point()
        // getRealSize reports the full display size without subtracting the system decoration
        // areas, so the bounds cover the whole screen.
        defaultDisplay.getRealSize(point)
        val x = point.x
        val y = point.y
        // The bounds start at the origin, so the rect is just the display size, for example
        // 0,0,1080,2400 for a 1080 by 2400 display.
        val rect = Rect(0, 0, x, y)
        // Density is read from the wrapper passed in, not from the context found by the walk.
        val density = densityProvider.densityOf(wrapper)
        return WindowMetricsValue(rect, density)
    }

    override fun scaleFactor(srcSize: Long, dstSize: Long): Long {
        // Each Long packs two floats: the high 32 bits hold the x component and the low 32 bits
        // the y component. For source (100, 50) and target (200, 25), scaleX is 2.0 and scaleY is
        // 0.5. A zero source component gives Infinity or NaN under float division.
        val scaleX = Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt())
        val scaleY = Float.fromBits((dstSize and 0xFFFFFFFFL).toInt()) / Float.fromBits((srcSize and 0xFFFFFFFFL).toInt())
        // scaleY is masked to 32 bits, because a negative float's raw bits would otherwise
        // sign-extend and overwrite the x half.
        val packed = (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xFFFFFFFFL)
        ScaleFactors.unspecified
        return packed
    }

    override fun install(client: ClientInstance, lambda: Any) {
        // Kind 1 hooks a two-argument block straight into the send phase of the client's pipeline;
        // every other kind needs the send plugin to be installed already.
        when (kind.toInt()) {
            1 -> {
                val function = lambda as Function2<*, *, *>
                client.sendPipeline.intercept(SendPhases.send, InterceptorBlock(function, null, 0.toByte()))
                return
            }
            else -> {
                val function = lambda as Function3<*, *, *, *>
                val plugin = SendPlugin.plugin
                // A missing plugin registry and a registry without the send key both leave
                // installed null and lead to the exception below.
                val registry = client.attributes.getOrNull(PluginKeys.installed) as AttributeMap?
                val installed: Any? = registry?.getOrNull(SendPlugin.key)
                if (installed == null) {
                    throw IllegalStateException("Plugin " + plugin + " is not installed. Consider using `install("
                            + SendPlugin.key + ")` in client config first.")
                }
                val sendPlugin = installed as SendPlugin
                val interceptor = SendInterceptor(function, client, null)
                // The block is wrapped with the client and added to the installed plugin's own
                // interceptor list, not to the pipeline.
                sendPlugin.interceptors.add(interceptor)
                return
            }
        }
    }

    override fun convert(value: Any?): Any? {
        // Kind 2 only casts the value to a request payload; every other kind reads the response
        // body as text and parses it with toByte, which throws NumberFormatException for
        // non-numeric text or values outside -128..127.
        return when (kind.toInt()) {
            2 -> value as RequestPayload
            else -> (value as ResponsePayload).string().toByte()
        }
    }

    override fun toString(): String {
        // Kind 5 reports a fixed class name; every other kind falls back to the default Object
        // form.
        return when (this.kind.toInt()) {
            5 -> "coil.request.NullRequestData"
            else -> super.toString()
        }
    }
    //endregion Interface methods

    fun decorationTransition(
        phase: InputPhase,
        activeColor: Long,
        inactiveColor: Long,
        colorFor: ColorForState,
        labelVisible: Boolean,
        content: DecorationContent,
        composer: ComposerScope,
        changed: Int
    ) {
        val zero = 0
        // The restart group makes this function re-runnable on its own; endRestartGroup below must
        // pair with it.
        composer.startRestartGroup(509439888)
        // Each parameter gets a three-bit slot starting at bits 1, 4, 7, 10 and 13, holding 4, 32,
        // 256, 2048 or 16384 when the composer saw a change and 2, 16, 128, 1024 or 8192 when it
        // did not.
        val dirty = changed or (if (composer.changed(phase.ordinal)) 4 else 2) or
                (if (composer.changed(activeColor)) 32 else 16) or
                (if (composer.changed(inactiveColor)) 256 else 128) or
                (if (composer.changedInstance(colorFor)) 2048 else 1024) or
                (if (composer.changed(labelVisible)) 16384 else 8192)
        // 0x12493 keeps bit 0 and the low bit of each slot, and 0x12492 (74898) is the value when
        // every slot reads unchanged. If only activeColor changed, bit 4 is clear, the masked
        // value differs and the body runs; otherwise the composer may skip.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            // The transition tracks phase; the flags pass on the phase slot (dirty and 0xe)
            // together with fixed bits 0x30.
            val transition = Transitions.update(phase, "TextFieldInputState", composer, (dirty and 0xe) or 0x30, 0)
            val current = transition.currentStateHolder
            val target = transition.targetStateHolder as ObservedState

            val currentPhase = current.read() as InputPhase
            composer.startReplaceGroup(389927550)
            // Label progress is 1 for phase ordinals 0 and 2 and 0 for ordinal 1; the same table
            // is applied to both the current and the target phase so the animation has two end
            // points.
            val initialLabel: Float = when (currentPhase.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    Fail.noWhenBranch()
                    return
                }
            }
            // Each startReplaceGroup is closed by end(false) so the group structure stays balanced
            // across recompositions.
            composer.end(false)

            val targetPhase = target.value as InputPhase
            composer.startReplaceGroup(389927550)
            val targetLabel: Float = when (targetPhase.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    Fail.noWhenBranch()
                    return
                }
            }
            composer.end(false)

            transition.segment()
            composer.startReplaceGroup(-883519390)
            // Label position, label color and text color all use the same 150 ms tween with no
            // delay.
            val labelSpec = AnimationSpecs.tween(150, 0, null, 6)
            composer.end(false)
            val floatConverter = FloatConverters.converter
            val labelProgress = Transitions.animate(transition, initialLabel, targetLabel, labelSpec, floatConverter, composer, 196608)

            // Unlike the other values, placeholder alpha takes its spec from this factory, invoked
            // with the current transition segment.
            val placeholderSpecFactory = SpecFactory(17.toByte())
            val placeholderPhase = current.read() as InputPhase
            composer.startReplaceGroup(1246942589)
            // Placeholder alpha is 1 for ordinal 0 and 0 for ordinal 2; for ordinal 1 it is 1 only
            // while the label is hidden, so a visible label and the placeholder never show
            // together in that phase.
            val initialPlaceholder: Float = when (placeholderPhase.ordinal) {
                0 -> 1.0f
                1 -> if (!labelVisible) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    Fail.noWhenBranch()
                    return
                }
            }
            composer.end(false)

            val targetPlaceholderPhase = target.value as InputPhase
            composer.startReplaceGroup(1246942589)
            val targetPlaceholder: Float = when (targetPlaceholderPhase.ordinal) {
                0 -> 1.0f
                1 -> if (!labelVisible) 1.0f else 0.0f
                2 -> 0.0f
                else -> {
                    Fail.noWhenBranch()
                    return
                }
            }
            composer.end(false)
            // The factory result is cast to a finite spec, which the animate call requires.
            val placeholderAlpha = Transitions.animate(transition, initialPlaceholder, targetPlaceholder,
                placeholderSpecFactory.invoke(transition.segment(), composer, zero) as FiniteSpec,
                floatConverter, composer, 196608)

            // The mapping table turns a phase ordinal into a case number; only case 1 selects
            // activeColor, and every other case selects inactiveColor.
            val mapping = InputPhaseSwitch.mapping
            val colorPhase = target.value as InputPhase
            composer.startReplaceGroup(-2001931362)
            val targetColorValue: Long = when (mapping[colorPhase.ordinal]) {
                1 -> activeColor
                else -> inactiveColor
            }
            composer.end(false)
            // The color converter is tied to the target color's color space, so it is rebuilt when
            // that space changes or on first composition, when the slot still holds the empty
            // sentinel.
            val colorSpace = ColorValue.colorSpaceOf(targetColorValue)
            val colorSpaceChanged = composer.changed(colorSpace)
            var rememberedConverter = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (colorSpaceChanged || rememberedConverter === empty) {
                rememberedConverter = ColorConverters.factory.invoke(colorSpace) as VectorConverterValue
                composer.updateRememberedValue(rememberedConverter)
            }
            val colorConverter = rememberedConverter as VectorConverterValue

            val initialColorPhase = current.read() as InputPhase
            composer.startReplaceGroup(-2001931362)
            val initialColorValue: Long = when (mapping[initialColorPhase.ordinal]) {
                1 -> activeColor
                else -> inactiveColor
            }
            composer.end(false)
            // Raw packed color longs are wrapped as color values so the converter can animate
            // them.
            val initialColor = ColorValue(initialColorValue)

            val endColorPhase = target.value as InputPhase
            composer.startReplaceGroup(-2001931362)
            val endColorValue: Long = when (mapping[endColorPhase.ordinal]) {
                1 -> activeColor
                else -> inactiveColor
            }
            composer.end(false)
            val endColor = ColorValue(endColorValue)

            transition.segment()
            composer.startReplaceGroup(-2017811095)
            val colorSpec = AnimationSpecs.tween(150, 0, null, 6)
            composer.end(false)
            val labelColor = Transitions.animate(transition, initialColor, endColor, colorSpec, colorConverter, composer, 196608)

            // 0x1c00 keeps colorFor's slot. Shifting right by 6 and masking with 0x70 moves it to
            // the first-argument slot; for example a changed colorFor (0x800) becomes 0x20, while
            // the 0x180 bits are masked away.
            val colorFlags = (dirty and 0x1c00) or 0x180
            val textColorSpace = ColorValue.colorSpaceOf(
                (colorFor.invoke(target.value, composer, (colorFlags shr 6) and 0x70) as ColorValue).packed)
            val textColorSpaceChanged = composer.changed(textColorSpace)
            var rememberedTextConverter = composer.rememberedValue()
            // Text color gets its own remembered converter, keyed by the color space of colorFor's
            // result for the target phase.
            if (textColorSpaceChanged || rememberedTextConverter === empty) {
                rememberedTextConverter = ColorConverters.factory.invoke(textColorSpace) as VectorConverterValue
                composer.updateRememberedValue(rememberedTextConverter)
            }
            val textConverter = rememberedTextConverter as VectorConverterValue
            val currentValue = current.read()
            // This arithmetic lands on the same slot as before: the colorFor bits shifted left 3
            // fill 0xe000, the right shift by 9 brings them back to 0x70, and the 0xc00 bits are
            // masked off, so 0x800 again becomes 0x20.
            val textFlags = ((((colorFlags shl 3) and 0xe000) or 0xc00) shr 9) and 0x70
            val initialTextColor = colorFor.invoke(currentValue, composer, textFlags)
            val targetTextColor = colorFor.invoke(target.value, composer, textFlags)
            transition.segment()
            composer.startReplaceGroup(-1176639650)
            val textSpec = AnimationSpecs.tween(150, 0, null, 6)
            composer.end(false)
            val textColor = Transitions.animate(transition, initialTextColor, targetTextColor, textSpec, textConverter, composer, 196608)

            // content receives, in order, label progress, label color, text color and placeholder
            // alpha, read at their current animated values.
            val progress = (labelProgress.value as Number).toFloat()
            content.invoke(progress, labelColor.value as ColorValue, textColor.value as ColorValue,
                (placeholderAlpha.value as Number).toFloat(), composer, 24576)
        } else {
            // With no relevant change and skipping allowed, the previous output is kept as it is.
            composer.skipToGroupEnd()
        }
        // The scope is null when nothing read state in this group; otherwise the update block
        // replays the call with the same arguments when a recompose is needed.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TransitionRestart(this, phase, activeColor, inactiveColor, colorFor, labelVisible, content, changed)
        }
    }

    fun isExtended(): Boolean {
        // True only for instances whose runtime class also implements ExtendedHandler; the shared
        // companion instances are plain ScriptDataHelper objects.
        return this is ExtendedHandler
    }

    fun addPoint(lhs: Float, rhs: Float, deg: Float, path: ShapePath) {
        path.lineTo(lhs, 0.0f)
    }

    fun isLoggable(level: LogLevel): Boolean {
        // True when level compares at or above NONE in LogLevel's ordering.
        return LogLevel.NONE.compareTo(level) <= 0
    }

    /**
     * Returns 1 when there is no existing record or the incoming version is newer. Equal versions
     * copy the changed fields into existing in place and give 2 if anything changed or 3 if
     * nothing did. When existing is newer, the result is 1 if it differs from the source's record
     * or has status 1, and 4 otherwise.
     */
    fun mergeDecision(incoming: ScriptRecord, existing: ScriptRecord?, source: ScriptSource?): Int {
        incoming.key
        val version = incoming.version
        var result = 1
        if (existing != null) {
            val existingVersion = existing.version
            if (existingVersion >= version) {
                if (existingVersion == version) {
                    var changed: Int
                    if (existing.metadata != incoming.metadata) {
                        ScriptSync.app
                        existing.metadata = incoming.metadata
                        changed = 1
                    } else {
                        changed = 0
                    }
                    if (existing.extras != incoming.extras) {
                        ScriptSync.app
                        existing.extras = incoming.extras
                        changed = 1
                    }
                    val existingState = existing.state
                    val incomingState = incoming.state
                    if (existingState != incomingState) {
                        ScriptSync.app
                        existing.state = incomingState
                        changed = 1
                    }
                    val remoteTag = incoming.remoteTag
                    // A null or empty incoming remoteTag is never copied, so a blank tag cannot
                    // clear the stored one.
                    if (remoteTag != null && remoteTag.length != 0 && existing.remoteTag != incoming.remoteTag) {
                        ScriptSync.app
                        existing.remoteTag = incoming.remoteTag
                        changed = 1
                    }
                    val existingPosition = existing.position
                    val incomingPosition = incoming.position
                    if (existingPosition != incomingPosition) {
                        ScriptSync.app
                        existing.position = incomingPosition
                        changed = 1
                    }
                    val existingFlags = existing.flags
                    val incomingFlags = incoming.flags
                    // When the flags differ they are copied and result stays 1, so the call
                    // returns 2. When they match, result takes changed; for example, with only the
                    // state differing, changed is 1 and 2 is returned.
                    if (existingFlags != incomingFlags) {
                        ScriptSync.app
                        existing.flags = incomingFlags
                    } else {
                        result = changed
                    }
                    if (result != 0) {
                        ScriptSync.app
                        return 2
                    }
                    ScriptSync.app
                    return 3
                }
                if (source != null) {
                    ScriptSync.app
                    // The source is turned into a record and compared by content; any difference
                    // returns 1 even though the existing version is newer.
                    if (!RecordComparison.sameContent(existing, ScriptSync.recordOf(source))) {
                        return 1
                    }
                }
                if (existing.status == 1) {
                    ScriptSync.app
                    return 1
                }
                ScriptSync.app
                return 4
            }
        }
        ScriptSync.app
        return 1
    }

    companion object {
        /**
         * One instance per kind, shared across the app; the shown branches single out kinds 1, 2
         * and 5.
         */
        @JvmField
        val KIND_1 = ScriptDataHelper(1.toByte())
        @JvmField
        val KIND_10 = ScriptDataHelper(10.toByte())

        @JvmField
        val KIND_11 = ScriptDataHelper(11.toByte())

        @JvmField
        val KIND_2 = ScriptDataHelper(2.toByte())

        @JvmField
        val KIND_3 = ScriptDataHelper(3.toByte())

        @JvmField
        val KIND_4 = ScriptDataHelper(4.toByte())

        @JvmField
        val KIND_5 = ScriptDataHelper(5.toByte())

        @JvmField
        val KIND_6 = ScriptDataHelper(6.toByte())

        @JvmField
        val KIND_7 = ScriptDataHelper(7.toByte())

        @JvmField
        val KIND_8 = ScriptDataHelper(8.toByte())

        @JvmField
        val KIND_9 = ScriptDataHelper(9.toByte())

        @JvmStatic
        fun decodeBase64(s: String): ByteStringValue? {
            Base64Alphabet.BASE64
            var length = s.length
            // Drop trailing padding and whitespace
            while (length > 0) {
                val last = s[length - 1]
                if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    break
                }
                length--
            }
            // The size is computed in Long so length * 6 cannot overflow Int for very long input;
            // for example 6 characters give 36 bits, so capacity is 4 bytes.
            val capacity = (length * 6L / 8L).toInt()
            var result = ByteArray(capacity)
            var pos = 0
            var charCount = 0
            var word = 0
            var outCount = 0
            while (pos < length) {
                val code = s[pos].code
                // Standard and URL-safe alphabets are both accepted: 'A' (65) maps to 0, 'a' (97)
                // to 26 and '0' (48) to 52, while '+' or '-' give 62 and '/' or '_' give 63.
                val bits = when (code) {
                    in 65..90 -> code - 65
                    in 97..122 -> code - 71
                    in 48..57 -> code + 4
                    43, 45 -> 62
                    47, 95 -> 63
                    // Whitespace inside the text is skipped without counting, so it can leave
                    // capacity larger than the output.
                    10, 13, 32, 9 -> {
                        pos++
                        continue
                    }
                    else -> return null
                }
                // Bits above the current group are never cleared, but each emitted byte comes from
                // toByte on a shift of at most 16, so only the low 24 bits reach the output.
                word = (word shl 6) or bits
                charCount++
                if (charCount % 4 == 0) {
                    result[outCount] = (word shr 16).toByte()
                    result[outCount + 1] = (word shr 8).toByte()
                    result[outCount + 2] = word.toByte()
                    outCount += 3
                }
                pos++
            }
            when (charCount % 4) {
                // One leftover character holds only 6 bits, which is not enough for a byte, so the
                // input is rejected.
                1 -> return null
                2 -> {
                    // Two leftover characters hold 12 bits; shifting left 12 places them at the
                    // top of 24 bits. For "TQ", 19 * 64 + 16 = 1232, and 1232 shl 12 shr 16 = 77,
                    // one byte.
                    result[outCount] = (word shl 12 shr 16).toByte()
                    outCount++
                }
                3 -> {
                    // Three leftover characters hold 18 bits; shifting left 6 fills 24 bits, and
                    // the top two bytes are kept.
                    val shifted = word shl 6
                    result[outCount] = (shifted shr 16).toByte()
                    result[outCount + 1] = (shifted shr 8).toByte()
                    outCount += 2
                }
                else -> {}
            }
            // The array is trimmed when whitespace or a partial last group left fewer bytes than
            // estimated.
            if (outCount != capacity) {
                result = result.copyOf(outCount)
            }
            return ByteStringValue(result)
        }

        @JvmStatic
        fun decodeHex(s: String): ByteStringValue? {
            // Each output byte needs two characters, so an odd length goes to
            // throwIllegalArgumentObject with the whole text.
            if (s.length % 2 == 0) {
                val size = s.length / 2
                val bytes = ByteArray(size)
                for (i in 0 until size) {
                    val j = i * 2
                    // The first character is the high nibble; for "a5", 10 shl 4 plus 5 is 165,
                    // stored as the byte -91.
                    val high = HexDigits.hexDigitValue(s[j]) shl 4
                    bytes[i] = (HexDigits.hexDigitValue(s[j + 1]) + high).toByte()
                }
                return ByteStringValue(bytes)
            }
            Failures.throwIllegalArgumentObject("Unexpected hex string: " + s)
            return null
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteStringValue {
            val value = ByteStringValue(text.toByteArray(Charsets.UTF_8))
            // The source string is stored on the value alongside its UTF-8 bytes.
            value.utf8 = text
            return value
        }

        @JvmStatic
        fun loadAiHighlightQuota(): Any? {
            // Only debug builds check that the model class carries the serialization annotation; a
            // missing annotation fails there and returns null.
            if (BuildFlags.isDebug) {
                val type: Class<*> = AiHighlightQuota::class.java
                val name = type.name
                if (!type.isPrimitive && type != String::class.java
                    && !name.startsWith("java.") && !name.startsWith("kotlin.")
                    && !type.isAnnotationPresent(SerializableAnnotation::class.java)) {
                    Failures.throwIllegalArgumentObject(StringJoin.of("\u6570\u636e\u7c7b ", type.simpleName,
                        " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"))
                    return null
                }
            }
            // A missing config entry returns null without an attempt to parse it.
            val json = RemoteConfig.store().getString("ai_highlight_quota")
            if (json != null) {
                // Serialization failures and IllegalArgumentException are both logged with the raw
                // JSON and the exception, and null is returned instead of rethrowing.
                try {
                    val format = JsonConfig.json
                    return format.decode(AiHighlightQuota.serializer() as Deserializer, json)
                } catch (e: SerializationFailure) {
                    LogHelper.logFailure(LogHelper.concat("Failed to deserialize ", AiHighlightQuota::class.java, " object from JSON >> ", json, " <<: "), e, LogTag.Util)
                    return null
                } catch (e: IllegalArgumentException) {
                    LogHelper.logInvalid(LogHelper.concat("Failed to deserialize ", AiHighlightQuota::class.java, " object from JSON >> ", json, " <<: "), e, LogTag.Util)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun copyOf(bytes: ByteArray): ByteStringValue {
            ByteStringValue.EMPTY
            val length = bytes.size
            RangeChecks.checkRange(bytes.size.toLong(), 0L, length.toLong())
            // copyOfRange gives the value its own array, so later writes to the caller's array do
            // not reach it.
            return ByteStringValue(bytes.copyOfRange(0, length))
        }

        @JvmStatic
        fun resolveFeatureGroup(config: SessionConfigData, cameraInfo: CameraInfoData): FeatureGroupSupport? {
            val resolver = FeatureGroupSupport(28.toByte(), cameraInfo)
            val required = config.requiredFeatures
            CameraLog.debug("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + config + ", lensFacing = " + cameraInfo.lensFacing())
            val preferred = config.preferredFeatures
            // A config with neither required nor preferred features returns null before any use
            // case is checked.
            if (required.isEmpty() && preferred.isEmpty()) {
                return null
            }
            val useCases = config.useCases
            if (required.isEmpty() && preferred.isEmpty()) {
                Fail.withMessage("Must have at least one required or preferred feature")
                return null
            }
            var result: Any? = null
            // The first use case whose stream use case is UNDEFINED stops resolution with an
            // unsupported result.
            for (useCase in useCases) {
                val item = useCase as UseCaseItem
                if (UseCaseTypes.streamUseCaseOf(item) == StreamUseCase.UNDEFINED) {
                    result = UseCaseUnsupported(item)
                    break
                }
            }
            if (result == null) {
                // The first required feature that the use cases cannot meet becomes the result,
                // and the rest are not checked.
                for (feature in required) {
                    val missing = FeatureGroupSupport.checkFeatureRequirement(feature as FeatureItem, useCases)
                    if (missing != null) {
                        result = missing
                        break
                    }
                }
            }
            if (result == null) {
                val filtered = ArrayList<Any?>()
                // Preferred features that cannot be met are logged and dropped instead of failing;
                // only those that pass reach the recursive search.
                for (feature in preferred) {
                    val missing = FeatureGroupSupport.checkFeatureRequirement(feature as FeatureItem, useCases)
                    if (missing != null) {
                        CameraLog.debug("DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filtered out preferred feature due to " + missing)
                    }
                    if (missing == null) {
                        filtered.add(feature)
                    }
                }
                CameraLog.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filtered)
                // The search starts at index 0 with nothing chosen yet.
                result = resolver.resolveRecursive(config, filtered, 0, emptyList<Any>())
            }
            val outcome = result
            // A supported outcome returns its group. An unsupported outcome reports a failure and
            // returns null, an unsupported use case throws IllegalArgumentException, and a missing
            // requirement goes to throwJoined with the missing feature and the one that needs it.
            when (outcome) {
                is ResolutionSupported -> {
                    val group = outcome.group
                    CameraLog.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + group)
                    return group
                }
                is ResolutionUnsupported -> {
                    Fail.withMessage("Feature group is not supported")
                    return null
                }
                is UseCaseUnsupported -> throw IllegalArgumentException(outcome.useCase.toString() + " is not supported")
                is FeatureRequired -> {
                    MessageThrows.throwJoined(outcome.missing, " must be added for ", outcome.requiredBy)
                    return null
                }
                else -> {
                    Fail.noWhenBranch()
                    return null
                }
            }
        }

        @JvmStatic
        fun startPopularScriptDetail(context: Context, scriptId: String, mode: TeleprompterMode, source: String, label: String?) {
            // The mode is passed by its toString form, and a null label is put as a null extra.
            val intent = Intent(context, PopularScriptDetailActivity::class.java).putExtra("extra_script_id", scriptId)
                .putExtra("teleprompter_mode", mode.toString()).putExtra("extra_script_label", label)
            val visit = HotScriptCategoryPageVisit(source, scriptId, label)
            // The page visit is reported and tracked before the activity starts, so it is counted
            // even if the start then throws.
            BiReporter.report(visit)
            EventTracker.track(visit, HotScriptCategoryPageVisit::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startAiAvatarVideoExport(
            context: Context,
            dbId: String,
            taskId: String,
            videoThumbnailUrl: String?,
            previewUrl: String?,
            downloadUrl: String?,
            mode: ExportMode?,
            shortcutEntry: ShortcutEntry?
        ) {
            val intent = Intent(context, AiAvatarVideoExportActivity::class.java)
            intent.putExtra("dbId", dbId)
            intent.putExtra("taskId", taskId)
            intent.putExtra("videoThumbnailUrl", videoThumbnailUrl)
            intent.putExtra("previewUrl", previewUrl)
            intent.putExtra("downloadUrl", downloadUrl)
            intent.putExtra("mode", mode)
            // The shortcut entry travels as its name, and no extra is added when it is null.
            if (shortcutEntry != null) {
                intent.putExtra("shortcutEntry", shortcutEntry.name)
            }
            context.startActivity(intent)
        }

        // Bit 8 of mask replaces the mode with Record
        @JvmStatic
        fun startProjectEdit(activity: Activity, projectId: Long, type: ProjectModelResponse.Type?, mode: TeleprompterMode?, mask: Int) {
            ProjectEditActivity.isActive
            // With bit 8 clear, mode must be non-null or the !! throws NullPointerException.
            val launchMode: TeleprompterMode = (if ((mask and 8) != 0) TeleprompterMode.Record else mode)!!
            val flags: Number = 0
            AppLog.info(LogTag.Camera, "start project edit activity from %s projectId=%d", activity.localClassName, projectId)
            val intent = Intent(activity, ProjectEditActivity::class.java)
            intent.putExtra("com.rennovel.current_project_id", projectId)
            intent.putExtra("LAUNCH_FROM_STATIC_METHOD", true)
            // A null type puts a null project type extra, not an absent one.
            intent.putExtra("PROJECT_TYPE_KEY", type?.serverValue())
            intent.putExtra("LAUNCH_MODE_KEY", launchMode.toString())
            intent.putExtra("DESTINATION_KEY", 0)
            intent.addFlags(flags.toInt())
            activity.startActivity(intent)
        }

        // Bits of mask select defaults: 4 for the mode, 8 for the source, 0x10 for the label
        @JvmStatic
        fun startPopularScriptDetailDefault(context: Context, scriptId: String, mode: TeleprompterMode?, label: String?, mask: Int) {
            // For example mask 0x0C gives mode Unknown and source "ScriptList" and keeps label;
            // with bit 4 clear, a null mode throws at the !!.
            startPopularScriptDetail(context, scriptId, if ((mask and 4) != 0) TeleprompterMode.Unknown else mode!!,
                if ((mask and 8) != 0) "ScriptList" else "HomePage",
                if ((mask and 0x10) != 0) null else label)
        }
    }
}
