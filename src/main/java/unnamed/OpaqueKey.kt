/*
 * Holds a single string key; equality and hashing come from that string alone.
 */
package unnamed

data class OpaqueKey(val key: String)
