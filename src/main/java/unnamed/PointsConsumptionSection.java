/*
 * Holds two composables and a file utility. PointsConsumptionSection emits a column containing one
 * row of styled text plus a trailing icon, and its text depends on consumePoints and
 * freeGenerations. Each row's modifier wraps a handler acting on a remembered flag, and a dialog
 * is shown while that flag reads true. GenerateButton draws a rounded filled button whose color
 * follows enabled, and deleteRecursively empties a directory through a CopyOptions filesystem.
 * Both composables compute change bits, decide whether to skip, and register a restart lambda that
 * re-invokes them with the same arguments.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class PointsConsumptionSection {
    /**
     * Bit 0 of defaults marks the modifier as omitted. changed carries the caller's per-parameter
     * bits, three per parameter starting at bit 1.
     */
    public static final void PointsConsumptionSection(ContextElement contextElement, boolean consumePoints, int points, int freeGenerations, Composer composer, int changed, int defaults) {
        VerticalBias verticalBias = CompatHost.rowAlignment;
        composer.startRestartGroup(-367118577);
        int i3 = defaults & 1;
        int changedBits;
        ContextElement contextElement2;
        // Omitted modifier: its bits are set to 6 so it is not compared. The EmptyModifier
        // substitution happens later, inside the execute branch.
        if (i3 != 0) {
            changedBits = changed | 6;
            contextElement2 = contextElement;
        } else if ((changed & 6) == 0) {
            contextElement2 = contextElement;
            changedBits = changed | (composer.changed(contextElement) ? 4 : 2);
        } else {
            contextElement2 = contextElement;
            changedBits = changed;
        }
        // The other three parameters are always compared, adding 32/16, 256/128 and 2048/1024 for
        // changed/unchanged. Example: with every parameter unchanged, i = 2|16|128|1024 = 1170.
        int i = changedBits | (composer.changedBoolean(consumePoints) ? 32 : 16) | (composer.changedInt(points) ? 256 : 128) | (composer.changedInt(freeGenerations) ? 2048 : 1024);
        // Runs unless bit 0 is clear and every parameter's unchanged bit is set. Example: if
        // points changed, i = 2|16|256|1024 = 1298, and 1298 & 1171 = 1042, which is not 1170, so
        // the body runs.
        if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (i3 != 0) {
                // A defaulted modifier becomes EmptyModifier only here. On a skipped pass,
                // contextElement2 keeps the passed value, and that is what the restart lambda
                // receives.
                contextElement2 = emptyModifier;
            }
            Object objB = composer.rememberedValue();
            AiCopyTracker aiCopyTracker = BufferPools.bytePool;
            // rememberedValue returns BufferPools.bytePool when nothing is stored yet. The flag
            // holder is therefore built from Boolean.FALSE once and reused on later compositions.
            if (objB == aiCopyTracker) {
                objB = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(objB);
            }
            MutableValue mutableValue = (MutableValue) objB;
            SpacingBasedSize spacingBasedSize = new SpacingBasedSize(8.0f, true, new ArgsInvoker((byte) 25));
            RowColumnMeasurePolicy rowColumnMeasurePolicyRememberPair = RememberHelpers.rememberPair(spacingBasedSize, CompatHost.columnAlignment, composer, 54);
            int i5 = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap persistentHashMapL2 = composer.currentLocalMap();
            ContextElement contextElementE = ModifierChain.materialize(composer, contextElement2);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeConstructor;
            // Node emission order: start a reusable node, create it on first insertion or reuse
            // the existing one, then push the measure policy, locals, key hash, update hook and
            // modifier through their updaters. The endGroup(true) after the branches closes this
            // node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            NodeUpdater measurePolicyUpdater = ComposableSlots.measurePolicyUpdater;
            ColorUtilsKt.setIfChanged(composer, rowColumnMeasurePolicyRememberPair, measurePolicyUpdater);
            NodeUpdater localMapUpdater = ComposableSlots.localMapUpdater;
            ColorUtilsKt.setIfChanged(composer, persistentHashMapL2, localMapUpdater);
            Integer numValueOf = i5;
            NodeUpdater keyHashUpdater = ComposableSlots.keyHashUpdater;
            ColorUtilsKt.setKeyHash(composer, numValueOf, keyHashUpdater);
            NodeHook updateHook = ComposableSlots.updateHook;
            ColorUtilsKt.postUpdate(composer, updateHook);
            NodeUpdater modifierUpdater = ComposableSlots.modifierUpdater;
            ColorUtilsKt.setIfChanged(composer, contextElementE, modifierUpdater);
            RowArrangement rowArrangement = ArrangementDefaults.DEFAULT;
            // Three mutually exclusive rows: consumePoints wins. Otherwise a freeGenerations of
            // zero or less selects the shortfall text, and a positive count selects the
            // free-generations text. Each branch has its own replace-group key, so switching
            // branches replaces the old content instead of reusing it.
            if (consumePoints) {
                composer.startReplaceGroup(-1188776149);
                Object objB2 = composer.rememberedValue();
                if (objB2 == aiCopyTracker) {
                    // Byte 15 picks this row's StateToggleAction over the shared flag; the other
                    // rows and the dialog use 16, 17 and 18, each remembered separately.
                    objB2 = new StateToggleAction(mutableValue, (byte) 15);
                    composer.updateRememberedValue(objB2);
                }
                ContextElement contextElementAnimatedSlide = AnimationUtil.animatedSlide(390, 1, composer, emptyModifier, (Function0) objB2, false);
                Icon3 iconRowMeasurePolicy = ThemeDefaults3.rememberSpec(rowArrangement, verticalBias, composer, 48);
                int i6 = Long.hashCode(composer.compoundKeyHash);
                PersistentHashMap persistentHashMapL3 = composer.currentLocalMap();
                ContextElement contextElementE2 = ModifierChain.materialize(composer, contextElementAnimatedSlide);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(compositionLocalDefault);
                } else {
                    composer.useNode();
                }
                ColorUtilsKt.setIfChanged(composer, iconRowMeasurePolicy, measurePolicyUpdater);
                ColorUtilsKt.setIfChanged(composer, persistentHashMapL3, localMapUpdater);
                NodeUpdates.applyKeyHash(i6, composer, keyHashUpdater, composer, updateHook);
                ColorUtilsKt.setIfChanged(composer, contextElementE2, modifierUpdater);
                composer.startReplaceGroup(470902006);
                AnnotatedBuilder annotatedBuilder3 = new AnnotatedBuilder();
                annotatedBuilder3.append(NatureIconHelper.getStringResource(R.string.ai_avatar_consume_points, composer));
                composer.startReplaceGroup(470905983);
                ThemeHolder themeHolder = MaterialTheme.INSTANCE;
                long jA = Arrangement.accentColor(MaterialTheme.colors(composer));
                // pushStyle returns an index, and pop(index) in the finally block closes the
                // accent span even if an append throws. The points and unit text share one
                // accent-colored span, while the lead text stays plain.
                int iG = annotatedBuilder3.pushStyle(new SpanStyle(jA, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    annotatedBuilder3.append(String.valueOf(points));
                    annotatedBuilder3.append(NatureIconHelper.getStringResource(R.string.general_unit_point_per_time, composer));
                    Unit unit = Unit.INSTANCE;
                } finally {
                    annotatedBuilder3.pop(iG);
                }
                composer.endGroup(false);
                AnnotatedString annotatedStringH = annotatedBuilder3.toAnnotatedString();
                composer.endGroup(false);
                TextAppearance bodyText = MaterialTheme.INSTANCE.bodyText;
                MaterialTheme.colors(composer).getClass();
                // Drawn in the default text color with the theme's body style, followed by the
                // trailing icon.
                TextKt.text(annotatedStringH, null, Arrangement.defaultTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyText, composer, 0, 0, 131066);
                LabelTextKt.LabelText((OverlayStyle) IconResources.trailingIcon.getValue(), null, null, 0L, composer, 48, 12);
                // endGroup(true) closes the row node, and the following endGroup(false) closes
                // this branch's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1187743384);
                // Zero or negative free generations land here. This row shows the points and unit
                // like the consume branch, but with a different lead string.
                if (freeGenerations <= 0) {
                    composer.startReplaceGroup(-1187742640);
                    Object objB3 = composer.rememberedValue();
                    if (objB3 == aiCopyTracker) {
                        objB3 = new StateToggleAction(mutableValue, (byte) 16);
                        composer.updateRememberedValue(objB3);
                    }
                    ContextElement contextElementAnimatedSlide2 = AnimationUtil.animatedSlide(390, 1, composer, emptyModifier, (Function0) objB3, false);
                    Icon3 iconRowMeasurePolicy2 = ThemeDefaults3.rememberSpec(rowArrangement, verticalBias, composer, 48);
                    int i7 = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap persistentHashMapL4 = composer.currentLocalMap();
                    ContextElement contextElementE3 = ModifierChain.materialize(composer, contextElementAnimatedSlide2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(compositionLocalDefault);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, iconRowMeasurePolicy2, measurePolicyUpdater);
                    ColorUtilsKt.setIfChanged(composer, persistentHashMapL4, localMapUpdater);
                    NodeUpdates.applyKeyHash(i7, composer, keyHashUpdater, composer, updateHook);
                    ColorUtilsKt.setIfChanged(composer, contextElementE3, modifierUpdater);
                    composer.startReplaceGroup(-169458695);
                    AnnotatedBuilder annotatedBuilder4 = new AnnotatedBuilder();
                    annotatedBuilder4.append(NatureIconHelper.getStringResource(R.string.ai_avatar_insufficient1, composer));
                    composer.startReplaceGroup(-169454505);
                    ThemeHolder themeHolder2 = MaterialTheme.INSTANCE;
                    long jA2 = Arrangement.accentColor(MaterialTheme.colors(composer));
                    int iG2 = annotatedBuilder4.pushStyle(new SpanStyle(jA2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        annotatedBuilder4.append(String.valueOf(points));
                        annotatedBuilder4.append(NatureIconHelper.getStringResource(R.string.general_unit_point_per_time, composer));
                        Unit unit2 = Unit.INSTANCE;
                    } finally {
                        annotatedBuilder4.pop(iG2);
                    }
                    composer.endGroup(false);
                    AnnotatedString annotatedStringH2 = annotatedBuilder4.toAnnotatedString();
                    composer.endGroup(false);
                    TextAppearance bodyText2 = MaterialTheme.INSTANCE.bodyText;
                    MaterialTheme.colors(composer).getClass();
                    TextKt.text(annotatedStringH2, null, Arrangement.defaultTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyText2, composer, 0, 0, 131066);
                    LabelTextKt.LabelText((OverlayStyle) IconResources.trailingIcon.getValue(), null, null, 0L, composer, 48, 12);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1186657764);
                    Object objB4 = composer.rememberedValue();
                    if (objB4 == aiCopyTracker) {
                        objB4 = new StateToggleAction(mutableValue, (byte) 17);
                        composer.updateRememberedValue(objB4);
                    }
                    ContextElement contextElementAnimatedSlide3 = AnimationUtil.animatedSlide(390, 1, composer, emptyModifier, (Function0) objB4, false);
                    Icon3 iconRowMeasurePolicy3 = ThemeDefaults3.rememberSpec(rowArrangement, verticalBias, composer, 48);
                    int i8 = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap persistentHashMapL5 = composer.currentLocalMap();
                    ContextElement contextElementE4 = ModifierChain.materialize(composer, contextElementAnimatedSlide3);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(compositionLocalDefault);
                    } else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, iconRowMeasurePolicy3, measurePolicyUpdater);
                    ColorUtilsKt.setIfChanged(composer, persistentHashMapL5, localMapUpdater);
                    NodeUpdates.applyKeyHash(i8, composer, keyHashUpdater, composer, updateHook);
                    ColorUtilsKt.setIfChanged(composer, contextElementE4, modifierUpdater);
                    composer.startReplaceGroup(2002767203);
                    // Builds the annotated string by hand: the formatted sentence is the whole
                    // text, and one accent span is recorded as a range over it.
                    StringBuilder sb = new StringBuilder(16);
                    new ArrayList();
                    ArrayList arrayList = new ArrayList();
                    new ArrayList();
                    String formattedStringResource = NatureIconHelper.getFormattedStringResource(R.string.selling_avatar_remaining_free_generations, new Object[]{freeGenerations}, composer);
                    sb.append(formattedStringResource);
                    String str = freeGenerations + NatureIconHelper.getStringResource(R.string.general_ci, composer);
                    composer.startReplaceGroup(2002780476);
                    // The result of StringsKt.E, given str, 0, 6 and the formatted sentence, is
                    // used as the span start, where str is the count followed by the general_ci
                    // string. Example: freeGenerations 3 with a one-character suffix gives str a
                    // length of 2, so the span runs from start to start + 2.
                    int start = StringsKt.E(str, 0, 6, formattedStringResource);
                    ThemeHolder themeHolder3 = MaterialTheme.INSTANCE;
                    long jA3 = Arrangement.accentColor(MaterialTheme.colors(composer));
                    SpanStyle spanStyle = new SpanStyle(jA3, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                    int end = str.length() + start;
                    arrayList.add(new MutableRange(spanStyle, start, end, null, 8));
                    Unit unit3 = Unit.INSTANCE;
                    composer.endGroup(false);
                    String text = sb.toString();
                    ArrayList arrayList2 = new ArrayList(arrayList.size());
                    int size = arrayList.size();
                    for (int i9 = 0; i9 < size; i9++) {
                        // Each mutable range is frozen with toImmutable, which is given the final
                        // text length.
                        arrayList2.add(((MutableRange) arrayList.get(i9)).toImmutable(sb.length()));
                    }
                    AnnotatedString annotatedString = new AnnotatedString(text, (List) arrayList2);
                    composer.endGroup(false);
                    TextAppearance bodyText3 = MaterialTheme.INSTANCE.bodyText;
                    MaterialTheme.colors(composer).getClass();
                    TextKt.text(annotatedString, null, Arrangement.defaultTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bodyText3, composer, 0, 0, 131066);
                    LabelTextKt.LabelText((OverlayStyle) IconResources.trailingIcon.getValue(), null, null, 0L, composer, 48, 12);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the column node opened before the branches.
            composer.endGroup(true);
            // The dialog group is emitted only while the flag reads true; its handler is
            // StateToggleAction 18 over the same flag.
            if ((Boolean) mutableValue.getValue()) {
                composer.startReplaceGroup(-1838920633);
                Object objB5 = composer.rememberedValue();
                if (objB5 == aiCopyTracker) {
                    objB5 = new StateToggleAction(mutableValue, (byte) 18);
                    composer.updateRememberedValue(objB5);
                }
                ComposeDialogsKt.showPreviewTimesDialog((Function0) objB5, composer, 6);
            } else {
                // An empty group with its own key keeps the group structure balanced when no
                // dialog is shown; the following endGroup closes either branch.
                composer.startReplaceGroup(-1844022861);
            }
            composer.endGroup(false);
        } else {
            // Nothing changed and bit 0 is clear, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeT2 = composer.endRestartGroup();
        if (recomposeScopeT2 != null) {
            // Registers re-invocation with the original changed and defaults, so a later
            // recomposition of this scope repeats the same change checks.
            recomposeScopeT2.updateBlock = new RecomposeLambda4(contextElement2, consumePoints, points, freeGenerations, changed, defaults);
        }
    }

    public static final void GenerateButton(boolean enabled, Function0 action, Composer composer, int changed) {
        // Null check: getClass() throws NullPointerException for a null action.
        action.getClass();
        composer.startRestartGroup(2089242934);
        int iS;
        if ((changed & 6) == 0) {
            iS = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
        } else {
            iS = changed;
        }
        // Action bits are computed only when the caller left bits 4-5 clear; action is compared by
        // instance, adding 32 if changed and 16 if not.
        if ((changed & 48) == 0) {
            iS |= composer.changedInstance(action) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both parameters are reported unchanged, which gives
        // 2|16 = 18 under mask 19.
        if (composer.shouldExecute(iS & 1, (iS & 19) != 18)) {
            // The button color is paletteColor5 when enabled and paletteColor3 otherwise.
            long j = enabled ? Colors.paletteColor5 : Colors.paletteColor3;
            ActionState actionStateB = BorderDefaults.rounded(100.0f);
            ColorDefaultsScope colorDefaults = ButtonColorDefaults.INSTANCE;
            ULongQuad buttonColors = ButtonColorDefaults.colors(j, 0L, 0L, 0L, composer, 0, 14);
            // Flags are remapped to FilledButton's parameter order: (iS >> 3) & 14 moves action's
            // bits into the first slot, and (iS << 6) & 896 moves enabled's bits into the third.
            // 0x30000030 is added as fixed bits. Example: iS = 36 (both changed) gives 4 | 256 |
            // 0x30000030, and 344 is passed as the defaults mask.
            ButtonComposables.FilledButton(action, SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0f), 48.0f), enabled, null, actionStateB, null, buttonColors, null, CameraUtils.defaultOptions, composer, ((iS >> 3) & 14) | 0x30000030 | ((iS << 6) & 896), 344);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeT = composer.endRestartGroup();
        if (recomposeScopeT != null) {
            // The restart lambda keeps enabled, action and the original changed bits.
            recomposeScopeT.updateBlock = new ComposeActionInvoker(enabled, action, changed, (byte) 2);
        }
    }

    /**
     * Deletes every entry beneath file but not file itself; a directory that does not exist when
     * listed is treated as already empty.
     */
    public static final void deleteRecursively(CopyOptions filesystem, FileConstants file) {
        try {
            List list;
            try {
                // lets the checked exception be caught here
                if (false) {
                    throw (FileNotFoundException) null;
                }
                list = filesystem.list(file);
            } catch (FileNotFoundException e) {
                // The listing found nothing to delete, so the method returns without error.
                return;
            }
            IOException iOException = null;
            // Subdirectories are emptied first and only then deleted.
            for (FileConstants child : (List<FileConstants>) list) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (filesystem.metadata(child).isDirectory) {
                        // A failure inside the nested call comes back as the same IOException and
                        // is caught below, so this child is left in place.
                        deleteRecursively(filesystem, child);
                    }
                    filesystem.delete(child, false);
                } catch (IOException e) {
                    // Only the first failure is kept, and the loop goes on deleting the remaining
                    // children.
                    if (iOException == null) {
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                // Reports the first failure once every child has been attempted.
                throw iOException;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets the compiler see the block end, and
            // every Throwable leaves with its original type, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
