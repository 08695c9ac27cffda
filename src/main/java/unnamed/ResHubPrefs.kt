/*
 * Gathers several unrelated behaviours behind one byte-tagged class that implements many
 * interfaces, with preset instances kept in the companion. The companion describes gradient start
 * and end points as one Long holding two floats, one in the high and one in the low 32 bits. It
 * also clamps timeline positions against a source clip, keeps cipher-suite entries in a shared
 * synchronized map and resolves text-field colours from composer locals. The instance accessors
 * read and write a SharedPreferences file through getPrefs. Each one falls back to a default, or
 * does nothing, when that file cannot be opened or throws.
 */
package unnamed

import android.content.SharedPreferences
import com.rennovel.foundation.network.response.VipType
import java.io.File

/**
 * tag is read only by transform; every other override ignores it.
 */
class ResHubPrefs(@JvmField val tag: Byte) : LayoutArranger, Transformer3, ValueMatcher, Transformer4, ViewModelFactory, AsyncLoader, Lockable, LongCombiner, KeyValueStore, TokenChecker, Measurable2, ScrollCallback {

    companion object {
        /**
         * The ResHubPrefs presets differ only in their tag, and of them only GRADIENT_TYPE_2
         * reaches the buffering branch of transform.
         */
        @JvmField
        val GRADIENT_TYPE_1: ResHubPrefs = ResHubPrefs(1)

        @JvmField
        val GRADIENT_TYPE_2: ResHubPrefs = ResHubPrefs(2)

        @JvmField
        val GRADIENT_TYPE_3: ResHubPrefs = ResHubPrefs(3)

        @JvmField
        val GRADIENT_TYPE_5: ResHubPrefs = ResHubPrefs(5)

        @JvmField
        val GRADIENT_TYPE_6: ResHubPrefs = ResHubPrefs(6)

        @JvmField
        val GRADIENT_TYPE_7: ResHubPrefs = ResHubPrefs(7)

        @JvmField
        val TEXT_TYPE_2: TypedBundleCreator = TypedBundleCreator(2)

        @JvmField
        val TEXT_TYPE_3: TypedBundleCreator = TypedBundleCreator(3)

        @JvmField
        val TEXT_TYPE_4: TypedBundleCreator = TypedBundleCreator(4)

        @JvmField
        val TEXT_TYPE_5: TypedBundleCreator = TypedBundleCreator(5)

        @JvmField
        val GRADIENT_TYPE_9: ResHubPrefs = ResHubPrefs(9)

        @JvmField
        val TYPE_27: InsetsApplier = InsetsApplier(27)

        @JvmField
        val GRADIENT_TYPE_11: ResHubPrefs = ResHubPrefs(11)

        @JvmStatic
        fun gradientOf(pairs: Array<Pair<*, *>>): LinearGradientBrush {
            // Start packs 0 into both halves, while end keeps 0 in the high half and positive
            // infinity in the low half. The array is copied first, so buildGradient never touches
            // the caller's array.
            return buildGradient(pairs.copyOf(), (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 4294967295L), (0.0f.toRawBits().toLong() shl 32) or (Float.POSITIVE_INFINITY.toRawBits().toLong() and 4294967295L))
        }

        @JvmStatic
        fun getPrefs(): SharedPreferences? {
            try {
                AppHolder.app
                // When no application is available, the !! throws NullPointerException and the
                // catch turns it into a null return. Mode 0 opens the file private to the app.
                return AppHolder.getAppNullable()!!.getSharedPreferences("ResHubSp", 0)
            } catch (e: Exception) {
                e.message
                AppHolder.app
                return null
            }
        }

        /**
         * Clamps [value] between the range start plus a minimum span and [max],
         * where [max] is further limited by [source] when it is given.
         */
        @JvmStatic
        fun coerceDrawRange(value: Long, range: TimeRange, max: Long, source: SourceRange? = null): Long {
            val start = range.start
            val end = range.end
            // The minimum span is 1000, or the whole range when that is shorter. An end before
            // start gives a span of 0.
            val minViewDurationUs = minOf(1000L, (end - start).coerceAtLeast(0L))
            val absoluteMaxStartUsByDuration = start + minViewDurationUs
            // With a source, the latest start is also capped where the source asset runs out. For
            // example, start 1000, offset 200 and duration 3000 give 3800, so a max of 5000
            // becomes 3800.
            val maxStart = source?.let { 
                start - it.sourceOffsetMs + it.assetDurationMs 
            }?.let { 
                minOf(max, it) 
            } ?: max
            
            // When the minimum span does not fit under maxStart, value is dropped and end is
            // returned. Without a source, range 0..5000 and max 4000 turn value 500 into 1000 and
            // 4500 into 4000. Range 0..600 with max 300 gives 600 > 300, so 600 comes back.
            return if (absoluteMaxStartUsByDuration > maxStart) {
                end
            } else {
                value.coerceIn(absoluteMaxStartUsByDuration, maxStart)
            }
        }

        /**
         * Clamps [value] into [range] while leaving a minimum span before its end,
         * and returns it together with the matching start in [source].
         */
        @JvmStatic
        fun computeDrawRange(value: Long, range: TimeRange, source: SourceRange? = null): ClampedStart {
            val start = range.start
            val currentSourceTimeUs = source?.sourceOffsetMs ?: 0L
            // The lower bound is how far the source can be trimmed back: start minus the source
            // offset, floored at 0. Without a source it is 0.
            val previousAvailableTrimmedMs = maxOf(0L, if (source != null) start - source.sourceOffsetMs else 0L)
            
            val minDurationUs = 1000L
            val availableDuration = (range.end - start).coerceAtLeast(0L)
            // effectiveEnd leaves the minimum span (1000, or the whole range if shorter) before
            // range.end.
            val effectiveEnd = range.end - minOf(minDurationUs, availableDuration)
            
            // When no value fits between the two bounds, the original start and source offset come
            // back untouched.
            if (previousAvailableTrimmedMs > effectiveEnd) {
                 return ClampedStart(start, currentSourceTimeUs)
            }
            
            // For range 1000..6000 with offset 300, the bounds are 700..5000. Value 400 becomes
            // 700, with source start 300 + (700 − 1000) = 0. Value 2000 stays 2000, with source
            // start 1300.
            val coercedRender = value.coerceIn(previousAvailableTrimmedMs, effectiveEnd)
            val effectiveSourceTime = if (source != null) {
                // Move the source start by as much as the clamped timeline start moved.
                currentSourceTimeUs + (coercedRender - start)
            } else {
                 // Without a source, the returned source time is 0 in every case.
                 0L
            }
            
            return ClampedStart(coercedRender, effectiveSourceTime)
        }

        @JvmStatic
        fun linearGradient(list: List<*>, f: Float = Float.POSITIVE_INFINITY): LinearGradientBrush {
            // Start is (0, 0). End has f in the high 32 bits and 0 in the low 32 bits, the
            // opposite halves from those gradientOf uses.
            return LinearGradientBrush(list, null, (0.0f.toRawBits().toLong() shl 32) or (4294967295L and 0.0f.toRawBits().toLong()), (0.0f.toRawBits().toLong() and 4294967295L) or (f.toRawBits().toLong() shl 32), 0)
        }

        @JvmStatic
        fun internCipherSuite(str: String): CipherSuiteEntry {
            // A new entry is built and stored under str even when one already exists, replacing
            // it. It locks the same shared map as cipherSuiteForName.
            val suite: CipherSuiteEntry = CipherSuiteEntry(str)
            synchronized(CipherSuiteEntry.instances) {
                CipherSuiteEntry.instances.put(str, suite)
            }
            return suite
        }

        @JvmStatic
        fun buildGradient(pairs: Array<Pair<*, *>>, l: Long, l1: Long): LinearGradientBrush {
            // Colours come from each pair's second element and stops from its first, in two passes
            // over the same order, so colour k lines up with stop k. A second that is not a
            // ColorValue, or a first that is not a Number, throws ClassCastException.
            val length: Int = pairs.size
            val arrayList: ArrayList<ColorValue> = java.util.ArrayList(length)
            var i: Int = 0
            while (true) {
                if (i < length) {
                    val second: Any? = pairs[i].second
                    val color: ColorValue = second as ColorValue
                    arrayList.add(color)
                    i++
                } else {
                    break
                }
            }
            val length2: Int = pairs.size
            val arrayList2: ArrayList<Float> = java.util.ArrayList(length2)
            var i2: Int = 0
            while (true) {
                if (i2 >= length2) {
                    break
                }
                val first: Any? = pairs[i2].first
                arrayList2.add(((first as Number).toFloat()))
                i2++
            }
            // The packed start and end, l and l1, are passed on unchanged next to both lists.
            return LinearGradientBrush(arrayList, arrayList2, l, l1, 0)
        }

        @JvmStatic
        fun createBrush(start: Long = 0L, end: Long = 9_187_343_241_974_906_880L, list: List<*>): LinearGradientBrush {
            // The colour list goes in with no stops, and start and end must already be packed
            // Longs.
            return LinearGradientBrush(list, null, start, end, 0)
        }

        @JvmStatic
        fun sweepGradient(f: Float, l: Long, list: List<*>): ImageBrush {
            // The argument order differs from the gradient helpers: the list, no stops, l, then f.
            return ImageBrush(list, null, l, f, 0)
        }

        /**
         * Each set bit of [i] replaces the matching colour argument by its default,
         * taken from the current content colour, content alpha and palette.
         */
        @JvmStatic
        fun buildColorScheme(l: Long, l1: Long, l2: Long, l3: Long, l4: Long, l5: Long, composer: GroupComposer, i: Int): InputFieldColors {
            // Only the six colour arguments can be defaulted by bits. Cursor, error, icon, label
            // and placeholder colours are always derived from the palette, whatever is passed in.
            var textColor: Long = l
            var disabledTextColor: Long = l1
            var focusedIndicatorColor: Long = l3
            var unfocusedIndicatorColor: Long = l4
            var disabledIndicatorColor: Long = l5
            // Bit 1 has to be settled before bit 2, because the default disabled text colour is
            // derived from textColor, whether it was passed in or defaulted.
            if ((i and 1) != 0) {
                textColor = ColorValue.withAlpha((composer.consume(ContentColorHolder.local) as ColorValue).value, (composer.consume(ContentAlphaHolder.local) as Number).toFloat())
            }
            if ((i and 2) != 0) {
                val contentColor: Long = (composer.consume(ContentColorHolder.local) as ColorValue).value
                if ((composer.consume(ColorsHolder.local) as ColorPalette2).isLight) {
                    ColorFactory.luminance(contentColor)
                } else {
                    ColorFactory.luminance(contentColor)
                }
                disabledTextColor = ColorValue.withAlpha(textColor, 0.38f)
            }
            val backgroundColor: Long = if ((i and 4) != 0) ColorValue.withAlpha((composer.consume(ColorsHolder.local) as ColorPalette2).onSurface, 0.12f) else l2
            val colors: LocalKey = ColorsHolder.local
            val cursorColor: Long = (composer.consume(colors) as ColorPalette2).primary
            val errorCursorColor: Long = (composer.consume(colors) as ColorPalette2).error
            if ((i and 0x20) != 0) {
                val primary: Long = (composer.consume(colors) as ColorPalette2).primary
                val contentColor: Long = (composer.consume(ContentColorHolder.local) as ColorValue).value
                // Alpha is 1.0 when a light palette meets content luminance above 0.5, or a dark
                // palette meets luminance below 0.5. Otherwise it is 0.87.
                focusedIndicatorColor = ColorValue.withAlpha(primary, if (if ((composer.consume(colors) as ColorPalette2).isLight) ColorFactory.luminance(contentColor) > 0.5 else ColorFactory.luminance(contentColor) < 0.5) 1.0f else 0.87f)
            }
            // The 0x40 default must be resolved before 0x80, because the disabled indicator colour
            // is derived from unfocusedIndicatorColor.
            if ((i and 0x40) != 0) {
                unfocusedIndicatorColor = ColorValue.withAlpha((composer.consume(colors) as ColorPalette2).onSurface, 0.42f)
            }
            if ((i and 0x80) != 0) {
                val contentColor: Long = (composer.consume(ContentColorHolder.local) as ColorValue).value
                if ((composer.consume(colors) as ColorPalette2).isLight) {
                    ColorFactory.luminance(contentColor)
                } else {
                    ColorFactory.luminance(contentColor)
                }
                disabledIndicatorColor = ColorValue.withAlpha(unfocusedIndicatorColor, 0.38f)
            }
            val errorIndicatorColor: Long = (composer.consume(colors) as ColorPalette2).error
            val leadingIconColor: Long = ColorValue.withAlpha((composer.consume(colors) as ColorPalette2).onSurface, 0.54f)
            val contentColorKey: LocalKey = ContentColorHolder.local
            val leadingContentColor: Long = (composer.consume(contentColorKey) as ColorValue).value
            if ((composer.consume(colors) as ColorPalette2).isLight) {
                ColorFactory.luminance(leadingContentColor)
            } else {
                ColorFactory.luminance(leadingContentColor)
            }
            val disabledLeadingIconColor: Long = ColorValue.withAlpha(leadingIconColor, 0.38f)
            val trailingIconColor: Long = ColorValue.withAlpha((composer.consume(colors) as ColorPalette2).onSurface, 0.54f)
            val trailingContentColor: Long = (composer.consume(contentColorKey) as ColorValue).value
            if ((composer.consume(colors) as ColorPalette2).isLight) {
                ColorFactory.luminance(trailingContentColor)
            } else {
                ColorFactory.luminance(trailingContentColor)
            }
            val disabledTrailingIconColor: Long = ColorValue.withAlpha(trailingIconColor, 0.38f)
            val errorTrailingIconColor: Long = (composer.consume(colors) as ColorPalette2).error
            val primary: Long = (composer.consume(colors) as ColorPalette2).primary
            val focusedContentColor: Long = (composer.consume(contentColorKey) as ColorValue).value
            val focusedLabelColor: Long = ColorValue.withAlpha(primary, if (if ((composer.consume(colors) as ColorPalette2).isLight) ColorFactory.luminance(focusedContentColor) > 0.5 else ColorFactory.luminance(focusedContentColor) < 0.5) 1.0f else 0.87f)
            val onSurface: Long = (composer.consume(colors) as ColorPalette2).onSurface
            val labelContentColor: Long = (composer.consume(contentColorKey) as ColorValue).value
            // Unfocused labels and placeholders use the same luminance test as the focused label,
            // but pick 0.74 or 0.6.
            val unfocusedLabelColor: Long = ColorValue.withAlpha(onSurface, if (if ((composer.consume(colors) as ColorPalette2).isLight) ColorFactory.luminance(labelContentColor) > 0.5 else ColorFactory.luminance(labelContentColor) < 0.5) 0.74f else 0.6f)
            val disabledLabelContentColor: Long = (composer.consume(contentColorKey) as ColorValue).value
            if ((composer.consume(colors) as ColorPalette2).isLight) {
                ColorFactory.luminance(disabledLabelContentColor)
            } else {
                ColorFactory.luminance(disabledLabelContentColor)
            }
            val disabledLabelColor: Long = ColorValue.withAlpha(unfocusedLabelColor, 0.38f)
            val errorLabelColor: Long = (composer.consume(colors) as ColorPalette2).error
            val placeholderOnSurface: Long = (composer.consume(colors) as ColorPalette2).onSurface
            val placeholderContentColor: Long = (composer.consume(contentColorKey) as ColorValue).value
            val placeholderColor: Long = ColorValue.withAlpha(placeholderOnSurface, if (if ((composer.consume(colors) as ColorPalette2).isLight) ColorFactory.luminance(placeholderContentColor) > 0.5 else ColorFactory.luminance(placeholderContentColor) < 0.5) 0.74f else 0.6f)
            val disabledPlaceholderContentColor: Long = (composer.consume(contentColorKey) as ColorValue).value
            if ((composer.consume(colors) as ColorPalette2).isLight) {
                ColorFactory.luminance(disabledPlaceholderContentColor)
            } else {
                ColorFactory.luminance(disabledPlaceholderContentColor)
            }
            val disabledPlaceholderColor: Long = ColorValue.withAlpha(placeholderColor, 0.38f)
            // leadingIconColor fills two argument slots. Each disabled colour computed here is its
            // base colour at alpha 0.38.
            return InputFieldColors(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor)
        }

        @JvmStatic
        fun radialGradient(list: List<*>, f: Float = 0.0f, f1: Float = Float.POSITIVE_INFINITY): LinearGradientBrush {
            // Both points keep 0 in the high half, with f in the low half of start and f1 in the
            // low half of end.
            return LinearGradientBrush(list, null, (0.0f.toRawBits().toLong() shl 32) or (4294967295L and f.toRawBits().toLong()), (0.0f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 4294967295L), 0)
        }
    }

