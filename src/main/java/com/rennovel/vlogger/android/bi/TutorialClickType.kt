/*
 * Kinds of tutorial click; Unknown is TutorialClick's default.
 */
package com.rennovel.vlogger.android.bi

enum class TutorialClickType {
    Unknown,
    FteTutorialClick, FtePopupTutorialClick,
    RegularTutorialClick
}
