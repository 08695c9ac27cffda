/*
 * Renders one of two destinations as a Function4 that takes a scope, an entry, the composer and a
 * changed value. Each branch rebuilds the route arguments from the entry's bundle and decodes them
 * into a typed argument object with uog.c. It then derives the panel height from that object,
 * shared state and the bottom inset. Its callback lambdas are kept across calls through the
 * cv.P()/cv.l0 slots before everything goes to its render function. The untyped primary, secondary
 * and tertiary fields are cast back by kind, so each constructor's argument types must match its
 * branch.
 */
package unnamed;

import android.os.Bundle;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

// Destination content: kind 0 shows the player panel, kind 1 the caption settings panel.
public final class VideoPlayerContent4 implements Function4 {
    /**
     * Set only by the constructors: 1 by the first and 0 by the second. invoke sends every
     * non-zero kind to the caption branch.
     */
    public final byte kind;
    public final VideoPlayerViewModel viewModel;
    public final Function1 onEvent;
    /**
     * primary holds a SeekDelay for kind 0 and a Function1 for kind 1. secondary holds a qu8 or a
     * Function1, and tertiary holds a qu8 or a CaptionSink.
     */
    public final Object primary;
    public final Object secondary;
    public final kz8 navController;
    public final Object tertiary;
    /**
     * For kind 0, state holds a Boolean that picks the height formula. For kind 1 it holds an oz4
     * base height and is also given to the click handler.
     */
    public final qu8 state;

    public VideoPlayerContent4(VideoPlayerViewModel viewModel, Function1 onEvent, Function1 primary, Function1 secondary,
            kz8 navController, CaptionSink tertiary, qu8 state) {
        kind = 1;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.primary = primary;
        this.secondary = secondary;
        this.navController = navController;
        this.tertiary = tertiary;
        this.state = state;
    }