    override fun shouldSkip(node: NodeEntry): Boolean {
        return false
    }

    override fun transform(o: Any?): Any? {
        when (tag.toInt()) {
            // Tag 2 reads the whole body into memory and returns a new body with the same content
            // type and length. The finally closes the original body even if reading throws.
            2 -> {
                val body = o as HttpBody
                try {
                    val buffer = BodyBuffer()
                    body.source().readAll(buffer)
                    return HttpBody.create(body.contentType(), body.contentLength(), buffer)
                } finally {
                    body.close()
                }
            }
            else -> {
                // Every other tag reads the body as text. Kotlin's toBoolean gives true only for
                // "true" in any letter case.
                return (o as HttpBody).string().toBoolean()
            }
        }
    }

    override fun apply(o: Any?): Any? {
        // A null input passes through, while any non-ByteArray value throws ClassCastException.
        return o as ByteArray?
    }

    override fun byteSize(): Int {
        return 8
    }

    override fun lock() {
    }

    override fun create(c: Class<*>): BooleanConverter {
        return (com.cybenia.config.a.f(c) as AiAvatarProjectAdapter).booleanConverter
    }

    override fun canFocus(node: AccessibilityNode): Boolean {
        val settings = node.config()
        // A node counts as focusable unless its config is marked excluded; a null config counts as
        // focusable.
        return !(settings != null && settings.excluded)
    }

