/*
 * Finds the MembershipCenterPageVisit.Source constant whose value matches, or returns null if none
 * does.
 */
package com.rennovel.vlogger.android.bi

public fun MembershipCenterPageVisit.Source.Companion.fromValue(value: String):
    MembershipCenterPageVisit.Source? {
  MembershipCenterPageVisit.Source.values().forEach {
    if (it.value == value) return it
  }
  return null
}
