/*
 * Builds objects from a service locator according to the kind byte, slices byte arrays, and offers
 * companion helpers. When kind is 4, create returns a ServiceBinding built from three located
 * services. Any other kind looks up MlKitContext, makes sure the shared LoggerCache exists under a
 * class-wide lock, asks it for a logger, and returns a new CameraLauncher. The companion maps
 * category names to MediaType2 and reads or writes Long values in MmkvPrefs, logging each access.
 */
package unnamed

class ComponentFactory3(val kind: Byte) : ByteTransform, ValueSupplier {

    override fun transform(
        offset: Int, bytes: ByteArray, length: Int
    ): ByteArray {
        // With offset 2 and length 3 this returns bytes 2 to 4; a range past the end throws.
        return bytes.copyOfRange(offset, offset + length)
    }

    override fun create(serviceLocator: ServiceLocator2): Any = when (kind) {
        4.toByte() -> {
            ServiceBinding(
                connection = serviceLocator.get(ServiceConnection::class.java),
                callbacks = serviceLocator.get(WrapperHolder::class.java),
                context = serviceLocator.get(MlKitContext::class.java)
            )
        }

        else -> {
            serviceLocator.get(MlKitContext::class.java)
            synchronized(FocusSearchUtil::class.java) {
                val options = MlKitLoggingOptions()
                synchronized(FocusSearchUtil::class.java) {
                    // The shared cache is created on first use
                    var cache = FocusSearchUtil.sharedState
                    // The check and creation share one lock, so concurrent callers get a single
                    // cache.
                    if (cache == null) {
                        cache = LoggerCache(2)
                        FocusSearchUtil.sharedState = cache
                    }
                    cache.getLogger(options)
                }
            }
            CameraLauncher(0)
        }
    }

    companion object {

        /**
         * Matching is exact and case-sensitive, so "Anime" yields null.
         */
        @JvmStatic
        fun parseCategory(input: String): MediaType2? = when (input) {
            "portrait" -> MediaType2.Portrait
            "anime" -> MediaType2.Anime
            "animal" -> MediaType2.Animal
            else -> null
        }

        @JvmStatic
        fun loadCachedValue(key: String): Long {
            // A key that is absent reads as 0L.
            val value: Long = MmkvPrefs.getMmkvValue(key, 0L)
            Logger5.log(
                TrueTimeClock.logCategory,
                "TrueTimeCache: get cached data for key=%s value=%d",
                key, value
            )
            return value
        }

        @JvmStatic
        fun saveCachedValue(value: Long, key: String) {
            Logger5.log(
                TrueTimeClock.logCategory,
                "TrueTimeCache: save data for key=%s value=%d",
                key, value
            )
            MmkvPrefs.putMmkvValue(key, value)
        }
    }
}
