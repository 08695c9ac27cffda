/*
 * Draws a duration editor for a timed text element with Compose's low-level composer API. It shows
 * a title header, then a row holding a label and a toggle, and, only while that toggle is off, a
 * row with a minus button, a numeric field and a plus button. DurationSelector derives a
 * whole-second duration bounded by the element's start and a limit, keeps the field text in a
 * remembered value, and hands edits to caller callbacks. SwitchItem is the boxed, tagged button it
 * uses twice. Each composable opens a restart group, packs per-argument changed bits, skips work
 * when nothing changed, and closes every node it opens in reverse order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DurationPicker {
    /**
     * Four shared composable lambdas, created once in the static block; each wraps a dispatcher
     * chosen by a fixed selector byte.
     */
    public static final ComposableLambda2 composableContent5;
    public static final ComposableLambda2 composableContent6;
    public static final ComposableLambda2 composableContent7;
    public static final ComposableLambda2 composableContent15;

    public final byte style;

    static {
        // Each dispatcher is built with its selector (5, 6, 7 or 15) and wrapped together with a
        // fixed integer key and false.
        ContentDispatcher content5 = new ContentDispatcher((byte) 5);
        composableContent5 = new ComposableLambda2(-757083998, content5, false);
        ContentDispatcher content6 = new ContentDispatcher((byte) 6);
        composableContent6 = new ComposableLambda2(145836580, content6, false);
        ContentDispatcher content7 = new ContentDispatcher((byte) 7);
        composableContent7 = new ComposableLambda2(1995974110, content7, false);
        ContentDispatcher2 content15 = new ContentDispatcher2((byte) 15);
        composableContent15 = new ComposableLambda2(-116526509, content15, false);
    }

    public DurationPicker(byte style) {
        this.style = style;
    }

    /**
     * Puts value in the upper 32 bits of a long and leaves the lower 32 bits zero: 3 gives 3 << 32
     * = 12884901888. A negative int is sign-extended first, so -1 gives 0xFFFFFFFF00000000.
     */
    public static final long packHighBits(int value) {
        // reading the field initializes KeyCombo
        int flags = KeyCombo.flags;
        return (long) value << 32;
    }

    /**
     * A square 40 dp button box. While enabled, str is its content-description tag; otherwise
     * "_disabled" is appended. composableLambda2 draws the content and receives z. Changed bits
     * use one slot per argument: 2/4 for str, 16/32 for z and 128/256 for function0.
     */
    public static final void SwitchItem(String str, boolean z, Function0 function0, ComposableLambda2 composableLambda2, Composer composer, int i) {
        composer.startRestartGroup(-1275162943);
        // In each slot the higher bit means the argument changed since the last composition and
        // the lower bit means it did not. The caller's own bits in i are or-ed in alongside.
        int iC = (composer.changed(str) ? 4 : 2) | i | (composer.changedBoolean(z) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        // The second test is false only when the masked bits equal 1170 (2|16|128|1024), the
        // unchanged bit of every slot. In that case the body is skipped unless bit 1 forces it.
        if (composer.shouldExecute(iC & 1, (iC & 1171) != 1170)) {
            UiModifier hVarA = SizeModifiers.size(EmptyModifier.INSTANCE, 40.0F);
            int i2 = RoleValues.button;
            // A disabled button gets a different tag, so "save" becomes "save_disabled" and the
            // two states can be told apart by tag.
            UiModifier hVarTagged = UiComponents.withContentDescription(hVarA, z ? str : str.concat("_disabled"));
            // Non-zero exactly when z's slot reads 32 or function0's slot reads 256, that is, when
            // a value captured by the click object changed.
            int changedFlags = ((iC & 112) == 32 ? 1 : 0) | ((iC & 896) == 256 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            // The click object captures z and function0. It is rebuilt and stored when either one
            // changed or when the slot is still empty on first composition; otherwise the stored
            // object is reused.
            if (changedFlags != 0 || remembered == ComposerEmpty.EMPTY) {
                remembered = new PermissionStepContent_12(z, function0, (byte) 9);
                composer.updateRememberedValue(remembered);
            }
            UiModifier hVarA2 = AnimationUtilKt.animatedVisibility(384, 5, composer, hVarTagged, (Function0) remembered, false);
            MeasurePolicy measurePolicyA = SelectionColors2.colorMapFor(CompatHost.center, false);
            int iA = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.honorSettings();
            UiModifier hVarE = ModifierChain.materialize(composer, hVarA2);
            NodeConstructor nodeFactory = ComposableSlots.nodeFactory;
            // The setters below write to the current node, so they must run after
            // startReusableNode and the create-or-reuse branch. The key hash, locals and
            // materialized modifier are read before the node opens.
            composer.startReusableNode();
            // While a new composition is being inserted, a fresh node is built from the factory;
            // on recomposition the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, measurePolicyA, ComposableSlots.setMeasurePolicy);
            ColorUtilsKt.update(composer, localMap, ComposableSlots.setCompositionLocals);
            ColorUtilsKt.updateKeyHash(composer, iA, ComposableSlots.setCompositeKeyHash);
            ColorUtilsKt.verify(composer, ComposableSlots.checkDeactivated);
            ColorUtilsKt.update(composer, hVarE, ComposableSlots.setModifier);
            // Shifts z's changed bits (16/32) right by three into the lambda's first slot (2/4),
            // and or-s in 48 for the second slot.
            composableLambda2.invoke(Boolean.valueOf(z), composer, Integer.valueOf(((iC >> 3) & 14) | 48));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block is set to an object holding all five
        // arguments, so this call can be run again on its own.
        A5IConstants2 a5IConstants2W = composer.endRestartGroup();
        if (a5IConstants2W != null) {
            a5IConstants2W.block = new SwitchItemUpdater(str, z, function0, composableLambda2, i, (byte) 18);
        }
    }

    /**
     * j is the upper time limit in ms. function1 is passed to the stepper and text callbacks,
     * function12 and the item to the toggle callback, and function0 to the header dialog. i
     * carries the caller's changed bits in 3-bit slots, and bit 1 of i2 marks hVar as omitted.
     */
    public static final void DurationSelector(UiModifier hVar, TextElementLabels textElementLabels, TextElementItem textElementItem, long j, Function1 function1, Function1 function12, Function0 function0, Composer composer, int i, int i2) {
        // Each getClass() call throws NullPointerException at once if that argument is null,
        // before any group is started.
        textElementLabels.getClass();
        function1.getClass();
        function12.getClass();
        function0.getClass();
        composer.startRestartGroup(2011953973);
        // When hVar is omitted, its slot is filled with 6 without asking the composer, and
        // EmptyModifier is used in the body.
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer.changed(hVar) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(textElementLabels) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // With 512 set, the item is compared by instance identity; otherwise it is compared by
            // equality.
            i3 |= ((i & 512) == 0 ? composer.changed(textElementItem) : composer.changedInstance(textElementItem)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changedLong(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(function1) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.changedInstance(function12) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composer.changedInstance(function0) ? 1048576 : 524288;
        }
        UiModifier hVar2;
        // The mask's unchanged pattern 599186 is the sum of the low bits 2, 16, 128, 1024, 8192,
        // 65536 and 524288. When every slot reads unchanged, the body is skipped unless bit 1
        // forces it.
        if (composer.shouldExecute(i3 & 1, (i3 & 599187) != 599186)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                hVar2 = emptyModifier;
            } else {
                hVar2 = hVar;
            }
            // Fields of the item read once for this composition; the toggle state comes from
            // alwaysDisplay here.
            final long startMs = textElementItem.startMs;
            final boolean alwaysDisplay = textElementItem.alwaysDisplay;
            // The upper bound is the whole seconds from startMs to j, truncated and never below 1.
            // For example, j=10000 and startMs=2500 give 7500/1000 = 7. If j is below startMs the
            // quotient is negative and is raised to 1.
            int iMax = Math.max(1, (int) ((j - startMs) / 1000L));
            // Rounds durationMs to the nearest second by adding 500 before dividing, then clamps
            // the result into [1, iMax]. 3600 ms gives 4100/1000 = 4; 200 ms gives 0, raised to 1;
            // 9000 ms with iMax 7 gives 9, cut to 7.
            int durationSeconds = RangesKt.coerceIn((int) ((textElementItem.durationMs + 500L) / 1000L), 1, iMax);
            // The text state is keyed on the item id and the derived seconds. Switching items or
            // an outside duration change resets the field text, while typing alone keeps the
            // stored state.
            boolean zC = composer.changed(textElementItem.id) | composer.changedInt(durationSeconds);
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerEmpty.EMPTY;
            if (zC || remembered == empty) {
                // The new state starts as the decimal text of durationSeconds, for example "4".
                remembered = androidx.compose.runtime.e.e(String.valueOf(durationSeconds));
                composer.updateRememberedValue(remembered);
            }
            final MutableValue mutableValue = (MutableValue) remembered;
            // Outer column filling the parent's width; every later node is nested in it until the
            // final end(true).
            UiModifier hVarA3 = SizeModifiers.fillMaxWidth(hVar2, 1.0F);
            ColumnMeasurePolicy columnMeasurePolicyB = RememberHelpers.rememberPair(ArrangementDefaults.top, CompatHost.start, composer, 0);
            int iA = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.honorSettings();
            UiModifier hVarE = ModifierChain.materialize(composer, hVarA3);
            NodeConstructor nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters and the node factory are kept in locals and reused by every nested node
            // below.
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ColorUtilsKt.update(composer, columnMeasurePolicyB, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposableSlots.setCompositionLocals;
            ColorUtilsKt.update(composer, localMap, setLocals);
            Integer keyHash = iA;
            ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
            ColorUtilsKt.updateKeyHash(composer, keyHash, setKeyHash);
            NodeCheck check = ComposableSlots.checkDeactivated;
            ColorUtilsKt.verify(composer, check);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            ColorUtilsKt.update(composer, hVarE, setModifier);
            int durationTitle = textElementLabels.durationTitle;
            String str = textElementLabels.tagPrefix;
            // Header dialog with the title text and the tag "<prefix>_duration_confirm". (i3 >> 9)
            // & 7168 moves function0's changed bits from 524288/1048576 down to 1024/2048, the
            // slot of the dialog's fourth argument.
            ConfirmDialogs.DeleteConfirmDialog(null, StringResources.stringResource(durationTitle, composer), str.concat("_duration_confirm"), function0, null, composer, (i3 >> 9) & 7168, 17);
            // Full-width row, 60 dp high, holding the always-display label and toggle.
            UiModifier hVarA4 = PaddingModifiers.paddingDefault(PaddingModifiers.paddingSymmetric(16.0F, 0.0F, 2, SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 60.0F)), 0.0F, 24.0F, 0.0F, 12.0F, 5);
            VerticalAlignment centerVertically = CompatHost.centerVertically;
            HorizontalArrangement start = ArrangementDefaults.start;
            RowMeasurePolicy rowPolicy = ThemeDefaults3.rememberSpec(start, centerVertically, composer, 48);
            int iA2 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap2 = composer.honorSettings();
            UiModifier hVarE2 = ModifierChain.materialize(composer, hVarA4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, rowPolicy, setMeasurePolicy);
            ColorUtilsKt.update(composer, localMap2, setLocals);
            CommonUtils.applyKeyHash(iA2, composer, setKeyHash, composer, check);
            ColorUtilsKt.update(composer, hVarE2, setModifier);
            String stringResource = StringResources.stringResource(textElementLabels.alwaysDisplayLabel, composer);
            ThemeTypography typography = MaterialTheme.typography;
            TextStyle textStyleA = TextStyle.copy(typography.bodyStyle, 0L, 0L, null, null, 0L, TextUnits.sp(24), null, null, 16646143);
            long j2 = Arrangement.labelColor;
            if (!(1.0f > 0.0f)) {
                PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The label is given a weight of 1.0, which passes the positive check above and is
            // left unchanged by the cap at Float.MAX_VALUE.
            TextKt.Text(stringResource, new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleA, composer, 0, 0, 65528);
            // Box tagged "<prefix>_always_display_switch" that wraps the toggle.
            UiModifier hVarA5 = UiComponents.withContentDescription(emptyModifier, str.concat("_always_display_switch"));
            MeasurePolicy boxPolicy = SelectionColors2.colorMapFor(CompatHost.topStart, false);
            int iA3 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap3 = composer.honorSettings();
            UiModifier hVarE3 = ModifierChain.materialize(composer, hVarA5);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.update(composer, boxPolicy, setMeasurePolicy);
            ColorUtilsKt.update(composer, localMap3, setLocals);
            CommonUtils.applyKeyHash(iA3, composer, setKeyHash, composer, check);
            ColorUtilsKt.update(composer, hVarE3, setModifier);
            // Rebuilds the toggle callback when function12's slot reads 131072, or when the item
            // changed. The item counts as changed if its slot reads 256, or if bit 512 requests an
            // identity check and a fresh changedInstance call reports a change.
            int toggleChanged = ((i3 & 458752) == 131072 ? 1 : 0)
                    | ((i3 & 896) != 256 && ((i3 & 512) == 0 || !composer.changedInstance(textElementItem)) ? 0 : 1);
            Object toggleCallback = composer.rememberedValue();
            if (toggleChanged != 0 || toggleCallback == empty) {
                // The callback captures function12 and the item, which is why both feed the check
                // above.
                toggleCallback = new DispatchingLambda7(function12, textElementItem, (byte) 9);
                composer.updateRememberedValue(toggleCallback);
            }
            SwitchControls.Toggle(alwaysDisplay, (Function1) toggleCallback, composer, 0);
            // The two ends close the toggle's box first, then the label row.
            composer.end(true);
            composer.end(true);
            // The stepper row is built only while alwaysDisplay is false. The else branch still
            // opens and closes its own replace group under a different key.
            if (!alwaysDisplay) {
                composer.startReplaceGroup(-1233909798);
                // Full-width row, 76 dp high, for the duration label and the stepper.
                UiModifier hVarI = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 76.0F), 16.0F, 12.0F, 16.0F, 24.0F);
                RowMeasurePolicy rowPolicy2 = ThemeDefaults3.rememberSpec(start, centerVertically, composer, 48);
                int iA4 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap localMap4 = composer.honorSettings();
                UiModifier hVarE4 = ModifierChain.materialize(composer, hVarI);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.update(composer, rowPolicy2, setMeasurePolicy);
                ColorUtilsKt.update(composer, localMap4, setLocals);
                CommonUtils.applyKeyHash(iA4, composer, setKeyHash, composer, check);
                ColorUtilsKt.update(composer, hVarE4, setModifier);
                String stringResource2 = StringResources.stringResource(textElementLabels.durationLabel, composer);
                TextStyle textStyleA2 = TextStyle.copy(typography.bodyStyle, 0L, 0L, null, null, 0L, TextUnits.sp(24), null, null, 16646143);
                if (!(1.0f > 0.0f)) {
                    PreconditionsKt.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                TextKt.Text(stringResource2, new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleA2, composer, 0, 0, 65528);
                // Inner row fixed at 140×40 dp, holding the minus button, the field and the plus
                // button.
                UiModifier hVarO = SizeModifiers.height(SizeModifiers.width(emptyModifier, 140.0F), 40.0F);
                RowMeasurePolicy rowPolicy3 = ThemeDefaults3.rememberSpec(start, centerVertically, composer, 48);
                int iA5 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap localMap5 = composer.honorSettings();
                UiModifier hVarE5 = ModifierChain.materialize(composer, hVarO);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.update(composer, rowPolicy3, setMeasurePolicy);
                ColorUtilsKt.update(composer, localMap5, setLocals);
                CommonUtils.applyKeyHash(iA5, composer, setKeyHash, composer, check);
                ColorUtilsKt.update(composer, hVarE5, setModifier);
                String str2 = str.concat("_duration_minus");
                // Minus is enabled only above 1 second and plus only below iMax. With iMax 7 and 7
                // seconds, plus is disabled and its tag becomes "<prefix>_duration_plus_disabled".
                boolean z = durationSeconds > 1;
                // The step callbacks capture the seconds, iMax, function1 and the text state. A
                // change in any of these, or in the constant 1, rebuilds them.
                boolean zD2 = composer.changedInt(1) | composer.changedInt(iMax) | composer.changed(mutableValue);
                // function1's slot reads 16384 when it changed.
                int onChangeFlags = i3 & 57344;
                boolean minusChanged = zD2 | onChangeFlags == 16384 | composer.changedInt(durationSeconds);
                Object minusCallback = composer.rememberedValue();
                if (minusChanged || minusCallback == empty) {
                    // Selector byte 0 builds the minus callback and byte 1 the plus callback, both
                    // with the same captured values.
                    StepChangeCallback callback = new StepChangeCallback(durationSeconds, iMax, function1, mutableValue, (byte) 0);
                    composer.updateRememberedValue(callback);
                    minusCallback = callback;
                }
                SwitchItem(str2, z, (Function0) minusCallback, StepIcons.minus, composer, 3072);
                UiModifier hVarA8 = UiComponents.withContentDescription(SizeModifiers.width(emptyModifier, 60.0F), str.concat("_duration_input"));
                // The focus callback captures the seconds and the text state, so it is rebuilt
                // when either one changes.
                boolean focusChanged = composer.changed(mutableValue) | composer.changedInt(durationSeconds);
                Object focusCallback = composer.rememberedValue();
                if (focusChanged || focusCallback == empty) {
                    focusCallback = new ActionDispatcher4(durationSeconds, mutableValue, (byte) 8);
                    composer.updateRememberedValue(focusCallback);
                }
                UiModifier hVarC = PointerModifierKt.onFocusChanged(hVarA8, (Function1) focusCallback);
                // The field shows the remembered text, not durationSeconds, so an edit in progress
                // survives recompositions until the state is reset.
                String text = (String) mutableValue.getValue();
                TextStyle textStyleB = TextStyle.copy((TextStyle) typography.inputStyles.current, ColorValue.inputColor, 0L, null, null, 0L, 0L, null, null, 16777214);
                KeyboardOptions keyboardOptionsInputDialogs = new KeyboardOptions(3, 7, 115);
                boolean textChanged = composer.changed(mutableValue) | composer.changedInt(durationSeconds) | composer.changedInt(1) | composer.changedInt(iMax) | onChangeFlags == 16384;
                Object textCallback = composer.rememberedValue();
                if (textChanged || textCallback == empty) {
                    // The text callback gets the same bounds, function1 and state as the step
                    // callbacks.
                    DurationTextChange callback = new DurationTextChange(durationSeconds, iMax, function1, mutableValue, (byte) 1);
                    composer.updateRememberedValue(callback);
                    textCallback = callback;
                }
                InputDialogs.durationField(hVarC, textStyleB, keyboardOptionsInputDialogs, text, (Function1) textCallback, composer, 384);
                String str3 = str.concat("_duration_plus");
                boolean z4 = durationSeconds < iMax;
                boolean plusChanged = composer.changedInt(1) | composer.changedInt(iMax) | composer.changed(mutableValue) | onChangeFlags == 16384 | composer.changedInt(durationSeconds);
                Object plusCallback = composer.rememberedValue();
                if (plusChanged || plusCallback == empty) {
                    StepChangeCallback callback = new StepChangeCallback(durationSeconds, iMax, function1, mutableValue, (byte) 1);
                    composer.updateRememberedValue(callback);
                    plusCallback = callback;
                }
                SwitchItem(str3, z4, (Function0) plusCallback, StepIcons.plus, composer, 3072);
                ComposerEnds.closeGroups(composer, true, true, false);
            } else {
                composer.startReplaceGroup(-1238256029);
                composer.end(false);
            }
            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // Skipped: nothing is emitted, and the modifier passed in is kept for the restart
            // block.
            hVar2 = hVar;
        }
        // The restart block holds every argument, including hVar2 and the raw i and i2, so this
        // call can be rerun with them.
        A5IConstants2 a5IConstants2W = composer.endRestartGroup();
        if (a5IConstants2W != null) {
            a5IConstants2W.block = new ComposeLambdaWrapper4(hVar2, textElementLabels, textElementItem, j, function1, function12, function0, i, i2);
        }
    }
}
