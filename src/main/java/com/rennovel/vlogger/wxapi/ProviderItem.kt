package com.rennovel.vlogger.wxapi

/**
 * One FileProvider root to register: the paths-XML [tag] ("cache-path", "external-path", …), the
 * [name] used in content URIs, the [path] under that root, the provider's [authorities] and its
 * path strategy object (null when it could not be read).
 */
data class ProviderItem(
    val tag: String,
    val name: String,
    val path: String,
    val authorities: String,
    val pathStrategy: Any?,
)
