/*
 * Carries one project's stored data over to another project id under the projects root.
 * copyTranscripts reads the source's asr.json and then translated_asr.json, decodes each one as a
 * Sentence array, and saves it for the target through SavedStateSupport; it then loads and saves
 * the captions the same way. copyProjectAssets applies each of the four resolver functions to both
 * ids and hands each existing source file, with its target path, to a file helper; it does the
 * same for the avatar directory when present. Missing or undecodable files are skipped, not
 * raised.
 */
package unnamed;

import com.rennovel.vlogger.android.clip.entity.asr.Sentence;
import com.rennovel.vlogger.android.clip.entity.project.TrimmableCaption;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;
import kotlin.text.Charsets;

public abstract class ProjectFileCopier {
    public static final LogCategory logCategory = LogCategory.Project;
    public static final List projectFileResolvers;

    static {
        ProjectSync projectSync = ProjectSync.INSTANCE;
        // Each resolver maps a project id, passed as a Long, to a File. Because the same resolver
        // is applied to both source and target ids, each source file lines up with its target
        // path.
        projectFileResolvers = CollectionsKt.listOf(new KFunction[]{new SwitchedFunctionReference((byte) 9), new SwitchedFunctionReference((byte) 10), new SwitchedFunctionReference((byte) 11), new SwitchedFunctionReference((byte) 12)});
    }

    public static final void copyTranscripts(long sourceId, long targetId) {
        // Builds paths such as root + "/42" for source id 42. They are resolved against the
        // internal folder only when files are read.
        String sourceDir = ProjectSync.getProjectsRoot() + "/" + sourceId;
        String targetDir = ProjectSync.getProjectsRoot() + "/" + targetId;
        // Copies the original transcript first, then the translated one
        for (Iterator it = ((Iterable) CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE})).iterator(); it.hasNext();) {
            boolean translated = (Boolean) it.next();
            String resolve = FilesKt.resolve(FilesKt.resolve(AppFolders.getInternalDir(), sourceDir), translated ? "translated_asr.json" : "asr.json").getAbsolutePath();
            // A null result, such as for a file that cannot be read, leaves decoded null, so that
            // variant is skipped for the target.
            byte[] bytes = FileUtils.readAllBytes(new File(resolve));
            Object decoded = null;
            if (bytes != null) {
                JsonSupport jsonSupport = JsonSupport.INSTANCE;
                String json = new String(bytes, Charsets.UTF_8);
                // Serialization and argument failures are logged under the Util category together
                // with the offending JSON; decoded stays null, so nothing is saved for that
                // variant.
                try {
                    JsonCodec codec = JsonSupport.json;
                    decoded = codec.decode((Serializer) SerializerWrappers.wrap(new ObjectArraySerializer(Reflection.getOrCreateKotlinClass(Sentence.class), Sentence.Companion.serializer())), json);
                } catch (SerializationFailure e) {
                    LogCategory category = LogCategory.Util;
                    HashUtils.logFailure(HashUtils.describeFailure("Failed to deserialize ", Sentence[].class, " object from JSON >> ", json, " <<: "), e, category);
                } catch (IllegalArgumentException e) {
                    LogCategory category = LogCategory.Util;
                    HashUtils.logIllegalArgument(HashUtils.describeFailure("Failed to deserialize ", Sentence[].class, " object from JSON >> ", json, " <<: "), e, category);
                }
            }
            Sentence[] sentences = (Sentence[]) decoded;
            if (sentences != null) {
                // The same translated flag used for reading is passed on, so each variant is saved
                // as its own variant.
                SavedStateSupport.saveAsrJson(targetDir, sentences, translated);
            }
        }
        // Captions are handled whether or not either transcript was found or decoded.
        TrimmableCaption[] captions = SavedStateSupport.loadCaptions(sourceDir);
        if (captions != null) {
            SavedStateSupport.saveCaptions(targetDir, ArraysKt.toList(captions));
        }
    }

    public static final void copyProjectAssets(long sourceId, long targetId) {
        Iterator it = projectFileResolvers.iterator();
        while (it.hasNext()) {
            Function1 function1 = (Function1) it.next();
            File sourceFile = (File) function1.invoke(Long.valueOf(sourceId));
            // Sources that do not exist are skipped, so projects without a given asset are fine.
            if (sourceFile.exists()) {
                FilesKt.e(sourceFile, (File) function1.invoke(Long.valueOf(targetId)), true, 4);
            }
        }
        File sourceProject = new File(ProjectSync.getProjectsRoot(), String.valueOf(sourceId));
        File targetProject = new File(ProjectSync.getProjectsRoot(), String.valueOf(targetId));
        File avatarDir = new File(sourceProject, "avatar");
        File file = null;
        // The avatar is handed on only when it exists as a directory; a plain file with that name
        // is ignored.
        if (avatarDir.isDirectory()) {
            file = avatarDir;
        }
        if (file != null) {
            FilesKt.c(file, new File(targetProject, "avatar"));
        }
    }
}
