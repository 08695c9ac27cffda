/*
 * Supplies two composable bodies behind one Function3, picked by a byte fixed at construction;
 * each takes a scope, a Composer and a changed-flags Integer. Selector 0 emits a centered,
 * full-size column that holds an image from drawable id firstValue above a 16 sp caption from
 * string id secondValue. Any other selector formats a string resource with both integers and shows
 * it as an AnnotatedString, with the count phrase and the limit phrase recolored in the theme's
 * primary color. Both branches let the composer skip the body when the changed flags report no
 * change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

public final class GenerateLimitContent implements Function3 {
    public final byte switching_field;
    /**
     * Drawable resource id in selector 0. In the other branch it is the first format argument and
     * also the number searched for in the formatted text.
     */
    public final int firstValue;
    /**
     * String resource id in selector 0; in the other branch, the second format argument.
     */
    public final int secondValue;

    public GenerateLimitContent(byte b, int firstValue, int secondValue) {
        this.switching_field = b;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.switching_field;
        int second = this.secondValue;
        int first = this.firstValue;
        switch (b) {
            case 0:
                RowScope columnScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // getClass() throws a NullPointerException when the scope is null; the scope is
                // otherwise unused.
                columnScope.getClass();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. So
                // changed = 16 lets the composer skip, while 0, 1 or 17 run the body.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The composer creates a node while inserting and reuses one otherwise. The
                    // setters below must follow this step, and endNode must come after the image
                    // and the text so that both become children of the column.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ColorUtilsKt.setIfChanged(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ColorUtilsKt.setIfEnabled(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ColorUtilsKt.postUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ColorUtilsKt.setIfChanged(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    // contentDescription is null, so the image carries no accessibility label.
                    ImageKt.Image(PainterResources_androidKt.painterResource(first, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124);
                    ComposeJvm.TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(second, composer, 0), null, AppColors.textSecondary, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScopeInstance scope = (ColumnScopeInstance) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    // firstValue and secondValue are the format arguments, in that order. The
                    // count highlight below is found only if firstValue followed by the count
                    // suffix appears in the result.
                    String text = StringResources_androidKt.stringResource(com.rennovel.vlogger.R.string.selling_avatar_content_preview_generate_limit, new Object[]{Integer.valueOf(first), Integer.valueOf(second)}, composer2, 0);
                    // Each startReplaceGroup here is matched by one endReplaceGroup. Each if and
                    // else branch opens a group with its own key, so the group structure stays
                    // balanced whichever branch runs.
                    composer2.startReplaceGroup(117595600);
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    builder.append(text);
                    // Highlight the count ("N\u6b21") in the formatted text
                    String countText = first + "\u6b21";
                    // Example: with firstValue 3 the needle is "3" plus the count suffix
                    // character, two characters long. If it is found at index 10, the style covers
                    // indices 10 to 12, end exclusive.
                    int countStart = StringsKt.indexOf(text, countText, 0, false);
                    if (countStart != -1) {
                        composer2.startReplaceGroup(-145500041);
                        builder.addStyle(ComposeJvm.SpanStyle.newSpanStyle(ComposeJvm.Colors.getPrimary_0d7_KjU(composer2.consume(ColorsKt.getLocalColors())), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), countStart, countText.length() + countStart);
                    } else {
                        composer2.startReplaceGroup(-155471408);
                    }
                    composer2.endReplaceGroup();
                    // Highlight the span from "\u6bcf\u6708\u514d\u8d39\u6700\u591a" up to the following "\u6b21"
                    int prefixStart = StringsKt.indexOf(text, "\u6bcf\u6708\u514d\u8d39\u6700\u591a", countStart != -1 ? countText.length() + countStart : 0, false);
                    if (prefixStart != -1) {
                        composer2.startReplaceGroup(-144995578);
                        // prefixStart + 6 skips the six-character prefix literal. The span ends at
                        // suffixIndex + 1 so that it includes the suffix character; for example, a
                        // prefix at 20 and a suffix at 28 style 20 to 29.
                        int suffixIndex = StringsKt.indexOf(text, "\u6b21", prefixStart + 6, false);
                        if (suffixIndex != -1) {
                            composer2.startReplaceGroup(-144849103);
                            builder.addStyle(ComposeJvm.SpanStyle.newSpanStyle(ComposeJvm.Colors.getPrimary_0d7_KjU(composer2.consume(ColorsKt.getLocalColors())), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), prefixStart, suffixIndex + 1);
                        } else {
                            composer2.startReplaceGroup(-155471408);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-155471408);
                    }
                    composer2.endReplaceGroup();
                    AnnotatedString annotatedText = builder.toAnnotatedString();
                    composer2.endReplaceGroup();
                    TextStyle textStyle = AppTypography.styles.body;
                    // The whole text gets the body style in textSecondary; the primary-colored
                    // spans override that color only over their ranges.
                    ComposeJvm.TextKt.Text_IbK3jfQ(annotatedText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, ComposeJvm.TextAlign.box_impl(3), 0L, 0, false, 0, 0, null, null, textStyle, composer2, 0, 0, 130554);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
