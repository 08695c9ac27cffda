/*
 * Decides whether a script's text is handled as Mandarin or Cantonese, or whether the user must be
 * asked. It counts PARTICLE_REGEX matches and visible words in the text. When particles are dense
 * enough, it reads an answer saved in MMKV under a key for this file path and returns CANTONESE,
 * MANDARIN or ASK. In every other auto-detection case it returns MANDARIN and clears any saved
 * answer it could parse. The companion maps playback states onto a smaller set.
 */
package unnamed

import com.tencent.mmkv.MMKV

class LanguageResolver {
	fun resolveLanguage(filePath: String, text: String, isAutoDetection: Boolean): LanguageChoice {
		if (!isAutoDetection) return LanguageChoice.MANDARIN

		val answerKey = "teleprompter_cantonese/answer/$filePath"
		val mmkv = MMKV.defaultMMKV()
		val persistedAnswer = if (mmkv.containsKey(answerKey)) mmkv.decodeString(answerKey) as String else null
		// A saved "cantonese" answer carries no fingerprint, so it applies to any text;
		// "keep_mandarin:" stores the fingerprint of the text it was given for, and any other
		// saved string counts as no answer.
		val previousAnswer = persistedAnswer?.let { persisted ->
			when {
				persisted == "cantonese" -> SavedCantoneseAnswer(
					answer = CantoneseAnswer.CANTONESE,
					scriptFingerprint = null
				)

				persisted.startsWith("keep_mandarin:") -> SavedCantoneseAnswer(
					answer = CantoneseAnswer.KEEP_MANDARIN,
					scriptFingerprint = persisted.removePrefix("keep_mandarin:")
				)

				else -> null
			}
		}

		val particleCount = TextPatternConstants.PARTICLE_REGEX.findAll(text).count()
		// Fewer than three particle matches skip counting entirely and fall through to MANDARIN.
		if (particleCount >= 3) {
			var visibleWordCount = 0
			var insideLatinWord = false
			var previousWasLatinOrQuote = false
			var index = 0
			while (index < text.length) {
				val codePoint = Character.codePointAt(text, index)
				index += Character.charCount(codePoint)

				val isWordChar = codePoint in 0x4E00..0x9FFF ||
					codePoint in 0x3400..0x4DBF ||
					codePoint in 0x20000..0x323AF ||
					codePoint in 0xF900..0xFAFF ||
					codePoint in 0x2F800..0x2FA1F ||
					codePoint == 0x3005 ||
					codePoint == 0x3007 ||
					codePoint in 0x3021..0x3029 ||
					codePoint in 0x3038..0x303B ||
					codePoint in 0x3041..0x309F ||
					codePoint in 0x30A1..0x30FA ||
					codePoint in 0x30FD..0x30FF ||
					codePoint in 0x31F0..0x31FF ||
					codePoint in 0xFF66..0xFF9D ||
					codePoint in 0xAC00..0xD7A3 ||
					codePoint in 0x1100..0x11FF ||
					codePoint in 0x3131..0x318E ||
					codePoint in 0xA960..0xA97F ||
					codePoint in 0xD7B0..0xD7FF

				// Each code point in the first range list counts as one word. A run of code points
				// from the second list counts once. A single QUOTE_CHARS character inside such a
				// run keeps the run going, so letters on both sides of it count as one word, but a
				// second one in a row ends the run.
				when {
					isWordChar -> {
						visibleWordCount++
						insideLatinWord = false
						previousWasLatinOrQuote = false
					}

					codePoint in 0x41..0x5A ||
						codePoint in 0x61..0x7A ||
						codePoint == 0xAA ||
						codePoint == 0xBA ||
						(codePoint in 0xC0..0x24F && codePoint != 0xD7 && codePoint != 0xF7) ||
						codePoint in 0x1E00..0x1EFF ||
						codePoint in 0x2C60..0x2C7F ||
						codePoint in 0xA720..0xA7FF ||
						codePoint in 0xAB30..0xAB6F ||
						codePoint in 0xFF21..0xFF3A ||
						codePoint in 0xFF41..0xFF5A -> {
						if (!insideLatinWord) {
							visibleWordCount++
						}
						insideLatinWord = true
						previousWasLatinOrQuote = false
					}

					insideLatinWord &&
						!previousWasLatinOrQuote &&
						codePoint in TextPatternConstants.QUOTE_CHARS -> {
						previousWasLatinOrQuote = true
					}

					else -> {
						insideLatinWord = false
						previousWasLatinOrQuote = false
					}
				}
			}

			val particleScore = particleCount.toDouble()
			// The particle density must reach 2 percent: 3 particles over 150 words gives 0.02 and
			// qualifies, while 3 over 151 words falls through to MANDARIN.
			if (visibleWordCount > 0 && particleScore / visibleWordCount >= 0.02) {
				return when (previousAnswer?.answer) {
					CantoneseAnswer.CANTONESE -> LanguageChoice.CANTONESE
					CantoneseAnswer.KEEP_MANDARIN -> {
						// 64-bit FNV-1a fingerprint of the script text, as 16 hex digits
						var hash = -3750763034362895579L
						for (i in 0 until text.length) {
							hash = (hash xor text[i].code.toLong()) * 1099511628211L
						}
						// Keeping Mandarin holds only while the text is unchanged; any edit
						// changes the fingerprint and the user is asked again.
						if (previousAnswer?.scriptFingerprint ==
							hash.toULong().toString(16).padStart(16, '0')
						) {
							LanguageChoice.MANDARIN
						} else {
							LanguageChoice.ASK
						}
					}

					null -> LanguageChoice.ASK
				}
			}
		}

		// A saved answer is removed whenever the text no longer qualifies, so a later qualifying
		// text starts from ASK.
		previousAnswer?.let { MmkvPrefs.putMmkvValue(answerKey, null) }
		return LanguageChoice.MANDARIN
	}

	companion object {
		// The first three states are kept; the next two collapse to PAUSED
		@JvmStatic
		fun sanitizeState(state: PlaybackState): PlaybackState = when (state.ordinal) {
			0, 1, 2 -> state
			// An ordinal past 4 reaches the throwing branch, so any further PlaybackState constant
			// needs its own branch here.
			3, 4 -> PlaybackState.PAUSED
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
