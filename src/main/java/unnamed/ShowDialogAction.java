/*
 * No-argument action whose kind picks one of three steps for a share item. Kinds 0 and 1 open the
 * host's external-app dialog, passing that number as its second argument. Any other kind builds an
 * image request for the item's imgUrl on the host's activity, with the app icon set through both d
 * and c and a MultiTypeHelper holding the host and the item as its e, and hands the request to the
 * object returned by co3.u.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final byte kind;
    public final ExternalAppDialogController host;
    public final ShareInfoResponse item;

    public ShowDialogAction(ExternalAppDialogController externalAppDialogController, ShareInfoResponse shareInfoResponse, byte kind) {
        this.kind = kind;
        this.host = externalAppDialogController;
        this.item = shareInfoResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.openExternalAppDialog(this.item, 0);
                return Unit.INSTANCE;
            case 1:
                this.host.openExternalAppDialog(this.item, 1);
                return Unit.INSTANCE;
            // Reached for every kind other than 0 and 1, not only 2.
            default:
                final AppCompatActivity activity = this.host.activity;
                // Both the loader lookup and the request builder use the host's activity, so that
                // field must be set before this branch runs.
                oxa instance = co3.u(activity);
                b27 imageRequestBuilder = new b27(activity);
                imageRequestBuilder.c = this.item.imgUrl;
                imageRequestBuilder.d(com.rennovel.vlogger.R.drawable.ic_app_icon);
                imageRequestBuilder.c(com.rennovel.vlogger.R.drawable.ic_app_icon);
                imageRequestBuilder.e = new MultiTypeHelper(this.host, this.item, (byte) 2);
                instance.a(imageRequestBuilder.a());
                return Unit.INSTANCE;
        }
    }
}
