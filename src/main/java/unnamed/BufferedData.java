/*
 * Wraps a ByteBuffer as a CameraSizeSelector value so it can travel where that type is expected.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedData extends CameraSizeSelector {
    public final ByteBuffer buffer;

    public BufferedData(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
