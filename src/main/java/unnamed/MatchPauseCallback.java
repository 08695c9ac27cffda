/*
 * Routes a hover teleprompter window's callbacks, with switching_field choosing the behaviour once
 * at construction. Scroll-state changes pause or resume matching, but only while recordState is a
 * RecordingPresenter. Resize and language-range values are passed to the window's handlers. Tap
 * events clear the pause, and then either close the window or, when not recording, run the dismiss
 * action. Every case returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class MatchPauseCallback implements Function1 {
    public final byte switching_field;
    public final HoverTeleprompterWindow window;

    public MatchPauseCallback(HoverTeleprompterWindow hoverTeleprompterWindow, byte switchingField) {
        this.switching_field = switchingField;
        this.window = hoverTeleprompterWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            // A true value pauses and a false value resumes, and both happen only while recording;
            // the scroll is cancelled first unless it already is.
            case 0: {
                Function1 onLifecycleEvent = this.window.onLifecycleEvent;
                boolean scrolling = (Boolean) obj;
                DialogPresenter recordState = this.window.recordState;
                if (scrolling) {
                    if (recordState instanceof RecordingPresenter) {
                        if (!this.window.isScrollCancelled()) {
                            this.window.cancelScroll();
                        }
                        Logger.d(LogTag.Hover, "pause match reason is user scroll");
                        onLifecycleEvent.invoke(LifecycleEvent.ON_PAUSE);
                    }
                } else if (recordState instanceof RecordingPresenter) {
                    onLifecycleEvent.invoke(LifecycleEvent.ON_RESUME);
                }
                return Unit.INSTANCE;
            }
            // Same outcome as case 0, with the recording check made before the value is read.
            case 1: {
                boolean zBooleanValue = (Boolean) obj;
                DialogPresenter recordState2 = this.window.recordState;
                Function1 onLifecycleEvent2 = this.window.onLifecycleEvent;
                if (recordState2 instanceof RecordingPresenter) {
                    if (zBooleanValue) {
                        if (!this.window.isScrollCancelled()) {
                            this.window.cancelScroll();
                        }
                        Logger.d(LogTag.Hover, "pause match reason is user scroll");
                        onLifecycleEvent2.invoke(LifecycleEvent.ON_PAUSE);
                    } else {
                        onLifecycleEvent2.invoke(LifecycleEvent.ON_RESUME);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WindowSize windowSize = (WindowSize) obj;
                // getClass throws NullPointerException on null, so a null size fails before it
                // reaches the handler; case 3 does the same for the range.
                windowSize.getClass();
                this.window.onWindowResize.invoke(windowSize);
                return Unit.INSTANCE;
            }
            case 3: {
                IntRange range = (IntRange) obj;
                range.getClass();
                this.window.onLanguageClick.invoke(range);
                return Unit.INSTANCE;
            }
            // A tap while recording clears the pause and closes the window with the Switch reason;
            // otherwise the tap is ignored.
            case 4: {
                TapPosition offset2 = (TapPosition) obj;
                DialogPresenter recordState3 = this.window.recordState;
                if (recordState3 instanceof RecordingPresenter) {
                    recordState3.onPauseChanged(false, false);
                    this.window.onWindowClose.invoke(WindowCloseReason.Switch);
                }
                return Unit.INSTANCE;
            }
            // Covers every other switching_field value: while recording it clears the pause as
            // case 4 does but keeps the window open; otherwise it runs dismissAction when one is
            // set.
            default: {
                TapPosition offset3 = (TapPosition) obj;
                DialogPresenter recordState4 = this.window.recordState;
                if (recordState4 instanceof RecordingPresenter) {
                    recordState4.onPauseChanged(false, false);
                } else {
                    Function0 dismissAction = this.window.dismissAction;
                    if (dismissAction != null) {
                        dismissAction.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
