/*
 * Converts ScriptPromptSettings to and from a four-element structure (bound, font_settings,
 * auto_orientation_enabled, orientation) using kotlinx.serialization. serialize writes an element
 * only when the format asks for defaults or when the value differs from its default. deserialize
 * reads elements in any order and records each index it reads as a bit in a mask. It then starts
 * from a default ScriptPromptSettings and uses the default for every field whose bit is unset. The
 * descriptor, serialize, deserialize and childSerializers all rely on the same index order for the
 * elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.rennovel.vlogger.android.entity

import android.graphics.Rect
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.RectSerializer

@OptIn(InternalSerializationApi::class)
object ScriptPromptSettingsSerializer : GeneratedSerializer<ScriptPromptSettings> {
    /**
     * The `true` passed to addElement marks each element as optional, so input may omit any of
     * them and deserialize supplies the default.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.vlogger.android.entity.ScriptPromptSettings",
        this,
        4,
    ).apply {
        addElement("bound", true)
        addElement("font_settings", true)
        addElement("auto_orientation_enabled", true)
        addElement("orientation", true)
    }

    override fun serialize(encoder: Encoder, value: ScriptPromptSettings) {
        val obj = value
        val output = encoder.beginStructure(descriptor)
        // Null is bound's default, so a null bound is left out unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || obj.bound != null) output.encodeNullableSerializableElement(
            descriptor,
            0,
            RectSerializer,
            obj.bound
        )
        // Uses equality with a freshly built FontSettings() to decide whether the value is the
        // default; settings equal to it are left out.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.fontSettings != ScriptPromptSettings.FontSettings()) output.encodeSerializableElement(
            descriptor, 1, FontSettingsSerializer.INSTANCE, obj.fontSettings
        )
        // The default is true, so only false gets written when defaults are not encoded.
        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.autoOrientationEnabled != true) output.encodeBooleanElement(
            descriptor, 2, obj.autoOrientationEnabled
        )
        if (output.shouldEncodeElementDefault(descriptor, 3) || obj.orientation != 0) output.encodeIntElement(
            descriptor, 3, obj.orientation
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ScriptPromptSettings {
        val input = decoder.beginStructure(descriptor)
        // Holds one bit per element read: 1 for bound, 2 for font_settings, 4 for
        // auto_orientation_enabled and 8 for orientation. For example, input holding only
        // orientation leaves the mask at 8.
        var seen1 = 0
        var localbound: Rect? = null
        var local1fontSettings: ScriptPromptSettings.FontSettings? = null
        // This is only a placeholder, because the value is used only when bit 4 is set. So this
        // false never reaches the result on its own.
        var local2autoOrientationEnabled: Boolean = false
        var local3orientation: Int = 0
        var flag = true
        while (flag) {
            val index = input.decodeElementIndex(descriptor)
            when {
                // An index of -1 means the decoder has no more elements in the structure.
                index == -1 -> flag = false
                index == 0 -> {
                    localbound = input.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        RectSerializer,
                        localbound
                    )
                    seen1 = seen1 or 1
                }

                index == 1 -> {
                    // Bit 2 is set only after this read assigns the value, so the later !! runs
                    // only on a value set here.
                    local1fontSettings = input.decodeSerializableElement(
                        descriptor, 1, FontSettingsSerializer.INSTANCE, local1fontSettings
                    ) as ScriptPromptSettings.FontSettings?
                    seen1 = seen1 or 2
                }

                index == 2 -> {
                    local2autoOrientationEnabled = input.decodeBooleanElement(descriptor, 2)
                    seen1 = seen1 or 4
                }

                index == 3 -> {
                    local3orientation = input.decodeIntElement(descriptor, 3)
                    seen1 = seen1 or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Missing elements fall back to the same defaults that serialize compares against: null,
        // FontSettings(), true and 0. For example, a mask of 8 with orientation 90 gives a null
        // bound, default font settings, auto-orientation on and orientation 90.
        return ScriptPromptSettings().apply {
            bound = when {
                (seen1 and 1) == 0 -> null
                else -> localbound
            }
            fontSettings = when {
                (seen1 and 2) == 0 -> ScriptPromptSettings.FontSettings()
                else -> local1fontSettings!!
            }
            autoOrientationEnabled = when {
                (seen1 and 4) == 0 -> true
                else -> local2autoOrientationEnabled
            }
            orientation = when {
                (seen1 and 8) == 0 -> 0
                else -> local3orientation
            }
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * These must follow descriptor index order. Only bound's serializer accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RectSerializer.nullable,
        FontSettingsSerializer.INSTANCE,
        Boolean.serializer(),
        Int.serializer()
    )
}
