/*
 * Message class in the generated-message style that holds a payload, a label, an index, three
 * counts and several flags, with a shared default instance registered through ytf.h when the class
 * loads.
 */
package unnamed;

public final class ProtoMessage6 extends ytf implements mxf {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private int bitField0_;
    private yqf payload_ = yqf.b;
    private String label_ = "";
    /**
     * Defaults that differ from zero: index starts at -1 and both enabled flags at true, so a
     * fresh message reads those values.
     */
    private int index_ = -1;
    private int countOne_;
    private int countTwo_;
    private int countThree_;
    private boolean enabledA_ = true;
    private boolean hasFour_;
    private boolean enabledB_ = true;
    private boolean hasFlag_;
    private boolean hasOther_;

    static {
        ytf.h(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object m(int methodToInvoke, ytf arg) {
        // Shifted by one: 1 returns the byte 1, 3 builds an syf from the default instance and the
        // objects array, 4 a new instance, 5 an mbg over the default with code 27, 6 the default
        // itself, and 2 or any other value returns null.
        int methodIndex = methodToInvoke - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new mbg(DEFAULT_INSTANCE, (byte) 27);
                }
                return new ProtoMessage6();
            }
            Object[] objects = {"", "", "", "", xif.v, "", "", "", "", "", "", xif.w,
                    "", xif.w, ""};
            ProtoMessage6 protoMessage6 = DEFAULT_INSTANCE;
            return new syf(protoMessage6, "", objects);
        }
        return (byte) 1;
    }
}
