/*
 * Draws one avatar background tile inside a box scope. The item's image fills the box first. Video
 * items then get a duration badge, and each tile then gets at most one corner button.
 * Non-removable items get a favorite toggle wired to $onClick. Removable items get a delete button
 * wired to $onPrimaryTextRequest, or no button when that is null. The constructor only captures
 * data and callbacks, and all drawing happens in invoke, which receives the scope, the composer
 * and a changed-bits int.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.teditcam.aiAvatar.AiAvatarBackgroundMediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Each field is read only inside invoke, so the tile reflects the values captured at construction;
 * $onToggleFavorite and $onLongPress go to the image call, not to any click handler.
 */
public final class AvatarBackgroundContent2 implements Function3 {
    public final Context $context;
    public final AvatarBgConfig $item;
    public final LongCombiner $contentDescription;
    public final ImageLoaderSource $onToggleFavorite;
    public final uo3 $onLongPress;
    public final boolean $isSelected;
    public final Function0 $onClick;
    /**
     * Used as the delete action; when it is null, a removable item shows no button at all.
     */
    public final Function0 $onPrimaryTextRequest;

    public AvatarBackgroundContent2(Context context, AvatarBgConfig item, ImageLoaderSource onToggleFavorite, uo3 onLongPress, LongCombiner contentDescription, boolean isSelected, Function0 onClick, Function0 onPrimaryTextRequest) {
        this.$context = context;
        this.$item = item;
        this.$onToggleFavorite = onToggleFavorite;
        this.$onLongPress = onLongPress;
        this.$contentDescription = contentDescription;
        this.$isSelected = isSelected;
        this.$onClick = onClick;
        this.$onPrimaryTextRequest = onPrimaryTextRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowModule BoxWithConstraints = (FlowModule) obj;
        cv3 $composer3 = (cv3) obj2;
        int changed = (Integer) obj3;
        mh2 biasAlignment = CompatHost.buttonAlignment;
        mh2 biasAlignment2 = CompatHost.buttonContentAlignment;
        // getClass() throws NullPointerException at once if no scope was passed.
        BoxWithConstraints.getClass();
        // When neither bit of 6 is set in changed, the scope's flag is filled in as 4 if f returns
        // true for the scope and 2 otherwise; a caller that already set those bits keeps them.
        if ((changed & 6) == 0) {
            changed |= $composer3.f(BoxWithConstraints) ? 4 : 2;
        }
        // The body runs only when S returns true for bit 1 and for whether the 0x13 bits differ
        // from 18; for example changed = 18 gives 18 & 0x13 = 18, so the second argument is false,
        // and when S returns false the else branch calls V instead.
        if ($composer3.S(changed & 1, (changed & 0x13) != 18)) {
            ConfigBuilder context = new ConfigBuilder($context);
            AvatarBgConfig item = $item;
            String imageData = item.imageData;
            boolean isFavorite = item.isFavorite;
            context.data = imageData;
            f27 imgRequest = context.build();
            String description = item.description;
            FillSizeModifier fillModifier = SizeModifiers.fillMax;
            ImageLoaderSource imageLoader = $onToggleFavorite;
            uo3 placeholder = $onLongPress;
            // The image is emitted first, so the badges added below sit over it; $onLongPress
            // fills both slots after the fill modifier.
            pzf.b(imgRequest, description, imageLoader, fillModifier, placeholder, placeholder, null, null, $contentDescription, $composer3, 297984, 0, 63424);
            AiAvatarBackgroundMediaType mediaType = item.mediaType;
            AiAvatarBackgroundMediaType videoType = AiAvatarBackgroundMediaType.Video;
            BackgroundShape shape = StreamHelper.instance;
            aq8 emptyModifier = aq8.a;
            // Only Video items get a duration badge, placed at CompatHost.badgeAlignment; other
            // media types take the else path, which still calls b0 so that the shared p(false)
            // after the if follows either branch.
            if (mediaType == videoType) {
                $composer3.b0(-1007160953);
                dq8 badgeModifier = egg.g(
                        ComposeUtils.withSolidBackground(
                                ClippNavUtils.applyColorFilter(
                                        egg.f(BoxWithConstraints.align(emptyModifier, CompatHost.badgeAlignment), 4.0F),
                                        BorderDefaults.cornerShape(100.0F)
                                ),
                                ColorValue.withAlpha(ColorValue.backdrop, 0.55F),
                                shape
                        ),
                        4.0F,
                        1.0F
                );
                gc8 measurePolicy = SelectionColors2.colorMapFor(CompatHost.badgeContentAlignment, false);
                // This block repeats for all three badges: the key hash, the current locals and
                // the materialized modifier are taken before f0, then k with the node factory or
                // o0 is called depending on S, and the values are written through the
                // ComposableSlots setters in a fixed order.
                int keyHash = Long.hashCode($composer3.T);
                a3a localMap = $composer3.l();
                dq8 materializedModifier = ModifierChain.materialize($composer3, badgeModifier);
                ComposeNodeFactory2.shared.getClass();
                CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
                $composer3.f0();
                if ($composer3.S) {
                    $composer3.k(nodeFactory);
                } else {
                    $composer3.o0();
                }
                ColorUtilsKt.set($composer3, measurePolicy, ComposableSlots.measurePolicySetter);
                ColorUtilsKt.set($composer3, localMap, ComposableSlots.localMapSetter);
                ColorUtilsKt.setInt($composer3, keyHash, ComposableSlots.keyHashSetter);
                ColorUtilsKt.runUpdate($composer3, ComposableSlots.nodeUpdater);
                ColorUtilsKt.set($composer3, materializedModifier, ComposableSlots.modifierSetter);
                Integer duration = item.durationSeconds;
                // Null or negative durations both count as 0, so the minutes and the remainder
                // below are never negative.
                int seconds = Math.max(duration != null ? duration.intValue() : 0, 0);
                // Minutes are seconds / 60 and the remainder goes through StringsKt.K with 2; for
                // example 125 seconds gives "2:" joined to K(2, "5"), and a null duration gives
                // "0:" joined to K(2, "0").
                String timeText = seconds / 60 + ":" + StringsKt.K(2, String.valueOf(seconds % 60));
                z26 fontFamily = FontDefaults.primary();
                p46 weight = p46.j;
                long fontSize = og.c(8);
                long lineHeight = og.c(12);
                iud textStyle = new iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                psd.b(timeText, null, ColorValue.foreground, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                        $composer3, 384, 3072, 57338);
                $composer3.p(true);
            } else {
                $composer3.b0(-1030151390);
            }
            $composer3.p(false);
            // Only this flag decides between the favorite toggle and the delete button.
            boolean isRemovable = item.isRemovable;
            float selectedAlpha = 0.45F;
            if (!isRemovable) {
                $composer3.b0(-1006527871);
                // The toggle sits at buttonAlignment and calls $onClick; its backdrop alpha is
                // 0.45 when the item is a favorite or selected and 0.25 when it is neither, so an
                // unselected non-favorite looks dimmer.
                dq8 badgeModifier2 = AiAvatarBackgroundComponents.clickableModifier(
                        ComposeUtils.withSolidBackground(
                                ClippNavUtils.applyColorFilter(
                                        SizeModifiers.paddingEqual(
                                                egg.f(BoxWithConstraints.align(emptyModifier, biasAlignment), 4.0F),
                                                18.0F
                                        ),
                                        BorderDefaults.defaultShape
                                ),
                                ColorValue.withAlpha(ColorValue.backdrop, !isFavorite && !$isSelected ? 0.25F : selectedAlpha),
                                shape
                        ),
                        $onClick
                );
                gc8 measurePolicy = SelectionColors2.colorMapFor(biasAlignment2, false);
                int keyHash = Long.hashCode($composer3.T);
                a3a localMap = $composer3.l();
                dq8 materializedModifier = ModifierChain.materialize($composer3, badgeModifier2);
                ComposeNodeFactory2.shared.getClass();
                CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
                $composer3.f0();
                if ($composer3.S) {
                    $composer3.k(nodeFactory);
                } else {
                    $composer3.o0();
                }
                ColorUtilsKt.set($composer3, measurePolicy, ComposableSlots.measurePolicySetter);
                ColorUtilsKt.set($composer3, localMap, ComposableSlots.localMapSetter);
                ColorUtilsKt.setInt($composer3, keyHash, ComposableSlots.keyHashSetter);
                ColorUtilsKt.runUpdate($composer3, ComposableSlots.nodeUpdater);
                ColorUtilsKt.set($composer3, materializedModifier, ComposableSlots.modifierSetter);
                // Favorites show one glyph and other items another; the glyph colour is djd.g for
                // favorites and ColorValue.foreground otherwise.
                String starText = isFavorite ? "\u2605" : "\u2606";
                z26 fontFamily = FontDefaults.secondary();
                p46 weight = p46.g;
                long fontSize = og.c(10);
                long lineHeight = og.c(14);
                iud textStyle = new iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                psd.b(starText, null, isFavorite ? djd.g : ColorValue.foreground, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle,
                        $composer3, 0, 0, 65018);
                // Both closing calls are made inside this branch, so it relies on no shared close
                // the way the video branch does.
                $composer3.p(true);
                $composer3.p(false);
            } else {
                Function0 onDelete = $onPrimaryTextRequest;
                // A removable item with no delete callback gets no button, but it still makes the
                // b0 and p(false) pair.
                if (onDelete != null) {
                    $composer3.b0(-1005736193);
                    // The delete button reuses the toggle's position and layout, with a fixed 0.45
                    // backdrop alpha, and calls onDelete when clicked.
                    dq8 deleteModifier = AiAvatarBackgroundComponents.clickableModifier(
                            ComposeUtils.withSolidBackground(
                                    ClippNavUtils.applyColorFilter(
                                            SizeModifiers.paddingEqual(
                                                    egg.f(BoxWithConstraints.align(emptyModifier, biasAlignment), 4.0F),
                                                    18.0F
                                            ),
                                            BorderDefaults.defaultShape
                                    ),
                                    ColorValue.withAlpha(ColorValue.backdrop, 0.45F),
                                    shape
                            ),
                            onDelete
                    );
                    gc8 measurePolicy = SelectionColors2.colorMapFor(biasAlignment2, false);
                    int keyHash = Long.hashCode($composer3.T);
                    a3a localMap = $composer3.l();
                    dq8 materializedModifier = ModifierChain.materialize($composer3, deleteModifier);
                    ComposeNodeFactory2.shared.getClass();
                    CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
                    $composer3.f0();
                    if ($composer3.S) {
                        $composer3.k(nodeFactory);
                    } else {
                        $composer3.o0();
                    }
                    ColorUtilsKt.set($composer3, measurePolicy, ComposableSlots.measurePolicySetter);
                    ColorUtilsKt.set($composer3, localMap, ComposableSlots.localMapSetter);
                    ColorUtilsKt.setInt($composer3, keyHash, ComposableSlots.keyHashSetter);
                    ColorUtilsKt.runUpdate($composer3, ComposableSlots.nodeUpdater);
                    ColorUtilsKt.set($composer3, materializedModifier, ComposableSlots.modifierSetter);
                    z26 fontFamily = FontDefaults.secondary();
                    p46 weight = p46.g;
                    long fontSize = og.c(10);
                    long lineHeight = og.c(14);
                    iud textStyle = new iud(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    psd.b("\u00d7", null, ColorValue.foreground, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle,
                            $composer3, 390, 0, 65018);
                    $composer3.p(true);
                    $composer3.p(false);
                } else {
                    $composer3.b0(-1030151390);
                    $composer3.p(false);
                }
            }
            // This closing pair runs after every branch of the drawn path.
            $composer3.b0(-1030151390);
            $composer3.p(false);
        } else {
            // Reached only when S returned false, so the image and badges are not emitted in this
            // pass.
            $composer3.V();
        }
        return Unit.INSTANCE;
    }
}
