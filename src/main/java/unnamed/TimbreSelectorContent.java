/*
 * Function2 that, when invoked with a composer, calls TimbreSelectorComposables.show again with
 * the modifier, items, timbre, callbacks, content and enabled flag captured at construction.
 * invoke ignores its second argument. It passes the stored flags with bit 0 set through
 * BitMaskUtils.updateFlags, along with the stored bits byte.
 */
package unnamed;

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimbreSelectorContent implements Function2 {
    public final Modifier2 scope;
    public final List items;
    public final AudioTimbreInfo timbre;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function2 content;
    public final boolean enabled;
    public final int flags;
    public final byte bits;
    public final byte kind;

    /**
     * bits is narrowed to a byte, so values outside -128 to 127 wrap; 300, for example, is stored
     * as 44. flags is kept as a full int.
     */
    public TimbreSelectorContent(Modifier2 scope, List items, AudioTimbreInfo timbre, Function1 onSelect, Function1 onDismiss, Function2 content, boolean enabled, int flags, int bits, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.items = items;
        this.timbre = timbre;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.content = content;
        this.enabled = enabled;
        this.flags = flags;
        this.bits = (byte) bits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind picks a branch, but both branches make the same show call with the same arguments,
        // so the result does not depend on kind.
        switch (this.kind) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                byte bits = this.bits;
                Modifier2 scope = this.scope;
                List items = this.items;
                AudioTimbreInfo timbre = this.timbre;
                Function1 onSelect = this.onSelect;
                Function1 onDismiss = this.onDismiss;
                Function2 content = this.content;
                boolean enabled = this.enabled;
                // The flags value has its lowest bit forced on before updateFlags; for example,
                // stored flags of 6 become 7.
                TimbreSelectorComposables.show(scope, items, timbre, onSelect, onDismiss, content, enabled, composerImpl, BitMaskUtils.updateFlags(this.flags | 1), bits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                byte bits = this.bits;
                Modifier2 scope = this.scope;
                List items = this.items;
                AudioTimbreInfo timbre = this.timbre;
                Function1 onSelect = this.onSelect;
                Function1 onDismiss = this.onDismiss;
                Function2 content = this.content;
                boolean enabled = this.enabled;
                TimbreSelectorComposables.show(scope, items, timbre, onSelect, onDismiss, content, enabled, composerImpl, BitMaskUtils.updateFlags(this.flags | 1), bits);
                return Unit.INSTANCE;
            }
        }
    }
}
