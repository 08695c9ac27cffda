/*
 * Maps each store to the package names of its store app. packageNames returns a new list copied
 * from the vararg array, so callers cannot change the enum's own packages.
 */
package unnamed

/**
 * The app stores the app can be opened in (AppStoreUtils.openInStore). A constant's lowercased name
 * is the build channel that picks it; [packageNames] are the store apps' packages, preferred first.
 */
enum class StoreApp(private vararg val packages: String) {
    Huawei("com.huawei.appmarket"),
    Honor("com.hihonor.appmarket"),
    Xiaomi("com.xiaomi.market"),
    Oppo("com.heytap.market", "com.oppo.market"),
    Vivo("com.bbk.appstore"),
    QQ("com.tencent.android.qqdownloader");

    fun packageNames(): List<String> = packages.toList()
}
