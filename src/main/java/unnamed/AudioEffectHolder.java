/*
 * Holds the echo canceler, gain control and noise suppressor for one audio session id; the three
 * effect fields are public and mutable and start null, while sessionId is fixed at construction.
 */
package unnamed;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

public final class AudioEffectHolder {

  public AcousticEchoCanceler echoCanceler;
  public AutomaticGainControl gainControl;
  public static final LogCategory AUDIO_EFFECT_TYPE;
  public NoiseSuppressor noiseSuppressor;
  public final int sessionId;

  static {
    AUDIO_EFFECT_TYPE = LogCategory.AudioEffect;
  }

  public AudioEffectHolder(int audioSessionId) {
    super();
    this.echoCanceler = null;
    this.gainControl = null;
    this.noiseSuppressor = null;
    this.sessionId = audioSessionId;
  }
}
