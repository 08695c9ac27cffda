/*
 * Exposes script-task work to the screen as a ViewModel by forwarding each ScriptTaskHost call
 * (getFlow, getState, attach, generate, destroy) to one TranslatedScriptViewModel built in the
 * constructor. The delegate lives exactly as long as this ViewModel, because onCleared destroys it
 * after the base cleanup runs.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams;

import java.util.List;

public final class AiAvatarViewModel3 extends CloseableViewModel implements ScriptTaskHost {
    public final ScriptTaskHost delegate;

    public AiAvatarViewModel3() {
        TranslatedScriptViewModel translatedScriptViewModel = new TranslatedScriptViewModel();
        this.delegate = translatedScriptViewModel;
    }

    @Override
    public final Flow getFlow() {
        return this.delegate.getFlow();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.delegate.destroy();
    }

    @Override
    public final void attach(Context context) {
        // A null context fails here with a NullPointerException before anything reaches the
        // delegate.
        context.getClass();
        this.delegate.attach(context);
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final Flow getState() {
        return this.delegate.getState();
    }

    @Override
    public final void generate(LanguageCode languageCode, AiAvatarSelectInfo aiAvatarSelectInfo, List list, AiAvatarBgCreationParams aiAvatarBgCreationParams) {
        // A null list is rejected the same way before the call is forwarded.
        list.getClass();
        this.delegate.generate(languageCode, aiAvatarSelectInfo, list, aiAvatarBgCreationParams);
    }
}
