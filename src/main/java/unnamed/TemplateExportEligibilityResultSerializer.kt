/*
 * Converts TemplateExportEligibilityResult to and from a 19-element layout whose element names are
 * registered in descriptor. Decoding loops over element indexes from composite.w, keeps each value
 * in a local slot and sets that slot's bit in bitmask. It then hands the mask and all nineteen
 * slots to the constructor. Encoding writes the inherited event fields through BaseBiEvent first,
 * then elements 14 to 18, skipping 16 to 18 when they hold their defaults unless
 * composite.e(descriptor) returns true.
 */
package unnamed

import com.rennovel.foundation.bi.BaseBiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.TemplateExportEligibilityResult
import kotlin.collections.emptyList

object TemplateExportEligibilityResultSerializer : cc6<TemplateExportEligibilityResult> {
  /**
   * Names are registered in index order, so the position of each j call fixes the index used by
   * the decode and encode branches. Only eligibility_result and vip_type pass false, and those are
   * the two elements that encode writes with no condition.
   */
  override val descriptor: q2c = a8a("com.rennovel.vlogger.android.bi.TemplateExportEligibilityResult", this, 19).apply {
    j("uid", true)
    j("user_type", true)
    j("device_id", true)
    j("group_name", true)
    j("version", true)
    j("timestamp", true)
    j("platform", true)
    j("country_name", true)
    j("user_tags", true)
    j("doc_version", true)
    j("type", true)
    j("current_page", true)
    j("channel", true)
    j("id", true)
    j("eligibility_result", false)
    j("vip_type", false)
    j("blocked_template_types", true)
    j("block_reason", true)
    j("required_tier", true)
  }

  override fun a(decoder: mf4): TemplateExportEligibilityResult {
    val composite = decoder.c(descriptor)
    val fs = TemplateExportEligibilityResult.childSerializers
    // bit i is set once element i has been read
    var bitmask: Int = 0
    // Slots start null, and a slot that is never read stays null with its bit clear; reading only
    // elements 0 and 14, for example, leaves bitmask at 0x00004001.
    var elem0: String? = null
    var elem1: UserType? = null
    var elem2: String? = null
    var elem3: String? = null
    var elem4: String? = null
    var elem5: String? = null
    var elem6: String? = null
    var elem7: String? = null
    var elem8: Set<String>? = null
    var elem9: Int? = null
    var elem10: String? = null
    var elem11: String? = null
    var elem12: String? = null
    var elem13: String? = null
    var elem14: String? = null
    var elem15: String? = null
    var elem16: List<String>? = null
    var elem17: String? = null
    var elem18: String? = null
    var hasMore = true
    while (hasMore) {
      // The loop stops only on -1, so elements may arrive in any order. A repeated index passes
      // the slot's current value as the last argument to o or y.
      when (val idx = composite.w(descriptor)) {
        -1 -> hasMore = false
        0 -> {
          elem0 = composite.o(descriptor, 0, qoc.a, elem0) as String?
          bitmask = bitmask or 0x00000001
        }
        1 -> {
          elem1 = composite.o(descriptor, 1, UserTypeSerializer, elem1) as UserType?
          bitmask = bitmask or 0x00000002
        }
        2 -> {
          elem2 = composite.o(descriptor, 2, qoc.a, elem2) as String?
          bitmask = bitmask or 0x00000004
        }
        3 -> {
          elem3 = composite.o(descriptor, 3, qoc.a, elem3) as String?
          bitmask = bitmask or 0x00000008
        }
        4 -> {
          // Indexes 4, 5, 6, 10, 13, 14 and 15 are read with j and no serializer, and they match
          // the bare qoc.a entries in d().
          elem4 = composite.j(descriptor, 4)
          bitmask = bitmask or 0x00000010
        }
        5 -> {
          elem5 = composite.j(descriptor, 5)
          bitmask = bitmask or 0x00000020
        }
        6 -> {
          elem6 = composite.j(descriptor, 6)
          bitmask = bitmask or 0x00000040
        }
        7 -> {
          elem7 = composite.o(descriptor, 7, qoc.a, elem7) as String?
          bitmask = bitmask or 0x00000080
        }
        8 -> {
          elem8 = composite.o(descriptor, 8, fs[8].value, elem8) as Set<String>?
          bitmask = bitmask or 0x00000100
        }
        9 -> {
          elem9 = composite.o(descriptor, 9, fa7.a, elem9) as Int?
          bitmask = bitmask or 0x00000200
        }
        10 -> {
          elem10 = composite.j(descriptor, 10)
          bitmask = bitmask or 0x00000400
        }
        11 -> {
          elem11 = composite.o(descriptor, 11, qoc.a, elem11) as String?
          bitmask = bitmask or 0x00000800
        }
        12 -> {
          elem12 = composite.o(descriptor, 12, qoc.a, elem12) as String?
          bitmask = bitmask or 0x00001000
        }
        13 -> {
          elem13 = composite.j(descriptor, 13)
          bitmask = bitmask or 0x00002000
        }
        14 -> {
          elem14 = composite.j(descriptor, 14)
          bitmask = bitmask or 0x00004000
        }
        15 -> {
          elem15 = composite.j(descriptor, 15)
          bitmask = bitmask or 0x00008000
        }
        16 -> {
          // Element 16 is the only one read with y, using the same childSerializers entry that d()
          // lists without kp2.c.
          elem16 = composite.y(descriptor, 16, fs[16].value, elem16) as List<String>?
          bitmask = bitmask or 0x00010000
        }
        17 -> {
          elem17 = composite.o(descriptor, 17, qoc.a, elem17) as String?
          bitmask = bitmask or 0x00020000
        }
        18 -> {
          elem18 = composite.o(descriptor, 18, qoc.a, elem18) as String?
          bitmask = bitmask or 0x00040000
        }
        else -> gu4.e(idx)
      }
    }
    // Runs once after the loop and pairs with the c(descriptor) call that produced composite.
    composite.b(descriptor)
    // bitmask goes first, followed by the slots in element order from 0 to 18.
    return TemplateExportEligibilityResult(bitmask, elem0, elem1, elem2, elem3, elem4, elem5, elem6, elem7, elem8, elem9, elem10, elem11, elem12, elem13, elem14, elem15, elem16, elem17, elem18)
  }

