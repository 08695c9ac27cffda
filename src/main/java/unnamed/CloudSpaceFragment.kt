/*
 * Fragment that shows the user's cloud storage: a usage meter, membership state, an expiry notice
 * and a swipe-to-refresh list of uploaded videos. onCreateView binds every required view into a
 * CloudSpaceBinding. onViewCreated then attaches click handlers, the per-video bubble menu and
 * LiveData observers from the two view models before starting the first list load. The view
 * model's network listener is added in onResume and removed in onPause, so it receives events only
 * while the fragment is resumed. Helper methods check network state, membership expiry and the
 * download-task limit, and report a failed check with a toast or a dialog.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cpiz.android.bubbleview.BubbleLinearLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import java.util.concurrent.CopyOnWriteArrayList

class CloudSpaceFragment : TrackedFragment(false) {
    /**
     * Returned by getScreenName as this screen's tracking name.
     */
    private val tag = "CloudSpaceView"
    /**
     * Assigned only at the end of a successful onCreateView; every later method reaches views
     * through it, so touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CloudSpaceBinding
    var videoListAdapter: MediaListAdapter? = null
    /**
     * Holds the inflated bubble menu and its delete, download and rename buttons; assigned in
     * onViewCreated.
     */
    lateinit var videoMenuBinding: AppStateHolder
    /**
     * Stays null until onViewCreated builds the popup, and also stays null if the menu fails to
     * bind.
     */
    var videoMenuPopup: BubblePopupWindow? = null
    /**
     * Both launchers are assigned by registerForPickerResult during onViewCreated.
     */
    lateinit var localFileLauncher: ActivityLauncher
    lateinit var downloadLauncher: ActivityLauncher
    var pendingAction: (() -> Unit)? = null
    var tutorialListener: TranscodeProgressDialogFragment? = null

    /**
     * Neither view model is created until its typed getter below is first read.
     */
    val viewModelLazy = lazy(CloudSpaceLazyProvider(this, 0))

    val sharedViewModelLazy = lazy(CloudSpaceLazyProvider(this, 1))

    /**
     * Each read goes through the lazy, so the instance is created once and then reused; the cast
     * throws ClassCastException if the provider yields another type.
     */
    val viewModel: TranscodeViewModel
        get() = viewModelLazy.value as TranscodeViewModel

    val sharedViewModel: ViewModelSupport
        get() = sharedViewModelLazy.value as ViewModelSupport

    override fun getScreenName(): String {
        return tag
    }

    /**
     * Looks views up one at a time in a nested chain; each successful lookup moves missingId to
     * the next ID, so any failure falls through to the single error at the end, which names
     * exactly the view that was not found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger5.d(SOURCE, "CloudSpaceFragment: onCreateView")
        // 绑定fragment_cloud_space中的视图，缺少视图时抛出异常
        val view = inflater.inflate(R.layout.fragment_cloud_space, container, false)
        // missingId always names the view currently being looked up; for example, if the tutorial
        // button lookup returns null, control skips every nested block and the final message
        // reports button_load_cloud_space_tutorial.
        var missingId = R.id.appBarLayout_dashboard_activity_cloud_space
        val appBarLayout =
            ViewFinder.findChildViewById(R.id.appBarLayout_dashboard_activity_cloud_space, view) as AppBarLayout?
        if (appBarLayout != null) {
            missingId = R.id.button_load_cloud_space_tutorial
            val tutorialButton =
                ViewFinder.findChildViewById(R.id.button_load_cloud_space_tutorial, view) as MaterialButton?
            if (tutorialButton != null) {
                missingId = R.id.button_open_vip_member_free
                val vipFreeButton =
                    ViewFinder.findChildViewById(R.id.button_open_vip_member_free, view) as MaterialButton?
                if (vipFreeButton != null) {
                    missingId = R.id.button_open_vip_member_vip
                    val vipButton =
                        ViewFinder.findChildViewById(R.id.button_open_vip_member_vip, view) as MaterialButton?
                    if (vipButton != null) {
                        missingId = R.id.button_select_local_file
                        val selectLocalFileButton =
                            ViewFinder.findChildViewById(R.id.button_select_local_file, view) as MaterialButton?
                        if (selectLocalFileButton != null) {
                            missingId = R.id.cloud_space_expired_notification
                            val notificationView =
                                ViewFinder.findChildViewById(R.id.cloud_space_expired_notification, view)
                            if (notificationView != null) {
                                // The expired-notification include is checked inside its own
                                // subtree with a separate ID variable, and its failures are
                                // reported immediately instead of through the shared fall-through.
                                var notificationMissingId = R.id.notification_bar_close
                                if ((ViewFinder.findChildViewById(
                                        R.id.notification_bar_close,
                                        notificationView
                                    ) as ImageView?) == null
                                ) {
                                    ErrorUtils.throwNullPointer(
                                        "Missing required view with ID: "
                                                + notificationView.resources.getResourceName(notificationMissingId)
                                    )
                                    return null
                                }
                                notificationMissingId = R.id.notification_bar_message
                                if ((ViewFinder.findChildViewById(
                                        R.id.notification_bar_message,
                                        notificationView
                                    ) as TextView?) == null
                                ) {
                                    ErrorUtils.throwNullPointer(
                                        "Missing required view with ID: "
                                                + notificationView.resources.getResourceName(notificationMissingId)
                                    )
                                    return null
                                }
                                // The include's root is a LinearLayout; the child views checked
                                // here are not kept, and only this root goes into the binding.
                                val notificationLayout = notificationView as LinearLayout
                                if ((ViewFinder.findChildViewById(
                                        R.id.user_membership_expired_icon,
                                        notificationView
                                    ) as ImageView?) == null
                                ) {
                                    // Here the ID is assigned only after the lookup fails, which
                                    // produces the same message as the two checks above.
                                    notificationMissingId = R.id.user_membership_expired_icon
                                    ErrorUtils.throwNullPointer(
                                        "Missing required view with ID: "
                                                + notificationView.resources.getResourceName(notificationMissingId)
                                    )
                                    return null
                                }
                                val expiredNotification = LayoutBindingHolder(17, notificationLayout)
                                missingId = R.id.layout_cloud_space_tutorial
                                val tutorialLayout =
                                    ViewFinder.findChildViewById(R.id.layout_cloud_space_tutorial, view) as LinearLayoutCompat?
                                if (tutorialLayout != null) {
                                    missingId = R.id.refresh_cloud_space_video_list
                                    val refreshLayout =
                                        ViewFinder.findChildViewById(R.id.refresh_cloud_space_video_list, view) as SwipeRefreshLayout?
                                    if (refreshLayout != null) {
                                        missingId = R.id.slider_storage_used_progress
                                        val storageProgress =
                                            ViewFinder.findChildViewById(R.id.slider_storage_used_progress, view) as ProgressBar?
                                        if (storageProgress != null) {
                                            missingId = R.id.text_cloud_space_storage
                                            val storageText =
                                                ViewFinder.findChildViewById(R.id.text_cloud_space_storage, view) as TextView?
                                            if (storageText != null) {
                                                missingId = R.id.text_user_vip
                                                val userVipText =
                                                    ViewFinder.findChildViewById(R.id.text_user_vip, view) as TextView?
                                                if (userVipText != null) {
                                                    missingId = R.id.text_user_vip_expired
                                                    val userVipExpiredText =
                                                        ViewFinder.findChildViewById(R.id.text_user_vip_expired, view) as TextView?
                                                    if (userVipExpiredText != null) {
                                                        missingId = R.id.toolbar_dashboard_activity_cloud_space
                                                        // The toolbar and the state container are only
                                                        // checked for presence; neither is passed to
                                                        // CloudSpaceBinding.
                                                        if ((ViewFinder.findChildViewById(
                                                                R.id.toolbar_dashboard_activity_cloud_space,
                                                                view
                                                            ) as MaterialToolbar?) != null
                                                        ) {
                                                            missingId = R.id.user_cloud_space_state
                                                            if ((ViewFinder.findChildViewById(
                                                                    R.id.user_cloud_space_state,
                                                                    view
                                                                ) as ConstraintLayout?) != null
                                                            ) {
                                                                missingId = R.id.user_cloud_space_video_list
                                                                val videoList = ViewFinder.findChildViewById(
                                                                    R.id.user_cloud_space_video_list,
                                                                    view
                                                                ) as RecyclerView?
                                                                if (videoList != null) {
                                                                    val root = view as ConstraintLayout
                                                                    binding = CloudSpaceBinding(
                                                                        root,
                                                                        appBarLayout, tutorialButton, vipFreeButton,
                                                                        vipButton, selectLocalFileButton,
                                                                        expiredNotification, tutorialLayout,
                                                                        refreshLayout, storageProgress, storageText,
                                                                        userVipText, userVipExpiredText, videoList
                                                                    )
                                                                    // The only path that returns a view; every other
                                                                    // path ends in a missing-view error.
                                                                    return root
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup in the chain returned null; missingId then holds that view's
        // ID.
        ErrorUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * Removes the listener by casting the monitor's list to CopyOnWriteArrayList, whose iterators
     * work on a snapshot, so removal does not disturb a notification in progress; this pairs with
     * the addListener call in onResume.
     */
    override fun onPause() {
        super.onPause()
        val model = viewModel
        (NetworkMonitor.instance.listeners as CopyOnWriteArrayList<Any?>).remove(model.networkListener)
    }

    override fun onResume() {
        super.onResume()
        // The view model is resumed before its listener is added again.
        viewModel.resume()
        val model = viewModel
        NetworkMonitor.instance.addListener(model.networkListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger5.d(SOURCE, "CloudSpaceFragment: onViewCreated")
        // 判断是否是内嵌在其他Fragment里的CloudSpaceFragment
        if (getParentFragment() != null) {
            binding.appBarLayoutDashboardActivityCloudSpace.visibility = View.GONE
        }

        // Registration happens here, before the fragment reaches STARTED, which
        // registerForActivityResult requires.
        registerForPickerResult()
        binding.buttonSelectLocalFile.setOnClickListener(SimpleClickListener(5, this))

        binding.userCloudSpaceVideoList.setLayoutManager(LinearLayoutManager(requireContext()))
        (binding.userCloudSpaceVideoList.getItemAnimator()!! as ChangeAwareItemAnimator).supportsChangeAnimations =
            false
        // The adapter reports item events back to this fragment through VideoItemListener.
        videoListAdapter = MediaListAdapter(VideoItemListener(this))
        binding.userCloudSpaceVideoList.setAdapter(videoListAdapter)

        binding.refreshCloudSpaceVideoList.setOnRefreshListener(ViewClickHandler(5, this))

        val videoList = binding.userCloudSpaceVideoList
        // Inflated without a parent and drawn by ClippItemDecoration rather than added as a list
        // row.
        val privacyStatementView =
            layoutInflater.inflate(R.layout.item_privacy_protection_statement, null, false)
        if (privacyStatementView != null) {
            videoList.addItemDecoration(
                ClippItemDecoration(privacyStatementView as LinearLayout, CloudSpaceAction(this, 1))
            )

            val menuView: View = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_cloud_space_video_menu, null, false)
            // Same missingId scheme as onCreateView: it holds the ID of the menu button being
            // looked up, so the error after the chain names the first one missing.
            var missingId = R.id.button_delete_video
            val deleteButton = ViewFinder.findChildViewById(R.id.button_delete_video, menuView) as MaterialButton?
            if (deleteButton != null) {
                missingId = R.id.button_download_video
                val downloadButton =
                    ViewFinder.findChildViewById(R.id.button_download_video, menuView) as MaterialButton?
                if (downloadButton != null) {
                    missingId = R.id.button_rename_video
                    val renameButton =
                        ViewFinder.findChildViewById(R.id.button_rename_video, menuView) as MaterialButton?
                    if (renameButton != null) {
                        videoMenuBinding = AppStateHolder(
                            menuView as BubbleLinearLayout, deleteButton, downloadButton, renameButton, 19
                        )
                        val contentView = videoMenuBinding.rootView as BubbleLinearLayout?
                        val bubble = videoMenuBinding.rootView as BubbleLinearLayout?
                        val popup = BubblePopupWindow(contentView, -2, -2)
                        popup.offset = DisplayUtils.dpToPx(2)
                        // A main-looper handler makes pendingRunnable run on the UI thread.
                        popup.handler = Handler(Looper.getMainLooper())
                        popup.pendingRunnable = PopupRunnable(5, popup)
                        // Without a bubble the popup is discarded, videoMenuPopup stays null, and
                        // none of the buttons or observers below are set up.
                        if (bubble != null) {
                            popup.bubble = bubble
                            // A background drawable (here fully transparent) together with
                            // outside-touchable lets a tap outside the popup dismiss it.
                            popup.setBackgroundDrawable(ColorDrawable(0))
                            popup.isOutsideTouchable = true
                            popup.isFocusable = true
                            popup.contentView.setOnClickListener(PopupClickListener(3, popup))
                            popup.contentView.setOnClickListener(PopupClickListener(3, popup))
                            popup.isOutsideTouchable = true
                            popup.isFocusable = true
                            videoMenuPopup = popup

                            // All three buttons go through ClickDelegate, each wrapping a
                            // CloudSpaceAction with its own index.
                            binding.buttonOpenVipMemberVip.setOnClickListener(ClickDelegate(CloudSpaceAction(this, 9)))
                            binding.buttonOpenVipMemberFree.setOnClickListener(ClickDelegate(CloudSpaceAction(this, 10)))
                            binding.buttonLoadCloudSpaceTutorial.setOnClickListener(
                                ClickDelegate(CloudSpaceAction(this, 11))
                            )

                            // Observers are bound to the view lifecycle, so they are removed when
                            // the view is destroyed and are not stacked again when it is
                            // recreated.
                            viewModel.cloudSpaceInfo
                                .observe(getViewLifecycleOwner(), LiveDataObserver(CloudSpaceAction(this, 0), 9))

                            viewModel.userInfo
                                .observe(getViewLifecycleOwner(), LiveDataObserver(CloudSpaceAction(this, 6), 9))

                            sharedViewModel.usageFlow
                                .observe(getViewLifecycleOwner(), LiveDataObserver(CloudSpaceAction(this, 7), 9))

                            viewModel.uploadStateLive
                                .observe(getViewLifecycleOwner(), LiveDataObserver(CloudSpaceAction(this, 2), 9))

                            viewModel.remoteStateLive
                                .observe(getViewLifecycleOwner(), LiveDataObserver(CloudSpaceAction(this, 4), 9))

                            viewModel.cloudVideos
                                .observe(getViewLifecycleOwner(), LiveDataObserver(CloudSpaceAction(this, 3), 9))

                            // Runs once per view creation, after every observer is attached.
                            loadVideoList()
                            return
                        }
                        // Reached when the menu root could not be used as the bubble.
                        ErrorUtils.throwNullPointer("Bubble can not be null")
                        return
                    }
                }
            }
            // Reached when any of the three menu buttons is missing; missingId names it.
            ErrorUtils.throwNullPointer(
                "Missing required view with ID: " + menuView.resources.getResourceName(missingId)
            )
            return
        }
        // Reached only when the privacy statement layout could not be inflated.
        ErrorUtils.throwNullPointer("rootView")
    }

    /**
     * Registers two picker contracts, each with its own result dispatcher; the stored launchers
     * are the only handles for starting them later.
     */
    private fun registerForPickerResult() {
        localFileLauncher = this.registerForActivityResult(
            PickerContract(4),
            ActivityResultDispatcher(3, this)
        )
        downloadLauncher = this.registerForActivityResult(
            PickerContract(11),
            CallbackDispatcher2(0, this)
        )
    }

    /**
     * Returns false only when cloud space info is unavailable, after showing a disconnected toast.
     * Without Wi-Fi it shows a warning for the transfer type but still returns true; for example,
     * a download on mobile data shows toast_video_download_with_ethernet and returns true.
     */
    fun checkNetworkAllowed(type: TransferType): Boolean {
        if (!viewModel.cloudSpaceInfoAvailable) {
            val toast = ToastMessage()
            toast.messageRes = R.string.toast_cloud_space_network_disconnected
            toast.show(this.context)
            return false
        } else if (!NetworkUtils.hasWifiTransport(requireContext())) {
            // The mapping follows TransferType's declaration order: ordinal 0 gets the upload
            // warning, 1 gets the download warning, and any other ordinal shows no toast.
            val toastMessage = when (type.ordinal) {
                0 -> R.string.toast_video_upload_with_ethernet
                1 -> R.string.toast_video_download_with_ethernet
                else -> null
            }

            if (toastMessage != null) {
                val toast = ToastMessage()
                toast.messageRes = toastMessage
                toast.show(this.context)
            }
        }

        return true
    }

    /**
     * Each call creates its own SingleLiveResult and launches the view model's SuspendBlock on the
     * view model's scope with the background dispatcher. It then observes that result on the view
     * lifecycle, so every call adds its own observer.
     */
    fun loadVideoList() {
        val model = viewModel
        val result = SingleLiveResult()
        Logger5.d(TranscodeViewModel.LOG_TAG, "load video list from ui")
        val scope = ViewModelScopes.scopeOf(model)
        CoroutineLauncher.launch(scope, BackgroundDispatcher.instance, SuspendBlock(model, result, null, 9), 2)
        LiveResults.observe(result, getViewLifecycleOwner(), VideoListLoadedObserver(this, 1))
    }

    /**
     * The action is not run here; it is wrapped in a FragmentCallback and handed to
     * PermissionUtils together with the parent fragment manager.
     */
    fun runWithPermission(action: () -> Any?) {
        val fragmentManager = getParentFragmentManager()
        PermissionUtils.request(fragmentManager, FragmentCallback(this, action, 9), null)
    }

    /**
     * Three outcomes: missing cloud space info returns false without a dialog, unexpired info
     * returns true, and expired info shows the cloud-space membership dialog and returns false.
     * source is passed on to that dialog's FragmentCallback.
     */
    fun ensureNotExpired(source: VipRewardDialogEvent.Source?): Boolean {
        val cloudSpaceInfo = viewModel.cloudSpaceInfo.value as CloudSpaceInfo? ?: return false

        if (!cloudSpaceInfo.isExpired) {
            return true
        }

        DialogHelper.createVipFeatureDialog(
            requireContext(),
            this.getString(R.string.dialog_membership_cloud_space_expired_message),
            null,
            MembershipFeature.CLOUD_SPACE,
            FragmentCallback(this, source, 8),
            MembershipCenterPageVisit.Source.CloudSpace
        ).showDialog(
            getParentFragmentManager(), null
        )

        return false
    }

    fun checkDownload(video: CloudSpaceVideo) {
        // At most three download tasks may exist at once: with two tasks queued the download
        // proceeds behind the permission request, and with three a toast is shown instead.
        if (viewModel.cloudTaskRepo.downloadTasks.size < 3) {
            runWithPermission(CloudSpaceVideoAction(this, video, 1))
            return
        }

        val toast = ToastMessage()
        toast.messageRes = R.string.toast_download_task_max_number
        toast.show(this.context)
    }

    /**
     * Opens CloudSpaceStorageDialogFragment with the size the user needs; nothing is shown until
     * cloud space info has loaded.
     */
    fun showVideoMenu(requiredSize: Long) {
        val cloudSpaceInfo = viewModel.cloudSpaceInfo.value as CloudSpaceInfo? ?: return

        val dialog = CloudSpaceStorageDialogFragment()
        val userInfo = viewModel.userInfo.value as UserInfo?
        dialog.isMember = userInfo?.userType == UserType.VIP
        dialog.requiredSize = requiredSize
        dialog.cloudSpaceInfo = cloudSpaceInfo
        dialog.showDialog(this.getParentFragmentManager(), null)
    }

    companion object {
        /**
         * Log tag shared by this fragment's debug messages.
         */
        val SOURCE: LogTag = LogTag.CloudSpace
    }
}