    override fun combine(l: Long, l1: Long): Long {
        // Each Long holds two floats in its high and low halves. The result is the larger of the
        // two per-half ratios l1/l, written into both halves. For example, l = (100, 50) and l1 =
        // (200, 200) give ratios 2 and 4, so the result is (4, 4).
        val max: Float = maxOf(Float.fromBits((l1 shr 32).toInt()) / Float.fromBits((l shr 32).toInt()), Float.fromBits((l1 and 4294967295L).toInt()) / Float.fromBits((l and 4294967295L).toInt()))
        return (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 4294967295L)
    }

    override fun onScrollLimit(first: Int, second: Int, third: Int, enabled: Boolean) {
    }

    override fun accepts(config: CameraCaptureConfig): Boolean {
        return false
    }

    override fun accept(holder: ArrayHolder) {
        holder.clear()
    }

    override fun load(database: SqliteDatabaseWrapper): Any? {
        // Selects every AiCoverProjectEntity row, ordered by the created-at column, and returns
        // the resulting list.
        val from: FromClause = SqlBuilder.select().from(AiCoverProjectEntity::class)
        val createdAtColumn: ColumnProperty = AiCoverProjectAdapter.createdAtColumn
        val where: WhereClause = from.where()
        where.orderBy(createdAtColumn)
        return where.queryList(database)
    }

