/*
 * Bundles many single-method interface implementations in one class, where only create and
 * toString look at the variant byte. It also carries static helpers for URL percent encoding and
 * decoding, query parsing, ratio text, typefaces, window slide animation and VIP-tier limits. The
 * companion holds prebuilt instances and mutable shared fields. getImageLoader creates the cached
 * loader once under a lock on VARIANT_0, and the limit functions read vipLimitConfig on every
 * call, falling back to fixed defaults while it is null. toQueryNamesAndValues yields the
 * alternating name and value list that toQueryString writes back.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.platform.AbstractComposeView
import com.rennovel.foundation.network.response.VipType
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The companion constants cover variants 0, 2 to 6 and 8 to 11; create checks for 12, which none
 * of them carries.
 */
class SystemUtils(@JvmField val variant: Byte) :
    ViewBoundsProvider,
    ScaleProvider,
    Clock2,
    OffsetResolver,
    ComposeViewCallbackFactory,
    Transformer4,
    ViewModelFactory,
    ObjectConstructor,
    Sortable,
    Measurable2,
    SuspendingRequestApi,
    Observer3 {

    /**
     * Walks from the node through delegates, calling visit on each PointerInputTarget reached. For
     * a delegating node whose kindSet has bit 0x10, it scans the delegate's child chain for nodes
     * with that bit. A single match becomes the next node directly. Two or more are pushed onto a
     * lazily created stack, and popNext supplies the next node. The only return is false, reached
     * when no node remains.
     */
    override fun isInModifierList(node: ModifierNode): Boolean {
        var current: ModifierNode? = node
        var stack: NodeVector? = null
        while (true) {
            var count = 0
            if (current == null) {
                return false
            }
            if (current is PointerInputTarget) {
                current.visit()
            } else if ((current.kindSet and 0x10) != 0 && current is DelegatingModifierNode) {
                var child = current.delegate
                while (child != null) {
                    if ((child.kindSet and 0x10) != 0) {
                        count++
                        if (count == 1) {
                            current = child
                        } else {
                            // The stack starts with room for 16 entries and is built only when a
                            // node has at least two matching delegates.
                            if (stack == null) {
                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                            }
                            // The first matching delegate was held in current; it is pushed now so
                            // it is not lost once a second match arrives.
                            if (current != null) {
                                stack.add(current)
                                current = null
                            }
                            stack.add(child)
                        }
                    }
                    child = child.child
                }
                // Exactly one match descends into it without touching the stack; zero or several
                // matches fall through to the pop below.
                if (count == 1) {
                    continue
                }
            }
            current = NodeTraversal.popNext(stack)
        }
    }

    override fun apply(value: Any?): Any? {
        // Throws ClassCastException when value is neither null nor a ByteArray.
        return value as ByteArray?
    }

    override fun getSize(): Int {
        return 16
    }

    override fun create(modelClass: Class<*>): ModelSource {
        return when (variant.toInt()) {
            // Variant 12 reads the model from an AlternateModelHolder and every other variant
            // expects a PrimaryModelHolder; a result of the other type throws ClassCastException.
            12 -> (com.cybenia.config.a.f(modelClass) as AlternateModelHolder).model
            else -> (com.cybenia.config.a.f(modelClass) as PrimaryModelHolder).model
        }
    }

    override fun getVisibleBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        try {
            // Reads the hidden Configuration.windowConfiguration bounds via reflection.
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            // The result is copied into a new Rect, so changes to it do not reach the object
            // returned by getBounds.
            val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
            return Rect(bounds as Rect)
        } catch (exception: Exception) {
            // Only these four reflection failures fall back to LegacyViewBoundsProvider. Any other
            // exception is rethrown, including the NullPointerException from a null
            // windowConfiguration.
            if (exception !is NoSuchFieldException && exception !is NoSuchMethodException &&
                exception !is IllegalAccessException && exception !is InvocationTargetException
            ) {
                throw exception
            }
            Log.w(ViewBoundsProvider.TAG, exception)
            return LegacyViewBoundsProvider.getVisibleBounds(activity)
        }
    }

    override fun getScale(view: ContextWrapper): Float {
        // Returns the density factor of the wrapper's resources, for example 2.0 where one dp
        // spans two pixels.
        return view.resources.displayMetrics.density
    }

    override fun createCallback(view: AbstractComposeView): Function0<Unit> {
        val listener = ComposeViewAttachListener(view, 0)
        view.addOnAttachStateChangeListener(listener)
        // The returned action is built from the same view and listener instance, so it refers to
        // the registration made here.
        return RemoveAttachListenerAction(view, listener, 15)
    }

    override fun forwardCall(
        node: AccessibilityNode,
        position: Long,
        results: HitTestResults,
        type: Int,
        isInLayer: Boolean,
    ) {
        node.hitTest(position, results, type, isInLayer)
    }

    override fun get(): Any? {
        val clock = ClockSource(2)
        // DEFAULT, HIGHEST and VERY_LOW each get two durations and a flag set; only VERY_LOW
        // carries flags, NETWORK_UNMETERED and DEVICE_IDLE.
        val map = HashMap<EventPriority, PriorityConfig>()
        val noFlags: Set<*>? = Collections.EMPTY_SET
        if (noFlags != null) {
            map[EventPriority.DEFAULT] = PriorityConfig(30000L, 86400000L, noFlags)
            if (noFlags != null) {
                map[EventPriority.HIGHEST] = PriorityConfig(1000L, 86400000L, noFlags)
                if (noFlags != null) {
                    val flags = arrayOf(ConfigFlag.NETWORK_UNMETERED, ConfigFlag.DEVICE_IDLE)
                    // The flag set is an unmodifiable copy, so later changes to the array do not
                    // reach it.
                    val idleFlags: Set<ConfigFlag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*flags)))
                    if (idleFlags != null) {
                        map[EventPriority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, idleFlags)
                        // The map holds three keys, so this passes only when EventPriority
                        // declares no more than three constants; otherwise illegalState is called
                        // and null is returned.
                        if (map.keys.size >= EventPriority.values().size) {
                            HashMap<Any?, Any?>()
                            return PrioritySchedulerConfig(clock, map)
                        }
                        StateErrors.illegalState("Not all priorities have been configured")
                        return null
                    }
                    NullErrors.nullValue("Null flags")
                    return null
                }
                NullErrors.nullValue("Null flags")
                return null
            }
            NullErrors.nullValue("Null flags")
            return null
        }
        NullErrors.nullValue("Null flags")
        return null
    }

    override suspend fun execute(
        resourceKey: String,
        target: OssUploadTarget,
        fileName: String,
        requestCallback: Handle,
    ): Any? {
        // Suspends the caller while UploadRequestTask runs on the IO dispatcher and returns
        // whatever that block produces.
        return withContext(Dispatchers.IO, UploadRequestTask(fileName, target, resourceKey, requestCallback))
    }

    override fun resolveOffset(id: Int, view: Holder2): Long {
        // The holder's content must be an OffsetTable; anything else throws ClassCastException.
        return (view.content as OffsetTable).offsetAt(id)
    }

    override fun createSortedMap(): Any {
        // Keys use natural ordering, so every key put into the map must be Comparable with the
        // others.
        return TreeMap<Any?, Any?>()
    }

    override fun canRecord(info: AccessibilityNode): Boolean {
        // Accepts every node regardless of its state.
        return true
    }

    override fun neverEquals(value: Any?, x: Any?): Boolean {
        // Reports any pair as unequal, including a value compared with itself.
        return false
    }

    override fun toString(): String {
        return when (variant.toInt()) {
            // Variant 5 is the NEVER_EQUAL_POLICY instance below; other variants use the default
            // Object form.
            5 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Cached loader filled on first use by getImageLoader.
         */
        @JvmField
        var imageLoader: AppImageLoader? = null

        @JvmField
        var sharedRegistry: SharedRegistry? = null

        /**
         * Read on each call of the limit functions; while null, they return 25 and 30.
         */
        @JvmField
        var vipLimitConfig: VipLimitConfig? = null

        /**
         * Also serves as the lock object for getImageLoader.
         */
        @JvmField
        val VARIANT_0 = SystemUtils(0)

        @JvmField
        val VARIANT_2 = SystemUtils(2)

        @JvmField
        val VARIANT_3 = SystemUtils(3)

        @JvmField
        val VARIANT_4 = SystemUtils(4)

        @JvmField
        val NEVER_EQUAL_POLICY = SystemUtils(5)

        @JvmField
        val VARIANT_6 = SystemUtils(6)

        @JvmField
        val VARIANT_8 = SystemUtils(8)

        @JvmField
        val VARIANT_9 = SystemUtils(9)

        @JvmField
        val VARIANT_10 = SystemUtils(10)

        @JvmField
        val VARIANT_11 = SystemUtils(11)

        @JvmStatic
        fun formatStackTraceElement(element: StackTraceElement): String {
            val builder = StringBuilder()
            builder.append(element.className)
            builder.append(".")
            builder.append(element.methodName)
            if (element.isNativeMethod) {
                builder.append("(Native Method)")
            } else if (element.fileName != null && element.fileName.length > 0) {
                builder.append("(")
                builder.append(element.fileName)
                if (element.lineNumber >= 0) {
                    builder.append(":")
                    builder.append(element.lineNumber)
                }
                builder.append(")")
            } else {
                builder.append("(Unknown Source)")
            }
            return builder.toString()
        }

        /**
         * Percent-encodes [input] between [pos] and [limit]. Bits of [mask] select defaults:
         * 1 start at 0, 2 end at the input length, 8 not already encoded, 0x10 not strict,
         * 0x20 '+' kept as is, 0x40 non-ASCII encoded.
         */
        @JvmStatic
        fun canonicalize(
            input: String,
            pos: Int,
            encodeSet: String,
            limit: Int,
            mask: Int,
            alreadyEncoded: Boolean,
        ): String {
            var start = pos
            var end = limit
            var encoded = alreadyEncoded
            if ((mask and 1) != 0) {
                start = 0
            }
            if ((mask and 2) != 0) {
                end = input.length
            }
            if ((mask and 8) != 0) {
                encoded = false
            }
            // Strict mode is on unless bit 0x10 is set; in strict mode a '%' is kept only when two
            // hex digits follow it.
            val strict = (mask and 0x10) == 0
            val plusIsSpace = (mask and 0x20) == 0
            val unicodeAllowed = (mask and 0x40) == 0
            var i = start
            while (i < end) {
                val codePoint = input.codePointAt(i)
                // The fast path scans until the first code point that needs work; if none does,
                // the plain substring is returned. A code point is kept when it is printable
                // ASCII, or non-ASCII with unicodeAllowed, and not in encodeSet. A '%' is also
                // kept only when encoded is set and, in strict mode, it starts a valid escape. A
                // '+' is kept only when plusIsSpace is off.
                if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed) &&
                    !encodeSet.contains(codePoint.toChar()) &&
                    (codePoint != 37 || encoded && (!strict || isPercentEncoded(i, end, input))) &&
                    (codePoint != 43 || !plusIsSpace)
                ) {
                    i += Character.charCount(codePoint)
                    continue
                }
                // Copies the untouched prefix, then rewrites the rest; for example, input "a b"
                // with encodeSet " ", mask 0 and alreadyEncoded false gives "a%20b".
                val out = Utf8Buffer()
                out.writeUtf8(start, i, input)
                var utf8Buffer: Utf8Buffer? = null
                while (i < end) {
                    val current = input.codePointAt(i)
                    // When the input is already encoded, tab, line feed, form feed and carriage
                    // return are dropped rather than escaped.
                    if (!encoded || current != 9 && current != 10 && current != 12 && current != 13) {
                        if (current == 43 && plusIsSpace) {
                            // With plusIsSpace, an already encoded '+' stays as is; otherwise it
                            // becomes %2B so it is not read back as a space.
                            out.writeUtf8(if (encoded) "+" else "%2B")
                        } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed) &&
                            !encodeSet.contains(current.toChar()) &&
                            (current != 37 || encoded && (!strict || isPercentEncoded(i, end, input)))
                        ) {
                            out.writeUtf8CodePoint(current)
                        } else {
                            if (utf8Buffer == null) {
                                utf8Buffer = Utf8Buffer()
                            }
                            // Each UTF-8 byte becomes its own percent escape with the high nibble
                            // first, so U+00E9 yields two escapes, for bytes 0xC3 and 0xA9.
                            utf8Buffer.writeUtf8CodePoint(current)
                            while (!utf8Buffer.exhausted()) {
                                val byte = utf8Buffer.readByte().toInt()
                                out.writeByte(37)
                                val hexDigits = UrlEncoding.HEX_DIGITS
                                out.writeByte(hexDigits[(byte and 0xff) shr 4 and 0xf].code)
                                out.writeByte(hexDigits[byte and 0xf].code)
                            }
                        }
                    }
                    i += Character.charCount(current)
                }
                return out.readUtf8()
            }
            // Reached only when the fast path found nothing to change.
            return input.substring(start, end)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: TypefaceWeight, style: Int): Typeface {
            // Only the fully default request returns Typeface.DEFAULT directly; an empty family
            // name with another weight or style goes through Typeface.create with that empty name.
            if (style == 0 && weight == TypefaceWeight.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // Style 1 selects italic; every other style value is treated as upright.
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.weight,
                style == 1
            )
        }

        @JvmStatic
        fun createSlideAnimator(
            view: View,
            params: WindowManager.LayoutParams,
            windowManager: WindowManager,
            direction: SlideDirection,
            reverse: Boolean,
        ): ValueAnimator {
            // Screen size plus the window position give the gap on each side: x to the left edge,
            // rightGap to the right, y to the top and bottomGap to the bottom.
            val rect = Rect()
            windowManager.defaultDisplay.getRectSize(rect)
            val x = params.x
            val rightGap = rect.right - (view.right + x)
            val y = params.y
            val bottomGap = rect.bottom - (view.bottom + y)
            val minHorizontal = Math.min(x, rightGap)
            val minVertical = Math.min(y, bottomGap)
            val start: Int
            val target: Int
            val horizontal: Boolean
            // Ordinals are grouped so several directions share one motion; the target is a
            // coordinate past the chosen screen edge.
            when (direction.ordinal) {
                // Nearest horizontal edge: left when x < rightGap, otherwise right.
                0, 5, 12 -> {
                    start = params.x
                    target = if (x < rightGap) -view.right else rect.right
                    horizontal = true
                }
                1, 8 -> {
                    start = params.x
                    target = -view.right
                    horizontal = true
                }
                2, 9 -> {
                    start = params.x
                    target = rect.right
                    horizontal = true
                }
                3, 10 -> {
                    start = params.y
                    target = -view.bottom
                    horizontal = false
                }
                4, 11 -> {
                    start = params.y
                    // The bottom target adds the status bar height when statusBarOffset finds the
                    // window at its own on-screen y.
                    target = rect.bottom + statusBarOffset(view, params)
                    horizontal = false
                }
                6, 13 -> {
                    start = params.y
                    target = if (y < bottomGap) -view.bottom else rect.bottom + statusBarOffset(view, params)
                    horizontal = false
                }
                else -> {
                    // Slide out through the nearest screen edge.
                    if (minHorizontal <= minVertical) {
                        // Example: x 10, rightGap 300, y 200 and bottomGap 50 give minHorizontal
                        // 10 ≤ minVertical 50, so the move is horizontal toward the left, with
                        // target -view.right.
                        start = params.x
                        target = if (x < rightGap) -view.right else rect.right
                        horizontal = true
                    } else {
                        start = params.y
                        target = if (y < bottomGap) -view.bottom else rect.bottom + statusBarOffset(view, params)
                        horizontal = false
                    }
                }
            }
            // The triple is (target, start, horizontal). Without reverse the animator runs from
            // the off-screen target to start; with reverse it runs from start out to target.
            val triple = Triple(target, start, horizontal)
            val animator = ValueAnimator.ofInt(
                if (reverse) triple.second else triple.first,
                if (reverse) triple.first else triple.second
            )
            animator.addUpdateListener(WindowPositionUpdater(triple, params, windowManager, view, animator, 1))
            return animator
        }

        @JvmStatic
        fun statusBarOffset(view: View, params: WindowManager.LayoutParams): Int {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The offset applies only when the view's screen y equals the layout y. Otherwise, or
            // when the status_bar_height dimension is absent, it is 0.
            if (location[1] == params.y) {
                val applicationContext = view.context.applicationContext
                val resources = applicationContext.resources
                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) {
                    return resources.getDimensionPixelSize(identifier)
                }
            }
            return 0
        }

        @JvmStatic
        fun currentPrimaryLimit(): Int {
            // A missing user or a null tier counts as FREE, and LITE_VIP shares the free limits.
            val user = UserStore.currentUser() as UserInfo?
            val type = (if (user == null) null else vipTypeOf(user)) ?: VipType.FREE
            val limit: Int? = when (type) {
                VipType.FREE, VipType.LITE_VIP -> vipLimitConfig?.free?.primary?.value
                VipType.VIP -> vipLimitConfig?.vip?.primary?.value
                VipType.SVIP -> vipLimitConfig?.svip?.primary?.value
            }
            if (limit != null) {
                return limit
            }
            // Default used when the config, its tier entry or its value is missing.
            return 25
        }

        @JvmStatic
        fun secondaryLimitFor(type: VipType): Int {
            val limit: Int? = when (type) {
                VipType.FREE, VipType.LITE_VIP -> vipLimitConfig?.free?.secondary?.value
                VipType.VIP -> vipLimitConfig?.vip?.secondary?.value
                VipType.SVIP -> vipLimitConfig?.svip?.secondary?.value
            }
            if (limit != null) {
                return limit
            }
            // Default used when no secondary value is configured for the tier.
            return 30
        }

        @JvmStatic
        fun currentSecondaryLimit(): Int {
            val user = UserStore.currentUser() as UserInfo?
            val type = (if (user == null) null else vipTypeOf(user)) ?: VipType.FREE
            return secondaryLimitFor(type)
        }

        @JvmStatic
        fun getImageLoader(context: Context): AppImageLoader {
            // Double-checked creation: the unlocked read returns the cached loader quickly, and
            // the second read under the lock stops two threads from both building one.
            val current = imageLoader
            if (current != null) {
                return current
            }
            synchronized(VARIANT_0) {
                val existing = imageLoader
                if (existing == null) {
                    context.applicationContext
                    val created = AppImageLoaderBuilder(context).build()
                    imageLoader = created
                    return created
                }
                return existing
            }
        }

        @JvmStatic
        fun isPercentEncoded(pos: Int, limit: Int, input: String): Boolean {
            // Both hex digits must lie before limit; "%41" at pos 0 with limit 3 passes because
            // index 2 < 3.
            val end = pos + 2
            return end < limit && input[pos] == '%' &&
                CharParsing.parseHexDigit(input[pos + 1]) != -1 &&
                CharParsing.parseHexDigit(input[end]) != -1
        }

        /**
         * Decodes percent escapes between [pos] and [limit]. Bits of [mask] select defaults:
         * 1 start at 0, 2 end at the input length, 4 '+' kept as is.
         */
        @JvmStatic
        fun percentDecode(pos: Int, limit: Int, mask: Int, input: String): String {
            var start = pos
            var end = limit
            if ((mask and 1) != 0) {
                start = 0
            }
            if ((mask and 2) != 0) {
                end = input.length
            }
            // Without bit 4, '+' decodes to a space.
            val plusIsSpace = (mask and 4) == 0
            var i = start
            while (i < end) {
                val c = input[i]
                // Fast path: with no '%' and no decodable '+', the substring is returned
                // unchanged.
                if (c != '%' && (c != '+' || !plusIsSpace)) {
                    i++
                    continue
                }
                val out = Utf8Buffer()
                out.writeUtf8(start, i, input)
                while (i < end) {
                    val codePoint = input.codePointAt(i)
                    // A '%' needs two hex digits before end; an incomplete or invalid escape such
                    // as "%zz" is copied as literal text.
                    if (codePoint == 37 && i + 2 < end) {
                        val high = CharParsing.parseHexDigit(input[i + 1])
                        val low = CharParsing.parseHexDigit(input[i + 2])
                        if (high != -1 && low != -1) {
                            // Writes the raw byte, so a multi-byte sequence such as %C3%A9 is
                            // rebuilt when readUtf8 decodes the buffer. For example, "a%20b+c"
                            // with mask 0 gives "a b c".
                            out.writeByte((high shl 4) + low)
                            // '%' is one char, so this advances past all three characters of the
                            // escape.
                            i = Character.charCount(codePoint) + i + 2
                            continue
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        out.writeByte(32)
                        i++
                        continue
                    }
                    out.writeUtf8CodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                return out.readUtf8()
            }
            return input.substring(start, end)
        }

        /** Approximates [value] by a fraction with a denominator of at most 100, e.g. "16:9". */
        @JvmStatic
        fun toRatioString(value: Double): String {
            var d = value
            // Zero, negatives, NaN and infinities return an empty string.
            if (!(d <= 0.0) && Math.abs(d) <= Double.MAX_VALUE) {
                var iterations = 0
                // These four values seed the convergent recurrence, where each new term is whole
                // times the last term plus the one before it.
                var numerator = 1
                var previousDenominator = 1
                var previousNumerator = 0
                var denominator = 0
                // Continued fraction expansion.
                while (iterations < 64) {
                    iterations++
                    val whole = Math.floor(d).toInt()
                    val nextNumerator = numerator * whole + previousNumerator
                    val nextDenominator = denominator * whole + previousDenominator
                    // Stops at the last convergent whose denominator is at most 100.
                    if (nextDenominator > 100) {
                        break
                    }
                    val fraction = d - whole
                    // Example 1.5: the first step has whole 1, giving 1/1, and d becomes 2. The
                    // second step has whole 2, giving 3/2 with no fraction left, so the result is
                    // 3:2.
                    if (fraction < 1e-09) {
                        denominator = nextDenominator
                        numerator = nextNumerator
                        break
                    }
                    d = 1.0 / fraction
                    previousDenominator = denominator
                    denominator = nextDenominator
                    previousNumerator = numerator
                    numerator = nextNumerator
                }
                // max keeps both parts at least 1.
                val pair = Math.max(numerator, 1) to Math.max(denominator, 1)
                val width = pair.component1()
                val height = pair.component2()
                if (width > 0 && height > 0) {
                    var a = Math.abs(width)
                    var b = Math.abs(height)
                    var gcd: Int
                    // Euclid's algorithm: gcd ends as the last non-zero remainder, and dividing by
                    // it reduces the pair.
                    while (true) {
                        gcd = a
                        a = b
                        if (a == 0) {
                            break
                        }
                        b = gcd % a
                    }
                    val divisor = Math.max(gcd, 1)
                    return "" + width / divisor + ":" + height / divisor
                }
                return ""
            }
            return ""
        }

        /** Splits a query into alternating names and values; a value is null when there is no '='. */
        @JvmStatic
        fun toQueryNamesAndValues(query: String): ArrayList<String?> {
            val result = ArrayList<String?>()
            var pos = 0
            // Using <= lets an empty query or a trailing '&' add an empty name with a null value.
            // For example, "a=1&b" gives [a, 1, b, null], and "x=y=z" gives x and y=z because only
            // the first '=' splits.
            while (pos <= query.length) {
                var ampersand = query.indexOf('&', pos)
                if (ampersand == -1) {
                    ampersand = query.length
                }
                var equals = query.indexOf('=', pos)
                // An '=' past the current '&' belongs to a later pair, so it is not used here.
                if (equals != -1 && equals <= ampersand) {
                    result.add(query.substring(pos, equals))
                    equals++
                    result.add(query.substring(equals, ampersand))
                } else {
                    result.add(query.substring(pos, ampersand))
                    result.add(null)
                }
                pos = ampersand + 1
            }
            return result
        }

        @JvmStatic
        fun toQueryString(list: List<*>, builder: StringBuilder) {
            // Reads pairs, so the list must have even length; an odd length throws
            // IndexOutOfBoundsException on the last value.
            for (i in 0 until list.size step 2) {
                val name = list[i] as String?
                val value = list[i + 1] as String?
                if (i > 0) {
                    builder.append('&')
                }
                builder.append(name)
                // A null value writes the name alone, matching a pair with no '=' from
                // toQueryNamesAndValues.
                if (value != null) {
                    builder.append('=')
                    builder.append(value)
                }
            }
        }
    }
}
