/*
 * Fragment showing template clips in a ViewPager2, all played through one ExoPlayer that loops the
 * current item. onCreateView inflates the layout, builds the binding and gets TemplateSettings
 * scoped to the activity's ViewModelStore. onViewCreated then builds the player, attaches the
 * adapter and page callback, and observes clips and overlayRef. onResume and onPause play and
 * pause that player. onDestroy stops and releases it, cancels any auto-scroll task and dismisses
 * the loading dialog.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.rennovel.vlogger.R

class ProjectTemplateDetailView : TrackedFragment(false) {

    private val tag = "ProjectTemplateDetailView"
    override val screenName: String get() = tag

    private val pageType: LogCategory = LogCategory.App

    private lateinit var binding: CallHolder

    /**
     * Set in onCreateView; exoPlayer and dataSourceFactory are set in onViewCreated, so touching
     * them earlier throws.
     */
    private lateinit var viewModel: TemplateSettings
    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var dataSourceFactory: DefaultDataSourceFactory

    /**
     * Built lazily, so the dialog is only created on first use, which onDestroy forces if nothing
     * else has.
     */
    private val loadingDialog by lazy(ActionInvoker3(17, this))

    private val duration: Short = 280

    var autoScrollTask: AutoScrollTask? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_template_project_detail, container, false)
        val i = R.id.viewPager_project_template
        // The lookup may return null; that case ends in the NullPointerException below, which
        // names the missing resource.
        val viewPager = ViewBindingUtils.findChildViewById(i, view) as ViewPager2?
        if (viewPager != null) {
            binding = CallHolder(view as ConstraintLayout, viewPager, 21)
            val activity = requireActivity()
            val viewModelStore = activity.viewModelStore
            val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            // The extras come from the activity rather than the fragment, so the resolved
            // ViewModel follows the activity's lifetime.
            val extras = MiscUtils.defaultCreationExtras(activity, viewModelStore, defaultViewModelProviderFactory)
            val resolver = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, extras)
            val kotlinClass = TemplateSettings::class
            val qualifiedName = kotlinClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key joins the default-key prefix with the class's qualified name; anonymous
            // classes have none and are rejected above.
            viewModel = resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", kotlinClass) as TemplateSettings
            return binding.root as ConstraintLayout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    /**
     * Relies on onViewCreated having run, since exoPlayer is only set there.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.stop()
        exoPlayer.release()
        autoScrollTask?.cancel()
        (loadingDialog as LoadingDialog).dismiss()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "vlogger")
        )
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        // Releases a player left from an earlier view of this fragment before building a new one.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        exoPlayer = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        // Starts playback as soon as media is ready, and REPEAT_MODE_ONE loops the current item.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

        // The adapter gets the same player, so all pages share one playback instance.
        val adapter = TemplateDetailAdapter(this, exoPlayer)
        (binding.viewPager as ViewPager2).adapter = adapter
        (binding.viewPager as ViewPager2).registerOnPageChangeCallback(PageChangeDispatcher(3, this))

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // not the fragment.
        viewModel.clips.observe(viewLifecycleOwner, LiveDataObserver2(DispatchingLambda2(adapter, this, 16), 18))
        viewModel.overlayRef.observe(viewLifecycleOwner, LiveDataObserver2(ActionDispatcher7(18, this), 18))
    }
}
