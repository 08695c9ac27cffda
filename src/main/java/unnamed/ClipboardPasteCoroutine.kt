/*
 * Navigator extensions for two editor actions: running entity extraction over a pending selection,
 * and pasting the clipboard's first item into the current text. A paste rebuilds styled ranges
 * from Annotation spans whose value is a Base64-encoded Parcel. These are decoded by
 * decodeSpanStyle with the readColor and readTextUnit helpers. The pasted text is spliced between
 * the text before and after the selection. The editor mode is then reset and state.handled is set.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import kotlinx.coroutines.withContext

/**
 * Waits for readiness before reading the pending selection. It returns without work when there is
 * no selection, no classifier, an empty classifier string or a collapsed range; otherwise it
 * extracts in the classifier's context.
 */
internal suspend fun Navigator.applyPendingSelection() {
    awaitReady()
    val (classifier, range) = pendingSelection() ?: return
    val tc = textClassifier
    if (tc == null || classifier.isEmpty() || isCollapsed(range)) return
    withContext(tc.context) { tc.performExtractEntities(range, classifier) }
}

internal suspend fun Navigator.pasteFromClipboard() {
    val cm = clipboard ?: return
    // The cast accepts only a ClipboardManagerWrapper; any other clipboard type throws
    // ClassCastException here.
    val clip = (cm as ClipboardManagerWrapper).delegate.clipboardManager.primaryClip?.let { ClipEntry(it) } ?: return
    val annotated = clip.item.getItemAt(0)?.text?.let { cs ->
        when (cs) {
            is Spanned -> {
                val out = mutableListOf<AnnotatedString.Range<SpanStyle>>()
                for (ann in cs.getSpans(0, cs.length, Annotation::class.java)) {
                    // Other annotation keys are ignored, and each kept annotation becomes a range
                    // over the same start and end offsets.
                    if (ann.key != "androidx.compose.text.SpanStyle") continue
                    val start = cs.getSpanStart(ann); val end = cs.getSpanEnd(ann)
                    out.add(AnnotatedString.Range(start, end, decodeSpanStyle(ann.value)))
                }
                AnnotatedString(cs.toString(), out)
            }
            else -> AnnotatedString(cs.toString())
        }
    }
    if (annotated != null && canApply()) {
        val pre = ComposeFileStatus.textBeforeSelection(currentValue(), currentValue().annotatedText.text.length)
        val preEnh = AnnotatedBuilder(pre).apply { append(annotated) }.build()
        val post = ComposeFileStatus.textAfterSelection(currentValue(), currentValue().annotatedText.text.length)
        val suf = AnnotatedBuilder(preEnh).apply { append(post) }.build()
        // The caret lands after the insertion: a selection starting at 5 with 3 pasted characters
        // gives a collapsed range at 8.
        val selStart = currentValue().selection.getMin() + annotated.text.length
        onTextReady(Navigator.createValue(BindConflictDialogs.range(selStart, selStart), suf))
        setEditorMode(EditorMode.None)
        state.handled = true
    }
}

// Reads the tagged fields of a Base64-encoded Parcel; stops at the first field that is cut short.
private fun decodeSpanStyle(encoded: String): SpanStyle {
    val parcel = Parcel.obtain()
    val bytes = Base64.decode(encoded, Base64.DEFAULT)
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    // Fields absent from the parcel keep these unspecified or null defaults.
    var color = Color.Unspecified
    var fontSize = TextUnit.Unspecified
    var background = color
    var letterSpacing = fontSize
    var fontWeight: FontWeight? = null
    var fontStyle: FontStyle? = null
    var fontSynthesis: FontSynthesis? = null
    var fontFeatureSettings: String? = null
    var baselineShift: BaselineShift? = null
    var textGeometricTransform: TextGeometricTransform? = null
    var textDecoration: TextDecoration? = null
    var shadow: Shadow? = null
    // Each field is a tag byte followed by its payload, and each check covers that payload: a
    // shadow needs 20, its 8-byte colour plus three 4-byte floats.
    while (parcel.dataAvail() > 1) {
        // Unknown tags consume no payload, so the following value is read as the next tag.
        when (parcel.readByte().toInt()) {
            1 -> {
                if (parcel.dataAvail() < 8) break
                color = parcel.readColor()
            }
            2 -> {
                if (parcel.dataAvail() < 5) break
                fontSize = parcel.readTextUnit()
            }
            3 -> {
                if (parcel.dataAvail() < 4) break
                fontWeight = FontWeight(parcel.readInt())
            }
            4 -> {
                if (parcel.dataAvail() < 1) break
                fontStyle = FontStyle(if (parcel.readByte().toInt() == 1) 1 else 0)
            }
            5 -> {
                if (parcel.dataAvail() < 1) break
                fontSynthesis = FontSynthesis(
                    when (parcel.readByte().toInt()) {
                        1 -> 65535
                        3 -> 2
                        2 -> 1
                        else -> 0
                    }
                )
            }
            6 -> fontFeatureSettings = parcel.readString()
            7 -> {
                if (parcel.dataAvail() < 5) break
                letterSpacing = parcel.readTextUnit()
            }
            8 -> {
                if (parcel.dataAvail() < 4) break
                baselineShift = BaselineShift(parcel.readFloat())
            }
            9 -> {
                if (parcel.dataAvail() < 8) break
                textGeometricTransform = TextGeometricTransform(parcel.readFloat(), parcel.readFloat())
            }
            10 -> {
                if (parcel.dataAvail() < 8) break
                background = parcel.readColor()
            }
            11 -> {
                if (parcel.dataAvail() < 4) break
                val flags = parcel.readInt()
                val lineThrough = (flags and 2) != 0
                val underline = (flags and 1) != 0
                // Flags 3 give both decorations, with their masks OR-ed together; 2 gives
                // line-through only, 1 underline only, and 0 none.
                textDecoration = if (lineThrough && underline) {
                    val decorations = listOf(TextDecoration.LineThrough, TextDecoration.Underline)
                    var mask = 0
                    for (index in decorations.indices) mask = mask or decorations[index].mask
                    TextDecoration(mask)
                } else if (lineThrough) {
                    TextDecoration.LineThrough
                } else if (underline) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                }
            }
            12 -> {
                if (parcel.dataAvail() < 20) break
                val shadowColor = parcel.readColor()
                val x = parcel.readFloat()
                val y = parcel.readFloat()
                // x in the high 32 bits, y in the low 32 bits
                val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                shadow = Shadow(shadowColor, Offset(offset), parcel.readFloat())
            }
            else -> {}
        }
    }
    // Two SpanStyle arguments are always null, so those properties never come from the clipboard.
    return SpanStyle(
        color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
        letterSpacing, baselineShift, textGeometricTransform, null, background, textDecoration, shadow
    )
}

private fun Parcel.readColor(): Color {
    var bits = readLong()
    // For example, low bits of 20 become 21 while 15 stays 15, and the upper bits are left
    // unchanged.
    val low = bits and 0x3fL
    // Values 16 and above in the low six bits are bumped by one.
    if (low >= 16L) bits = bits and 0x3fL.inv() or (low + 1L)
    return Color(bits.toULong())
}

private fun Parcel.readTextUnit(): TextUnit {
    // A type byte of 1 or 2 is followed by a float; any other byte yields Unspecified without
    // reading the float.
    val type = when (readByte().toInt()) {
        1 -> TextUnitType(0x100000000L)
        2 -> TextUnitType(0x200000000L)
        else -> TextUnitType(0L)
    }
    return if (type == TextUnitType(0L)) TextUnit.Unspecified else textUnitOf(type, readFloat())
}
