/*
 * Runs one submission: it checks the topic, then turns the chosen length option into a
 * ValueSource. Each failed check tracks its reason through WriteCardUi.trackSubmit, shows a
 * message and returns, so requestState and showResultState change only when both checks pass. On
 * success "sent" is tracked first, then a WriteInput is stored and the result is shown.
 */
package unnamed

fun submit(focusManager: n16, topicValid: Boolean, showMessage: (String) -> Unit, topicLength: Int, minTopicLength: Int, attemptedState: qu8, bridge: AiCopyBridge, useCustomLength: Boolean, customLength: Int?, platformState: qu8, categoryState: qu8, lengthOptionState: qu8, topicState: qu8, requestState: qu8, showResultState: qu8) {
    n16.a(focusManager)

    // Set before any check, so it stays true even when the submission is blocked below.
    attemptedState.value = true

    if (!topicValid) {
        WriteCardUi.trackSubmit(bridge, useCustomLength, customLength, platformState, categoryState, lengthOptionState, "blocked_topic_min")

        // A topic length of 0 gets its own message; any other invalid topic gets a message built
        // around minTopicLength.
        val msg = if (topicLength == 0) {
            "\u8bf7\u5148\u5199\u4e00\u53e5\u4f60\u7684\u5199\u7a3f\u8981\u6c42"
        } else {
            Strings.wrapNumber(minTopicLength, "\u5199\u7a3f\u8981\u6c42\u81f3\u5c11 ", " \u4e2a\u5b57")
        }
        showMessage(msg)
        return
    }

    val lengthOption = lengthOptionState.value as PresetKey
    val resolvedSize: ValueSource?

    if (lengthOption is PresetValue) {
        resolvedSize = lengthOption.spec
    } else if (lengthOption == DefaultPreset.instance) {
        val range = CustomValueRange.range
        // Both range ends are inclusive: with a range of 10..20, 20 passes, while 21 or a null
        // customLength leaves resolvedSize null.
        resolvedSize = if (customLength != null && customLength <= range.last && range.first <= customLength) CustomValue(customLength) else null
    } else {
        ErrorReporter2.unreachable()
        return
    }

    if (resolvedSize == null) {
        WriteCardUi.trackSubmit(bridge, useCustomLength, customLength, platformState, categoryState, lengthOptionState, "blocked_custom_length")
        showMessage(Strings.wrapRange(PromptTemplates.minLength, PromptTemplates.maxLength, "\u81ea\u5b9a\u4e49\u5b57\u6570\u9700\u5728 ", "\u2013", " \u4e4b\u95f4"))
        return
    }

    WriteCardUi.trackSubmit(bridge, useCustomLength, customLength, platformState, categoryState, lengthOptionState, "sent")

    // Only the trimmed topic is sent.
    val input = (topicState.value as String).trim()

    val platform = platformState.value as CopyPlatform

    val category = categoryState.value as CopyCategory

    val result = WriteInput(input, resolvedSize, platform, category)
    requestState.value = result
    showResultState.value = true
}
