/*
 * Chooses a project's caption source: SCRIPT only for the five listed types when the script text
 * is not blank and isArScript is false; ASR in every other case.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.tedit.model.Project;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ProjectModeResolver {
    public static final Set scriptTypes;

    static {
        ProjectModelResponse$Type type = ProjectModelResponse$Type.Host;
        ProjectModelResponse$Type type1 = ProjectModelResponse$Type.HostWithAR;
        ProjectModelResponse$Type type2 = ProjectModelResponse$Type.AR;
        ProjectModelResponse$Type type3 = ProjectModelResponse$Type.Unscripted;
        ProjectModelResponse$Type type4 = ProjectModelResponse$Type.AIAvatarTemplate;
        scriptTypes = SetsKt.setOf(new ProjectModelResponse$Type[]{type, type1, type2, type3, type4});
    }

    public static CaptionSource resolveMode(Project project, boolean isArScript) {
        // A null project or type throws NullPointerException. Example: Host with text "Hi" and
        // isArScript false gives SCRIPT, while the same with text "  " gives ASR.
        project.getClass();
        ProjectModelResponse$Type type = project.type;
        type.getClass();
        boolean typeIsScripter = scriptTypes.contains(type);
        boolean textEmpty = StringsKt.isBlank(project.scriptItem.e);
        if (typeIsScripter && !textEmpty && !isArScript) {
            return CaptionSource.SCRIPT;
        }
        return CaptionSource.ASR;
    }
}
