/*
 * Google Play services client for the module install service. It gives the service's start action
 * and interface descriptor, the API features it needs and a minimum APK version, and it turns on
 * client telemetry. GmsClient does the connecting; this class supplies those values and wraps the
 * binder it gets back.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;

public final class ModuleInstallClient extends GmsClient {

    @Override
    public final Feature[] getApiFeatures() {
        return ModuleInstallFeatures.FEATURES;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. A binder that already holds a local ClientProxy for this
        // descriptor is returned as is; otherwise a new proxy wraps the remote binder.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (localInterface instanceof ClientProxy) {
            return (ClientProxy) localInterface;
        }
        return new ClientProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", (byte) 0);
    }

    public ModuleInstallClient(Context context, Looper looper, int clientId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        super(context, looper, clientId, settings, callbacks, failedListener);
    }
}
