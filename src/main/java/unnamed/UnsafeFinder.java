/*
 * Privileged action that returns the sun.misc.Unsafe instance. It scans Unsafe's declared fields,
 * makes each one accessible, reads its value with a null receiver and returns the first value that
 * is an Unsafe. The three modes share that scan and differ only when no field holds one: mode 0
 * throws NoSuchFieldError, while every other mode returns null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFinder implements PrivilegedExceptionAction {
    public final byte mode;

    public UnsafeFinder(byte b) {
        this.mode = b;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        byte b = this.mode;

        boolean z;
        Field[] declaredFields;
        Field declaredField;

        switch (b) {
            case 0:
                declaredFields = Unsafe.class.getDeclaredFields();
                z = true;
                int length = declaredFields.length;
                for (int i2 = 0; i2 < length; i2++) {
                    declaredField = declaredFields[i2];
                    declaredField.setAccessible(z);
                    // A null receiver reads a static field's value; Field.get can raise
                    // IllegalAccessException, which run() declares.
                    Object obj = declaredField.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        // Fields are tried in the order getDeclaredFields returns them, so the
                        // first match in that order wins.
                        return (Unsafe) Unsafe.class.cast(obj);
                    }
                }
                throw new NoSuchFieldError("the Unsafe");
            case 1:
                Field[] declaredFields2 = Unsafe.class.getDeclaredFields();
                z = true;
                int length2 = declaredFields2.length;
                for (int i3 = 0; i3 < length2; i3++) {
                    Field field = declaredFields2[i3];
                    field.setAccessible(z);
                    Object obj2 = field.get(null);
                    if (Unsafe.class.isInstance(obj2)) {
                        return (Unsafe) Unsafe.class.cast(obj2);
                    }
                }
                return null;

            default:
                // Same scan as mode 0, passing true to setAccessible directly.
                declaredFields = Unsafe.class.getDeclaredFields();
                int length3 = declaredFields.length;
                for (int i4 = 0; i4 < length3; i4++) {
                    declaredField = declaredFields[i4];
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return (Unsafe) Unsafe.class.cast(obj);
                    }
                }
                return null;
        }
    }
}
