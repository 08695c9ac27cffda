/*
 * Implements a four-argument Kotlin function whose behaviour is picked by a byte selector fixed at
 * construction, so one class serves as many small callbacks. Each instance holds two captured
 * objects, and invoke casts them and its four arguments to the types the chosen case expects; a
 * mismatched selector or argument throws ClassCastException. Most cases draw Compose UI through
 * the passed Composer and cache callback objects in its remembered slots, rebuilding one only when
 * a compared input changes or the slot holds nothing yet. Cases 8 and 11 do no composing and
 * instead forward values to a host object. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;

import com.rennovel.vlogger.android.aiavatar.translatedscript.usecase.AiAvatarTranslatedScriptUseCase$DataItem;
import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity;
import com.rennovel.vlogger.android.shoppinghost.data.model.FusionImage;
import com.rennovel.vlogger.android.shoppinghost.photoblend.SelectedPresetAnchor;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;

// Runs one of several captured Compose lambda bodies, selected by lambdaId.
public final class ComposeLambdaDispatcher2 implements Function4 {

    /**
     * Chooses the branch in invoke: values 0 to 16 each have their own case, and any other byte
     * value runs the default case.
     */
    public final byte lambdaId;

    // Captured values
    public final Object first;
    /**
     * Second captured value. The String-taking constructor stores its String here rather than in
     * first, so each case must read the slot its constructor filled.
     */
    public final Object second;

    /**
     * Reverses the argument order: the String p0 goes into second and p1 into first. Cases 0, 4
     * and 10 read their String from second, which matches this layout.
     */
    public ComposeLambdaDispatcher2(String p0, Object p1, byte p2) {
        this.lambdaId = p2;
        this.second = p0;
        this.first = p1;
    }

    /**
     * Keeps the argument order: p0 becomes first and p1 becomes second.
     */
    public ComposeLambdaDispatcher2(Object p0, Object p1, byte p2) {
        this.lambdaId = p2;
        this.first = p0;
        this.second = p1;
    }

    /**
     * Each case gives the same four positions different types. For example, p2 is a
     * CollectionState in case 0, an Integer index in case 1, a float array in case 8 and a String
     * in case 11, so a caller must pair each selector with matching arguments.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Values used by several cases are read once before the switch. aiCopyTracker, the object
        // held in BufferPools.bytePool, is compared with rememberedValue to detect a slot that has
        // nothing stored yet, which forces the first build of each cached callback.
        byte dispatch = this.lambdaId;
        OutlineShapeFactory defaultShape = StreamHelper.instance;
        EmptyModifier emptyModifier_1 = EmptyModifier.INSTANCE;
        // i is 16, the bit that case 14 ORs in when its Boolean argument has not changed.
        // defaultExecute is the true passed to S in cases 9 and 10 unless their flags match the
        // skip pattern.
        int i = 16;
        boolean defaultExecute = true;
        AiCopyTracker aiCopyTracker = BufferPools.bytePool;
        Object second = this.second;
        Object first = this.first;
        switch (dispatch) {
            case 0:
                // Case 0 takes first as the Uri and second as the task id String, and p1 to p3 as
                // renderer, navigation state and Composer.
                Uri uri = (Uri) first;
                String taskId = (String) second;
                DelegatingRenderer renderer = (DelegatingRenderer) p1;
                CollectionState state = (CollectionState) p2;
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                // The getClass() calls only check for null: a null renderer or state throws
                // NullPointerException before anything is drawn.
                renderer.getClass();
                state.getClass();
                // Fills the weighted size with the surface colour, drawn with the shared
                // defaultShape.
                ContextElement applyBgColor = ComposeUtils.withSolidBackground(SizeModifiers.bothWeight, ThemeColors.surfaceColor, defaultShape);
                BaseBundle arguments = state.getArguments();
                arguments.getClass();
                // The "path" entry must be present in the state's arguments. A missing bundle or a
                // missing string throws at the following getClass() call.
                String string = arguments.getString("path");
                string.getClass();
                // Passes the background modifier, uri, path and taskId in that order, with null
                // and 0 for the remaining parameters.
                WatermarkRemovalScreens.WatermarkRemovalScreen(applyBgColor, uri, string, taskId, null, composer, 0);
                return Unit.INSTANCE;

            case 1:
                // Case 1 renders one image page of a pager whose item list and click callback were
                // captured.
                ArrayList arrayList = (ArrayList) first;
                Function1 function1 = (Function1) second;
                PageScope pageScope2 = (PageScope) p1;
                int intValue = ((Integer) p2).intValue();
                Composer composer2 = (Composer) p3;
                ((Integer) p4).getClass();
                pageScope2.getClass();
                // Wraps the page number into the list. With 3 images, page 7 maps to index 7 % 3 =
                // 1. An empty list makes the modulo throw ArithmeticException.
                int index = intValue % arrayList.size();
                ImageLoadPainter imageLoadPainterResolveItem = ComposeLookup.resolveItem(arrayList.get(index), composer2, 0);
                ModifierElement modifierElement2 = SizeModifiers.bothWeight;
                // The click handler is rebuilt when the callback or the wrapped index changes, or
                // when the slot is still empty. Otherwise the cached object is reused, so its
                // identity stays stable across recompositions.
                boolean changed2 = composer2.changed(function1) | composer2.changed(index);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (changed2 || objRememberedValue2 == aiCopyTracker) {
                    objRememberedValue2 = new IndexedClickHandler(function1, index, (byte) 5);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                // The cached handler becomes the Function0 argument of the modifier built by
                // EventFilters.createTextNode. renderLabel then draws the resolved painter with
                // that modifier and the default style.
                ComposeHelpers5.renderLabel(imageLoadPainterResolveItem, null, EventFilters.createTextNode(modifierElement2, false, null, (Function0) objRememberedValue2, 15), null, CommonSerializers.defaultStyle, 0.0f, null, composer2, 24624, 104);
                return Unit.INSTANCE;

            case 2:
                // Case 2 shows SearchSuggestions for the captured view model, filling both axes.
                ScriptEditViewModel scriptEditViewModel = (ScriptEditViewModel) first;
                ContextHolderView contextHolderView = (ContextHolderView) second;
                DelegatingRenderer delegatingRenderer_1 = (DelegatingRenderer) p1;
                CollectionState collectionState_1 = (CollectionState) p2;
                Composer composer3 = (Composer) p3;
                ((Integer) p4).getClass();
                delegatingRenderer_1.getClass();
                collectionState_1.getClass();
                ModifierElement modifierElement3 = SizeModifiers.bothWeight;
                // The callback is rebuilt only when a different contextHolderView instance arrives
                // or the slot is still empty.
                boolean changed3 = composer3.changedInstance(contextHolderView);
                Object objRememberedValue3 = composer3.rememberedValue();
                if (changed3 || objRememberedValue3 == aiCopyTracker) {
                    objRememberedValue3 = new ScriptActionHandler(contextHolderView, (byte) 4);
                    composer3.updateRememberedValue(objRememberedValue3);
                }
                SearchScreens.SearchSuggestions(modifierElement3, scriptEditViewModel, (Function1) objRememberedValue3, composer3, 6);
                return Unit.INSTANCE;

            case 3:
                // Case 3 draws one editable page of translated script items: a bordered column
                // with a header row, a divider and a text field.
                AiAvatarViewModel aiAvatarViewModel = (AiAvatarViewModel) first;
                ValueProvider3 valueProvider3_1 = (MutableValue) second;
                PageScope pageScope3 = (PageScope) p1;
                int intValue2 = ((Integer) p2).intValue();
                Composer composer4 = (Composer) p3;
                int intValue3 = ((Integer) p4).intValue();
                pageScope3.getClass();
                // Takes the item for this page from the list currently held by valueProvider3_1.
                // An index past the list end throws IndexOutOfBoundsException.
                AiAvatarTranslatedScriptUseCase$DataItem dataItem = (AiAvatarTranslatedScriptUseCase$DataItem) ((List) valueProvider3_1.getValue()).get(intValue2);
                // The editable copy of the item's content is created only when the slot is empty.
                // It is not rebuilt if dataItem later changes, so user edits survive
                // recomposition.
                Object objRememberedValue4 = composer4.rememberedValue();
                if (objRememberedValue4 == aiCopyTracker) {
                    objRememberedValue4 = androidx.compose.runtime.e.e(dataItem.getContent());
                    composer4.updateRememberedValue(objRememberedValue4);
                }
                MutableValue mutableValue = (MutableValue) objRememberedValue4;
                String str = (String) mutableValue.getValue();
                boolean changedInstance = composer4.changedInstance(aiAvatarViewModel);
                boolean zChanged = false;
                // Decides from the caller's flags whether the page index counts as changed. With
                // bit 64 clear: if bits 16 and 32 are both clear, the xor gives 48 (above 32) and
                // the composer is asked. If only 32 is set, the index counts as changed without
                // asking. If only 16 is set, it counts as unchanged.
                if ((((intValue3 & 112) ^ 48) > 32 && composer4.changed(intValue2)) || (intValue3 & 48) == 32) {
                    zChanged = true;
                }
                boolean lambdaChanged = zChanged | changedInstance;
                Object objRememberedValue5 = composer4.rememberedValue();
                // The PlaybackTask is rebuilt when the view model instance or the index changes.
                // It is then passed to rememberScopedEffect together with the current text str.
                if (lambdaChanged || objRememberedValue5 == aiCopyTracker) {
                    objRememberedValue5 = new PlaybackTask(aiAvatarViewModel, intValue2, mutableValue, null);
                    composer4.updateRememberedValue(objRememberedValue5);
                }
                ComposeStateHelpers.rememberScopedEffect(composer4, str, (Function2) objRememberedValue5);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // Outer modifier: fills both axes, clips with a shape rounded 16 on its first two
                // corners and 0 on the others, and draws a 1.0 border with the same shape.
                ContextElement elementPaddingEachDefaults = PaddingKt.j(BorderModifiers.withBorder(ClippNavUtils.applyColorFilter(SizeModifiers.weightVertical(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), 1.0f), BorderDefaults.borderEach(16.0f, 16.0f, 0.0f, 0.0f, 12)), 1.0f, ColorFactory.fromInt(637534208), BorderDefaults.borderEach(16.0f, 16.0f, 0.0f, 0.0f, 12)), 0.0f, 5.0f, 0.0f, 0.0f, 13);
                // The column measure policy comes from the column arrangement and alignment and is
                // used for the first node below.
                ColumnMeasurePolicy columnMeasureDefaultVertical2 = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, CompatHost.columnAlignment, composer4, 0);
                int iHashCode3 = Long.hashCode(composer4.T);
                LocalValuesMap localValues3 = composer4.currentCompositionLocalMap();
                ContextElement elementC3 = ModifierChain.materialize(composer4, elementPaddingEachDefaults);
                ComposeNodeFactory2.nodeApplier.getClass();
                CompositionLocalDefault compositionLocalDefaultCreateCachedList = ComposableSlots.nodeFactory;
                // Each node block in this case follows the same order. It starts the node, creates
                // it when the composer is inserting or reuses the existing one otherwise, and then
                // applies the measure policy, the composition locals, the hash of T and the
                // modifier through the ComposableSlots setters. The composer matches these calls
                // by position, so their order and count must stay the same between compositions.
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(compositionLocalDefaultCreateCachedList);
                } else {
                    composer4.useNode();
                }
                ComposeNodeSetter composeNodeSetterBlock = ComposableSlots.setMeasurePolicy;
                ColorUtilsKt.setIfChanged(composer4, columnMeasureDefaultVertical2, composeNodeSetterBlock);
                ComposeNodeSetter composeNodeSetterBlockC = ComposableSlots.setLocalMap;
                ColorUtilsKt.setIfChanged(composer4, localValues3, composeNodeSetterBlockC);
                Integer numValueOf = iHashCode3;
                ComposeNodeSetter composeNodeSetterBlock2 = ComposableSlots.setHash;
                ColorUtilsKt.setIfEnabled(composer4, numValueOf, composeNodeSetterBlock2);
                Icon2 icon2MeasureFixed = ComposableSlots.updateNode;
                ColorUtilsKt.postUpdate(composer4, icon2MeasureFixed);
                ComposeNodeSetter composeNodeSetterBlock3 = ComposableSlots.setModifier;
                ColorUtilsKt.setIfChanged(composer4, elementC3, composeNodeSetterBlock3);
                // The second node is a content-aligned box that fills the width, with horizontal
                // padding 12.
                ContextElement elementPaddingSymmetricDefaults2 = PaddingKt.h(12.0f, 0.0f, 2, SizeModifiers.weightHorizontal(emptyModifier, 1.0f));
                BiasAlignment biasAlignment = CompatHost.contentAlignment;
                MeasurePolicy constraintLayoutMeasurePolicy2 = SelectionColors2.colorMapFor(biasAlignment, false);
                int iHashCode4 = Long.hashCode(composer4.T);
                LocalValuesMap localValues4 = composer4.currentCompositionLocalMap();
                ContextElement elementC4 = ModifierChain.materialize(composer4, elementPaddingSymmetricDefaults2);
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(compositionLocalDefaultCreateCachedList);
                } else {
                    composer4.useNode();
                }
                ColorUtilsKt.setIfChanged(composer4, constraintLayoutMeasurePolicy2, composeNodeSetterBlock);
                ColorUtilsKt.setIfChanged(composer4, localValues4, composeNodeSetterBlockC);
                // Strings.setCompositeHash takes over the setIfEnabled and postUpdate steps that
                // the first node performs inline.
                Strings.setCompositeHash(iHashCode4, composer4, composeNodeSetterBlock2, composer4, icon2MeasureFixed);
                ColorUtilsKt.setIfChanged(composer4, elementC4, composeNodeSetterBlock3);
                ContextElement elementPaddingEachDefaults2 = PaddingKt.j(emptyModifier, 0.0f, 7.0f, 0.0f, 0.0f, 13);
                VerticalBias verticalBias = CompatHost.rowAlignment;
                // The third node is a row using the row arrangement and vertical alignment.
                Icon3 columnMeasureAnimatedVector = RowPolicyHelpers.rememberSpec(ArrangementDefaults.rowArrangement, verticalBias, composer4, 48);
                int iHashCode5 = Long.hashCode(composer4.T);
                LocalValuesMap localValues5 = composer4.currentCompositionLocalMap();
                ContextElement elementC5 = ModifierChain.materialize(composer4, elementPaddingEachDefaults2);
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(compositionLocalDefaultCreateCachedList);
                } else {
                    composer4.useNode();
                }
                ColorUtilsKt.setIfChanged(composer4, columnMeasureAnimatedVector, composeNodeSetterBlock);
                ColorUtilsKt.setIfChanged(composer4, localValues5, composeNodeSetterBlockC);
                Strings.setCompositeHash(iHashCode5, composer4, composeNodeSetterBlock2, composer4, icon2MeasureFixed);
                ColorUtilsKt.setIfChanged(composer4, elementC5, composeNodeSetterBlock3);
                // Locale badge modifier: clipped with a 4 border shape, filled with a colour, then
                // padded 8 and 2.
                ContextElement elementPadAll = PaddingKt.g(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(emptyModifier, BorderDefaults.border(4.0f)), ColorFactory.fromLong(4291352575L), defaultShape), 8.0f, 2.0f);
                // The badge text is the string resource named by the item's locale code, at 12 sp
                // and weight 350.
                TextKt.b(ComposeUtils4.contentHolder(dataItem.getLocaleCode().displayNameRes, composer4), elementPadAll, ColorFactory.fromLong(4281881338L), TextSizes.sp(12), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 200064, 0, 131024);
                Spacers.spacer(composer4, SizeModifiers.paddingAll(emptyModifier, 3.0f));
                String title = dataItem.getTitle();
                // A null title becomes the empty string, so the text call never receives null.
                if (title == null) {
                    title = "";
                }
                long titleColor = ThemeColors.titleColor;
                TextKt.b(title, emptyModifier, titleColor, TextSizes.sp(18), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199728, 0, 131024);
                composer4.p(true);
                BiasAlignment biasAlignment2 = CompatHost.cornerAlignment;
                DefaultFlowModule defaultFlowModule = DefaultFlowModule.INSTANCE;
                ContextElement elementAttachWith = defaultFlowModule.attachWith(emptyModifier, biasAlignment2);
                // The AI-generation caption is wrapped in full-width parentheses and aligned to
                // cornerAlignment inside the box through attachWith.
                String str3 = Strings.concat("（", ComposeUtils4.contentHolder(com.rennovel.vlogger.R.string.general_ai_generation, composer4), "）");
                long jC10 = TextSizes.sp(10);
                FontWeight2 fontWeight22 = new FontWeight2(350);
                TextKt.b(str3, elementAttachWith, ThemeColors.captionColor, jC10, fontWeight22, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199680, 0, 131024);
                ViewUtils.endWithSpacer(composer4, true, emptyModifier, 12.0f, composer4);
                // Divider: horizontal padding 12, full width, a fixed size of 1.0, and a solid
                // background colour.
                Spacers.spacer(composer4, ComposeUtils.withSolidBackground(SizeModifiers.paddingFixed(SizeModifiers.weightHorizontal(PaddingKt.h(12.0f, 0.0f, 2, emptyModifier), 1.0f), 1.0f), ColorFactory.fromInt(251658240), defaultShape));
                // The fourth node is a content-aligned box that fills both axes and holds the text
                // field and the "AI" tag.
                ContextElement elementWeightVertical2 = SizeModifiers.weightVertical(SizeModifiers.weightHorizontal(emptyModifier, 1.0f), 1.0f);
                MeasurePolicy constraintLayoutMeasurePolicy3 = SelectionColors2.colorMapFor(biasAlignment, false);
                int iHashCode6 = Long.hashCode(composer4.T);
                LocalValuesMap localValues6 = composer4.currentCompositionLocalMap();
                ContextElement elementC6 = ModifierChain.materialize(composer4, elementWeightVertical2);
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(compositionLocalDefaultCreateCachedList);
                } else {
                    composer4.useNode();
                }
                ColorUtilsKt.setIfChanged(composer4, constraintLayoutMeasurePolicy3, composeNodeSetterBlock);
                ColorUtilsKt.setIfChanged(composer4, localValues6, composeNodeSetterBlockC);
                Strings.setCompositeHash(iHashCode6, composer4, composeNodeSetterBlock2, composer4, icon2MeasureFixed);
                ColorUtilsKt.setIfChanged(composer4, elementC6, composeNodeSetterBlock3);
                ContextElement elementWeightVertical3 = SizeModifiers.weightVertical(SizeModifiers.weightHorizontal(PaddingKt.h(12.0f, 0.0f, 2, PaddingKt.j(emptyModifier, 0.0f, 10.0f, 0.0f, 0.0f, 13)), 1.0f), 1.0f);
                // The field shows the remembered editable text. Its change callback is built only
                // for an empty slot and is never keyed, because mutableValue itself stays the same
                // object in this slot.
                String str4 = (String) mutableValue.getValue();
                TextStyle textStyleCopy = new TextStyle(titleColor, TextSizes.sp(16), new FontWeight2(350), null, null, 0L, null, null, 0, 0L, null, null, 16777208);
                Object objRememberedValue6 = composer4.rememberedValue();
                if (objRememberedValue6 == aiCopyTracker) {
                    objRememberedValue6 = new ValueSetterAction(mutableValue, (byte) 12);
                    composer4.updateRememberedValue(objRememberedValue6);
                }
                BasicTextFieldHelper.basicText(str4, (Function1) objRememberedValue6, elementWeightVertical3, false, false, textStyleCopy, null, null, false, 0, 0, null, null, null, null, null, composer4, 432, 0, 65496);
                // The "AI" tag is aligned to contentAlignment within the box and shifted by 10 and
                // 2 from there.
                TextKt.b("AI", PaddingKt.j(defaultFlowModule.attachWith(emptyModifier, biasAlignment), 10.0f, 2.0f, 0.0f, 0.0f, 12), ColorFactory.fromLong(4278240310L), TextSizes.sp(10), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 200070, 0, 131024);
                composer4.p(true);
                composer4.p(true);
                return Unit.INSTANCE;

            case 4:
                String str5 = (String) second;
                // Case 4 reads the activity from first and the String from second, and shows the
                // removal result content.
                AiRemovalResultActivity aiRemovalResultActivity = (AiRemovalResultActivity) first;
                DelegatingRenderer delegatingRenderer_2 = (DelegatingRenderer) p1;
                CollectionState collectionState_2 = (CollectionState) p2;
                Composer composer5 = (Composer) p3;
                ((Integer) p4).getClass();
                int activityMarker = AiRemovalResultActivity.classInitMarker;
                delegatingRenderer_2.getClass();
                collectionState_2.getClass();
                BaseBundle arguments2 = collectionState_2.getArguments();
                arguments2.getClass();
                // The "localVideoPath" argument must be present. The nested content lambda
                // captures str5, that path and the activity, and it is wrapped by
                // LambdaFactory.rememberLambda under a fixed key.
                String string2 = arguments2.getString("localVideoPath");
                string2.getClass();
                ContentHost.showLabel(3510, LambdaFactory.rememberLambda(1773114410, new ComposeContentLambda4(str5, string2, aiRemovalResultActivity, (byte) 19), composer5), composer5, true);
                return Unit.INSTANCE;

            case 5:
                // Case 5 places the add button of the removal editor within a FlowModule scope.
                RemovalEditorState exampleRemovalState = (RemovalEditorState) first;
                MutableValue mutableValue2 = (MutableValue) second;
                FlowModule flowModule2 = (FlowModule) p1;
                ((Integer) p2).getClass();
                Composer composer6 = (Composer) p3;
                int iIntValue = ((Integer) p4).intValue();
                flowModule2.getClass();
                // When the caller left bits 2 and 4 unset, the composer decides whether
                // flowModule2 changed and sets 4 if it did or 2 if it did not. Otherwise the
                // caller's bits are kept.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer6.changed(flowModule2) ? 4 : 2;
                }
                // Trace with p4 = 0 and an unchanged scope: the flags become 2, and 2 & 131 is 2,
                // not 130, so S receives true. Only flags with 128 and 2 set and 1 clear make the
                // second argument false.
                if (composer6.S(iIntValue & 1, (iIntValue & 131) != 130)) {
                    ContextElement elementAttachWith2 = flowModule2.attachWith(emptyModifier_1, CompatHost.buttonAlignment);
                    // Reads the low 32 bits of the packed EditorHandles.DEFAULT_SIZE as a float
                    // and halves it. The button is offset by that half on the second axis.
                    ContextElement elementPaddingEachDefaults4 = OffsetModifiers.offset(0.0f, Float.intBitsToFloat((int) (EditorHandles.DEFAULT_SIZE & 4294967295L)) / 2.0f, 1, elementAttachWith2);
                    boolean changed4 = composer6.changedInstance(exampleRemovalState);
                    Object objRememberedValue7 = composer6.rememberedValue();
                    // The click handler is rebuilt only when a different state instance arrives.
                    // mutableValue2 is captured but not compared.
                    if (changed4 || objRememberedValue7 == aiCopyTracker) {
                        objRememberedValue7 = new LambdaDispatcher6(exampleRemovalState, mutableValue2, (byte) 9);
                        composer6.updateRememberedValue(objRememberedValue7);
                    }
                    EditorHandles.AddButton(0, composer6, elementPaddingEachDefaults4, (Function0) objRememberedValue7);
                } else {
                    // On a skip, the previous output of this group is kept and no button is
                    // recomposed.
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 6:
                // Case 6 has the same flag handling as case 5 but places the start button, which
                // needs a launch scope.
                RemovalEditorState exampleRemovalState2 = (RemovalEditorState) first;
                LaunchScope launchScope = (LaunchScope) second;
                FlowModule flowModule3 = (FlowModule) p1;
                ((Integer) p2).getClass();
                Composer composer7 = (Composer) p3;
                int iIntValue2 = ((Integer) p4).intValue();
                flowModule3.getClass();
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer7.changed(flowModule3) ? 4 : 2;
                }
                if (composer7.S(iIntValue2 & 1, (iIntValue2 & 131) != 130)) {
                    ContextElement elementAttachWith3 = flowModule3.attachWith(emptyModifier_1, CompatHost.buttonAlignment);
                    ContextElement elementPaddingEachDefaults5 = OffsetModifiers.offset(0.0f, Float.intBitsToFloat((int) (RemovalPanels.buttonSize & 4294967295L)) / 2.0f, 1, elementAttachWith3);
                    // selectedIndex -1 or any other negative value gives false, and 0 or above
                    // gives true. The result is the last argument of startButton.
                    boolean hasSelection = exampleRemovalState2.selectedIndex.intValue() >= 0;
                    // The action is rebuilt when either the launch scope or the state instance
                    // changes.
                    boolean changed5 = composer7.changedInstance(launchScope) | composer7.changedInstance(exampleRemovalState2);
                    Object objRememberedValue8 = composer7.rememberedValue();
                    if (changed5 || objRememberedValue8 == aiCopyTracker) {
                        objRememberedValue8 = new LaunchAction(launchScope, exampleRemovalState2, (byte) 6);
                        composer7.updateRememberedValue(objRememberedValue8);
                    }
                    RemovalPanels.startButton(0, composer7, elementPaddingEachDefaults5, (Function0) objRememberedValue8, hasSelection);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 7:
                // Case 7 renders the avatar screen with a click callback cached per
                // contextHolderView2 instance.
                AiAvatarViewModel2 aiAvatarViewModel2 = (AiAvatarViewModel2) first;
                ContextHolderView contextHolderView2 = (ContextHolderView) second;
                DelegatingRenderer delegatingRenderer_3 = (DelegatingRenderer) p1;
                CollectionState collectionState_3 = (CollectionState) p2;
                Composer composer8 = (Composer) p3;
                ((Integer) p4).getClass();
                delegatingRenderer_3.getClass();
                collectionState_3.getClass();
                boolean changed6 = composer8.changedInstance(contextHolderView2);
                Object objRememberedValue9 = composer8.rememberedValue();
                if (changed6 || objRememberedValue9 == aiCopyTracker) {
                    objRememberedValue9 = new ContextClickAction(contextHolderView2, (byte) 0);
                    composer8.updateRememberedValue(objRememberedValue9);
                }
                ComposeHelpers.render(aiAvatarViewModel2, (Function2) objRememberedValue9, composer8, 0);
                return Unit.INSTANCE;

            case 8:
                CaptionPagTrackHost captionPagTrackHost = (CaptionPagTrackHost) first;
                Map map = (Map) second;
                // Case 8 uses no composer: p1 is a point index, p3 a Pair and p2 and p4 float
                // arrays. After the null checks, the index, the captured map and targetValues are
                // passed to setAnchorPoint.
                int pointIndex = ((Integer) p1).intValue();
                float[] sourceValues = (float[]) p2;
                Pair pair = (Pair) p3;
                float[] targetValues = (float[]) p4;
                sourceValues.getClass();
                pair.getClass();
                targetValues.getClass();
                captionPagTrackHost.setAnchorPoint(pointIndex, map, targetValues);
                return Unit.INSTANCE;

            case 9:
                // Case 9 shows an image from the String URL p1 using the captured Context and
                // ImageLoader, with p2 as its modifier.
                Context context = (Context) first;
                ImageLoader imageLoader = (ImageLoader) second;
                String str6 = (String) p1;
                ContextElement elementDesaturate = (ContextElement) p2;
                Composer composer9 = (Composer) p3;
                int iIntValue3 = ((Integer) p4).intValue();
                str6.getClass();
                elementDesaturate.getClass();
                int imageFlags;
                // The changed bits for the URL take bits 2 and 4, and the bits for the modifier
                // take 16 and 32. The composer is asked only where the caller left those bits
                // unset.
                if ((iIntValue3 & 6) == 0) {
                    imageFlags = iIntValue3 | (composer9.changed(str6) ? 4 : 2);
                } else {
                    imageFlags = iIntValue3;
                }
                if ((iIntValue3 & 48) == 0) {
                    imageFlags |= composer9.changed(elementDesaturate) ? 32 : 16;
                }
                // Trace with p4 = 0 and neither argument changed: the flags become 2 | 16 = 18,
                // and 18 & 147 = 18, not 146, so the request is built. A skip needs 128, 16 and 2
                // set with 1 clear.
                if (composer9.S(imageFlags & 1, (imageFlags & 147) == 146 ? false : defaultExecute)) {
                    ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                    imageRequestBuilder.data = str6;
                    // Passes -1 under Coil's repeat-count tag key, which that library reads as the
                    // repeat count for animated images.
                    ImageRequestBuilder.setTag(imageRequestBuilder, "coil#repeat_count", -1);
                    // Shifting the flags left by 6 and masking with 7168 moves the modifier's bits
                    // to the fourth parameter's slot, so 32 becomes 2048.
                    ImageComposables.ImageComposable(imageRequestBuilder.build(), null, imageLoader, elementDesaturate, null, null, null, CommonSerializers.secondaryStyle, 0.0f, null, 0, composer9, (imageFlags << 6 & 7168) | 12582960, 0, 1904);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 10:
                String str7 = (String) second;
                // Case 10 draws a text field from the captured value and callback, with p1 as its
                // modifier and p2 as its style.
                Function1 onValueChange = (Function1) first;
                ContextElement elementDesaturate2 = (ContextElement) p1;
                TextStyle textStyle2 = (TextStyle) p2;
                Composer composer10 = (Composer) p3;
                int iIntValue4 = ((Integer) p4).intValue();
                elementDesaturate2.getClass();
                textStyle2.getClass();
                int textFieldFlags;
                if ((iIntValue4 & 6) == 0) {
                    textFieldFlags = iIntValue4 | (composer10.changed(elementDesaturate2) ? 4 : 2);
                } else {
                    textFieldFlags = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    textFieldFlags |= composer10.changed(textStyle2) ? 32 : 16;
                }
                // The skip test is the same as in case 9, with the modifier in bits 2 and 4 and
                // the style in bits 16 and 32.
                if (composer10.S(textFieldFlags & 1, (textFieldFlags & 147) == 146 ? false : defaultExecute)) {
                    // The cursor brush uses the brand colour of the consumed app colours. The
                    // masks move the modifier's bits to 128 to 512 and the style's bits to 65536
                    // and up, so 2 becomes 128 and 16 becomes 65536.
                    BasicTextFieldHelper.basicText(str7, onValueChange, elementDesaturate2, false, false, textStyle2, null, null, false, 0, 0, null, null, null, new SolidColor(((AiCopyPalette) composer10.consume(AppTheme.LocalAppColors)).brand), null, composer10, ((textFieldFlags << 6) & 896) | ((textFieldFlags << 12) & 458752), 0, 49112);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 11:
                // Case 11 combines the four String arguments into one SelectedPresetAnchor. The
                // anchor is bound under savedStateResultKey only when the generator has a
                // collection state whose result holder is non-null.
                FusionGenerator fusionGenerator = (ContextHolderView) first;
                PublicPresetImageArgs presetImageArgs = (PublicPresetImageArgs) second;
                String str8 = (String) p1;
                String str9 = (String) p2;
                String str10 = (String) p3;
                String str11 = (String) p4;
                str8.getClass();
                str9.getClass();
                str10.getClass();
                str11.getClass();
                CollectionState state2 = fusionGenerator.getCollectionState();
                if (state2 != null) {
                    OwnerHolder ownerHolder = (OwnerHolder) state2.resultHolder.getValue();
                    if (ownerHolder != null) {
                        String str12 = presetImageArgs.savedStateResultKey;
                        ownerHolder.bindAnchor(new SelectedPresetAnchor(str8, str9, str10, str11), str12);
                    }
                }
                // finish() runs whether or not the anchor was bound.
                fusionGenerator.finish();
                return Unit.INSTANCE;

            case 12:
                // Case 12 draws one image of a fusion result as a clickable box.
                ClickState clickState = (ClickState) first;
                ValueProvider3 valueProvider3_2 = (ValueProvider3) second;
                PageScope pageScope4 = (PageScope) p1;
                int iIntValue5 = ((Integer) p2).intValue();
                Composer composer11 = (Composer) p3;
                int iIntValue6 = ((Integer) p4).intValue();
                pageScope4.getClass();
                // clickState is compared with changed rather than changedInstance. The index check
                // uses the same flag pattern as case 3.
                boolean changedInstance2 = composer11.changed(clickState);
                boolean zChanged2 = false;
                if ((((iIntValue6 & 112) ^ 48) > 32 && composer11.changed(iIntValue5)) || (iIntValue6 & 48) == 32) {
                    zChanged2 = true;
                }
                boolean clickChanged = changedInstance2 | zChanged2;
                Object objRememberedValue10 = composer11.rememberedValue();
                if (clickChanged || objRememberedValue10 == aiCopyTracker) {
                    objRememberedValue10 = new ActionDispatcher4(clickState, iIntValue5, (byte) 3);
                    composer11.updateRememberedValue(objRememberedValue10);
                }
                ContextElement elementWithFunctionModifier = ComposeUtils7.withFunctionModifier(emptyModifier_1, (Function1) objRememberedValue10);
                MeasurePolicy constraintLayoutMeasurePolicy4 = SelectionColors2.colorMapFor(CompatHost.contentAlignment, false);
                int iHashCode7 = Long.hashCode(composer11.T);
                LocalValuesMap localValues11 = composer11.currentCompositionLocalMap();
                ContextElement elementC7 = ModifierChain.materialize(composer11, elementWithFunctionModifier);
                ComposeNodeFactory2.nodeApplier.getClass();
                CompositionLocalDefault compositionLocalDefaultCreateCachedList2 = ComposableSlots.nodeFactory;
                composer11.startNode();
                if (composer11.inserting) {
                    composer11.createNode(compositionLocalDefaultCreateCachedList2);
                } else {
                    composer11.useNode();
                }
                ColorUtilsKt.setIfChanged(composer11, constraintLayoutMeasurePolicy4, ComposableSlots.setMeasurePolicy);
                ColorUtilsKt.setIfChanged(composer11, localValues11, ComposableSlots.setLocalMap);
                ColorUtilsKt.setIfEnabled(composer11, iHashCode7, ComposableSlots.setHash);
                ColorUtilsKt.postUpdate(composer11, ComposableSlots.updateNode);
                ColorUtilsKt.setIfChanged(composer11, elementC7, ComposableSlots.setModifier);
                // The image URL comes from the result's images at this page index. An index out of
                // range throws IndexOutOfBoundsException.
                UiUtils.WatermarkOverlay(ClippNavUtils.applyColorFilter(emptyModifier_1, BorderDefaults.border(16.0f)), ((FusionImage) ((FusionImageResult) valueProvider3_2.getValue()).images.get(iIntValue5)).imageUrl, true, composer11, 3456);
                // Only page 0 of a result with more than one image gets the corner placeholder.
                // The two branches open replaceable groups with different keys, so the composer
                // keeps the two layouts apart.
                if (clickState.getImageCount() > 1 && iIntValue5 == 0) {
                    composer11.startReplaceableGroup(930045250);
                    BiasAlignment biasAlignment4 = CompatHost.cornerAlignment;
                    PlaceholderContent.render(DefaultFlowModule.INSTANCE.attachWith(emptyModifier_1, biasAlignment4), composer11, 0);
                } else {
                    composer11.startReplaceableGroup(919415567);
                }
                composer11.p(false);
                composer11.p(true);
                return Unit.INSTANCE;

            case 13:
                // Case 13 shows one banner poster from a captured list and opens it through the
                // captured callback.
                List list = (List) first;
                Function1 function12 = (Function1) second;
                PageScope pageScope5 = (PageScope) p1;
                int iIntValue7 = ((Integer) p2).intValue();
                Composer composer12 = (Composer) p3;
                ((Integer) p4).getClass();
                pageScope5.getClass();
                // The page number wraps into the list the same way as in case 1, and an empty list
                // throws ArithmeticException.
                MineBannerConfig mineBannerConfig = (MineBannerConfig) list.get(iIntValue7 % list.size());
                String posterUrl = NameMapper.map(mineBannerConfig.poster);
                ContextElement elementWithSolidBackground2 = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(emptyModifier_1, 1.0f), BorderDefaults.border(8.0f)), ColorFactory.fromLong(4291085508L), defaultShape);
                // The click task is rebuilt when the callback or the selected banner config
                // changes.
                boolean changed7 = composer12.changed(function12) | composer12.changed(mineBannerConfig);
                Object objRememberedValue11 = composer12.rememberedValue();
                if (changed7 || objRememberedValue11 == aiCopyTracker) {
                    objRememberedValue11 = new DispatchingTask(function12, mineBannerConfig, (byte) 20);
                    composer12.updateRememberedValue(objRememberedValue11);
                }
                RemoteImages.show(posterUrl, EventFilters.createTextNode(elementWithSolidBackground2, false, null, (Function0) objRememberedValue11, 15), CommonSerializers.defaultStyle, composer12, 1572912, 1976);
                return Unit.INSTANCE;

            case 14:
                // Case 14 may overlay a script-match indicator, with p1 as the modifier and p2 as
                // a visibility flag.
                ScriptTextFragment scriptTextFragment = (ProjectLanguageHolder) first;
                ValueProvider3 valueProvider3_3 = (ValueProvider3) second;
                ContextElement elementDesaturate3 = (ContextElement) p1;
                boolean zBooleanValue = ((Boolean) p2).booleanValue();
                Composer composer13 = (Composer) p3;
                int iIntValue8 = ((Integer) p4).intValue();
                int holderMarker = ProjectLanguageHolder.classInitMarker;
                elementDesaturate3.getClass();
                if ((iIntValue8 & 6) == 0) {
                    if (composer13.changed(elementDesaturate3)) {
                        iIntValue8 |= 4;
                    } else {
                        iIntValue8 |= 2;
                    }
                }
                if ((iIntValue8 & 48) == 0) {
                    // When the flag has not changed, i (16) is ORed in, so an unchanged flag and
                    // modifier give 2 | 16 = 18. That differs from 146, and the body runs.
                    iIntValue8 |= composer13.changed(zBooleanValue) ? 32 : i;
                }
                if (composer13.S(iIntValue8 & 1, (iIntValue8 & 147) != 146)) {
                    // The indicator is shown only when the flag is true, a script exists, AI mode
                    // is on, and the current record state is none of Recording, Preview and
                    // StartCountdown. Each comparison reads valueProvider3_3 again.
                    if (zBooleanValue && scriptTextFragment.getScriptTextViewModel().hasScript() && scriptTextFragment.isAiMode() && ((RecordState) valueProvider3_3.getValue()) != RecordState.Recording && ((RecordState) valueProvider3_3.getValue()) != RecordState.Preview && ((RecordState) valueProvider3_3.getValue()) != RecordState.StartCountdown) {
                        composer13.startReplaceableGroup(-232863072);
                        // The drawable is padded 16 on all sides and then offset by -8 on the
                        // first axis.
                        ComposeHelpers5.renderLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_script_match_indicator, 6, composer13), null, OffsetModifiers.offset(-8.0f, 0.0f, 2, SizeModifiers.paddingAll(elementDesaturate3, 16.0f)), null, null, 0.0f, null, composer13, 56, 120);
                    } else {
                        composer13.startReplaceableGroup(-241560773);
                    }
                    composer13.p(false);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 15:
                // Case 15 renders the project content with two cached callbacks, one built from
                // the view and one from the context.
                ContextHolderView contextHolderView3 = (ContextHolderView) first;
                Context context2 = (Context) second;
                DelegatingRenderer delegatingRenderer_5 = (DelegatingRenderer) p1;
                CollectionState collectionState_4 = (CollectionState) p2;
                Composer composer14 = (Composer) p3;
                ((Integer) p4).getClass();
                delegatingRenderer_5.getClass();
                collectionState_4.getClass();
                boolean changed9 = composer14.changedInstance(contextHolderView3);
                Object objRememberedValue12 = composer14.rememberedValue();
                if (changed9 || objRememberedValue12 == aiCopyTracker) {
                    objRememberedValue12 = new PreviewPageNavigator(contextHolderView3, (byte) 1);
                    composer14.updateRememberedValue(objRememberedValue12);
                }
                Function6 function6 = (Function6) objRememberedValue12;
                // The second callback has its own remembered slot after the first. Each is rebuilt
                // only when its own captured instance changes.
                boolean changed10 = composer14.changedInstance(context2);
                Object objRememberedValue13 = composer14.rememberedValue();
                if (changed10 || objRememberedValue13 == aiCopyTracker) {
                    objRememberedValue13 = new PageActionInvoker(context2, (byte) 19);
                    composer14.updateRememberedValue(objRememberedValue13);
                }
                ProjectScreens2.content(null, function6, (Function0) objRememberedValue13, composer14, 0);
                return Unit.INSTANCE;

            case 16:
                // Case 16 shows the noise reduction panel at a fixed size of 300 with the captured
                // view model and callback.
                VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) first;
                Function0 function0 = (Function0) second;
                DelegatingRenderer delegatingRenderer_6 = (DelegatingRenderer) p1;
                CollectionState collectionState_5 = (CollectionState) p2;
                Composer composer15 = (Composer) p3;
                ((Integer) p4).getClass();
                delegatingRenderer_6.getClass();
                collectionState_5.getClass();
                NoiseReductionUi.panel(SizeModifiers.paddingFixed(emptyModifier_1, 300.0f), videoPlayerViewModel, function0, composer15, 6);
                return Unit.INSTANCE;

            default:
                // Any selector outside 0 to 16 lands here and shows the beauty panel, with a
                // required minimum of 202 on the first axis.
                BeautyParamController beautyParamController = (BeautyParamController) first;
                ContextHolderView contextHolderView4 = (ContextHolderView) second;
                DelegatingRenderer delegatingRenderer_7 = (DelegatingRenderer) p1;
                CollectionState collectionState_6 = (CollectionState) p2;
                Composer composer16 = (Composer) p3;
                ((Integer) p4).getClass();
                delegatingRenderer_7.getClass();
                collectionState_6.getClass();
                ContextElement elementRequiredSizeIn = SizeModifiers.requiredSizeIn(202.0f, 0.0f, 2, emptyModifier_1);
                // Two handlers are built from the same view with selectors 14 and 15. Each takes
                // its own slot in this order, and both are rebuilt when the view instance changes.
                boolean changedInstance3 = composer16.changedInstance(contextHolderView4);
                Object objRememberedValue14 = composer16.rememberedValue();
                if (changedInstance3 || objRememberedValue14 == aiCopyTracker) {
                    objRememberedValue14 = new AiRemovalClickHandler(contextHolderView4, (byte) 14);
                    composer16.updateRememberedValue(objRememberedValue14);
                }
                Function0 function02 = (Function0) objRememberedValue14;
                boolean changedInstance4 = composer16.changedInstance(contextHolderView4);
                Object objRememberedValue15 = composer16.rememberedValue();
                if (changedInstance4 || objRememberedValue15 == aiCopyTracker) {
                    objRememberedValue15 = new AiRemovalClickHandler(contextHolderView4, (byte) 15);
                    composer16.updateRememberedValue(objRememberedValue15);
                }
                BeautyComposablesKt.beautyPanel(elementRequiredSizeIn, beautyParamController, function02, (Function0) objRememberedValue15, composer16, 6);
                return Unit.INSTANCE;
        }
    }
}
