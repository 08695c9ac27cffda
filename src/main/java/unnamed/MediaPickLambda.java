/*
 * Handles one picked media item according to variant, chaining handlers so that a Uri step ends in
 * a File step. Variant 2 starts TeleprompterMatchTask on the view model's own scope, with a
 * variant 1 handler as its next step. Any variant other than 0, 1 or 2 hands the Uri to loadUri
 * with a variant 0 handler. Variants 0 and 1 take the resulting File and start a MediaFileTask on
 * the captured scope with the onResult callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaPickLambda implements Function1 {
    public final Function2 onResult;
    public final AiAvatarViewModel2 viewModel;
    public final byte variant;
    public final CoroutineScope scope;
    public final Context context;

    public MediaPickLambda(CoroutineScope coroutineScope, AiAvatarViewModel2 viewModel, Function2 onResult, Context context, byte variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.context = context;
    }

    /**
     * Sets the same fields as the first constructor, with the arguments in a different order.
     */
    public MediaPickLambda(AiAvatarViewModel2 viewModel, Context context, CoroutineScope coroutineScope, Function2 onResult, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
        this.scope = coroutineScope;
        this.onResult = onResult;
    }

    public final Object invoke(Object uri) {
        byte variant = this.variant;

        switch (variant) {
            case 0: {
                // Variants 0 and 1 expect a File and all others a Uri; any other argument type
                // fails the cast.
                File file = (File)uri;
                file.getClass();
                // Variant 0 passes task flag 1 and variant 1 passes flag 0, so the mapping is
                // crossed.
                CoroutineStarter.startUndispatched$default(this.scope, null, new MediaFileTask(this.viewModel, file, this.onResult, this.context, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                File file = (File)uri;
                file.getClass();
                CoroutineStarter.startUndispatched$default(this.scope, null, new MediaFileTask(this.viewModel, file, this.onResult, this.context, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Uri uriObj = (Uri)uri;
                uriObj.getClass();
                MediaPickLambda nextHandler = new MediaPickLambda(scope, viewModel, onResult, context, (byte) 1);
                ActionHandler2 nextHandler2 = new ActionHandler2(context, (byte) 3);
                AiAvatarViewModel2 vm = viewModel;
                vm.getClass();
                Context context = this.context;
                context.getClass();

                // Unlike the File variants, this task runs on the scope taken from the view model
                // rather than on the captured scope.
                CoroutineScope viewModelScope = ViewModelSupport.getViewModelScope(vm);
                CoroutineStarter.startUndispatched$default(viewModelScope, null, new TeleprompterMatchTask(vm, context, uriObj, nextHandler, nextHandler2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                Uri media = (Uri)uri;
                media.getClass();
                AiAvatarViewModel2 vm = viewModel;
                Context context = this.context;
                vm.loadUri(context, media, new MediaPickLambda(scope, vm, onResult, context, (byte) 0), new ActionHandler2(context, (byte) 2));
                return Unit.INSTANCE;
            }
        }
    }
}
