package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a packaging template's asset comes from: inline in the template bundle (by sha256) or
 * from the resource library (category and resource id). Serialized polymorphically by its
 * subclasses' serial names.
 */
@Serializable
@SerialName("com.rennovel.vlogger.tedit.packaging.AssetRef")
sealed class AssetRef
