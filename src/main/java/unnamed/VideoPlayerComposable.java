/*
 * Function4 used as a destination body: given a scope, a back stack entry, a composer and an int,
 * it decodes a TimelineTitleRoute from the entry's arguments, works out a height from an inset and
 * the controls and progress states, and renders BeautyEditorUi.BeautyEditorScreen. The
 * constructor's callbacks pass through unchanged. The reset, dialog and state-setter callbacks are
 * built here and kept in composer slots through P and l0, so later passes reuse them until their
 * inputs change.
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

public final class VideoPlayerComposable implements Function4 {
    public final ContextHolderView actions;
    public final Function0 onFullscreen;
    public final Function2 onMute;
    public final Function1 onPauseClick;
    public final Function1 onPlayClick;
    public final Function2 onSpeedChange;
    public final Function1 onVolumeChange;
    /**
     * showControls and showProgress feed the height; these three are also written by the
     * remembered setters.
     */
    public final qu8 showControls;
    public final qu8 showProgress;
    public final qu8 showTitle;
    public final VideoPlayerViewModel viewModel;
    public final Function2 onClose;
    public final Function2 onRetry;
    public final Function1 onSeek;
    /**
     * Given to StateResetAction; when composer.h reports it changed, that action is rebuilt.
     */
    public final FrameSource2 state;

    public VideoPlayerComposable(VideoPlayerViewModel videoPlayerViewModel, FrameSource2 frameSource2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Function0 function0, Function2 function22, Function2 function23, Function2 function24, ContextHolderView contextHolderView, qu8 controlsState, qu8 progressState, qu8 titleState) {
        this.viewModel = videoPlayerViewModel;
        this.state = frameSource2;
        this.onPlayClick = function1;
        this.onPauseClick = function12;
        this.onSeek = function13;
        this.onVolumeChange = function14;
        this.onSpeedChange = function2;
        this.onFullscreen = function0;
        this.onMute = function22;
        this.onRetry = function23;
        this.onClose = function24;
        this.actions = contextHolderView;
        this.showControls = controlsState;
        this.showProgress = progressState;
        this.showTitle = titleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        float inset;
        float maxHeight;
        // Arguments are cast to scope, back stack entry, composer and an Integer; the Integer is
        // only cast and null-checked.
        ob1 scope = (ob1) obj;
        py8 backStackEntry = (py8) obj2;
        cv3 composer = (cv3) obj3;
        ((Integer) obj4).getClass();
        scope.getClass();
        backStackEntry.getClass();
        // A missing bundle is replaced with an empty one so decoding still runs.
        Bundle a = backStackEntry.a();
        if (a == null) {
            a = new Bundle();
        }
        // Each argument holder is replaced by its field a, giving the name-to-value map that uog.c
        // decodes together with the bundle.
        Map argumentMap = MapsKt.toMap(backStackEntry.b.e);
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(argumentMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) argumentMap.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((ky8) entry.getValue()).a);
        }
        TimelineTitleRoute timelineTitleRoute = (TimelineTitleRoute) uog.c(TimelineTitleRoute.Companion.serializer(), a, linkedHashMap);
        WeakHashMap insetsHolders = w8f.w;
        inset = epg.a(dbg.b(composer).c, composer).a();
        // With controls shown, the height is 300 plus the part of inset above 144, never less than
        // 300: inset 200 gives 356, inset 100 gives 300. Otherwise it is progress plus inset when
        // inset is positive, or at least 370 when it is not: progress 200 gives 250 with inset 50
        // and 370 with inset 0.
        if (((Boolean) this.showControls.getValue()).booleanValue()) {
            maxHeight = 300.0F + RangesKt.coerceAtLeast(new oz4(inset - 144.0F), new oz4(0.0F)).a;
        } else {
            float f2 = ((oz4) this.showProgress.getValue()).a;
            maxHeight = inset > 0.0F ? f2 + inset : Math.max(370.0F, f2);
        }
        oz4 insetValue = new oz4(inset);
        // | evaluates both composer.c calls on every pass; the ImeDurationLogger is rebuilt when
        // either reports a change or the slot still holds the empty marker vu3.a, then stored with
        // l0 and handed to jc5.d with the inset.
        boolean c = composer.c(inset) | composer.c(maxHeight);
        Object P = composer.P();
        wo8 empty = vu3.a;
        if (c || P == empty) {
            P = new ImeDurationLogger(inset, maxHeight, null, (byte) 1);
            composer.l0(P);
        }
        jc5.d(composer, insetValue, (Function2) P);
        dq8 modifier = jbc.f(aq8.a, maxHeight);
        FrameSource2 frameSource2 = this.state;
        boolean stateChanged = composer.h(frameSource2);
        Object resetAction = composer.P();
        if (stateChanged || resetAction == empty) {
            resetAction = new StateResetAction(frameSource2, (byte) 6);
            composer.l0(resetAction);
        }
        Function0 onReset = (Function0) resetAction;
        ContextHolderView contextHolderView = this.actions;
        boolean actionsChanged = composer.h(contextHolderView);
        VideoPlayerViewModel videoPlayerViewModel = this.viewModel;
        // | calls composer.h for both the actions holder and the view model on every pass,
        // whatever the first returns; a change in either rebuilds the dialog action.
        boolean dialogChanged = actionsChanged | composer.h(videoPlayerViewModel);
        Object dialogAction = composer.P();
        if (dialogChanged || dialogAction == empty) {
            dialogAction = new DialogAction(contextHolderView, videoPlayerViewModel, (byte) 8);
            composer.l0(dialogAction);
        }
        Function0 onDialog = (Function0) dialogAction;
        String title = timelineTitleRoute.title;
        boolean firstOption = timelineTitleRoute.firstOption;
        boolean secondOption = timelineTitleRoute.secondOption;
        boolean thirdOption = timelineTitleRoute.thirdOption;
        // The three setters are created only on the first pass, with no change check, so they stay
        // bound to the qu8 objects seen then.
        Object progressSetter = composer.P();
        if (progressSetter == empty) {
            progressSetter = new StateSetterLambda2(this.showProgress, (byte) 4);
            composer.l0(progressSetter);
        }
        Function1 onProgressChange = (Function1) progressSetter;
        Object controlsSetter = composer.P();
        if (controlsSetter == empty) {
            controlsSetter = new StateSetterLambda2(this.showControls, (byte) 5);
            composer.l0(controlsSetter);
        }
        Function1 onControlsChange = (Function1) controlsSetter;
        Object titleSetter = composer.P();
        if (titleSetter == empty) {
            titleSetter = new StateSetterLambda2(this.showTitle, (byte) 6);
            composer.l0(titleSetter);
        }
        Function1 onTitleChange = (Function1) titleSetter;
        // The constructor callbacks go through unchanged, alongside the callbacks and route values
        // built above; the trailing 0 is passed as the last argument.
        BeautyEditorUi.BeautyEditorScreen(modifier, videoPlayerViewModel, onReset, this.onPlayClick, this.onPauseClick, this.onSeek, this.onVolumeChange, this.onSpeedChange, this.onFullscreen, this.onMute, this.onRetry, this.onClose, onDialog, title, firstOption, secondOption, thirdOption, onProgressChange, onControlsChange, onTitleChange, composer, 0);
        return Unit.INSTANCE;
    }
}
