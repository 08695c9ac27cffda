package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrushProvider implements Function0 {
    public final byte classId;
    public final boolean flag;

    public BrushProvider(byte b, boolean z) {
        this.classId = b;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        byte b = this.classId;
        boolean z = this.flag;

        switch (b) {
            case 0:
                // Flag true returns jbc.c. Flag false builds a value from aq8.a.
                return z ? jbc.c : iag.b(jbc.f(jbc.d(aq8.a, 1.0F), 183.0F), gdb.b(8.0F));
            // Any other id returns the flag, boxed as Boolean.
            default:
                return z;
        }
    }
}
