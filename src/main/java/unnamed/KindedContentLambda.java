/*
 * Kotlin two-argument function whose kind byte picks one of several behaviours around a wrapped
 * content function. Kinds 0 to 5 check a composer's S result on the changed bits and either
 * provide a text style or content alpha, or call the content directly; otherwise they call V.
 * Kinds 2 and 3 nest a new instance of kind 1 or 0, so alpha and text style stack. Kind 6 renders
 * through ContentHost, kind 7 validates and copies a saved list, and other kinds pass both
 * arguments through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedContentLambda implements Function2 {
    /**
     * Values 0 to 7 pick a branch in invoke; anything else falls to the default pass-through.
     */
    public final byte kind;
    public final Function2 content;

    public KindedContentLambda(Function2 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * flags is ignored; this constructor always builds kind 6.
     */
    public KindedContentLambda(int flags, Function2 content) {
        this.kind = 6;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                cv3 composer = (cv3) first;
                int changed = (Integer) second;
                // S receives the low bit of changed and whether its two low bits differ from 2;
                // for changed = 2 that is 0 and false.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Kind 0 wraps the content in the secondary text style.
                    TextStyleProvider.provide(((TextStyleSet) composer.j(TextStyleLocals.textStyles)).secondaryTextStyle, this.content, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                cv3 composer = (cv3) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Kind 1 wraps the content in the primary text style.
                    TextStyleProvider.provide(((TextStyleSet) composer.j(TextStyleLocals.textStyles)).primaryTextStyle, this.content, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                cv3 composer = (cv3) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Alpha depends on the palette being light and on the content colour's luminance.
                    AlphaLocal alphaLocal = ContentAlphaLocals.contentAlpha;
                    long color = ((PackedColor) composer.j(ContentColorLocals.contentColor)).value;
                    // Alpha is 1.0 when a light palette has luminance above 0.5 or a dark one
                    // below 0.5, else 0.87: light with 0.8 gives 1.0, light with 0.3 gives 0.87.
                    // The nested kind 1 then adds the primary text style.
                    LocalProvider.provide(alphaLocal.provides((((ThemePalette) composer.j(PaletteLocals.palette)).isLight() ? ColorMath.luminance(color) > 0.5 : ColorMath.luminance(color) < 0.5) ? 1.0F : 0.87F),
                            ComposableLambdas.remember(-1654653485, new KindedContentLambda(this.content, (byte) 1), composer), composer, 56);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                cv3 composer = (cv3) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    AlphaLocal alphaLocal = ContentAlphaLocals.contentAlpha;
                    long color = ((PackedColor) composer.j(ContentColorLocals.contentColor)).value;
                    // Same palette and luminance test as kind 2 but picks 0.74 or 0.6, and nests
                    // kind 0 so the secondary text style applies.
                    LocalProvider.provide(alphaLocal.provides((((ThemePalette) composer.j(PaletteLocals.palette)).isLight() ? ColorMath.luminance(color) > 0.5 : ColorMath.luminance(color) < 0.5) ? 0.74F : 0.6F),
                            ComposableLambdas.remember(-2126650894, new KindedContentLambda(this.content, (byte) 0), composer), composer, 56);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                cv3 composer = (cv3) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    AlphaLocal alphaLocal = ContentAlphaLocals.contentAlpha;
                    long color = ((PackedColor) composer.j(ContentColorLocals.contentColor)).value;
                    // Same alpha rule as kind 2, but the content is passed directly with no nested
                    // text style.
                    LocalProvider.provide(alphaLocal.provides((((ThemePalette) composer.j(PaletteLocals.palette)).isLight() ? ColorMath.luminance(color) > 0.5 : ColorMath.luminance(color) < 0.5) ? 1.0F : 0.87F),
                            this.content, composer, 8);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                cv3 composer = (cv3) first;
                int changed = (Integer) second;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Kind 5 only gates the content call on the S check.
                    this.content.invoke(composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                cv3 composer = (cv3) first;
                // Kind 6 skips the S check and always renders.
                ContentHost.render(this.content, composer, mng.e(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Saves the list, rejecting items the registry can't store.
                SaveScope scope = (SaveScope) first;
                // The content computes the list from the scope and the second argument.
                List list = (List) this.content.invoke(scope, second);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    // Null items are never checked.
                    if (item != null) {
                        SaveRegistry registry = scope.registry;
                        // With no registry, nothing is rejected.
                        if (registry != null && !registry.canBeSaved(item)) {
                            // For [a, null, b] where b can't be saved, the message names index 2.
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list yields null; a non-empty one is copied into a new ArrayList.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            default: {
                // Unknown kinds forward both arguments unchanged and discard the result.
                this.content.invoke(first, second);
                return Unit.INSTANCE;
            }
        }
    }
}
