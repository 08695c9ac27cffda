/*
 * Builds the screen content for the activity it holds, with the body picked by kind. The default
 * kind calls S with the low bits of its int argument and, when S returns true, passes the theme
 * helper a lambda that wraps a kind-0 instance of this class. Kind 0 creates three linked objects:
 * a router, a home tracker holding two callbacks into that router, and a manager built from both
 * plus an API client, codecs and a time provider. Each object is stored through l0 when P yields
 * the EMPTY marker or a dependency check reports a change. Kind 0 then lays out a column with a
 * top bar and the project content, and shows one of three quota dialogs chosen from the tracker's
 * dialog flow.
 */
package unnamed;

import com.rennovel.vlogger.android.aicover.AiCoverHistoryActivity;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * kind decides what invoke does: 0 runs the screen body, and any other value runs the themed
 * wrapper around it. The activity is used for the router, and it is passed on to the nested kind-0
 * instance.
 */
public final class AiCoverHistoryContent implements Function2 {
    public final byte kind;
    public final AiCoverHistoryActivity activity;

    public AiCoverHistoryContent(AiCoverHistoryActivity aiCoverHistoryActivity, byte b) {
        this.kind = b;
        this.activity = aiCoverHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final AiCoverHistoryActivity aiCoverHistoryActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int stable = AiCoverHistoryActivity.stable;
                // Both arguments to S come from the int parameter: bit 0 alone, and whether the
                // two low bits are not equal to 2. For example, 2 gives (0, false) and 3 gives (1,
                // true). When S returns false, the whole body is skipped and only V runs.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    Object routerValue = composer.P();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // The router is built only when P yields the EMPTY marker. Its action is
                    // ActivityAction kind 11 over the activity, and its third argument is null.
                    if (routerValue == empty) {
                        routerValue = new AiCoverRouter(aiCoverHistoryActivity, new ActivityAction((byte) 11, aiCoverHistoryActivity), null);
                        composer.l0(routerValue);
                    }
                    final AiCoverRouter aiCoverRouter = (AiCoverRouter) routerValue;
                    boolean routerChanged = composer.f(aiCoverRouter);
                    Object trackerValue = composer.P();
                    // The tracker is rebuilt when f returns true for the router or when P yields
                    // EMPTY. Its two RouterCallback instances, kinds 0 and 1, both wrap the router
                    // from this pass.
                    if (routerChanged || trackerValue == empty) {
                        trackerValue = new AiCoverHomeTracker(new RouterCallback(aiCoverRouter, (byte) 0), new RouterCallback(aiCoverRouter, (byte) 1));
                        composer.l0(trackerValue);
                    }
                    final AiCoverHomeTracker aiCoverHomeTracker = (AiCoverHomeTracker) trackerValue;
                    // The single | makes both f calls run on every pass, where || would skip the
                    // second whenever the first is true.
                    boolean dependenciesChanged = composer.f(aiCoverRouter) | composer.f(aiCoverHomeTracker);
                    Object managerValue = composer.P();
                    if (dependenciesChanged || managerValue == empty) {
                        // The manager gets the router and tracker as its last two dependencies.
                        // These are the same objects whose actions and dialog flow are used
                        // further down.
                        managerValue = new AiCoverManager(new AiCoverHistoryDependencies(new PhotoWizardApi(ApiConfig.getUserSession()), CodecHolder.formatter, CodecHolder.stringCodec, new CollectionConstructor((byte) 12), new TrueTimeProvider((byte) 12), aiCoverRouter, aiCoverHomeTracker));
                        composer.l0(managerValue);
                    }
                    final AiCoverManager aiCoverManager = (AiCoverManager) managerValue;
                    // The column fills the space through bothWeight and gets the BACKGROUND color.
                    // It is then padded by the insets that ComposeViewUtils.current returns for
                    // this composer.
                    ContextElement background = ComposeUtils.background(SizeModifiers.bothWeight, ColorValue.BACKGROUND, StreamHelper.INSTANCE);
                    WeakHashMap insetViews = InsetsViewRegistry.views;
                    ContextElement padded = ImageSourceUtils.insetsPadding(background, ComposeViewUtils.current(composer).insets);
                    BoxLayout layout = RememberHelpers.columnPolicy(ArrangementDefaults.TOP, CompatHost.START, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentHashMap localMap = composer.l();
                    ContextElement materialized = ComposedModifierKt.e(composer, padded);
                    ComposeNodes.COMPANION.getClass();
                    CompositionLocalDefault nodeFactory = ComposeNodeSetters.constructor;
                    // From f0 to p(true) the calls build one node. k receives the constructor when
                    // the S field is true, and o0 runs otherwise. After that the measure policy,
                    // local map, key hash, initializer and modifier are set in this order, and
                    // only then are the top bar and content added.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.set(composer, layout, ComposeNodeSetters.setMeasurePolicy);
                    ColorUtilsKt.set(composer, localMap, ComposeNodeSetters.setLocalMap);
                    ColorUtilsKt.setHash(composer, hashCode, ComposeNodeSetters.setKeyHash);
                    ColorUtilsKt.init(composer, ComposeNodeSetters.initializer);
                    ColorUtilsKt.set(composer, materialized, ComposeNodeSetters.setModifier);
                    // The back action is an ActionFunction bound to the manager's onBackClicked.
                    // It is rebuilt when h returns true for the manager or when P yields EMPTY.
                    boolean managerChanged = composer.h(aiCoverManager);
                    Object backAction = composer.P();
                    if (managerChanged || backAction == empty) {
                        backAction = new ActionFunction(0, aiCoverManager, AiCoverManager.class, "onBackClicked", "onBackClicked()V", 0, (byte) 10);
                        composer.l0(backAction);
                    }
                    ComposeRetryScreens.topBar(0, composer, null, (Function0) backAction);
                    // coerceAtMost(1.0f, Float.MAX_VALUE) is 1.0, so FloatFlagElement receives 1.0
                    // and true.
                    ProjectStatusKt.content(aiCoverManager, new FloatFlagElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), composer, 8);
                    composer.p(true);
                    // A null info or a null type gives -1, which means no dialog. Otherwise the
                    // type's ordinal is looked up in TrialStateMapping, and only the results 1, 2
                    // and 3 have branches.
                    State dialogState = AlphaKt.collectAsState(aiCoverHomeTracker.dialogFlow, composer);
                    QuotaDialogInfo info = (QuotaDialogInfo) dialogState.getValue();
                    QuotaDialogType type = info != null ? info.type : null;
                    int dialogIndex = type == null ? -1 : TrialStateMapping.$EnumSwitchMapping$0[type.ordinal()];
                    if (dialogIndex != -1) {
                        // Result 1 shows the exhausted dialog with TrackerAction kinds 4 and 5 and
                        // TrackerStateAction kind 2. Each action is rebuilt only when h or f
                        // reports a change for the tracker or the dialog state, or when P yields
                        // EMPTY.
                        if (dialogIndex == 1) {
                            composer.b0(-1552568405);
                            boolean firstChanged = composer.h(aiCoverHomeTracker);
                            Object firstAction = composer.P();
                            if (firstChanged || firstAction == empty) {
                                firstAction = new TrackerAction(aiCoverHomeTracker, (byte) 4);
                                composer.l0(firstAction);
                            }
                            Function0 firstCallback = (Function0) firstAction;
                            boolean secondChanged = composer.h(aiCoverHomeTracker);
                            Object secondAction = composer.P();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new TrackerAction(aiCoverHomeTracker, (byte) 5);
                                composer.l0(secondAction);
                            }
                            Function0 secondCallback = (Function0) secondAction;
                            boolean thirdChanged = composer.f(dialogState) | composer.h(aiCoverHomeTracker);
                            Object thirdAction = composer.P();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new TrackerStateAction(dialogState, aiCoverHomeTracker, (byte) 2);
                                composer.l0(thirdAction);
                            }
                            AiCoverQuotaUi.exhaustedDialog(0, 6, composer, firstCallback, secondCallback, (Function0) thirdAction);
                            composer.p(false);
                        } else if (dialogIndex == 2) {
                            composer.b0(-1552552912);
                            boolean firstChanged = composer.h(aiCoverHomeTracker);
                            Object firstAction = composer.P();
                            if (firstChanged || firstAction == empty) {
                                firstAction = new TrackerAction(aiCoverHomeTracker, (byte) 0);
                                composer.l0(firstAction);
                            }
                            Function0 firstCallback = (Function0) firstAction;
                            boolean secondChanged = composer.h(aiCoverHomeTracker);
                            Object secondAction = composer.P();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new TrackerAction(aiCoverHomeTracker, (byte) 1);
                                composer.l0(secondAction);
                            }
                            Function0 secondCallback = (Function0) secondAction;
                            boolean thirdChanged = composer.f(dialogState) | composer.h(aiCoverHomeTracker);
                            Object thirdAction = composer.P();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new TrackerStateAction(dialogState, aiCoverHomeTracker, (byte) 0);
                                composer.l0(thirdAction);
                            }
                            Function0 thirdCallback = (Function0) thirdAction;
                            // The state is read a second time for the duration, and if it is null
                            // by then the duration falls back to 1500.
                            QuotaDialogInfo current = (QuotaDialogInfo) dialogState.getValue();
                            AiCoverQuotaUi.pendingDialog(firstCallback, secondCallback, thirdCallback, 0, current != null ? current.duration : 1500, composer, 6);
                            composer.p(false);
                        } else {
                            // Any result other than -1, 1, 2 or 3 throws through
                            // ErrorUtils.unexpectedBranch before b0 is called. Result 3 uses
                            // TrackerAction kinds 2 and 3 and TrackerStateAction kind 1.
                            if (dialogIndex != 3) {
                                throw ErrorUtils.unexpectedBranch(-1552570287, composer, false);
                            }
                            composer.b0(-1552534440);
                            boolean firstChanged = composer.h(aiCoverHomeTracker);
                            Object firstAction = composer.P();
                            if (firstChanged || firstAction == empty) {
                                firstAction = new TrackerAction(aiCoverHomeTracker, (byte) 2);
                                composer.l0(firstAction);
                            }
                            Function0 firstCallback = (Function0) firstAction;
                            boolean secondChanged = composer.h(aiCoverHomeTracker);
                            Object secondAction = composer.P();
                            if (secondChanged || secondAction == empty) {
                                secondAction = new TrackerAction(aiCoverHomeTracker, (byte) 3);
                                composer.l0(secondAction);
                            }
                            Function0 secondCallback = (Function0) secondAction;
                            boolean thirdChanged = composer.f(dialogState) | composer.h(aiCoverHomeTracker);
                            Object thirdAction = composer.P();
                            if (thirdChanged || thirdAction == empty) {
                                thirdAction = new TrackerStateAction(dialogState, aiCoverHomeTracker, (byte) 1);
                                composer.l0(thirdAction);
                            }
                            Function0 thirdCallback = (Function0) thirdAction;
                            QuotaDialogInfo current = (QuotaDialogInfo) dialogState.getValue();
                            // The count falls back to 5 if the state is null when it is read here.
                            AiCoverQuotaUi.limitDialog(current != null ? current.count : 5, 6, composer, firstCallback, secondCallback, thirdCallback);
                            composer.p(false);
                        }
                    } else {
                        // With no dialog, this branch still calls b0 and p(false), so every
                        // non-throwing path through the dialog choice makes the same pair of
                        // calls, each with its own constant.
                        composer.b0(-1552518287);
                        composer.p(false);
                    }
                } else {
                    // V runs in place of the body whenever S returns false.
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int stable2 = AiCoverHistoryActivity.stable;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The nested lambda is a kind-0 instance with the same activity, so this body
                    // only places the screen body inside the theme. The numbers 659836141, 48 and
                    // 1 are passed as they stand.
                    AppHelpers.theme(false, ComposableLambdas.lambda(659836141, new AiCoverHistoryContent(aiCoverHistoryActivity, (byte) 0), composer2), composer2, 48, 1);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
