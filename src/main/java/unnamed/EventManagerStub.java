/*
 * Serves binder calls for the EventManagerFactory interface: transaction 1 reads a name, wraps
 * this stub and that name in a new EventManagerBinder and writes it back, interface queries get
 * the descriptor string, and other codes go to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.speech.aidl.EventRecognitionService;

public final class EventManagerStub extends Binder implements IInterface {
   public final EventRecognitionService service;

   public EventManagerStub(EventRecognitionService service) {
      this.service = service;
      this.attachInterface(this, "com.baidu.speech.aidl.EventManagerFactory");
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
         if (code != IBinder.INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
         }
         reply.writeString("com.baidu.speech.aidl.EventManagerFactory");
         return true;
      } else {
         // Rejects a parcel whose interface token is not this descriptor before any data is read.
         data.enforceInterface("com.baidu.speech.aidl.EventManagerFactory");
         String name = data.readString();
         EventManagerBinder binder = new EventManagerBinder(this, name);
         EventRecognitionService recognitionService = this.service;
         // The time of each creation request, in milliseconds, is written into the service's field
         // a.
         recognitionService.a = System.currentTimeMillis();
         reply.writeNoException();
         reply.writeStrongBinder(binder);
         return true;
      }
   }
}
