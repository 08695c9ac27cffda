/*
 * A provider with two shared instances. Mode 0 returns Collections.EMPTY_SET and any other mode
 * returns null, so NULL_PROVIDER yields null on every call.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetProvider implements ObjectProvider {

    public static final EmptySetProvider EMPTY_SET_PROVIDER = new EmptySetProvider((byte) 0);
    public static final EmptySetProvider NULL_PROVIDER = new EmptySetProvider((byte) 1);
    public final byte mode;

    public EmptySetProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                // The same shared empty set is returned on every call.
                return Collections.EMPTY_SET;
            }
            default: {
                return null;
            }
        }
    }
}
