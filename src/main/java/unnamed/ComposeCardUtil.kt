/*
 * Standalone helpers with no shared state: a membership card built from explicit composer calls,
 * audio cache metadata and keys, a sequential runner, a summary of libpag subtitle restore issues,
 * and keyed content lambdas. membershipCard emits nested nodes by repeating one fixed call
 * sequence per node. It then stores a ComposeBlock2 built from its own arguments on the object
 * returned by t().
 */
package unnamed

import java.io.File
import org.libpag.PAGSubtitleRestoreIssue

/**
 * The outer row holds a weighted column and a badge row. The column holds the heading row and an
 * optional subtitle, and the badge row holds the title and an arrow icon. Four f0 calls open the
 * nodes, and four p(true) calls match them in reverse nesting order (heading row, column, badge
 * row, outer row), so moving a node means moving both calls.
 */
fun membershipCard(membershipInfo: MembershipInfo, onClick: () -> Unit, modifier: dq8, composer: cv3, changed: Int) {
    val subtitle = membershipInfo.subtitle
    composer.d0(-1080823691)
    // changed2 gains bit 4 or 2 from f(membershipInfo) and bit 32 or 16 from h(onClick). The
    // second argument to S is false only when changed2 masked with 0x93 equals 146: bit 128 from
    // the caller, bits 16 and 2 from false results, and bit 1 clear. For example, changed = 128
    // gives 128|2|16 = 146.
    val changed2 = changed or (if (composer.f(membershipInfo)) 4 else 2) or (if (composer.h(onClick)) 32 else 16)
    if (composer.S(changed2 and 1, (changed2 and 0x93) != 146)) {
        // Only this outer chain receives onClick. Its gradient is the teal colours in reversed
        // order when isReversed is set, and the green pair otherwise.
        val paddedModifier = egg.g(
            dh3.b(
                alf.b(
                    iag.b(jbc.d(modifier, 1.0f), gdb.d(8.0f, 8.0f, 0.0f, 0.0f, 12)),
                    if (membershipInfo.isReversed) {
                        ci3.t(14, ColorPalette.tealGradientPair.reversed())
                    } else {
                        ci3.w(12, 0L, 0L, ColorPalette.greenGradientPair)
                    },
                    null, 6
                ),
                false, null, onClick, 15
            ),
            16.0f, 20.0f
        )
        val centerVertical = lpb.l

        // Outer row of the card
        val rowPolicy = sdb.a(sk1.f, centerVertical, composer, 54)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowModifier = xbg.e(composer, paddedModifier)
        // These su3 members are read once and reused by every node below, which passes them in the
        // same order: measure policy, locals, hash, a5g.i, then modifier.
        val createNode = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(createNode)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = su3.g
        a5g.j(composer, rowPolicy, setMeasurePolicy)
        val setLocals = su3.f
        a5g.j(composer, rowLocals, setLocals)
        val setHash = su3.j
        a5g.f(composer, rowHash, setHash)
        val applyHash = su3.k
        a5g.i(composer, applyHash)
        val setModifier = su3.d
        a5g.j(composer, rowModifier, setModifier)

        // Weighted column holding the heading and the subtitle
        val weightModifier = zp7(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        val columnPolicy = hp3.a(sk1.c, lpb.n, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnModifier = xbg.e(composer, weightModifier)
        composer.f0()
        if (composer.S) {
            composer.k(createNode)
        } else {
            composer.o0()
        }
        a5g.j(composer, columnPolicy, setMeasurePolicy)
        a5g.j(composer, columnLocals, setLocals)
        a5g.f(composer, columnHash, setHash)
        a5g.i(composer, applyHash)
        a5g.j(composer, columnModifier, setModifier)

        // Heading row: icon and label
        val startArrangement = sk1.a
        val headingPolicy = sdb.a(startArrangement, centerVertical, composer, 48)
        val headingHash = composer.T.hashCode()
        val headingLocals = composer.l()
        val modifierCompanion = aq8.a
        val headingModifier = xbg.e(composer, modifierCompanion)
        composer.f0()
        if (composer.S) {
            composer.k(createNode)
        } else {
            composer.o0()
        }
        a5g.j(composer, headingPolicy, setMeasurePolicy)
        a5g.j(composer, headingLocals, setLocals)
        a5g.f(composer, headingHash, setHash)
        a5g.i(composer, applyHash)
        a5g.j(composer, headingModifier, setModifier)
        // Gold members get the gold icon and all others get the silver one; the 4.0f element after
        // it sits between icon and label.
        jlf.a(
            if (membershipInfo.isGold) IconCatalog.goldVipIcon else IconCatalog.silverVipIcon,
            null, jbc.n(modifierCompanion, 24.0f), 0.0f, null, composer, 432, 120
        )
        j97.e(composer, jbc.r(modifierCompanion, 4.0f))
        psd.b(
            "会员中心", null, 0L, og.c(16), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            iud(ci3.w(14, 0L, 0L, ColorPalette.titleGradient), 0L, null, 33554430), composer, 199686, 0, 65494
        )
        composer.p(true)
        // An empty subtitle emits no text, but b0 is still called with a different key, so both
        // branches reach the same p(false).
        if (subtitle.isNotEmpty()) {
            composer.b0(1190606022)
            psd.b(
                subtitle, null, ColorPalette.warmBackground, og.c(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131058
            )
        } else {
            composer.b0(1187654419)
        }
        composer.p(false)
        composer.p(true)

        // Badge with title and arrow
        val modifier2 = egg.g(
            alf.b(iag.b(modifierCompanion, gdb.a()), ci3.w(14, 0L, 0L, ColorPalette.ringGradient), null, 6),
            14.0f, 10.0f
        )
        val badgePolicy = sdb.a(startArrangement, centerVertical, composer, 48)
        val badgeHash = composer.T.hashCode()
        val badgeLocals = composer.l()
        val badgeModifier = xbg.e(composer, modifier2)
        composer.f0()
        if (composer.S) {
            composer.k(createNode)
        } else {
            composer.o0()
        }
        a5g.j(composer, badgePolicy, setMeasurePolicy)
        a5g.j(composer, badgeLocals, setLocals)
        a5g.f(composer, badgeHash, setHash)
        a5g.i(composer, applyHash)
        a5g.j(composer, badgeModifier, setModifier)
        psd.b(
            membershipInfo.title, null, ColorPalette.coolBackground, og.c(14), null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, composer, 3072, 0, 131058
        )
        j97.e(composer, jbc.r(modifierCompanion, 4.0f))
        jlf.a(IconCatalog.arrowRightDiscIcon, null, jbc.n(modifierCompanion, 14.0f), 0.0f, null, composer, 438, 120)
        composer.p(true)
        composer.p(true)
    } else {
        composer.V()
    }
    val scopeUpdate = composer.t()
    if (scopeUpdate != null) {
        // The lambda captures changed as passed in, not changed2.
        scopeUpdate.d = ComposeBlock2(membershipInfo, onClick, modifier, changed, 23.toByte())
    }
}

/**
 * Multiplying before dividing keeps sub-second precision. For example, 176,400 bytes at 44,100 Hz
 * with 2 channels gives 1,000,000 µs. Each division truncates, and a zero sampleRate or
 * channelCount throws ArithmeticException.
 */
fun createFileInfo(sourcePath: String, cachePcmFile: File, sampleRate: Long, channelCount: Int): AudioMixInfo {
    val info = AudioMixInfo()
    info.sourcePath = sourcePath
    // two bytes per sample
    info.durationUs = cachePcmFile.length() * 1_000_000L / 2L / sampleRate / channelCount
    info.cachePath = cachePcmFile.absolutePath
    return info
}

/** Joins path, length, modification time, sample rate and channel count with '|'. */
fun buildCacheKey(originalAudioFile: File, sampleRate: Long, channelCount: Int): String {
    // Any change in the file's size or modification time, or a different rate or channel count,
    // produces a different key.
    return buildString {
        append(originalAudioFile.absolutePath)
        append("|")
        append(originalAudioFile.length())
        append("|")
        append(originalAudioFile.lastModified())
        append("|")
        append(sampleRate)
        append("|")
        append(channelCount)
    }
}

/**
 * Calls the references strictly in argument order; an exception from one skips the rest.
 */
suspend fun runInSequence(arrangement: DispatchingFunctionReference, second: DispatchingFunctionReference, third: DispatchingFunctionReference, fourth: DispatchingFunctionReference) {
    arrangement.invoke()
    second.invoke()
    third.invoke()
    fourth.invoke()
}

fun summarizeRestoreIssues(issues: Array<PAGSubtitleRestoreIssue>?): RestoreIssueReport {
    val allIssues = issues ?: emptyArray()
    if (allIssues.isEmpty()) {
        return RestoreIssueReport(emptyList(), emptySet())
    }
    val messages = ArrayList<String>(allIssues.size)
    // Lines whose issue is not tied to an item
    val unmatchedLines = LinkedHashSet<Int>()
    for (issue in allIssues) {
        if (issue.itemId < 0) {
            val lineIndex = issue.lineIndex
            if (lineIndex >= 0) {
                unmatchedLines.add(lineIndex)
            }
        }
        val kind = issue.kind
        // Kinds 0 to 7 get fixed names; any other value keeps its number, so 9 becomes UNKNOWN(9).
        val kindName = when (kind) {
            0 -> "MISSING_ART_TEXT"
            1 -> "MISSING_EFFECT_PART"
            2 -> "MISSING_TEXT_TEMPLATE"
            3 -> "MISSING_BASE_TEMPLATE"
            4 -> "UNKNOWN_PARAM_NAME"
            5 -> "INVALID_PARAM_VALUE"
            6 -> "UNSUPPORTED_FORMAT_VERSION"
            7 -> "BLOCK_COUNT_MISMATCH"
            else -> "UNKNOWN($kind)"
        }
        messages.add(
            "restore issue kind=$kindName line=${issue.lineIndex} itemId=${issue.itemId}" +
                " subject=${issue.subject} detail=${issue.detail}"
        )
    }
    return RestoreIssueReport(messages, unmatchedLines)
}

/**
 * keyedLambda16 through keyedLambda22 each pass rs3 a fixed integer key, a ContentLambda built
 * with the matching byte, and false.
 */
val keyedLambda16 = rs3(664183948, ContentLambda(16.toByte()), false)

val keyedLambda17 = rs3(374334926, ContentLambda(17.toByte()), false)

val keyedLambda18 = rs3(-180251538, ContentLambda(18.toByte()), false)

val keyedLambda19 = rs3(2009163965, ContentLambda(19.toByte()), false)

val keyedLambda20 = rs3(1647454779, ContentLambda(20.toByte()), false)

val keyedLambda21 = rs3(-1747827470, ContentLambda(21.toByte()), false)

val keyedLambda22 = rs3(-831213328, ContentLambda(22.toByte()), false)
