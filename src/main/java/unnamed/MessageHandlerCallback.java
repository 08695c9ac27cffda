/*
 * Handler callback shared by several message targets, where kind picks both the target's type and
 * how each message is handled. Kind 0 shows avatars or stops their animations on an
 * ARCameraFragment, kind 1 plays a beep on a CameraRecordFragment, and kinds 2 to 5 and the
 * default pass the message to static methods on ExoPlayer classes. The two fragment branches
 * return false, which under Handler.Callback lets the Handler's own handleMessage run afterwards.
 */
package unnamed;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class MessageHandlerCallback implements Handler.Callback {
    public final byte kind;
    public final Object target;

    public MessageHandlerCallback(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ARCameraFragment fragment = (ARCameraFragment) target;
                    // A null message throws NullPointerException here.
                    msg.getClass();
                    List list = (List) fragment.getViewModel().avatarList.getValue();
                    // With no avatar list yet, count is 0 and neither loop below matches any
                    // message.
                    int count = list == null ? 0 : list.size();

                    LogCategory logCategory = ARCameraFragment.logger;
                    Logger5.debug(logCategory, "handle avatar message %s", msg.what);

                    int showIndex = 0;
                    // Shows the avatar whose index equals msg.what, on the GL thread, but only
                    // when what lies in [0, count).
                    while (showIndex < count) {
                        if (msg.what != showIndex) {
                            showIndex++;
                            continue;
                        }
                        Logger5.debug(logCategory, "handle avatar show avatar index %s", showIndex);
                        CompositionFilterRender renderer = fragment.getCompositionRenderer();
                        renderer.getClass();
                        renderer.runOnGlThread(new AvatarVisibilityRunnable(renderer, showIndex, true));
                        break;
                    }
                    int stopIndex = 0;
                    // Stop messages carry what = animationMessageOffset + index; with offset 100
                    // and count 3, what 101 stops avatar 1's animation, and an arg1 of 0 also
                    // hides that avatar first.
                    while (stopIndex < count) {
                        if (msg.what != fragment.animationMessageOffset + stopIndex) {
                            stopIndex++;
                            continue;
                        }
                        Logger5.debug(logCategory, "handle avatar stop avatar animation index %s", stopIndex);
                        if (msg.arg1 == 0) {
                            CompositionFilterRender renderer = fragment.getCompositionRenderer();
                            renderer.getClass();
                            renderer.runOnGlThread(new AvatarVisibilityRunnable(renderer, stopIndex, false));
                        }
                        fragment.stopAvatarAnimation(stopIndex);
                        break;
                    }
                    return false;
                }
            case 1:
                {
                    CameraRecordFragment fragment = (CameraRecordFragment) target;
                    msg.getClass();
                    if (msg.what == 0) {
                        SoundPool soundPool = fragment.soundPool;
                        soundPool.getClass();
                        // Full volume on both channels, priority 10, no loop, normal playback
                        // rate.
                        soundPool.play(fragment.beepSoundId, 1.0f, 1.0f, 10, 0, 1.0f);
                    }
                    return false;
                }
            case 2:
                // The target and message go straight through, and the forwarded result becomes
                // this callback's result.
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) target, msg);
            case 3:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) target, msg);
            case 4:
                return DownloadManager.a((DownloadManager) target, msg);
            case 5:
                return ListenerSet.b((ListenerSet) target, msg);
            default:
                return PlayerNotificationManager.a((PlayerNotificationManager) target, msg);
        }
    }
}
