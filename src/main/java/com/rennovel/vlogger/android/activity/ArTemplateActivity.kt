/*
 * Shows the AR template picker. It inflates the layout, checks each required view and reports the
 * first missing one, and keeps the rest in a SharedComponentHub. It builds a looping ExoPlayer and
 * a PlayerView, and wires the preview pager, type radio group, Next button and first-time dialog.
 * It also obtains ArTemplateViewModel, launches its coroutine and observes its LiveData. The
 * player is paused in onPause and released in onDestroy.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.util.Constant.Key
import com.rennovel.vlogger.android.view.RadioButtonBadge
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import unnamed.AppInfo
import unnamed.ArTemplateActivityCallback
import unnamed.ArTemplatePreviewAdapter
import unnamed.ArTemplateViewModel
import unnamed.CoroutineStarter
import unnamed.DialogDismissListener
import unnamed.ErrorReporter
import unnamed.FteDialogBinding
import unnamed.FteDialogClickListener
import unnamed.InsetsApplier
import unnamed.LiveDataConversions
import unnamed.LogCategory
import unnamed.MainThreadLiveData
import unnamed.ObserverAdapter
import unnamed.OverlayDialogFragment
import unnamed.PageChangeDispatcher
import unnamed.RadioCheckListener
import unnamed.SharedComponentHub
import unnamed.SwitchingSuspendLambda
import unnamed.SystemBarsHelper
import unnamed.ViewClickHandler
import unnamed.ViewFinder
import unnamed.ViewModelScopes
import unnamed.ViewModelSupport

class ArTemplateActivity : BaseActivity() {
    companion object {
        val TEMPLATE_PAGE = LogCategory.Template
        /**
         * This lives in the companion object, so it is shared by every instance and stays set for
         * the life of the process.
         */
        var fteDialogShown = false
    }

    private val viewName = "ArTemplateView"
    override fun getViewName(): String {
        return viewName
    }

    lateinit var viewModel: ArTemplateViewModel
    lateinit var exoPlayer: SimpleExoPlayer
    lateinit var binding: SharedComponentHub
    lateinit var videoSurfaceView: PlayerView
    /**
     * Observed in onCreate through LiveDataConversions.toLiveData with callback index 1.
     */
    val pageSelection = MainThreadLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        // Bind the required views; the first one that is missing gets reported
        val view = layoutInflater.inflate(R.layout.activity_ar_template, null, false)
        // Updated just before each lookup, so on failure it names the view that was not found. For
        // example, if only the toolbar is absent, every earlier check passes, this holds
        // R.id.toolbar_project_template, and the block returns null.
        var missingId = R.id.appBarLayout_project_template
        // The bind label lets return@bind null leave only this block and yield null, not return
        // from onCreate.
        val inflated = run bind@{
            // The app bar and the three RadioButtonBadge views are only checked for presence. They
            // are not passed on.
            if ((ViewFinder.findChildView(R.id.appBarLayout_project_template, view) as AppBarLayout?) == null) return@bind null
            missingId = R.id.ar_template_action_dual
            if ((ViewFinder.findChildView(R.id.ar_template_action_dual, view) as RadioButtonBadge?) == null) return@bind null
            missingId = R.id.ar_template_action_solo
            if ((ViewFinder.findChildView(R.id.ar_template_action_solo, view) as RadioButtonBadge?) == null) return@bind null
            missingId = R.id.ar_template_action_triple
            if ((ViewFinder.findChildView(R.id.ar_template_action_triple, view) as RadioButtonBadge?) == null) return@bind null
            missingId = R.id.ar_template_next
            val button = ViewFinder.findChildView(R.id.ar_template_next, view) as MaterialButton? ?: return@bind null
            missingId = R.id.ar_template_type_group
            val group = ViewFinder.findChildView(R.id.ar_template_type_group, view) as RadioGroup? ?: return@bind null
            missingId = R.id.ar_template_view_pager
            val pager = ViewFinder.findChildView(R.id.ar_template_view_pager, view) as ViewPager2? ?: return@bind null
            missingId = R.id.toolbar_project_template
            val toolbar = ViewFinder.findChildView(R.id.toolbar_project_template, view) as MaterialToolbar? ?: return@bind null
            // The root and the four views found above are the only ones kept in the binding.
            SharedComponentHub(view as ConstraintLayout, button, group, pager, toolbar, 3)
        }
        if (inflated == null) {
            // getResourceName gives the full package:type/entry name. The early return skips
            // setContentView and all later setup.
            ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return
        }
        binding = inflated
        setContentView(view)
        // Making the toolbar the action bar routes its Up button to onSupportNavigateUp.
        setSupportActionBar(binding.toolbar as MaterialToolbar)

        // This user agent string is given to the data source factory for the player's HTTP
        // requests.
        val userAgent = Util.getUserAgent(this, AppInfo.appName)
        val filmFactory = DefaultDataSourceFactory(this, userAgent)
        val mediaSourceFactory = DefaultMediaSourceFactory(filmFactory)
        exoPlayer = SimpleExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory)
            .build()

        // REPEAT_MODE_ONE replays the current item endlessly until the player is paused or
        // released.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

        videoSurfaceView = PlayerView(this)
        // RESIZE_MODE_FIT keeps the video's aspect ratio inside the view and leaves empty bands,
        // not cropping.
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        videoSurfaceView.setPlayer(exoPlayer)
        // Turning off the controller hides playback controls, so the preview plays without user
        // controls.
        videoSurfaceView.setUseController(false)
        (binding.pager as ViewPager2).adapter = ArTemplatePreviewAdapter(this)

        (binding.pager as ViewPager2).registerOnPageChangeCallback(PageChangeDispatcher(0, this))

        LiveDataConversions.toLiveData(pageSelection)
            .observe(this, ObserverAdapter(ArTemplateActivityCallback(this, 1), 3))

        (binding.typeGroup as RadioGroup).setOnCheckedChangeListener(RadioCheckListener(0, this))

        // The store, factory and creation extras are the activity's own, so the view model shares
        // the activity's ViewModelStore.
        val provider = ViewModelSupport(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )
        val kotlinClass = ArTemplateViewModel::class
        val qualifiedName = kotlinClass.qualifiedName
        // qualifiedName is null only for local or anonymous classes. In that case an error is
        // reported and the rest of setup is skipped.
        if (qualifiedName == null) {
            InsetsApplier.reportError("Local and anonymous classes can not be ViewModels")
            return
        }
        // This key matches the default key format of ViewModelProvider, so the call returns the
        // same instance stored in the activity's store under that name.
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            kotlinClass
        ) as ArTemplateViewModel
        viewModel.pageInitializer.observe(this, ObserverAdapter(ArTemplateActivityCallback(this, 2), 3))
        // The coroutine runs in the scope obtained for the view model, not in the activity's
        // lifecycle scope.
        CoroutineStarter.launch(
            ViewModelScopes.scopeOf(viewModel),
            null,
            SwitchingSuspendLambda(viewModel, null, 14),
            3
        )

        // InitButton
        (binding.nextButton as MaterialButton).run {
            // The Next button starts disabled. Nothing in onCreate enables it.
            isEnabled = false
            setOnClickListener(ViewClickHandler(2, this@ArTemplateActivity))
        }

        viewModel.modeSelectionDialogStatus.observe(this, ObserverAdapter(ArTemplateActivityCallback(this, 0), 3))

        // First-time tutorial dialog, shown once per process unless ignored
        val fteKey = Key.FTE_DIALOG_AR_TEMPLATE
        // The flag is set before the dialog is shown. A later onCreate in the same process then
        // skips it, even if this dialog was never acted on.
        if (!fteDialogShown && !DialogHelper.isDialogIgnored(fteKey)) {
            fteDialogShown = true
            val fteBinding = FteDialogBinding.inflate(layoutInflater)
            val root = fteBinding.root as FrameLayout
            val dialog = OverlayDialogFragment()
            dialog.contentView = root
            dialog.dismissOnClickOutside = true
            dialog.onConfirm = null
            dialog.onDismiss = null
            dialog.cancelable = false
            (fteBinding.title as TextView).setText(R.string.fte_dialog_ar_template_title)
            (fteBinding.message as TextView).setText(R.string.fte_dialog_ar_template_message)
            (fteBinding.ignore as TextView).setOnClickListener(FteDialogClickListener(fteKey, dialog, 0))
            (fteBinding.more as MaterialButton).setOnClickListener(FteDialogClickListener(this, dialog, 1))
            (fteBinding.close as MaterialButton).setOnClickListener(DialogDismissListener(dialog, 0))
            // The dialog is shown with a null fragment tag.
            dialog.show(supportFragmentManager, null)
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout as ConstraintLayout, InsetsApplier(9))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the player cannot be used again, which matches the end of the activity.
        exoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the looping preview while the activity is not in the foreground.
        exoPlayer.pause()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up goes through the back dispatcher, so any registered back callbacks handle it the same
        // way as a back press.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
