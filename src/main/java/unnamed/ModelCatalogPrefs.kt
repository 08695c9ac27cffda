/*
 * Holds only four string constants. Changing a value leaves the settings already stored under the
 * old key unread.
 */
package unnamed

// Settings keys under which ModelCatalogFetcher keeps the state of the last verified model catalog.
const val PREF_CATALOG_LAST_SEQUENCE = "catalog_last_sequence"
const val PREF_CATALOG_LAST_VERIFIED_AT = "catalog_last_verified_at"
const val PREF_CATALOG_HAS_VERIFIED = "catalog_has_verified"
const val PREF_CATALOG_LAST_PAYLOAD_HASH = "catalog_last_payload_hash"
