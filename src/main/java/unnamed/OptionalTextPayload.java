/*
 * Abstract serializable base carrying one nullable text field. The two-argument constructor keeps
 * text only when bit 0 of the seen mask is set. writeSelf emits element 0 only when text is
 * non-null or output.e(serialDesc) returns true.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@x2c
public abstract class OptionalTextPayload {
    public static final OptionalTextPayloadCompanion Companion = new OptionalTextPayloadCompanion();
    /**
     * PUBLICATION mode allows concurrent initializers to run, but only one resulting serializer is
     * published to all callers.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory2((byte) 15));

    public String text;

    public OptionalTextPayload() {
        text = null;
    }

    public OptionalTextPayload(int seen0, String text) {
        // An unset bit 0 forces null even if a non-null text was passed.
        if ((seen0 & 0x1) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    public static final void writeSelf(OptionalTextPayload self, hv3 output, q2c serialDesc) {
        String v0 = self.text;
        if (output.e(serialDesc) || v0 != null) {
            output.t(serialDesc, 0, qoc.a, v0);
        }
    }
}
