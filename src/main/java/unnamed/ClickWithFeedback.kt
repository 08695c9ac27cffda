package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Makes the element clickable with the theme's default press feedback (ripple); onClick runs on
 * each tap.
 */
fun Modifier.clickWithFeedback(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
