/*
 * A contract for a view model that takes an image and audio selection, a voice timbre and voice
 * durations, and then generates a result. Each part of its state is exposed as a separate py5
 * flow, and getUiState returns a StateReader. createTask and generate take an Android Context and
 * a string. Listeners are registered through addListener, and destroy is part of the same
 * contract.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoAudioSelectInfo;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo;

import kotlin.time.Duration;

public interface TalkingPhotoViewModelContract {
    /**
     * Fields in an interface are implicitly static and final, so this refers to the single
     * TalkingPhotoCache instance for every implementation.
     */
    TalkingPhotoCache Companion = TalkingPhotoCache.INSTANCE;

    py5 audioSelectFlow();

    CoroutineElement createTask(Context context, String str);

    py5 errorFlow();

    py5 generateFlow();

    py5 imageSelectFlow();

    py5 loadingFlow();

    py5 progressFlow();

    py5 resultFlow();

    void selectAudio(TalkingPhotoAudioSelectInfo talkingPhotoAudioSelectInfo);

    void selectImage(TalkingPhotoImageSelectInfo talkingPhotoImageSelectInfo);

    void setNavigator(EnumClass enumBase);

    void setTimbre(AudioTimbreInfo audioTimbreInfo);

    void setVoiceDuration(String str, Duration duration);

    py5 stateFlow();

    py5 timbreFlow();

    void addListener(TalkingPhotoListener listener);

    void destroy();

    void generate(Context context, TalkingPhotoGenerateWay talkingPhotoGenerateWay, String str);

    StateReader getUiState();
}
