/*
 * Shared Compose building blocks and result mappers: two boxes that enforce the minimum touch
 * target with an unbounded ripple, a text field that draws an accent border while focused, and
 * helpers that turn API errors and progress responses into ListResult values or pick an
 * AspectRatio by key. The mappers chain, since fromProgressResponse hands a failed response to
 * errorFromResponse.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun filledButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .clickable(
                interactionSource = null,
                indication = ripple(bounded = false),
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // A disabled button dims its content through LocalContentAlpha, so the children get
        // ContentAlpha.disabled without checking enabled themselves.
        val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        CompositionLocalProvider(LocalContentAlpha provides contentAlpha, content = content)
    }
}

fun errorFromResponse(error: ApiError): ListResult {
    val message = describeError(error)
    return when {
        // Code 1220 is tested before the general positive case so it keeps the INSUFFICIENT_QUOTA
        // kind; for example, 1220 gives that tagged BusinessError2, 500 gives a plain one, and 0
        // or a negative code gives a Failure4 carrying only the message.
        error.code == 1220 -> BusinessError2(error.code, message, ErrorKind.INSUFFICIENT_QUOTA)
        error.code > 0 -> BusinessError2(error.code, message)
        else -> Failure4(message)
    }
}

/**
 * Holds no state of its own: it reports the flipped value through onSelectedChange under the
 * checkbox role, and the caller must pass the new isSelected back before the UI changes.
 */
@Composable
fun iconSlot(
    isSelected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier,
    icon: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .toggleable(
                value = isSelected,
                interactionSource = null,
                indication = ripple(bounded = false),
                enabled = true,
                role = Role.Checkbox,
                onValueChange = onSelectedChange,
            ),
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(LocalContentAlpha provides LocalContentAlpha.current, content = icon)
    }
}

@Composable
fun labeledTextField(
    modifier: Modifier,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    value: String,
    onValueChange: (String) -> Unit,
) {
    // Remembered so the same source outlives recomposition; BasicTextField emits its focus
    // interactions into it, and those drive isFocused.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val cursorBrush = SolidColor(AppTheme.colors.accent)
    var fieldModifier = modifier
    // outline the field while it has focus
    if (isFocused) {
        // The border is built from the original modifier, so it is added only once and goes away
        // as soon as focus is lost.
        fieldModifier = modifier.border(1.dp, AppTheme.colors.accent, RoundedCornerShape(10.dp))
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = fieldModifier
            .background(Color(0xFF29292E), RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField -> innerTextField() },
    )
}

/**
 * A null or unknown key falls back to RATIO_9_16.
 */
fun aspectRatioOf(key: String?): AspectRatio =
    AspectRatio.entries.firstOrNull { it.key == key } ?: AspectRatio.RATIO_9_16

/**
 * Completed and failed responses map to real outcomes; a ProgressUpdate becomes a Failure4 with a
 * fixed message, and any other subtype throws NoWhenBranchMatchedException.
 */
fun fromProgressResponse(response: ProgressResponse): ListResult = when (response) {
    is ProgressCompleted -> Success(Unit)
    is ProgressFailed -> errorFromResponse(response.error)
    is ProgressUpdate -> Failure4("Unexpected progress response.")
    else -> throw NoWhenBranchMatchedException()
}
