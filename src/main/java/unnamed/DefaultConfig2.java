/*
 * Concrete subclass of ComposeDialogsKt that adds no members of its own.
 */
package unnamed;

public final class DefaultConfig2 extends ComposeDialogsKt {}
