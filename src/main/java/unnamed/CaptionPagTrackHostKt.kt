/*
 * Pushes caption styling onto a PAG subtitle track and lays out a list of item lambdas in a
 * column. applyItemProperties runs a fixed sequence against one item id: text (art text or
 * template), scale mode, font, paint stack, size and emphasis overrides, FrameDrawer.drawItem,
 * transitions and finally per-line styles. Every track call is wrapped so that a
 * PAGSubtitleException is logged under TAG and the sequence continues with the next property.
 * renderItems invokes each item lambda in order, and packFloats is a standalone helper that
 * combines two floats into one Long.
 */
package unnamed

import android.util.Log
import org.libpag.PAGPaintStack
import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack
import org.libpag.PAGTextLineStyles
import org.libpag.PAGTransitions

private const val TAG = "CaptionPagTrackHost-DEBUG"

val defaultLocal: rs3 = rs3(743452386, ComposeSlotLambda(21), false)

/**
 * Invokes every lambda in items with the composer and 0. The same items, modifier and original
 * changed value are handed to a RenderItemsScope both on the empty early return (last argument 0)
 * and at the end (last argument 1).
 */
fun renderItems(items: List<(cv3, Int) -> Unit>, modifier: dq8, composer: cv3, changed: Int) {
    composer.d0(-1740708375)
    var dirty = changed
    // Bits 1 and 2 of changed are recomputed only when both are clear; for example, changed = 0
    // with h(items) true gives dirty = 4, and with it false gives 2.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(items)) 4 else 2) or changed
    }
    // The second argument is false only when bits 0, 1 and 4 of dirty equal exactly 18; with dirty
    // = 4 the masked value is 4, so it is true.
    if (composer.S(dirty and 1, (dirty and 19) != 18)) {
        // An empty list draws nothing, not even the column, and returns before the closing calls
        // at the end of the function.
        if (items.isEmpty()) {
            val emptyScope: aza? = composer.t()
            if (emptyScope != null) {
                emptyScope.d = RenderItemsScope(items, modifier, changed, 0)
            }
            return
        }
        val column: dq8 = egg.h(16.0f, 0.0f, 2, alf.c(iag.b(jbc.d(modifier, 1.0f), gdb.b(8.0f)), bj8.c, plg.a))
        val rowPolicy: jp3 = hp3.a(sk1.c, lpb.n, composer, 0)
        val currentCompositeKeyHash = composer.T.hashCode()
        val currentComposer: a3a = composer.l()
        val column2: dq8 = xbg.e(composer, column)
        val rowConstructor: nw3 = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(rowConstructor)
        } else {
            composer.o0()
        }
        a5g.j(composer, rowPolicy, su3.g)
        a5g.j(composer, currentComposer, su3.f)
        a5g.f(composer, currentCompositeKeyHash, su3.j)
        a5g.i(composer, su3.k)
        a5g.j(composer, column2, su3.d)
        composer.b0(34661269)
        val iterator2: Iterator<(cv3, Int) -> Unit> = items.iterator()
        var fowardingCallback = 0
        while (iterator2.hasNext()) {
            val next = iterator2.next()
            val fowardingCallback2 = fowardingCallback + 1
            // The counter goes negative only after Int overflow past Int.MAX_VALUE items, which is
            // reported as an ArithmeticException instead of silently wrapping.
            if (fowardingCallback < 0) {
                throw ArithmeticException("Index overflow has happened.")
            }
            next.invoke(composer, 0)
            if (fowardingCallback == 0 && items.size > 1) {
                composer.b0(719490385)
                // Divider after the first item when more than one item is shown
                zfg.a(1.0f, 384, 9, bj8.u, composer, null)
            } else {
                composer.b0(717886507)
            }
            composer.p(false)
            fowardingCallback = fowardingCallback2
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.V()
    }
    val endRestartGroup: aza? = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = RenderItemsScope(items, modifier, changed, 1)
    }
}

/**
 * Stores the raw IEEE bits of f in the upper 32 bits and f2 in the lower 32; because raw bits are
 * used, NaN payloads are kept as they are.
 */
fun packFloats(f: Float, f2: Float): Long {
    // The mask drops sign extension from toLong: -1.0f has bits 0xBF800000, which widen to
    // 0xFFFFFFFFBF800000, and the mask restores 0xBF800000 before the shift or the or.
    return ((java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L) shl 32) or (java.lang.Float.floatToRawIntBits(f2).toLong() and 4294967295L)
}

