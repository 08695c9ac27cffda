/*
 * Builds two StateRecordFactory constants when the class loads. The first gets a
 * ConfigValueFactory2 made with byte 14, the second gets SwitchSupplier.createCurrent, and both
 * get byte 0.
 */
package unnamed;

public abstract class PresetConfigs {
    public static final StateRecordFactory primaryPreset;
    public static final StateRecordFactory secondaryPreset;

    static {
        ConfigValueFactory2 configValueFactory2 = new ConfigValueFactory2((byte) 14);
        primaryPreset = new StateRecordFactory(configValueFactory2, (byte) 0);
        SwitchSupplier switchSupplier = SwitchSupplier.createCurrent;
        secondaryPreset = new StateRecordFactory(switchSupplier, (byte) 0);
    }
}