  override fun b(encoder: bf5, value: TemplateExportEligibilityResult) {
    val composite = encoder.c(descriptor)
    // the inherited event fields are written by the base class
    BaseBiEvent.`write$Self`(value, composite, descriptor)
    val fs = TemplateExportEligibilityResult.childSerializers
    // Elements 14 and 15 are written on every call, with no default check.
    composite.s(descriptor, 14, value.eligibilityResult)
    composite.s(descriptor, 15, value.vipType)
    // The != is an equality check, so any empty list is skipped. A non-empty list, or a true
    // composite.e(descriptor), writes element 16.
    if (composite.e(descriptor) || value.blockedTemplateTypes != emptyList<String>()) {
      composite.k(descriptor, 16, fs[16].value, value.blockedTemplateTypes)
    }
    // blockReason and requiredTier follow the same rule with null as the default and are written
    // through t with qoc.a.
    if (composite.e(descriptor) || value.blockReason != null) {
      composite.t(descriptor, 17, qoc.a, value.blockReason)
    }
    if (composite.e(descriptor) || value.requiredTier != null) {
      composite.t(descriptor, 18, qoc.a, value.requiredTier)
    }
    composite.b(descriptor)
  }

  override fun c(): Array<th7<*>> = wgg.a

  /**
   * The order must stay aligned with the j calls in descriptor. Slots read with o are wrapped by
   * kp2.c: index 8 is kp2.c(fs[8].value), while index 16 is fs[16].value unwrapped.
   */
  override fun d(): Array<th7<*>> {
    val fs = TemplateExportEligibilityResult.childSerializers
    return arrayOf<th7<*>>(
      kp2.c(qoc.a),
      kp2.c(UserTypeSerializer),
      kp2.c(qoc.a),
      kp2.c(qoc.a),
      qoc.a,
      qoc.a,
      qoc.a,
      kp2.c(qoc.a),
      kp2.c(fs[8].value),
      kp2.c(fa7.a),
      qoc.a,
      kp2.c(qoc.a),
      kp2.c(qoc.a),
      qoc.a,
      qoc.a,
      qoc.a,
      fs[16].value,
      kp2.c(qoc.a),
      kp2.c(qoc.a)
    )
  }
}
