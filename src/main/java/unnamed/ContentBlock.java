/*
 * Holds one Function2, fixed at construction, with no behavior of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentBlock {

    public final Function2 block;

    public ContentBlock(final Function2 block) {
        this.block = block;
    }

}
