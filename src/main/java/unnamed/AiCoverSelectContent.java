/*
 * Produces the AI cover selection screen as a Function2 over a composer object and an Integer:
 * variant 0 draws the screen, and any other variant wraps a new variant-0 instance in
 * ChordsHelpersKt.ToggleWrapper. Variant 0 keeps the picked video, a resolved CoverRatio, a long
 * value, two int states and a boolean in objects it creates when the composer hands back the vu3.a
 * marker and reuses otherwise, and derives an AiCoverSelectCoverUiState from them. It chains
 * AiCoverRouter into AiCoverHomeTracker and both into AiCoverGenerator. It then feeds the
 * generator's stateFlow and callbacks into AiCoverSelectCoverView inside a column, and picks one
 * of three quota popups from the tracker's popupStateFlow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * One class serves both variants, so the default branch can build a variant-0 instance from the
 * same payload, activity and video it was given.
 */
public final class AiCoverSelectContent implements Function2 {
    /**
     * 0 selects the full screen body; every other byte falls to the default branch.
     */
    public final byte variant;
    public final AiCoverSelectRoutePayload payload;
    public final AiCoverSelectCoverActivity activity;
    /**
     * Seeds the video state when its slot is first filled in variant 0, and is forwarded unchanged
     * to the variant-0 instance built in the default branch.
     */
    public final PickedVideo pickedVideo;

