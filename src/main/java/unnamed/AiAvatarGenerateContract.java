/*
 * Declares what an AI avatar generation component offers. It is given a Context, can retry a task
 * by id with a retry request and a callback, exposes progress, loading, error, result and
 * avatar-list state objects, and is released with destroy.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.avatargenerate.usecase.AiAvatarGenerateLoopUseCase$AiAvatarGenerateRetryRequest;

public interface AiAvatarGenerateContract {

    void attachContext(Context context);

    void retryAiAvatarGeneration(String taskId, AiAvatarGenerateLoopUseCase$AiAvatarGenerateRetryRequest aiAvatarGenerateRetryRequest, AiAvatarRetryCallback callback);

    py5 progressState();

    py5 loadingState();

    py5 errorState();

    py5 resultState();

    py5 avatarList();

    void destroy();

    /**
     * Interface fields are implicitly static and final, so DEFAULT is one shared instance taken
     * from AiAvatarGenerateDefaults.INSTANCE.
     */
    AiAvatarGenerateDefaults DEFAULT = AiAvatarGenerateDefaults.INSTANCE;
}
