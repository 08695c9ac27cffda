package unnamed;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

/**
 * Holds the echo canceler, gain control and noise suppressor for one audio session. All three stay
 * null until assigned.
 */
public final class AudioEffectHolder {

  public AcousticEchoCanceler echoCanceler;
  public AutomaticGainControl gainControl;
  public static final LogTag4 logTag;
  public NoiseSuppressor noiseSuppressor;
  public final int audioSessionId;

  static {
    logTag = LogTag4.AudioEffect;
  }

  public AudioEffectHolder(int audioSessionId) {
    super();
    this.echoCanceler = null;
    this.gainControl = null;
    this.noiseSuppressor = null;
    this.audioSessionId = audioSessionId;
  }
}
