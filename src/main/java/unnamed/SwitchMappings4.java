/*
 * Builds three int arrays at class load that turn a position in an enum's values() into a case
 * number starting at 1, for RecordSettingItem, CaptureStage and ProjectModelResponse.Type. Each
 * slot is filled inside its own try, so a NoSuchFieldError on one constant leaves that slot 0
 * while the rest still fill. A slot left at 0 has no case number.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse;

public abstract class SwitchMappings4 {
    /**
     * RecordSettingItem map, where slot i holds i + 1 for slots 0 to 25.
     */
    public static final int[] $EnumSwitchMapping$0;
    /**
     * CaptureStage map with a reordered middle, where slot 4 holds 3 and slots 2 and 3 hold 4 and
     * 5.
     */
    public static final int[] $EnumSwitchMapping$1;
    /**
     * ProjectModelResponse.Type map, filled through each constant's ordinal.
     */
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Sized by values().length, while the fixed writes below reach slot 25, so at least 26
        // constants are needed; any slots past 25 stay 0.
        int[] settingMapping = new int[RecordSettingItem.values().length];
        try {
            // Reading the constant is what can raise NoSuchFieldError, and the catch then skips
            // the write below.
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            // Slot 0 gets case 1.
            settingMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[15] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[17] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[18] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            settingMapping[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            RecordSettingItem item = RecordSettingItem.FaceBeautyChecked;
            // Slot 25 gets 26, the last RecordSettingItem case.
            settingMapping[25] = 26;
        } catch (NoSuchFieldError e) {}
        // Published only after all 26 writes.
        $EnumSwitchMapping$0 = settingMapping;
        // Sized by CaptureStage.values().length, while the writes reach slot 5, so six constants
        // are needed; any beyond slot 5 stay 0.
        int[] stageMapping = new int[CaptureStage.values().length];
        try {
            CaptureStage stage = CaptureStage.Preview;
            stageMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureStage stage = CaptureStage.Preview;
            stageMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureStage stage = CaptureStage.Preview;
            // Slot 4 is numbered 3, ahead of slots 2 and 3, so case numbers here do not follow
            // slot order.
            stageMapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureStage stage = CaptureStage.Preview;
            // Slots 2 and 3 then get 4 and 5.
            stageMapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureStage stage = CaptureStage.Preview;
            stageMapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CaptureStage stage = CaptureStage.Preview;
            // Slot 5 gets 6, the highest stage case.
            stageMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = stageMapping;
        // Unlike the two maps above, slots here come from ordinal(), so each number stays with its
        // named constant whatever order the enum declares them in.
        int[] typeMapping = new int[ProjectModelResponse.Type.values().length];
        try {
            // AR is 1, Host 2, Unscripted 3, AIAvatarTemplate 4, Matting 5 and HostWithAR 6.
            typeMapping[ProjectModelResponse.Type.AR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.Host.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.Unscripted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.AIAvatarTemplate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.Matting.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.HostWithAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned last; any constant not named above keeps 0.
        $EnumSwitchMapping$2 = typeMapping;
    }
}
