/*
 * Converts VipUpgradeDialogPopInfo to and from a JSON object with the keys app_launch_times,
 * video_export_times and pop_timestamp. The two counts use one Int adapter and the timestamp uses
 * a Long adapter. While reading, fromJson records in a bit mask which keys appeared. If all three
 * appeared it calls the primary constructor; otherwise it calls the class's default-argument
 * constructor, which it looks up once by reflection and caches, so absent properties take their
 * declared defaults. toJson always writes all three keys in the same order.
 */
package com.rennovel.vlogger.android.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

internal class VipUpgradeDialogPopInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VipUpgradeDialogPopInfo>() {
    /**
     * The index of each name here is both the number selectName returns for it and the mask bit
     * that fromJson clears, so reordering the names would mix up the branches and the bits.
     */
    private val options: Options = Options.of("app_launch_times", "video_export_times", "pop_timestamp")

    /**
     * Both count properties share this adapter, and the third argument only labels lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "appLaunchTimes")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "popTimestamp")

    @Volatile
    private var constructorCache: Constructor<VipUpgradeDialogPopInfo>? = null

    override fun fromJson(reader: JsonReader): VipUpgradeDialogPopInfo {
        // The zeros are placeholders. For an absent key they are passed but ignored, because the
        // default constructor uses the declared default wherever the mask bit is still set.
        var appLaunchTimes: Int? = 0
        var videoExportTimes: Int? = 0
        var popTimestamp: Long? = 0L
        // Starts with every bit set, and reading key i clears bit i, so any low bit still set
        // afterwards marks a missing key.
        var localMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the options are skipped along with their whole value, so
                    // parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws a JsonDataException that names the property and
                    // the key. A repeated key overwrites the earlier value.
                    appLaunchTimes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appLaunchTimes", "app_launch_times", reader)
                    localMask = localMask and 0x1.inv()
                }

                1 -> {
                    videoExportTimes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoExportTimes", "video_export_times", reader)
                    localMask = localMask and 0x2.inv()
                }

                2 -> {
                    popTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popTimestamp", "pop_timestamp", reader)
                    localMask = localMask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Reading all three keys clears bits 0 to 2 and leaves 0xFFFFFFF8; any other value means
        // at least one key was missing.
        return if (localMask == 0xFFFFFFF8.toInt()) {
            VipUpgradeDialogPopInfo(
                appLaunchTimes = appLaunchTimes!!,
                videoExportTimes = videoExportTimes!!,
                popTimestamp = popTimestamp!!,
            )
        } else {
            // The lookup runs only while the cache is empty, and racing threads both store the
            // same constructor. Its parameters are the three properties, the int mask and the
            // marker type.
            val localConstructor = this.constructorCache ?: VipUpgradeDialogPopInfo::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorCache = it }
            // Example: JSON with only app_launch_times gives the mask 0xFFFFFFFE. Bits 1 and 2
            // stay set, so videoExportTimes and popTimestamp take their declared defaults instead
            // of the zeros passed here.
            localConstructor.newInstance(
                appLaunchTimes,
                videoExportTimes,
                popTimestamp,
                localMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VipUpgradeDialogPopInfo?) {
        if (value_ == null) {
            // A null top-level value is rejected here, so nullable values must go through the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_launch_times")
        intAdapter.toJson(writer, value_.appLaunchTimes)
        writer.name("video_export_times")
        intAdapter.toJson(writer, value_.videoExportTimes)
        writer.name("pop_timestamp")
        longAdapter.toJson(writer, value_.popTimestamp)
        writer.endObject()
    }

    /**
     * The capacity 45 equals the character count of the text.
     */
    override fun toString(): String = Strings.buildWithCapacity(45, "GeneratedJsonAdapter(VipUpgradeDialogPopInfo)")
}
