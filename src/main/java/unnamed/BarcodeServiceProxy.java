/*
 * Keeps the binder given at construction and returns that same object from asBinder; it adds no
 * other behavior.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BarcodeServiceProxy implements IInterface, BarcodeScannerFactory {
    public final IBinder binder;

    public BarcodeServiceProxy(final IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
