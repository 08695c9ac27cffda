/*
 * Connects avatar control events to the AR camera screen. For a chosen category, it fills the
 * control view's animation list from the currently selected avatar asset. It also pushes new sound
 * settings into the repository, the view model's active speaker handle and the selected asset's
 * active speaker. All of this state lives in the host fragment and its view model.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.AvatarAnimation;
import com.rennovel.vlogger.android.entity.AvatarSoundSettings;
import com.rennovel.vlogger.android.entity.AvatarSpeaker;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;
import com.rennovel.vlogger.android.view.control.ARControlView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.reflect.KProperty;

public final class AvatarPresenter implements AvatarControlListener {
    public final ARCameraFragment host;

    public AvatarPresenter(ARCameraFragment aRCameraFragment) {
        this.host = aRCameraFragment;
    }

    /**
     * The mapping value picks the list. Mapping 1 shows all of the asset's animations, and mapping
     * 2 shows only those the filter accepts. A null category (mapping -1) or any other mapping
     * gives an empty list, and so does having no selected asset.
     */
    public final void loadAnimations(AvatarAnimation.AvatarAnimationCategory avatarAnimationCategory) {
        CameraRecordFragment cameraRecordFragment = this.host;
        ARControlView controlView = (ARControlView) cameraRecordFragment.getBinding().controlView;
        AvatarAsset asset = cameraRecordFragment.getViewModel().getSelectedAvatarAsset();
        List list;
        if (asset == null) {
            list = new ArrayList<>();
        } else {
            ArrayList emptyList = new ArrayList<>();
            int mapping;
            if (avatarAnimationCategory == null) {
                mapping = -1;
            } else {
                mapping = AvatarCategoryMappings.$EnumSwitchMapping$0[avatarAnimationCategory.ordinal()];
            }
            if (mapping != 1) {
                if (mapping != 2) {
                    list = emptyList;
                } else {
                    PathDataBuilder2 animationsDelegate = asset.animationsDelegate;
                    KProperty property = AvatarAsset.properties[0];
                    Collection collection = animationsDelegate.getValue(asset);
                    collection.getClass();
                    Stream stream = collection.stream();
                    AnimationFilter filter = new AnimationFilter((byte) 15);
                    list = (List) stream.filter(new PredicateAdapter((byte) 2, filter)).collect(Collectors.toList());
                }
            } else {
                list = asset.getAnimations();
            }
        }
        controlView.updateAnimations(list, false);
    }

    /**
     * Writes the settings to the repository, then to the view model's handle, then to the selected
     * asset's active speaker. The last step is skipped when no asset is selected or the asset has
     * no active speaker.
     */
    public final void applySoundSettings(AvatarSoundSettings avatarSoundSettings) {
        RecordViewModel viewModel = this.host.getViewModel();
        // getClass() works as a null check here: null settings throw NullPointerException before
        // anything is written.
        avatarSoundSettings.getClass();
        viewModel.avatarRepository.getClass();
        AvatarSync.getRepository().update(avatarSoundSettings);
        viewModel.activeSpeakerHandle.set(avatarSoundSettings);
        AvatarAsset selectedAvatarAsset = viewModel.getSelectedAvatarAsset();
        if (selectedAvatarAsset != null) {
            AvatarSpeaker avatarSpeaker = selectedAvatarAsset.activeSpeaker;
            if (avatarSpeaker != null) {
                avatarSpeaker.soundSettings = avatarSoundSettings;
            }
        }
    }
}
