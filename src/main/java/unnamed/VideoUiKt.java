/*
 * Builds composable screens for a video and script editor, plus a few argument and thread check
 * helpers. VideoItem draws one timed caption row and hands its text to InputField. MediaItemCard
 * draws a clickable card with a thumbnail, a duration badge, a title and a file size.
 * SharedViewModelHost gets a SegmentLoader from the view-model owner and re-runs loading effects
 * when the id or the lifecycle event changes; it reads that event through currentLifecycleEvent.
 * Each composable follows the same cycle: build a "dirty" bitmask of changed parameters, skip when
 * nothing changed, cache objects in remembered slots against a sentinel, and register a lambda
 * that can call it again on recomposition.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentManager;

import com.rennovel.vlogger.R;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public abstract class VideoUiKt {
    /**
     * Each parameter owns a 3-bit slot in the dirty mask. For the first slot, 4 means the
     * parameter changed and 2 means it is the same; each later slot is the same pattern shifted
     * left by 3 bits (32/16, 256/128, and so on). In defaultFlags, bit 0x20 means maxLines takes
     * its default and 0x40 means onDone does.
     */
    public static final void InputField(EditorValue textValue, Function1 onTextChange, boolean enabled, TextAppearance textStyle,
            ContextElement modifier, int maxLines, Function1 onDone, UiComposer composer, int changedFlags, int defaultFlags) {
        textValue.getClass();
        onTextChange.getClass();
        composer.startRestartGroup(-2142267942);
        int dirty = changedFlags | (composer.changed(textValue) ? 4 : 2);
        // The onTextChange slot is compared only when the caller has not already filled bits 0x30.
        // VideoItem passes 48, so its calls skip this instance comparison. The enabled, textStyle
        // and modifier slots are always compared.
        int dirtyWithArgs = ((changedFlags & 0x30) == 0 ? dirty | (composer.changedInstance(onTextChange) ? 32 : 16) : dirty)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changed(textStyle) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        int maxLinesDefault = defaultFlags & 0x20;
        // A defaulted maxLines marks its slot 0x30000. That sets the "same" bit the skip test
        // checks, so a default never forces the body to run.
        if (maxLinesDefault != 0) {
            dirtyWithArgs |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirtyWithArgs |= composer.changed(maxLines) ? 131072 : 65536;
        }
        int onDoneDefault = defaultFlags & 0x40;
        int dirtyAll;
        Function1 onDone2;
        // A defaulted onDone gets 0x180000 for the same reason. onDone2 keeps the passed value
        // until the body replaces it with the remembered default.
        if (onDoneDefault != 0) {
            dirtyAll = dirtyWithArgs | 0x180000;
            onDone2 = onDone;
        } else {
            onDone2 = onDone;
            dirtyAll = dirtyWithArgs | (composer.changedInstance(onDone) ? 1048576 : 524288);
        }
        // The body runs when bit 0 of the caller's flags is set, or when any checked slot lacks
        // its "same" bit. The mask 0x92493 picks bit 0 plus the low bit of each of the seven
        // slots. The masked value equals 0x92492 only when every slot reads "same", and only then
        // does the body skip.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            if (maxLinesDefault != 0) {
                // With the default, maxLines becomes Integer.MAX_VALUE, so the line count has no
                // practical limit.
                maxLines = Integer.MAX_VALUE;
            }
            RememberSentinel empty = AiCopyTracker.bytePool;
            // The default onDone is created once and then reused from the slot, so its identity
            // stays stable across recompositions.
            if (onDoneDefault != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new TypedDispatcher((byte) 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                onDone2 = (Function1) rememberedValue;
            }
            ImageLoadPainter painterResource = PainterResources.painterResource(R.drawable.ic_line_break, composer, 6);
            ScreenDensity density = (ScreenDensity) composer.consume(LocalDensityKey.density);
            StateRecordFactory localView = AndroidCompositionLocals_androidKt.f;
            View view = (View) composer.consume(localView);
            boolean densityChanged = composer.changed(density);
            Object rememberedValue2 = composer.rememberedValue();
            // The pixel sizes are computed again whenever the density changes, not only on first
            // use. For example, at density 2.0 the values become 20 px and 16 px.
            if (densityChanged || rememberedValue2 == empty) {
                float dpToPx = density.dpToPx(10.0F);
                float dpToPx2 = density.dpToPx(8.0F);
                // floatToRawIntBits keeps the exact float bit pattern. Masking the low half with
                // 0xffffffffL stops sign extension from overwriting the high half.
                long high = Float.floatToRawIntBits(dpToPx);
                int low = Float.floatToRawIntBits(dpToPx2);
                // Both pixel values packed into one long: first in the high half, second in the low half
                rememberedValue2 = new PackedSize(low & 0xffffffffL | high << 32);
                composer.updateRememberedValue(rememberedValue2);
            }
            long packedSize = ((PackedSize) rememberedValue2).packedValue;
            Object rememberedValue3 = composer.rememberedValue();
            // The result of e.e over an empty list is created once and read as a MutableValue. It
            // is passed unchanged into InputFieldContent.
            if (rememberedValue3 == empty) {
                rememberedValue3 = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue3;
            String str = textValue.annotatedText.text;
            boolean changed2 = composer.changed(str);
            Object rememberedValue4 = composer.rememberedValue();
            // The derived value is rebuilt only when the raw text string changes. A selection-only
            // change to textValue keeps the cached one.
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = DerivedStates.derivedStateOf(new LinesLambda(str, (byte) 0));
                composer.updateRememberedValue(rememberedValue4);
            }
            ValueProvider3 valueProvider3 = (ValueProvider3) rememberedValue4;
            // The root view, not the view consumed above, is provided again under the same local
            // (via createRecord) for everything InputFieldContent draws.
            View rootView = view.getRootView();
            rootView.getClass();
            ComposeHelpers.provideLocalValues(localView.createRecord(rootView),
                    ComposeHelpersKt2.rememberDelayedState(-1718892262, new InputFieldContent(modifier, enabled, painterResource, packedSize, textValue, onTextChange, textStyle, maxLines, valueProvider3, onDone2, mutableValue), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures onDone2 and the original defaultFlags. When it runs again,
        // the default checks repeat, and a defaulted maxLines is again set to MAX_VALUE.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ParameterizedLambda(textValue, onTextChange, enabled, textStyle, modifier, maxLines, onDone2, changedFlags, defaultFlags);
        }
    }

    /**
     * Keeps a local editor value and a copy of the text. It syncs them with the caller's text and
     * onTextChange through the effects below, and shows a clear button only while the field is
     * focused.
     */
    public static final void VideoItem(long timestamp, String text, FocusRequester focusRequester, Function1 onTextChange,
            Function0 onFocus, Function0 onClear, UiComposer composer, int changedFlags) {
        text.getClass();
        focusRequester.getClass();
        onTextChange.getClass();
        onFocus.getClass();
        onClear.getClass();
        composer.startRestartGroup(2104508607);
        int dirty = changedFlags | (composer.changed(timestamp) ? 4 : 2) | (composer.changed(text) ? 32 : 16)
                | (composer.changedInstance(onTextChange) ? 16384 : 8192)
                | (composer.changedInstance(onFocus) ? 131072 : 65536)
                | (composer.changedInstance(onClear) ? 1048576 : 524288);
        // Only five of the seven slots are filled here: timestamp, text, onTextChange, onFocus and
        // onClear. The focusRequester slot comes only from changedFlags.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Object rememberedValue = composer.rememberedValue();
            RememberSentinel empty = AiCopyTracker.bytePool;
            // The editor value is created once, with a collapsed selection at the end of the text.
            // For "abc", textRange(3, 3) puts the cursor after the last character. Later changes
            // to the text do not rebuild it here; they reach it through the effect keyed on text.
            if (rememberedValue == empty) {
                int length = text.length();
                rememberedValue = androidx.compose.runtime.e.e(new EditorValue(TextRanges.textRange(length, length), 4, text));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = androidx.compose.runtime.e.e(text);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableValue mutableValue2 = (MutableValue) rememberedValue2;
            // onTextChangeState is what e.f returns for the callback. The two later remembered
            // handlers are keyed on it rather than on onTextChange itself.
            MutableValue onTextChangeState = androidx.compose.runtime.e.f(onTextChange, composer);
            // (dirty & 0x70) == 32 reads the text slot as "changed". The sync handler is rebuilt
            // from the new text in that case, and the effect is keyed on text.
            boolean textChanged = (dirty & 0x70) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (textChanged || rememberedValue3 == empty) {
                rememberedValue3 = new VloggerSuspendAction(text, mutableValue, mutableValue2, null, (byte) 18);
                composer.updateRememberedValue(rememberedValue3);
            }
            EffectHelpers.launchedEffect(composer, text, (Function2) rememberedValue3);
            EditorValue textFieldValue2 = (EditorValue) mutableValue.getValue();
            boolean callbackChanged = composer.changed(onTextChangeState);
            Object rememberedValue4 = composer.rememberedValue();
            if (callbackChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ToggleStateCollector(mutableValue, mutableValue2, onTextChangeState, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            // This effect is keyed on the current editor value, so it starts again after each
            // edit.
            EffectHelpers.launchedEffect(composer, textFieldValue2, (Function2) rememberedValue4);
            Unit unit = Unit.INSTANCE;
            boolean callbackChanged2 = composer.changed(onTextChangeState);
            Object rememberedValue5 = composer.rememberedValue();
            if (callbackChanged2 || rememberedValue5 == empty) {
                rememberedValue5 = new AvatarFeedbackHandler(mutableValue, mutableValue2, onTextChangeState, (byte) 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            // This effect is keyed on Unit. Its key never differs between compositions, even when
            // the handler held in the slot is replaced.
            EffectHelpers.disposableEffect(unit, (Function1) rememberedValue5, composer);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // The focus flag starts as false. It is read for the highlight, the enabled state,
                // the text color and the clear button, and it is handed to FocusChangeHandler.
                rememberedValue6 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue6);
            }
            ValueProvider3 mutableValue3 = (MutableValue) rememberedValue6;
            MeasurePolicy boxPolicy = SelectionColors2.boxMeasurePolicy(CompatHost.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement modifier = ModifierChain.materialize(composer, emptyModifier);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeFactory;
            // When the composer is inserting, a new layout node is created; otherwise the existing
            // node is reused. Either way, the setters that follow update the measure policy, the
            // local scope, the key hash and the modifier on that node, in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposableSlots.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, boxPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposableSlots.setLocalScope;
            ComposeUpdater.setIfChanged(composer, currentCompositionLocalScope, composeNodeSetter2);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter composeNodeSetter3 = ComposableSlots.setCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, keyHashValue, composeNodeSetter3);
            Icon2 icon2 = ComposableSlots.attachHook;
            ComposeUpdater.postUpdate(composer, icon2);
            ComposeNodeSetter composeNodeSetter4 = ComposableSlots.setModifier;
            ComposeUpdater.setIfChanged(composer, modifier, composeNodeSetter4);
            boolean focused = (Boolean) mutableValue3.getValue();
            BoxScopeSupport boxScope = BoxScopeSupport.instance;
            // The two branches use different group keys, so the slot table can tell the focused
            // layout from the unfocused one. The unfocused branch opens and closes an empty group.
            if (focused) {
                composer.startReplaceableGroup(-85451763);
                BoxLayouts.emptyBox(composer, ComposeUtils.withSolidBackground(PaddingModifiers.padSymmetricDefaults(6.0F, 0.0F, 2, boxScope.attachDefault(emptyModifier)), AppColors.highlightBackground, BorderDefaults.roundedShape(8.0F)));
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-92357571);
                composer.end(false);
            }
            ContextElement padSymmetricDefaults = PaddingModifiers.padSymmetricDefaults(0.0F, 10.0F, 1, SizeModifiers.sizeDefaults(40.0F, 0.0F, 2, PaddingModifiers.padEachDefaults(SizeModifiers.weightHorizontal(emptyModifier, 1.0F), 16.0F, 0.0F, 56.0F, 0.0F, 10)));
            VerticalBias verticalBias = CompatHost.centerVertically;
            Icon3 rememberSpec = ThemeDefaults3.rememberSpec(ArrangementDefaults.start, verticalBias, composer, 48);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ContextElement modifier2 = ModifierChain.materialize(composer, padSymmetricDefaults);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rememberSpec, composeNodeSetter);
            ComposeUpdater.setIfChanged(composer, currentCompositionLocalScope2, composeNodeSetter2);
            NodeUpdates.applyKeyHash(keyHash2, composer, composeNodeSetter3, composer, icon2);
            ComposeUpdater.setIfChanged(composer, modifier2, composeNodeSetter4);
            String timeText = ScaffoldSetup.formatTime(timestamp);
            TypographySet typography = AppTypography.current;
            TextAppearance captionStyle = (TextAppearance) typography.caption.style;
            long timeColor = AppColors.secondaryText;
            TextComposables.Text(timeText, PaddingModifiers.padEachDefaults(emptyModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), timeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528);
            EditorValue textFieldValue3 = (EditorValue) mutableValue.getValue();
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new MutableStateSetter(mutableValue, (byte) 14);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function1 function12 = (Function1) rememberedValue7;
            boolean booleanValue = (Boolean) mutableValue3.getValue();
            // The text color is ColorValue.light while focused and AppColors.inactiveText
            // otherwise.
            TextAppearance inputStyle = TextAppearance.copyStyle(typography.body, ((Boolean) mutableValue3.getValue()).booleanValue() ? ColorValue.light : AppColors.inactiveText, 0L, null, null, 0L, 0L, null, null, 16777214);
            // coerceAtMost(1.0F, Float.MAX_VALUE) yields 1.0. The field is built on the modifier
            // that carries focusRequester.
            ContextElement inputModifier = ResponseSupport.applyModifier(emptyModifier, focusRequester).plus(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // Bits 0x70000 hold the onFocus slot; 131072 means it changed, so the pointer handler
            // is rebuilt with the new callback.
            boolean focusChanged = (dirty & 0x70000) == 131072;
            Object rememberedValue8 = composer.rememberedValue();
            if (focusChanged || rememberedValue8 == empty) {
                rememberedValue8 = new FocusChangeHandler(onFocus, mutableValue3, (byte) 25);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Edits go into the local editor value through MutableStateSetter. The outer
            // onTextChange is reached only through the effects above. The flags 48 mark
            // onTextChange's slot as already known, and 96 (0x20 | 0x40) selects the defaults for
            // maxLines and onDone.
            InputField(textFieldValue3, function12, booleanValue, inputStyle, InputModifiers.pointerInput(inputModifier, (Function1) rememberedValue8), 0, null, composer, 48, 96);
            // This closes the row node. The box node stays open until the final end(true).
            composer.end(true);
            if ((Boolean) mutableValue3.getValue()) {
                composer.startReplaceableGroup(-83733247);
                // Bits 0x380000 hold the onClear slot; 1048576 means it changed, so the click
                // action is rebuilt.
                boolean z3 = (dirty & 0x380000) == 1048576;
                Object rememberedValue9 = composer.rememberedValue();
                if (z3 || rememberedValue9 == empty) {
                    rememberedValue9 = new PackagingAction(onClear, (byte) 6);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ComposeWidgets.filledButton((Function0) rememberedValue9,
                        UiComponents.withContentDescription(SizeModifiers.paddingEqual(PaddingModifiers.padEachDefaults(boxScope.attachWith(emptyModifier, CompatHost.centerEnd), 0.0F, 0.0F, 16.0F, 0.0F, 11), 40.0F), "caption_row_clear"),
                        false, TimeFormatter.labelContent, composer, 24576, 12);
            } else {
                composer.startReplaceableGroup(-92357571);
            }
            // This closes whichever clear-button group was opened. The end(true) after it closes
            // the outer box node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new VideoItemLambda(timestamp, text, focusRequester, onTextChange, onFocus, onClear, changedFlags);
        }
    }

    /**
     * Shows one project video as a row: an 80 dp thumbnail with a play icon and a duration, then a
     * column with a title, an optional action button and the file size, then a delete button.
     */
    public static final void MediaItemCard(ContextElement modifier, ScriptEntry scriptEntry, MediaResource mediaResource, boolean isLocal,
            Function0 onClick, Function0 onDelete, UiComposer composer, int changedFlags) {
        modifier.getClass();
        composer.startRestartGroup(1896830222);
        int dirty = changedFlags | (composer.changedInstance(scriptEntry) ? 32 : 16) | (composer.changedInstance(mediaResource) ? 256 : 128)
                | (composer.changed(isLocal) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onDelete) ? 131072 : 65536);
        // The mask 0x12493 covers bit 0 and the low bit of six slots. The body skips only when the
        // masked value equals 0x12492, meaning every slot reads "same".
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean changed = composer.changed(scriptEntry);
            Object rememberedValue = composer.rememberedValue();
            RememberSentinel empty = AiCopyTracker.bytePool;
            // Only a change to scriptEntry rebuilds the request. For a local entry the model is
            // File(scriptEntry.tag). Otherwise it is the thumbnail path when both mediaResource
            // and its thumbnailPath are non-null, and null in every other case.
            if (changed || rememberedValue == empty) {
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                imageRequestBuilder.model = isLocal ? new File(scriptEntry.tag) : mediaResource != null && mediaResource.thumbnailPath != null ? new File(mediaResource.thumbnailPath) : null;
                rememberedValue = imageRequestBuilder.build();
                composer.updateRememberedValue(rememberedValue);
            }
            ImageRequest2 imageRequest = (ImageRequest2) rememberedValue;
            boolean changed2 = composer.changed(scriptEntry);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // A local entry uses the original video file looked up by scriptId. Otherwise the
                // path comes from mediaResource.videoPath, and the file is null when that path or
                // mediaResource is missing.
                rememberedValue2 = isLocal ? ProjectSync.getOriginalVideoFile(scriptEntry.scriptId) : mediaResource != null && mediaResource.videoPath != null ? new File(mediaResource.videoPath) : null;
                composer.updateRememberedValue(rememberedValue2);
            }
            File file = (File) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                // The duration starts at 0 milliseconds. VideoDurationLoader receives this holder,
                // and the badge below divides its value by 1000.
                rememberedValue3 = androidx.compose.runtime.e.e(0L);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableValue mutableValue = (MutableValue) rememberedValue3;
            boolean changedInstance = composer.changedInstance(mediaResource) | composer.changedInstance(scriptEntry);
            Object rememberedValue4 = composer.rememberedValue();
            // The loader is rebuilt when either instance changes, but the effect that runs it is
            // keyed only on scriptEntry.
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new VideoDurationLoader(mediaResource, scriptEntry, mutableValue, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            EffectHelpers.launchedEffect(composer, scriptEntry, (Function2) rememberedValue4);
            ContextElement padSymmetric = PaddingModifiers.padSymmetric(modifier, 16.0F, 12.0F);
            // Bits 0xe000 hold the onClick slot; 16384 means it changed.
            boolean clickChanged = (0xe000 & dirty) == 16384;
            Object rememberedValue5 = composer.rememberedValue();
            if (clickChanged || rememberedValue5 == empty) {
                rememberedValue5 = new AnalyticsTrackingAction(onClick, (byte) 13);
                composer.updateRememberedValue(rememberedValue5);
            }
            ContextElement createTextNode = EventFilters.createTextNode(padSymmetric, false, null, (Function0) rememberedValue5, 15);
            VerticalBias verticalBias = CompatHost.centerVertically;
            RowArrangement rowStart = ArrangementDefaults.start;
            Icon3 rememberSpec = ThemeDefaults3.rememberSpec(rowStart, verticalBias, composer, 48);
            ValueProvider3 durationState = mutableValue;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            ContextElement materializedModifier = ModifierChain.materialize(composer, createTextNode);
            ComposeNodeFactory2.companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposableSlots.setMeasurePolicy;
            ComposeUpdater.setIfChanged(composer, rememberSpec, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposableSlots.setLocalScope;
            ComposeUpdater.setIfChanged(composer, currentCompositionLocalScope, composeNodeSetter2);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter composeNodeSetter3 = ComposableSlots.setCompositeKeyHash;
            ComposeUpdater.setKeyHash(composer, keyHashValue, composeNodeSetter3);
            Icon2 icon2 = ComposableSlots.attachHook;
            ComposeUpdater.postUpdate(composer, icon2);
            ComposeNodeSetter composeNodeSetter4 = ComposableSlots.setModifier;
            ComposeUpdater.setIfChanged(composer, materializedModifier, composeNodeSetter4);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ContextElement sizeDefaults = SizeModifiers.paddingEqual(emptyModifier, 80.0F);
            MeasurePolicy boxPolicy = SelectionColors2.boxMeasurePolicy(CompatHost.topStart, false);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
            ContextElement materializedModifier2 = ModifierChain.materialize(composer, sizeDefaults);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, boxPolicy, composeNodeSetter);
            ComposeUpdater.setIfChanged(composer, currentCompositionLocalScope2, composeNodeSetter2);
            NodeUpdates.applyKeyHash(keyHash2, composer, composeNodeSetter3, composer, icon2);
            ComposeUpdater.setIfChanged(composer, materializedModifier2, composeNodeSetter4);
            // The thumbnail request is drawn to fill the 80 dp box, with the 8 dp rounded shape
            // applied.
            LayoutUtils4.SimpleText(imageRequest, null, ClippNavUtils.applyColorFilter(SizeModifiers.bothWeight, BorderDefaults.roundedShape(8.0F)), null, CommonSerializers.defaultStyle, composer, 1572912, 952);
            VectorIcon painter = PlayArrowIcons.getPlayArrow();
            BoxAlignment center = CompatHost.center;
            BoxScopeSupport boxScope = BoxScopeSupport.instance;
            ContextElement iconModifier = SizeModifiers.paddingEqual(boxScope.attachWith(emptyModifier, center), 24.0F);
            long colorValue = ColorValue.light;
            LabelTextKt.LabelText(painter, null, iconModifier, colorValue, composer, 3120, 0);
            // Milliseconds are truncated to whole seconds before formatting. For example, 125400
            // ms becomes 125.
            String formatDuration = DateUtils.formatDuration((int) (((Number) durationState.getValue()).longValue() / 1000L));
            long packInt = ViewTransition.packInt(10);
            TextComposables.Text(formatDuration, PaddingModifiers.padEachDefaults(boxScope.attachWith(emptyModifier, CompatHost.bottomEnd), 0.0F, 0.0F, 3.0F, 2.0F, 3), colorValue, packInt, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
            composer.end(true);
            ContextElement columnModifier = PaddingModifiers.padEachDefaults(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnPolicy rememberPair = RememberHelpers.rememberPair(ArrangementDefaults.top, CompatHost.start, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope3 = composer.currentCompositionLocalScope();
            ContextElement materializedModifier3 = ModifierChain.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rememberPair, composeNodeSetter);
            ComposeUpdater.setIfChanged(composer, currentCompositionLocalScope3, composeNodeSetter2);
            NodeUpdates.applyKeyHash(keyHash3, composer, composeNodeSetter3, composer, icon2);
            ComposeUpdater.setIfChanged(composer, materializedModifier3, composeNodeSetter4);
            // For scriptId 42 the title begins with "[42] ", followed by the update time formatted
            // to the minute.
            String title = "[" + scriptEntry.scriptId + "] " + DateUtils.formatDateMinute(scriptEntry.updatedAt);
            long titleSize = ViewTransition.packInt(16);
            TextComposables.Text(title, null, AppColors.primaryText, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            ContextElement sizeDefaults2 = PaddingModifiers.padSymmetricDefaults(0.0F, 6.0F, 1, emptyModifier);
            Icon3 rememberSpec2 = ThemeDefaults3.rememberSpec(rowStart, verticalBias, composer, 48);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalScope4 = composer.currentCompositionLocalScope();
            ContextElement materializedModifier4 = ModifierChain.materialize(composer, sizeDefaults2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(compositionLocalDefault);
            } else {
                composer.useNode();
            }
            ComposeUpdater.setIfChanged(composer, rememberSpec2, composeNodeSetter);
            ComposeUpdater.setIfChanged(composer, currentCompositionLocalScope4, composeNodeSetter2);
            NodeUpdates.applyKeyHash(keyHash4, composer, composeNodeSetter3, composer, icon2);
            ComposeUpdater.setIfChanged(composer, materializedModifier4, composeNodeSetter4);
            // A local entry gets an icon button wired to onClick. dirty >> 12 & 0xe moves
            // onClick's slot from bits 13–15 down to bits 1–3: a changed flag of 16384 becomes 4.
            if (isLocal) {
                composer.startReplaceableGroup(-263502297);
                ImageButtons.iconButton(onClick, null, false, null, null, ContentSlots.leading, composer, dirty >> 12 & 0xe | 0x30000000, 510);
                composer.end(false);
            } else {
                // spacerGroup receives its own group key, so the end(false) after it closes that
                // group. The 28 dp spacer keeps the row height when no button is shown.
                LayoutShortcuts.spacerGroup(28.0F, -263083487, composer, composer, emptyModifier);
                composer.end(false);
            }
            composer.end(true);
            // When no file is known, "0MB" is shown. For a file that does not exist, File.length()
            // returns 0.
            String formatString = NatureIconHelper.getFormattedStringResource(R.string.project_video_size, new Object[]{file != null ? FileSizes.formatSize(file.length()) : "0MB"}, composer);
            long sizeTextSize = ViewTransition.packInt(12);
            TextComposables.Text(formatString, null, AppColors.tertiaryText, sizeTextSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.end(true);
            // dirty >> 15 & 0xe moves onDelete's slot from bits 16–18 down to bits 1–3: a changed
            // flag of 131072 becomes 4.
            ComposeWidgets.filledButton(onDelete, null, false, ContentSlots.trailing, composer, dirty >> 15 & 0xe | 0x6000, 14);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ContentLambda7(modifier, scriptEntry, mediaResource, isLocal, onClick, onDelete, changedFlags);
        }
    }

    /**
     * Bit 0 of defaultFlags means the modifier takes its default, and bit 1 means the id does. The
     * SegmentLoader comes from the view-model owner unless the defaults group is skipped.
     */
    public static final void SharedViewModelHost(ContextElement contextElement, Long l, SegmentLoader segmentLoader, UiComposer composer,
            int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-408493710);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        ContextElement contextElement2;
        if (modifierDefault != 0) {
            // A defaulted parameter marks its slot with both bits (6, and 0x30 below), so it
            // counts as "same" in the skip test.
            dirty = changedFlags | 6;
            contextElement2 = contextElement;
        } else {
            contextElement2 = contextElement;
            dirty = changedFlags | (composer.changed(contextElement) ? 4 : 2);
        }
        int idDefault = defaultFlags & 2;
        int dirtyWithId;
        Long l2;
        if (idDefault != 0) {
            dirtyWithId = dirty | 0x30;
            l2 = l;
        } else {
            l2 = l;
            dirtyWithId = dirty | (composer.changed(l) ? 32 : 16);
        }
        // The loader's slot is forced to 0x80 ("same"). The skip test then depends only on bit 0
        // and the modifier and id slots (mask 0x93 against 0x92).
        int dirtyAll = dirtyWithId | 0x80;
        SegmentLoader segmentLoader2;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyResolved;
            SegmentLoader segmentLoader3;
            // When the caller set bit 0 and the composer is not skipping, the defaults group is
            // skipped and the passed loader is used as it is. Otherwise the defaults are resolved:
            // EmptyModifier, a null id and a looked-up SegmentLoader.
            if ((changedFlags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // The loader's slot bits (0x380) are cleared once defaults are settled, in both
                // branches, so later tests read only the id slot.
                dirtyResolved = dirtyAll & ~0x380;
                segmentLoader3 = segmentLoader;
            } else {
                if (modifierDefault != 0) {
                    contextElement2 = EmptyModifier.INSTANCE;
                }
                if (idDefault != 0) {
                    l2 = null;
                }
                ViewModelOwner resolveViewOwner = ComposeViewOwners.resolveViewOwner(composer);
                // With no owner available, the error is passed to Logger3.error and the method
                // returns at this point.
                if (resolveViewOwner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Creation extras come from the owner when it implements ViewModelDefaults, and
                // are DefaultInstance otherwise.
                CreationExtras defaultViewModelCreationExtras = resolveViewOwner instanceof ViewModelDefaults ? ((ViewModelDefaults) resolveViewOwner).getDefaultViewModelCreationExtras() : DefaultInstance.INSTANCE;
                segmentLoader3 = (SegmentLoader) ViewModelLookup.viewModel(Reflection.getOrCreateKotlinClass(SegmentLoader.class), resolveViewOwner, null, defaultViewModelCreationExtras, composer);
                dirtyResolved = dirtyAll & ~0x380;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            context.getClass();
            // The local context is cast to AppCompatActivity, so this composable must be hosted in
            // one. Any other context makes the cast throw.
            FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
            supportFragmentManager.getClass();
            LifecycleEvent currentLifecycleEvent = currentLifecycleEvent(composer);
            // Segments start as an empty list until the loader's flow emits.
            MutableValue collectAsState = AbstractBlockStore.collectAsState(segmentLoader3.segments, CollectionsKt.emptyList(), composer, 48);
            boolean changedInstance = composer.changedInstance(segmentLoader3);
            Object rememberedValue = composer.rememberedValue();
            RememberSentinel empty = AiCopyTracker.bytePool;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new ActionDispatcher7((byte) 20, segmentLoader3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function12 = (Function1) rememberedValue;
            boolean functionChanged = composer.changed(function12);
            int idFlags = dirtyResolved & 0x70;
            // idFlags == 32 means the id changed. In that case the loading action is rebuilt and,
            // because the effect is keyed on l2, launched again.
            boolean changed = functionChanged | idFlags == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new VideoPlayerTaskLambda(function12, l2, null, (byte) 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            EffectHelpers.launchedEffect(composer, l2, (Function2) rememberedValue2);
            boolean changed2 = composer.changed(currentLifecycleEvent.ordinal()) | composer.changed(function12) | idFlags == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new SuspendActionLambda2(currentLifecycleEvent, function12, l2, null, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            // This effect is keyed on the lifecycle event, so each new event (for example,
            // ON_RESUME after ON_PAUSE) launches it again with the same id.
            EffectHelpers.launchedEffect(composer, currentLifecycleEvent, (Function2) rememberedValue3);
            ContextElement plus = contextElement2.plus(SizeModifiers.bothWeight);
            // The content lambda is rebuilt when the segments state, the loader, the id, the
            // context or the fragment manager changes.
            boolean changedInstance2 = composer.changed(collectAsState) | composer.changedInstance(segmentLoader3) | idFlags == 32
                    | composer.changedInstance(context) | composer.changedInstance(supportFragmentManager);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue4 == empty) {
                rememberedValue4 = new SwitchLambda5(collectAsState, segmentLoader3, l2, context, supportFragmentManager, (byte) 19);
                composer.updateRememberedValue(rememberedValue4);
            }
            RemovalTypeMapper.render(plus, null, null, null, null, null, false, null, (Function1) rememberedValue4, composer, 0, 510);
            segmentLoader2 = segmentLoader3;
        } else {
            composer.skipToGroupEnd();
            segmentLoader2 = segmentLoader;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ArgumentBoundLambda((byte) 8, changedFlags, defaultFlags, contextElement2, l2, segmentLoader2);
        }
    }

    /**
     * Passes the message to Logger3.warn when the condition is false, and does nothing otherwise.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        Logger3.warn(message);
    }

    /**
     * Compares the calling thread's looper with the handler's looper. On a mismatch it builds a
     * message naming both threads; the current thread shows as "null current looper" when it has
     * no looper.
     */
    public static void checkHandlerThread(Handler handler) {
        String currentThreadName;
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            Thread thread = myLooper != null ? myLooper.getThread() : null;
            if (thread == null) {
                currentThreadName = "null current looper";
            } else {
                currentThreadName = thread.getName();
            }
            Logger3.error(StringConcat.concatFive("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", currentThreadName, "."));
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one triggers the warning.
     */
    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            Logger3.warn("Given String is empty or null");
        }
    }

    public static void checkNotEmptyWithMessage(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            Logger3.warn(message);
        }
    }

    /**
     * Unlike the string checks, a null here goes to InsetsApplier.throwNullPointer with the text
     * "null reference".
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            InsetsApplier.throwNullPointer("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            InsetsApplier.throwNullPointer(message);
        }
    }

    /**
     * Passes the message to Logger3.error when the condition is false.
     */
    public static void checkState(String message, boolean condition) {
        if (condition) {
            return;
        }
        Logger3.error(message);
    }

    /**
     * Has no message; a false condition goes straight to ErrorThrowers.throwIllegalState.
     */
    public static void checkTrue(boolean condition) {
        if (condition) {
            return;
        }
        ErrorThrowers.throwIllegalState();
    }

    /**
     * Returns the latest lifecycle event seen for the current LifecycleOwner. The value is ON_ANY
     * until the observer built in DispatchingLambda2 has passed on an event.
     */
    public static final LifecycleEvent currentLifecycleEvent(UiComposer composer) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleOwnerLocator.LocalLifecycleOwnerFallback);
        Object rememberedValue = composer.rememberedValue();
        RememberSentinel empty = AiCopyTracker.bytePool;
        if (rememberedValue == empty) {
            rememberedValue = androidx.compose.runtime.e.e(LifecycleEvent.ON_ANY);
            composer.updateRememberedValue(rememberedValue);
        }
        ValueProvider3 valueProvider3 = (MutableValue) rememberedValue;
        boolean changedInstance = composer.changedInstance(lifecycleOwner);
        Object rememberedValue2 = composer.rememberedValue();
        // The observer handler is rebuilt when the owner instance changes, and the disposable
        // effect is keyed on that owner. The remembered holder is shared across owners, so it
        // keeps the last event until a new one arrives.
        if (changedInstance || rememberedValue2 == empty) {
            rememberedValue2 = new DispatchingLambda2(lifecycleOwner, valueProvider3, (byte) 17);
            composer.updateRememberedValue(rememberedValue2);
        }
        EffectHelpers.disposableEffect(lifecycleOwner, (Function1) rememberedValue2, composer);
        return (LifecycleEvent) valueProvider3.getValue();
    }
}
