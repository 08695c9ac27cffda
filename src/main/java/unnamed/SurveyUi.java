/*
 * Compose UI for a paged survey. renderSurveyPage lays out a header, a pager of questions and a
 * next button, and remembers one state holding a map from question id to AnswerState. Each option
 * is drawn by renderOptionTree, which shows a text field for selected options of the input kind
 * and recurses into child options only while the parent is selected. drawSelectableLabel draws the
 * label of one option row, plus an arrow for options with children. All three fold the caller's
 * change bits into a dirty mask and take the drawing branch unless that mask reports every
 * argument unchanged.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class SurveyUi {
   /**
    * Built in the static block from two colour stops at positions 0.1877 and 1.4651, so the second
    * stop lies past 1.0. It runs from the packed offset (0, +infinity) to (+infinity, 0).
    */
   public static final yx7 cardGradient;
   /**
    * Used as the shape behind the question title in renderSurveyPage, together with
    * headerGradient.
    */
   public static final yc6 defaultShape;
   public static final yx7 headerGradient;

   static {
      Pair[] stops = new Pair[2];
      Float firstStop = 0.1877F;
      stops[0] = ml1.v(wag.d(4294967295L), firstStop);
      Float secondStop = 1.4651F;
      stops[1] = ml1.v(wag.d(4289691391L), secondStop);
      // Offsets are packed as (x << 32 | y)
      long start = (long) Float.floatToRawIntBits(0.0F) << 32
            | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
      // The end offset is the mirror of the start: x (+infinity) is shifted into the high word and
      // y (0.0) is masked into the low word.
      long endX = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
      cardGradient = ci3.v(stops, start, 0xffffffffL & Float.floatToRawIntBits(0.0F) | endX << 32);
      defaultShape = new yc6(new AiAvatarLambda((byte) 15));
      so3[] colors = new so3[2];
      long firstColor = wag.d(4290947064L);
      colors[0] = new so3(firstColor);
      long secondColor = wag.d(4285483750L);
      colors[1] = new so3(secondColor);
      // This two-colour gradient paints the title background on the survey header.
      headerGradient = ci3.w(14, 0L, 0L, CollectionsKt.listOf(colors));
   }

   /**
    * Draws one option label in a row, plus an arrow icon when expandable is true. The highlight
    * background, the alternate font and the accent text colour all apply only when selected is
    * true and expandable is false. So an expandable parent that is selected keeps the plain look
    * and shows its state only through the arrow's direction and tint.
    */
   public static final void drawSelectableLabel(int textAlign, int changed, cv3 composer, dq8 modifier, String text, boolean selected, boolean expandable) {
      composer.d0(1758360531);
      int dirty;
      // Each argument owns a slot: modifier 0x6, text 0x30, selected 0x180, expandable 0xc00 and
      // textAlign 0x6000. A slot the caller left at zero is filled from the composer check, for
      // example 32 for true and 16 for false in the text slot.
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.f(text) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.g(selected) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(expandable) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.d(textAlign) ? 16384 : 8192;
      }
      // 0x2493 keeps bit 0 and the lower bit of each slot. The masked value equals 9362 (0x2492)
      // only when every slot holds its 'false' pattern (2, 16, 128, 1024, 8192) and bit 0 is
      // clear, so the second argument is false exactly then.
      if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.X();
         if ((changed & 1) != 0 && !composer.B()) {
            composer.V();
         }
         composer.q();
         // The same selected && !expandable test picks the font and text colour below, so all
         // three change together.
         dq8 background = alf.c(modifier, selected && !expandable ? so3.e : to3.w, gdb.b(8.0F));
         lh2 verticalAlignment = lpb.l;
         tdb rowPolicy = sdb.a(sk1.a, verticalAlignment, composer, 48);
         int keyHash = Long.hashCode(composer.T);
         a3a locals = composer.l();
         dq8 rowModifier = xbg.e(composer, background);
         tu3.r0.getClass();
         nw3 factory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         a5g.j(composer, rowPolicy, su3.g);
         a5g.j(composer, locals, su3.f);
         a5g.f(composer, keyHash, su3.j);
         a5g.i(composer, su3.k);
         a5g.j(composer, rowModifier, su3.d);
         dq8 textModifier = egg.g(new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 24.0F, 9.0F);
         iud textStyle = new iud(0L, og.c(16), selected && !expandable ? p46.j : p46.g, null, null, 0L, null, null, 0, 0L, null, null,
               16777209);
         // dirty >> 3 & 0xe moves the text slot down to the callee's first slot, so 32 becomes 4.
         // dirty << 15 & 0x70000000 lifts bits 13 to 15, the textAlign slot, to bits 28 to 30.
         psd.b(text, textModifier, selected && !expandable ? wag.d(4286010344L) : so3.e, 0L, null, null, 0L, null, new ind(textAlign), 0L, 0, false, 0,
               0, null, textStyle, composer, dirty >> 3 & 0xe | dirty << 15 & 0x70000000, 0, 65016);
         // Only expandable labels get an arrow. Its direction follows selected, and the tint
         // switches to the accent colour when selected.
         if (expandable) {
            composer.b0(1750874312);
            u27 icon;
            if (selected) {
               // Filled.KeyboardArrowUp is built once and cached
               icon = r0g.h;
               if (icon == null) {
                  t27 builder = new t27("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  List emptyNodes = rke.a;
                  jfc fill = new jfc(so3.b);
                  ArrayList nodes = new ArrayList<>(32);
                  nodes.add(new u0a(7.41F, 15.41F));
                  nodes.add(new t0a(12.0F, 10.83F));
                  nodes.add(new b1a(4.59F, 4.58F));
                  nodes.add(new t0a(18.0F, 14.0F));
                  nodes.add(new b1a(-6.0F, -6.0F));
                  nodes.add(new b1a(-6.0F, 6.0F));
                  nodes.add(q0a.c);
                  t27.d(builder, nodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                  icon = builder.e();
                  r0g.h = icon;
               }
            } else {
               // An unselected expandable label uses the icon that g0g.f() returns instead of the
               // cached up arrow.
               icon = g0g.f();
            }
            long tint = selected ? wag.d(4286010344L) : so3.e;
            gz6.a(icon, null, egg.j(aq8.a, 0.0F, 0.0F, 14.0F, 0.0F, 11), tint, composer, 432, 0);
         } else {
            composer.b0(1732827755);
         }
         composer.p(false);
         composer.p(true);
      } else {
         composer.V();
      }
      // SurveyUiLambda captures every argument and the caller's original changed bits, not the
      // locally derived dirty mask.
      aza scope = composer.t();
      if (scope != null) {
         scope.d = new SurveyUiLambda(textAlign, changed, modifier, text, selected, expandable);
      }
   }

   /**
    * Draws one option as a full-width column. It holds a clickable row with the label, then a text
    * field if the option is selected and of the input kind, then, while selected, the children
    * indented and drawn by recursive calls. Selection is read from answers.selectedOptionIds by
    * option id. Clicks run a SelectionUpdater built with singleChoice, the current selected flag
    * and parentId, and text edits run SwitchLambda4. Both receive onAnswerChange.
    */
   public static final void renderOptionTree(dq8 modifier, WithInput option, int textAlign, boolean singleChoice, AnswerState answers, String parentId,
         Function1 onAnswerChange, cv3 composer, int changed, int defaults) {
      composer.d0(327749678);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.h(option) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.d(textAlign) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.g(singleChoice) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.h(answers) ? 16384 : 8192;
      }
      // Bit 0x20 of defaults marks parentId as omitted. Its slot is then forced to 0x30000, and
      // the value used below is null whatever was passed.
      int parentIdDefault = defaults & 0x20;
      if (parentIdDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.f(parentId) ? 131072 : 65536;
      }
      // The onAnswerChange slot is 0x180000: 1048576 when the check is true and 524288 when false.
      int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.h(onAnswerChange) ? 1048576 : 524288) : dirty;
      String actualParentId;
      // 0x92493 keeps bit 0 and the lower bit of all seven slots, and 599186 (0x92492) is the
      // all-unchanged value. A defaulted parentId counts as unchanged, because 0x30000 contains
      // 0x10000.
      if (composer.S(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
         if (parentIdDefault != 0) {
            actualParentId = null;
         } else {
            actualParentId = parentId;
         }
         Set selectedIds = answers.selectedOptionIds;
         String optionId = option.id;
         // optionId and answerKey hold the same id. answerKey keys inputTexts and becomes the
         // parentId passed to each child.
         String answerKey = option.id;
         List children = option.children;
         boolean selected = selectedIds.contains(optionId);
         dq8 fillWidth = jbc.d(modifier, 1.0F);
         kh2 horizontalAlignment = lpb.n;
         jp3 columnPolicy = hp3.a(sk1.c, horizontalAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         a3a locals = composer.l();
         dq8 columnModifier = xbg.e(composer, fillWidth);
         tu3.r0.getClass();
         nw3 factory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         ra1 setPolicy = su3.g;
         a5g.j(composer, columnPolicy, setPolicy);
         ra1 setLocals = su3.f;
         a5g.j(composer, locals, setLocals);
         Integer keyHashValue = keyHash;
         ra1 setKeyHash = su3.j;
         a5g.f(composer, keyHashValue, setKeyHash);
         ru3 reuse = su3.k;
         a5g.i(composer, reuse);
         ra1 setModifier = su3.d;
         a5g.j(composer, columnModifier, setModifier);
         lh2 verticalAlignment = lpb.l;
         aq8 baseModifier = aq8.a;
         dq8 rowFill = jbc.d(baseModifier, 1.0F);
         // The click handler is rebuilt when the singleChoice bits under 0x1c00 equal 2048, when
         // selected, answers or option fail the composer checks, when parentId's slot is 131072,
         // or when the callback slot is 1048576. Otherwise the remembered handler is reused, so
         // the check on selected keeps its captured flag current.
         boolean clickChanged = (dirtyAll & 0x1c00) == 2048 | composer.g(selected) | composer.h(answers) | composer.h(option);
         int callbackBits = 0x380000 & dirtyAll;
         boolean clickInvalid = (0x70000 & dirtyAll) == 131072 | clickChanged | callbackBits == 1048576;
         Object clickHandler = composer.P();
         wo8 empty = vu3.a;
         if (clickInvalid || clickHandler == empty) {
            SelectionUpdater updater = new SelectionUpdater(singleChoice, selected, answers, option, actualParentId, onAnswerChange);
            composer.l0(updater);
            clickHandler = updater;
         }
         dq8 clickable = d8g.b(6, 1, composer, rowFill, (Function0) clickHandler, false);
         tdb rowPolicy = sdb.a(sk1.a, verticalAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         a3a rowLocals = composer.l();
         dq8 rowModifier = xbg.e(composer, clickable);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         a5g.j(composer, rowPolicy, setPolicy);
         a5g.j(composer, rowLocals, setLocals);
         y03.s(rowKeyHash, composer, setKeyHash, composer, reuse);
         a5g.j(composer, rowModifier, setModifier);
         String title = option.title;
         dq8 labelModifier = jbc.d(baseModifier, 1.0F);
         Collection childCollection = (Collection) children;
         // expandable is true only for a non-null, non-empty child list. The flags move
         // textAlign's slot (0x380) left by 6 onto the label's 0xe000 slot, and the 6 fills the
         // label's modifier slot.
         drawSelectableLabel(textAlign, dirtyAll << 6 & 0xe000 | 6, composer, labelModifier, title, selected,
               !(childCollection == null || childCollection.isEmpty()));
         composer.p(true);
         // The input field needs both selection and a WithInputMarker kind. Its text is read from
         // inputTexts under the option id, and a missing entry shows as empty text.
         if (selected && option.kind instanceof WithInputMarker) {
            composer.b0(879450163);
            String input = (String) answers.inputTexts.get(answerKey);
            if (input == null) {
               input = "";
            }
            long fontSize = og.c(14);
            long inputColor = so3.e;
            iud inputStyle = new iud(inputColor, fontSize, null, null, null, 0L, null, null, 0, 0L, null, null, 16777212);
            dq8 inputModifier = egg.f(alf.c(egg.j(jbc.d(baseModifier, 1.0F), 16.0F, 8.0F, 0.0F, 0.0F, 12), to3.w, gdb.b(8.0F)), 8.0F);
            // The input callback is rebuilt when answers or option fail the composer checks, or
            // when the callback slot reports 1048576.
            boolean inputChanged = composer.h(answers) | composer.h(option) | callbackBits == 1048576;
            Object onInput = composer.P();
            if (inputChanged || onInput == empty) {
               onInput = new SwitchLambda4(answers, option, onAnswerChange, (byte) 12);
               composer.l0(onInput);
            }
            vb2.b(input, (Function1) onInput, inputModifier, false, false, inputStyle, null, null, false, 4, 4, null, null, null, null,
                  sbg.g(-166950724, new AiRemovalContentLambda(answers, option, (byte) 11), composer), composer, 805306368, 196614, 31192);
         } else {
            composer.b0(864282142);
         }
         composer.p(false);
         // Children are shown only while this option is selected
         if (selected && childCollection != null && !childCollection.isEmpty()) {
            composer.b0(880744041);
            dq8 childrenPadding = egg.j(baseModifier, 16.0F, 8.0F, 0.0F, 0.0F, 12);
            jp3 childrenPolicy = hp3.a(new pk1(8.0F, true, new ArgsInvoker((byte) 25)), horizontalAlignment, composer, 6);
            int childrenKeyHash = Long.hashCode(composer.T);
            a3a childrenLocals = composer.l();
            dq8 childrenModifier = xbg.e(composer, childrenPadding);
            composer.f0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.o0();
            }
            a5g.j(composer, childrenPolicy, setPolicy);
            a5g.j(composer, childrenLocals, setLocals);
            y03.s(childrenKeyHash, composer, setKeyHash, composer, reuse);
            a5g.j(composer, childrenModifier, setModifier);
            composer.b0(582457624);
            for (WithInput child : (List<WithInput>) children) {
               // Every child gets textAlign 5, singleChoice false and this option's id as
               // parentId, whatever this level received. The answers (0xe000) and callback
               // (0x380000) slots pass through at the same positions, and 0xc06 fills the modifier
               // and singleChoice slots. Recursion goes as deep as the chain of selected options
               // with children.
               renderOptionTree(baseModifier, child, 5, false, answers, answerKey, onAnswerChange, composer, dirtyAll & 0xe000 | 0xc06 | callbackBits, 0);
            }
            ml1.z(composer, false, true, false);
         } else {
            composer.b0(864282142);
            composer.p(false);
         }
         composer.p(true);
      } else {
         composer.V();
         actualParentId = parentId;
      }
      aza scope = composer.t();
      if (scope != null) {
         // ParameterizedLambda receives actualParentId, which is null when defaults marked
         // parentId omitted, together with the original changed and defaults values.
         scope.d = new ParameterizedLambda(modifier, option, textAlign, singleChoice, answers, actualParentId, onAnswerChange, changed, defaults);
      }
   }

   /**
    * Shows one question per pager page under a header with the current title and a progress label,
    * and places a next button below. The button is enabled only when the current question has at
    * least one selected option. Its click runs a UserSelectionHandler built from the questions,
    * pager, onSubmit, coroutine scope, onFinish and the answers state. questions must be
    * non-empty, because the button code reads questions.get at the current page.
    */
   public static final void renderSurveyPage(List questions, Function2 onSubmit, Function0 onFinish, cv3 composer, int changed) {
      composer.d0(-810427697);
      // The composer results for all three parameters are ORed onto changed, whatever bits the
      // caller set: 4/2 for questions, 32/16 for onSubmit and 256/128 for onFinish.
      int dirty = changed | (composer.h(questions) ? 4 : 2) | (composer.h(onSubmit) ? 32 : 16) | (composer.h(onFinish) ? 256 : 128);
      // 0x93 keeps bit 0 and the lower bit of each slot. The value 146 (0x92) means all three
      // report unchanged.
      if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
         boolean questionsChanged = composer.h(questions);
         Object pageCount = composer.P();
         wo8 empty = vu3.a;
         // The function handed to the pager state is rebuilt whenever questions fails the composer
         // check.
         if (questionsChanged || pageCount == empty) {
            pageCount = new CurrentPageTracker(questions, (byte) 1);
            composer.l0(pageCount);
         }
         oi4 pagerState = rx9.b(0, (Function0) pageCount, composer, 0, 3);
         Object scopeHolder = composer.P();
         // The coroutine scope and the answers state are only created when nothing is stored yet.
         // Neither is rebuilt when questions changes, so recorded answers survive a new list.
         if (scopeHolder == empty) {
            scopeHolder = jc5.i(EmptyCoroutineContext.INSTANCE, composer);
            composer.l0(scopeHolder);
         }
         c44 scope = (c44) scopeHolder;
         Object answersHolder = composer.P();
         if (answersHolder == empty) {
            answersHolder = androidx.compose.runtime.e.e(MapsKt.emptyMap());
            composer.l0(answersHolder);
         }
         qu8 answers = (qu8) answersHolder;
         Object titleHolder = composer.P();
         if (titleHolder == empty) {
            // The title state is remembered without a key, so it keeps the questions list and
            // pagerState captured on first composition.
            titleHolder = rec.b(new DerivedValueLambda(questions, pagerState, (byte) 25));
            composer.l0(titleHolder);
         }
         ikc questionTitle = (ikc) titleHolder;
         dx5 fillMaxSize = jbc.c;
         dq8 padded = egg.f(fillMaxSize, 16.0F);
         kh2 horizontalAlignment = lpb.n;
         nk1 top = sk1.c;
         jp3 columnPolicy = hp3.a(top, horizontalAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         a3a locals = composer.l();
         dq8 columnModifier = xbg.e(composer, padded);
         tu3.r0.getClass();
         nw3 factory = su3.b;
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         ra1 setPolicy = su3.g;
         a5g.j(composer, columnPolicy, setPolicy);
         ra1 setLocals = su3.f;
         a5g.j(composer, locals, setLocals);
         Integer keyHashValue = keyHash;
         ra1 setKeyHash = su3.j;
         a5g.f(composer, keyHashValue, setKeyHash);
         ru3 reuse = su3.k;
         a5g.i(composer, reuse);
         ra1 setModifier = su3.d;
         a5g.j(composer, columnModifier, setModifier);
         int currentPage = pagerState.l();
         aq8 baseModifier = aq8.a;
         // The intro text is shown only on the first page
         if (currentPage == 0) {
            composer.b0(1595560180);
            long introSize = og.c(17);
            so3[] introColors = new so3[2];
            long introStart = wag.d(4292459263L);
            introColors[0] = new so3(introStart);
            long introEnd = wag.d(4294109183L);
            introColors[1] = new so3(introEnd);
            yx7 introBrush = ci3.t(8, CollectionsKt.listOf(introColors));
            iud introStyle = new iud(introBrush, introSize, null, 33554426);
            long introColor = so3.e;
            psd.b("\u4e3a\u4e86\u7ed9\u60a8\u66f4\u597d\u7684\u4f53\u9a8c\uff0c \u4e3a\u60a8\u63a8\u9001\u66f4\u5408\u9002\u60a8\u7684\u70ed\u95e8\u5185\u5bb9\uff0c \u8bf7\u56de\u7b543\u4e2a\u5c0f\u95ee\u9898\uff08\u7ea610\u79d2\uff09",
                  egg.j(baseModifier, 0.0F, 132.0F, 0.0F, 16.0F, 5), introColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, introStyle, composer, 438, 0, 65528);
            composer.p(false);
         } else {
            r08.t(132.0F, 1596080050, composer, composer, baseModifier);
            composer.p(false);
         }
         zp7 weighted = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
         gc8 boxPolicy = lm2.c(lpb.b, false);
         int boxKeyHash = Long.hashCode(composer.T);
         a3a boxLocals = composer.l();
         dq8 boxModifier = xbg.e(composer, weighted);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         a5g.j(composer, boxPolicy, setPolicy);
         a5g.j(composer, boxLocals, setLocals);
         y03.s(boxKeyHash, composer, setKeyHash, composer, reuse);
         a5g.j(composer, boxModifier, setModifier);
         jlf.b(oeg.j(R.drawable.img_background_survey, 6, composer), null, pm2.a.a(baseModifier), null, w04.g, 0.0F, null, composer, 24632,
               104);
         jp3 innerPolicy = hp3.a(top, horizontalAlignment, composer, 0);
         int innerKeyHash = Long.hashCode(composer.T);
         a3a innerLocals = composer.l();
         dq8 innerModifier = xbg.e(composer, fillMaxSize);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         a5g.j(composer, innerPolicy, setPolicy);
         a5g.j(composer, innerLocals, setLocals);
         y03.s(innerKeyHash, composer, setKeyHash, composer, reuse);
         a5g.j(composer, innerModifier, setModifier);
         dq8 headerFill = jbc.d(egg.j(baseModifier, 0.0F, 18.0F, 0.0F, 0.0F, 13), 1.0F);
         tdb headerPolicy = sdb.a(sk1.f, lpb.l, composer, 54);
         int headerKeyHash = Long.hashCode(composer.T);
         a3a headerLocals = composer.l();
         dq8 headerModifier = xbg.e(composer, headerFill);
         composer.f0();
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.o0();
         }
         a5g.j(composer, headerPolicy, setPolicy);
         a5g.j(composer, headerLocals, setLocals);
         y03.s(headerKeyHash, composer, setKeyHash, composer, reuse);
         a5g.j(composer, headerModifier, setModifier);
         String title = (String) questionTitle.getValue();
         iud titleStyle;
         titleStyle = new iud(0L, og.c(14), p46.c, null, null, 0L, null, null, 0, 0L, null, null, 16777209);
         long textColor = so3.e;
         // The title sits on headerGradient clipped to defaultShape, the two values built in the
         // static block.
         psd.b(title, egg.i(alf.b(baseModifier, SurveyUi.headerGradient, SurveyUi.defaultShape, 4), 12.0F, 5.0F, 16.0F, 4.0F), textColor, 0L, null, null, 0L, null,
               null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 1572864, 65528);
         // The page number is one-based. With the pager on index 2 of five questions, this call
         // receives 3 and 5 along with three string pieces.
         String progress = y03.f(pagerState.l() + 1, questions.size(), "\u7b2c", "\u9898 / \u5171", "\u9898");
         iud progressStyle = new iud(0L, og.c(10), p46.b, null, null, 0L, null, null, 0, 0L, null, null, 16777209);
         long progressColor = wag.d(4291477214L);
         psd.b(progress, egg.j(baseModifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), progressColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, progressStyle, composer, 432, 1572864, 65528);
         composer.p(true);
         lh2 pageAlignment = lpb.k;
         mw9 pagerPadding = egg.a(0.0F, 16.0F, 1);
         oi4 pager;
         // SurveyPageContent receives the same answers state and pager that the next button reads
         // below.
         heg.a(0.0F, 0, 102236544, 16058, pageAlignment, sbg.g(-1106064964, new SurveyPageContent(questions, answers, pager = pagerState, (byte) 0), composer), composer,
               null, null, null, pagerPadding, pager, null, null, null, false);
         composer.p(true);
         composer.p(true);
         j97.e(composer, jbc.f(baseModifier, 30.0F));
         so3[] buttonColors = new so3[2];
         long buttonStart = wag.d(4284253950L);
         buttonColors[0] = new so3(buttonStart);
         long buttonEnd = wag.d(4288160254L);
         buttonColors[1] = new so3(buttonEnd);
         yx7 buttonBrush = ci3.t(14, CollectionsKt.listOf(buttonColors));
         // questions.get at the pager's current index throws IndexOutOfBoundsException for an
         // empty list. The answers lookup uses question.id narrowed to int.
         ItemRef2 question = (ItemRef2) questions.get(pager.l());
         AnswerState answer = (AnswerState) ((Map) answers.getValue()).get((int) question.id);
         // The button is enabled once the current question has a selection
         boolean answered;
         if (answer == null || answer.selectedOptionIds.isEmpty()) {
            answered = false;
         } else {
            answered = true;
         }
         dq8 buttonSize = jbc.f(egg.h(64.0F, 0.0F, 2, jbc.d(baseModifier, 1.0F)), 48.0F);
         // The enabled state switches the background between the gradient brush and a flat colour
         // of the same shape.
         dq8 buttonModifier = answered ? alf.b(buttonSize, buttonBrush, gdb.b(8.0F), 4) : alf.c(buttonSize, wag.d(4290624965L), gdb.b(8.0F));
         fdb buttonShape = gdb.b(8.0F);
         mw9 buttonPadding = qp2.a;
         xg4 elevation = qp2.b(54, 28, composer);
         tg4 buttonColorScheme = qp2.a(so3.h, textColor, 0L, textColor, composer, 3126, 4);
         // The next handler is rebuilt when questions, pager or scope fail their checks, or when
         // the onSubmit or onFinish slots read 32 or 256. The answers state is not checked,
         // because it is created once.
         boolean nextChanged = composer.h(questions) | composer.f(pager) | (dirty & 0x70) == 32 | composer.h(scope) | (dirty & 0x380) == 256;
         Object onNext = composer.P();
         if (nextChanged || onNext == empty) {
            UserSelectionHandler handler = new UserSelectionHandler(questions, pager, onSubmit, scope, onFinish, answers);
            composer.l0(handler);
            onNext = handler;
         }
         n4g.a((Function0) onNext, buttonModifier, answered, elevation, buttonShape, null, buttonColorScheme, null,
               sbg.g(-1018741335, new AiRemovalContentLambda(pager, questions, (byte) 12), composer), composer, 805306368, 328);
         composer.p(true);
      } else {
         composer.V();
      }
      aza recomposeScope = composer.t();
      if (recomposeScope != null) {
         // ComposeContentLambda4 captures the three arguments and the caller's original changed
         // bits.
         recomposeScope.d = new ComposeContentLambda4(questions, onSubmit, onFinish, changed, (byte) 27);
      }
   }
}
