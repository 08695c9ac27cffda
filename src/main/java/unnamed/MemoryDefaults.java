/*
 * Holds a single integer constant, DEFAULT, fixed at zero.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryDefaults {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
