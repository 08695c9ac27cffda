package unnamed;

import androidx.compose.runtime.Composer;

/** Composer call sequences shared by the app's compiled composables. */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /**
     * Closes three open groups, innermost first: true ends a layout node, false a replace group.
     */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
