// Stand-in for DBFlow 5's com.dbflow5.data.Blob (shaded into the app as com.cybenia.data): the type
// of a BLOB column. The app's copy of DBFlow's SQLiteType (unnamed/ColumnAffinity.kt) maps its
// class name to BLOB. DBFlow is served by no registry.
package com.cybenia.data

/**
 * Holds no bytes, unlike DBFlow's Blob, which wraps a byte array.
 */
class Blob
