/*
 * Composable body that assembles a text field's modifier chain and passes it, with inner content,
 * to AiCoverHelper.ShowAiCoverPreview. The constructor only captures inputs. invoke derives a
 * height and line-limit modifier and picks a vertical or horizontal scroll layout from the
 * scroller's ModelMode. It works out which selection edge moved by comparing against
 * textLayout.previousSelection. That field is read and then overwritten on every invoke, so
 * successive calls share state through the scroller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageContentLambda implements Function2 {
    public final ClipMetadata host;
    public final TextStyle textStyle;
    public final byte alignment;
    public final int maxLines;
    public final TextFieldScrollerPosition textLayout;
    public final TextFieldValue selection;
    public final SurfaceFactory style;
    public final ContextElement before;
    public final ContextElement center;
    public final ContextElement after;
    public final ContextElement end;
    public final DispatcherHolder padding;
    public final Navigator overflow;
    public final boolean softWrap;
    public final boolean enabled;
    public final Function1 onTextChanged;
    public final OffsetMapping interaction;
    public final DensityScale colors;

    public PageContentLambda(ClipMetadata host, TextStyle textStyle, int alignment, int maxLines, TextFieldScrollerPosition textLayout, TextFieldValue selection, SurfaceFactory style, ContextElement before, ContextElement center, ContextElement after, ContextElement end, DispatcherHolder padding, Navigator overflow, boolean softWrap, boolean enabled, Function1 onTextChanged, OffsetMapping interaction, DensityScale colors) {
        this.host = host;
        this.textStyle = textStyle;
        // Stored as a byte, so only -128 to 127 survive unchanged; 200 would become -56.
        this.alignment = (byte) alignment;
        this.maxLines = maxLines;
        this.textLayout = textLayout;
        this.selection = selection;
        this.style = style;
        this.before = before;
        this.center = center;
        this.after = after;
        this.end = end;
        this.padding = padding;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.enabled = enabled;
        this.onTextChanged = onTextChanged;
        this.interaction = interaction;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Passes bit 0 of changed and whether bits 0–1 differ from 2. When composer.S returns
        // false, the whole body is skipped and only composer.V is called.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ClipMetadata host = this.host;
            // The height constraint uses the Dp held in host.state. It is then composed with a
            // LineLimitsFactory carrying alignment, maxLines and textStyle.
            ContextElement sized = SizeModifiers.heightIn(((Dp) ((SnapshotMutableState) host.state).getValue()).value, 0.0f, 2, EmptyModifier.INSTANCE);
            ActionLambda7 defaults = FlowDefaults.DEFAULT;
            int maxLines;
            TextStyle textStyle;
            ContextElement styled = ModifierChain.composed(sized, defaults, new LineLimitsFactory(this.alignment, maxLines = this.maxLines, textStyle = this.textStyle));
            boolean hostChanged = composer.h(host);
            Object cached = composer.P();
            // A new TaskLambda for host is built and passed to composer.l0 only when
            // composer.h(host) is true or composer.P returned BufferPools.bytePool. Otherwise the
            // object from composer.P is reused.
            if (hostChanged || cached == BufferPools.bytePool) {
                cached = new TaskLambda((byte) 4, host);
                composer.l0(cached);
            }
            Function0 function = (Function0) cached;
            TextFieldScrollerPosition textLayout = this.textLayout;
            ModelMode mode = (ModelMode) ((SnapshotMutableState) textLayout.f).getValue();
            TextFieldValue selection = this.selection;
            long selectionValue = selection.selection;
            int unset = TextRange.c;
            // Follow the selection edge that moved; if neither moved, follow the smaller offset.
            int start = (int) (selectionValue >> 32);
            long lastSelection = textLayout.previousSelection;
            // Example: the previous halves were (3,3) and the new ones are (3,7). The upper half
            // is unchanged and the lower half differs, so start is 7. Going from (4,9) to (4,9),
            // neither half changed, so start is TextRange.getMin, which gives 4.
            if (start == (int) (lastSelection >> 32)) {
                start = (int) (selectionValue & 4294967295L);
                if (start == (int) (lastSelection & 4294967295L)) {
                    start = TextRange.getMin(selectionValue);
                }
            }
            // This must run after the comparison above, because the next invoke compares against
            // this selection.
            textLayout.previousSelection = selection.selection;
            AnnotatedString text = selection.annotatedString;
            TransformedText transformed = TransformationValidator.filterWithValidation(style, text);
            int ordinal = mode.ordinal();
            ContextElement layoutModifier;
            // Ordinal 0 picks VerticalScrollLayoutModifier and 1 picks
            // HorizontalScrollLayoutModifier. Any other ordinal calls Logger3.noWhenBranchMatched
            // and returns null instead of Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Logger3.noWhenBranchMatched();
                    return null;
                }
                layoutModifier = new HorizontalScrollLayoutModifier(textLayout, start, transformed, function);
            } else {
                layoutModifier = new VerticalScrollLayoutModifier(textLayout, start, transformed, function);
            }
            // Modifiers apply in the order of the plus calls: the color-filter-cleared styled
            // chain, the scroll layout, before, center, a textStyle layer, after, end, then
            // padding. Reordering them changes the result. The content comes from
            // rememberDelayedState wrapping a PageContentInnerLambda that receives the remaining
            // inputs, including maxLines.
            AiCoverHelper.ShowAiCoverPreview(PaddingModifiers.padding(ModifierChain.composed(ClippNavUtils.clearColorFilter(styled).plus(layoutModifier).plus(this.before).plus(this.center), defaults, new ComposeActionLambda2((byte) 1, textStyle)).plus(this.after).plus(this.end), this.padding), ComposeHelpersKt2.rememberDelayedState(1412697320, new PageContentInnerLambda(this.overflow, host, this.softWrap, this.enabled, this.onTextChanged, selection, this.interaction, this.colors, maxLines), composer), composer, 48);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
