/*
 * Zero-argument callback that hands a stored AiCoverPublicTemplateTag to a one-argument action.
 * The mode byte decides whether the action receives the tag's tagId or the whole tag object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable6 implements Function0 {
    public final byte mode;
    public final Function1 action;
    public final AiCoverPublicTemplateTag value;

    public ActionRunnable6(Function1 action, AiCoverPublicTemplateTag aiCoverPublicTemplateTag, byte mode) {
        this.mode = mode;
        this.action = action;
        this.value = aiCoverPublicTemplateTag;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes only tagId to the action; any other mode byte passes the full tag.
        switch (this.mode) {
            case 0: {
                this.action.invoke(this.value.tagId);
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
