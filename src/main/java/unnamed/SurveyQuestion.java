/*
 * Holds one survey page in public final fields. The raw options list is stored as given, not
 * copied, so later changes to that list show through here.
 */
package unnamed;

import java.util.List;

/**
 * One page of the onboarding survey: its id (answers are stored under the id narrowed to int), its
 * title, whether several options may be chosen, and its options (SurveyOption).
 */
public final class SurveyQuestion {
    public final long id;
    public final String title;
    public final boolean isMultipleChoice;
    public final List options;

    public SurveyQuestion(long id, String title, boolean isMultipleChoice, List options) {
        this.id = id;
        this.title = title;
        this.isMultipleChoice = isMultipleChoice;
        this.options = options;
    }
}
