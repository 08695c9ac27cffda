/*
 * Gathers three separate helpers. formatValue turns a value into SQL literal text, trying a
 * registered type converter first and then a fixed order of type checks. createTheme builds the
 * colour pairs and two font families into a Watermark2, and createFontFamily supplies the ten text
 * styles of each family. provideValue keeps a remembered ValueHolder's parent in step with a
 * composition local and then provides that holder to content.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cybenia.config.FlowManager

object ComposeUtils3 {
    val defaultContent: ComposableLambda2 = ComposableLambda2(-1518462918, DefaultContentLambda(2), false)

    /**
     * The branch order decides the output: a BaseQuery is also a TextSource, so it is wrapped in
     * parentheses only when allowBindingForOffset is true. Otherwise it falls through to the
     * TextSource branch and its raw SQL is returned. Examples: null gives NULL, 42 gives 42, and
     * an enum constant gives its name passed through quoteString.
     */
    fun formatValue(arg: Any?, allowBindingForOffset: Boolean, encodeForXConverter: Boolean): String {
        if (arg == null) return "NULL"
        var value: Any? = arg
        if (encodeForXConverter) {
            val valueClass = arg.javaClass
            FlowManager.a()
            // The lookup uses the class of the original argument. When a converter exists, every
            // later check sees the converted value instead, so a converted enum might come out
            // unquoted, for example as a number.
            val typeConverterForClass: BaseTypeConverter? = FlowManager.b.getTypeConverterForClass(valueClass)
            if (typeConverterForClass != null) {
                value = typeConverterForClass.convert(value)
            }
        }
        if (value is Number) {
            return value.toString()
        }
        if (value is Enum<*>) {
            return StatusComposables.quoteString(value.name)
        }
        // Example: a query whose SQL is " SELECT 1 " yields (SELECT 1). SQL that is empty or made
        // only of blanks yields ().
        if (allowBindingForOffset && value is BaseQuery) {
            val query: TextSource = value
            val builder: StringBuilder = StringBuilder()
            builder.append('(')
            val sql: String = query.toSql()
            var startFound = false
            var end: Int = sql.length - 1
            var start: Int = 0
            // Trim characters up to ' ' from both ends
            while (start <= end) {
                // In the first phase the loop inspects the start position, and after the first
                // visible character it inspects the end. Every character at or below a space
                // counts as blank.
                val isSpace: Boolean = sql[if (!startFound) start else end] <= ' '
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (!isSpace) {
                        break
                    }
                    end--
                }
            }
            // For all-blank SQL the loop leaves start equal to the length and end one below it, so
            // this subSequence is empty rather than out of range.
            builder.append(sql.subSequence(start, end + 1).toString())
            builder.append(')')
            return builder.toString()
        }
        if (value is NameAlias) {
            return value.render()
        }
        if (value is QueryAppender) {
            val builder = StringBuilder()
            value.appendTo(builder)
            return builder.toString()
        }
        if (value is TextSource) {
            return value.toSql()
        }
        // Each byte becomes two characters, the high nibble first. The result is X followed by the
        // quoted hex text; for example, byte 0x1F picks hexChars[1] and then hexChars[15].
        if (value is ByteArray) {
            val bytes = value
            val builder = StringBuilder("X")
            val chars = CharArray(bytes.size * 2)
            for (index in bytes.indices) {
                val byteValue = bytes[index].toInt()
                val position = index * 2
                val hexChars = StatusComposables.hexChars
                // The and 0xff is applied before the shift, so a negative byte such as -1 gives
                // index 15 here instead of a sign-extended negative index.
                chars[position] = hexChars[(byteValue and 0xff) ushr 4]
                chars[position + 1] = hexChars[byteValue and 0xf]
            }
            builder.append(StatusComposables.quoteString(String(chars)))
            return builder.toString()
        }
        // Only the exact text ? stays unquoted, which keeps it usable as a SQL parameter marker.
        // Every other fallback string is quoted.
        val text = value.toString()
        return if (text != "?") StatusComposables.quoteString(text) else text
    }

    /**
     * Each ColorTransform holds two colours. The neutral entries pair a dark or black tint with
     * white or a white tint, and most overlay entries use the same alpha on both sides. Two
     * exceptions: the 0.25 black pairs with 0.3 white, and the smallest black alphas pair with
     * doubled white alphas, for example 0.06 with 0.12.
     */
    fun createTheme(): Watermark2 {
        val charcoal = ColorKt.fromArgb(4280097826L)
        val white = ColorPalette2.white
        val charcoalPair = ColorTransform(charcoal, white)
        val gray = ColorKt.fromArgb(4285756285L)
        val white70 = ColorPalette2.withAlpha(white, 0.7f)
        val grayPair = ColorTransform(gray, white70)
        val lightGray = ColorKt.fromArgb(4290624965L)
        val white30 = ColorPalette2.withAlpha(white, 0.3f)
        val lightGrayPair = ColorTransform(lightGray, white30)
        val black = ColorPalette2.black
        val alpha85 = 0.85f
        val black85 = ColorPalette2.withAlpha(black, alpha85)
        val black85Pair = ColorTransform(black85, white)
        val overlayBlack85 = ColorPalette2.withAlpha(black, alpha85)
        val overlayWhite85 = ColorPalette2.withAlpha(white, alpha85)
        val overlay85Pair = ColorTransform(overlayBlack85, overlayWhite85)
        val overlayBlack65 = ColorPalette2.withAlpha(black, 0.65f)
        val overlayWhite65 = ColorPalette2.withAlpha(white, 0.65f)
        val overlay65Pair = ColorTransform(overlayBlack65, overlayWhite65)
        val overlayBlack45 = ColorPalette2.withAlpha(black, 0.45f)
        val overlayWhite45 = ColorPalette2.withAlpha(white, 0.45f)
        val overlay45Pair = ColorTransform(overlayBlack45, overlayWhite45)
        val overlayBlack25 = ColorPalette2.withAlpha(black, 0.25f)
        val overlayWhite30 = ColorPalette2.withAlpha(white, 0.3f)
        val overlay25Pair = ColorTransform(overlayBlack25, overlayWhite30)
        val overlayBlack15 = ColorPalette2.withAlpha(black, 0.15f)
        val overlayWhite20 = ColorPalette2.withAlpha(white, 0.2f)
        val overlay15Pair = ColorTransform(overlayBlack15, overlayWhite20)
        val overlayBlack06 = ColorPalette2.withAlpha(black, 0.06f)
        val overlayWhite12 = ColorPalette2.withAlpha(white, 0.12f)
        val overlay06Pair = ColorTransform(overlayBlack06, overlayWhite12)
        val overlayBlack04 = ColorPalette2.withAlpha(black, 0.04f)
        val overlayWhite08 = ColorPalette2.withAlpha(white, 0.08f)
        val overlay04Pair = ColorTransform(overlayBlack04, overlayWhite08)
        val overlayBlack02 = ColorPalette2.withAlpha(black, 0.02f)
        val overlayWhite04 = ColorPalette2.withAlpha(white, 0.04f)
        val overlay02Pair = ColorTransform(overlayBlack02, overlayWhite04)

        // The accent pairs use the same ARGB value for both halves, so these colours do not differ
        // between the two sides of a pair.
        fun createColorTransform(argb: Long): ColorTransform = ColorTransform(ColorKt.fromArgb(argb), ColorKt.fromArgb(argb))

        val greenPair = createColorTransform(4287936605L)
        val navyPair = createColorTransform(4279192705L)
        val bluePair = createColorTransform(4284582653L)
        val redPair = createColorTransform(4294533983L)
        val orangePair = createColorTransform(4294941445L)
        val blueRepeatPair = createColorTransform(4284582653L)
        val greenRepeatPair = createColorTransform(4287936605L)
        val nearBlackPair = createColorTransform(4279637527L)
        val darkGrayPair = createColorTransform(4283321943L)
        val graphitePair = createColorTransform(4280887598L)
        val slatePair = createColorTransform(4282335049L)

        // ColorValue receives 23 pairs by position: twelve neutral and overlay pairs, then eleven
        // accent pairs. Reordering the arguments moves colours into other slots; blue and green
        // are passed twice on purpose of position, in slots six apart.
        val colors = ColorValue(
            charcoalPair, grayPair, lightGrayPair, black85Pair, overlay85Pair, overlay65Pair, overlay45Pair,
            overlay25Pair, overlay15Pair, overlay06Pair, overlay04Pair, overlay02Pair,
            greenPair, navyPair, bluePair, redPair, orangePair, blueRepeatPair, greenRepeatPair, nearBlackPair,
            darkGrayPair, graphitePair, slatePair
        )

        val cjkFonts = createFontFamily("SourceHanSansCNVF-Bold", "SourceHanSansCNVF-Regular")
        val latinFonts = createFontFamily("Inter-Regular_Bold", "Inter-Regular")
        val typography = PathDataBuilder2(cjkFonts, latinFonts, 25)

        return Watermark2(colors, typography)
    }

    /**
     * Each typeface is created once and shared by all entries of its weight. The order is bold at
     * 24, 20, 18, 16 and 14 sp, then regular at 16, 14, 12 and 10 sp, and last bold at 8 sp;
     * MultiHolder depends on that position order.
     */
    fun createFontFamily(boldName: String, regularName: String): MultiHolder {
        val boldTypeface = Typeface.create(boldName, Typeface.NORMAL)
        val boldLoadedFont = TypefaceFonts.fromTypeface(boldTypeface)

        val regularTypeface = Typeface.create(regularName, Typeface.NORMAL)
        val regularLoadedFont = TypefaceFonts.fromTypeface(regularTypeface)

        return MultiHolder(
            VisibilityTyped(boldName, TypeSizes.sp(24), boldLoadedFont),
            VisibilityTyped(boldName, TypeSizes.sp(20), boldLoadedFont),
            VisibilityTyped(boldName, TypeSizes.sp(18), boldLoadedFont),
            VisibilityTyped(boldName, TypeSizes.sp(16), boldLoadedFont),
            VisibilityTyped(boldName, TypeSizes.sp(14), boldLoadedFont),
            VisibilityTyped(regularName, TypeSizes.sp(16), regularLoadedFont),
            VisibilityTyped(regularName, TypeSizes.sp(14), regularLoadedFont),
            VisibilityTyped(regularName, TypeSizes.sp(12), regularLoadedFont),
            VisibilityTyped(regularName, TypeSizes.sp(10), regularLoadedFont),
            VisibilityTyped(boldName, TypeSizes.sp(8), boldLoadedFont)
        )
    }

    /**
     * The holder is remembered per key and pinnedList, so changing either creates a new one, while
     * index is refreshed on every composition. The composition local is read normally, but the
     * parent is compared and swapped without recording snapshot reads.
     */
    @Composable
    fun provideValue(key: Any?, index: Int, pinnedList: ProvidedValue, content: ComposableLambda2) {
        val holder = remember(key, pinnedList) { ValueHolder(key, pinnedList) }
        holder.index = index
        val parentState = holder.parentState
        val local = DefaultSpecs2.defaultSpec
        val requestSpeakerCallback = local.current
        // Switch the parent without recording a snapshot read
        val snapshot = ComposeUtilsKt.currentSnapshot()
        val readObserver = if (snapshot != null) snapshot.readObserver() else null
        // endUnobserved sits in finally, so the previous snapshot and read observer are restored
        // even if setValue, release or retain throws.
        val previousSnapshot = ComposeUtilsKt.beginUnobserved(snapshot)
        try {
            val it = requestSpeakerCallback
            if (it !== (parentState as MutableValueState).getValue()) {
                parentState.setValue(it)
                // The reference is handed over only while the holder is retained: the old parent
                // is released, and the new one, if not null, is retained before it is stored. With
                // retainCount at zero, only parentState changes.
                if (holder.retainCount > 0) {
                    val oldParent = holder.parent
                    if (oldParent != null) {
                        oldParent.release()
                    }
                    holder.parent = it?.also { newParent -> newParent.retain() }
                }
            }
        } finally {
            ComposeUtilsKt.endUnobserved(snapshot, previousSnapshot, readObserver)
        }
        // The effect is remembered per holder and registered with the holder as its key, so it is
        // disposed and recreated only when the holder itself changes.
        val effect = remember(holder) { SwitchableCallback(12, holder) }
        Effects.disposableEffect(holder, effect)
        ComposeHelpers.provideLocalValues(local.createRecord(holder), content)
    }
}