    override fun drawLayer(node: AccessibilityNode, position: Long, callback: Callback4, index: Int, visible: Boolean) {
        val drawer: SkijaDrawer = node.drawer
        val host: ExportHost = drawer.host
        // The position is mapped from the parent's coordinates into the host's before the hit
        // test.
        val localPosition: Long = host.mapFromParent(position)
        drawer.host.hitTestChild(ExportHost.HIT_SOURCE, localPosition, callback, 1, visible)
    }

    override fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {
    }

    /**
     * Returns 0 both for a missing key and when the preferences cannot be opened or throw, so
     * callers cannot tell these cases apart.
     */
    override fun getLong(key: String): Long {
        try {
            val prefs: SharedPreferences? = getPrefs()
            if (prefs == null) return 0L
            return prefs.getLong(key, 0L)
        } catch (e: Exception) {
            e.message
            AppHolder.app
            return 0L
        }
    }

    override fun attach(vt: AiAvatarTaskOwner, lambda: suspend (Any?, Any?) -> Unit) {
        val function = lambda as Function3<*, *, *>
        // The lambda is wrapped in a LaunchBlock and registered at the DEFAULT stage of the
        // owner's graph.
        vt.graph.register(TraceStage.DEFAULT, LaunchBlock(function, null, 0.toByte()))
    }

