/*
 * Helpers for the capture and caption UI: a shared composable content lambda, a restartable
 * caption button wrapper, a dp-to-pixel conversion and camera id filtering. filterCameraIds drives
 * the camera part. It calls selectCameraId to pick one of cameras "0" and "1" to drop, then passes
 * the remaining ids through the caller's filter rule.
 */
package unnamed;

import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class WatermarkUiUtils {
    public static final ComposableLambda CONTENT;

    static {
        ComposableLambdaInit composableLambdaInit = new ComposableLambdaInit((byte) 4);
        CONTENT = new ComposableLambda(1688043665, composableLambdaInit, false);
    }

    public static final void CaptionLabel(String str, String str2, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(1257976731);
        // str2 is never compared, so only str and onClick decide whether the button is redrawn.
        // The 0x3fe mask forwards the first three slots without bit 0.
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            CaptionComposables.CaptionButton(str, str2, onClick, composer, i2 & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope = new LifecycleObserverTask(str, str2, onClick, i, (byte) 2);
        }
    }

    public static String selectCameraId(CameraManagerCompat cameraManagerCompat, Integer num, ArrayList list) throws CameraAccessFailure {
        // Applies only when a lens facing is given and both ids "0" and "1" exist. Requesting
        // facing 1 (back) while camera "0" faces back returns "1", and requesting 0 (front) while
        // "1" faces front returns "0". The returned id is the one the caller drops; null means no
        // id is dropped.
        if (num != null && list.contains("0") && list.contains("1")) {
            if (num.intValue() == 1) {
                if (((Integer) cameraManagerCompat.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    return "1";
                }
            } else if (num.intValue() == 0
                    && ((Integer) cameraManagerCompat.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                return "0";
            }
        }
        return null;
    }

    public static int dpToPx(int i) {
        // Truncates toward zero: 10 dp at density 2.75 gives 27 px.
        return (int) (i * Resources.getSystem().getDisplayMetrics().density);
    }

    public static ArrayList filterCameraIds(CameraIdFilter cameraIdFilter, CameraFilterRule cameraFilterRule, ArrayList list) throws ProviderInitException {
        try {
            ArrayList arrayList = new ArrayList<>();
            // With no rule every id is copied in its original order.
            if (cameraFilterRule == null) {
                for (String str : (ArrayList<String>) list) {
                    arrayList.add(str);
                }
            } else {
                String strSelectCameraId;
                try {
                    Integer lensFacing = cameraFilterRule.getLensFacing();
                    strSelectCameraId = selectCameraId(cameraIdFilter.cameraManager, lensFacing, list);
                } catch (IllegalStateException e) {
                    strSelectCameraId = null;
                }
                ArrayList arrayList2 = new ArrayList<>();
                for (String str : (ArrayList<String>) list) {
                    if (str.equals(strSelectCameraId)) {
                        continue;
                    }
                    arrayList2.add(cameraIdFilter.getCameraInfo(str));
                }
                // The rule gets camera info for every id except the dropped one, and the result
                // holds only the ids it keeps, in the order it yields them. For example, ids
                // "0","1","2" with a back-facing request and camera "0" facing back pass the info
                // for "0" and "2".
                Iterator it = cameraFilterRule.filter(arrayList2).iterator();
                while (it.hasNext()) {
                    arrayList.add(((CameraInfo) it.next()).getCameraId());
                }
            }
            return arrayList;
        } catch (CameraAccessFailure e) {
            throw new ProviderInitException(new CameraException(e));
        } catch (CameraException e) {
            throw new ProviderInitException(e);
        }
    }
}
