/*
 * Names the screen a saved video came from; VideoSaveSuccessActivity parses it from the pageSource
 * extra with valueOf.
 */
package com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PageSource {
    SalesVideo,

    TalkingPhoto
}
