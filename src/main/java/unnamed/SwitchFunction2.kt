/*
 * Packs many small one-argument lambdas into a single function object, and caseId picks which body
 * runs on the untyped argument. The cases fall into groups. Some set flags on SettingsState, some
 * test a RecordingPhase, and some read one settings field. One builds an animated transition
 * state, and several compute deletion ranges around a text cursor. The rest restore a scroll
 * position, split styled ranges, or render an ASR word. Each case casts p1 to the type it expects,
 * so a wrong argument type throws ClassCastException. Any caseId not listed, including values
 * above 28, falls into the AsrWord case.
 */
package unnamed

import com.rennovel.foundation.network.response.AsrModelType
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.entity.TeleprompterMode
import com.rennovel.vlogger.android.entity.TeleprompterSettings

class SwitchFunction2(val caseId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                // Sets both flags. Case 13 below sets only isLoading.
                val state: SettingsState = p1 as SettingsState
                state.isCheckable = true
                state.isLoading = true
                return Unit
            }

            1 -> {
                // Cases 1, 14, 25 and 26 only check the argument's type and return Unit.
                p1 as Int
                return Unit
            }

            2 -> {
                p1 as RecordingPhase
                // True for both Preview and NonAIPreview, and false for every other phase.
                return p1 == RecordingPhase.Preview || p1 == RecordingPhase.NonAIPreview
            }

            3 -> {
                val phase: RecordingPhase = p1 as RecordingPhase
                return phase == RecordingPhase.Matching
            }

            4 -> {
                val phase: RecordingPhase = p1 as RecordingPhase
                return phase == RecordingPhase.Pause
            }

            5 -> {
                val phase: RecordingPhase = p1 as RecordingPhase
                return phase == RecordingPhase.Countdown
            }

            6 -> {
                // Cases 6, 10 and 11 each return one field of the ScriptPromptSettings font
                // settings.
                val settings: ScriptPromptSettings = p1 as ScriptPromptSettings
                return settings.fontSettings.fontSize
            }

            7 -> {
                val settings: TeleprompterSettings = p1 as TeleprompterSettings
                return settings.mirror
            }

            8 -> {
                val settings: TeleprompterSettings = p1 as TeleprompterSettings
                return settings.modelType == AsrModelType.Reverb
            }

            9 -> {
                val settings: ScriptPromptSettings = p1 as ScriptPromptSettings
                return settings.fontSettings.mode == TeleprompterMode.MODE_AI
            }

            10 -> {
                val settings: ScriptPromptSettings = p1 as ScriptPromptSettings
                return settings.fontSettings.horizontalPadding
            }

            11 -> {
                val settings: ScriptPromptSettings = p1 as ScriptPromptSettings
                return settings.fontSettings.lineSpace
            }

            12 -> {
                p1 as TransitionStateHolder
                // The enter side combines a base enter transition with a 1.5 scale about the
                // center. The exit side combines a base exit with a 0.75 scale. Every part uses
                // MediaFileUtils.createSizedTransition(1000, 0).
                val enter = Transitions.createEnter(MediaFileUtils.createSizedTransition(1000, 0))
                val scaleUp = EnterTransitionHolder(
                    TransitionEffects(
                        null, null, null,
                        ScaleSpec(1.5f, TransformOrigins.center, MediaFileUtils.createSizedTransition(1000, 0))
                    )
                )
                val exit = Transitions.createExit(MediaFileUtils.createSizedTransition(1000, 0))
                val scaleDown = TransitionHolder(
                    TransitionEffects(
                        null, null, null,
                        ScaleSpec(0.75f, TransformOrigins.center, MediaFileUtils.createSizedTransition(1000, 0))
                    )
                )
                val state = PermissionGuideKt.newSelectionState(enter.combine(scaleUp), exit.combine(scaleDown))
                state.listener = ConditionalAction(false, SizeAnimations.defaultSpec)
                return state
            }

            13 -> {
                val state: SettingsState = p1 as SettingsState
                state.isLoading = true
                return Unit
            }

            14 -> {
                p1 as DynamicSubtitleStyleOption
                return Unit
            }

            15 -> {
                val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>
                return "${entry.key}:${entry.value}"
            }

            16 -> {
                p1 as ResultCallback6
                ResultCallbacks.configure(p1)
                return Unit
            }

            17 -> {
                val item: TextElementItem = p1 as TextElementItem
                return item.id
            }

            18 -> {
                val cursor = p1 as TextFieldCursor
                val text = cursor.currentText.text
                // The selection end sits in the low 32 bits of the packed range.
                val end = (cursor.selection and 0xffffffffL).toInt()
                // Finds where the character before the cursor starts. It uses the emoji start when
                // emoji support exists and reports a non-negative start. Otherwise it steps back
                // one code point, so a surrogate pair is removed whole.
                val previousOffset: Int
                if (end > 0) {
                    val emojiSupport = TextBreaks.emojiSupport()
                    if (emojiSupport == null) {
                        previousOffset = if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else {
                        val emojiStart = emojiSupport.emojiStart(text, end - 1)
                        previousOffset = if (emojiStart < 0) {
                            if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                        } else {
                            emojiStart
                        }
                    }
                } else {
                    previousOffset = -1
                }
                // -1 means the cursor is at offset 0, so there is nothing before it and the result
                // is null.
                if (previousOffset == -1) {
                    return null
                }
                // The two values are lengths before and after the cursor. With end 5 and the
                // previous character starting at 3, the result is TextRange2(2, 0).
                return TextRange2((cursor.selection and 0xffffffffL).toInt() - previousOffset, 0)
            }

            19 -> {
                val cursor = p1 as TextFieldCursor
                val text = cursor.currentText.text
                val nextOffset = TextBreaks.findFollowingBreak((cursor.selection and 0xffffffffL).toInt(), text)
                // findFollowingBreak gives -1 when no break follows. Otherwise, with a cursor at 4
                // and a break at 6, the result is TextRange2(0, 2).
                if (nextOffset == -1) {
                    return null
                }
                return TextRange2(0, nextOffset - (cursor.selection and 0xffffffffL).toInt())
            }

            20 -> {
                val cursor = p1 as TextFieldCursor
                val offset: Int? = cursor.precedingWordOffset()
                // Cases 20 to 23 follow the same pattern with the cursor's word and line offset
                // helpers. A null offset means no boundary, and the case returns null.
                if (offset == null) {
                    return null
                }
                return TextRange2((cursor.selection and 0xffffffffL).toInt() - offset, 0)
            }

            21 -> {
                val cursor = p1 as TextFieldCursor
                val offset: Int? = cursor.getOffset()
                if (offset == null) {
                    return null
                }
                return TextRange2(0, offset - (cursor.selection and 0xffffffffL).toInt())
            }

            22 -> {
                val cursor = p1 as TextFieldCursor
                val offset: Int? = cursor.precedingLineOffset()
                if (offset == null) {
                    return null
                }
                return TextRange2((cursor.selection and 0xffffffffL).toInt() - offset, 0)
            }

            23 -> {
                val cursor = p1 as TextFieldCursor
                val offset: Int? = cursor.followingLineOffset()
                if (offset == null) {
                    return null
                }
                return TextRange2(0, offset - (cursor.selection and 0xffffffffL).toInt())
            }

            24 -> {
                val list = p1 as List<*>
                // Expects a list holding a Float value first and a Boolean vertical flag second.
                // For example, [120f, true] gives a vertical ScrollerPosition of 120. A list
                // shorter than two elements throws.
                val axis = if (list[1] as Boolean) ScrollAxis.Vertical else ScrollAxis.Horizontal
                val value = list[0] as Float
                return ScrollerPosition(axis, value)
            }

            25 -> {
                p1 as TextFieldInput
                return Unit
            }

            26 -> {
                p1 as BackgroundEntry
                return Unit
            }

            27 -> {
                val range: TaggedRange = p1 as TaggedRange
                val item = range.item
                if (item is StyledItem) {
                    val styles = item.styles()
                    // A second range is added only when at least one of the four style slots is
                    // set. That range has the same start and end and uses the primary style, or a
                    // default TextSpanStyle if primary is null. Otherwise the original range is
                    // returned alone.
                    if (styles != null && (styles.primary != null || styles.secondary != null || styles.tertiary != null || styles.quaternary != null)) {
                        val primary = (range.item as StyledItem).styles()?.primary ?: TextSpanStyle()
                        return arrayListOf(range, TaggedRange(range.start, range.end, primary))
                    }
                }
                return arrayListOf(range)
            }

            28 -> {
                val callback: ResultCallback6 = p1 as ResultCallback6
                // Sends Unit under CallbackKeys.marker to the callback.
                callback.dispatch(CallbackKeys.marker, Unit)
                return Unit
            }

            else -> {
                val word = p1 as AsrWord
                // A bare newline with empty punctuation stays "\n". Every other word is passed
                // with its punctuation to ConversionUtils.concat.
                return if (word.text != "\n" || word.punct.length != 0) ConversionUtils.concat(word.text, word.punct) else "\n"
            }
        }
    }
}
