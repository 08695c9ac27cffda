/*
 * Each constant fixes its label string, and only AUTO's label is null, so code that reads label
 * must handle null.
 */
package unnamed

/**
 * The industry an AI copy script is written for. [label] names it in the writing prompt; AUTO has
 * none and keeps the script general.
 */
enum class ContentIndustry(val label: String?) {
    AUTO(null),
    BEAUTY("美妆"),
    INSURANCE("保险"),
    EDUCATION("教育"),
    MEDICAL_BEAUTY("医美"),
    HEALTH("健康"),
    MOTHER_BABY("母婴"),
    HOME("家居"),
    CAR("汽车"),
}
