/*
 * Asks a remote service over Binder for a barcode detector and returns a local handle to it.
 * detect writes the wrapped object and the options into a parcel and runs transaction code 1. It
 * then reads a strong binder back from the reply. A null binder gives null; otherwise an
 * in-process object of the right type is reused, or a new BarcodeRemoteProxy is built around the
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public final class BarcodeDetectorProxy extends AidlProxyBase implements BarcodeDetector {
   public final BarcodeRemoteProxy detect(ObjectWrapper wrapper, zzah options) throws RemoteException {
      Parcel data = this.obtainParcel();
      int defaultFlags = Constants3.DEFAULT_FLAGS;
      data.writeStrongBinder(wrapper);
      // The 1 goes before the options' fields, as the present-value marker the receiving side
      // reads before unparceling a non-null parcelable.
      data.writeInt(1);
      options.writeToParcel(data, 0);
      Parcel reply = this.transactReturning(data, 1);
      IBinder binder = reply.readStrongBinder();
      BarcodeRemoteProxy detector;
      if (binder == null) {
         detector = null;
      } else {
         // queryLocalInterface gives an object only when the binder lives in this process; in that
         // case the object is cast and no proxy is created.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
         if (!(local instanceof BarcodeRemoteProxy)) {
            detector = new BarcodeRemoteProxy(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", (byte)2);
         } else {
            detector = (BarcodeRemoteProxy)local;
         }
      }

      // The reply is recycled only after the binder has been read from it, because a recycled
      // parcel must not be read.
      reply.recycle();
      return detector;
   }

   public BarcodeDetectorProxy(IBinder remote, String descriptor, byte unused) {
      super(remote, descriptor, unused);
   }
}
