/*
 * Turns one untyped value into a result, with the branch picked by the kind byte given at
 * construction. Each instance therefore always runs the same branch. Some branches read a field or
 * set flags on the argument. Others draw gradient bands or dashed rounded boxes into a DrawScope.
 * Most of the rest rebuild text-style values from saved lists, restoring nested parts through the
 * SaverRegistry savers. Nearly every branch first casts p1, so an argument of the wrong type
 * throws ClassCastException before anything happens. Branches with side effects return Unit.
 */
package unnamed

import com.rennovel.vlogger.android.clip.entity.asr.TrimmablePhrase

class ValueConverter(private val kind: Byte) : Function1<Any?, Any?> {

    // Offsets and sizes are packed into a Long: x in the high 32 bits, y in the low 32 bits.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                p1 as TrimmablePhrase
                return p1.text
            }
            1.toByte() -> {
                p1 as ToggleState
                // Both flags are set to true at once and nothing is reset, so calling this again
                // leaves the state unchanged.
                p1.isLoading = true
                p1.isPlaying = true
                return Unit
            }
            2.toByte() -> {
                p1 as ResourceFile
                return p1.content
            }
            3.toByte() -> {
                p1 as FileEntry
                return FileUtils.resolve(p1.path)
            }
            4.toByte() -> {
                p1 as PhraseHolder
                // p1.callback must be an ActionCallbackHolder, or the cast throws before
                // registration; the holder's scope and onAction are captured in the registered
                // PipelineLambda.
                val holder = p1.callback as ActionCallbackHolder
                val onAction = holder.onAction
                val scope = holder.scope
                p1.register(GradientKt.defaultStart, PipelineLambda(scope, p1, onAction, null))
                return Unit
            }
            5.toByte() -> {
                p1 as TextRun
                return Strings.concat(p1.text, p1.punct)
            }
            6.toByte() -> {
                p1 as GraphicsLayerState
                p1.setClip(false)
                return Unit
            }
            7.toByte() -> {
                p1 as DrawScope
                var size = p1.sizeBits()
                // Only the width is read from the packed size; the band's height comes from the dp
                // values below, not from the canvas.
                val width = java.lang.Float.intBitsToFloat(size.shr(32).toInt())
                val innerPx = p1.toPx(2f)
                val outerPx = p1.toPx(6f)
                // The band is 2 dp plus 6 dp, so 8 dp converted to px; at a density of 2 that is 4
                // + 12 = 16 px.
                val height = innerPx + outerPx
                val colorArray = arrayOf(ColorValue(ColorValue.TRANSPARENT), ColorValue(AppColors.paletteColor18))
                val colors = colorArray.toList()
                val top = -height
                val zero = 0.0f

                // Top-left is (0, -height) and size is (width, height), so the gradient strip lies
                // wholly above y = 0. For a 300 x 500 canvas and height 16 it covers y from -16 to
                // 0. It fades between transparent and paletteColor18.
                p1.fillGradient(
                    GradientKt.radialGradient(
                        colors,
                        top,
                        zero,
                        8
                    ),
                    ((zero.toRawBits().toLong() shl 0x20) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)),
                    ((java.lang.Float.floatToRawIntBits(width).toLong() shl 0x20) or (java.lang.Float.floatToRawIntBits(
                        height
                    ).toLong() and 0xffffffffL))
                )
                return Unit
            }
            8.toByte() -> {
                // The only effect is the cast, so anything other than a String throws and a String
                // yields Unit.
                p1 as String
                return Unit
            }
            9.toByte() -> {
                p1 as DrawScope
                val cornerPx = p1.toPx(16f)
                val strokePx = p1.toPx(1f)
                // The same value goes in both halves, so every corner is circular with x and y
                // radius equal to cornerPx.
                val cornerRadius = (cornerPx.toRawBits().toLong() shl 0x20) or (java.lang.Float.floatToRawIntBits(
                    cornerPx
                ).toLong() and 0xffffffffL)
                val dashPx = p1.toPx(5f)
                val gapPx = p1.toPx(4f)
                // The filled box covering the whole size is drawn first, so the dashed border
                // drawn next lies on top of it.
                p1.drawRow(color = ComplianceScreens.colorRed, size = p1.sizeBits(), cornerRadius = cornerRadius)
                val borderColor = AppColors.colorBorder
                val dashArray = floatArrayOf(dashPx, gapPx)
                val halfStroke = strokePx / 2f
                // Dashes are 5 dp long with 4 dp gaps.
                val dashEffect = DashFactory.createDashEffect(dashArray)
                // The border is inset by half the stroke so a stroke centred on its path stays
                // inside the canvas. At density 2 with a 200 x 100 canvas: stroke 2 px, top-left
                // (1, 1), size 198 x 98, corner 32 - 1 = 31 px.
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val innerWidth = java.lang.Float.intBitsToFloat((p1.sizeBits() shr 32).toInt()) - strokePx
                val innerSize = ((innerWidth.toRawBits().toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                    (java.lang.Float.intBitsToFloat((p1.sizeBits() and 0xffffffffL).toInt()) - strokePx)
                ).toLong() and 0xffffffffL))
                val innerCorner = cornerPx - halfStroke
                val innerRadius = ((innerCorner.toRawBits().toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                    innerCorner
                ).toLong() and 0xffffffffL))
                val stroke = StrokeStyle(
                    width = strokePx,
                    pathEffect = dashEffect
                )
                p1.drawRow(
                    borderColor,
                    topLeft,
                    innerSize,
                    innerRadius,
                    stroke
                )

                return Unit
            }
            10.toByte() -> {
                p1 as DrawScope
                // Same geometry as kind 9; only the fill colour (colorBackground) and the border
                // colour (colorPrimary) differ.
                val cornerPx = p1.toPx(16f)
                val strokePx = p1.toPx(1f)
                val dashPx = p1.toPx(5f)
                val gapPx = p1.toPx(4f)
                val fillColor = ComplianceScreens.colorBackground
                val cornerRadius = (cornerPx.toRawBits().toLong() shl 0x20) or (java.lang.Float.floatToRawIntBits(
                    cornerPx
                ).toLong() and 0xffffffffL)
                p1.drawRow(color = fillColor, size = p1.sizeBits(), cornerRadius = cornerRadius)
                var color = ComplianceScreens.colorPrimary
                val dashArray = floatArrayOf(dashPx, gapPx)
                val halfStroke = strokePx / 2f
                val dashEffect = DashFactory.createDashEffect(dashArray)
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                val innerWidth = java.lang.Float.intBitsToFloat((p1.sizeBits() shr 32).toInt()) - strokePx
                val innerSize = ((innerWidth.toRawBits().toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                    (java.lang.Float.intBitsToFloat((p1.sizeBits() and 0xffffffffL).toInt()) - strokePx)
                ).toLong() and 0xffffffffL))
                val innerCorner = cornerPx - halfStroke
                val innerRadius = ((innerCorner.toRawBits().toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                    innerCorner
                ).toLong() and 0xffffffffL))
                val stroke = StrokeStyle(
                    width = strokePx,
                    pathEffect = dashEffect
                )
                p1.drawRow(
                    color,
                    topLeft,
                    innerSize,
                    innerRadius,
                    stroke
                )

                return Unit
            }
            11.toByte() -> {
                p1 as DrawScope
                val scope = p1
                val shadowPx = scope.toPx(8f)
                // Same strip as kind 7, but the height is 8 dp and the second colour is built from
                // 0x14000000.
                val colorArray = arrayOf(ColorValue(ColorValue.TRANSPARENT), ColorValue(ColorKt.colorOf(0x14000000)))
                val colors = colorArray.toList()
                val top = -shadowPx
                val zero = 0.0f

                scope.fillGradient(
                    GradientKt.radialGradient(colors, top, zero, 8),
                    ((zero.toRawBits().toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top)
                        .toLong() and 0xffffffffL)),
                    ((java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((p1.sizeBits() shr 32).toInt())).toLong() shl 0x20) or (java.lang.Float.floatToRawIntBits(
                        shadowPx
                    ).toLong() and 0xffffffffL)),
                )
                return Unit
            }
            12.toByte() -> {
                p1 as Map<*, *>?
                return CacheHolder(p1)
            }
            13.toByte() -> {
                // The identity case returns p1 as it is, with no cast.
                return p1

            }
            14.toByte() -> {
                p1 as List<*>
                val firstValue = p1.get(0)
                // The list must have at least four entries, or get throws. In any slot, false or
                // null gives null rather than a restored clock. For example, [a, false, null, b]
                // gives QuadTuple(restore(a), null, null, restore(b)).
                val restore =
                    SaverRegistry.mutableClockSaver.restore as Function1<Any, MutableClock?>
                val first = if (firstValue != false && firstValue != null) restore(firstValue) else null
                val secondValue = p1.get(1)
                val second = if (secondValue != false && secondValue != null) restore(secondValue) else null
                val thirdValue = p1.get(2)
                val third = if (thirdValue != false && thirdValue != null) restore(thirdValue) else null
                val fourthValue = p1.get(3)
                val fourth: MutableClock? = if (fourthValue != false && fourthValue != null) restore(fourthValue) else null
                return QuadTuple(first, second, third, fourth)
            }
            15.toByte() -> {
                p1 as List<*>
                // Index 1 holds the annotations and index 0 the text; false or null annotations
                // give a null list, but the text must be a non-null String.
                val annotationsValue = p1.get(1)
                val saver = SaverRegistry.annotationsSaver
                val list = if (annotationsValue != false && annotationsValue != null) {
                    (saver.restore as (Any) -> Any?).invoke(annotationsValue) as List<*>
                } else {
                    null
                }
                val textValue = p1.get(0)
                val text = textValue as String
                return AnnotatedString(list, text)
            }
            16.toByte() -> {
                p1 as Int
                return TextDecorationValue(p1)
            }
            17.toByte() -> {
                p1 as List<*>
                // Any Number type is accepted and widened or narrowed to Float; for example, [1,
                // 0.5] gives (1.0f, 0.5f).
                val firstValue = p1.get(0); firstValue as Number
                val float1 = firstValue.toFloat()
                val secondValue = p1.get(1)
                secondValue as Number
                val float2 = secondValue.toFloat()
                return TextGeometricTransformValue(float1, float2)
            }
            18.toByte() -> {
                p1 as List<*>
                val firstValue = p1.get(0)
                val restore = SaverRegistry.unitValueSaver.restore as Function1<Any, Any?>
                // Only null counts as absent here, and a stored false would be handed to restore.
                // A null in either slot makes the !! below throw NullPointerException.
                val firstLine = if (firstValue != null) {
                    restore.invoke(firstValue) as UnitValue
                } else {
                    null
                }
                firstLine!!
                val restValue = p1.get(1)
                val restLine = if (restValue != null) {
                    restore.invoke(restValue) as UnitValue
                } else {
                    null
                }
                restLine!!
                // The result keeps only each restored UnitValue's packedValue.
                return TextIndent(firstLine.packedValue, restLine.packedValue)
            }
            19.toByte() -> {
                p1 as Int
                return FontWeight2(p1)
            }
            20.toByte() -> {
                p1 as Float
                return BaselineShiftValue(p1)
            }
            21.toByte() -> {
                p1 as List<*>
                // Both entries must be Ints; packRange combines start and end into the single
                // value the selection holds.
                val intValue1 = p1.get(0) as Int
                val intValue2 = p1.get(1) as Int
                return TextSelection2(
                    BindConflictDialogs.packRange(
                        intValue1,
                        intValue2
                    )
                )

            }
            22.toByte() -> {
                p1 as List<*>
                val colorValue = p1.get(0)
                // A stored false stands for an unspecified color.
                val color = if (colorValue != null) {
                    if (colorValue == false) {
                        ColorValue(ColorValue.UNSPECIFIED)
                    } else {
                        ColorValue(ColorKt.colorOf(colorValue as Int))
                    }
                } else {
                    null
                }
                color!!
                val boundsValue = p1.get(1)
                val restore = SaverRegistry.boundsSaver.restore as (Any) -> Any?
                val bounds = if (boundsValue != null) restore(boundsValue) as Bounds else null
                bounds!!
                // The blur must be stored as a Float; a Double in that slot throws
                // ClassCastException.
                val blur = p1.get(2) as Float
                val shadowValue = ShadowValue(
                    color.value,
                    bounds.packed,
                    blur
                )
                return shadowValue
            }
            23.toByte() -> {
                p1 as Int
                return TextStyleProvider(p1)
            }
            24.toByte() -> {
                p1 as List<*>
                // The URL is mandatory; styles stored as false or null give a link with null
                // styles.
                val url = p1.get(0) as String
                val stylesValue = p1.get(1)
                val saver = SaverRegistry.quadTupleSaver
                val styles = if (stylesValue != false && stylesValue != null) {
                    (saver.restore as (Any) -> Any?).invoke(stylesValue) as QuadTuple
                } else {
                    null
                }
                return UrlLinkAnnotation(url, styles)

            }
            25.toByte() -> {
                p1 as Int
                return IntValueWrapperB(p1)
            }
            26.toByte() -> {
                p1 as Int
                return IntValueWrapperD(p1)
            }
            27.toByte() -> {
                p1 as List<*>
                val count = p1.size
                // The list is presized to the input size, because every element is restored one
                // for one.
                val ranges = ArrayList<Any>(count)
                val size = p1.size
                for (i in 0..< size) {
                    val item = p1.get(i)
                    val saver = SaverRegistry.taggedRangeSaver
                    val range = if (item != false && item != null) {
                        (saver.restore as (Any) -> Any?).invoke(item) as TaggedRange
                    } else {
                        null
                    }
                    // A false or null element makes !! throw, so the result is never shorter than
                    // the input and contains no nulls.
                    ranges.add(range!!)
                }
                return ranges
            }
            28.toByte() -> {
                p1 as Int
                return FontStyleValue(p1)
            }
            29.toByte() -> {
                p1 as Int
                return FontSynthesisValue(p1)
            }
            else -> {
                // Every kind not matched above, including negative bytes and bytes over 29,
                // behaves exactly like kind 29.
                p1 as Int
                return FontSynthesisValue(p1)
            }
        }
    }
}
