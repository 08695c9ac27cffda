/*
 * Attaches an alignment to a modifier; LoginBindingScreens calls
 * DefaultFlowModule.INSTANCE.attachWith to place its Skip link at the top end.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

public interface FlowModule {

    Modifier attachWith(Modifier contextElement, BiasAlignment alignment);
    Modifier attachDefault(Modifier contextElement);
}