    /**
     * apply updates memory at once and writes to disk in the background. If the preferences cannot
     * be opened, the write is dropped without any signal.
     */
    override fun putString(key: String, value: String) {
        try {
            val prefs: SharedPreferences? = getPrefs()
            if (prefs == null) return
            val editor: SharedPreferences.Editor? = prefs.edit()
            editor ?: return
            editor.putString(key, value)
            editor.apply()
        } catch (e: Exception) {
            e.message
            AppHolder.app
            return
        }
    }

    override fun matches(o: Any?, o1: Any?): Boolean {
        return false
    }

    override fun unlock() {
    }

    /**
     * The ?: also covers a stored null, so the result is never null.
     */
    override fun getString(key: String, defaultValue: String): String {
        try {
            val prefs: SharedPreferences? = getPrefs()
            if (prefs == null) return defaultValue
            return prefs.getString(key, defaultValue) ?: defaultValue
        } catch (e: Exception) {
            e.message
            AppHolder.app
            return defaultValue
        }
    }

    /**
     * The value comes before the key here, the opposite of putString's order.
     */
    override fun putLong(value: Long, key: String) {
        try {
            val prefs: SharedPreferences? = getPrefs()
            if (prefs == null) return
            val editor: SharedPreferences.Editor? = prefs.edit()
            editor ?: return
            editor.putLong(key, value)
            editor.apply()
        } catch (e: Exception) {
            e.message
            AppHolder.app
            return
        }
    }

