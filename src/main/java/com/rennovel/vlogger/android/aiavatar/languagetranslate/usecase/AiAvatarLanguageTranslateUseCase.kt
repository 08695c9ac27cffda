package com.rennovel.vlogger.android.aiavatar.languagetranslate.usecase

class AiAvatarLanguageTranslateUseCase {

    /**
     * Sealed hierarchies let a when over them be exhaustive without an else branch.
     */
    sealed class Task

    sealed class GenerateState

}
