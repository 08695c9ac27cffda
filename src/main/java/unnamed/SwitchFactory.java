/*
 * Returns one of many values, chosen by the variant byte given at construction:
 * kotlinx.serialization serializers and enum descriptors, repository and store instances, a disk
 * cache sized from its storage volume, or Unit. Branches that call a constructor create a new
 * object on every invoke call. Several branches first read a static field of another class, which
 * forces that class to initialize before the value is produced.
 */
package unnamed;

import android.os.StatFs;

import com.rennovel.foundation.bi.UserInstalledApps;
import com.rennovel.foundation.network.request.bgreplace.BackgroundMediaType;
import com.rennovel.foundation.network.request.bgreplace.BackgroundType;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.bi.UserPermission;
import com.rennovel.vlogger.android.bi.UserPersonaSubmitClick;
import com.rennovel.vlogger.android.bi.UserRating;
import com.rennovel.vlogger.tedit.DenoiseStrength;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SwitchFactory implements Function0 {

    /**
     * Values 0 to 28 have their own branch; any other value, including negative bytes, reaches the
     * default, which returns Unit.
     */
    public final byte variant;

    public SwitchFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new CollectionSerializer(AllowanceSerializer.INSTANCE, (byte) 0);
            case 1:
                return ApiConfig.create();
            case 2:
                return new NetworkRepository();
            case 3:
                // Reading DatabaseHolder's static field makes the JVM initialize that class before
                // the store is constructed.
                LogCategory logCategory = DatabaseHolder.LOG_CATEGORY;
                return new DatabaseBackedStore();
            case 4:
                UserInstalledAppsCompanion installedAppsCompanion = UserInstalledApps.Companion;
                // Cases 4 to 6, 10 and 11 differ only in this byte argument and in which companion
                // they read first.
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 5:
                UserInstalledAppsCompanion installedAppsCompanion2 = UserInstalledApps.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 6:
                UserInstalledAppsCompanion installedAppsCompanion3 = UserInstalledApps.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 7:
                UserInstalledAppsCompanion installedAppsCompanion4 = UserInstalledApps.Companion;
                return UserInstalledApps.Source.Companion.serializer();
            case 8:
                // Serial names pair with Source.values() by position, so app_install goes with the
                // first constant and purchased with the second; neither element carries
                // annotations.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.bi.UserInstalledApps.Source", UserInstalledApps.Source.values(), new String[]{"app_install", "purchased"}, new Annotation[][]{null, null});
            case 9:
                return UserPermission.serializer();
            case 10:
                UserPersonaSubmitClickCompanion personaCompanion = UserPersonaSubmitClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 11:
                SerializerProvider5 ratingCompanion = UserRating.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 12:
                return androidx.compose.runtime.e.e(null);
            case 13:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 14:
                LogCategory logCategory2 = DeleteUserAction.LOG_CATEGORY;
                return new NetworkRepository();
            case 15:
                // The ten names and the ten null annotation slots line up with UserType.values()
                // by position.
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.UserType", UserType.values(), new String[]{"free", "beta_vip", "paid_vip", "trial_vip", "gift_vip", "r_gift_vip", "cancelled_vip", "expired_vip", "grayscale_vip", "paused_vip"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 16:
                FileSystemAccess fileSystem = CopyOptions.fileSystem;
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                // The cache lives in a coil3_disk_cache directory under the cache root held by
                // CopyOptions.
                FileConstants cacheDirectory = CopyOptions.cacheRoot.resolve("coil3_disk_cache");
                // Fallback of 10485760 bytes (10 MiB), kept if measuring the volume fails.
                long maxSize = 10485760L;
                try {
                    File directoryFile = cacheDirectory.toFile();
                    // The directory is created so StatFs gets an existing path; the result of
                    // mkdir is ignored, so a directory that already exists is fine.
                    directoryFile.mkdir();
                    String absolutePath = directoryFile.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Volume size is block count times block size, which is the total size and not
                    // the free space.
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangesKt.coerceIn((long) (0.02d * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                // Any exception above leaves the 10 MiB fallback. For example a 1073741824-byte
                // volume gives 21474836 bytes, inside the range, while 68719476736 bytes gives
                // about 1.37e9, which is capped at 262144000.
                return new DiskCacheImpl(maxSize, cacheDirectory, fileSystem, context);
            case 17:
                // Cases 17, 18 and 26 onward return Unit and produce no value beyond the static
                // field reads in the later cases.
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return DenoiseStrength.Companion.serializer();
            case 20:
                return BackgroundType.Companion.serializer();
            case 21:
                return BackgroundMediaType.Companion.serializer();
            case 22:
                LogCategory logCategory3 = ExportViewModel.LOG_CATEGORY;
                LogCategory logCategory4 = DatabaseHolder.LOG_CATEGORY;
                return new RecordRepository();
            case 23:
                LogCategory logCategory5 = ExportViewModel.LOG_CATEGORY;
                LogCategory logCategory6 = DatabaseHolder.LOG_CATEGORY;
                return new CachedRecordRepository();
            case 24:
                LogCategory logCategory7 = ExportViewModel.LOG_CATEGORY;
                return new NetworkRepository();
            case 25:
                return new CollectionSerializer(LocalFileNameSerializer.INSTANCE, (byte) 0);
            case 26:
                // Reading VideoPlayerActivity.LAUNCHER forces that activity class to initialize
                // before the branch returns Unit.
                VideoEntryLauncher videoEntryLauncher = VideoPlayerActivity.LAUNCHER;
                return Unit.INSTANCE;
            case 27:
                VideoEntryLauncher videoEntryLauncher2 = VideoPlayerActivity.LAUNCHER;
                return Unit.INSTANCE;
            case 28:
                VideoEntryLauncher videoEntryLauncher3 = VideoPlayerActivity.LAUNCHER;
                return Unit.INSTANCE;
            default:
                VideoEntryLauncher videoEntryLauncher4 = VideoPlayerActivity.LAUNCHER;
                return Unit.INSTANCE;
        }
    }
}
