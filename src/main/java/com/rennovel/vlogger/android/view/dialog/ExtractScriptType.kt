/*
 * Lists the three extract sources; callers pass the chosen constant by name, so renaming a
 * constant changes the value they send.
 */
package com.rennovel.vlogger.android.view.dialog

/**
 * Where a script is extracted from, as the text-extract dialog offers it: a share link of a video,
 * audio or article (speech-to-text page), a video or audio file, or a document (both through the
 * pre-extract page). Passed on by name in the "extractScriptType" and "extractType" extras.
 */
enum class ExtractScriptType {
    Link,
    Media,
    Doc,
}
