/*
 * Describes one list edit as a kind code, a start and end position and an optional payload, with a
 * debug string and value-based equality.
 */
package unnamed;

public final class EditOperation {

    public byte kind;

    public int start;

    public Object payload;

    public int end;

    @Override
    public final String toString() {
        String str_op;
        StringBuilder builder = new StringBuilder();
        // The identity hash, not hashCode(), starts the text, so two equal operations still print
        // differently.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[");
        byte b = this.kind;
        switch (b) {
            case 1:
                str_op = "add";
                break;
            case 2:
                str_op = "rm";
                break;
            case 4:
                str_op = "up";
                break;
            case 8:
                str_op = "mv";
                break;
            default:
                str_op = "??";
        }
        builder.append(str_op);
        builder.append(",s:");
        builder.append(this.start);
        // The end position is labelled "c:". For example, kind 8 with start 3 and end 4 prints
        // "…[mv,s:3c:4,p:null]".
        builder.append("c:");
        builder.append(this.end);
        builder.append(",p:");
        builder.append(this.payload);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditOperation) {
                EditOperation otherOp = (EditOperation) obj;
                if (this.kind == otherOp.kind) {
                    byte localKind = this.kind;
                    // A move of one position equals the reversed move
                    if (localKind == 8 && Math.abs(this.end - this.start) == 1) {
                        int thisEnd = this.end;
                        int otherStartValue = otherOp.start;
                        if (thisEnd == otherStartValue) {
                            int thisStart = this.start;
                            int otherEndValue = otherOp.end;
                            if (thisStart == otherEndValue) {
                                return true;
                            }
                        }
                    }
                    // Otherwise start, end and payload must all match. Two null payloads count as
                    // equal, and a null payload against a non-null one counts as unequal.
                    int localEnd = this.end;
                    int otherEnd = otherOp.end;
                    if (localEnd == otherEnd) {
                        int localStart = this.start;
                        int otherStart = otherOp.start;
                        if (localStart == otherStart) {
                            Object payload = this.payload;
                            Object otherPayload = otherOp.payload;

                            boolean payloadEqual = true;
                            if (payload != null) {
                                payloadEqual = payload.equals(otherPayload);
                            } else {
                                payloadEqual = (otherPayload == null);
                            }

                            if (payloadEqual) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The payload is left out of the hash. For example, kind 1 with start 2 and end 5 gives
        // (1*31 + 2)*31 + 5 = 1028.
        return (((this.kind * 31) + this.start) * 31) + this.end;
    }
}
