/*
 * One Function0 class stands for five suppliers chosen by the kind byte. The static fields hold
 * one instance for each kind from 0 to 4, and invoke switches on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.ColorKt;

public final class SwitchSupplier implements Function0 {

    public static final SwitchSupplier createCurrent;

    public static final SwitchSupplier throwAsrFailure;

    public static final SwitchSupplier defaultTint;

    public static final SwitchSupplier nullResult;

    public static final SwitchSupplier nullFallback;

    static {
        createCurrent = new SwitchSupplier((byte) 0);
        throwAsrFailure = new SwitchSupplier((byte) 1);
        defaultTint = new SwitchSupplier((byte) 2);
        nullResult = new SwitchSupplier((byte) 3);
        nullFallback = new SwitchSupplier((byte) 4);
    }

    /**
     * Only invoke reads this field; any kind outside 0 to 4 returns null.
     */
    public final byte kind;

    public SwitchSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Throws the checked exception unchanged, as the Kotlin lambda this stands for does; Java
     * needs the generic cast to let it pass invoke(), which declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Builds a color from a packed int constant and returns it boxed.
                final long color = ColorKt.Color(1308617531);
                return ComposeJvm.Color.box_impl(color);
            }
            case 1: {
                // Kind 1 never returns a value: each call throws a new AsrException carrying
                // AsrErrorCode.AsrFailed.
                throw SwitchSupplier.<RuntimeException>throwUnchecked(new AsrException(AsrErrorCode.AsrFailed));
            }
            case 2: {
                // Boxes the shared default color.
                final long defaultValue = ColorValue.defaultValue;
                return ComposeJvm.Color.box_impl(defaultValue);
            }
            // Kinds 3 and 4 return null, the same as the default branch.
            case 3: {
                return null;
            }
            case 4: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
