/*
 * Turns one incoming value into a task handed to fp2.c on the stored scope. The task is an
 * AuthFlowLambda4 built from the shared repository, context and fragment manager and from the
 * account, loading and error state holders. The mode byte fixed at construction decides how the
 * value is read: mode 0 casts it to AuthFlowAccountIdentity and tags the lambda with 1, and any
 * other mode casts it to AuthFlowAction and tags the lambda with 0. invoke returns Unit.INSTANCE
 * in both cases.
 */
package unnamed;

import android.content.Context;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.foundation.network.response.AuthFlowAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthFlowHandler implements Function1 {

      public final byte mode;

      public final c44 scope;

      public final AuthFlowSession2 repository;

      public final Context context;

      public final androidx.fragment.app.q fragmentManager;

      public final qu8 accountState;

      public final qu8 loadingState;

      public final qu8 errorState;

      public AuthFlowHandler(c44 scope, AuthFlowSession2 repository, Context context, androidx.fragment.app.q fragmentManager, qu8 accountState, qu8 loadingState, qu8 errorState, byte mode) {
         this.mode = mode;
         this.scope = scope;
         this.repository = repository;
         this.context = context;
         this.fragmentManager = fragmentManager;
         this.accountState = accountState;
         this.loadingState = loadingState;
         this.errorState = errorState;
      }

      @Override
      public final Object invoke(Object value) {
         // A value of the wrong type for the mode fails its cast with ClassCastException before
         // anything is handed to fp2.c.
         switch (this.mode) {
            case 0: {
               AuthFlowAccountIdentity body = (AuthFlowAccountIdentity)value;
               c44 launchScope = this.scope;

               fp2.c(launchScope, null, new AuthFlowLambda4(this.repository, body, this.context, this.fragmentManager, this.accountState, this.loadingState, this.errorState, null, (byte)1), 3);
               return Unit.INSTANCE;
            }
            default: {
               AuthFlowAction action = (AuthFlowAction)value;
               c44 launchScope = this.scope;

               fp2.c(launchScope, null, new AuthFlowLambda4(this.repository, action, this.context, this.fragmentManager, this.accountState, this.loadingState, this.errorState, null, (byte)0), 3);
               return Unit.INSTANCE;
            }
         }
      }
}
