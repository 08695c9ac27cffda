/*
 * Contract for a media player component. setup and attach take an Android Context; pause, resume,
 * stop and destroy drive playback; configure passes nine settings. The many stream accessors
 * expose state, progress, errors and events to observers. DEFAULT exposes the shared LogTags2
 * instance.
 */
package unnamed;

import android.content.Context;

public interface MediaPlayerController {
    public static final LogTags2 DEFAULT = LogTags2.INSTANCE;

    ValueStream connectionState();

    void setup(Context context, ResultShortcutEntry exportCallback2, ExportMode exportMode);

    void setLevel(float level);

    EventStream events();

    void configure(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag, String seventh, String eighth);

    EventStream errors();

    void pause();

    ValueStream state();

    ValueStream progress();

    void destroy();

    EventStream messages();

    ValueStream isActive();

    ValueStream isReady();

    ValueStream isConnected();

    ValueStream duration();

    void resume();

    ValueStream status();

    ValueStream position();

    ValueStream quality();

    ValueStream isMuted();

    void attach(Context context);

    void stop();

    ValueStream statistics();

    MediaSource3 mutableState();

    ValueStream previewSize();
}
