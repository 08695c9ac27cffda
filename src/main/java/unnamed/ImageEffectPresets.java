/*
 * Creates four static formats once at class load, each over a PropertyFieldAccessor for one
 * property reference. defaultStyle uses YearPropertyReference with no bounds, while fadeStyle,
 * sepiaStyle and vividStyle carry bounds 1–12, 1–31 and 1–7.
 */
package unnamed;

public abstract class ImageEffectPresets {

    public static final NamedValueHolder defaultStyle;
    public static final BoundedFieldFormat fadeStyle;
    public static final BoundedFieldFormat sepiaStyle;
    public static final BoundedFieldFormat vividStyle;
    static {
        defaultStyle = new NamedValueHolder(new PropertyFieldAccessor(YearPropertyReference.INSTANCE), null, 14);
        fadeStyle = new BoundedFieldFormat(new PropertyFieldAccessor(MonthNumberPropertyReference.INSTANCE), 1, 12, null, 56);
        sepiaStyle = new BoundedFieldFormat(new PropertyFieldAccessor(DayOfMonthProperty.DAY_OF_MONTH), 1, 31, null, 56);
        vividStyle = new BoundedFieldFormat(new PropertyFieldAccessor(DayOfWeekPropertyReference.INSTANCE), 1, 7, null, 56);
    }
}
