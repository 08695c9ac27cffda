/*
 * Composable content called with scope, composer and change flags that renders text in one of
 * three styles chosen by style. Style 0 shows an 18-size loading indicator when selected and
 * otherwise emphasized 16-size primary text; style 1 shows padded 16-size text; any other style,
 * the default of the two-argument constructor, uses the current theme's text style. In styles
 * other than 0, selected switches the color between primary and secondary.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StyledTextContent implements Function3 {
    /**
     * Any value other than 0 and 1 takes the themed branch.
     */
    public final byte style;
    public final boolean selected;

    public final String text;

    public StyledTextContent(final byte style, final String text, final boolean selected) {
        this.style = style;
        this.selected = selected;
        this.text = text;
    }

    public StyledTextContent(final String text, final boolean selected) {
        this.style = (byte) 2;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (style) {
            case 0: {
                cv3 cv = (cv3) composer;
                int flags = (Integer) changed;
                // changed must be an Integer; shouldCompose gets its lowest bit and whether bits
                // 0x11 differ from 16, so 16 gives false and 17 gives true, and when it returns
                // false the branch only skips.
                if (cv.shouldCompose(1 & flags, (flags & 0x11) != 16)) {
                    if (selected) {
                        // Each alternative is bracketed by its own startGroup and endGroup, so
                        // switching selected swaps one subtree for the other.
                        cv.startGroup(-1117762172);
                        LoadingIndicator.render(SizeModifiers.size(modifier, 18.0F), ColorValue.PRIMARY, 2.0F, 0L, 0, cv, 438, 24);
                        cv.endGroup(false);
                    } else {
                        cv.startGroup(-1117548272);
                        FontFace fontFace = Fonts.primary();
                        TextWeight weight = TextWeight.EMPHASIZED;
                        long fontSize = TextSizes.of(16);
                        long lineHeight = TextSizes.of(24);
                        TextStyleSpec textStyle = new TextStyleSpec(0L, fontSize, weight, null, fontFace, 0L, null, null, 0, lineHeight, null, null, 16646105);
                        long color = ColorValue.PRIMARY;
                        TextLabel.render(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, cv,
                                384, 0, 65530);
                        cv.endGroup(false);
                    }
                } else {
                    cv.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                cv3 cv = (cv3) composer;
                int flags = (Integer) changed;
                if (cv.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                    PaddedModifier padded = Paddings.pad(0.0F, 8.0F, 1, modifier);
                    long fontSize = TextSizes.of(16);
                    long color = selected ? ColorValue.PRIMARY : ColorPalette.SECONDARY;
                    TextLabel.render(text, padded, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cv, 3120,
                            0, 131056);
                } else {
                    cv.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            default: {
                cv3 cv = (cv3) composer;
                int flags = (Integer) changed;
                if (cv.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                    long color = selected ? ColorValue.PRIMARY : ColorPalette.SECONDARY;
                    ThemeValues theme = Themes.DEFAULT;
                    TextStyleSpec textStyle = TextStyles.from(Themes.current(cv));
                    TextLabel.render(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, cv, 0, 0,
                            65530);
                } else {
                    cv.skipRemaining();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
