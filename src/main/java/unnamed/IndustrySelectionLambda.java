/*
 * Holds one of two captured argument sets and draws the matching composable content when Compose
 * calls it with a composer and a flags value. The variant byte records which constructor ran.
 * Variant 0 forwards its arguments to ViewModelPanel.composeAnchorPanel. Variant 1 draws an
 * industry picker: a hint line, option chips laid out two per row in a column, a confirm button
 * and, only for SCRIPT_ENTRY, a tappable row showing the remaining free detection count with an
 * info icon. The same fields hold different types in each variant, so invoke casts them according
 * to variant.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class IndustrySelectionLambda implements Function2 {
    /**
     * 1 comes from the nine-argument constructor and 0 from the ten-argument one; invoke picks its
     * branch by this value.
     */
    public final byte variant;
    /**
     * These fields are shared between variants and hold different types; a cast in invoke only
     * succeeds for the variant whose constructor filled the field.
     */
    public final Object label, industry, options, state;
    public final Function content;
    public final Object navigation;
    public final Function0 onSelect, onConfirm;
    public final Function1 onItemSelected;

    /**
     * For variant 1, label holds the button text, industry holds the entry source, options holds
     * the choices, state holds the selected industry, content holds the quota-row click action and
     * navigation holds the quota.
     */
    public IndustrySelectionLambda(
            Function0 function0, String str, Function0 function02, EntrySource entrySource,
            List list, Industry industry, Function1 function1, Function0 function03, DetectionQuota detectionQuota
    ) {
        this.variant = 1;
        this.onSelect = function0;
        this.label = str;
        this.onConfirm = function02;
        this.industry = entrySource;
        this.options = list;
        this.state = industry;
        this.onItemSelected = function1;
        this.content = function03;
        this.navigation = detectionQuota;
    }

    /**
     * For variant 0, every argument except the trailing int is stored; that int is not kept.
     */
    public IndustrySelectionLambda(
            OwnerHolder ownerHolder, PhotoBlendPresetState photoBlendPresetState,
            Function3 function3, Function3 function32, Function2 function2, Function2 function22,
            Function0 function0, Function1 function1, Function0 function02, int i
    ) {
        this.variant = 0;
        this.label = ownerHolder;
        this.industry = photoBlendPresetState;
        this.options = function3;
        this.state = function32;
        this.content = function2;
        this.navigation = function22;
        this.onSelect = function0;
        this.onItemSelected = function1;
        this.onConfirm = function02;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte b = variant;
        Object object = navigation;
        Function function = content;
        Object object2 = state;
        Object object3 = options;
        Object object4 = industry;
        Object thisObj = label;

        switch (b) {
            case 0: {
                OwnerHolder retracer = (OwnerHolder) thisObj;
                PhotoBlendPresetState presetState = (PhotoBlendPresetState) object4;
                Function3 adaptiveCompatContent = (Function3) object3;
                Function3 shouldPreserveInScope = (Function3) object2;
                Function2 contentSlot = (Function2) function;
                Function2 fingerprintComputationHost = (Function2) object;
                Composer cv = (Composer) composer;
                ((Integer) flags).getClass();

                int synthetic = DialogComposables.spreadBitPairs(1);
                ViewModelPanel.composeAnchorPanel(
                        retracer, presetState, adaptiveCompatContent, shouldPreserveInScope, contentSlot,
                        fingerprintComputationHost, this.onSelect, this.onItemSelected, this.onConfirm, cv, synthetic
                );
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) thisObj;
                EntrySource entrySource = (EntrySource) object4;
                List list = (List) object3;
                Industry industry = (Industry) object2;
                Function0 function0 = (Function0) function;
                DetectionQuota detectionQuota = (DetectionQuota) object;
                Composer cv2 = (Composer) composer;
                int hashCode = (Integer) flags;

                // When shouldExecute returns false, skipToGroupEnd leaves the earlier output in
                // place and nothing below runs. For example, flags 2 passes 0 and false.
                if (!cv2.shouldExecute(hashCode & 1, (hashCode & 3) != 2)) {
                    cv2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The hint asks the user to pick an industry for more accurate detection, and
                // onSelect is passed along with it.
                ButtonStyleKt.HintText(6, cv2, null, "请选择行业，检测更准确", this.onSelect);
                EmptyModifier otherInfo = EmptyModifier.INSTANCE;
                // Full-width weight 1 with padding values 0, 16, 0, 0; the button below builds the
                // same modifier.
                ContextElement cachedDuration = PaddingKt.padEachDefaults(SizeModifiers.weightHorizontal(otherInfo, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);

                // Children of the column are spaced 8 apart.
                SpacedAligned dimension = new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25));
                ColumnMeasurePolicy rootModifier = RememberHelpers.rememberPair(
                        dimension, CompatHost.industryColumnAlignment, cv2, 6
                );
                // The column node is emitted in this order: start or reuse the node, then set the
                // measure policy, local map, composite key hash and modifier. Each layout node
                // below repeats the pattern.
                int intValue = Long.hashCode(cv2.compositeKey);
                PersistentHashMap persistentHashMap = cv2.currentLocalMap();
                ContextElement modifier = ModifierChain.materialize(cv2, cachedDuration);
                ComposeNodeFactory2.INSTANCE.getClass();
                CompositionLocalDefault index = ComposableSlots.CONSTRUCTOR;
                cv2.startNode();
                if (cv2.inserting) {
                    cv2.createNode(index);
                } else cv2.useNode();
                ColorUtilsKt.setIfChanged(cv2, rootModifier, ComposableSlots.SET_MEASURE_POLICY);
                ColorUtilsKt.setIfChanged(cv2, persistentHashMap, ComposableSlots.SET_LOCAL_MAP);
                ColorUtilsKt.setIfEnabled(cv2, intValue, ComposableSlots.SET_COMPOSITE_KEY_HASH);
                ColorUtilsKt.postUpdate(cv2, ComposableSlots.UPDATE_BLOCK);
                ColorUtilsKt.setIfChanged(cv2, modifier, ComposableSlots.SET_MODIFIER);
                // This group wraps all the rows; it is closed at 303, and 304 closes the column
                // node.
                cv2.startReplaceableGroup(-1613914388);

                // Options are laid out two per row
                Iterator iterator = ((Iterable) CollectionsKt.chunked((Iterable) list, 2)).iterator();
                // bytePool is the empty-slot marker that rememberedValue is compared against
                // before a new value is stored.
                AiCopyTracker aiCopyTracker = BufferPools.bytePool;
                while (iterator.hasNext()) {
                    List chunk = (List) iterator.next();
                    RowMeasurePolicy remember = ThemeDefaults3.rememberSpec(
                            new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), CompatHost.chipRowAlignment, cv2, 6
                    );
                    int intValue2 = Long.hashCode(cv2.compositeKey);
                    PersistentHashMap localMap = cv2.currentLocalMap();
                    ContextElement modifiers = ModifierChain.materialize(
                            cv2, SizeModifiers.weightHorizontal(otherInfo, 1.0F)
                    );
                    cv2.startNode();
                    if (cv2.inserting) cv2.createNode(index);
                    else cv2.useNode();

                    ColorUtilsKt.setIfChanged(cv2, remember, ComposableSlots.SET_MEASURE_POLICY);
                    ColorUtilsKt.setIfChanged(cv2, localMap, ComposableSlots.SET_LOCAL_MAP);
                    ColorUtilsKt.setIfEnabled(cv2, intValue2, ComposableSlots.SET_COMPOSITE_KEY_HASH);
                    ColorUtilsKt.postUpdate(cv2, ComposableSlots.UPDATE_BLOCK);
                    ColorUtilsKt.setIfChanged(cv2, modifiers, ComposableSlots.SET_MODIFIER);

                    cv2.startReplaceableGroup(-1956220049);
                    for (IndustryOption industryOption : (List<IndustryOption>) chunk) {
                        String displayName = industryOption.label;
                        // A chip shows as selected only when its industry is the same object as
                        // the selected one.
                        boolean enabled = industryOption.industry == industry;
                        // The check is constant and never fails; the coerced weight stays 1.
                        if (!(1.0F > 0.0)) PreconditionsKt.require("invalid weight; must be greater than zero");

                        FloatFlagElement chipId = new FloatFlagElement(RangesKt.coerceAtMost(1.0F, 3.4028235E38F), true);
                        // Each chip's click action is rebuilt only when onItemSelected or the
                        // option changed, or when the slot is still empty. Otherwise the same
                        // action is reused across recompositions.
                        boolean hashCode2 = cv2.changed(this.onItemSelected) | cv2.changed(industryOption);
                        Object rememberedValue = cv2.rememberedValue();
                        if (hashCode2 || rememberedValue == aiCopyTracker) {
                            rememberedValue = new TaskDispatcher(
                                    this.onItemSelected, industryOption, (byte) 13
                            );
                            cv2.updateRememberedValue(rememberedValue);
                        }
                        ButtonStyleKt.ChipItem(0, cv2, chipId, displayName, (Function0) rememberedValue, enabled);
                    }
                    cv2.endReplaceableGroup(false);
                    // A lone option in the last row gets a filler of equal weight
                    if (chunk.size() == 1) {
                        cv2.startReplaceableGroup(-1956205889);
                        if (!(1.0F > 0.0)) PreconditionsKt.require("invalid weight; must be greater than zero");
                        AiAvatarVideoGenerateContentKt.ContentBox(cv2, new FloatFlagElement(RangesKt.coerceAtMost(1.0F, 3.4028235E38F), true));
                    } else cv2.startReplaceableGroup(-518924194);
                    cv2.endReplaceableGroup(false);
                    // The true call pairs with startNode at 265, closing this row before the next
                    // chunk starts.
                    cv2.endReplaceableGroup(true);
                }

                cv2.endReplaceableGroup(false);
                cv2.endReplaceableGroup(true);

                // The confirm button shows str, is always enabled, is 40 high and calls onConfirm.
                ButtonStyleKt.PrimaryButton(
                        str, true, PaddingKt.padEachDefaults(SizeModifiers.weightHorizontal(otherInfo, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13),
                        false, 40.0F, this.onConfirm, cv2, 25008, 8
                );
                // Only SCRIPT_ENTRY shows the quota row; every other source takes the empty group
                // at 389.
                if (entrySource == EntrySource.SCRIPT_ENTRY) {
                    cv2.startReplaceableGroup(2124749335);
                    ContextElement id = PaddingKt.padEachDefaults(SizeModifiers.weightHorizontal(otherInfo, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);

                    ContentMeasurePolicy ime = SelectionColors2.colorMapFor(CompatHost.quotaBoxAlignment, false);
                    int startTag = Long.hashCode(cv2.compositeKey);
                    PersistentHashMap persistentHashMap2 = cv2.currentLocalMap();
                    ContextElement dynamicAppendNoMeasure = ModifierChain.materialize(cv2, id);
                    cv2.startNode();
                    if (cv2.inserting) cv2.createNode(index);
                    else cv2.useNode();
                    ComposeNodeSetter setImeOptions = ComposableSlots.SET_MEASURE_POLICY;
                    ColorUtilsKt.setIfChanged(cv2, ime, setImeOptions);
                    ComposeNodeSetter setKeyboardActions = ComposableSlots.SET_LOCAL_MAP;
                    ColorUtilsKt.setIfChanged(cv2, persistentHashMap2, setKeyboardActions);
                    ComposeNodeSetter setQuickAiCopyVisible = ComposableSlots.SET_COMPOSITE_KEY_HASH;
                    ColorUtilsKt.setIfEnabled(cv2, (Integer) startTag, setQuickAiCopyVisible);
                    Icon2 block = ComposableSlots.UPDATE_BLOCK;
                    ColorUtilsKt.postUpdate(cv2, block);
                    ComposeNodeSetter setBlendInfoUpsell = ComposableSlots.SET_MODIFIER;
                    ColorUtilsKt.setIfChanged(cv2, dynamicAppendNoMeasure, setBlendInfoUpsell);

                    // The row's click action is remembered and is rebuilt only when the content
                    // callback changes.
                    boolean changed = cv2.changed(function0);
                    Object quickvideo = cv2.rememberedValue();
                    if (changed || quickvideo == aiCopyTracker) {
                        quickvideo = new AnalyticsTrackingAction(function0, (byte) 0);
                        cv2.updateRememberedValue(quickvideo);
                    }

                    // The clickable modifier is padded by 12 and 8.
                    ContextElement order = PaddingKt.padSymmetric(
                            AnalyticsTracker.Button(1, cv2, otherInfo, (Function0) quickvideo, false), 12.0F, 8.0F
                    );
                    VerticalBias visible = CompatHost.quotaRowAlignment;
                    RowMeasurePolicy synopsis = ThemeDefaults3.rememberSpec(
                            ArrangementDefaults.DEFAULT, visible, cv2, 48
                    );
                    int fontSize = Long.hashCode(cv2.compositeKey);
                    PersistentHashMap localMap2 = cv2.currentLocalMap();
                    ContextElement modifiers2 = ModifierChain.materialize(cv2, order);
                    cv2.startNode();
                    if (cv2.inserting) cv2.createNode(index);
                    else cv2.useNode();
                    ColorUtilsKt.setIfChanged(cv2, synopsis, setImeOptions);
                    ColorUtilsKt.setIfChanged(cv2, localMap2, setKeyboardActions);
                    // applyAll does the same job as the separate composite-key and update-block
                    // calls used for the earlier nodes.
                    ConversionUtils.applyAll(fontSize, cv2, setQuickAiCopyVisible, cv2, block);
                    ColorUtilsKt.setIfChanged(cv2, modifiers2, setBlendInfoUpsell);

                    // The text is made of two styled spans. Each push is popped in finally, so the
                    // style stack stays balanced even if append throws.
                    AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder();
                    long textTint = Colors.paletteColor2;
                    int intValue4 = annotatedBuilder.pushStyle(new SpanStyle(textTint, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        annotatedBuilder.append("剩余免费次数：");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        annotatedBuilder.pop(intValue4);
                    }
                    int intValue5 = annotatedBuilder.pushStyle(new SpanStyle(Colors.paletteColor5, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        // A quota of 3 reads "3次"; a null quota reads "-次".
                        String string2 = detectionQuota != null ? String.valueOf((Object) detectionQuota.remainingToday) : "-";
                        annotatedBuilder.append(string2 + "次");
                    } finally {
                        annotatedBuilder.pop(intValue5);
                    }
                    AnnotatedString text = annotatedBuilder.toAnnotatedString();
                    FontFamily2 fontFamily = FontDefaults.family();
                    FontWeight2 fontWeight = FontWeight2.quotaTextWeight;
                    // 12 sp text with an 18 sp line height.
                    long sp = ViewTransition.packInt(12);
                    long lineHeight = ViewTransition.packInt(18);
                    TextKt.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, new TextStyle(0L, sp, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105), cv2, 0, 0, 131070);

                    TaggedSetItem item = (TaggedSetItem) LazyRegistry.quotaInfoIcon.getValue();
                    Painter painter = PainterResources.painterFor(item, cv2, 0);
                    // The info icon uses the same tint as the first span.
                    ColorFilter2 tint = new ColorFilter2(textTint, 5);
                    ComposeHelpers5.renderLabel(
                            painter, "次数说明", SizeModifiers.paddingEqual(PaddingKt.padEachDefaults(otherInfo, 4.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F), null, null, 0.0F, tint, cv2, 1573304, 56
                    );
                    CameraHelpers.setThreeFlags(cv2, true, true, false);
                    return Unit.INSTANCE;
                }
                // An empty group with its own key keeps the slot layout stable when the quota row
                // is absent.
                cv2.startReplaceableGroup(2118190541);
                cv2.endReplaceableGroup(false);
                return Unit.INSTANCE;
            }
        }
    }
}
