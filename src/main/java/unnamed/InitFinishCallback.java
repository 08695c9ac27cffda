/*
 * Action whose behaviour is chosen by a byte fixed at construction. Any nonzero type marks
 * FaceBeautyLicense initialized before writing "RemoteConfig onInitFinish" to that object's
 * logger, so the flag is already set when logging runs.
 */
package unnamed;

import com.rennovel.vlogger.android.RecorderApp;

public final class InitFinishCallback implements Action2 {
    public final byte type;

    public InitFinishCallback(byte type) { this.type = type;}

    @Override
    public final void run() {
        byte mode = this.type;

        switch (mode) {
            // Type 0 only reads RecorderApp.instance and has no other effect.
            case 0:
                RecorderApp appInstance = RecorderApp.instance;
                break;

            default:
                FaceBeautyLicense.INSTANCE.setInitialized(true);
                LogCategory logger = FaceBeautyLicense.INSTANCE.getLogger();
                String message = "RemoteConfig onInitFinish";
                Logger5.log(logger, message);
                break;
        }



    }
}
