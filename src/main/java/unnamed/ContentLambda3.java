/*
 * Emits one cell of a composable layout: a weighted, horizontally centered node that holds an icon
 * followed by a text label. invoke receives the scope, the composer and change flags, and emits
 * nothing when the composer allows skipping. The icon tint and the label color both follow the
 * highlighted flag. The group and node open and close calls must stay balanced in the order shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 implements Function3 {
    public final ULongQuad style;
    public final boolean highlighted;
    public final boolean expanded;
    public final int count;
    public final String label;

    public ContentLambda3(ULongQuad style, boolean highlighted, boolean expanded, int count, String label) {
        this.style = style;
        this.highlighted = highlighted;
        this.expanded = expanded;
        this.count = count;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FilterTransform scope = (FilterTransform) obj;
        Composer composer2 = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        scope.getClass();
        // Bit 0 of i, and whether bits 0 and 4 are other than just bit 4, tell the composer if
        // work is needed; for example i = 16 gives (16 & 17) == 16, which passes false. When S
        // returns false, V skips the whole group.
        if (!composer2.S(i & 1, (i & 17) != 16)) {
            composer2.V();
        } else {
            ULongQuad style = this.style;
            style.getClass();
            composer2.b0(-2133647540);
            boolean z = this.highlighted;
            // Highlighted cells use the style's second color and others use its fourth. The b0 and
            // p(false) pair around this step keeps the state call in its own group.
            ColorValue color = new ColorValue(z ? style.second : style.fourth);
            UpdatedState _color = androidx.compose.runtime.e.f(color, composer2);
            composer2.p(false);
            ContextElement fillModifier = SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0f);
            HorizontalBias alignment4 = CompatHost.horizontalCenter;
            ColumnMeasurePolicy measurePolicy = RememberHelpers.rememberPair(
                    ArrangementDefaults.top, alignment4, composer2, 48);
            int compositeKeyHash = Long.hashCode(composer2.T);
            PersistentHashMap localMap = composer2.l();
            ContextElement modifier = ModifierChain.materialize(composer2, fillModifier);
            ComposeNodeFactory2.Companion.getClass();
            NodeFactory currentNode = ComposableSlots.constructor;
            composer2.f0();
            // S is the composer's inserting flag here: on first composition a new node is created
            // through the factory, and otherwise the existing node is reused.
            if (composer2.S) {
                composer2.k(currentNode);
            } else {
                composer2.o0();
            }
            ColorUtilsKt.setIfChanged(composer2, measurePolicy, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer2, localMap, ComposableSlots.setCompositionLocalMap);
            ColorUtilsKt.setIfEnabled(composer2, compositeKeyHash, ComposableSlots.setCompositeKeyHash);
            ColorUtilsKt.postUpdate(composer2, ComposableSlots.initializer);
            ColorUtilsKt.setIfChanged(composer2, modifier, ComposableSlots.setModifier);
            boolean changed = composer2.g(z);
            Object remembered = composer2.P();
            // The derived text color is rebuilt only when the highlighted flag has changed or the
            // slot still holds the empty marker, so recompositions with the same flag reuse the
            // stored value.
            if (changed || remembered == BufferPools.bytePool) {
                remembered = StateFactory.derivedOf(new BooleanToDurationSupplier(z));
                composer2.l0(remembered);
            }
            ValueProvider3 _textColor = (ValueProvider3) remembered;
            boolean _expanded = this.expanded;
            int _drawableId = this.count;
            // Each branch opens its own keyed group, so switching between expanded and collapsed
            // keeps their slots apart.
            if (_expanded) {
                composer2.b0(966539549);
                AnimatedIcon.render(null, ComposeHelpersKt2.composableLambda(1515562334, new TintedIconContent(_drawableId, _color), composer2), composer2, 390);
                composer2.p(false);
            } else {
                composer2.b0(967174398);
                ContextElement sizeModifier = SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 20.0f);
                LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(_drawableId, 0, composer2), null, sizeModifier, ((ColorValue) _color.getValue()).value, composer2, 440, 0);
                composer2.p(false);
            }
            long containerWidth = ViewTransition.packInt(11);
            String _text = this.label;
            long _style = ((ColorValue) _textColor.getValue()).value;
            TextKt.b(_text, null, _style, containerWidth, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
            // p(true) ends the node group started at f0, once the icon and label have been
            // emitted.
            composer2.p(true);
        }
        return Unit.INSTANCE;
    }
}
