/*
 * Composable content for a script match result, run as a Function3 of padding, composer and flags.
 * Inside a column it shows a title, a rating phrase and a 160 by 160 circle holding the score and
 * its unit. The rating text and the circle color are both chosen from the score. Below come a
 * suggestion title and a lazy list of the suggestions. With showSkipOption it then adds two
 * buttons and a skip checkbox. Without it, only a do-not-skip checkbox is added.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ScriptMatchResultContent implements Function3 {
    public final ContextElement modifier;
    public final Function1 onDoNotSkipCheckedChange;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 onSkipCheckedChange;
    /**
     * Scores under 60, negatives included, fall into the lowest bucket; 100 and above fall into
     * the highest.
     */
    public final int score;
    /**
     * Controls a 50 gap above the title and the button row with the skip checkbox; when false,
     * only the centered do-not-skip row follows the list.
     */
    public final boolean showSkipOption;
    public final List suggestions;

    public ScriptMatchResultContent(ContextElement modifier, boolean showSkipOption, int score, List suggestions, Function0 onPrimaryClick, Function0 onSecondaryClick, Function1 onSkipCheckedChange, Function1 onDoNotSkipCheckedChange) {
        this.modifier = modifier;
        this.showSkipOption = showSkipOption;
        this.score = score;
        this.suggestions = suggestions;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onSkipCheckedChange = onSkipCheckedChange;
        this.onDoNotSkipCheckedChange = onDoNotSkipCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Wrong argument types throw ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed.
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        X2BuiltinInformation topAlign = CompatHost.topAlign;
        // A null padding throws NullPointerException here, before anything is emitted.
        padding.getClass();
        // Runs only when bits 2 and 4 are both clear. For example, flags 0 becomes 4 or 2,
        // depending on composer.f(padding).
        if ((flags & 6) == 0) {
            flags |= composer.f(padding) ? 4 : 2;
        }
        // The second argument is false only when flags & 0x13 equals 18. For example, flags 18
        // gives false, while flags 2 gives 2 and so true.
        if (composer.S(flags & 1, (flags & 0x13) != 18)) {
            long background = AppColors.background;
            FillShape fillShape = StreamHelper.instance;
            // The background, with StreamHelper.instance as its shape, is applied to this.modifier
            // first; padding and then FontItemComposables.applyInsets wrap it.
            ContextElement contentModifier = FontItemComposables.applyInsets(PaddingModifiers.withPadding(ComposeUtils.withSolidBackground(this.modifier, background, fillShape), padding));
            HorizontalAlign centerHorizontal = CompatHost.centerHorizontal;
            // The outer column uses top arrangement and horizontal centering.
            Icon3_ColumnMeasurePolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.top, centerHorizontal, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            LocalValuesMap localMap = composer.l();
            ContextElement columnModifier = ModifierChain.materialize(composer, contentModifier);
            Composers.companion.getClass();
            Icon1 constructor = ComposableSlots.constructor;
            composer.f0();
            // composer.S picks between composer.k(constructor) and composer.o0(); each row below
            // repeats this same branch.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            Icon2 setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            // The column's measure policy, local map, key hash and modifier are handed to
            // ColorUtilsKt together with the matching ComposableSlots entries. Each row below
            // repeats this sequence in the same order.
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            Icon2 setLocalMap = ComposableSlots.setLocalMap;
            ColorUtilsKt.setIfChanged(composer, localMap, setLocalMap);
            Integer key = keyHash;
            Icon2 setKeyHash = ComposableSlots.setKeyHash;
            ColorUtilsKt.setKey(composer, key, setKeyHash);
            Icon3 updateNode = ComposableSlots.updateNode;
            ColorUtilsKt.applyUpdate(composer, updateNode);
            Icon2 setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.setIfChanged(composer, columnModifier, setModifier);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            boolean showSkipOption = this.showSkipOption;
            // Both branches call composer.b0 with different constants; only the skip branch emits
            // the 50 gap.
            if (showSkipOption) {
                composer.b0(-1626808362);
                AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 50.0F));
            } else {
                composer.b0(-1638048590);
            }
            composer.p(false);
            String title = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.script_match_result_title, composer);
            long textPrimary = AppColors.textPrimary;
            ThemeHolder themeHolder = AppTheme.holder;
            TextComposables.text(title, null, textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).titleStyle, composer, 0, 0, 65530);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 40.0F));
            int score = this.score;
            // Thresholds: below 60 poor, 60–79 average, 80–89 good, 90–99 excellent, 100 or more
            // amazing. For example, 85 picks the good string.
            String rating = NatureIconHelper.getStringResource(score < 60 ? com.rennovel.vlogger.R.string.script_match_result_poor
                    : score < 80 ? com.rennovel.vlogger.R.string.script_match_result_average
                    : score < 90 ? com.rennovel.vlogger.R.string.script_match_result_good
                    : score < 100 ? com.rennovel.vlogger.R.string.script_match_result_excellent
                    : com.rennovel.vlogger.R.string.script_match_result_amazing, composer);
            TextAppearance bodyStyle = AppTheme.typography(composer).bodyStyle;
            long accentText = ColorValue.textOnAccent;
            TextComposables.text(rating, null, accentText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 40.0F));
            // Uses the same cutoffs as the rating. Only the 80–89 branch reads a color through
            // composer.j from ColorDefaults.localPalette, and there composer.p(false) runs after
            // that read.
            long scoreColor;
            if (score < 60) {
                composer.b0(1194483639);
                composer.p(false);
                scoreColor = AppColors.scorePoor;
            } else if (score < 80) {
                composer.b0(1194485245);
                composer.p(false);
                scoreColor = AppColors.scoreAverage;
            } else if (score < 90) {
                composer.b0(1194487703);
                scoreColor = ((ColorPalette2) composer.j(ColorDefaults.localPalette)).primary();
                composer.p(false);
            } else if (score < 100) {
                composer.b0(1194489338);
                composer.p(false);
                scoreColor = AppColors.scoreExcellent;
            } else {
                composer.b0(1194490849);
                composer.p(false);
                scoreColor = AppColors.scoreAmazing;
            }
            // The circle is a 160 by 160 size around a circle-shaped background in the chosen
            // score color.
            ContextElement circleModifier = SizeModifiers.size(ComposeUtils.withSolidBackground(empty, scoreColor, BorderDefaults.circleShape), 160.0F, 160.0F);
            X2BuiltinInformation centerVertical = CompatHost.centerVertical;
            Icon_Fetch101Action centerArrangement = ArrangementDefaults.center;
            // The circle row centers its content both ways.
            RowPolicy circlePolicy = ThemeDefaults3.rowPolicy(centerArrangement, centerVertical, composer, 54);
            int circleKeyHash = Long.hashCode(composer.T);
            LocalValuesMap circleLocalMap = composer.l();
            ContextElement circleNodeModifier = ModifierChain.materialize(composer, circleModifier);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, circlePolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, circleLocalMap, setLocalMap);
            // NodeUpdates.updateKeyHash takes the place of the separate setKey and applyUpdate
            // calls used for the column.
            NodeUpdates.updateKeyHash(circleKeyHash, composer, setKeyHash, composer, updateNode);
            ColorUtilsKt.setIfChanged(composer, circleNodeModifier, setModifier);
            LeadingArrangement startArrangement = ArrangementDefaults.start;
            // An inner row inside the circle, start-arranged and vertically centered, holds the
            // score number, an 8 gap and the unit text.
            RowPolicy scorePolicy = ThemeDefaults3.rowPolicy(startArrangement, centerVertical, composer, 48);
            int scoreKeyHash = Long.hashCode(composer.T);
            LocalValuesMap scoreLocalMap = composer.l();
            ContextElement scoreNodeModifier = ModifierChain.materialize(composer, empty);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, scorePolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, scoreLocalMap, setLocalMap);
            NodeUpdates.updateKeyHash(scoreKeyHash, composer, setKeyHash, composer, updateNode);
            ColorUtilsKt.setIfChanged(composer, scoreNodeModifier, setModifier);
            // The score is printed as its plain decimal value; for example, 87 shows "87" followed
            // by the unit string.
            TextComposables.text(String.valueOf(score), null, accentText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).scoreStyle,
                    composer, 384, 0, 65530);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 8.0F));
            TextComposables.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.script_match_result_score_unit, composer), null, accentText, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).bodyStyle, composer, 384, 0, 65530);
            composer.p(true);
            composer.p(true);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 60.0F));
            // These cutoffs differ from the rating: below 60 poor, 60–79 average, 80–94 good, 95
            // and above excellent. So 92 shows an excellent rating with a good suggestion title,
            // and 100 shows amazing with an excellent title.
            TextComposables.text(NatureIconHelper.getStringResource(score < 60 ? com.rennovel.vlogger.R.string.script_match_result_suggestion_title_poor
                    : score < 80 ? com.rennovel.vlogger.R.string.script_match_result_suggestion_title_average
                    : score < 95 ? com.rennovel.vlogger.R.string.script_match_result_suggestion_title_good
                    : com.rennovel.vlogger.R.string.script_match_result_suggestion_title_excellent, composer), null, textPrimary, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).titleStyle, composer, 0, 0, 65530);
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 16.0F));
            // Symmetric padding of 32 and 0 is followed by a FloatFlagElement. coerceAtMost(1.0F,
            // Float.MAX_VALUE) yields 1.0F, so the element gets 1.0 and true.
            ContextElement listModifier = PaddingModifiers.padSymmetricDefaults(32.0F, 0.0F, 2, empty).plus(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            List list = this.suggestions;
            boolean listChanged = composer.h(list);
            Object itemContent = composer.P();
            EmptyMarker emptyMarker = ComposerSentinels.EMPTY;
            // A new ItemIdMatcher over the suggestions goes to composer.l0 only when
            // composer.h(list) is true or the stored object is the EMPTY sentinel. Otherwise the
            // object returned by composer.P() is reused.
            if (listChanged || itemContent == emptyMarker) {
                itemContent = new ItemIdMatcher(list, (byte) 1);
                composer.l0(itemContent);
            }
            // The item content drawn from suggestions goes to RemovalTypeMapper.lazyColumn along
            // with listModifier.
            RemovalTypeMapper.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) itemContent, composer, 0, 510);
            if (showSkipOption) {
                composer.b0(-1623441607);
                AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 8.0F));
                // The button row uses the same 32 and 0 padding as the list and is start-arranged
                // with top alignment.
                ContextElement buttonsModifier = PaddingModifiers.padSymmetricDefaults(32.0F, 0.0F, 2, empty);
                RowPolicy buttonsPolicy = ThemeDefaults3.rowPolicy(startArrangement, topAlign, composer, 0);
                int buttonsKeyHash = Long.hashCode(composer.T);
                LocalValuesMap buttonsLocalMap = composer.l();
                ContextElement buttonsNodeModifier = ModifierChain.materialize(composer, buttonsModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                ColorUtilsKt.setIfChanged(composer, buttonsPolicy, setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, buttonsLocalMap, setLocalMap);
                NodeUpdates.updateKeyHash(buttonsKeyHash, composer, setKeyHash, composer, updateNode);
                ColorUtilsKt.setIfChanged(composer, buttonsNodeModifier, setModifier);
                // The primary button is outlined, 108 wide and 48 tall, with a 1.0 border in
                // textPrimary. Its colors are built from buttonBackground and textPrimary.
                ButtonShape primaryShape = BorderDefaults.buttonShape();
                StrokeSpec border = ProgressLine.border(textPrimary, 1.0F);
                PaddingSpec contentPadding = ButtonStyles.contentPadding;
                ULongQuad outlinedColors = ButtonStyles.outlinedColors(ColorValue.buttonBackground, textPrimary, composer, 4);
                ContextElement primaryModifier = SizeModifiers.height(SizeModifiers.width(empty, 108.0F), 48.0F);
                Function0 onPrimaryClick = this.onPrimaryClick;
                boolean primaryChanged = composer.f(onPrimaryClick);
                Object primaryAction = composer.P();
                if (primaryChanged || primaryAction == emptyMarker) {
                    // onPrimaryClick is rewrapped in a ClickAction only when composer.f reports it
                    // changed or the stored object is the EMPTY sentinel; the secondary action
                    // below follows the same rule.
                    primaryAction = new ClickAction(onPrimaryClick, (byte) 20);
                    composer.l0(primaryAction);
                }
                ButtonComposables.outlinedButton((Function0) primaryAction, primaryModifier, false, null, primaryShape, border, outlinedColors, null, UserVipResolver.primaryContent, composer, 805306416, 284);
                AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 16.0F));
                ButtonShape secondaryShape = BorderDefaults.buttonShape();
                // always false; kept from the weight modifier's argument check
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                // The secondary button gets height 48 over a FloatFlagElement of 1.0 and true,
                // instead of the primary's fixed width.
                ContextElement secondaryModifier = SizeModifiers.height(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 48.0F);
                Function0 onSecondaryClick = this.onSecondaryClick;
                boolean secondaryChanged = composer.f(onSecondaryClick);
                Object secondaryAction = composer.P();
                if (secondaryChanged || secondaryAction == emptyMarker) {
                    secondaryAction = new ClickAction(onSecondaryClick, (byte) 21);
                    composer.l0(secondaryAction);
                }
                ButtonComposables.textButton((Function0) secondaryAction, secondaryModifier, false, null, secondaryShape, null, null, null, UserVipResolver.secondaryContent, composer, 805306368, 476);
                composer.p(true);
                // The skip checkbox row sits below the buttons with the same 32 and 0 padding,
                // start-arranged and vertically centered.
                ContextElement checkboxModifier = PaddingModifiers.padSymmetricDefaults(32.0F, 0.0F, 2, empty);
                RowPolicy checkboxPolicy = ThemeDefaults3.rowPolicy(startArrangement, centerVertical, composer, 48);
                int checkboxKeyHash = Long.hashCode(composer.T);
                LocalValuesMap checkboxLocalMap = composer.l();
                ContextElement checkboxNodeModifier = ModifierChain.materialize(composer, checkboxModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                ColorUtilsKt.setIfChanged(composer, checkboxPolicy, setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, checkboxLocalMap, setLocalMap);
                NodeUpdates.updateKeyHash(checkboxKeyHash, composer, setKeyHash, composer, updateNode);
                ColorUtilsKt.setIfChanged(composer, checkboxNodeModifier, setModifier);
                if (!(1.0F > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero");
                }
                // A ContentBox carrying a FloatFlagElement of 1.0 comes before the label in this
                // row.
                AiAvatarVideoGenerateContentKt.ContentBox(composer, new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
                // The skip label's check changes go to onSkipCheckedChange.
                SubtitleComposables.Label(null, NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.script_match_result_skip_checkbox, composer), this.onSkipCheckedChange, composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(-1621243366);
                // Without the skip option the checkbox row fills the width (fraction 1.0) before
                // padding and centers its content.
                ContextElement checkboxModifier = PaddingModifiers.padSymmetricDefaults(32.0F, 0.0F, 2, SizeModifiers.fillWidth(empty, 1.0F));
                RowPolicy checkboxPolicy = ThemeDefaults3.rowPolicy(centerArrangement, topAlign, composer, 6);
                int checkboxKeyHash = Long.hashCode(composer.T);
                LocalValuesMap checkboxLocalMap = composer.l();
                ContextElement checkboxNodeModifier = ModifierChain.materialize(composer, checkboxModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.o0();
                }
                ColorUtilsKt.setIfChanged(composer, checkboxPolicy, setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer, checkboxLocalMap, setLocalMap);
                NodeUpdates.updateKeyHash(checkboxKeyHash, composer, setKeyHash, composer, updateNode);
                ColorUtilsKt.setIfChanged(composer, checkboxNodeModifier, setModifier);
                // Check changes here go to onDoNotSkipCheckedChange; onSkipCheckedChange and both
                // click callbacks are not used in this branch.
                SubtitleComposables.Label(null, NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.script_match_result_do_not_skip_checkbox, composer), this.onDoNotSkipCheckedChange,
                        composer, 0);
                composer.p(true);
                composer.p(false);
            }
            // Both branches end with the same 8 gap at the bottom of the column.
            AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.spacing(empty, 8.0F));
            composer.p(true);
        } else {
            composer.V();
        }
        // Unit is returned whether or not content was emitted.
        return Unit.INSTANCE;
    }
}
