/*
 * Function2 whose kind byte picks one of four composable bodies, each built on the stored
 * VideoSource and label. Kinds 0 and 1 take a Composer and incoming flags, and they let composer.S
 * choose between composing and calling composer.V. Kind 0 shows the tutorial scaffold directly.
 * Kind 1 wraps an AiRemovalContentLambda of kind 6 through rememberDelayedState and renders it as
 * the content of ScaffoldLayout. Higher kinds ignore the incoming Integer apart from a null check
 * and pass flags from DialogComposables.spreadBitPairs(1) to showTutorialScaffold or
 * showTutorialForType.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.watchtutorial.view.AiAvatarTutorialKt;
import com.rennovel.vlogger.android.aiavatar.watchtutorial.view.AiAvatarWatchTutorialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambdas for the AI avatar tutorial screen.
 */
public final class TutorialContentLambda implements Function2 {
    public final byte kind;
    public final VideoSource viewModel;
    public final String label;

    public TutorialContentLambda(VideoSource viewModel, String label, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.label = label;
    }

    /**
     * Builds the same state as the three-argument constructor; the int argument is not stored.
     */
    public TutorialContentLambda(VideoSource viewModel, String label, int unused, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.label = label;
    }

    @Override
    public final Object invoke(Object target, Object extra) {
        VideoSource viewModel = this.viewModel;
        String label = this.label;

        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) target;
                int flags = (Integer) extra;
                int stable = AiAvatarWatchTutorialActivity.stable;
                if (composer.S(1 & flags, (flags & 3) != 2)) {
                    // Flags of 0 are passed here, not the incoming value.
                    AiAvatarTutorialKt.showTutorialScaffold(viewModel, label, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) target;
                int flags = (Integer) extra;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    long color = ColorValue.defaultColor;
                    int translationKey = -1307949740;
                    ComposableLambda2 body = ComposeHelpersKt2.rememberDelayedState(
                            translationKey,
                            new AiRemovalContentLambda(viewModel, label, (byte) 6),
                            composer);

                    // body is passed as the content argument, and ColorValue.defaultColor fills
                    // the long slot after three 0L values.
                    ScaffoldLayout.render(
                            EmptyModifier.INSTANCE,
                            null,
                            NavIcons.defaultIcon,
                            null,
                            null,
                            null,
                            0,
                            false,
                            null,
                            0.0f,
                            0L,
                            0L,
                            0L,
                            color,
                            0L,
                            body,
                            composer,
                            390,
                            12779520,
                            98298);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) target;
                ((Integer) extra).getClass();
                int flags = DialogComposables.spreadBitPairs(1);
                AiAvatarTutorialKt.showTutorialScaffold(viewModel, label, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) target;
                ((Integer) extra).getClass();
                int flags = DialogComposables.spreadBitPairs(1);
                AiAvatarTutorialKt.showTutorialForType(viewModel, label, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
