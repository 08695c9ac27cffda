/*
 * Maps a byte index, fixed at construction, to one moc that is built anew on each invoke() call.
 * invoke switches on that index: cases 0 to 28 each produce one "string:" key, and the default
 * branch takes every other byte value. Most branches build four q9b values, each pairing a
 * qualifier set with a strings.commonMain.cvr path under values-zh-rHK, values-zh-rMO,
 * values-zh-rTW or values, then gather them with SetsKt.setOf in that order. Cases 10 and 22 pass
 * only the unqualified values path and use the three-argument moc constructor. The only state is
 * the final index, so calls on one instance share nothing else.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * One class serves 29 numbered keys plus the default by carrying the selector in index. Instances
 * with different index values are interchangeable wherever a Kotlin Function0 is accepted, yet
 * each yields a different key. The mapping from number to key lives only in the switch below, so
 * renumbering a case changes what an existing index produces.
 */
public final class StringResourceFactory3 implements Function0 {
   /**
    * Any byte from -128 to 127 is accepted. Only 0 through 28 reach a numbered case, and every
    * other value, negative ones included, reaches the default branch.
    */
   public final byte index;

   /**
    * The value is stored without a range check. For example, new StringResourceFactory3((byte) 40)
    * builds normally, and its invoke() returns the packaging_template_use_template moc.
    */
   public StringResourceFactory3(byte index) {
      this.index = index;
   }

