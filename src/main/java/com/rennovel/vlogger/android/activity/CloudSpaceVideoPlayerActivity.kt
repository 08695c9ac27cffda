package com.rennovel.vlogger.android.activity

import android.os.Bundle
import androidx.fragment.app.commit
import com.rennovel.vlogger.R
import unnamed.CloudSpaceVideoPlayerFragment

/**
 * Plays a cloud-space video in the web player ([CloudSpaceVideoPlayerFragment]). The extras
 * "videoRemoteId" and "videoLocalPath" (either or both) become the fragment's arguments; the
 * fragment closes this page when it gets neither.
 */
class CloudSpaceVideoPlayerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cloud_space_video_player)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            val fragment = CloudSpaceVideoPlayerFragment().apply { arguments = intent.extras }
            supportFragmentManager.commit {
                add(R.id.fcv_fragment_container, fragment)
            }
        }
    }
}
