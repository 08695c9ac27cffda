/*
 * Two-argument function that draws one of five composables, chosen by the kind byte, and passes
 * each of them the same scope, onDismiss and content. The first constructor accepts any kind, the
 * second fixes it to 4 and the third to 2. None of the constructors stores its int parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    public final byte kind;
    public final dq8 scope;
    public final Function0 onDismiss;
    public final Function1 content;

    /**
     * The int i is accepted but not kept; only kind and the three references matter for invoke.
     */
    public ComposableLambda3(dq8 scope, Function1 content, Function0 onDismiss, int i, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    /**
     * Kind 4 has no case of its own and falls to the default branch, TutorialEntryButton.
     */
    public ComposableLambda3(Function0 onDismiss, Function1 content, dq8 scope, int i) {
        this.kind = 4;
        this.onDismiss = onDismiss;
        this.content = content;
        this.scope = scope;
    }

    public ComposableLambda3(dq8 scope, Function0 onDismiss, Function1 content, int i) {
        this.kind = 2;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        cv3 composer = (cv3) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 to 3 pass mng.e(1) and the default branch passes mng.e(49); the second argument
        // to invoke is unboxed and then ignored.
        switch (kind) {
            case 0 -> {
                VideoEditorKt.access$EffectMenu(mng.e(1), composer, scope, onDismiss, content);
                return Unit.INSTANCE;
            }
            case 1 -> {
                VideoEditorKt.access$TransitionMenu(mng.e(1), composer, scope, onDismiss, content);
                return Unit.INSTANCE;
            }
            case 2 -> {
                ComposeHelpers.drawBadgeContent(mng.e(1), composer, scope, onDismiss, content);
                return Unit.INSTANCE;
            }
            case 3 -> {
                CameraUiUtils.ColorExtractPanel(mng.e(1), composer, scope, onDismiss, content);
                return Unit.INSTANCE;
            }
            // Catches kind 4 and every other byte value not listed above, negative ones included.
            default -> {
                PackagingTutorialUi.TutorialEntryButton(mng.e(49), composer, scope, onDismiss, content);
                return Unit.INSTANCE;
            }
        }
    }
}
