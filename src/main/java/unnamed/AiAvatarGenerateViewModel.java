/*
 * View model that forwards every contract call to a GenerateAvatarViewModel it creates itself, and
 * returns that object's loading, avatar list, progress, result and error Flows unchanged. When the
 * view model is cleared, the superclass cleanup runs first and then the delegate is destroyed.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase$AiAvatarGenerateRetryRequest;

public final class AiAvatarGenerateViewModel extends CloseableViewModel implements AiAvatarGenerateContract {
    public final AiAvatarGenerateContract delegate;

    public AiAvatarGenerateViewModel() {
        GenerateAvatarViewModel viewModel = new GenerateAvatarViewModel();
        this.delegate = viewModel;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.delegate.destroy();
    }

    @Override
    public final Flow loadingState() {
        return this.delegate.loadingState();
    }

    @Override
    public final Flow avatarList() {
        return this.delegate.avatarList();
    }

    @Override
    public final Flow progressState() {
        return this.delegate.progressState();
    }

    @Override
    public final void retryAiAvatarGeneration(String accountId,
                                              AiAvatarGenerateLoopUseCase$AiAvatarGenerateRetryRequest request,
                                              RetryCallback callback) {
        // getClass() on a null callback throws NullPointerException here, before the delegate is
        // reached.
        callback.getClass();
        this.delegate.retryAiAvatarGeneration(accountId, request, callback);
    }

    @Override
    public final void attachContext(Context context) {
        // Same null check, applied to the context.
        context.getClass();
        this.delegate.attachContext(context);
    }

    @Override
    public final Flow resultState() {
        return this.delegate.resultState();
    }

    @Override
    public final Flow errorState() {
        return this.delegate.errorState();
    }

    @Override
    public final void destroy() {
        // onCleared also calls delegate.destroy, so a direct call followed by clearing reaches the
        // delegate's destroy on both paths.
        this.delegate.destroy();
    }
}
