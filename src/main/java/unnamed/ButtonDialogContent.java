/*
 * Renders a dialog body as a two-argument callable that takes a composer and change flags. The
 * kind byte picks the path. Kind 0 builds the layout inline: a full-screen dimmed box holding a
 * card column with a title, a name input bound to title and onResult, and a row of two buttons
 * wired to onCancel and onConfirm. Any other kind passes the same five values to
 * DialogComponents.renderAlertDialog. The box, the column and the row are each opened with the
 * same sequence of composer calls before their children are emitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ButtonDialogContent implements Function2 {
    public final byte kind;
    public final String title;
    public final Function1 onResult;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final boolean isCancelable;

    /**
     * This constructor always sets kind to 1, whatever its kind argument, so instances built here
     * take the delegating branch of invoke.
     */
    public ButtonDialogContent(String title, boolean isCancelable, Function1 onResult, Function0 onCancel, Function0 onConfirm, int kind) {
        this.kind = 1;
        this.title = title;
        this.isCancelable = isCancelable;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    /**
     * Instances from this constructor get kind 0 and render the inline layout.
     */
    public ButtonDialogContent(String title, Function0 onCancel, Function0 onConfirm, Function1 onResult, boolean isCancelable) {
        this.kind = 0;
        this.title = title;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.isCancelable = isCancelable;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject){
        switch (kind){
            case 0: {
                cv3 composer = (cv3) composerObject;
                int changed = (Integer) changedObject;
                // The body runs only when composer.S, given the low change bit and whether the two
                // low bits differ from 2, says it must. Otherwise composer.V is called and nothing
                // is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // dimmed full-screen backdrop
                    dx5 fillMaxSize = jbc.c;
                    // The scrim colour is so3.b with its alpha argument set to 0.38.
                    long scrimColor = so3.b(so3.b, 0.38F);
                    vo6 rectangleShape = plg.a;
                    dq8 scrimModifier = alf.c(fillMaxSize, scrimColor, rectangleShape);
                    gc8 boxPolicy = lm2.c(lpb.f, false);
                    // The key hash, local map and materialized modifier are read before the node
                    // is opened, then written into it by the updater calls below.
                    int boxKeyHash = Long.hashCode(composer.T);
                    a3a boxLocalMap = composer.l();
                    dq8 boxModifier = xbg.e(composer, scrimModifier);
                    tu3.r0.getClass();
                    nw3 nodeConstructor = su3.b;
                    composer.f0();
                    // When composer.S is true a new node is created from nodeConstructor;
                    // otherwise o0 is called instead. The setters below run in both cases.
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    ra1 setMeasurePolicy = su3.g;
                    // Writes the measure policy, local map, key hash and modifier in this fixed
                    // order; the card column and the button row repeat the same order.
                    a5g.j(composer, boxPolicy, setMeasurePolicy);
                    ra1 setLocalMap = su3.f;
                    a5g.j(composer, boxLocalMap, setLocalMap);
                    Integer boxKeyHashValue = boxKeyHash;
                    ra1 setKeyHash = su3.j;
                    a5g.f(composer, boxKeyHashValue, setKeyHash);
                    ru3 applyKeyHash = su3.k;
                    a5g.i(composer, applyKeyHash);
                    ra1 setModifier = su3.d;
                    a5g.j(composer, boxModifier, setModifier);

                    // dialog card
                    aq8 modifier = aq8.a;
                    // The card modifier nests egg.h with 24, then jbc.s with the 0 to 300 range,
                    // then jbc.d with 1.0, then the shared dialogShape. Each call wraps the
                    // previous result, so the order of the chain is significant.
                    dq8 cardModifier = iag.b(jbc.d(jbc.s(0.0F, 300.0F, 1, egg.h(24.0F, 0.0F, 2, modifier)), 1.0F), DialogParts.dialogShape);
                    long cardColor = so3.e;
                    // The card fill is drawn behind padding of 18 and 20 applied by egg.g.
                    dq8 paddedCardModifier = egg.g(alf.c(cardModifier, cardColor, rectangleShape), 18.0F, 20.0F);
                    // Children of the card column are spaced by 16 units.
                    jp3 columnPolicy = hp3.a(new pk1(16.0F, true, new AlignLambdas((byte) 25)), lpb.o, composer, 54);
                    int columnKeyHash = Long.hashCode(composer.T);
                    a3a columnLocalMap = composer.l();
                    dq8 columnModifier = xbg.e(composer, paddedCardModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, columnPolicy, setMeasurePolicy);
                    a5g.j(composer, columnLocalMap, setLocalMap);
                    UpdaterOutlines.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    a5g.j(composer, columnModifier, setModifier);
                    z26 fontFamily = FontDefaults.fontFamily();
                    p46 fontWeight = p46.j;
                    long fontSize = og.c(18);
                    long lineHeight = og.c(26);
                    // The title style uses font size 18 and line height 26, with the shared font
                    // family and weight p46.j.
                    iud titleStyle = new iud(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    long textColor = AppColors.paletteColor1;
                    psd.b("\u6211\u7684\u6a21\u7248\u91cd\u547d\u540d", null, textColor, 0L, null, null, 0L, null,
                            new ind(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65018);
                    // The name input receives title as its value and onResult as its callback.
                    NameInputs.NameInput(this.title, this.onResult, composer, 0);

                    // button row
                    dq8 rowModifier = jbc.d(modifier, 1.0F);
                    // Buttons in the row are spaced by 12 units.
                    tdb rowPolicy = sdb.a(new pk1(12.0F, true, new AlignLambdas((byte) 25)), lpb.l, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.T);
                    a3a rowLocalMap = composer.l();
                    dq8 materializedRowModifier = xbg.e(composer, rowModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, rowPolicy, setMeasurePolicy);
                    a5g.j(composer, rowLocalMap, setLocalMap);
                    UpdaterOutlines.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    a5g.j(composer, materializedRowModifier, setModifier);
                    long outlineColor = AppColors.outlineColor;
                    // This check compares the constant 1.0 and so never fails. The coerced weight
                    // stays 1.0, so both buttons get the same weight.
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    zp7 cancelWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // The cancel button is wired to onCancel and passes false where the confirm
                    // button passes isCancelable.
                    DialogParts.DialogButton("\u53d6\u6d88", cardColor, textColor, outlineColor, this.onCancel, cancelWeight, false, composer, 3510, 64);
                    long confirmColor = AppColors.paletteColor5;
                    if (!(1.0F > 0.0)) {
                        e77.a("invalid weight; must be greater than zero");
                    }
                    zp7 confirmWeight = new zp7(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // The confirm button passes confirmColor where the cancel button passes
                    // cardColor and outlineColor, and cardColor where the cancel button passes
                    // textColor.
                    DialogParts.DialogButton("\u786e\u8ba4", confirmColor, cardColor, confirmColor, this.onConfirm, confirmWeight, this.isCancelable, composer, 3510, 0);
                    // Called once after the last button, while the backdrop, card and row nodes
                    // are all still open.
                    ComposerOutlines.endNodes(composer, true, true, true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                cv3 composer = (cv3) composerObject;
                ((Integer) changedObject).getClass();
                // The incoming change flags are replaced with mng.e(1) for the delegated call. The
                // cast before it throws if the flags argument is not an Integer, and getClass
                // throws if it is null.
                int changed = mng.e(1);
                DialogComponents.renderAlertDialog(this.title, this.isCancelable, this.onResult, this.onCancel, this.onConfirm, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
