/*
 * Supplies the bodies of several dialog and panel composables, choosing one by the variant byte
 * fixed at construction. Every body reads the same three captured values: text, onFirstAction and
 * onSecondAction. Variant 0 lays out a centered packaging tutorial dialog with a header, a
 * description, a cover with a play icon and two buttons. Variant 1 lays out a player box with two
 * tap areas and a close button. Variants 2 and 3 forward to helper composables, and any other
 * value shows a text button and a support link. Layout nodes are opened and closed in strict
 * nesting order inside each branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TutorialDialogContent implements Function2 {
    // Selects which of the composable bodies below is rendered
    public final byte variant;
    public final String text;
    /**
     * Bound to the close box and the later button in variant 0, to the close button and the first
     * tap area in variant 1, and to the text button in the default body.
     */
    public final Function0 onFirstAction;
    /**
     * Bound to the cover and the watch button in variant 0, to the second tap area in variant 1,
     * and to the support link in the default body.
     */
    public final Function0 onSecondAction;

    /**
     * Takes the variant straight from b, which is the only way to reach variants 2 and 3; i is not
     * stored.
     */
    public TutorialDialogContent(String str, Function0 function0, Function0 function02, int i, byte b) {
        this.variant = b;
        this.text = str;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
    }

    /**
     * The three three-argument constructors differ only in parameter order, and that order picks
     * the variant: (action, text, action) gives 1.
     */
    public TutorialDialogContent(Function0 function0, String str, Function0 function02) {
        this.variant = (byte) 1;
        this.onFirstAction = function0;
        this.text = str;
        this.onSecondAction = function02;
    }

    /**
     * (action, action, text) gives variant 0, so swapping a String and a Function0 argument
     * changes the rendered body.
     */
    public TutorialDialogContent(Function0 function0, Function0 function02, String str) {
        this.variant = (byte) 0;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.text = str;
    }

    /**
     * (text, action, action) gives variant 4, which has no case of its own and uses the default
     * body.
     */
    public TutorialDialogContent(String str, Function0 function0, Function0 function02) {
        this.variant = (byte) 4;
        this.text = str;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared values are read once here, and every branch uses these locals.
        byte variant = this.variant;
        vo6 shape = plg.a;
        pm2 boxScope = pm2.a;
        nk1 arrangement = sk1.c;
        aq8 modifier = aq8.a;
        Function0 secondAction = this.onSecondAction;
        Function0 firstAction = this.onFirstAction;
        String text = this.text;

        switch (variant) {
            case 0: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                // The second argument is false only when the low two bits of changed are exactly
                // 2; for example, changed 6 gives 6 & 3 = 2, and the else branch calls composer.V
                // instead of laying out.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    dx5 fillMaxSize = jbc.c;
                    dq8 rootModifier = zyf.d(alf.c(fillMaxSize, DialogColors.scrim, shape));
                    mh2 center = lpb.f;
                    gc8 rootPolicy = lm2.c(center, false);
                    // Each node takes its hash key from composer.T just before it opens, so the
                    // order of nodes affects the keys.
                    int rootHash = Long.hashCode(composer.T);
                    a3a rootLocals = composer.l();
                    dq8 rootComposed = xbg.e(composer, rootModifier);
                    nw3 constructor = su3.b;
                    // Each node repeats one sequence: f0, then k with the constructor when
                    // composer.S is set or o0 otherwise, then policy, locals, hash and modifier
                    // through the su3 setters.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    ra1 setPolicy = su3.g;
                    a5g.j(composer, rootPolicy, setPolicy);
                    ra1 setLocals = su3.f;
                    a5g.j(composer, rootLocals, setLocals);
                    // The hash is boxed because a5g.f takes it as an object.
                    Integer rootHashKey = rootHash;
                    ra1 setHash = su3.j;
                    a5g.f(composer, rootHashKey, setHash);
                    ru3 initNode = su3.k;
                    a5g.i(composer, initNode);
                    ra1 setModifier = su3.d;
                    a5g.j(composer, rootComposed, setModifier);

                    // The dialog column is 300 wide, carries the string tag
                    // "packaging_tutorial_dialog" and uses DialogColors.surface.
                    dq8 dialogModifier = alf.c(iag.b(eog.i(jbc.r(modifier, 300.0F), "packaging_tutorial_dialog"), gdb.b(16.0F)),
                            DialogColors.surface, shape);
                    kh2 centerHorizontally = lpb.o;
                    jp3 dialogPolicy = hp3.a(arrangement, centerHorizontally, composer, 48);
                    int dialogHash = Long.hashCode(composer.T);
                    a3a dialogLocals = composer.l();
                    dq8 dialogComposed = xbg.e(composer, dialogModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, dialogPolicy, setPolicy);
                    a5g.j(composer, dialogLocals, setLocals);
                    // For nested nodes, the hash and init steps that a5g.f and a5g.i did for the
                    // root go through NodeUpdates.updateHash with the same setHash and initNode.
                    NodeUpdates.updateHash(dialogHash, composer, setHash, composer, initNode);
                    a5g.j(composer, dialogComposed, setModifier);

                    dq8 headerModifier = jbc.d(modifier, 1.0F);
                    gc8 headerPolicy = lm2.c(lpb.b, false);
                    int headerHash = Long.hashCode(composer.T);
                    a3a headerLocals = composer.l();
                    dq8 headerComposed = xbg.e(composer, headerModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, headerPolicy, setPolicy);
                    a5g.j(composer, headerLocals, setLocals);
                    NodeUpdates.updateHash(headerHash, composer, setHash, composer, initNode);
                    a5g.j(composer, headerComposed, setModifier);
                    String title = hkf.e((moc) AppStrings.packagingTutorialTitle.getValue(), composer);
                    iud titleStyle = (iud) AppTypography.titleStyle.invoke(16, 24);
                    long titleColor = BaseColors.primaryText;
                    // Title padding is 40 on each side, 16 on top and 12 at the bottom.
                    psd.b(title, egg.i(jbc.d(modifier, 1.0F), 40.0F, 16.0F, 40.0F, 12.0F), titleColor, 0L, null, null, 0L, null,
                            new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65016);
                    dq8 closeTagged = eog.i(jbc.n(egg.j(boxScope.b(modifier, lpb.d), 0.0F, 4.0F, 4.0F, 0.0F, 9), 48.0F),
                            "packaging_tutorial_dialog_close");
                    // The close box runs firstAction, the same action as the later button.
                    dq8 closeModifier = qp9.e(closeTagged, firstAction, composer);
                    gc8 closePolicy = lm2.c(center, false);
                    int closeHash = Long.hashCode(composer.T);
                    a3a closeLocals = composer.l();
                    dq8 closeComposed = xbg.e(composer, closeModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, closePolicy, setPolicy);
                    a5g.j(composer, closeLocals, setLocals);
                    NodeUpdates.updateHash(closeHash, composer, setHash, composer, initNode);
                    a5g.j(composer, closeComposed, setModifier);
                    jlf.a((u27) AppDrawables.closeIcon.getValue(), hkf.e((moc) AppStrings.closeDescription.getValue(), composer),
                            jbc.n(modifier, 24.0F), 0.0F, null, composer, 384, 120);
                    // These two calls close the close box and then the header, the reverse of
                    // their opening order.
                    composer.p(true);
                    composer.p(true);

                    dq8 bodyModifier = egg.h(20.0F, 0.0F, 2, jbc.d(modifier, 1.0F));
                    // Body children are spaced 8 apart and centered horizontally.
                    jp3 bodyPolicy = hp3.a(new pk1(8.0F, true, new q20((byte) 25)), centerHorizontally, composer, 54);
                    int bodyHash = Long.hashCode(composer.T);
                    a3a bodyLocals = composer.l();
                    dq8 bodyComposed = xbg.e(composer, bodyModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, bodyPolicy, setPolicy);
                    a5g.j(composer, bodyLocals, setLocals);
                    NodeUpdates.updateHash(bodyHash, composer, setHash, composer, initNode);
                    a5g.j(composer, bodyComposed, setModifier);
                    String description = hkf.e((moc) AppStrings.packagingTutorialDescription.getValue(), composer);
                    iud descriptionStyle = (iud) AppTypography.bodyStyle.invoke(14, 20);
                    long descriptionColor = DialogColors.secondaryText;
                    psd.b(description, jbc.d(modifier, 1.0F), descriptionColor, 0L, null, null, 0L, null, new ind(3), 0L, 0,
                            false, 0, 0, null, descriptionStyle, composer, 432, 0, 65016);
                    // The cover is 200 by 266.67, a 3:4 ratio (200 / 266.67 ≈ 0.75).
                    dq8 coverTagged = eog.i(alf.c(iag.b(jbc.o(modifier, 200.0F, 266.67F), gdb.b(16.0F)),
                            DialogColors.placeholder, shape), "packaging_tutorial_dialog_cover");
                    // Tapping the cover runs secondAction, the same action as the watch button.
                    dq8 coverModifier = qp9.e(coverTagged, secondAction, composer);
                    gc8 coverPolicy = lm2.c(center, false);
                    int coverHash = Long.hashCode(composer.T);
                    a3a coverLocals = composer.l();
                    dq8 coverComposed = xbg.e(composer, coverModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, coverPolicy, setPolicy);
                    a5g.j(composer, coverLocals, setLocals);
                    NodeUpdates.updateHash(coverHash, composer, setHash, composer, initNode);
                    a5g.j(composer, coverComposed, setModifier);

                    String dialogCover = text;
                    // With null text, pzf.c is skipped, and a group with a different key is
                    // started so both paths end the same way.
                    if (dialogCover != null) {
                        composer.b0(-2016796768);
                        pzf.c(dialogCover, null, (nxa) composer.j(qp9.a), fillMaxSize, w04.a, composer, 12586032, 0, 3952);
                    } else {
                        composer.b0(-2028491890);
                    }
                    // Ends the group started by b0 in either branch.
                    composer.p(false);
                    // The 56 play icon is drawn whether or not text is null.
                    jlf.a((u27) AppDrawables.playIcon.getValue(), null, jbc.n(modifier, 56.0F), 0.0F, null, composer, 432, 120);
                    // These calls close the cover and then the body column.
                    composer.p(true);
                    composer.p(true);

                    dq8 buttonsModifier = egg.g(jbc.d(modifier, 1.0F), 20.0F, 16.0F);
                    jp3 buttonsPolicy = hp3.a(arrangement, lpb.n, composer, 0);
                    int buttonsHash = Long.hashCode(composer.T);
                    a3a buttonsLocals = composer.l();
                    dq8 buttonsComposed = xbg.e(composer, buttonsModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, buttonsPolicy, setPolicy);
                    a5g.j(composer, buttonsLocals, setLocals);
                    NodeUpdates.updateHash(buttonsHash, composer, setHash, composer, initNode);
                    a5g.j(composer, buttonsComposed, setModifier);

                    final String watchLabel = hkf.e((moc) AppStrings.watchTutorial.getValue(), composer);
                    // The watch button runs secondAction and passes true; the later button runs
                    // firstAction and passes false.
                    ActionButtons.actionButton(432, composer, watchLabel, "packaging_tutorial_dialog_watch", secondAction, true);

                    final String laterLabel = hkf.e((moc) AppStrings.watchLater.getValue(), composer);
                    ActionButtons.actionButton(432, composer, laterLabel, "packaging_tutorial_dialog_later", firstAction, false);

                    // Closes the buttons row, the dialog column and the root box. That makes seven
                    // nodes opened in this branch against two pairs of p(true) and these three
                    // flags.
                    ComposerEnds.endNodes(composer, true, true, true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Variant 1 opens three nodes (column, player, close button), and three
                    // p(true) calls close them.
                    jp3 columnPolicy = hp3.a(arrangement, lpb.o, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    a3a columnLocals = composer.l();
                    dq8 columnComposed = xbg.e(composer, modifier);
                    nw3 constructor = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    ra1 setPolicy = su3.g;
                    a5g.j(composer, columnPolicy, setPolicy);
                    ra1 setLocals = su3.f;
                    a5g.j(composer, columnLocals, setLocals);
                    Integer columnHashKey = columnHash;
                    ra1 setHash = su3.j;
                    a5g.f(composer, columnHashKey, setHash);
                    ru3 initNode = su3.k;
                    a5g.i(composer, initNode);
                    ra1 setModifier = su3.d;
                    a5g.j(composer, columnComposed, setModifier);

                    // The player box is 280 wide, and the text goes through ti8.a into jsg.a.
                    dq8 playerModifier = jbc.r(modifier, 280.0F);
                    gc8 playerPolicy = lm2.c(lpb.b, false);
                    int playerHash = Long.hashCode(composer.T);
                    a3a playerLocals = composer.l();
                    dq8 playerComposed = xbg.e(composer, playerModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, playerPolicy, setPolicy);
                    a5g.j(composer, playerLocals, setLocals);
                    NodeUpdates.updateHash(playerHash, composer, setHash, composer, initNode);
                    a5g.j(composer, playerComposed, setModifier);
                    jsg.a(ti8.a(text), jbc.d(modifier, 1.0F), w04.d, composer, 1573296, 1976);
                    // Two 130 by 50 tap areas sit at opposite alignments and are inset by 10; the
                    // first runs firstAction, the second secondAction.
                    lm2.a(dh3.b(jbc.o(egg.j(boxScope.b(modifier, lpb.h), 10.0F, 0.0F, 0.0F, 10.0F, 6), 130.0F, 50.0F), false,
                            null, firstAction, 15), composer, 0);
                    lm2.a(dh3.b(jbc.o(egg.j(boxScope.b(modifier, lpb.j), 0.0F, 0.0F, 10.0F, 10.0F, 3), 130.0F, 50.0F), false,
                            null, secondAction, 15), composer, 0);
                    // Closes the player box before the close button opens as a sibling inside the
                    // column.
                    composer.p(true);

                    // The 32 close button runs firstAction, like the first tap area, and is pushed
                    // down 16.
                    dq8 closeModifier = dh3.b(alf.c(iag.b(jbc.n(egg.j(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 32.0F), gdb.a),
                            wag.b(1711276032), shape), false, null, firstAction, 15);
                    gc8 closePolicy = lm2.c(lpb.f, false);
                    int closeHash = Long.hashCode(composer.T);
                    a3a closeLocals = composer.l();
                    dq8 closeComposed = xbg.e(composer, closeModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, closePolicy, setPolicy);
                    a5g.j(composer, closeLocals, setLocals);
                    NodeUpdates.updateHash(closeHash, composer, setHash, composer, initNode);
                    a5g.j(composer, closeComposed, setModifier);
                    // The button shows the character × at size og.c(22).
                    psd.b("\u00d7", null, BaseColors.primaryText, og.c(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3462, 0, 131058);
                    composer.p(true);
                    // Closes the column opened first in this branch.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                cv3 composer = (cv3) obj;
                // Variants 2 and 3 ignore obj2 and pass fixed flags, 1 and 385, through mng.e.
                VideoUiComposables.showConfirmDialog(text, firstAction, secondAction, composer, mng.e(1));
                return Unit.INSTANCE;
            }

            case 3: {
                cv3 composer = (cv3) obj;
                UserCenterComposables.showDialog(text, firstAction, secondAction, composer, mng.e(385));
                return Unit.INSTANCE;
            }

            // Reached by variant 4 and by any other byte set through the five-argument
            // constructor.
            default: {
                cv3 composer = (cv3) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text is shown as a button that runs firstAction.
                    ComposeUtilsKt.showTextButton(text, firstAction, composer, 0);
                    String supportQuestion = OutlinedCalls.spacedStringResource(9.0F,
                            com.rennovel.vlogger.R.string.wechat_bind_contact_support_question, composer, composer, modifier);
                    long fontSize = og.c(16);
                    long linkColor = AccentColors.linkText;
                    // The support question uses AccentColors.linkText, is padded 8 and runs
                    // secondAction when tapped.
                    psd.b(supportQuestion, egg.f(dh3.b(modifier, false, null, secondAction, 15), 8.0F), linkColor, fontSize, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