fun applyItemProperties(host: CaptionTrackHost, itemId: Int, textStyle: TextStyle2, styleOverride: CaptionPagStyleOverride, renderMode: Int, layout: CaptionLayout,
                        artText: String?, textTemplate: String?, firstPair: Pair<*, *>?,
                        secondPair: Pair<*, *>?, transitions: CaptionTransitionsSpec?, enabled: Boolean, onBlur: Function4<*, *, *, *, *>?) {
    // Despite its name, fontFamily holds onBlur wrapped in CallbackAdapter(4, ...), or null, and
    // it is only passed on to FrameDrawer.drawItem.
    val fontFamily = if (onBlur != null) CallbackAdapter(4, onBlur) else null
    val background: TextSizeStable? = textStyle.background
    val glow: RectHeightObserver? = textStyle.glow
    val shadow: Shape6? = textStyle.shadow
    val stroke: StrokeCapStart? = textStyle.stroke
    // A text template takes precedence: art text is applied only when no template is given. Both
    // go through applyKeywordStylesAround with an ItemTextSetter whose last argument is 1 for art
    // text and 0 for a template.
    if (textTemplate == null && artText != null) {
        try {
            host.applyKeywordStylesAround(itemId, ItemTextSetter(host, itemId, artText, 1))
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "applyArtText(itemId=$itemId, value=$artText) threw ${ex.message}")
        }
    }
    if (textTemplate != null) {
        try {
            host.applyKeywordStylesAround(itemId, ItemTextSetter(host, itemId, textTemplate, 0))
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "applyTextTemplate(itemId=$itemId, value=$textTemplate) threw ${ex.message}")
        }
    }
    // A template always forces Absolute scaling, which the track receives as 1; every other mode
    // is sent as 0.
    val scaleMode: ScaleMode = if (textTemplate == null) layout.scaleMode else ScaleMode.Absolute
    // The cast is unchecked, so if secondary is not a PAGSubtitleTrack a ClassCastException
    // escapes, since only PAGSubtitleException is caught below.
    val track = host.secondary as PAGSubtitleTrack
    try {
        track.setItemLayoutScaleMode(itemId, if (scaleMode == ScaleMode.Absolute) 1 else 0)
    } catch (ex: PAGSubtitleException) {
        Log.w(TAG, "setItemLayoutScaleMode(itemId=$itemId, value=$scaleMode) threw ${ex.message}")
    }

    // The paint stack is only rewritten when no text template drives the item
    val flush = textTemplate == null &&
        (artText == null || stroke != null || shadow != null || glow != null || background != null)

    val fontFamily3: String? = styleOverride.fontFamily
    if (fontFamily3 != null) {
        // With more than one block the font is set on each block index separately; with 0 or 1
        // blocks the whole item gets setItemFont. blockValue only feeds the log message.
        val blockCount = host.getItemBlockCount(itemId)
        if (blockCount > 1) {
            for (blockIndex in 0 until blockCount) {
                val blockValue = "$blockIndex:$fontFamily3"
                try {
                    track.setItemBlockFont(itemId, blockIndex, fontFamily3)
                } catch (ex: PAGSubtitleException) {
                    Log.w(TAG, "setItemBlockFont(itemId=$itemId, value=$blockValue) threw ${ex.message}")
                }
            }
        } else {
            try {
                track.setItemFont(itemId, fontFamily3)
            } catch (ex: PAGSubtitleException) {
                Log.w(TAG, "setItemFont(itemId=$itemId, value=$fontFamily3) threw ${ex.message}")
            }
        }
    }

    // Besides flush, at least one text color or decoration is needed; for example, no art text, no
    // template, an empty color list and no decorations leave the existing paint stack untouched.
    if (flush && (textStyle.textColors.isNotEmpty() || stroke != null || background != null || glow != null || shadow != null)) {
        // The current stack is read first and the new one is rebuilt from it, so a failed read
        // skips the write entirely.
        val paintStackJson: String? = try {
            track.getItemPaintStackJson(itemId)
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "getItemPaintStackJson(itemId=$itemId) threw ${ex.message}")
            null
        }
        if (paintStackJson != null) {
            // If the default stroke limits cannot be obtained, any Throwable is swallowed and null
            // is passed as the limit.
            val value = TextStyleBuilder.buildStyleJson(paintStackJson, textStyle, renderMode, 2, try {
                PAGPaintStack.defaultLimits().strokes
            } catch (t: Throwable) {
                null
            }, false)
            try {
                track.setItemPaintStackJson(itemId, value)
            } catch (ex: PAGSubtitleException) {
                val message2 = ex.message
                Log.w(TAG, "setItemPaintStackJson(itemId=$itemId, value=<stack>) threw $message2")
            }
        }
    }

    // Each override below is sent only when it is set, so null fields leave the track's current
    // values as they are.
    val fontSize: Float? = styleOverride.fontSize
    if (fontSize != null) {
        try {
            track.setItemFontSize(itemId, fontSize)
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "setItemFontSize(itemId=$itemId, value=$fontSize) threw ${ex.message}")
        }
    }
    val letterSpacing: Float? = styleOverride.letterSpacing
    if (letterSpacing != null) {
        try {
            track.setItemLetterSpacing(itemId, letterSpacing)
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "setItemLetterSpacing(itemId=$itemId, value=$letterSpacing) threw ${ex.message}")
        }
    }
    val bold: Boolean? = styleOverride.isBold
    if (bold != null) {
        try {
            track.setItemBold(itemId, bold)
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "setItemBold(itemId=$itemId, value=$bold) threw ${ex.message}")
        }
    }
    val italic: Boolean? = styleOverride.isItalic
    if (italic != null) {
        try {
            track.setItemItalic(itemId, italic)
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "setItemItalic(itemId=$itemId, value=$italic) threw ${ex.message}")
        }
    }
    val underline: Boolean? = styleOverride.isUnderlined
    if (underline != null) {
        try {
            track.setItemUnderline(itemId, underline)
        } catch (ex: PAGSubtitleException) {
            val message = ex.message
            Log.w(TAG, "setItemUnderline(itemId=$itemId, value=$underline) threw $message")
        }
    }

    // drawItem runs unconditionally, after the style overrides and before transitions and line
    // styles.
    val frameDrawer = FrameDrawer
    frameDrawer.drawItem(host, itemId, layout, renderMode, textTemplate, firstPair, secondPair, enabled, fontFamily)

    // Transitions are skipped whenever a template is present. All four phases are mapped inside
    // the try, so a mapping error other than PAGSubtitleException is not caught.
    val playTransitions = if (textTemplate != null) null else transitions
    if (playTransitions != null) {
        try {
            val pagTransitions = PAGTransitions().apply {
                enter = CaptionPagMapper.mapTransition(playTransitions.enter)
                hold = CaptionPagMapper.mapTransition(playTransitions.hold)
                charAnim = CaptionPagMapper.mapTransition(playTransitions.charAnim)
                exit = CaptionPagMapper.mapTransition(playTransitions.exit)
            }
            track.setItemTransitions(itemId, pagTransitions)
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "setItemTransitions(itemId=$itemId, value=$playTransitions) threw ${ex.message}")
        }
    }

    // The block count is queried again here, after the font changes above, and line styles are
    // skipped when the parser returns null.
    val parsedStyles = CaptionPagTrackHostKt.parseLineStyles(textStyle.lineStyles, TaggedCallback(itemId, textStyle))
    // Per-line styles only apply to items rendered as a single block
    if (parsedStyles != null && host.getItemBlockCount(itemId) <= 1) {
        val lineStyleList = parsedStyles.map { spec ->
            val fontReference = (spec.font as? FontReference)?.takeIf { it.type == "template-font" }
            val fontName = if (fontReference != null) "resource-font-" + fontReference.id else null
            LineStyle(spec.color, fontName, spec.fontSize, spec.bold, spec.italic, spec.underline)
        }
        val lineSummary = "${lineStyleList.size} lines"
        try {
            track.setItemLineStyles(
                itemId,
                PAGTextLineStyles().apply {
                    // Mode 0 is sent with one mapped style per parsed line, kept in the parser's
                    // order.
                    mode = 0
                    styles = lineStyleList.map { CaptionPagMapper.mapLineStyle(it) }.toTypedArray()
                },
            )
        } catch (ex: PAGSubtitleException) {
            Log.w(TAG, "setItemLineStyles(itemId=$itemId, value=$lineSummary) threw ${ex.message}")
        }
    }
}
