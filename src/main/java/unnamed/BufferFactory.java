/*
 * Hands out a newly allocated buffer sized to the decoder's frameCount each time invoke runs; kind
 * is fixed at construction, and source is the decoder read on every call.
 */
package unnamed;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

public final class BufferFactory implements Function0 {
    public final byte kind;
    public final AacPcmDecoder source;

    public BufferFactory(AacPcmDecoder aacPcmDecoder, byte b) {
        this.kind = b;
        this.source = aacPcmDecoder;
    }

    // Kinds 0 and 1 create byte arrays, any other kind a ByteBuffer of the same size.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AacPcmDecoder aacPcmDecoder = this.source;
                // frameCount is read at call time rather than at construction, so a later change
                // to it sizes the next buffer.
                return new byte[aacPcmDecoder.frameCount];
            case 1:
                AacPcmDecoder aacPcmDecoder2 = this.source;
                return new byte[aacPcmDecoder2.frameCount];
            default:
                AacPcmDecoder aacPcmDecoder3 = this.source;
                return ByteBuffer.allocate(aacPcmDecoder3.frameCount);
        }
    }
}
