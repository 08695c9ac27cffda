/*
 * Base class for Binder proxies. Each request parcel starts with the interface token and is sent
 * through the held IBinder with flag 0. Any exception the remote side wrote into the reply is
 * rethrown via readException. Every transact helper takes the request parcel and recycles it, so
 * callers build a fresh parcel per call. Helpers that return a reply give that parcel to the
 * caller, who reads it and then recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxyBase implements IInterface {
   public final IBinder remote;
   public final byte transactionFlags;
   public final String descriptorToken;

   public AidlProxyBase(IBinder remote, String descriptorToken, byte transactionFlags) {
      this.transactionFlags = transactionFlags;
      this.remote = remote;
      this.descriptorToken = descriptorToken;
   }

   @Override
   public final IBinder asBinder() {
      byte flags = this.transactionFlags;
      return this.remote;
   }

   /**
    * Callers write their arguments after the token, then hand the parcel to one of the transact
    * helpers, which recycles it.
    */
   public Parcel obtainRequestParcel() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptorToken);
      return data;
   }

   /**
    * Catches every Throwable, including the checked RemoteException, and passes it on unchanged
    * through sneakyThrow, so the method needs no throws clause.
    */
   public void transactVoid(Parcel data, int code) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * If readException throws a RuntimeException, the reply is recycled before it is rethrown. On
    * success the reply is returned unrecycled, and the caller must recycle it after reading.
    */
   public Parcel transactReturning(Parcel data, int code) throws RemoteException {
      Parcel result = Parcel.obtain();
      try {
         this.remote.transact(code, data, result, 0);
         result.readException();
      } catch (RuntimeException e) {
         result.recycle();
         throw e;
      } finally {
         data.recycle();
      }
      return result;
   }

   /**
    * Whatever the flag value, both branches write the same token into a new parcel.
    */
   public Parcel obtainParcel() {
      byte flags = this.transactionFlags;
      String token = this.descriptorToken;
      switch(flags) {
      case 1:
         Parcel parcel = Parcel.obtain();
         parcel.writeInterfaceToken(token);
         return parcel;
      default:
         Parcel defaultParcel = Parcel.obtain();
         defaultParcel.writeInterfaceToken(token);
         return defaultParcel;
      }
   }

   public Parcel transactForReply(Parcel data, int code) throws RemoteException {
      Parcel result = Parcel.obtain();
      try {
         this.remote.transact(code, data, result, 0);
         result.readException();
      } catch (RuntimeException e) {
         result.recycle();
         throw e;
      } finally {
         data.recycle();
      }
      return result;
   }

   /**
    * The reply is read only for its exception header and is then recycled together with the
    * request.
    */
   public void transactOneway(Parcel data, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, data, reply, 0);
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast is never checked at run time and the throwable leaves exactly as
      // it came in.
      throw (T) thrown;
   }
}