    public AiCoverSelectContent(AiCoverSelectRoutePayload aiCoverSelectRoutePayload, AiCoverSelectCoverActivity aiCoverSelectCoverActivity, PickedVideo pickedVideo, byte b) {
        this.variant = b;
        this.payload = aiCoverSelectRoutePayload;
        this.activity = aiCoverSelectCoverActivity;
        this.pickedVideo = pickedVideo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PickedVideo pickedVideo = this.pickedVideo;
        switch (this.variant) {
            case 0:
                AiCoverSelectRoutePayload aiCoverSelectRoutePayload = this.payload;
                // These three payload fields, together with the video and the ratio cache, are the
                // inputs to each AiCoverUi.resolveRatio call below; the source type also picks the
                // title and the allowed ratios.
                PickedImage pickedImage = aiCoverSelectRoutePayload.referenceCoverImage;
                CoverRatio coverRatio = aiCoverSelectRoutePayload.initialRatio;
                AiCoverSourceType aiCoverSourceType = aiCoverSelectRoutePayload.sourceType;
                cv3 composer = (cv3) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = AiCoverSelectCoverActivity.$stable;
                // S is given bit 0 of the Integer and whether its low two bits differ from 2; when
                // it returns false the whole body is skipped and only V runs at the end, e.g. an
                // Integer of 2 passes 0 and false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The Context is read twice: this one is captured by MultiActionLambda3 and
                    // ContextLambda further down, and the next one decides when the
                    // cache-directory wrapper is rebuilt.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    Context cacheContext = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                    boolean changed = composer.f(cacheContext);
                    Object nextSlot = composer.P();
                    AiCopyTracker aiCopyTracker = vu3.a;
                    // Rebuild rule used throughout: a slot value is created and stored with l0
                    // when a key check reports true or when P hands back the vu3.a marker,
                    // otherwise the stored object is reused; here the key is the Context.
                    if (changed || nextSlot == aiCopyTracker) {
                        File cacheDir = cacheContext.getCacheDir();
                        // getCacheDir can return null; requireNonNull then throws
                        // NullPointerException instead of wrapping a null directory.
                        Objects.requireNonNull(cacheDir);
                        nextSlot = new FileWrapper(cacheDir);
                        composer.l0(nextSlot);
                    }
                    FileWrapper fileWrapper = (FileWrapper) nextSlot;
                    Object nextSlot2 = composer.P();
                    if (nextSlot2 == aiCopyTracker) {
                        // No key guards this slot, so one RatioResolverCache lives as long as the
                        // slot does and is shared by every resolveRatio call and by SwitchLambda4.
                        nextSlot2 = new RatioResolverCache(new RatioResolverLambda((byte) 12));
                        composer.l0(nextSlot2);
                    }
                    RatioResolverCache ratioResolverCache = (RatioResolverCache) nextSlot2;
                    Object nextSlot3 = composer.P();
                    if (nextSlot3 == aiCopyTracker) {
                        // Seeded from the constructor's pickedVideo only when the slot is first
                        // filled; because the slot has no key, a different constructor argument
                        // later does not replace it, while ValueSetterAction and
                        // MultiActionLambda3 receive this same state object.
                        nextSlot3 = androidx.compose.runtime.e.e(pickedVideo);
                        composer.l0(nextSlot3);
                    }
                    MutableValue mutableValue = (MutableValue) nextSlot3;
                    boolean changed2 = composer.f(aiCoverSelectRoutePayload);
                    Object nextSlot4 = composer.P();
                    // Recomputed only when the payload changes or the slot is new, using the video
                    // state's value at that moment; a later change of video alone leaves this
                    // ratio state as it was.
                    if (changed2 || nextSlot4 == aiCopyTracker) {
                        nextSlot4 = androidx.compose.runtime.e.e(AiCoverUi.resolveRatio(aiCoverSourceType, (PickedVideo) mutableValue.getValue(), coverRatio, pickedImage, ratioResolverCache));
                        composer.l0(nextSlot4);
                    }
                    MutableValue mutableValue2 = (MutableValue) nextSlot4;
                    Object nextSlot5 = composer.P();
                    if (nextSlot5 == aiCopyTracker) {
                        // The long state starts at 0L; it is handed to the path-keyed effect,
                        // ActionHandler3 and MultiActionLambda3, and its value is one of the keys
                        // of the UI state below.
                        nextSlot5 = androidx.compose.runtime.e.c(0L);
                        composer.l0(nextSlot5);
                    }
                    lec mutableLongState = (lec) nextSlot5;
                    Object nextSlot6 = composer.P();
                    if (nextSlot6 == aiCopyTracker) {
                        // Two int states start at 0: the first is given to BackRequestAction
                        // variants 1 and 2, the second to variant 3, and both values go to the
                        // view as its last two int arguments.
                        nextSlot6 = androidx.compose.runtime.e.b(0);
                        composer.l0(nextSlot6);
                    }
                    jec intState = (jec) nextSlot6;
                    Object nextSlot7 = composer.P();
                    if (nextSlot7 == aiCopyTracker) {
                        nextSlot7 = androidx.compose.runtime.e.b(0);
                        composer.l0(nextSlot7);
                    }
                    jec intState2 = (jec) nextSlot7;
                    Object nextSlot8 = composer.P();
                    if (nextSlot8 == aiCopyTracker) {
                        // Boolean state starting false, passed only to the SwitchLambda that
                        // SheetHelper.showSheet receives.
                        nextSlot8 = androidx.compose.runtime.e.e(Boolean.FALSE);
                        composer.l0(nextSlot8);
                    }
                    MutableValue mutableValue3 = (MutableValue) nextSlot8;
                    PickedVideo pickedVideo2 = (PickedVideo) mutableValue.getValue();
                    CoverRatio coverRatio2 = (CoverRatio) mutableValue2.getValue();
                    long longValue = mutableLongState.h();
                    // Single | rather than || means f, d and e all run on every call, even when an
                    // earlier check already returned true; the UI state is keyed on the video, the
                    // ratio's ordinal and the long value.
                    boolean changed3 = composer.f(pickedVideo2) | composer.d(coverRatio2.ordinal());
                    boolean changedAll = composer.e(longValue) | changed3;
                    Object nextSlot9 = composer.P();
                    if (changedAll || nextSlot9 == aiCopyTracker) {
                        PickedVideo pickedVideo3 = (PickedVideo) mutableValue.getValue();
                        // Throws NullPointerException if the video state holds null, before any UI
                        // state is built.
                        Objects.requireNonNull(pickedVideo3);
                        String str = aiCoverSelectRoutePayload.templateName;
                        // This resolved ratio feeds the constructor and TextStyle4.emptyLayout,
                        // while copy$default below is then passed the ratio state's value and the
                        // current long value.
                        CoverRatio ratio = AiCoverUi.resolveRatio(aiCoverSourceType, pickedVideo3, coverRatio, pickedImage, ratioResolverCache);
                        int ordinal = aiCoverSourceType.ordinal();
                        // Title by source type ordinal: 0 uses a fixed label, 1 and 2 use
                        // templateName or "" when it is null, 3 uses a second fixed label; e.g.
                        // ordinal 2 with a null templateName gives "".
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // An ordinal above 3 is reported through Logger3 and
                                        // invoke returns null instead of Unit, without building a
                                        // UI state.
                                        Logger3.report();
                                        return null;
                                    }
                                    str = "参考封面";
                                } else if (str == null) {
                                    str = "";
                                }
                            } else if (str == null) {
                                str = "";
                            }
                        } else {
                            str = "自定义";
                        }
                        // Display name for the video: StringsKt.k0 is applied to localFilePath
                        // with '/'; a null path, a null result or a blank result all fall back to
                        // the same fixed label.
                        String str2 = pickedVideo3.localFilePath;
                        String videoName;
                        if (str2 != null) {
                            videoName = StringsKt.k0(str2, '/');
                            if (videoName != null) {
                                if (StringsKt.isBlank(videoName)) {
                                    videoName = null;
                                }
                                if (videoName == null) {
                                    videoName = "已选择视频";
                                }
                            } else {
                                videoName = "已选择视频";
                            }
                        } else {
                            videoName = "已选择视频";
                        }
                        AiCoverSelectCoverUiState aiCoverSelectCoverUiState = new AiCoverSelectCoverUiState(str, aiCoverSelectRoutePayload.sourceType, videoName, pickedVideo3, "", ratio, 0L, pickedVideo3.durationSeconds, TextStyle4.emptyLayout(ratio), false, false, AiCoverUi.allowedRatios(aiCoverSourceType, coverRatio, pickedImage), 10, CoverImageOrigin.VIDEO_FRAME, null, null, false);
                        nextSlot9 = AiCoverSelectCoverUiState.copy$default(aiCoverSelectCoverUiState, null, null, null, null, null, (CoverRatio) mutableValue2.getValue(), mutableLongState.h(), null, null, false, false, null, 0, null, null, null, false, 130975);
                        composer.l0(nextSlot9);
                    }
                    AiCoverSelectCoverUiState aiCoverSelectCoverUiState2 = (AiCoverSelectCoverUiState) nextSlot9;
                    Object nextSlot10 = composer.P();
                    AiCoverSelectCoverActivity aiCoverSelectCoverActivity = this.activity;
                    if (nextSlot10 == aiCopyTracker) {
                        // Created once with no key, so the router keeps the activity it first
                        // received; its two AiCoverSelectCoverAction instances differ only in
                        // their variant byte.
                        nextSlot10 = new AiCoverRouter(aiCoverSelectCoverActivity, new AiCoverSelectCoverAction(aiCoverSelectCoverActivity, (byte) 1), new AiCoverSelectCoverAction(aiCoverSelectCoverActivity, (byte) 0));
                        composer.l0(nextSlot10);
                    }
                    AiCoverRouter aiCoverRouter = (AiCoverRouter) nextSlot10;
                    boolean changed4 = composer.f(aiCoverRouter);
                    Object nextSlot11 = composer.P();
                    if (changed4 || nextSlot11 == aiCopyTracker) {
                        // Rebuilt when f reports the router changed; both handlers wrap that same
                        // router, with variants 4 and 5.
                        nextSlot11 = new AiCoverHomeTracker(new RouterActionHandler(aiCoverRouter, (byte) 4), new RouterActionHandler(aiCoverRouter, (byte) 5));
                        composer.l0(nextSlot11);
                    }
                    AiCoverHomeTracker aiCoverHomeTracker = (AiCoverHomeTracker) nextSlot11;
                    // The generator is rebuilt when the payload, router or cache wrapper changes;
                    // ApiConfig.getUserSession() is read only while building it, so a newer
                    // session is not used until one of these keys changes.
                    boolean changed5 = composer.f(aiCoverSelectRoutePayload) | composer.f(aiCoverRouter) | composer.f(fileWrapper);
                    Object nextSlot12 = composer.P();
                    if (changed5 || nextSlot12 == aiCopyTracker) {
                        nextSlot12 = new AiCoverGenerator(aiCoverSelectRoutePayload, new AiCoverSelectCoverDependencies(new PhotoWizardApi(ApiConfig.getUserSession()), CodecHolder.formatter, CodecHolder.stringCodec, aiCoverRouter, aiCoverHomeTracker, new CompatHost((byte) 12), new CollectionConstructor((byte) 12), new TrueTimeProvider((byte) 12), new ContextHolder4(aiCoverSelectCoverActivity, (byte) 1), fileWrapper, new ActivityLauncher(aiCoverSelectCoverActivity, (byte) 0, false), new MultiTypeHelper(aiCoverSelectCoverActivity, (byte) 4), new CameraLauncher((byte) 12), new ConfigFetcher()));
                        composer.l0(nextSlot12);
                    }
                    AiCoverGenerator aiCoverGenerator = (AiCoverGenerator) nextSlot12;
                    // Every later key check on the generator uses h, as here for the sheet
                    // callback, the video effect, the dispose effect and MultiActionLambda3.
                    boolean changed6 = composer.h(aiCoverGenerator);
                    Object nextSlot13 = composer.P();
                    if (changed6 || nextSlot13 == aiCopyTracker) {
                        nextSlot13 = new SwitchLambda(aiCoverGenerator, mutableValue3, (byte) 19);
                        composer.l0(nextSlot13);
                    }
                    // The sheet callback holds the generator and the boolean state, so it is
                    // rebuilt whenever the generator is.
                    SheetHelper.showSheet(aiCoverGenerator, null, (Function1) nextSlot13, composer, 8);
                    // Source of isSubmitting, the feedback fields and the quota fields read before
                    // the view call; each field read calls getValue again.
                    ValueProvider3 observeAsState = AiAvatarScreenKt.observeAsState(aiCoverGenerator.stateFlow, composer);
                    Object nextSlot14 = composer.P();
                    if (nextSlot14 == aiCopyTracker) {
                        // The setter on the video state is created once and passed through
                        // rememberLatestCallback; the resulting EventReporter is wrapped in
                        // TaggedCallback for the view.
                        nextSlot14 = new ValueSetterAction(mutableValue, (byte) 19);
                        composer.l0(nextSlot14);
                    }
                    EventReporter rememberLatestCallback = AiRemovalUiKt.rememberLatestCallback((Function1) nextSlot14, composer, 6);
                    PickedVideo pickedVideo4 = (PickedVideo) mutableValue.getValue();
                    boolean changed7 = composer.h(aiCoverGenerator);
                    Object nextSlot15 = composer.P();
                    if (changed7 || nextSlot15 == aiCopyTracker) {
                        nextSlot15 = new SuspendActionLambda6(aiCoverGenerator, mutableValue, null, (byte) 13);
                        composer.l0(nextSlot15);
                    }
                    // Keyed on the generator and the current video, so a new video in the state
                    // restarts this effect; its lambda, holding the generator and the video state,
                    // is rebuilt only when the generator changes.
                    EffectHelpers.launchedEffect(aiCoverGenerator, pickedVideo4, (Function2) nextSlot15, composer);
                    String str3 = ((PickedVideo) mutableValue.getValue()).localFilePath;
                    String str4 = ((PickedVideo) mutableValue.getValue()).assetId;
                    Object nextSlot16 = composer.P();
                    if (nextSlot16 == aiCopyTracker) {
                        nextSlot16 = new DispatchSuspendLambda(mutableLongState, null, (byte) 6);
                        composer.l0(nextSlot16);
                    }
                    // Keyed on the video's localFilePath and assetId rather than on the video
                    // object; the lambda is made once and holds the long state, so only a change
                    // in either string restarts it.
                    EffectHelpers.launchedEffect(str3, str4, (Function2) nextSlot16, composer);
                    boolean changed8 = composer.h(aiCoverSelectCoverActivity) | composer.h(aiCoverGenerator);
                    Object nextSlot17 = composer.P();
                    if (changed8 || nextSlot17 == aiCopyTracker) {
                        nextSlot17 = new SwitchLambda(aiCoverSelectCoverActivity, aiCoverGenerator, (byte) 20);
                        composer.l0(nextSlot17);
                    }
                    // Keyed on the generator; its lambda pairs the activity with that generator
                    // and is rebuilt when h reports either one changed.
                    EffectHelpers.disposableEffect(aiCoverGenerator, (Function1) nextSlot17, composer);
                    Object nextSlot18 = composer.P();
                    if (nextSlot18 == aiCopyTracker) {
                        nextSlot18 = new BackRequestAction(intState, (byte) 1);
                        composer.l0(nextSlot18);
                    }
                    // Back handling uses BackRequestAction variant 1 on the first int state, the
                    // same state the top bar's variant 2 action holds.
                    BackHandlerEffect.handle(false, (Function0) nextSlot18, composer, 48, 1);
                    // Column setup: a background over SizeModifiers.bothWeight, and a measure
                    // policy built from the default arrangement and start alignment.
                    ContextElement columnModifier = BackgroundModifiers.background(SizeModifiers.bothWeight, ColorValue.solidColor, StreamHelper.instance);
                    ColumnMeasurePolicy measurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.defaultArrangement, CompatHost.startAlignment, composer, 0);
                    // Long.hashCode folds the 64-bit T value into the int given to
                    // SetCompositeKeyHash by XORing its high and low 32 bits.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    a3a currentCompositionLocalMap = composer.l();
                    ContextElement materializedModifier = ModifierChain.compose(composer, columnModifier);
                    ComposeNodeFactory2 nodeFactory = ComposableSlots.Constructor;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.SetMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, currentCompositionLocalMap, ComposableSlots.SetLocalMap);
                    ColorUtilsKt.setIfEnabled(composer, compositeKeyHash, ComposableSlots.SetCompositeKeyHash);
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.SetBlock);
                    ColorUtilsKt.setIfChanged(composer, materializedModifier, ComposableSlots.SetModifier);
                    ContextElement padTop = FontItemComposables.padTop(EmptyModifier.INSTANCE);
                    Object nextSlot19 = composer.P();
                    if (nextSlot19 == aiCopyTracker) {
                        // The top bar gets BackRequestAction variant 2 on the first int state and
                        // variant 3 on the second, both created once; the values of those states
                        // reach the view as intValue2 and intValue3.
                        nextSlot19 = new BackRequestAction(intState, (byte) 2);
                        composer.l0(nextSlot19);
                    }
                    Function0 function0 = (Function0) nextSlot19;
                    Object nextSlot20 = composer.P();
                    if (nextSlot20 == aiCopyTracker) {
                        nextSlot20 = new BackRequestAction(intState2, (byte) 3);
                        composer.l0(nextSlot20);
                    }
                    Function0 function02 = (Function0) nextSlot20;
                    CoverTopBar.render(3510, composer, padTop, function0, function02);
                    Object nextSlot21 = composer.P();
                    if (nextSlot21 == aiCopyTracker) {
                        // ActionLambda variants 25, 26 and 27 capture nothing, so each is created
                        // once and never rebuilt.
                        nextSlot21 = new ActionLambda((byte) 25);
                        composer.l0(nextSlot21);
                    }
                    Function0 function03 = (Function0) nextSlot21;
                    boolean changed9 = composer.h(aiCoverSelectCoverActivity);
                    Object nextSlot22 = composer.P();
                    if (changed9 || nextSlot22 == aiCopyTracker) {
                        // Rebuilt when h reports the activity changed, unlike the router's
                        // actions, which keep the activity they first received.
                        nextSlot22 = new AiCoverSelectCoverAction(aiCoverSelectCoverActivity, (byte) 2);
                        composer.l0(nextSlot22);
                    }
                    Function0 function04 = (Function0) nextSlot22;
                    Object nextSlot23 = composer.P();
                    if (nextSlot23 == aiCopyTracker) {
                        nextSlot23 = new ActionLambda((byte) 26);
                        composer.l0(nextSlot23);
                    }
                    Function0 function05 = (Function0) nextSlot23;
                    Object nextSlot24 = composer.P();
                    if (nextSlot24 == aiCopyTracker) {
                        nextSlot24 = new ActionLambda((byte) 27);
                        composer.l0(nextSlot24);
                    }
                    Function0 function06 = (Function0) nextSlot24;
                    boolean changed10 = composer.h(rememberLatestCallback);
                    Object nextSlot25 = composer.P();
                    if (changed10 || nextSlot25 == aiCopyTracker) {
                        // Rebuilt when the EventReporter from rememberLatestCallback changes.
                        nextSlot25 = new TaggedCallback(rememberLatestCallback, (byte) 0);
                        composer.l0(nextSlot25);
                    }
                    Function0 function07 = (Function0) nextSlot25;
                    boolean changed11 = composer.f(mutableValue2) | composer.h(aiCoverSelectRoutePayload) | composer.h(ratioResolverCache);
                    Object nextSlot26 = composer.P();
                    if (changed11 || nextSlot26 == aiCopyTracker) {
                        // Rebuilt when the ratio state, payload or ratio cache changes; it
                        // receives the same cache used to resolve ratios above.
                        nextSlot26 = new SwitchLambda4(aiCoverSelectRoutePayload, ratioResolverCache, mutableValue2, (byte) 6);
                        composer.l0(nextSlot26);
                    }
                    Function1 function1 = (Function1) nextSlot26;
                    Object nextSlot27 = composer.P();
                    if (nextSlot27 == aiCopyTracker) {
                        // Holds the long state and is created once, since that state lives in a
                        // keyless slot and stays the same object.
                        nextSlot27 = new ActionHandler3((byte) 18, mutableLongState);
                        composer.l0(nextSlot27);
                    }
                    Function1 function12 = (Function1) nextSlot27;
                    // The keys cover five of the seven captured values; the long and video states
                    // sit in keyless slots above, so the same objects are captured each time.
                    boolean changed12 = composer.h(context) | composer.h(aiCoverSelectCoverActivity) | composer.h(aiCoverGenerator) | composer.h(aiCoverSelectRoutePayload) | composer.f(mutableValue2);
                    Object nextSlot28 = composer.P();
                    if (changed12 || nextSlot28 == aiCopyTracker) {
                        nextSlot28 = new MultiActionLambda3(context, aiCoverSelectCoverActivity, aiCoverGenerator, aiCoverSelectRoutePayload, mutableValue2, mutableLongState, mutableValue, (byte) 2);
                        composer.l0(nextSlot28);
                    }
                    Function1 function13 = (Function1) nextSlot28;
                    boolean changed13 = composer.h(aiCoverHomeTracker);
                    Object nextSlot29 = composer.P();
                    if (changed13 || nextSlot29 == aiCopyTracker) {
                        nextSlot29 = new PopupActionLambda(aiCoverHomeTracker, (byte) 12);
                        composer.l0(nextSlot29);
                    }
                    Function0 function08 = (Function0) nextSlot29;
                    boolean z2 = ((AiCoverGeneratorState) observeAsState.getValue()).isSubmitting;
                    String str5 = ((AiCoverGeneratorState) observeAsState.getValue()).feedbackMessage;
                    boolean z3 = ((AiCoverGeneratorState) observeAsState.getValue()).isFeedbackError;
                    boolean changed14 = composer.h(context);
                    Object nextSlot30 = composer.P();
                    if (changed14 || nextSlot30 == aiCopyTracker) {
                        nextSlot30 = new ContextLambda(context, (byte) 2);
                        composer.l0(nextSlot30);
                    }
                    Function2 function2 = (Function2) nextSlot30;
                    int i2 = ((AiCoverGeneratorState) observeAsState.getValue()).remainingFreeCount;
                    int i3 = ((AiCoverGeneratorState) observeAsState.getValue()).freeGenerateCoverCount;
                    int i4 = ((AiCoverGeneratorState) observeAsState.getValue()).vipGenerateCoverCountPerDay;
                    int i5 = ((AiCoverGeneratorState) observeAsState.getValue()).svipGenerateCoverCountPerDay;
                    int i6 = ((AiCoverGeneratorState) observeAsState.getValue()).modelPointPerTimes;
                    String str6 = ((AiCoverGeneratorState) observeAsState.getValue()).membershipTier;
                    int intValue2 = intState.h();
                    int intValue3 = intState2.h();
                    FloatClamper floatClamper = AppNavigator.kindOne;
                    // The view's modifier uses RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), which
                    // yields 1.0f because 1.0f is below the bound, and weightHorizontal adds a
                    // further 1.0f.
                    AiCoverSelectCoverViewKt.AiCoverSelectCoverView(aiCoverSelectCoverUiState2, function03, function04, function05, function06, function07, function1, function12, function13, function08, z2, str5, z3, function2, i2, i3, i4, i5, i6, str6, intValue2, intValue3, floatClamper, SizeModifiers.weightHorizontal(new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), 1.0f), composer, 12610608);
                    composer.p(true);
                    // Popup choice: a null popup state or a null kind maps to -1; otherwise the
                    // kind's ordinal is looked up in QuotaPopupKindMappings.$EnumSwitchMapping$0,
                    // and the values 1, 2 and 3 pick the three popups below.
                    MutableValue observeAsState2 = AiAvatarScreenKt.observeAsState(aiCoverHomeTracker.popupStateFlow, composer);
                    QuotaPopupState quotaPopupState = (QuotaPopupState) observeAsState2.getValue();
                    QuotaPopupKind quotaPopupKind = quotaPopupState != null ? quotaPopupState.kind : null;
                    int popupBranch = quotaPopupKind == null ? -1 : QuotaPopupKindMappings.$EnumSwitchMapping$0[quotaPopupKind.ordinal()];
                    // With no popup, an empty b0/p(false) pair runs and invoke returns Unit before
                    // any popup callbacks are built.
                    if (popupBranch == -1) {
                        composer.b0(711176977);
                        composer.p(false);
                        return Unit.INSTANCE;
                    }
                    // Each popup branch builds two PopupActionLambda callbacks on the tracker and
                    // one QuotaActionLambda on the popup state and tracker; these are rebuilt when
                    // the tracker or the popup state changes.
                    if (popupBranch == 1) {
                        composer.b0(711126859);
                        boolean changed15 = composer.h(aiCoverHomeTracker);
                        Object nextSlot31 = composer.P();
                        if (changed15 || nextSlot31 == aiCopyTracker) {
                            nextSlot31 = new PopupActionLambda(aiCoverHomeTracker, (byte) 13);
                            composer.l0(nextSlot31);
                        }
                        Function0 function09 = (Function0) nextSlot31;
                        boolean changed16 = composer.h(aiCoverHomeTracker);
                        Object nextSlot32 = composer.P();
                        if (changed16 || nextSlot32 == aiCopyTracker) {
                            nextSlot32 = new PopupActionLambda(aiCoverHomeTracker, (byte) 14);
                            composer.l0(nextSlot32);
                        }
                        Function0 function010 = (Function0) nextSlot32;
                        boolean changed17 = composer.f(observeAsState2) | composer.h(aiCoverHomeTracker);
                        Object nextSlot33 = composer.P();
                        if (changed17 || nextSlot33 == aiCopyTracker) {
                            nextSlot33 = new QuotaActionLambda(observeAsState2, aiCoverHomeTracker, (byte) 6);
                            composer.l0(nextSlot33);
                        }
                        AiCoverQuotaUi.showPopup(0, 6, composer, function09, function010, (Function0) nextSlot33);
                    } else if (popupBranch == 2) {
                        composer.b0(711142352);
                        boolean changed18 = composer.h(aiCoverHomeTracker);
                        Object nextSlot34 = composer.P();
                        if (changed18 || nextSlot34 == aiCopyTracker) {
                            nextSlot34 = new PopupActionLambda(aiCoverHomeTracker, (byte) 15);
                            composer.l0(nextSlot34);
                        }
                        Function0 function011 = (Function0) nextSlot34;
                        boolean changed19 = composer.h(aiCoverHomeTracker);
                        Object nextSlot35 = composer.P();
                        if (changed19 || nextSlot35 == aiCopyTracker) {
                            nextSlot35 = new PopupActionLambda(aiCoverHomeTracker, (byte) 16);
                            composer.l0(nextSlot35);
                        }
                        Function0 function012 = (Function0) nextSlot35;
                        boolean changed20 = composer.f(observeAsState2) | composer.h(aiCoverHomeTracker);
                        Object nextSlot36 = composer.P();
                        if (changed20 || nextSlot36 == aiCopyTracker) {
                            nextSlot36 = new QuotaActionLambda(observeAsState2, aiCoverHomeTracker, (byte) 7);
                            composer.l0(nextSlot36);
                        }
                        Function0 function013 = (Function0) nextSlot36;
                        QuotaPopupState quotaPopupState2 = (QuotaPopupState) observeAsState2.getValue();
                        // delayMillis comes from a second read of the popup state and falls back
                        // to 1500 when that read returns null.
                        AiCoverQuotaUi.showTimedPopup(function011, function012, function013, 0, quotaPopupState2 != null ? quotaPopupState2.delayMillis : 1500, composer, 6);
                    } else if (popupBranch != 3) {
                        // A mapped value other than -1, 1, 2 or 3 throws ComposeErrors.branchError
                        // instead of drawing a popup.
                        throw ComposeErrors.branchError(711124977, composer, false);
                    } else {
                        composer.b0(711160824);
                        boolean changed21 = composer.h(aiCoverHomeTracker);
                        Object nextSlot37 = composer.P();
                        if (changed21 || nextSlot37 == aiCopyTracker) {
                            nextSlot37 = new PopupActionLambda(aiCoverHomeTracker, (byte) 17);
                            composer.l0(nextSlot37);
                        }
                        Function0 function014 = (Function0) nextSlot37;
                        boolean changed22 = composer.h(aiCoverHomeTracker);
                        Object nextSlot38 = composer.P();
                        if (changed22 || nextSlot38 == aiCopyTracker) {
                            nextSlot38 = new PopupActionLambda(aiCoverHomeTracker, (byte) 18);
                            composer.l0(nextSlot38);
                        }
                        Function0 function015 = (Function0) nextSlot38;
                        boolean changed23 = composer.f(observeAsState2) | composer.h(aiCoverHomeTracker);
                        Object nextSlot39 = composer.P();
                        if (changed23 || nextSlot39 == aiCopyTracker) {
                            nextSlot39 = new QuotaActionLambda(observeAsState2, aiCoverHomeTracker, (byte) 8);
                            composer.l0(nextSlot39);
                        }
                        Function0 function016 = (Function0) nextSlot39;
                        QuotaPopupState quotaPopupState3 = (QuotaPopupState) observeAsState2.getValue();
                        // The count comes from a fresh read of the popup state, or 5 when that
                        // read returns null.
                        AiCoverQuotaUi.showCountPopup(quotaPopupState3 != null ? quotaPopupState3.count : 5, 6, composer, function014, function015, function016);
                    }
                    composer.p(false);
                    return Unit.INSTANCE;
                }
                // Skipped call: only V runs and nothing above is emitted.
                composer.V();
                return Unit.INSTANCE;
            default:
                cv3 composer2 = (cv3) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i7 = AiCoverSelectCoverActivity.$stable;
                if (composer2.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Each call of this branch builds a fresh variant-0 AiCoverSelectContent with
                    // the same payload, activity and video and passes it to rememberDelayedState;
                    // ToggleWrapper then receives false and that result.
                    ChordsHelpersKt.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1027192179, new AiCoverSelectContent(this.payload, this.activity, pickedVideo, (byte) 0), composer2), composer2, 48, 1);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
