/*
 * Plays a video in a looping ExoPlayer and adds a VideoProcessingGLSurfaceView, drawing with an
 * OverlayRenderer, into the player's content frame. onCreateView only inflates the binding.
 * onViewCreated gets the activity-scoped view model, builds the player, attaches it to the player
 * view and controller, wires the volume and mirror controls and observes the selected and pending
 * clips. The player lives from onViewCreated to onDestroyView, and onPause and onStop pause or
 * stop it in between.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Assertions
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.video.VideoProcessingGLSurfaceView
import com.rennovel.vlogger.databinding.FragmentVideoPlayerBinding

class VideoPlayerFragment : TrackedFragment(false) {

    private lateinit var videoPlayerViewModel: VideoPlayerViewModel

    private lateinit var exoPlayer: SimpleExoPlayer

    private lateinit var binding: FragmentVideoPlayerBinding

    private lateinit var glSurfaceView: VideoProcessingGLSurfaceView

    override fun getScreenName() = "VideoPlayerView"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VideoExportListener) {
            val listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        resources.getDimensionPixelOffset(R.dimen.video_player_activity_player_view_fix_height)
        val layoutInflater = layoutInflater
        binding = FragmentVideoPlayerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to the activity makes this the same view model instance every fragment of that
        // activity gets, and it outlives this fragment's view.
        val viewModel = ViewModelProvider(requireActivity())[VideoPlayerViewModel::class.java]
        videoPlayerViewModel = viewModel
        // A new player is built for each view and released in onDestroyView, so each view gets its
        // own player.
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        with(exoPlayer) {
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
        }
        binding.playerView.player = exoPlayer
        binding.playerController.player = exoPlayer
        val glSurfaceView1 = VideoProcessingGLSurfaceView(context, OverlayRenderer())
        // checkNotNull throws if the player has no video component, so the surface view never gets
        // null.
        glSurfaceView1.setVideoComponent(Assertions.checkNotNull(exoPlayer.videoComponent))
        val exoContentFrameLayout: FrameLayout = binding.root
            .findViewById(R.id.exo_content_frame)
        exoContentFrameLayout.addView(glSurfaceView1)
        glSurfaceView = glSurfaceView1
        exoPlayer.addListener(VideoPlayerListener(glSurfaceView1, this))
        with(binding.ibAvatarVolume) {
            setOnCheckedChangeListener(StaticCheckedChangeListener(1))
        }
        with(binding.ibMirror) {
            // 4 is View.INVISIBLE, which hides the button but keeps its layout space.
            visibility = 4
        }
        // The starting value 50 and the label "50" are set before the change listener is added, so
        // they do not fire SliderChangeCallback.
        with(binding.sliderAvatarVolume) {
            value = 50f
        }
        with(binding.textViewAvatarVolume) {
            text = "50"
        }
        with(binding.ibMirror) {
            setOnCheckedChangeListener(CheckedChangeCallback(4, this@VideoPlayerFragment))
        }
        with(binding.sliderAvatarVolume) {
            addOnChangeListener(SliderChangeCallback(2, this@VideoPlayerFragment))
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so no
        // callback reaches the released player.
        videoPlayerViewModel.selectedClipState.observe(
            this.viewLifecycleOwner,
            FunctionObserver(VideoPlayerObserverCallback(this, 0), 1)
        )
        videoPlayerViewModel.pendingClip.observe(
            viewLifecycleOwner,
            FunctionObserver(VideoPlayerObserverCallback(this, 1), 1)
        )
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.stop()
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.onPause()
        exoPlayer.pause()
    }

    /**
     * Only the view resumes here; pause() left the player's playWhenReady false, so playback stays
     * paused until something starts it again.
     */
    override fun onResume() {
        super.onResume()
        binding.playerView.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view that built it, so it must not be used afterwards.
        exoPlayer.release()
    }

    companion object {
        @JvmField
        val EXPORT_START = 0
    }
}
