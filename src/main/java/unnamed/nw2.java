package unnamed;

import android.media.CamcorderProfile;

public interface nw2 {
    /**
     * Both methods take the same quality and nightEffect pair.
     */
    CamcorderProfile a(int quality, int nightEffect);

    boolean m(int quality, int nightEffect);
}
