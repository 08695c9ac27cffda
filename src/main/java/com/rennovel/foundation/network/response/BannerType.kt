/*
 * A plain enum with no serialization annotations: only [value] carries the wire name, so FAB is
 * requested as "fab".
 */
package com.rennovel.foundation.network.response

/**
 * Where a banner is placed; value is the type name the banner configs are requested by.
 */
enum class BannerType(val value: String) {
    Home("home"),
    HomeFloating("home_floating"),
    FAB("fab"),
    Launch("launch"),
    SplashAd("splash_ad"),
}
