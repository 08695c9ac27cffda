/*
 * Renders a composable body that lays out a horizontal row holding a weighted file-status item and
 * a full-width column with an action button and a caller-supplied footer. The spacing provider,
 * composer and change flags arrive through invoke; when the composer reports that nothing needs
 * running, the whole group is skipped. Each layout node is opened with startReusableNode, filled
 * through the setter helpers and closed with end(true), so the two opens must stay matched by the
 * two closes at the end. The button is enabled only while enabled is true and generateStatus is
 * NONE, and its click wrapper is remembered across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ActionButtonContent implements Function3 {

    public final AudioUploadViewState viewState;

    public final GenerateStatus generateStatus;

    public final float progress;

    public final Function0 onStatusAction;

    public final boolean enabled;

    public final Function0 onClick;

    public final ComposableLambda2 footer;

    public ActionButtonContent(AudioUploadViewState viewState, GenerateStatus generateStatus, float progress, Function0 onStatusAction, boolean enabled, Function0 onClick, ComposableLambda2 footer) {
        this.viewState = viewState;
        this.generateStatus = generateStatus;
        this.progress = progress;
        this.onStatusAction = onStatusAction;
        this.enabled = enabled;
        this.onClick = onClick;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SpacingProvider spacingProvider = (SpacingProvider) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // getClass throws NullPointerException for a null provider before anything is emitted.
        spacingProvider.getClass();
        // The second argument is false only when bit 4 (16) is set and bit 0 is clear: flags 16
        // give false, while 17 or 0 give true.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            // Row modifier: the fill-width element with insets, a symmetric 16 padding, and a
            // further 16 passed as the fourth padding value.
            Modifier rowModifier = PaddingHelpers.padding(PaddingHelpers.symmetricPadding(16.0f, 0.0f, 2, InsetModifiers.insetsPadding(SizeModifiers.fillWidthElement)), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            HorizontalBias centerVertically = CompatHost.centerVertically;
            ColumnMeasurePolicy rowPolicy = RememberHelpers.measurePolicy(ArrangementDefaults.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault nodeConstructor = ComposeNodeSetters.constructor;
            // While inserting, which happens on first composition, a new node is created from the
            // constructor; on recomposition the existing node is reused instead.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // Measure policy, composition locals, key hash, node update and modifier are applied
            // in this order; the column repeats the same sequence below.
            ColorUtilsKt.setIfChanged(composer, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposeNodeSetters.setCompositionLocalMap;
            ColorUtilsKt.setIfChanged(composer, rowLocals, setLocals);
            Integer keyHash = rowKeyHash;
            ComposeNodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ColorUtilsKt.setIfEnabled(composer, keyHash, setKeyHash);
            ComposeNodeUpdater nodeUpdate = ComposeNodeSetters.nodeUpdate;
            ColorUtilsKt.postUpdate(composer, nodeUpdate);
            ComposeNodeSetter setModifier = ComposeNodeSetters.setModifier;
            ColorUtilsKt.setIfChanged(composer, rowMaterialized, setModifier);
            // Weight 1.0 is coerced to at most Float.MAX_VALUE and so stays 1.0, which lets the
            // status item take the row width the column does not use.
            FloatFlagElement weight = new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            AudioUploadViewState viewState = this.viewState;
            GenerateStatus generateStatus = this.generateStatus;
            ComposeFileStatus.FileStatusItem(weight, viewState, generateStatus, this.progress, this.onStatusAction, composer, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // Children of the column are spaced 12 apart.
            ColumnMeasurePolicy columnPolicy = RememberHelpers.measurePolicy(new SpacedAligned(12.0f, true, new AlignmentCallback((byte) 25)), centerVertically, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, columnPolicy, setMeasurePolicy);
            ColorUtilsKt.setIfChanged(composer, columnLocals, setLocals);
            // Applies the key hash and the node update in one call, matching the separate
            // setIfEnabled and postUpdate steps used for the row.
            ConversionUtils.applyAll(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
            ColorUtilsKt.setIfChanged(composer, columnMaterialized, setModifier);
            Modifier buttonModifier = SizeModifiers.wrapContent(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 3);
            // For example, enabled true with any status other than NONE still yields a disabled
            // button.
            boolean buttonEnabled = this.enabled && generateStatus == GenerateStatus.NONE;
            ActionState shape = BorderDefaults.defaultShape;
            PaddingValues defaultPadding = ButtonStyleDefaults.contentPadding;
            long containerColor = ((ColorPalette2) composer.consume(ColorDefaults.localColors)).primaryColor();
            long contentColor = ColorValue.defaultContentColor;
            // The container uses the theme's primary color, and the disabled-container token when
            // disabled; the default content color serves both states.
            ULongQuad colors = ButtonStyleDefaults.colors(containerColor, contentColor, ColorTokens.disabledContainer, contentColor, composer, 3120, 0);
            PaddingValues padding = new PaddingValues(16.0f, 12.0f, 16.0f, 12.0f);
            Function0 onClick = this.onClick;
            // The click wrapper is only recreated when onClick changes.
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // On first composition the slot holds the empty sentinel, so a wrapper is built even
            // when changed is false.
            if (changed || remembered == RememberSentinel.EMPTY) {
                remembered = new TaggedAction(onClick, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            ActionButtons.button((Function0) remembered, buttonModifier, buttonEnabled, null, shape, null, colors, padding, ActionButtonLabel.content, composer, 905969712, 88);
            Integer zero = 0;
            // The footer is emitted inside the column after the button, with change flags 0.
            this.footer.invoke(composer, zero);
            // The first end closes the column and the second closes the row, reversing the order
            // they were opened in.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
