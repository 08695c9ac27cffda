/*
 * Function object whose kind byte chooses which value invoke builds. Most kinds return serializers
 * for project, event and response fields; a few return folders, repositories or Unit. Each call
 * builds a fresh value and nothing is cached here, so a caller that needs one shared result must
 * keep it, for example behind a lazy holder. Several kinds produce the same thing, such as list
 * serializers over strings.
 */
package unnamed;

import com.rennovel.foundation.network.response.AppFeatureType;
import com.rennovel.foundation.network.response.ProjectModelResponse;
import com.rennovel.vlogger.android.bi.ProjectLanguageEvent;
import com.rennovel.vlogger.android.bi.ProjectVideosEvent;
import com.rennovel.vlogger.android.tedit.model.AspectRatio;
import com.rennovel.vlogger.android.tedit.model.Project;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;
import com.rennovel.vlogger.android.tedit.model.ProjectSource;
import com.rennovel.vlogger.android.tedit.model.SoundTrackSerializer;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LazyFactory implements Function0 {
    // Selects which lazily created value this instance produces
    public final byte kind;

    public LazyFactory(byte by) {
        this.kind = by;
    }

    @Override
    public final Object invoke() {
        // Any byte without its own case, including negative ones and values above 28, reaches the
        // default branch and gets a new cached record repository.
        switch (this.kind) {
            case 0: {
                Object companion = Project.Companion;
                // List serializers here are built with flag 0; only kinds 19 and 28 pass 2.
                return new CollectionSerializer(DefaultSerializerDefaults.INSTANCE, (byte) 0);
            }
            case 1: {
                Object companion = Project.Companion;
                return new CollectionSerializer(SoundTrackSerializer.INSTANCE, (byte) 0);
            }
            case 2: {
                Object companion = Project.Companion;
                return new CollectionSerializer(ClipArtSerializer.INSTANCE, (byte) 0);
            }
            case 3: {
                Object companion = Project.Companion;
                return new CollectionSerializer(BackgroundSerializer.INSTANCE, (byte) 0);
            }
            case 4: {
                Object companion = Project.Companion;
                // Kinds 4 and 5 both return the virtualBackgrounds folder under the internal app
                // folder. Missing parents are created first, and the File is returned whether or
                // not mkdirs succeeds.
                File file = new File(AppFolders.getInternalFolder(), "virtualBackgrounds");
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            }
            case 5: {
                Object companion = Project.Companion;
                File file = new File(AppFolders.getInternalFolder(), "virtualBackgrounds");
                if (!file.exists()) {
                    file.mkdirs();
                }
                return file;
            }
            case 6: {
                Object companion = Project.Companion;
                // Kinds 6 and 7 both return the aspect ratio serializer from its companion.
                return AspectRatio.Companion.serializer();
            }
            case 7: {
                Object companion = Project.Companion;
                return AspectRatio.Companion.serializer();
            }
            case 8: {
                Object companion = Project.Companion;
                return new CollectionSerializer(CanvasBackgroundSerializer.INSTANCE, (byte) 0);
            }
            case 9: {
                Object companion = Project.Companion;
                return new CollectionSerializer(TitleSerializer.INSTANCE, (byte) 0);
            }
            case 10: {
                Object companion = Project.Companion;
                return new CollectionSerializer(AppFeatureType.Companion.serializer(), (byte) 0);
            }
            case 11: {
                Object companion = Project.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            }
            case 12: {
                Object companion = Project.Companion;
                return new CollectionSerializer(SubtitleSerializer.INSTANCE, (byte) 0);
            }
            case 13: {
                Object companion = Project.Companion;
                // Kinds 13 and 14 build a serializer factory for java.util.Date with no
                // type-argument serializers.
                return new ObjectSerializerFactory(Reflection.getOrCreateKotlinClass(Date.class), new Serializer[0]);
            }
            case 14: {
                Object companion = Project.Companion;
                return new ObjectSerializerFactory(Reflection.getOrCreateKotlinClass(Date.class), new Serializer[0]);
            }
            case 15: {
                // Kind 15 has no value to build and yields Unit.
                return Unit.INSTANCE;
            }
            case 16: {
                Object category = DatabaseHolder.LOG_CATEGORY;
                return new LogRecordFactory();
            }
            case 17: {
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            }
            case 18: {
                return ProjectLanguage.serializer();
            }
            case 19: {
                Object companion = ProjectLanguageEvent.Companion;
                // Passes flag 2 rather than 0 to the string list serializer, as kind 28 also does.
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 20: {
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            }
            case 21: {
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            }
            case 22: {
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            }
            case 23: {
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            }
            case 24: {
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            }
            case 25: {
                ProjectModelResponse.Type[] arrtype = ProjectModelResponse.Type.values();
                // Twelve serial names, given in the same positions as the values array. Each name
                // has a null annotation row at the matching index.
                String[] arrstring = new String[]{"unknown", "host_with_ar", "ar", "host", "unscripted", "matting", "ai_avatar_template", "fast_edit", "denoise", "ai_trim", "talking_photo", "sales_video"};
                Annotation[][] arrannotation = new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null};
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.ProjectModelResponse.Type", arrtype, arrstring, arrannotation);
            }
            case 26: {
                return ProjectSource.serializer();
            }
            case 27: {
                // Kind 27 returns a new network repository on every call.
                return new NetworkRepository();
            }
            case 28: {
                Object companion = ProjectVideosEvent.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            default: {
                Object category = DatabaseHolder.LOG_CATEGORY;
                // Shares the log category read with kind 16 but builds a cached record repository
                // instead.
                return new CachedRecordRepository();
            }
        }
    }

}
