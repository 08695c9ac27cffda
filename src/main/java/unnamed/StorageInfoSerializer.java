/*
 * Serializer for StorageInfo with eleven named elements. The static descriptor registers the names
 * in index order, and the same indexes drive decoding in a(), encoding in b() and the per-element
 * serializers in d(). a() reads elements in whatever order the input yields them, records each one
 * in a bit mask, and builds StorageInfo from the mask and the values. b() leaves most fields to
 * DeviceModel.writeSelf and writes elements 9 and 10 itself only when needed.
 */
package unnamed;

import com.rennovel.foundation.bi.hardware.DeviceModel;
import com.rennovel.foundation.bi.hardware.StorageInfo;

public final class StorageInfoSerializer implements cc6 {
   public static final StorageInfoSerializer INSTANCE = new StorageInfoSerializer();
   private static final q2c descriptor;

   static {
      // 11 is the element count. It must match the eleven j calls, the case labels 0-10 in a(),
      // and the length of the array from d().
      a8a serialDescriptor = new a8a("com.rennovel.foundation.bi.hardware.StorageInfo", INSTANCE, 11);
      serialDescriptor.j("device_id", true);
      serialDescriptor.j("version", true);
      serialDescriptor.j("timestamp", true);
      serialDescriptor.j("platform", true);
      serialDescriptor.j("type", true);
      serialDescriptor.j("code_name", true);
      serialDescriptor.j("manufacturer", true);
      serialDescriptor.j("model", true);
      serialDescriptor.j("device_name", true);
      serialDescriptor.j("has_removable_storage", true);
      serialDescriptor.j("removable_storage_path", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = StorageInfoSerializer.descriptor;
      gv3 input = decoder.c(descriptor);
      boolean running = true;
      String removableStoragePath = null;
      String deviceId = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String type = null;
      String codeName = null;
      String manufacturer = null;
      String model = null;
      String deviceName = null;
      // Bit i is set when element i is read. For example, reading only device_id and model gives 1
      // | 128 = 129. The mask is passed as StorageInfo's first constructor argument.
      int seenMask = 0;
      boolean hasRemovableStorage = false;

      // Loops until w returns -1. A repeated index simply overwrites the earlier value.
      while(running) {
         int index = input.w(descriptor);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            deviceId = input.j(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            version = input.j(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            timestamp = input.j(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            platform = input.j(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            type = input.j(descriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            codeName = input.j(descriptor, 5);
            seenMask |= 32;
            break;
         case 6:
            manufacturer = input.j(descriptor, 6);
            seenMask |= 64;
            break;
         case 7:
            model = input.j(descriptor, 7);
            seenMask |= 128;
            break;
         case 8:
            deviceName = input.j(descriptor, 8);
            seenMask |= 256;
            break;
         case 9:
            hasRemovableStorage = input.C(descriptor, 9);
            seenMask |= 512;
            break;
         case 10:
            // The path is decoded through qoc.a with the value read so far passed in, and its
            // presence is marked with bit 1024.
            removableStoragePath = (String)input.o(descriptor, 10, qoc.a, removableStoragePath);
            seenMask |= 1024;
            break;
         default:
            // For an unknown index, gu4.e is called and null is returned without reaching input.b.
            gu4.e(index);
            return null;
         }
      }

      // The structure is ended before the result is built, matching the decoder.c call above.
      input.b(descriptor);
      return new StorageInfo(seenMask, deviceId, version, timestamp, platform, type, codeName, manufacturer, model, deviceName, hasRemovableStorage, removableStoragePath, null);
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      StorageInfo info = (StorageInfo)value;
      q2c descriptor = StorageInfoSerializer.descriptor;
      hv3 output = encoder.c(descriptor);
      DeviceModel.writeSelf(info, output, descriptor);
      // The boolean is written only when it is true or when output.e returns true. Otherwise it is
      // omitted, and a() then keeps its default of false.
      if (output.e(descriptor) || info.hasRemovableStorage) {
         output.j(descriptor, 9, info.hasRemovableStorage);
      }

      // The same rule applies to the path: a null path is written only when output.e returns true.
      if (output.e(descriptor) || info.removableStoragePath != null) {
         output.t(descriptor, 10, qoc.a, info.removableStoragePath);
      }

      output.b(descriptor);
   }

   @Override
   public final th7[] c() {
      return wgg.a;
   }

   @Override
   public final th7[] d() {
      // One serializer per element, in index order: nine plain strings, wj2.a for the boolean at
      // 9, and kp2.c wrapping the string serializer for the path at 10.
      qoc stringSerializer = qoc.a;
      th7 nullableString = kp2.c(stringSerializer);
      return new th7[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, wj2.a, nullableString};
   }

   @Override
   public final q2c getDescriptor() {
      return descriptor;
   }
}
