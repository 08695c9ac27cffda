/*
 * Click listener whose byte mode picks one of two actions on the owner's flow controller. Mode 0
 * forwards the click to handlePrompt. Any other mode advances a permission flow, but only while
 * the controller is in the Prompt stage. Neither branch does anything when the owner has no
 * controller.
 */
package unnamed;

import android.view.View;

public final class ButtonClickHandler implements View.OnClickListener {

    public final CloseActionOwner owner;
    public final byte mode;

    public ButtonClickHandler(CloseActionOwner searchBar, byte mode) {
        this.mode = mode;
        this.owner = searchBar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CloseActionOwner searchBar = this.owner;
                FlowController controller = searchBar.flowController;
                if (controller != null) {
                    controller.handlePrompt();
                    break;
                }
                break;
            default:
                CloseActionOwner searchBar2 = this.owner;
                FlowController controller2 = searchBar2.flowController;
                if (controller2 != null) {
                    PermissionRequester requester = (PermissionRequester) controller2.owner;
                    if ((PermissionStage) controller2.state == PermissionStage.Prompt) {
                        // A requester that can't currently ask ends the flow. Otherwise the state
                        // is set to SystemRequest before request() runs, so the stage already
                        // shows the pending system request.
                        if (!requester.isRequestable()) {
                            controller2.finish();
                            break;
                        } else {
                            controller2.state = PermissionStage.SystemRequest;
                            requester.request();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
