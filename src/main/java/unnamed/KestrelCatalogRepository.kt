package unnamed

/**
 * The Kestrel model catalog's repository, as far as its refresh schedule goes: when the catalog
 * was last refreshed (null if never) and the clock that cooldown is measured with
 * (AppOpenCooldownObserver refreshes at app start at most once a day).
 */
class KestrelCatalogRepository(
    @JvmField val validator: () -> Long?,
    @JvmField val clock: () -> Long,
)
