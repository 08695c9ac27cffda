/*
 * Exposes camera2 DynamicRangeProfiles plus two Set queries, one taking a dynamic range argument.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface a45 {

    DynamicRangeProfiles a();

    Set b(x35 dynamicRange);

    Set c();
}
