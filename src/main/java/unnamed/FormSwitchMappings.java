/*
 * Static tables that map FormType and SubmitStatus positions to switch case numbers. Unset slots
 * stay 0, and each write is guarded by NoSuchFieldError.
 */
package unnamed;

public abstract class FormSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] formMapping = new int[FormType.values().length];
        try {
            FormType formType = FormType.FORM;
            // FormType index 0 maps to case 1 and index 1 to case 2.
            formMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FormType formType = FormType.FORM;
            formMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = formMapping;
        int[] submitMapping = new int[SubmitStatus.values().length];
        try {
            SubmitStatus submitStatus = SubmitStatus.SUBMIT_FAILED;
            // Only index 0 of SubmitStatus gets a case, number 1.
            submitMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = submitMapping;
    }
}
