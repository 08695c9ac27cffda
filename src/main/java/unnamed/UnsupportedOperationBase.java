/*
 * A base class whose four int-returning methods a, d, e and c all throw IllegalStateException with
 * the message given at construction; they are final, so subclasses cannot override them.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedOperationBase implements gc8 {
    public final String message;

    public UnsupportedOperationBase(String str) {
        this.message = str;
    }

    @Override
    public final int a(LayoutDirectionAware layoutDirectionAware, List list, int i2) {
        // A null message makes toString throw NullPointerException instead, so subclasses must
        // pass a non-null string.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(LayoutDirectionAware layoutDirectionAware, List list, int i2) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int e(LayoutDirectionAware layoutDirectionAware, List list, int i2) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int c(LayoutDirectionAware layoutDirectionAware, List list, int i2) {
        throw new IllegalStateException(this.message.toString());
    }
}
