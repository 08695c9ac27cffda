/*
 * Getters and setters for nullable Integer minimum, maximum, default and step values.
 */
package unnamed;

public interface IntegerProperties {
    Integer getMinValue();

    void setMinValue(Integer value);

    Integer getMaxValue();

    void setMaxValue(Integer value);

    void setDefaultValue(Integer value);

    Integer getDefaultValue();

    Integer getStepValue();

    void setStepValue(Integer value);
}