    public VideoPlayerContent4(VideoPlayerViewModel viewModel, SeekDelay primary, Function1 onEvent, kz8 navController,
            qu8 state, qu8 secondary, qu8 tertiary) {
        kind = 0;
        this.viewModel = viewModel;
        this.primary = primary;
        this.onEvent = onEvent;
        this.navController = navController;
        this.state = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        byte kind = this.kind;
        aq8 modifierBase = aq8.a;
        wo8 empty = vu3.a;
        qu8 state = this.state;
        Object tertiary = this.tertiary;
        kz8 navController = this.navController;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    SeekDelay seekDelay = (SeekDelay) primary;
                    qu8 heightState = (qu8) secondary;
                    qu8 thirdState = (qu8) tertiary;
                    ob1 contentScope = (ob1) scope;
                    py8 backStackEntry = (py8) entry;
                    cv3 cv = (cv3) composer;
                    ((Integer) changed).getClass();
                    contentScope.getClass();
                    backStackEntry.getClass();
                    // A missing bundle becomes an empty one, so uog.c always receives a bundle.
                    Bundle bundle = backStackEntry.a();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map arguments = MapsKt.toMap(backStackEntry.b.e);
                    // Maps each argument name to the a field of its ky8 value, presized from the
                    // argument count. uog.c uses this map together with the bundle and the
                    // ShareAction serializer.
                    LinkedHashMap argumentTypes = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                        argumentTypes.put(argument.getKey(), ((ky8) argument.getValue()).a);
                    }
                    ShareAction shareAction = (ShareAction) uog.c(ShareAction.Companion.serializer(), bundle, argumentTypes);
                    WeakHashMap viewCache = w8f.w;
                    float bottomInset = epg.a(dbg.b(cv).c, cv).a();
                    float height;
                    // When the Boolean state is true, the height is 300 plus the amount by which
                    // the inset exceeds 144: inset 200 gives 356, and inset 100 gives 300.
                    // Otherwise a positive inset is added to the stored height (24 on 350 gives
                    // 374). With no inset, the stored height is raised to at least 370 (320 gives
                    // 370).
                    if ((Boolean) state.getValue()) {
                        height = 300.0F + RangesKt.coerceAtLeast(new oz4(bottomInset - 144.0F), new oz4(0.0F)).a;
                    } else {
                        float baseHeight = ((oz4) heightState.getValue()).a;
                        if (bottomInset > 0.0F) {
                            height = baseHeight + bottomInset;
                        } else {
                            height = Math.max(370.0F, baseHeight);
                        }
                    }
                    oz4 insetKey = new oz4(bottomInset);
                    // The | evaluates both cv.c calls. The DensityScale effect is rebuilt when
                    // either the inset or the height changes, and it goes to jc5.d together with
                    // insetKey.
                    boolean valuesChanged = cv.c(bottomInset) | cv.c(height);
                    Object effect = cv.P();
                    if (valuesChanged || effect == empty) {
                        effect = new DensityScale(bottomInset, height, null, (byte) 0);
                        cv.l0(effect);
                    }
                    jc5.d(cv, insetKey, (Function2) effect);
                    dq8 sizedModifier = jbc.f(modifierBase, height);
                    boolean seekDelayChanged = cv.h(seekDelay);
                    Object primaryValue = cv.P();
                    if (seekDelayChanged || primaryValue == empty) {
                        primaryValue = new FrameSource2(seekDelay, (byte) 5);
                        cv.l0(primaryValue);
                    }
                    Function0 primaryAction = (Function0) primaryValue;
                    boolean navChanged = cv.h(navController);
                    Object navValue = cv.P();
                    if (navChanged || navValue == empty) {
                        navValue = new HomeBannerPopup2(navController, (byte) 8);
                        cv.l0(navValue);
                    }
                    Function0 navAction = (Function0) navValue;
                    String label = shareAction.label;
                    boolean showFirst = shareAction.showFirst;
                    boolean showSecond = shareAction.showSecond;
                    boolean showThird = shareAction.showThird;
                    Object heightSetterValue = cv.P();
                    // These three setters have no change check. They are built only while the slot
                    // still holds the marker, and afterwards they are reused with the state
                    // objects they first captured.
                    if (heightSetterValue == empty) {
                        heightSetterValue = new MutableLambda(heightState, (byte) 1);
                        cv.l0(heightSetterValue);
                    }
                    Function1 onHeightChange = (Function1) heightSetterValue;
                    Object stateSetterValue = cv.P();
                    if (stateSetterValue == empty) {
                        stateSetterValue = new MutableLambda(state, (byte) 2);
                        cv.l0(stateSetterValue);
                    }
                    Function1 onStateChange = (Function1) stateSetterValue;
                    Object thirdSetterValue = cv.P();
                    if (thirdSetterValue == empty) {
                        thirdSetterValue = new MutableLambda(thirdState, (byte) 3);
                        cv.l0(thirdSetterValue);
                    }
                    Function1 onThirdChange = (Function1) thirdSetterValue;
                    VolumeUi.render(sizedModifier, this.viewModel, primaryAction, this.onEvent, navAction, label, showFirst,
                            showSecond, showThird, onHeightChange, onStateChange, onThirdChange, cv, 805306368);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 firstCallback = (Function1) primary;
                    Function1 secondCallback = (Function1) secondary;
                    CaptionSink captionSink = (CaptionSink) tertiary;
                    ob1 contentScope = (ob1) scope;
                    py8 backStackEntry = (py8) entry;
                    cv3 cv = (cv3) composer;
                    ((Integer) changed).getClass();
                    contentScope.getClass();
                    backStackEntry.getClass();
                    Bundle bundle = backStackEntry.a();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    Map arguments = MapsKt.toMap(backStackEntry.b.e);
                    LinkedHashMap argumentTypes = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
                    for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                        argumentTypes.put(argument.getKey(), ((ky8) argument.getValue()).a);
                    }
                    // The arguments are rebuilt the same way as in the player branch and decoded
                    // here as CaptionSettingScreenArg.
                    CaptionSettingScreenArg screenArg = (CaptionSettingScreenArg) uog.c(
                            CaptionSettingScreenArg.Companion.serializer(), bundle, argumentTypes);
                    q7f windowInfo = (q7f) cv.j(ow3.t);
                    // Half of the container height (low 32 bits of the packed size), in dp.
                    float halfHeight = ((om4) cv.j(ow3.h)).i0((int) (((zt7) windowInfo).a() & 0xffffffffL)) / 2.0F;
                    WeakHashMap viewCache = w8f.w;
                    float bottomInset = epg.a(dbg.b(cv).c, cv).a();
                    boolean selectThirdTab = screenArg.selectThirdTab;
                    boolean expanded = screenArg.expanded;
                    boolean selectSecondTab = screenArg.selectSecondTab;
                    boolean tabsChanged = cv.g(selectThirdTab) | cv.g(selectSecondTab);
                    Object tabValue = cv.P();
                    // The starting tab index is 1 if selectSecondTab is set, else 2 if
                    // selectThirdTab is set, else 0; with both set it is 1. A value from vw2.f is
                    // taken whenever either flag changes or the slot holds the marker.
                    qu8 tabState = (qu8) (tabsChanged || tabValue == empty
                            ? vw2.f(selectSecondTab ? 1 : screenArg.selectThirdTab ? 2 : 0, cv)
                            : tabValue);
                    // onFirstTab is 1 only while the current tab index is 0.
                    int onFirstTab = ((Number) tabState.getValue()).intValue() == 0 ? 1 : 0;
                    float baseHeight = ((oz4) state.getValue()).a;
                    // When not expanded, selectSecondTab is overwritten with whether the live tab
                    // index is 1. The height below then follows the tab rather than the argument.
                    if (!expanded) {
                        if (((Number) tabState.getValue()).intValue() == 1) {
                            selectSecondTab = true;
                        } else {
                            selectSecondTab = false;
                        }
                    }
                    float height;
                    // Expanded: off the first tab the inset is dropped. The base height then gets
                    // the inset added or is raised to at least 370 (inset 30 on 340 gives 370; no
                    // inset on 320 gives 370). Collapsed: the second tab fixes the height at 394.
                    // Otherwise it is a third of the inset plus half the height (inset 90 with
                    // halfHeight 400 gives 430).
                    if (expanded) {
                        if (onFirstTab == 0) {
                            bottomInset = 0.0F;
                        }
                        height = bottomInset > 0.0F ? baseHeight + bottomInset : Math.max(370.0F, baseHeight);
                    } else {
                        height = selectSecondTab ? 394.0F : bottomInset / 3.0F + halfHeight;
                    }
                    dq8 sizedModifier = jbc.f(modifierBase, height);
                    // These read screenArg again rather than the locals, because selectSecondTab
                    // may have been overwritten above. The render call gets the arguments as
                    // decoded.
                    boolean argSelectThirdTab = screenArg.selectThirdTab;
                    boolean argExpanded = screenArg.expanded;
                    boolean argSelectSecondTab = screenArg.selectSecondTab;
                    boolean argEnabled = screenArg.enabled;
                    String argText = screenArg.text;
                    boolean navChanged = cv.h(navController);
                    Object navValue = cv.P();
                    if (navChanged || navValue == empty) {
                        navValue = new HomeBannerPopup2(navController, (byte) 12);
                        cv.l0(navValue);
                    }
                    Function0 navAction = (Function0) navValue;
                    // Two ArgLambda callbacks, tagged 0 and 1, each capture the controller and
                    // screenArg. Each is rebuilt when either of them changes.
                    boolean firstArgChanged = cv.h(navController) | cv.f(screenArg);
                    Object firstArgValue = cv.P();
                    if (firstArgChanged || firstArgValue == empty) {
                        firstArgValue = new ArgLambda(navController, screenArg, (byte) 0);
                        cv.l0(firstArgValue);
                    }
                    Function0 firstArgAction = (Function0) firstArgValue;
                    boolean secondArgChanged = cv.h(navController) | cv.f(screenArg);
                    Object secondArgValue = cv.P();
                    if (secondArgChanged || secondArgValue == empty) {
                        secondArgValue = new ArgLambda(navController, screenArg, (byte) 1);
                        cv.l0(secondArgValue);
                    }
                    Function0 secondArgAction = (Function0) secondArgValue;
                    boolean screenArgChanged = cv.f(screenArg);
                    Object clickValue = cv.P();
                    if (screenArgChanged || clickValue == empty) {
                        // The click handler pairs screenArg with state. It is rebuilt only when
                        // screenArg changes, not when state does.
                        clickValue = new ClickHandler(screenArg, state, (byte) 12);
                        cv.l0(clickValue);
                    }
                    Function1 onClick = (Function1) clickValue;
                    boolean tabStateChanged = cv.f(tabState);
                    Object tabSetterValue = cv.P();
                    if (tabStateChanged || tabSetterValue == empty) {
                        // Rebuilt when tabState itself changes, so the setter captures the current
                        // tabState object.
                        tabSetterValue = new MutableLambda(tabState, (byte) 7);
                        cv.l0(tabSetterValue);
                    }
                    Function1 onTabChange = (Function1) tabSetterValue;
                    CaptionStyleComposables.render(sizedModifier, this.viewModel, this.onEvent, firstCallback, secondCallback,
                            argSelectThirdTab, argExpanded, argSelectSecondTab, argEnabled, argText, navAction,
                            firstArgAction, secondArgAction, captionSink, onClick, onTabChange, cv, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
