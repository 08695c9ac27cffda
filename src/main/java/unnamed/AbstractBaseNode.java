package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Declares no members; everything comes from Modifier.Node.
 */
public abstract class AbstractBaseNode extends Modifier.Node {
}
