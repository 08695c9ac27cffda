/*
 * Draws a tip card in Compose: one rounded, bordered, lightly tinted text box whose text depends
 * on the variant byte and on whether the observed list is empty. Variant 0 assembles a tip from
 * six string resources and colors the second and fifth parts; any other variant highlights a fixed
 * character range inside a single tips string. When the list is empty, both variants show the same
 * plain empty-state text. invoke must run inside composition, because each branch opens and closes
 * replace groups on the composer it receives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The first invoke argument, scope, is never read; the second must be the composer and the third
 * the boxed changed flags, or the casts fail.
 */
public final class ComposableTipsContent implements Function3 {
    /**
     * Selects the text layout: 0 gives the multi-part tip, and any other value gives the single
     * string with a highlighted range.
     */
    public final byte variant;
    /**
     * Its value is cast to a List, and only its emptiness is used here; the items themselves are
     * never shown.
     */
    public final ValueProvider3 itemsState;

    public ComposableTipsContent(ValueProvider3 itemsState, byte variant) {
        this.variant = variant;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        switch (this.variant) {
            case 0: {
                composerImpl2 composer = (composerImpl2) composerObject;
                int changed = (Integer) changedFlags;
                // Bit 0 of the flags and whether the 0x11 bits differ from 16 decide through
                // shouldExecute whether the body runs; when it returns false the group is skipped
                // to its end and nothing is emitted.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    AnnotatedString annotatedString;
                    if (!((List) this.itemsState.getValue()).isEmpty()) {
                        // Each branch opens a replace group with its own key and closes it before
                        // the text is drawn, so the composer can tell the filled and empty content
                        // shapes apart.
                        composer.startReplaceGroup(1192365297);
                        // The builder collects appended text, and pushStyle opens a style range at
                        // the current end that stays open until pop is given the returned index.
                        ComposeNodeLambda composeNodeLambda = new ComposeNodeLambda();
                        composeNodeLambda.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.ai_avatar_project_list_tip1, composer));
                        // An inner group wraps each colored span and is closed right after it; the
                        // second span uses a different group key.
                        composer.startReplaceGroup(454112047);
                        // The try/finally closes the colored range even if getString throws, so
                        // text appended afterwards never inherits the color.
                        int styleIndex = composeNodeLambda.pushStyle(new SpanStyle(ColorFactory.fromArgb(4294604660L), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65534));
                        try {
                            composeNodeLambda.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.ai_avatar_project_list_tip2, composer));
                        } finally {
                            composeNodeLambda.pop(styleIndex);
                        }
                        composer.endGroup(false);
                        composeNodeLambda.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.ai_avatar_project_list_tip3, composer));
                        // Splits the tip into two lines: the first three parts, then the last
                        // three.
                        composeNodeLambda.append("\n");
                        composeNodeLambda.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.ai_avatar_project_list_tip4, composer));
                        composer.startReplaceGroup(454138127);
                        int styleIndex2 = composeNodeLambda.pushStyle(new SpanStyle(ColorFactory.fromArgb(4294604660L), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65534));
                        try {
                            composeNodeLambda.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.ai_avatar_project_list_tip5, composer));
                        } finally {
                            composeNodeLambda.pop(styleIndex2);
                        }
                        composer.endGroup(false);
                        composeNodeLambda.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.ai_avatar_project_list_tip6, composer));
                        // Resulting text: tip1, colored tip2, tip3, line break, tip4, colored
                        // tip5, tip6.
                        annotatedString = composeNodeLambda.toAnnotatedString();
                        // Closes the outer group opened when the list was found non-empty.
                        composer.endGroup(false);
                    } else {
                        // The empty-list branch shows only the empty-state resource string, under
                        // its own group key.
                        composer.startReplaceGroup(1193979963);
                        // Plain text without any styled ranges
                        StringBuilder builder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList spans = new ArrayList<>();
                        new ArrayList<>();
                        builder.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.project_video_empty_tips, composer));
                        String text = builder.toString();
                        ArrayList ranges = new ArrayList<>(spans.size());
                        int size = spans.size();
                        for (int i = 0; i < size; i++) {
                            ranges.add(((CppProxyTypeAdapter) spans.get(i)).toImmutable(builder.length()));
                        }
                        annotatedString = new AnnotatedString(text, (List) ranges);
                        composer.endGroup(false);
                    }
                    // Modifier chain, innermost first: weight 1 within the row, horizontal
                    // padding, a background of the base color at 2% alpha with 8-radius rounded
                    // corners, a 1-wide border at 10% alpha in the same shape, then padEach with
                    // 15 and 8; the other variant passes 16 and 8 there.
                    ContextElement padded = PaddingKt.horizontalPadding(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F));
                    long baseColor = ColorValue.BASE;
                    ContextElement modifier = PaddingKt.padEach(Logger5.border(ComposeUtils.withSolidBackground(padded, ColorValue.withAlpha(baseColor, 0.02F), RoundedCornerShapeKt.roundedCornerShape(8.0F)), 1.0F, ColorValue.withAlpha(baseColor, 0.1F),
                            RoundedCornerShapeKt.roundedCornerShape(8.0F)), 15.0F, 8.0F);
                    // Text is drawn at 12 sp in the shared text color, and only the ranges pushed
                    // above change color; this variant passes text align value 5, while the other
                    // passes 3.
                    long fontSize = TextUnits.sp(12);
                    TextKt.text(annotatedString, modifier, Arrangement.TEXT_COLOR, fontSize, null, 0L, new TextAlignValue(5), 0L, 0, false, 0, 0, null, null, null, composer, 3072,
                            0, 261616);
                } else {
                    // Skipped groups emit nothing, and Unit is returned either way.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                composerImpl2 composer = (composerImpl2) composerObject;
                int changed = (Integer) changedFlags;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    AnnotatedString annotatedString;
                    // As in variant 0, only emptiness is checked, but this branch highlights part
                    // of a single string instead of joining several.
                    if (!((List) this.itemsState.getValue()).isEmpty()) {
                        composer.startReplaceGroup(-1516692440);
                        // The highlight offsets below index into this one resource string,
                        // whatever its translated length.
                        String tips = NatureIconHelper.getString(com.rennovel.vlogger.R.string.project_video_tips, composer);
                        ComposeNodeLambda composeNodeLambda = new ComposeNodeLambda();
                        // The offsets are fixed: characters 0 to 24 plain, 25 to 28 highlighted,
                        // 29 to the end plain. A shorter string has the offsets cut to its length,
                        // so that substring does not throw.
                        int highlightStart = Math.min(25, tips.length());
                        // Example: a 27-character string gives highlightStart 25 and highlightEnd
                        // 27, so two characters are highlighted and the tail is empty; a
                        // 20-character string gives 20 and 20, which leaves the highlight empty
                        // and the whole text plain.
                        int highlightEnd = Math.min(29, tips.length());
                        composeNodeLambda.append(tips.substring(0, highlightStart));
                        int styleIndex = composeNodeLambda.pushStyle(new SpanStyle(Arrangement.HIGHLIGHT_COLOR, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65534));
                        try {
                            composeNodeLambda.append(tips.substring(highlightStart, highlightEnd));
                        } finally {
                            composeNodeLambda.pop(styleIndex);
                        }
                        composeNodeLambda.append(tips.substring(highlightEnd, tips.length()));
                        // Head, highlighted middle and tail always join back into the whole
                        // string, because the two cut points never decrease and never pass its
                        // length.
                        annotatedString = composeNodeLambda.toAnnotatedString();
                        composer.endGroup(false);
                    } else {
                        // Same empty-state text as variant 0, under a different group key.
                        composer.startReplaceGroup(-1516284790);
                        // Plain text without any styled ranges
                        StringBuilder builder = new StringBuilder(16);
                        new ArrayList<>();
                        ArrayList spans = new ArrayList<>();
                        new ArrayList<>();
                        builder.append(NatureIconHelper.getString(com.rennovel.vlogger.R.string.project_video_empty_tips, composer));
                        String text = builder.toString();
                        ArrayList ranges = new ArrayList<>(spans.size());
                        int size = spans.size();
                        for (int i = 0; i < size; i++) {
                            ranges.add(((CppProxyTypeAdapter) spans.get(i)).toImmutable(builder.length()));
                        }
                        annotatedString = new AnnotatedString(text, (List) ranges);
                        composer.endGroup(false);
                    }
                    ContextElement padded = PaddingKt.horizontalPadding(16.0F, 0.0F, 2, SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F));
                    long baseColor = ColorValue.BASE;
                    // Same chain as variant 0, except that padEach gets 16 instead of 15.
                    ContextElement modifier = PaddingKt.padEach(Logger5.border(ComposeUtils.withSolidBackground(padded, ColorValue.withAlpha(baseColor, 0.02F), RoundedCornerShapeKt.roundedCornerShape(8.0F)), 1.0F, ColorValue.withAlpha(baseColor, 0.1F),
                            RoundedCornerShapeKt.roundedCornerShape(8.0F)), 16.0F, 8.0F);
                    long fontSize = TextUnits.sp(12);
                    // Text align value 3 here, compared with 5 in variant 0.
                    TextKt.text(annotatedString, modifier, Arrangement.TEXT_COLOR, fontSize, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, null, composer, 3072,
                            0, 261616);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
