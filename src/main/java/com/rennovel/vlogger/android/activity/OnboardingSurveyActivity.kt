package com.rennovel.vlogger.android.activity

/** The onboarding survey the dashboard opens once for a new user (see [BaseOnboardingSurveyActivity]). */
class OnboardingSurveyActivity : BaseOnboardingSurveyActivity()
