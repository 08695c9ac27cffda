/*
 * Builds a no-argument callback function for a given AbstractComposeView.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.jvm.functions.Function0;

public interface ComposeViewCallbackFactory {
    Function0 createCallback(AbstractComposeView view);
}
