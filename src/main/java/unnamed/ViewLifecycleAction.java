/*
 * Runs one of three actions on a cloud-space video task for its fragment, chosen by kind: start an
 * upload, start a download, or play the video. Upload and download results arrive as live data,
 * observed under the fragment's view lifecycle owner by a CloudSpaceTaskObserver whose byte code
 * matches the action. Playback runs as a coroutine on the IO dispatcher in a global scope.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewLifecycleAction implements Function0 {

    public final byte kind;
    public final CloudSpaceFragment fragment;
    public final CloudSpaceVideoTask item;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                MainThreadLiveData data = fragment.getViewModel().uploadVideoInternal(item);
                rw7 lifecycleOwner = fragment.getViewLifecycleOwner();
                LiveDataExtensions.observe(data, lifecycleOwner, new CloudSpaceTaskObserver(fragment, item, (byte) 0));
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Without download permission from canPerform nothing happens; otherwise the
                // item's status is reset to Init with its video id before the download job is
                // launched.
                if (fragment.canPerform(CloudSpaceAction.Download)) {
                    CloudSpaceViewModel viewModel = fragment.getViewModel();
                    TaskStatus status = new TaskStatus();
                    status.state = VideoTaskState.Init.toString();
                    status.videoId = item.videoId;
                    item.status = status;
                    MainThreadLiveData data = new MainThreadLiveData();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), IoDispatcher.INSTANCE, new DownloadTaskJob(viewModel, item, data, null, (byte) 0), 2);
                    rw7 lifecycleOwner = fragment.getViewLifecycleOwner();
                    LiveDataExtensions.observe(data, lifecycleOwner, new CloudSpaceTaskObserver(fragment, item, (byte) 1));
                }
                return Unit.INSTANCE;
            }
            default -> {
                // When the view model reports no network, the network-disconnected toast is shown
                // and no playback job is launched.
                if (!fragment.getViewModel().networkConnected) {
                    ToastMessage toast = new ToastMessage();
                    toast.messageRes = com.rennovel.vlogger.R.string.toast_cloud_space_play_video_network_disconnected;
                    toast.show(fragment.getContext());
                } else {
                    CoroutineLauncher.launch(AppScopes.GLOBAL, IoDispatcher.INSTANCE, new PlayVideoJob(item, fragment, null), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ViewLifecycleAction(CloudSpaceFragment fragment, CloudSpaceVideoTask item, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }
}
