/*
 * Supplies the clip-art folder for one project: a directory under AppFolders.getInternalFolder()
 * whose relative path joins the project's localParentId with "/clipArts", created on first use.
 */
package unnamed;

import com.rennovel.vlogger.android.tedit.model.Project;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ClipArtsDirProvider implements Function0 {

    /**
     * Chooses the switch branch in invoke. The zero branch and the default branch compute the same
     * directory.
     */
    public final byte kind;

    public final Project project;

    public ClipArtsDirProvider(Project project, byte kind) {
        this.kind = kind;
        this.project = project;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ProjectCompanion companion = Project.Companion;
                File root = AppFolders.getInternalFolder();
                String subPath = CameraHelpers.concatLongAndString(this.project.localParentId, "/clipArts");

                // mkdirs also creates any missing parent folders. Its result is not checked, so
                // the File is returned whether or not creation succeeded.
                File base_dir = new File(root, subPath);
                if (!base_dir.exists()) {
                    base_dir.mkdirs();
                }
                return base_dir;
            }
            default: {
                ProjectCompanion companion = Project.Companion;
                File root = AppFolders.getInternalFolder();
                String subPath = CameraHelpers.concatLongAndString(this.project.localParentId, "/clipArts");

                File base_dir = new File(root, subPath);
                if (!base_dir.exists()) {
                    base_dir.mkdirs();
                }
                return base_dir;
            }
        }
    }
}
