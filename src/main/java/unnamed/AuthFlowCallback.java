/*
 * Routes auth-flow events back into AuthFlowActivity and its view model, with mode choosing the
 * handler and the type the argument is cast to. Modes 0 and 3 drive activity.handleAuthSession.
 * Modes 1 and 2 read viewModel.currentFlow and, only when a flow exists, pass a request built from
 * the argument to fp2.c on the view model's scope. The default mode forwards an action through
 * sendIntent.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.foundation.network.response.AuthFlowAction;
import com.rennovel.foundation.network.response.AuthFlowStatus;
import com.rennovel.vlogger.android.activity.AuthFlowActivity;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthFlowCallback implements Function1 {

    /**
     * Values 0 to 3 pick the numbered cases; any other value reaches the default branch, which
     * expects an AuthFlowAction.
     */
    public final byte mode;
    public final AuthFlowActivity activity;

    public AuthFlowCallback(AuthFlowActivity authFlowActivity, byte b) {
        this.mode = b;
        this.activity = authFlowActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                CancellableJobHolder cancellableJobHolder = (CancellableJobHolder) obj;
                LogCategory logCategory = AuthFlowActivity.AUTH_PAGE;
                // getClass() acts only as a null check: a null argument throws
                // NullPointerException before any state is read.
                cancellableJobHolder.getClass();
                AuthFlowResponse currentState;
                AuthFlowSession2 authFlowSession = this.activity.getViewModel().currentFlow;
                if (authFlowSession == null) {
                    currentState = null;
                } else {
                    currentState = authFlowSession.currentState();
                    // Only a state whose status is Succeeded survives this filter. A missing flow,
                    // a null state or any other status all end in resetFlow below.
                    if (currentState != null && currentState.status != AuthFlowStatus.Succeeded) {
                        currentState = null;
                    }
                }
                if (currentState != null) {
                    this.activity.handleAuthSession(currentState);
                } else {
                    this.activity.getViewModel().resetFlow();
                }
                break;
            }
            case 1: {
                AuthFlowAccountIdentity authFlowAccountIdentity = (AuthFlowAccountIdentity) obj;
                LogCategory logCategory = AuthFlowActivity.AUTH_PAGE;
                authFlowAccountIdentity.getClass();
                AuthFlowViewModel viewModel = this.activity.getViewModel();
                viewModel.getClass();
                AuthFlowSession2 authFlowSession = viewModel.currentFlow;
                // Without a current flow the identity is dropped; otherwise the view model, flow
                // and identity go to fp2.c together, tagged 8.
                if (authFlowSession != null) {
                    fp2.c(ViewModelSupport.getViewModelScope(viewModel), null, new CoroutineDispatchLambda(viewModel, authFlowSession, authFlowAccountIdentity, null, (byte) 8), 3);
                }
                break;
            }
            case 2: {
                Result result = (Result) obj;
                LogCategory logCategory = AuthFlowActivity.AUTH_PAGE;
                Object value = result.unbox_impl();
                // A Result holds either a String value or an error, so exactly one of the two
                // checks below applies. On success the string becomes a WeChatAuthRequest for the
                // current flow, again only when a flow exists.
                if (Result.isSuccess_impl(value)) {
                    String str = (String) value;
                    AuthFlowViewModel viewModel2 = this.activity.getViewModel();
                    WeChatAuthRequest weChatAuthRequest = new WeChatAuthRequest(str);
                    viewModel2.getClass();
                    AuthFlowSession2 authFlowSession2 = viewModel2.currentFlow;
                    if (authFlowSession2 != null) {
                        fp2.c(ViewModelSupport.getViewModelScope(viewModel2), null, new CoroutineDispatchLambda(viewModel2, authFlowSession2, weChatAuthRequest, null, (byte) 6), 3);
                    }
                }
                // On failure or cancellation the error text is appended to a fixed prefix and
                // logged under AUTH_PAGE, and the flow is left unchanged.
                Throwable error = Result.exceptionOrNull_impl(value);
                if (error != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[AuthFlow] 微信授权失败或被取消：");
                    sb.append(error);
                    Logger5.logFailure(AuthFlowActivity.AUTH_PAGE, sb.toString());
                }
                break;
            }
            case 3: {
                AuthFlowResponse authFlowResponse = (AuthFlowResponse) obj;
                LogCategory logCategory = AuthFlowActivity.AUTH_PAGE;
                authFlowResponse.getClass();
                // A response delivered here is handled directly, without the Succeeded filter that
                // mode 0 applies.
                this.activity.handleAuthSession(authFlowResponse);
                break;
            }
            // Mode 4 and any unlisted value end here; an argument that is not an AuthFlowAction
            // makes the cast throw ClassCastException.
            default: {
                AuthFlowAction authFlowAction = (AuthFlowAction) obj;
                LogCategory logCategory = AuthFlowActivity.AUTH_PAGE;
                authFlowAction.getClass();
                this.activity.getViewModel().sendIntent(authFlowAction);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
