/*
 * Builds a receipt dialog, a receipt details card, a quota summary, label/value rows and duration
 * rows, and also holds text helpers that break runs of text into balanced lines.
 * showReceiptDetails nests two showDurationRow calls and a points row, and showQuotaSummary nests
 * two showStatItem rows. Each UI-building function folds argument checks into a dirty bit mask and
 * passes slices of it to child calls. On exit it stores a new lambda holding the same arguments
 * and the caller's changed value in the d field of whatever t() returns. splitIntoSegments drives
 * computeLineLayout and maps its per-line character counts back onto run indices.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.avatarvideogenerate.usecase.AiAvatarVideoCommercialReceipt
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object ReceiptDialogs {
    /**
     * Hands onDismiss and a lambda built by sbg.g around ReceiptDialogLambda(receipt, onDismiss)
     * to androidx.compose.ui.window.a.a. The lambda gets a 0 byte here but the caller's changed
     * value when it is stored at the end.
     */
    @JvmStatic
    fun showReceiptDialog(
        receipt: AiAvatarVideoCommercialReceipt,
        onDismiss: () -> Unit,
        modifier: cv3,
        changed: Int,
    ) {
        modifier.d0(-1350082573)
        // The receipt check sets bit 4 when f returns true and bit 2 when it returns false. Both
        // are ORed over the caller's bits without first checking changed.
        val dirty = (if (modifier.f(receipt)) 4 else 2) or changed
        // 0x13 keeps bits 1, 2 and 16. The second argument is false only when bits 2 and 16 are
        // set and bit 1 is clear. For example, changed 16 with f false gives dirty 18, and 18 and
        // 0x13 is 18.
        if (modifier.S(dirty and 1, (dirty and 0x13) != 18)) {
            androidx.compose.ui.window.a.a(
                onDismiss,
                null,
                sbg.g(
                    1764712636,
                    ReceiptDialogLambda(receipt, onDismiss, 0.toByte()),
                    modifier
                ),
                modifier,
                390,
                2
            )
        } else {
            modifier.V()
        }
        val endRestartGroup = modifier.t()
        // t() may return null, and then no lambda is stored.
        if (endRestartGroup != null) {
            endRestartGroup.d = ReceiptDialogLambda(receipt, onDismiss, changed)
        }
    }

    /**
     * Lays out one row with label and value as two psd.b texts, both in the b2f.a(modifier).e()
     * color. The label uses style e and the value uses style g.
     */
    @JvmStatic
    fun showStatItem(label: String, value: String, modifier: cv3, changed: Int) {
        modifier.d0(1950592165)
        // The label's slot is bits 2 and 4. f(label) is only consulted when the caller left both
        // bits clear.
        val labelDirty = if ((changed and 6) == 0) {
            changed or (if (modifier.f(label)) 4 else 2)
        } else {
            changed
        }
        // The value's slot is bits 16 and 32, checked the same way. For example, showQuotaSummary
        // always passes a value bit, so f(value) is skipped.
        val dirty = if ((changed and 0x30) == 0) {
            labelDirty or (if (modifier.f(value)) 32 else 16)
        } else {
            labelDirty
        }
        if (modifier.S(dirty and 1, (dirty and 0x13) != 18)) {
            val rowModifier = egg.g(jbc.d(aq8.a, 1.0f), 12.0f, 8.0f)
            val rowPolicy = sdb.a(sk1.f, lpb.k, modifier, 6)
            val compoundKey = modifier.T.hashCode()
            val localMap = modifier.l()
            val materialized = xbg.e(modifier, rowModifier)
            val factory = su3.b
            // Every container here repeats one fixed order. It calls f0, then k(factory) when the
            // S property is true or o0() otherwise. Then the measure policy, local map, compound
            // key, su3.k step and materialized modifier are applied through a5g, and a later
            // p(true) closes it.
            modifier.f0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.o0()
            }
            a5g.j(modifier, rowPolicy, su3.g)
            a5g.j(modifier, localMap, su3.f)
            a5g.f(modifier, compoundKey, su3.j)
            a5g.i(modifier, su3.k)
            a5g.j(modifier, materialized, su3.d)
            val styles = b2f.a
            // dirty and 0xe passes only the label's bits (2, 4, 8) to the label text.
            psd.b(
                label, null, b2f.a(modifier).e(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                styles.e, modifier, dirty and 0xe, 0, 65530
            )
            // Shifting right by 3 moves the value's bits into the 2/4/8 slot. For example, dirty
            // 36 (32 or 4) gives 36 shr 3 = 4, and 4 and 0xe is 4.
            psd.b(
                value, null, b2f.a(modifier).e(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                styles.g, modifier, (dirty shr 3) and 0xe, 0, 65530
            )
            modifier.p(true)
        } else {
            modifier.V()
        }
        val endRestartGroup = modifier.t()
        if (endRestartGroup != null) {
            // The stored lambda receives the caller's changed value, not dirty.
            endRestartGroup.d = StatItemUpdate(0.toByte(), changed, label, value)
        }
    }

    /**
     * Shows the title above an inner container that holds two showStatItem rows split by a zfg.a
     * call. The first row shows freeDuration and the second shows points.
     */
    @JvmStatic
    fun showQuotaSummary(title: String, freeDuration: String, points: String, modifier: cv3, changed: Int) {
        modifier.d0(1459915454)
        // Only the title check respects bits already in changed. freeDuration always adds 32 or
        // 16, and points always adds 256 or 128.
        val dirty = (if ((changed and 6) == 0) changed or (if (modifier.f(title)) 4 else 2) else changed) or
            (if (modifier.f(freeDuration)) 32 else 16) or
            (if (modifier.f(points)) 256 else 128)
        // 0x93 keeps bits 1, 2, 16 and 128, so 146 (2+16+128) is the only masked value that makes
        // the second argument false.
        if (modifier.S(dirty and 1, (dirty and 0x93) != 146)) {
            val arrangement = pk1(4.0f, true, ArgsInvoker(25.toByte()))
            val alignment = lpb.n
            val columnPolicy = hp3.a(arrangement, alignment, modifier, 6)
            val compoundKey = modifier.T.hashCode()
            val localMap = modifier.l()
            val base = aq8.a
            val materialized = xbg.e(modifier, base)
            val factory = su3.b
            modifier.f0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.o0()
            }
            val setMeasurePolicy = su3.g
            a5g.j(modifier, columnPolicy, setMeasurePolicy)
            val setLocalMap = su3.f
            a5g.j(modifier, localMap, setLocalMap)
            val setCompoundKey = su3.j
            a5g.f(modifier, compoundKey, setCompoundKey)
            val nodeInit = su3.k
            a5g.i(modifier, nodeInit)
            val setModifier = su3.d
            a5g.j(modifier, materialized, setModifier)
            val bodyStyle = b2f.a.g
            b2f.a(modifier)
            psd.b(
                title, null, to3.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle, modifier, dirty and 0xe, 0, 65530
            )
            // The inner container's modifier chains the full-width base through iag.b and alf.c.
            // alf.c receives the theme color passed through so3.b with 0.1f.
            val cardModifier = alf.c(
                iag.b(jbc.d(base, 1.0f), gdb.b(8.0f)),
                so3.b(b2f.a(modifier).e(), 0.1f),
                plg.a
            )
            val innerPolicy = hp3.a(sk1.c, alignment, modifier, 0)
            val innerKey = modifier.T.hashCode()
            val innerLocalMap = modifier.l()
            val innerMaterialized = xbg.e(modifier, cardModifier)
            modifier.f0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.o0()
            }
            a5g.j(modifier, innerPolicy, setMeasurePolicy)
            a5g.j(modifier, innerLocalMap, setLocalMap)
            // The inner container passes key, setter and init together through y03.s, where the
            // outer one used a5g.f and a5g.i.
            y03.s(innerKey, modifier, setCompoundKey, modifier, nodeInit)
            a5g.j(modifier, innerMaterialized, setModifier)
            // dirty and 0x70 keeps freeDuration's 16/32 bits, which land in showStatItem's value
            // slot. The added 6 fills the label slot, so showStatItem checks neither argument
            // again.
            showStatItem("\u514d\u8d39\u65f6\u957f", freeDuration, modifier, (dirty and 0x70) or 6)
            zfg.a(1.0f, 384, 9, so3.b(b2f.a(modifier).e(), 0.15f), modifier, null)
            // Shifting by 3 moves points' 128/256 bits into the 16/32 slot. For example, 256 shr 3
            // is 32.
            showStatItem("\u7b97\u529b", points, modifier, ((dirty shr 3) and 0x70) or 6)
            // The two p(true) calls close the inner container, then the outer one.
            modifier.p(true)
            modifier.p(true)
        } else {
            modifier.V()
        }

        val endRestartGroup = modifier.t()
        if (endRestartGroup != null) {
            endRestartGroup.d = QuotaSummaryUpdate(title, freeDuration, points, changed, 0.toByte())
        }
    }

    /**
     * Draws a card with a title text, a column of two duration rows, and a row for the point
     * balance after generation.
     */
    @JvmStatic
    fun showReceiptDetails(
        receipt: AiAvatarVideoCommercialReceipt,
        modifier: cv3,
        changed: Int,
    ) {
        modifier.d0(1446733953)
        // changed is ORed with the receipt bit (4 or 2) with no prior check of changed.
        val dirty = changed or (if (modifier.f(receipt)) 4 else 2)
        // Here the mask is only bits 1 and 2. For example, changed 0 with f false gives dirty 2,
        // which makes the second argument false; f true gives bit 4, so the test then depends only
        // on changed.
        if (modifier.S(dirty and 1, (dirty and 3) != 2)) {
            val base = aq8.a
            val cardModifier = egg.f(
                alf.c(iag.b(jbc.d(base, 1.0f), gdb.b(12.0f)), to3.k, plg.a),
                12.0f
            )
            val arrangement = pk1(8.0f, true, ArgsInvoker(25.toByte()))
            val alignment = lpb.n
            val columnPolicy = hp3.a(arrangement, alignment, modifier, 6)
            val compoundKey = modifier.T.hashCode()
            val localMap = modifier.l()
            val materialized = xbg.e(modifier, cardModifier)
            val factory = su3.b
            modifier.f0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.o0()
            }
            val setMeasurePolicy = su3.g
            a5g.j(modifier, columnPolicy, setMeasurePolicy)
            val setLocalMap = su3.f
            a5g.j(modifier, localMap, setLocalMap)
            val setCompoundKey = su3.j
            a5g.f(modifier, compoundKey, setCompoundKey)
            val nodeInit = su3.k
            a5g.i(modifier, nodeInit)
            val setModifier = su3.d
            a5g.j(modifier, materialized, setModifier)
            val titleModifier = jbc.d(base, 1.0f)
            val styles = b2f.a
            val titleStyle = styles.e
            val bodyStyle = styles.g
            b2f.a(modifier)
            val valueColor = to3.e
            // The title is the only text here that receives titleModifier and ind(3), and its
            // trailing arguments differ from the other texts.
            psd.b(
                "\u751f\u6210\u540e\u5269\u4f59\u6743\u76ca", titleModifier, valueColor, 0L, null, null, 0L, null,
                ind(3), 0L, 0, false, 0, 0, null, titleStyle, modifier, 54, 0, 65016
            )
            // The nested column for the two duration rows uses pk1 with 5.0f where the card used
            // 8.0f.
            val durationPolicy = hp3.a(pk1(5.0f, true, ArgsInvoker(25.toByte())), alignment, modifier, 6)
            val durationKey = modifier.T.hashCode()
            val durationLocalMap = modifier.l()
            val durationMaterialized = xbg.e(modifier, base)
            modifier.f0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.o0()
            }
            a5g.j(modifier, durationPolicy, setMeasurePolicy)
            a5g.j(modifier, durationLocalMap, setLocalMap)
            y03.s(durationKey, modifier, setCompoundKey, modifier, nodeInit)
            a5g.j(modifier, durationMaterialized, setModifier)
            // Each duration row gets changed 6, so showDurationRow never checks its label; its own
            // bits for seconds come from d(seconds).
            showDurationRow(
                receipt.remainingBackgroundFreeDuration,
                6,
                modifier,
                "\u6362\u80cc\u666f\u514d\u8d39\u65f6\u957f\uff1a",
            )
            showDurationRow(
                receipt.remainingVideoFreeDuration,
                6,
                modifier,
                "\u89c6\u9891\u751f\u6210\u514d\u8d39\u65f6\u957f\uff1a",
            )
            // The points row uses the same sdb.a row policy as showDurationRow, with a label text
            // followed by the balance text.
            val pointsModifier = jbc.d(base, 1.0f)
            val pointsPolicy = sdb.a(sk1.f, lpb.k, modifier, 6)
            val pointsKey = modifier.T.hashCode()
            val pointsLocalMap = modifier.l()
            val pointsMaterialized = xbg.e(modifier, pointsModifier)
            modifier.f0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.o0()
            }
            a5g.j(modifier, pointsPolicy, setMeasurePolicy)
            a5g.j(modifier, pointsLocalMap, setLocalMap)
            y03.s(pointsKey, modifier, setCompoundKey, modifier, nodeInit)
            a5g.j(modifier, pointsMaterialized, setModifier)
            b2f.a(modifier)
            psd.b(
                "\u7b97\u529b\u4f59\u989d\uff1a", null, to3.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, modifier, 6, 0, 65530
            )
            // A negative balance is clamped to 0 before lw5.h joins it with the suffix string.
            val pointsText = lw5.h(receipt.pointBalanceAfter.coerceAtLeast(0), " \u70b9")
            b2f.a(modifier)
            psd.b(
                pointsText, null, valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle, modifier, 0, 0, 65530
            )
            ml1.z(modifier, true, true, true)
        } else {
            modifier.V()
        }
        val endRestartGroup = modifier.t()
        if (endRestartGroup != null) {
            // The stored dispatcher carries receipt, the caller's changed value and the tag 4.
            endRestartGroup.d = ComposeLambdaDispatcher(receipt, changed, 4.toByte())
        }
    }

    /**
     * Shows a label and the formatted seconds side by side. The value color depends on whether any
     * time is left.
     */
    @JvmStatic
    fun showDurationRow(seconds: Int, changed: Int, modifier: cv3, label: String) {
        modifier.d0(828780863)
        // Seconds use bits 16/32 through d(seconds). label is never checked, so a changed label
        // alone does not alter dirty.
        val dirty = changed or (if (modifier.d(seconds)) 32 else 16)
        if (modifier.S(dirty and 1, (dirty and 0x13) != 18)) {
            val rowModifier = jbc.d(aq8.a, 1.0f)
            val rowPolicy = sdb.a(sk1.f, lpb.k, modifier, 6)
            val compoundKey = modifier.T.hashCode()
            val localMap = modifier.l()
            val materialized = xbg.e(modifier, rowModifier)
            val factory = su3.b
            modifier.f0()
            if (modifier.S) {
                modifier.k(factory)
            } else {
                modifier.o0()
            }
            a5g.j(modifier, rowPolicy, su3.g)
            a5g.j(modifier, localMap, su3.f)
            a5g.f(modifier, compoundKey, su3.j)
            a5g.i(modifier, su3.k)
            a5g.j(modifier, materialized, su3.d)
            val styles = b2f.a
            val labelStyle = styles.g
            b2f.a(modifier)
            psd.b(
                label, null, to3.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, modifier, 6, 0, 65530
            )
            val durationText = formatDuration2(seconds)
            val valueStyle = styles.g
            val valueColor: Long
            // Zero or negative seconds take the theme color from b2f.a(modifier).b(); positive
            // seconds take to3.e. For example, 0 yields the theme color.
            if (seconds <= 0) {
                modifier.b0(-2072754656)
                valueColor = b2f.a(modifier).b()
            } else {
                modifier.b0(-2072753658)
                b2f.a(modifier)
                valueColor = to3.e
            }
            // p(false) follows whichever b0 branch ran, so both branches are closed the same way.
            modifier.p(false)
            psd.b(
                durationText, null, valueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                valueStyle, modifier, 0, 0, 65530
            )
            modifier.p(true)
        } else {
            modifier.V()
        }
        val endRestartGroup = modifier.t()
        if (endRestartGroup != null) {
            endRestartGroup.d = DurationRowUpdate(label, seconds, changed)
        }
    }

    /**
     * Values under 60, including negatives, go to lw5.h with 秒. Whole minutes go to lw5.h with 分.
     * Otherwise the minutes and leftover seconds are joined. For example, 45 takes the first path,
     * 120 gives 2 with 分, and 125 gives "2分5秒".
     */
    @JvmStatic
    fun formatDuration2(seconds: Int): String {
        if (seconds < 60) {
            return lw5.h(seconds, "秒")
        }
        val minutes = seconds / 60
        val rest = seconds % 60
        return if (rest == 0) {
            lw5.h(minutes, "分")
        } else
            "${minutes}分${rest}秒"
    }

    /**
     * Splits texts into lines and returns each line's character count in order. When maxLines is
     * positive, a dynamic program picks breaks that keep lines near equal width, avoid exceeding
     * width, and score punctuation and CJK at line edges.
     */
    @JvmStatic
    fun computeLineLayout(texts: ArrayList<String>, maxLines: Int, width: Double): ArrayList<Int> {
        val fontSize = TextSizeStyle(10.0)
        // Width is clamped to at least 1.0, so the divisions below never divide by zero.
        val then = max(1.0, width)
        // When more lines are allowed than texts exist, all texts are joined and re-split into
        // words; otherwise the given texts are the starting tokens.
        val tokenized =
            if (maxLines > texts.size) TextSplitter.splitWords(texts.joinToString("")) else texts
        val tokens = ArrayList<String>()
        for (token in tokenized) {
            val parts = TextSplitter.splitWords(token)
            // A token is replaced by its words only when it is wider than the clamped width and
            // splits into more than one word.
            if (!(TextSplitter.measureWidth(token, fontSize) <= then) && parts.size > 1) {
                tokens.addAll(parts)
            } else {
                tokens.add(token)
            }
        }

        // An empty token list yields one empty line, and maxLines of zero or less goes straight to
        // fallbackLayout.
        val lines: List<String> = if (tokens.isEmpty()) {
            listOf("")
        } else if (maxLines > 0) {
            run balanced@{
                // Caps the line count at the token count, so every line can get at least one
                // token.
                val lineCount = max(1, min(maxLines, tokens.size))
                var size = tokens.size
                val columns = size + 1
                // prefix[i] holds the summed width of the first i tokens, so a line's width from
                // start to end is prefix[end] - prefix[start].
                val prefix = DoubleArray(columns)
                val firstTokens = tokens.map { TextSplitter.splitWords(it).firstOrNull() ?: "" }
                val lastTokens = tokens.map { TextSplitter.splitWords(it).lastOrNull() ?: "" }
                for (index in tokens.indices) {
                    val measureWidth = TextSplitter.measureWidth(tokens[index], fontSize)
                    prefix[index + 1] = prefix[index] + measureWidth
                }
                val targetWidth = prefix[size] / lineCount
                // stringSet and strings are matched whole against a line's last token to mark
                // intensifierSplit. widthSet supplies the smaller punctuation bonus below.
                val stringSet = HashSet<String>()
                val strings = HashSet<String>()
                val widthSet = HashSet<String>()
                stringSet.addAll(setOf("\u6700", "\u5f88", "\u66f4", "\u592a", "\u8f83"))
                strings.addAll(setOf("\u975e\u5e38", "\u6781\u5176", "\u66f4\u52a0", "\u8d8a\u53d1", "\u683c\u5916", "\u5c24\u5176", "\u6bd4\u8f83"))
                widthSet.addAll(setOf("\uff0c", "\u3002", "\uff01", "\uff1f", "\uff1b", "\uff1a", ",", ".", "!", "?", ";", ":"))
                // Every cell starts unreachable: cost infinity and start -1.
                val dp = Array(lineCount + 1) { DoubleArray(columns) }
                for (doubleArray in dp) {
                    for (index in doubleArray.indices) {
                        doubleArray[index] = Double.POSITIVE_INFINITY
                    }
                }
                val ref = Array(lineCount + 1) { IntArray(columns) }
                for (intArray in ref) {
                    for (index in intArray.indices) {
                        intArray[index] = -1
                    }
                }
                dp[0][0] = 0.0
                // dp[line][end]: lowest cost of placing tokens[0, end) on `line` lines; ref keeps the chosen line start.
                for (line in 1..lineCount) {
                    for (end in line..size - (lineCount - line)) {
                        // start begins at line - 1, so the previous lines hold at least one token
                        // each and this line is never empty.
                        for (start in line - 1 until end) {
                            // Starts whose prefix could not be placed on line - 1 lines are still
                            // infinite and are skipped.
                            if (!(abs(dp[line - 1][start]) <= Double.MAX_VALUE)) {
                                continue
                            }
                            val lineWidth = prefix[end] - prefix[start]
                            val lineStart = dp[line - 1][start]
                            val firstLine = line == 1
                            val lastLine = line == lineCount
                            var intensifierSplit = false
                            if (start < end) {
                                val endToken = tokens[end - 1]
                                if (stringSet.contains(endToken) || strings.contains(endToken)) {
                                    intensifierSplit = true
                                } else if (end - start >= 2 && endToken.length == 1) {
                                    intensifierSplit = setOf(
                                        Pair("非", "常"),
                                        Pair("极", "其"),
                                        Pair("更", "加"),
                                        Pair("越", "发"),
                                        Pair("格", "外"),
                                        Pair("尤", "其"),
                                        Pair("比", "较")
                                    ).contains(Pair(lastTokens[end - 2], lastTokens[end - 1]))
                                }
                            }

                            val firstToken = firstTokens[start]
                            val lastToken = lastTokens[end - 1]

                            // The base cost is the distance from the average line width, scaled by
                            // the width. For example, width 100, target 80 and lineWidth 120 give
                            // 0.4.
                            var widthAdjustment = abs(lineWidth - targetWidth) / max(1.0, then)
                            // Overflow adds 1000 plus 1000 per unit of excess ratio, so any line
                            // that fits beats one that overflows. With the numbers above, the cost
                            // becomes 20/100*1000 + 1000 + 0.4 = 1200.4.
                            if (lineWidth > then) {
                                widthAdjustment = (lineWidth - then) / max(1.0, then) * 1000.0 + 1000.0 + widthAdjustment
                            }

                            if (!lastLine) {
                                // Ending on a sentence mark earns 0.75, on 的 0.9, and on another
                                // widthSet mark 0.35. The else chain gives "." only the 0.75 even
                                // though widthSet also holds it.
                                widthAdjustment -= if (setOf("\u3002", "\uff01", "\uff1f", "\uff1b", ".", "!", "?").contains(lastToken)) 0.75
                                else if (lastToken == "的") 0.9 else if (widthSet.contains(lastToken)) 0.35 else 0.0
                                if (TextSplitter.isCjkText(lastToken)) {
                                    widthAdjustment += 0.45
                                }
                                if (intensifierSplit) {
                                    widthAdjustment += 1.2
                                }
                                // Ending a line on an opening bracket such as (, [ or { costs 1.2.
                                if (setOf("\uff08", "\u3010", "\u300a", "\u300c", "\u300e", "\u201c", "\u2018", "(", "[", "{").contains(lastToken)) {
                                    widthAdjustment += 1.2
                                }
                            }

                            // A later line that starts with closing punctuation costs 1.2, and a
                            // CJK first token adds another 1.2 on top.
                            if (!firstLine) {
                                if (setOf("\uff0c", "\u3002", "\uff01", "\uff1f", "\uff1b", "\uff1a", "\u3001", ",", ".", "!", "?", ";", ":", "\uff09", "\u3011", "\u300b", "\u300d", "\u300f", "\u201d", "\u2019", ")", "]", "}").contains(firstToken)) {
                                    widthAdjustment += 1.2
                                }
                                if (TextSplitter.isCjkText(firstToken)) {
                                    widthAdjustment += 1.2
                                }
                            }

                            // Only a strictly lower cost replaces the stored one, so among equal
                            // costs the earliest start wins.
                            val candidate = lineStart + widthAdjustment
                            if (candidate < dp[line][end]) {
                                dp[line][end] = candidate
                                ref[line][end] = start
                            }
                        }
                    }
                }

                // Walks ref back from the full token count, filling lines from the last to the
                // first and moving size to each line's start.
                var remainder = lineCount
                val previousEdges = ArrayList<String>(lineCount)

                for (index in 0 until lineCount) {
                    previousEdges.add("")
                }
                while (remainder > 0) {
                    val start = ref[remainder][size]
                    // A -1 start means no valid break sequence reached this cell, so the whole
                    // layout falls back to fallbackLayout.
                    if (start < 0) {
                        return@balanced TextSplitter.fallbackLayout(tokens, fontSize, then)
                    }
                    previousEdges[remainder - 1] = tokens.subList(start, size).joinToString("")
                    remainder--
                    size = start
                }
                previousEdges
            }
        } else {
            TextSplitter.fallbackLayout(tokens, fontSize, then)
        }

        val difference = fontSize.textSize
        // A non-positive text size falls back to 30.0. With a size of 10.0, each line is (0 + 1.2)
        // * 10.0 = 12.0 high.
        val boxHeight = if (difference > 0.0) difference else 30.0
        val lineSpacing = 0.0
        val averageHeight = (max(0.0, lineSpacing) + 1.2) * boxHeight
        val finalSlots = ArrayList<TextLayoutLine>()
        var nextY = 0.0
        for (line in lines) {
            val lineWidth = TextSplitter.measureWidth(line, fontSize)
            finalSlots.add(TextLayoutLine(text = line, y = nextY, width = lineWidth, height = averageHeight))
            nextY += averageHeight
        }
        // This guard keeps at least one line when the chosen layout returned none.
        if (finalSlots.isEmpty()) {
            finalSlots.add(TextLayoutLine(text = "", height = averageHeight))
        }
        val plannedLines = ArrayList<TextLayoutLine>(finalSlots.size)
        for (line in finalSlots) {
            plannedLines.add(TextLayoutLine(line.text, 0.0, line.y, line.width, line.height))
        }
        // Only each line's text length reaches the caller.
        val arrayList = ArrayList<Int>(plannedLines.size)
        for (line in plannedLines) {
            arrayList.add(line.text.length)
        }

        return arrayList
    }

    /**
     * Subtracts one when flag bit 8 is set, then subtracts padding. For example, length 10, flags
     * 8 and padding 3 give 6.
     */
    @JvmStatic
    fun removePaddingLength(length: Int, flags: Int, padding: Int): Int {
        var remaining = length
        if ((flags and 8) != 0) {
            remaining = length - 1
        }
        if (padding <= remaining) {
            return remaining - padding
        }
        // When padding exceeds what remains, the two numbers and the message parts go to r08.k and
        // then to q5f.d; if that call returns, the result is 0.
        q5f.d(
            r08.k(
                padding, remaining, "PROTOCOL_ERROR padding ",
                " > remaining length ",
            ),
        )
        return 0
    }

    /**
     * Groups consecutive runs into half-open index ranges, one per layout line that a run boundary
     * reaches.
     */
    @JvmStatic
    fun splitIntoSegments(list: ArrayList<TextRun>, maxLines: Int, lineLength: Int): List<SegmentRange> {
        if (maxLines <= 0 || lineLength <= 0 || list.isEmpty()) return emptyList()

        // Each run is measured and laid out with its punctuation appended.
        val display = ArrayList(list.map { it.text + it.punct })

        val stringSize = TextSizeStyle(10.0)
        val totalTextWidth = display.sumOf { TextSplitter.measureWidth(it, stringSize) }
        val nominalWidth = lineLength * 10.0

        // Text narrower than lineLength * 10 is first tried at half that width, using integer
        // division. For example, lineLength 15 gives 7 * 10 = 70.
        val lines: ArrayList<Int> = if (totalTextWidth < nominalWidth) {
            val balanced = computeLineLayout(display, maxLines, lineLength / 2 * 10.0)
            // If the half-width layout's first line has fewer than 2 characters, or there are no
            // lines, the full nominal width is used instead.
            if ((balanced.firstOrNull() ?: 0) < 2) {
                computeLineLayout(display, maxLines, nominalWidth)
            } else {
                balanced
            }
        } else {
            computeLineLayout(display, maxLines, nominalWidth)
        }

        // prefix holds cumulative line lengths, so prefix[k] is the character offset where line k
        // ends.
        val prefix = IntArray(lines.size)

        run {
            var running = 0
            lines.forEachIndexed { index, value ->
                running += value
                prefix[index] = running
            }
        }

        val segments = mutableListOf<SegmentRange>()
        var segmentStart = 0
        var textCursor = 0
        var lineTotal = 0
        // The last run is skipped here because the final append after the loop always closes the
        // segment that holds it.
        for (index in 0 until display.size - 1) {
            textCursor += display[index].length

            var moved = false
            while (lineTotal < lines.size - 1 && textCursor >= prefix[lineTotal]) {
                lineTotal++
                moved = true
            }
            if (moved) {
                segments.add(SegmentRange(segmentStart, index + 1))
                segmentStart = index + 1
            }
        }
        segments.add(SegmentRange(segmentStart, display.size))

        return segments
    }
}
