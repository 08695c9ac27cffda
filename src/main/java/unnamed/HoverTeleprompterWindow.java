/*
 * Floating teleprompter overlay run from a Service. It inflates and binds its views, wires drag,
 * resize and button listeners, and holds Compose state (text color, line space, font size,
 * language, AI mode, script items) for a ComposeView that onShown adds. setRecordState turns
 * transitions between record-state objects into lifecycle events passed to onLifecycleEvent.
 * applyPromptSettings and handleEvent push saved or live settings into the window layout and that
 * state. onDismissed clears the script, removes the ComposeView and cancels pending timers.
 */
package unnamed;

import android.app.Service;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.runtime.R$id;

import com.google.android.material.button.MaterialButton;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.ScriptPromptSettings;
import com.rennovel.vlogger.android.entity.TeleprompterMode;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;
import com.rennovel.vlogger.android.util.Constant$Key;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HoverTeleprompterWindow extends StickyOverlayWindow {

    /**
     * Set on the root as both the view-tree lifecycle owner and the saved-state owner, and used by
     * setLanguage to get the scope that tip coroutines run in.
     */
    public final SavedStateRegistryProvider lifecycleOwner;

    public boolean isWindowAttached;
    public final Service service;
    /**
     * Sizes are in pixels. applyPromptSettings keeps a saved width only within [minWidth,
     * maxWidth) and a saved height only within [minHeight, maxHeight); otherwise it falls back to
     * screenWidth or defaultHeight.
     */
    public final int screenWidth;
    public final int defaultHeight;
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    /**
     * Replaced on every updateControls call with its onResumeRequested argument; a null argument
     * clears it.
     */
    public Function0 dismissAction;
    /**
     * There are three timers with distinct tags. hideActions cancels hideJob, cancelScroll cancels
     * scrollJob, and onDismissed cancels timerJob along with the other two.
     */
    public final CancellableTimer hideJob;
    public final CancellableTimer scrollJob;
    public final CancellableTimer timerJob;
    public final IntStateHolder textColor;
    public final IntStateHolder lineSpace;
    public final IntStateHolder fontSize;
    public final MutableValue language;
    /**
     * Length of the script up to and including its last boundary character, recomputed by
     * setScript. It is Integer.MAX_VALUE until a script is set.
     */
    public int visibleCharCount;
    public String script;
    public final Function1 onLifecycleEvent;
    public final Function1 onWindowClose;
    public final Function1 onWindowHide;
    public final Function1 onWindowResize;
    public final Function2 onTextChanged;
    public final Function1 onLanguageClick;
    public final Function0 onActionInvoked;
    public final Function0 onStartClick;
    /**
     * resetState and applyPromptSettings both set this back to -1 and set resumeCount back to 0.
     */
    public final IntStateHolder countdownValue;
    public final IntStateHolder resumeCount;
    public final MutableValue scriptItems;
    public final MutableValue backgroundAlpha;
    public final MutableValue errorMessage;
    public final MutableValue isAiMode;
    /**
     * Within this class it is assigned only by the constructor and by setRecordState, so lifecycle
     * events follow the transitions that go through setRecordState.
     */
    public DialogPresenter recordState;
    public ComposeView composeView;
    /**
     * The running tip coroutine. showTip cancels it before starting a new one, so one tip job at
     * most stays active.
     */
    public LaunchedJob tipsJob;
    public boolean isPlaying;
    public Function0 onResetCallback;

    public HoverTeleprompterWindow(Service service, SavedStateRegistryProvider lifecycleOwner, Function1 onLifecycleEvent, Function1 onWindowClose, Function1 onWindowHide, Function1 onWindowResize, Function2 onTextChanged, Function1 onLanguageClick, Function0 onActionInvoked, Function0 onStartClick) {
        // The views are inflated first so the private constructor can pass the binding to the
        // superclass and wire listeners onto the same view instances.
        this(service, lifecycleOwner, onLifecycleEvent, onWindowClose, onWindowHide, onWindowResize, onTextChanged, onLanguageClick, onActionInvoked, onStartClick, inflateViews(service));
    }

    private HoverTeleprompterWindow(Service service, SavedStateRegistryProvider lifecycleOwner, Function1 onLifecycleEvent, Function1 onWindowClose, Function1 onWindowHide, Function1 onWindowResize, Function2 onTextChanged, Function1 onLanguageClick, Function0 onActionInvoked, Function0 onStartClick, InflatedViews views) {
        super(service, views.binding);
        this.orientation = ScreenOrientation.Portrait;

        this.service = service;
        this.lifecycleOwner = lifecycleOwner;
        this.onLifecycleEvent = onLifecycleEvent;
        this.onWindowClose = onWindowClose;
        this.onWindowHide = onWindowHide;
        this.onWindowResize = onWindowResize;
        this.onTextChanged = onTextChanged;
        this.onLanguageClick = onLanguageClick;
        this.onActionInvoked = onActionInvoked;
        this.onStartClick = onStartClick;
        this.screenWidth = SocialPlatformIcons.getScreenSize(service).x;
        // 300dp is the fallback height in applyPromptSettings, and 200dp is the smallest saved
        // width or height that is accepted.
        this.defaultHeight = SocialPlatformIcons.dpToPx(service, 300.0f);
        this.minWidth = SocialPlatformIcons.dpToPx(service, 200.0f);
        this.minHeight = SocialPlatformIcons.dpToPx(service, 200.0f);
        this.maxWidth = this.screenWidth;
        this.maxHeight = SocialPlatformIcons.getScreenSize(service).y;
        this.hideJob = new CancellableTimer(this, (byte) 0);
        this.scrollJob = new CancellableTimer(this, (byte) 2);
        this.timerJob = new CancellableTimer(this, (byte) 1);
        this.textColor = androidx.compose.runtime.e.b(-1);
        this.lineSpace = androidx.compose.runtime.e.b(0);
        this.fontSize = androidx.compose.runtime.e.b(24);
        this.scriptItems = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
        ProjectLanguage.Companion.getClass();
        this.language = androidx.compose.runtime.e.e(ProjectLanguage.Default);
        this.visibleCharCount = Integer.MAX_VALUE;
        this.script = "";
        this.isAiMode = androidx.compose.runtime.e.e(Boolean.TRUE);
        this.countdownValue = androidx.compose.runtime.e.b(-1);
        this.backgroundAlpha = androidx.compose.runtime.e.e(ViewDefaults.BACKGROUND_ALPHA);
        this.errorMessage = androidx.compose.runtime.e.e(null);
        this.onResetCallback = new ObjectFactory((byte) 24);
        this.resumeCount = androidx.compose.runtime.e.b(0);
        // The idle state is assigned directly rather than through setRecordState, so no lifecycle
        // event is raised for the initial state.
        this.recordState = new IdleRecordState((Object) this);

        HoverWindowLambda onMove = new HoverWindowLambda(this, (byte) 2);
        HoverWindowLambda onUp = new HoverWindowLambda(this, (byte) 3);
        DragStartHandler onDown = new DragStartHandler((byte) 28);
        // The root and the resize button each get a touch listener built from separate down, move
        // and up handlers.
        DragTouchListener dragTouchListener = new DragTouchListener(onDown, onMove, onUp);
        views.root.setOnTouchListener(dragTouchListener);

        // Each click handler is wrapped in ClickListenerWrapper, and the byte tag passed to
        // DialogClickListener is the only thing that differs between buttons, so it selects the
        // action.
        views.hideButton.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 4)));
        views.closeButton.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 0)));
        views.settingButton.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 1)));

        TaskLambda taskLambda = new TaskLambda((byte) 16, this);
        HoverWindowLambda hoverWindowLambda2 = new HoverWindowLambda(this, (byte) 4);
        HoverWindowLambda hoverWindowLambda3 = new HoverWindowLambda(this, (byte) 5);
        DragTouchListener dragTouchListener2 = new DragTouchListener(taskLambda, hoverWindowLambda2, hoverWindowLambda3);
        views.resizeButton.setOnTouchListener(dragTouchListener2);

        views.startAction.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 2)));
        views.restartAction.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 3)));
        views.resumeAction.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 5)));
        views.switchAction.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 6)));
        views.vipAction.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 7)));
        views.frameCount.setOnClickListener(new ClickListenerWrapper(new DialogClickListener(this, (byte) 8)));

        FrameLayout frameLayout = views.root;
        // Compose content inside a service window looks up these owners on the view tree, so they
        // must be on the root before onShown attaches the ComposeView.
        frameLayout.setTag(R$id.view_tree_lifecycle_owner, lifecycleOwner);
        frameLayout.setTag(androidx.savedstate.R$id.view_tree_saved_state_registry_owner, lifecycleOwner);
    }

    // Inflates the layout and binds its views; fails on the first missing view id
    private static InflatedViews inflateViews(Service service) {
        // The service context is wrapped with the app's day-night theme and the layout is inflated
        // without a parent; the window supplies layout params later.
        View view = LayoutInflater.from(new ThemedContext(service, R.style.Theme_VLogger_DayNight))
                .inflate(R.layout.dialog_hover_teleprompter, null, false);
        // missingId always names the view currently being looked up. Breaking out of the labeled
        // block at the first null result leaves it pointing at that view for the error message.
        int missingId = R.id.btn_count;
        bind: {
            MaterialButton btnCount = (MaterialButton) BindingViews.findChildViewById(R.id.btn_count, view);
            if (btnCount == null) {
                break bind;
            }
            missingId = R.id.cl_actions;
            ConstraintLayout clActions = (ConstraintLayout) BindingViews.findChildViewById(R.id.cl_actions, view);
            if (clActions == null) {
                break bind;
            }
            missingId = R.id.frame_count;
            ConstraintLayout frameCount = (ConstraintLayout) BindingViews.findChildViewById(R.id.frame_count, view);
            if (frameCount == null) {
                break bind;
            }
            missingId = R.id.imageButton_close;
            MaterialButton closeButton = (MaterialButton) BindingViews.findChildViewById(R.id.imageButton_close, view);
            if (closeButton == null) {
                break bind;
            }
            missingId = R.id.imageButton_hide;
            MaterialButton hideButton = (MaterialButton) BindingViews.findChildViewById(R.id.imageButton_hide, view);
            if (hideButton == null) {
                break bind;
            }
            missingId = R.id.imageButton_resize;
            MaterialButton resizeButton = (MaterialButton) BindingViews.findChildViewById(R.id.imageButton_resize, view);
            if (resizeButton == null) {
                break bind;
            }
            missingId = R.id.imageButton_setting;
            MaterialButton settingButton = (MaterialButton) BindingViews.findChildViewById(R.id.imageButton_setting, view);
            if (settingButton == null) {
                break bind;
            }
            missingId = R.id.layout_content;
            ConstraintLayout layoutContent = (ConstraintLayout) BindingViews.findChildViewById(R.id.layout_content, view);
            if (layoutContent == null) {
                break bind;
            }
            missingId = R.id.ll_action_restart;
            LinearLayout restartAction = (LinearLayout) BindingViews.findChildViewById(R.id.ll_action_restart, view);
            if (restartAction == null) {
                break bind;
            }
            missingId = R.id.ll_action_resume;
            LinearLayout resumeAction = (LinearLayout) BindingViews.findChildViewById(R.id.ll_action_resume, view);
            if (resumeAction == null) {
                break bind;
            }
            missingId = R.id.ll_action_start;
            LinearLayout startAction = (LinearLayout) BindingViews.findChildViewById(R.id.ll_action_start, view);
            if (startAction == null) {
                break bind;
            }
            missingId = R.id.ll_action_switch;
            LinearLayout switchAction = (LinearLayout) BindingViews.findChildViewById(R.id.ll_action_switch, view);
            if (switchAction == null) {
                break bind;
            }
            missingId = R.id.ll_action_vip;
            LinearLayout vipAction = (LinearLayout) BindingViews.findChildViewById(R.id.ll_action_vip, view);
            if (vipAction == null) {
                break bind;
            }
            missingId = R.id.ll_actions;
            LinearLayout llActions = (LinearLayout) BindingViews.findChildViewById(R.id.ll_actions, view);
            if (llActions == null) {
                break bind;
            }
            missingId = R.id.script_text;
            FrameLayout scriptText = (FrameLayout) BindingViews.findChildViewById(R.id.script_text, view);
            if (scriptText == null) {
                break bind;
            }
            missingId = R.id.teleprompter_tips;
            // teleprompter_tips and the two record labels are only checked for presence; they are
            // not passed on to the binding.
            if ((LinearLayout) BindingViews.findChildViewById(R.id.teleprompter_tips, view) == null) {
                break bind;
            }
            missingId = R.id.textView_remaining_record_time;
            TextView remainingRecordTime = (TextView) BindingViews.findChildViewById(R.id.textView_remaining_record_time, view);
            if (remainingRecordTime == null) {
                break bind;
            }
            missingId = R.id.textView_start_speak;
            TextView startSpeak = (TextView) BindingViews.findChildViewById(R.id.textView_start_speak, view);
            if (startSpeak == null) {
                break bind;
            }
            missingId = R.id.textView_teleprompter_language;
            MaterialButton languageButton = (MaterialButton) BindingViews.findChildViewById(R.id.textView_teleprompter_language, view);
            if (languageButton == null) {
                break bind;
            }
            missingId = R.id.textView_teleprompter_loop_tips;
            TextView loopTips = (TextView) BindingViews.findChildViewById(R.id.textView_teleprompter_loop_tips, view);
            if (loopTips == null) {
                break bind;
            }
            missingId = R.id.textview_non_ai_label;
            TextView nonAiLabel = (TextView) BindingViews.findChildViewById(R.id.textview_non_ai_label, view);
            if (nonAiLabel == null) {
                break bind;
            }
            missingId = R.id.textview_resume_record;
            if ((TextView) BindingViews.findChildViewById(R.id.textview_resume_record, view) == null) {
                break bind;
            }
            missingId = R.id.textview_start_record;
            if ((TextView) BindingViews.findChildViewById(R.id.textview_start_record, view) == null) {
                break bind;
            }
            missingId = R.id.textview_status;
            TextView status = (TextView) BindingViews.findChildViewById(R.id.textview_status, view);
            if (status == null) {
                break bind;
            }
            // The inflated root is itself the FrameLayout that serves as the binding root and
            // receives the drag listener.
            FrameLayout root = (FrameLayout) view;
            DialogHoverTeleprompterBinding binding = new DialogHoverTeleprompterBinding(root, btnCount, clActions, frameCount,
                    closeButton, hideButton, resizeButton, settingButton,
                    layoutContent, restartAction, resumeAction, startAction,
                    switchAction, vipAction, llActions, scriptText,
                    remainingRecordTime, startSpeak, languageButton, loopTips, nonAiLabel,
                    status);
            // The binding and the views that need listeners are bundled together, because the
            // private constructor must call super before it can read them from fields.
            return new InflatedViews(binding, root, closeButton, hideButton, resizeButton, settingButton,
                    startAction, restartAction, resumeAction, switchAction, vipAction, frameCount);
        }
        // Reached only when a lookup returned null, and reports that view's resource name. The
        // throw after it ends the method on this path either way.
        ExceptionHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Carries the views bound once in inflateViews from the public constructor to the private one.
     */
    private static final class InflatedViews {
        final DialogHoverTeleprompterBinding binding;
        final FrameLayout root;
        final MaterialButton closeButton;
        final MaterialButton hideButton;
        final MaterialButton resizeButton;
        final MaterialButton settingButton;
        final LinearLayout startAction;
        final LinearLayout restartAction;
        final LinearLayout resumeAction;
        final LinearLayout switchAction;
        final LinearLayout vipAction;
        final ConstraintLayout frameCount;

        InflatedViews(DialogHoverTeleprompterBinding binding, FrameLayout root, MaterialButton closeButton,
                MaterialButton hideButton, MaterialButton resizeButton, MaterialButton settingButton,
                LinearLayout startAction, LinearLayout restartAction, LinearLayout resumeAction,
                LinearLayout switchAction, LinearLayout vipAction, ConstraintLayout frameCount) {
            this.binding = binding;
            this.root = root;
            this.closeButton = closeButton;
            this.hideButton = hideButton;
            this.resizeButton = resizeButton;
            this.settingButton = settingButton;
            this.startAction = startAction;
            this.restartAction = restartAction;
            this.resumeAction = resumeAction;
            this.switchAction = switchAction;
            this.vipAction = vipAction;
            this.frameCount = frameCount;
        }
    }

    /**
     * Clears the countdown and resume count, then passes the current script to the record state
     * with flags (true, false). These are the same flags applyPromptSettings uses when not
     * resuming.
     */
    public static void resetState(HoverTeleprompterWindow hoverTeleprompterWindow) {
        hoverTeleprompterWindow.countdownValue.setIntValue(-1);
        hoverTeleprompterWindow.resumeCount.setIntValue(0);
        hoverTeleprompterWindow.recordState.onTextChanged(hoverTeleprompterWindow.script, true, false);
    }

    /**
     * Forwards visible to updateControls with no status text, only the start action among the
     * action items, and no pending action; mask is not read.
     */
    public static void setActionBarVisible$default(HoverTeleprompterWindow hoverTeleprompterWindow, boolean visible, int mask) {
        hoverTeleprompterWindow.updateControls(visible, 0, false, true, false, false, null);
    }

    @Override
    public final void onDismissed() {
        // The script and item list are emptied before ON_DESTROY is sent to the lifecycle
        // callback.
        setScript("");
        ((Function1) this.onLifecycleEvent).invoke(LifecycleEvent.ON_DESTROY);
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        viewBinding.scriptText.removeView(this.composeView);
        AbstractComposeView composeView = this.composeView;
        if (composeView != null) {
            composeView.c();
        }
        // Nulled so that the next onShown, which returns early while a view exists, builds a fresh
        // one.
        this.composeView = null;
        cancelScroll();
        hideActions();
        this.timerJob.cancel();
    }

    @Override
    public final void onShown() {
        // Repeated onShown calls add only one ComposeView per show cycle; onDismissed removes it.
        if (this.composeView != null) {
            return;
        }
        ComposeView composeView = new ComposeView(this.service, null, 6);
        HoverWindowLambda hoverWindowLambda = new HoverWindowLambda(this, (byte) 6);
        composeView.setContent(new ComposableLambdaHolder(-580509618, hoverWindowLambda, true));
        this.composeView = composeView;
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        // -1 is MATCH_PARENT, so the Compose content fills the script_text container in both
        // directions.
        viewBinding.scriptText.addView(composeView, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void hideActions() {
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        // 8 is View.GONE. The count frame is hidden and hideJob is cancelled together.
        viewBinding.frameCount.setVisibility(8);
        this.hideJob.cancel();
    }

    public final void cancelScroll() {
        this.scrollJob.cancel();
    }

    public final void applyPromptSettings(String script, ScriptPromptSettings scriptPromptSettings, boolean resume) {
        // getClass() on each argument throws NullPointerException for null input before any state
        // is changed.
        script.getClass();
        scriptPromptSettings.getClass();
        this.countdownValue.setIntValue(-1);
        this.resumeCount.setIntValue(0);
        DialogPresenter recordState = this.recordState;
        // Resuming passes flags (false, true); otherwise (true, false), matching resetState.
        if (resume) {
            recordState.onTextChanged(script, false, true);
        } else {
            recordState.onTextChanged(script, true, false);
        }

        Rect bound = scriptPromptSettings.bound;
        // A missing saved bound becomes an empty Rect with width and height 0. That places the
        // window at 0,0 with full screen width and the 300dp default height.
        if (bound == null) {
            bound = new Rect();
        }

        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // 8388659 is Gravity.TOP | Gravity.START, so x and y are measured from the top-start
        // corner.
        layoutParams.gravity = 8388659;
        layoutParams.x = bound.left;
        layoutParams.y = bound.top;
        int width = bound.width();
        // Example with density 2 (minWidth 400px) on a 1080px-wide screen: a saved width of 350
        // becomes 1080, 600 is kept, and 1080 itself is not below maxWidth, so it also becomes
        // 1080.
        layoutParams.width = (width < this.minWidth || width >= this.maxWidth) ? this.screenWidth : bound.width();
        int height = bound.height();
        // Heights below 200dp, or at least the screen height, fall back to the 300dp default in
        // the same way.
        layoutParams.height = (height < this.minHeight || height >= this.maxHeight) ? this.defaultHeight : bound.height();

        ScriptPromptSettings.FontSettings fontSettings = scriptPromptSettings.fontSettings;
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        ConstraintLayout constraintLayout = viewBinding.layoutContent;
        // The alpha setting is scaled from 0–100 to 0–255 over black; for example, 50 gives (int)
        // 127.5 = 127.
        constraintLayout.setBackgroundColor(Color.argb((int) (fontSettings.getBackgroundAlpha() * 2.55f), 0, 0, 0));
        this.textColor.setIntValue(fontSettings.getTextColor());
        this.lineSpace.setIntValue(fontSettings.getLineSpace());
        this.fontSize.setIntValue(fontSettings.getFontSize());
        Boolean valueOf = Boolean.valueOf(fontSettings.getMode() == TeleprompterMode.MODE_AI);
        SnapshotValueState aiModeState = (SnapshotValueState) this.isAiMode;
        aiModeState.setValue(valueOf);
        // The non-AI label shows only outside AI mode. The language button shows only in AI mode
        // with a language for which isNotChinese is true, using the language last stored by
        // setLanguage.
        viewBinding.textviewNonAiLabel.setVisibility(!isAiMode() ? 0 : 8);
        viewBinding.textViewTeleprompterLanguage.setVisibility(!isAiMode() || !ProductComposablesKt.isNotChinese((ProjectLanguage) ((SnapshotValueState) this.language).getValue()) ? 8 : 0);
    }

    public final boolean isAiMode() {
        return ((Boolean) ((SnapshotValueState) this.isAiMode).getValue()).booleanValue();
    }

    public final void handleEvent(ConfigChangeEvent configChangeEvent) {
        // Each event type updates only its own setting, and unmatched event types are ignored.
        if (configChangeEvent instanceof ModeChangedEvent) {
            Boolean valueOf = Boolean.valueOf(((ModeChangedEvent) configChangeEvent).mode == TeleprompterMode.MODE_AI);
            ((SnapshotValueState) this.isAiMode).setValue(valueOf);
            DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
            viewBinding.textviewNonAiLabel.setVisibility(!isAiMode() ? 0 : 8);
            viewBinding.textViewTeleprompterLanguage.setVisibility(!isAiMode() || !ProductComposablesKt.isNotChinese((ProjectLanguage) ((SnapshotValueState) this.language).getValue()) ? 8 : 0);
        } else if (configChangeEvent instanceof FontColorModified) {
            this.textColor.setIntValue(((FontColorModified) configChangeEvent).fontColor);
        } else if (configChangeEvent instanceof FontSizeModified) {
            this.fontSize.setIntValue(((FontSizeModified) configChangeEvent).fontSize);
        } else if (configChangeEvent instanceof BackgroundAlphaModified) {
            DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
            // The background alpha is applied straight to the view with the same 2.55 scale as
            // applyPromptSettings.
            viewBinding.layoutContent.setBackgroundColor(Color.argb((int) (((BackgroundAlphaModified) configChangeEvent).alpha * 2.55f), 0, 0, 0));
        } else if (configChangeEvent instanceof LineSpaceModified) {
            this.lineSpace.setIntValue(((LineSpaceModified) configChangeEvent).lineSpace);
        }
    }

    public final void restartRecording() {
        // Only a finished recording can be restarted; in any other state the call does nothing.
        // The finished-to-idle transition matches none of setRecordState's cases, so it raises no
        // event.
        if (this.recordState instanceof FinishedRecordState) {
            setRecordState(new IdleRecordState((Object) this));
            resetState(this);
        }
    }

    public final void setRecordState(DialogPresenter newState) {
        boolean wasIdle = this.recordState instanceof IdleRecordState;
        // Leaving idle for the countdown does not raise a lifecycle event
        if (!wasIdle || !(newState instanceof StateUpdater)) {
            boolean wasCountingDown = this.recordState instanceof StateUpdater;
            Function1 lifecycleCallback = this.onLifecycleEvent;
            // The checks run in order and the first match wins. Countdown to presenter sends
            // ON_START, presenter to idle sends ON_PAUSE, idle to presenter sends ON_RESUME, and
            // any non-finished state to finished sends ON_STOP; every other transition sends
            // nothing.
            if (wasCountingDown && (newState instanceof TeleprompterPresenter)) {
                lifecycleCallback.invoke(LifecycleEvent.ON_START);
            } else if ((this.recordState instanceof TeleprompterPresenter) && (newState instanceof IdleRecordState)) {
                lifecycleCallback.invoke(LifecycleEvent.ON_PAUSE);
            } else if (wasIdle && (newState instanceof TeleprompterPresenter)) {
                lifecycleCallback.invoke(LifecycleEvent.ON_RESUME);
            } else if (!(this.recordState instanceof FinishedRecordState) && (newState instanceof FinishedRecordState)) {
                lifecycleCallback.invoke(LifecycleEvent.ON_STOP);
            }
        }
        // The new state is stored only after the event is sent, so the callback still sees the
        // previous recordState.
        this.recordState = newState;
        Logger5.info(LogCategory.Hover, "hover window currentState: " + newState);
    }

    public final void setRecordIndicatorVisible(boolean visible) {
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        // Shows the remaining-record-time text when visible is true; otherwise the view is GONE.
        viewBinding.textViewRemainingRecordTime.setVisibility(visible ? 0 : 8);
    }

    public final void setScript(String script) {
        // Throws on null before the stored script or the Compose list changes.
        script.getClass();
        this.script = script;
        // The Compose item list is replaced by a single item that holds the whole script.
        List listOf = CollectionsKt.listOf(new ScriptDialogItem(0, script, null, false));
        SnapshotValueState itemsState = (SnapshotValueState) this.scriptItems;
        itemsState.setValue(listOf);

        // Counts the characters up to and including the last boundary character
        CharSequence substring = "";
        // Scans from the end. If '.' is a boundary, "Hi. Bye" gives 3; a script with no boundary
        // character, or an empty script, gives 0.
        for (int i = script.length() - 1; i >= 0; i--) {
            if (CharClassifier.isBoundary(script.charAt(i))) {
                substring = script.subSequence(0, i + 1);
                break;
            }
        }
        this.visibleCharCount = substring.toString().length();
    }

    public final void showStartSpeakTipsOnce(LifecycleScope coroutineScope) {
        Constant$Key constant$Key = Constant$Key.HOVER_TELEPROMPTER_START_SPEAK_TIPS_SHOWN;
        // The flag is written to MMKV before the tip is shown, so the tip appears once for as long
        // as that stored flag stays true.
        if (!((Boolean) MmkvPrefs.getMmkvValue(constant$Key, Boolean.FALSE)).booleanValue()) {
            MmkvPrefs.putMmkvValue(constant$Key, Boolean.TRUE);
            showTip(coroutineScope, R.string.hover_teleprompter_start_speak);
        }
    }

    public final void showTip(LifecycleScope lifecycleScope, int messageRes) {
        // An earlier tip job is cancelled first, so only the newest tip's job stays active.
        CancellableJob job = this.tipsJob;
        if (job != null) {
            job.cancel(null);
        }
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        TextView startSpeak = viewBinding.textViewStartSpeak;
        startSpeak.setText(messageRes);
        startSpeak.setVisibility(0);
        // The new job is kept in tipsJob so the next showTip call can cancel it.
        this.tipsJob = CoroutineStarter.startUndispatched(lifecycleScope, null, new ResumableTask(this, null, (byte) 6), 3);
    }

    /**
     * Each boolean controls exactly one view's visibility, and the switch action is hidden in
     * every case.
     */
    public final void updateControls(boolean visible, int statusRes, boolean recording, boolean headOpened, boolean starting, boolean canResume, PendingAction onResumeRequested) {
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        viewBinding.llActions.setVisibility(visible ? 0 : 8);
        ConstraintLayout constraintLayout = viewBinding.clActions;
        if (visible) {
            constraintLayout.setBackgroundResource(R.drawable.background_hover_teleprompter_actions);
        } else {
            constraintLayout.setBackground(null);
        }
        TextView textView = viewBinding.textviewStatus;
        // A status resource of 0 clears the text, since 0 is never a valid resource id.
        if (statusRes != 0) {
            textView.setText(this.service.getString(statusRes));
        } else {
            textView.setText(null);
        }
        this.dismissAction = onResumeRequested;
        viewBinding.llActionRestart.setVisibility(recording ? 0 : 8);
        viewBinding.llActionStart.setVisibility(headOpened ? 0 : 8);
        viewBinding.llActionResume.setVisibility(starting ? 0 : 8);
        viewBinding.llActionSwitch.setVisibility(8);
        viewBinding.textViewTeleprompterLoopTips.setVisibility(canResume ? 0 : 8);
    }

    public final void setLanguage(ProjectLanguage newLanguage) {
        DialogHoverTeleprompterBinding viewBinding = (DialogHoverTeleprompterBinding) this.binding;
        // Visibility is first set from AI mode alone. If the language actually changes while in AI
        // mode, it is then narrowed by isNotChinese and the label text is updated.
        viewBinding.textViewTeleprompterLanguage.setVisibility(isAiMode() ? 0 : 8);
        SnapshotValueState languageState = (SnapshotValueState) this.language;
        if (languageState.getValue() != newLanguage && isAiMode()) {
            // English gets its own tip, and every other language shows the Chinese tip.
            showTip(EditorScreens.getLifecycleScope(this.lifecycleOwner), newLanguage == ProjectLanguage.English ? R.string.toast_switch_to_english_teleprompter : R.string.toast_switch_to_chinese_teleprompter);
            viewBinding.textViewTeleprompterLanguage.setVisibility(ProductComposablesKt.isNotChinese(newLanguage) ? 0 : 8);
            String languageCode = newLanguage.getCode();
            Locale locale = Locale.ROOT;
            languageCode.getClass();
            // Locale.ROOT keeps the label's casing independent of the device locale; under a
            // Turkish locale, for example, "i" would not become "I".
            String upperCase = languageCode.toUpperCase(locale);

            viewBinding.textViewTeleprompterLanguage.setText(upperCase);
        }
        // The language is stored even when it is unchanged or outside AI mode, so later visibility
        // checks read the latest value.
        languageState.setValue(newLanguage);
    }
}
