/*
 * Static helpers for Long-to-Int conversion and clamping, copying a collection into an IntArray,
 * picking an aligner backend, a language and a load mode from override data, and opening an app
 * listing in a store app. openInStore calls isStoreInstalled to choose between the QQ store and
 * another installed store.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import java.util.Arrays

object AppStoreUtils {
    @JvmField
    val smallLabelStyle = rs3(-1408478573, ByteCodecB(11), false)
    @JvmField
    val mediumLabelStyle = rs3(884376981, ByteCodecB(12), false)
    @JvmField
    val largeLabelStyle = rs3(-910400305, ByteCodecB(13), false)
    @JvmField
    val iconStyle = rs3(695242998, ByteCodecA(5), false)
    @JvmField
    val captionStyle = rs3(109738996, ByteCodecB(14), false)

    /**
     * Keeps the narrowed value only if widening it back gives the same Long. For example,
     * 2147483648L narrows to -2147483648, fails the check and yields 0 after the hk5.i call.
     */
    @JvmStatic
    fun toIntChecked(value: Long): Int {
        val converted = value.toInt()
        if (converted.toLong() == value) return converted
        hk5.i(lkf.b("Out of range: %s", value))
        return 0
    }

    /**
     * The upper bound is fixed at 1073741823. For example, value 5 with min 10 gives 10, and value
     * 2000000000 with min 0 gives 1073741823. A min above that bound skips clamping and returns 0.
     */
    @JvmStatic
    fun constrainToRange(value: Int, min: Int): Int {
        if (min <= 1073741823) {
            return Math.min(Math.max(value, min), 1073741823)
        }
        hk5.i(lkf.b("min (%s) must be less than or equal to max (%s)", min, 1073741823))
        return 0
    }

    /**
     * Saturates instead of wrapping: 3000000000L gives Int.MAX_VALUE, where toInt would give
     * -1294967296.
     */
    @JvmStatic
    fun clampToInt(value: Long): Int = when {
        value > MAX_INT_LONG -> Int.MAX_VALUE
        value < MIN_INT_LONG -> Int.MIN_VALUE
        else -> value.toInt()
    }

    /**
     * For a yb7, the elements of a from index b up to but excluding c are copied directly. Any
     * other collection has each element cast to Number, so a null or non-numeric element throws,
     * and an empty collection gives an empty array.
     */
    @JvmStatic
    fun toIntArray(values: Collection<*>): IntArray {
        if (values is yb7) {
            return Arrays.copyOfRange(values.a, values.b, values.c)
        }
        val array = values.toTypedArray()
        return IntArray(array.size) { i -> (array[i] as Number).toInt() }
    }

    /**
     * A result whose source is DevOverride passes through unchanged. Ordinals 1 and 2 force
     * Kestrel with source LanguagePin and keep the model version fields, unless the backend is
     * already Kestrel, in which case the original result, source included, is kept. Higher
     * ordinals call hk5.b and yield null.
     */
    @JvmStatic
    fun applyLanguageOverride(result: ResolvedAlignerBackend, src: Aligner): ResolvedAlignerBackend? {
        if (result.source == BackendSource.DevOverride) return result
        return when (src.ordinal) {
            0 -> result

            1, 2 -> AlignerBackend.Kestrel.let {
                if (it != result.backend) {
                    ResolvedAlignerBackend(
                        it,
                        BackendSource.LanguagePin,
                        result.kestrelModelVersion,
                        result.kestrelModelVersionOverride,
                        result.kestrelModelVersions,
                    )
                } else {
                    result
                }
            }

            else -> {
                hk5.b()
                null
            }
        }
    }

    @JvmStatic
    fun resolveLanguage(ctx: ConfigSuccess, mode: LoadMode): Language {
        if (mode != LoadMode.Select) {
            return ctx.language
        }

        // Only the part before the first dot is parsed, so "3.1" yields 3 and "12" yields 12. A
        // missing entry or a non-numeric prefix returns Language.fallback.
        val versionLabel = ctx.overrides.versions[OverrideEntry.Zh.code] as String?
        val versionPrefix = versionLabel
            ?.substringBefore('.')
            ?.toIntOrNull()
            ?: return Language.fallback

        // Every model version in Language.all must start with an integer, or toInt throws. With no
        // exact major, the highest one wins: asking for 7 among majors 2 and 5 picks 5.
        val exact = Language.all.firstOrNull { language ->
            language.model.version.substringBefore('.').toInt() == versionPrefix
        }
        if (exact != null) {
            return exact
        }

        // No exact match: take the highest major version
        return Language.all.maxBy { language ->
            language.model.version.substringBefore('.').toInt()
        }
    }

    /**
     * secondary is parsed only when primary yields null. The mode text is trimmed and lowercased,
     * so " Select " maps to Select, and anything other than off or select, including null, means
     * Shadow.
     */
    @JvmStatic
    fun parseShadowMode(primary: String?, secondary: String?): LoadMode {
        val payload = AppHelpers.parseRequest(primary) ?: AppHelpers.parseRequest(secondary)
        val resolvedMode = (payload?.kestrelCatalogMode as? qg7)
            ?.takeIf { it.c() }
            ?.b()
            ?.trim()
            ?.lowercase()
        return when (resolvedMode) {
            "off" -> LoadMode.Off
            "select" -> LoadMode.Select
            else -> LoadMode.Shadow
        }
    }

    /**
     * True only when QQ's first package is installed and no package of any other StoreApp is
     * installed.
     */
    @JvmStatic
    fun isStoreInstalled(context: Context): Boolean {
        val qqPackage = StoreApp.QQ.packageNames().first()
        if (!PackageUtils.isPackageInstalled(context.packageManager, qqPackage)) {
            return false
        }

        val otherPackages = StoreApp.values()
            .filterNot { it == StoreApp.QQ }
            .flatMap { it.packageNames() }
        return otherPackages.none { PackageUtils.isPackageInstalled(context.packageManager, it) }
    }

    @JvmStatic
    fun openInStore(context: Context, packageId: String?): Boolean {
        val packageName = packageId ?: AppInfo.applicationId
        return try {
            // An empty name returns false before any lookup. Failures further down, such as no
            // activity handling the intent, are logged by the catch and give false.
            if (TextUtils.isEmpty(packageName)) return false

            val requested = LazyHolder.getString()
            // requested is not lowercased, so it matches a store only when it is already
            // lowercase.
            val targetStore = StoreApp.values().firstOrNull { store ->
                store.name.lowercase() == requested
            }
            val cachedStore = LazyHolder.cached
            val storePackage = when {
                // A named store with no installed package gives null and therefore false, without
                // falling back to other stores.
                targetStore != null -> {
                    targetStore.packageNames().firstOrNull { pkg ->
                        PackageUtils.isPackageInstalled(context.packageManager, pkg)
                    }
                }

                // When QQ is not the only store present, the first installed package of any store
                // in declaration order is used, or null if none is installed.
                !isStoreInstalled(context) -> {
                    val installedCustom = StoreApp.values()
                        .flatMap { it.packageNames() }
                        .firstOrNull { pkg -> PackageUtils.isPackageInstalled(context.packageManager, pkg) }
                    installedCustom
                }

                else -> StoreApp.QQ.packageNames().first()
            }

            if (storePackage != null) {
                Logger.info(LogTag.App, "Open store: $storePackage")
                val uri = Uri.parse("market://details?id=$packageName")
                // FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an Activity.
                // setPackage limits the VIEW intent to the chosen store app.
                val intent = Intent("android.intent.action.VIEW", uri).apply {
                    setPackage(storePackage)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Logger.error(LogTag.App, "Unable to launch store app:", e)
            false
        }
    }

    private const val MAX_INT_LONG = 2147483647L
    private const val MIN_INT_LONG = -2147483648L
}
