/*
 * Creates a new DefaultSession node in a(), and k() only casts the node it receives.
 */
package unnamed;

public abstract class AbstractSessionHolder implements ModifierWrapper {

    public ModifierNode a() {
        return new DefaultSession();
    }

    public void k(ModifierNode modifierNode) {
        ComposeViewFocusNode node = (ComposeViewFocusNode) modifierNode;
    }

}
