/*
 * Binder stub for the barcode scanner creator interface. asInterface turns a raw binder into an
 * nmf: it returns the in-process object when queryLocalInterface finds one, and otherwise returns
 * a gmf wrapper around the binder. The transaction handler a() serves only code 1. It unmarshals a
 * context binder and zzba options, calls newBarcodeScanner, and writes the resulting scanner back
 * to the reply as a binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzba;

public abstract class BarcodeScannerCreatorStub extends ykf implements nmf {
   public static nmf asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      // A binder living in the same process yields its own nmf here, so no gmf wrapper is built.
      IInterface local = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
      if (local instanceof nmf) {
         return (nmf)local;
      }
      return new gmf(binder);
   }

   @Override
   public final boolean a(int code, Parcel data, Parcel reply) {
      if (code == 1) {
         ay6 context = l79.g(data.readStrongBinder());
         zzba options = (zzba)qnf.a(data, zzba.CREATOR);
         qnf.b(data);
         dmf scanner = this.newBarcodeScanner(context, options);
         reply.writeNoException();
         // A null scanner is still answered with writeNoException and a null binder, so the reply
         // stays well formed.
         if (scanner == null) {
            reply.writeStrongBinder(null);
            return true;
         }
         reply.writeStrongBinder(((ykf)scanner).asBinder());
         return true;
      }
      // Any code other than 1 is reported as unhandled.
      return false;
   }

   public BarcodeScannerCreatorStub(String descriptor) {
      super(descriptor);
   }
}
