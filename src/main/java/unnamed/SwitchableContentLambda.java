/*
 * Bundles several composable callbacks into one Function2 class that chooses its behaviour by id.
 * Ids 0 to 2 forward isEnabled and content to a preview row, a cancel row or a caption punctuation
 * button. Any other id draws a surface of its own. The composer and the changed flags arrive as
 * the two Object arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final byte id;
    public final boolean isEnabled;
    public final Function0 content;

    public SwitchableContentLambda(boolean isEnabled, Function0 content, int changed, byte id) {
        this.id = id;
        this.isEnabled = isEnabled;
        this.content = content;
    }

    /**
     * This constructor sets id 3, which reaches the default branch.
     */
    public SwitchableContentLambda(boolean isEnabled, Function0 content) {
        id = 3;
        this.isEnabled = isEnabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte id = this.id;
        Function0 content = this.content;
        boolean isEnabled = this.isEnabled;
        switch (id) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    TimbrePreviewComponents.PreviewButtonRow(isEnabled, content, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AiCoverDialogs.showCancelRow(isEnabled, content, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CaptionPunctuationUi.captionPunctuationButton(isEnabled, content, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless bit 0 is clear and the low two bits equal 2, the
                    // unchanged value.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The surface is drawn only when disabled; the enabled branch opens an
                        // empty group under a different key, so the composer can swap the two.
                        if (!isEnabled) {
                            composer.startReplaceGroup(1516004856);
                            long surfaceColor = ThemeColors.SURFACE;
                            Shape shape = Shapes.RECTANGLE;
                            // The surface's background colour and rectangle shape match those
                            // passed to the surface, and insets padding keeps the content clear of
                            // system bars.
                            Modifier modifier = InsetModifiers.insetsPadding(Backgrounds.background(EmptyModifier.INSTANCE, surfaceColor, shape));
                            ComposableLambda buttonContent = ComposableLambdas.rememberComposableLambda(442788874, new ButtonContentLambda(content, (byte) 4), composer);
                            Surfaces.surface(SurfaceDefaults.DEFAULT, modifier, buttonContent, null, surfaceColor, 0L, 0.0F, composer, 1573254, 40);
                        } else {
                            composer.startReplaceGroup(1505965475);
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