    /**
     * Renders through [SurfaceRenderer.render] with a restartable group; the bits of [i]
     * carry the changed state of the arguments.
     */
    fun renderSurface(
        s: String,
        function: Function2<*, *, *>,
        z: Boolean,
        z1: Boolean,
        surfaceFactory: SurfaceFactory,
        emitter: EventEmitter,
        composable: Function2<*, *, *>,
        textStyle: TextStyleHolder,
        colors: InputFieldColors,
        spacing: SpacingProvider,
        composer: GroupComposer,
        i: Int
    ) {
        composer.startGroup(2088762355)
        // Each argument owns a two-bit slot in i. When that slot is 0, the composer is asked, and
        // the slot gets the higher code (4 for s) if the argument changed, or the lower code (2)
        // if it did not.
        var i1: Int = if ((i and 6) == 0) {
            (if (composer.changedValue(s)) 4 else 2) or i
        } else {
            i
        }
        if ((i and 0x30) == 0) {
            i1 = i1 or (if (composer.changedInstance(function)) 32 else 16)
        }
        val i2 = 256
        if ((i and 0x180) == 0) {
            i1 = i1 or (if (composer.changedBoolean(z)) 256 else 128)
        }
        if ((i and 0xc00) == 0) {
            i1 = i1 or (if (composer.changedBoolean(z1)) 2048 else 1024)
        }
        if ((i and 0x6000) == 0) {
            i1 = i1 or (if (composer.changedValue(surfaceFactory)) 16384 else 8192)
        }
        if ((i and 0x30000) == 0) {
            i1 = i1 or (if (composer.changedValue(emitter)) 131072 else 65536)
        }
        if ((i and 0x180000) == 0) {
            i1 = i1 or (if (composer.changedBoolean(false)) 1048576 else 524288)
        }
        if ((i and 0xc00000) == 0) {
            i1 = i1 or (if (composer.changedInstance(null)) 8388608 else 4194304)
        }
        if ((i and 0x6000000) == 0) {
            i1 = i1 or (if (composer.changedInstance(composable)) 67108864 else 33554432)
        }
        if ((i and 0x30000000) == 0) {
            i1 = i1 or (if (composer.changedInstance(null)) 536870912 else 268435456)
        }
        // i3 holds the change bits for the second group of arguments, and some of its slots are
        // fixed rather than checked.
        val i3: Int = 0x6000 or (if (composer.changedInstance(null)) 4 else 2) or (if (composer.changedValue(textStyle)) 32 else 16) or (if (!composer.changedValue(colors)) 128 else i2) or 0x400
        val resolvedSpacing: SpacingProvider
        if (composer.shouldExecute(i1 and 1, (0x12492493 and i1) != 306783378 || (i3 and 0x2493) != 9362)) {
            composer.startDefaults()
            val i4: Int
            // spacing is kept only when bit 1 of i is set and the composer still reports valid
            // defaults. Otherwise it becomes 16 on all four sides, so a caller's spacing reaches
            // render only with that bit set.
            if ((i and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                i4 = i3 and 0x1c00.inv()
                resolvedSpacing = spacing
            } else {
                resolvedSpacing = PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f)
                i4 = i3 and 0x1c00.inv()
            }
            composer.endDefaults()
            val i5 = i1 shl 3
            val i6 = i1 shr 9
            val i7 = i4 shl 6
            // The shifts move each argument's bits from this method's slot order into the two flag
            // words passed to render. Note that z1 is passed before z.
            SurfaceRenderer.render(
                s, function, surfaceFactory, composable, z1, z, emitter, resolvedSpacing, textStyle, colors, composer,
                (i5 and 0x70) or 6 or (i5 and 0x380) or ((i1 shr 3) and 0x1c00) or (i6 and 0xe000) or (i6 and 0x70000) or (i6 and 0x380000)
                    or ((i4 shl 21) and 0x1c00000) or ((i1 shl 15) and 0xe000000) or ((i1 shl 21) and 0x70000000),
                (i7 and 0xe000) or (((i1 shr 12) and 0x70) or (((i1 shr 18) and 0xe) or 0x30000) or (i7 and 0x1c00))
            )
        } else {
            // In the skip path, the incoming spacing is carried into the restart lambda unchanged.
            composer.skipToGroupEnd()
            resolvedSpacing = spacing
        }
        val scope: RestartScope? = composer.endGroup()
        if (scope != null) {
            // The restart lambda captures the original i and the resolved spacing, so restarting
            // this scope calls back with the same arguments.
            scope.onUpdate = SurfaceRestarter(this, s, function, z, z1, surfaceFactory, emitter, composable, textStyle, colors, resolvedSpacing, i)
        }
    }

