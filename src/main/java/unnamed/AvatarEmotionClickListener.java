/*
 * Handles a tap on an emotion item when the AR control view has a presenter. If no concatenated
 * avatar audio exists, it stores the chosen style and degree on the active speaker and saves the
 * speaker. It then re-queues the filtered avatar audio loads, releases the player and moves the
 * adapter's selection. While concatenated audio exists, it shows the activity's loading message in
 * a toast instead and changes nothing.
 */
package unnamed;

import android.view.View;

import com.rennovel.vlogger.android.entity.AvatarSpeaker;
import com.rennovel.vlogger.android.view.control.ARControlView;

public final class AvatarEmotionClickListener implements View.OnClickListener {

    public final EmotionAdapter host;
    public final SpeakerStyle emotion;
    public final int position;

    public AvatarEmotionClickListener(EmotionAdapter emotionAdapter, SpeakerStyle speakerStyle, int i) {
        this.host = emotionAdapter;
        this.emotion = speakerStyle;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        EmotionAdapter emotionAdapter = this.host;
        ARControlView controlView = emotionAdapter.binding.arControlView;
        int none = ARControlView.NONE;
        ARControlPresenter presenter = controlView.presenter;
        // With no presenter the tap does nothing at all, not even the toast.
        if (presenter != null) {
            ObjectDetectorActivity activity = ((AvatarPresenter) presenter).host;
            if (!activity.getRecordViewModel().hasConcatAudio()) {
                RecordViewModel v = activity.getRecordViewModel();
                SpeakerStyle emotion2 = this.emotion;
                String style = emotion2.style;
                AvatarSpeaker speaker = v.getActiveSpeaker();
                // Without an active speaker, no style is saved, but audio loads are still
                // re-queued and the selection still moves.
                if (speaker != null) {
                    Logger5.d(LogTag.Avatar, "setCurrentSpeakerEmotion style: " + style + "]");
                    speaker.activeEmotionStyle = style;
                    speaker.activeEmotionStyleDegree = emotion2.styleDegree;
                    AvatarSync.getRepository().saveSpeaker(speaker);
                }
                // Audio is re-queued after the speaker is saved so the loads use the new style.
                activity.getRecordViewModel().enqueueAvatarAudioLoads(activity.getRecordViewModel().filterAvatarAssets());
                activity.releasePlayer();
                // Both the old and the new rows are notified, so the previous item redraws
                // unselected and the tapped one redraws selected. For example, with previous 2 and
                // a tap on 5, rows 2 and 5 rebind. Tapping the selected row notifies it twice.
                int previous = emotionAdapter.selectedPosition;
                emotionAdapter.selectedPosition = this.position;
                emotionAdapter.notifyItemChanged(previous);
                emotionAdapter.notifyItemChanged(emotionAdapter.selectedPosition);
                return;
            }
            Logger5.d(LogTag.Avatar, "inAvatarAudioConcat");
            ToastMessage toast = new ToastMessage();
            toast.message = activity.getAvatarLoadingMessage();
            toast.show(activity.getContext());
        }
    }
}
