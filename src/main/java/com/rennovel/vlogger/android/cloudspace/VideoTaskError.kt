/*
 * Enumerates the error causes a cloud video task can report, with NoError meaning none.
 */
package com.rennovel.vlogger.android.cloudspace

enum class VideoTaskError {
    NoError,
    UploaderOSSTokenError,
    FileNotFoundError,
    ConnectionError,
    EndOfStreamError,
    UnknownError
}
