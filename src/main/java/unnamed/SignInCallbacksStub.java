/*
 * Binder stub for Google sign-in callback transactions, with routing chosen by a type byte fixed
 * at construction. Type 0 checks the interface token and hands the call to
 * handleSignInTransaction. Type 1 does the same but ends in handleDefaultTransaction. Any other
 * type goes straight to Binder. handleSignInTransaction reads each callback's parcelables by code,
 * finishes the parcel and writes a success reply. Only code 8 acts on its data, by posting a task
 * to the handler of SignInCallbackHandler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends Binder implements IInterface {
    public final byte type;

    public SignInCallbacksStub(String descriptor, byte type) {
        super();
        this.type = type;
        // attachInterface registers this object under the descriptor, so getInterfaceDescriptor
        // returns it and queryLocalInterface finds this object for in-process callers.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        byte kind = this.type;
        return this;
    }

    /**
     * Returns true for codes 3, 4, 6, 7, 8 and 9 and false for any other code, which tells
     * onTransact the call was not handled.
     */
    public boolean handleSignInTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 3: {
                // Parcelables must be read in the order the sender wrote them. Here a
                // ConnectionResult comes before a result object.
                ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readParcelable(data, ConnectionResult.CREATOR);
                com.google.android.gms.signin.internal.zaa accountResult = (com.google.android.gms.signin.internal.zaa) ParcelReader.readParcelable(data,
                        com.google.android.gms.signin.internal.zaa.CREATOR);
                // finishParcel is called once each code's payload has been read, before anything
                // acts on it.
                ParcelReader.finishParcel(data);
                break;
            }
            case 4: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishParcel(data);
                break;
            }
            case 6: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.finishParcel(data);
                break;
            }
            case 7: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelReader.finishParcel(data);
                break;
            }
            case 8: {
                zak response = (zak) ParcelReader.readParcelable(data, zak.CREATOR);
                ParcelReader.finishParcel(data);
                // The cast requires every instance that receives code 8 through this method to be
                // a SignInCallbackHandler. Any other subclass would throw ClassCastException here.
                SignInCallbackHandler callbackHandler = (SignInCallbackHandler) this;
                TaskRunnable3 taskRunnable3 = new TaskRunnable3(callbackHandler, false, response, (byte) 9);
                // The response is wrapped in a TaskRunnable3 and posted to the handler, so it is
                // processed on that handler's thread instead of the binder thread.
                callbackHandler.handler.post(taskRunnable3);
                break;
            }
            case 9: {
                com.google.android.gms.signin.internal.zag result = (com.google.android.gms.signin.internal.zag) ParcelReader.readParcelable(data,
                        com.google.android.gms.signin.internal.zag.CREATOR);
                ParcelReader.finishParcel(data);
                break;
            }
            default:
                return false;
        }
        // writeNoException marks the reply as successful for the caller. It runs only for the
        // handled codes.
        reply.writeNoException();
        return true;
    }

    public boolean handleDefaultTransaction(int code, Parcel data, Parcel reply) {
        // Handles no codes, so type 1 instances answer false to every user transaction unless a
        // subclass overrides this method.
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.type) {
            case 0:
                // Codes past the last user transaction go to Binder first
                if (code > 16777215) {
                    // When Binder does not handle such a code, the code still reaches the handler
                    // below, without an interface check.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's token does not
                    // match this descriptor, so mismatched calls never reach the handler.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleSignInTransaction(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleDefaultTransaction(code, data, reply);
            default:
                // Other type values skip all custom handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
