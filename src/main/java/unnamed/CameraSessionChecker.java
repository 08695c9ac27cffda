/*
 * Checks whether a camera2 SessionConfiguration is supported. It either asks one camera's
 * CameraDeviceSetup or asks a list of nested checkers. The constructor sets kind, which picks the
 * mode: 1 for a single device and 0 for a list. Each answer comes back in a DigitLengthRule whose
 * second value is 1 for supported, 2 for unsupported and 0 when no checker decided.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CameraSessionChecker {
    public final byte kind;
    public final Object target;

    /**
     * Device mode. CameraAccessException from getCameraDeviceSetup propagates out of the
     * constructor, so no checker is created for that id.
     */
    public CameraSessionChecker(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        this.kind = (byte) 1;
        this.target = cameraManager.getCameraDeviceSetup(cameraId);
    }

    public final DigitLengthRule checkSessionConfiguration(SessionConfiguration sessionConfiguration) throws CameraAccessException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // First checker with a definite answer wins
                DigitLengthRule result;
                // Nested checkers are asked in list order, and the first non-zero limit is
                // returned at once. For example, answers 0, 2, 1 return the 2. An empty list goes
                // straight to the 0 result.
                for (CameraSessionChecker checker : (ArrayList<CameraSessionChecker>) target) {
                    result = checker.checkSessionConfiguration(sessionConfiguration);
                    if (result.limit != 0) {
                        return result;
                    }
                }
                result = new DigitLengthRule((byte) 1, 0);
                return result;
            default:
                int support = ((CameraDevice.CameraDeviceSetup) target).isSessionConfigurationSupported(sessionConfiguration) ? 1 : 2;
                String buildDate = System.getProperty("ro.build.date.utc");
                if (buildDate != null) {
                    try {
                        Long.parseLong(buildDate);
                    } catch (NumberFormatException ignored) {
                    }
                }
                return new DigitLengthRule((byte) 1, support);
        }
    }

    /**
     * List mode. The list is stored as passed, so changes made to it later show up in later
     * checks.
     */
    public CameraSessionChecker(ArrayList arrayList) {
        this.kind = (byte) 0;
        this.target = arrayList;
    }
}
