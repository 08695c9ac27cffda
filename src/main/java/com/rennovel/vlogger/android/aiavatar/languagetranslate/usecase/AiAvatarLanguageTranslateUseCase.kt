package com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase

class AiAvatarLanguageTranslateUseCase {

    /**
     * Abstract, since the subclasses live in the unnamed package; a when over them needs an else branch.
     */
    abstract class Task

    abstract class GenerateState

}
