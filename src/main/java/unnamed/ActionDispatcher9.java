/*
 * Turns a fragment's UI callbacks into one function of one argument, and the mode byte fixed at
 * construction picks what it does. Mode 0 opens the camera screen for a chosen script. Mode 1
 * opens a share dialog. Modes 2 and 3 pass a list of paths to the fragment's image launcher. Any
 * other mode opens the project editor and then finishes the host activity. Every branch returns
 * Unit, so callers see only side effects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rennovel.vlogger.android.activity.CameraActivity;
import com.rennovel.vlogger.android.activity.ProjectEditActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher9 implements Function1 {
    /**
     * Selects the branch in invoke; 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the project-edit branch.
     */
    public final byte mode;
    public final WebContainerFragment fragment;

    public ActionDispatcher9(WebContainerFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        WebContainerFragment f = fragment;
        
        switch (mode) {
            case 0: {
                // Handle Script Selected
                ScriptEntry entry = (ScriptEntry) arg;
                boolean isCameraStarted = CameraActivity.cameraStarted;
                
                // requireActivity throws if the fragment is not attached, so this branch may run
                // only while the fragment sits in an activity.
                FragmentActivity requiredActivity = f.requireActivity();
                
                CameraLauncher.startCameraActivityWithDefaults(
                    requiredActivity, 
                    entry.id, 
                    entry.content, 
                    false, 
                    null, 
                    null, 
                    120
                );
                return Unit.INSTANCE;
            }
            
            case 1: {
                // Handle Share Request
                View view = (View) arg;
                
                // Without share info, only a warning is logged and no dialog opens.
                if (f.shareInfo == null) {
                    Logger5.logWarn(f.logCategory, "open share dialog fail share info is null");
                } else {
                    FragmentActivity activity = f.requireActivity();
                    
                    LayoutInflater inflater = f.getLayoutInflater();
                    
                    // The three runners are bound to this fragment and differ only in their mode
                    // byte, so the dialog gets three separate callbacks.
                    WechatShareHelper.showShareDialog(
                        activity,
                        inflater,
                        new FragmentActionRunner(f, (byte) 6),
                        new FragmentActionRunner(f, (byte) 7),
                        new FragmentActionRunner(f, (byte) 8)
                    );
                }
                return Unit.INSTANCE;
            }
            
            case 2: 
            case 3: {
                List paths = (List) arg;
                
                // The list is copied into a String array; an element that is not a String makes
                // toArray throw ArrayStoreException.
                String[] pathsArray = (String[]) ((Collection) paths).toArray(new String[0]);
                
                f.imageLauncher.a(pathsArray);
                return Unit.INSTANCE;
            }
            
            default: {
                // Handle Project Selected
                ScriptEntry entry = (ScriptEntry) arg;
                
                boolean isProjectActive = ProjectEditActivity.isActive;
                FragmentActivity activity = f.requireActivity();
                
                ScriptDataHelper.startProjectEdit(
                    activity, 
                    entry.id, 
                    entry.content, 
                    null, 
                    56
                );
                
                // The host activity is finished right after the editor is launched, so it is
                // removed from the back stack.
                f.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
    }
}
