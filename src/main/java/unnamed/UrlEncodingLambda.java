/*
 * Two-mode lambda. Mode 0 appends one URL-encoded byte to a StringBuilder target. Any other mode
 * sets a semantics description and flag from a named item, with plusForSpace serving as that flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlEncodingLambda implements Function1 {
    public final byte mode;
    public final Object target;
    public final boolean plusForSpace;

    public UrlEncodingLambda(byte mode, Object target, boolean plusForSpace) {
        this.mode = mode;
        this.target = target;
        this.plusForSpace = plusForSpace;
    }

    @Override
    public final Object invoke(Object it) {
        switch (mode) {
            case 0: {
                // Safe bytes are kept as is, everything else is percent-encoded
                StringBuilder builder = (StringBuilder) this.target;
                Byte boxed = (Byte) it;
                byte byteValue = boxed;
                if (!StringCodec.alphabetBytes.contains(boxed) && !StringCodec.symbolBytes.contains(boxed)) {
                    // A space outside the safe sets becomes + only when plusForSpace is on;
                    // otherwise, like any other unsafe byte, it is percent-encoded.
                    if (this.plusForSpace && byteValue == 32) {
                        builder.append('+');
                    } else {
                        builder.append(StringCodec.percentEncode(byteValue));
                    }
                } else {
                    builder.append((char) byteValue);
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this mode the target must be a NamedItem and the argument a
                // SemanticsReceiver, or the casts throw ClassCastException.
                NamedItem item = (NamedItem) this.target;
                SemanticsReceiver receiver = (SemanticsReceiver) it;
                SemanticsSetters.setDescription(receiver, item.name);
                SemanticsSetters.setFlag(receiver, this.plusForSpace);
                return Unit.INSTANCE;
            }
        }
    }
}