   // Each case builds one string resource whose items point into the zh-HK, zh-MO, zh-TW and default string files.
   @Override
   public final Object invoke() {
      // The byte is widened to int for the switch. Every branch ends in a return and none throws,
      // so invoke always yields a moc. Two calls on the same instance return two separately built
      // objects with fresh sets.
      switch (this.index) {
         // In every four-item case the zh-HK and zh-MO items carry identical numbers, the zh-TW
         // first number is 4 lower, and all four share the second number. Here that gives 14194,
         // 14194, 14190 and 17439, each paired with 53.
         case 0: {
            // All four slots are filled, indices 0 to 3, before the array is passed to setOf; a
            // slot left unset would enter the set as null.
            q9b[] items = new q9b[4];
            // A two-element qualifier set built from "zh" and the region code; the code matches
            // the rHK suffix of the directory in the path beside it.
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14194L, 53L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14194L, 53L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14190L, 53L);
            // The unqualified values path gets an empty qualifier set, unlike the three regional
            // items.
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17439L, 53L);
            // Kotlin's vararg setOf keeps the array's iteration order, so the set iterates zh-HK,
            // zh-MO, zh-TW and then the unqualified item.
            Set itemSet = SetsKt.setOf(items);
            // The key is "string:" followed by the resource name; the two-argument constructor
            // takes no separate plain name, unlike cases 10 and 22.
            return new moc("string:packaging_template_list_empty", itemSet);
         }
         // Neighbouring cases chain: a case's first number equals the previous case's first number
         // plus its second number plus one. From case 0, 14194 + 53 + 1 = 14248 for zh-HK, and
         // 17439 + 53 + 1 = 17493 for the unqualified file.
         case 1: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14248L, 59L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14248L, 59L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14244L, 59L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17493L, 59L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_list_load_failed", itemSet);
         }
         // Chained from case 1: 14248 + 59 + 1 = 14308 for zh-HK and zh-MO, and 17493 + 59 + 1 =
         // 17553 for the unqualified file. zh-TW again sits 4 lower, at 14304.
         case 2: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14308L, 50L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14308L, 50L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14304L, 50L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17553L, 50L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_no_template", itemSet);
         }
         // Chained from case 2: 14308 + 50 + 1 = 14359, and 17553 + 50 + 1 = 17604 for the
         // unqualified file.
         case 3: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14359L, 49L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14359L, 49L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14355L, 49L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17604L, 49L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_page_index", itemSet);
         }
         // Chained from case 3: 14359 + 49 + 1 = 14409, and 17604 + 49 + 1 = 17654. The shared
         // second number, 101, is larger than in the cases before it.
         case 4: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14409L, 101L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14409L, 101L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14405L, 101L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17654L, 101L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_phase_applying_effects", itemSet);
         }
         // Chained from case 4: 14409 + 101 + 1 = 14511, and 17654 + 101 + 1 = 17756.
         case 5: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14511L, 110L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14511L, 110L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14507L, 110L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17756L, 110L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_phase_extracting_title_and_keywords", itemSet);
         }
         // This asr key leaves the run of its neighbours: 12517 lies below case 5's 14511. Its own
         // chain continues in case 17 (12517 + 84 + 1 = 12602), and for the unqualified file 15762
         // + 84 + 1 = 15847.
         case 6: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12517L, 84L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12517L, 84L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12513L, 84L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15762L, 84L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_asr_detecting_silence", itemSet);
         }
         // The main run resumes from case 5 rather than case 6: 14511 + 110 + 1 = 14622, and 17756
         // + 110 + 1 = 17867.
         case 7: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14622L, 66L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14622L, 66L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14618L, 66L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17867L, 66L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_phase_packaging", itemSet);
         }
         // Chained from case 7: 14622 + 66 + 1 = 14689, and 17867 + 66 + 1 = 17934.
         case 8: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14689L, 108L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14689L, 108L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14685L, 108L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 17934L, 108L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_phase_preparing_media", itemSet);
         }
         // Chained from case 8: 14689 + 108 + 1 = 14798, and 17934 + 108 + 1 = 18043.
         case 9: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14798L, 40L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14798L, 40L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14794L, 40L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18043L, 40L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_retry", itemSet);
         }
         // Only the unqualified values item is built, so the set holds one q9b and no regional
         // entry. moc gets the three-argument form here, whose second argument is the name without
         // the "string:" prefix.
         case 10: {
            Set none = SetsKt.emptySet();
            // setOf with a single element builds a one-element set directly, with no intermediate
            // array.
            Set itemSet = SetsKt.setOf(new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15070L, 63L));
            return new moc("string:fake_door_submit_failed", "fake_door_submit_failed", itemSet);
         }
         // The main run skips case 10 and chains from case 9: 14798 + 40 + 1 = 14839, and 18043 +
         // 40 + 1 = 18084.
         case 11: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14839L, 41L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14839L, 41L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14835L, 41L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18084L, 41L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tab_my", itemSet);
         }
         // Chained from case 11: 14839 + 41 + 1 = 14881, and 18084 + 41 + 1 = 18126.
         case 12: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14881L, 48L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14881L, 48L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14877L, 48L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18126L, 48L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_back", itemSet);
         }
         // Chained from case 12: 14881 + 48 + 1 = 14930, and 18126 + 48 + 1 = 18175.
         case 13: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14930L, 49L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14930L, 49L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14926L, 49L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18175L, 49L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_close", itemSet);
         }
         // Chained from case 13: 14930 + 49 + 1 = 14980, with zh-TW 4 lower at 14976. For the
         // unqualified file, 18175 + 49 + 1 = 18225. The shared 162 is the largest second number
         // in the switch.
         case 14: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 14980L, 162L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 14980L, 162L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 14976L, 162L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18225L, 162L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_dialog_message", itemSet);
         }
         // Chained from case 14: 14980 + 162 + 1 = 15143, and 18225 + 162 + 1 = 18388.
         case 15: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15143L, 92L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15143L, 92L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15139L, 92L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18388L, 92L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_dialog_title", itemSet);
         }
         // Chained from case 15: 15143 + 92 + 1 = 15236, and 18388 + 92 + 1 = 18481.
         case 16: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15236L, 57L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15236L, 57L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15232L, 57L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18481L, 57L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_entry", itemSet);
         }
         // Continues the asr chain from case 6 rather than case 16: 12517 + 84 + 1 = 12602, and
         // 15762 + 84 + 1 = 15847 for the unqualified file.
         case 17: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12602L, 77L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12602L, 77L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12598L, 77L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15847L, 77L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_asr_failed", itemSet);
         }
         // The main run skips case 17 and chains from case 16: 15236 + 57 + 1 = 15294, and 18481 +
         // 57 + 1 = 18539.
         case 18: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15294L, 61L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15294L, 61L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15290L, 61L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18539L, 61L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_guide_confirm", itemSet);
         }
         // Chained from case 18: 15294 + 61 + 1 = 15356, and 18539 + 61 + 1 = 18601.
         case 19: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15356L, 101L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15356L, 101L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15352L, 101L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18601L, 101L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_guide_message", itemSet);
         }
         // Chained from case 19: 15356 + 101 + 1 = 15458, and 18601 + 101 + 1 = 18703.
         case 20: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15458L, 83L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15458L, 83L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15454L, 83L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18703L, 83L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_guide_title", itemSet);
         }
         // Chained from case 20: 15458 + 83 + 1 = 15542, and 18703 + 83 + 1 = 18787.
         case 21: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15542L, 57L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15542L, 57L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15538L, 57L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18787L, 57L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_later", itemSet);
         }
         // Like case 10, this builds a single unqualified item and the three-argument moc, so any
         // zh locale gets only the values path here.
         case 22: {
            Set none = SetsKt.emptySet();
            Set itemSet = SetsKt.setOf(new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15175L, 84L));
            return new moc("string:fake_door_switch_to_link", "fake_door_switch_to_link", itemSet);
         }
         // The main run skips case 22 and chains from case 21: 15542 + 57 + 1 = 15600, and 18787 +
         // 57 + 1 = 18845.
         case 23: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15600L, 139L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15600L, 139L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15596L, 139L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18845L, 139L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_player_hint", itemSet);
         }
         // Chained from case 23: 15600 + 139 + 1 = 15740, and 18845 + 139 + 1 = 18985.
         case 24: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15740L, 50L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15740L, 50L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15736L, 50L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 18985L, 50L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_replay", itemSet);
         }
         // Chained from case 24: 15740 + 50 + 1 = 15791, and 18985 + 50 + 1 = 19036.
         case 25: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15791L, 57L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15791L, 57L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15787L, 57L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19036L, 57L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_tutorial_watch", itemSet);
         }
         // Chained from case 25: 15791 + 57 + 1 = 15849, and 19036 + 57 + 1 = 19094.
         case 26: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15849L, 56L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15849L, 56L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15845L, 56L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19094L, 56L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_unknown_error", itemSet);
         }
         // Chained from case 26: 15849 + 56 + 1 = 15906, and 19094 + 56 + 1 = 19151.
         case 27: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15906L, 50L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15906L, 50L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15902L, 50L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19151L, 50L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_usage_count", itemSet);
         }
         // Ends the asr chain from case 17: 12602 + 77 + 1 = 12680, with zh-TW at 12676, and 15847
         // + 77 + 1 = 15925 for the unqualified file.
         case 28: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 12680L, 82L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 12680L, 82L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 12676L, 82L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 15925L, 82L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_asr_recognizing", itemSet);
         }
         // Besides index 29, every byte outside 0 to 28 lands here, so a stray value quietly
         // yields this key instead of failing. The numbers chain from case 27: 15906 + 50 + 1 =
         // 15957, and 19151 + 50 + 1 = 19202.
         default: {
            q9b[] items = new q9b[4];
            Set hk = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("HK")});
            items[0] = new q9b(hk, "composeResources/teditcam.compose.resources/values-zh-rHK/strings.commonMain.cvr", 15957L, 59L);
            Set mo = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("MO")});
            items[1] = new q9b(mo, "composeResources/teditcam.compose.resources/values-zh-rMO/strings.commonMain.cvr", 15957L, 59L);
            Set tw = SetsKt.setOf(new gta[]{new bo7("zh"), new y3b("TW")});
            items[2] = new q9b(tw, "composeResources/teditcam.compose.resources/values-zh-rTW/strings.commonMain.cvr", 15953L, 59L);
            Set none = SetsKt.emptySet();
            items[3] = new q9b(none, "composeResources/teditcam.compose.resources/values/strings.commonMain.cvr", 19202L, 59L);
            Set itemSet = SetsKt.setOf(items);
            return new moc("string:packaging_template_use_template", itemSet);
         }
      }
   }
}
