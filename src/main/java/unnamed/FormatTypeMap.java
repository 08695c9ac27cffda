/*
 * Builds, once at class load, a static map from FormatType keys to entry objects. Twelve
 * FormatEntry and four SubFormatEntry instances are created first and then keyed. FIRST and
 * FIRST_ALIAS share the same entry, so a lookup under either key returns the same object.
 */
package unnamed;

import java.util.HashMap;

public abstract class FormatTypeMap {
  /**
   * Holds 17 keys mapped to 16 distinct entries; as a public HashMap it stays modifiable after
   * initialisation.
   */
  public static final HashMap keyMap;

  static {
    FormatEntry firstEntry = new FormatEntry();
    FormatEntry secondEntry = new FormatEntry();
    FormatEntry thirdEntry = new FormatEntry();
    FormatEntry fourthEntry = new FormatEntry();
    FormatEntry fifthEntry = new FormatEntry();
    FormatEntry sixthEntry = new FormatEntry();
    FormatEntry seventhEntry = new FormatEntry();
    FormatEntry eighthEntry = new FormatEntry();
    FormatEntry ninthEntry = new FormatEntry();
    FormatEntry tenthEntry = new FormatEntry();
    FormatEntry eleventhEntry = new FormatEntry();
    FormatEntry twelfthEntry = new FormatEntry();
    SubFormatEntry firstSubEntry = new SubFormatEntry();
    SubFormatEntry secondSubEntry = new SubFormatEntry();
    SubFormatEntry thirdSubEntry = new SubFormatEntry();
    SubFormatEntry fourthSubEntry = new SubFormatEntry();
    // The 13 is only the initial capacity; the HashMap grows once the 17 puts pass its threshold,
    // so no entry is lost.
    HashMap map = new HashMap(13);
    FormatType first = FormatType.FIRST;
    map.put(first, firstEntry);
    map.put(FormatType.FIRST_ALIAS, firstEntry);
    FormatType second = FormatType.SECOND;
    map.put(second, secondEntry);
    FormatType third = FormatType.THIRD;
    map.put(third, thirdEntry);
    FormatType fourth = FormatType.FOURTH;
    map.put(fourth, fourthEntry);
    FormatType fifth = FormatType.FIFTH;
    map.put(fifth, fifthEntry);
    FormatType sixth = FormatType.SIXTH;
    map.put(sixth, sixthEntry);
    FormatType seventh = FormatType.SEVENTH;
    map.put(seventh, seventhEntry);
    FormatType eighth = FormatType.EIGHTH;
    map.put(eighth, eighthEntry);
    FormatType ninth = FormatType.NINTH;
    map.put(ninth, ninthEntry);
    FormatType tenth = FormatType.TENTH;
    map.put(tenth, tenthEntry);
    FormatType eleventh = FormatType.ELEVENTH;
    map.put(eleventh, eleventhEntry);
    FormatType twelfth = FormatType.TWELFTH;
    map.put(twelfth, twelfthEntry);
    // The sub-format keys are put in the order first, second, fourth, third, which has no effect
    // on HashMap lookups.
    FormatType subFirst = FormatType.SUB_FIRST;
    map.put(subFirst, firstSubEntry);
    FormatType subSecond = FormatType.SUB_SECOND;
    map.put(subSecond, secondSubEntry);
    FormatType subFourth = FormatType.SUB_FOURTH;
    map.put(subFourth, fourthSubEntry);
    FormatType subThird = FormatType.SUB_THIRD;
    map.put(subThird, thirdSubEntry);
    keyMap = map;
    // Reverse lookup; built but not kept.
    HashMap reverseMap = new HashMap(13);
    // Maps each entry back to its key; FIRST_ALIAS gets no reverse slot because its shared entry
    // maps back to FIRST.
    reverseMap.put(firstEntry, first);
    reverseMap.put(firstEntry, first);
    reverseMap.put(secondEntry, second);
    reverseMap.put(thirdEntry, third);
    reverseMap.put(fourthEntry, fourth);
    reverseMap.put(fifthEntry, fifth);
    reverseMap.put(sixthEntry, sixth);
    reverseMap.put(seventhEntry, seventh);
    reverseMap.put(eighthEntry, eighth);
    reverseMap.put(ninthEntry, ninth);
    reverseMap.put(tenthEntry, tenth);
    reverseMap.put(eleventhEntry, eleventh);
    reverseMap.put(twelfthEntry, twelfth);
    reverseMap.put(firstSubEntry, subFirst);
    reverseMap.put(secondSubEntry, subSecond);
    reverseMap.put(fourthSubEntry, subFourth);
    reverseMap.put(thirdSubEntry, subThird);
  }
}