    suspend fun validateFile(name: String, file: File): Boolean {
        val task: DownloadTask = DownloadTask(null, file, name, 5)
        val result: Any? = DownloadProvider.runDownload(ResourceCache2, task)
        // True only when the download result is a DownloadCompleted; any other result gives false.
        return result is DownloadCompleted
    }

    fun cipherSuiteForName(str: String): CipherSuiteEntry {
        val map: LinkedHashMap<String, CipherSuiteEntry> = CipherSuiteEntry.instances
        synchronized(map) {
            var suite: CipherSuiteEntry? = map[str]
            if (suite == null) {
                // Names are looked up under both the TLS_ and the SSL_ prefix.
                suite = map[if (str.startsWith("TLS_")) "SSL_" + str.substring(4) else if (str.startsWith("SSL_")) "TLS_" + str.substring(4) else str]
                if (suite == null) {
                    suite = CipherSuiteEntry(str)
                }
                // Whatever entry was found or created is cached under str itself, so the next
                // lookup of str is direct. For example, asking for TLS_X when only SSL_X exists
                // returns the SSL_X entry and also stores it under TLS_X.
                map[str] = suite
            }
            return suite
        }
    }

    fun getVipLevel(): QuotaTier {
        val te: Membership3? = UsageAllowanceManager.membershipStatusAlias.getRepository() as Membership3?
        val type: VipType? = if (te != null) UserVipResolver.resolve(te) else null
        if (type != null) {
            // A missing membership or an unresolved type gives FREE, and so does any VipType other
            // than VIP or SVIP.
            return if (type == VipType.VIP) QuotaTier.VIP else if (type == VipType.SVIP) QuotaTier.SVIP else QuotaTier.FREE
        } else {
            return QuotaTier.FREE
        }
    }
}
