/*
 * Shows an academy post detail screen in Compose. It reads the postId, cmsId and tag extras,
 * builds an academy repository and an avatar holder, and passes them with the activity to the
 * content lambda given to setComposeContent.
 */
package com.rennovel.vlogger.android.academy

import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.AcademyDetailLambda
import unnamed.AcademyRepository
import unnamed.AppContextHolder
import unnamed.AvatarHolder
import unnamed.ComposeActivityHelper
import unnamed.ComposableLambda2
import unnamed.EditorConfigHolder
import unnamed.SystemBarsHelper

class AcademyDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // A missing extra becomes an empty string, so the content lambda always receives non-null
        // ids and tag.
        val postId = intent.getStringExtra("postId").orEmpty()
        val cmsId = intent.getStringExtra("cmsId").orEmpty()
        val tag = intent.getStringExtra("tag").orEmpty()
        val appContextHolder = AppContextHolder(this)
        // createEditorConfig is called twice: this result feeds AcademyRepository, and the second
        // call's result feeds AvatarHolder.
        val vLoggerRepository = EditorConfigHolder.createEditorConfig()
        val academyRepository = AcademyRepository(vLoggerRepository)
        val editorConfig = EditorConfigHolder.createEditorConfig()
        val avatarHolder = AvatarHolder(7, editorConfig)
        val content = AcademyDetailLambda(appContextHolder, academyRepository, avatarHolder, postId, cmsId, tag, this, 1)
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(2028005846, content, true))
    }
}
