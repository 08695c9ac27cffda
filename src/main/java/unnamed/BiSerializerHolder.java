/*
 * Hands out the one shared ExportSettingsV2Serializer instance as a th7 value.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.ExportSettingsV2Serializer;

public final class BiSerializerHolder {
   public final th7 serializer() {
      return ExportSettingsV2Serializer.INSTANCE;
   }
}
