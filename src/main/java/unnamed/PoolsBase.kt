package unnamed

/**
 * The result of loading the resource pools: PoolsResult holding them.
 */
interface PoolsBase
