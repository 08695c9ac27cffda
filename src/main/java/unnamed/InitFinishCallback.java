package unnamed;

import com.rennovel.vlogger.android.RecorderApp;

public final class InitFinishCallback implements Action2 {
    public final byte type;

    public InitFinishCallback(byte type) { this.type = type;}

    @Override
    public final void run() {
        byte mode = this.type;

        switch (mode) {
            // Type 0 only reads AppHolder.app and has no other effect.
            case 0:
                RecorderApp appInstance = AppHolder.app;
                break;

            default:
                // Any other type marks remote config as initialized before logging.
                RemoteConfigStore.initialized = true;
                Logger logger = RemoteConfigStore.logger;
                String message = "RemoteConfig onInitFinish";
                Logger5.log(logger, message);
                break;
        }



    }
}
