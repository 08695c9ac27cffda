/*
 * Acts as a three-argument composable body whose kind byte picks one of two screens, both driven
 * by the same VideoPlayerViewModel. Kind 0 takes a TextStyle2 and shows VideoPlayerContent. Any
 * other kind takes a TextElementItem and shows TemplateSearchPanel with ItemKind.KEYWORD and a
 * remembered callback. Each branch first settles the change flags for its argument, then either
 * runs its content or skips the group.
 */
package unnamed;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlayerComposableLambda implements Function3 {
    public final byte kind;
    public final VideoPlayerViewModel viewModel;

    public PlayerComposableLambda(VideoPlayerViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object item, Object composerObject, Object changedObject) {
        byte kind = this.kind;
        VideoPlayerViewModel viewModel = this.viewModel;

        switch (kind) {
            case 0:
                TextStyle2 style = (TextStyle2)item;
                Composer composer = (Composer)composerObject;
                int flags = (Integer) changedObject;
                style.getClass();
                // Bits 2 and 4 hold the argument's change state; when both are clear, the composer
                // is asked (using changedInstance if bit 8 is set) and 4 for changed or 2 for
                // unchanged is or-ed in.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 4 : 2;
                }

                // (flags & 19) equals 18 only when bits 16 and 2 are set and bit 1 is clear; the
                // composer gets that test and bit 1 to decide between running and skipping.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    QuotaCompanionType companion = TextStyle2.Companion;
                    // The style's change bits are shifted left by three, masked with 112 and or-ed
                    // with 64, so flags 4 gives 32 | 64 = 96.
                    VideoPlayerPanelKt.VideoPlayerContent(null, style, viewModel, composer, flags << 3 & 112 | 64);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                TextElementItem element = (TextElementItem)item;
                Composer elementComposer = (Composer)composerObject;
                int elementFlags = (Integer)changedObject;
                element.getClass();
                if ((elementFlags & 6) == 0) {
                    elementFlags |= ((elementFlags & 8) == 0 ? elementComposer.changed(element) : elementComposer.changedInstance(element)) ? 4 : 2;
                }

                if (elementComposer.shouldExecute(elementFlags & 1, (elementFlags & 19) != 18)) {
                    ItemKind itemKind = ItemKind.KEYWORD;
                    Object remembered = elementComposer.rememberedValue();
                    // On the first pass the remembered slot holds the BufferPools.bytePool marker,
                    // so a ModuleRegistrar is created and stored; later passes reuse the stored
                    // object as the callback.
                    if (remembered == BufferPools.bytePool) {
                        remembered = new ModuleRegistrar((byte) 3);
                        elementComposer.updateRememberedValue(remembered);
                    }

                    Function1 callback = (Function1)remembered;
                    QuotaCompanionType companion = TextStyle2.Companion;
                    // elementFlags << 6 & 896 moves the element's change bits up six places, so 4
                    // becomes 256, and the result is combined with the fixed 0x36E00.
                    TemplateSheetKt.TemplateSearchPanel(
                            null,
                            viewModel,
                            element,
                            itemKind,
                            TextElementLabels.keyword,
                            callback,
                            elementComposer,
                            0x36E00 | elementFlags << 6 & 896);
                } else {
                    elementComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
