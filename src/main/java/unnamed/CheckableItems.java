/*
 * Holds shared composable content for a checkbox-style UI and a helper that selects map keys. The
 * static block builds four ComposableLambda2 wrappers once, at class load. Each wraps a content
 * object created with its own byte: 19, 20, 21 or 26. CheckboxContent draws a checked or unchecked
 * checkbox icon and registers a restart block so it can be rerun with the same inputs.
 * filterUnselected reduces a map of HeaderValue entries to the keys that are neither checked nor
 * disabled and that pass a caller's predicate.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class CheckableItems {
    public static boolean methodResolved;
    public static Method cachedMethod;
    public static final ComposableLambda2 settingsLambda19;
    public static final ComposableLambda2 settingsLambda20;
    public static final ComposableLambda2 settingsLambda21;
    public static final ComposableLambda2 dialogLambda26;

    static{
        final SettingsScreenContent2 value = new SettingsScreenContent2((byte)19);
        settingsLambda19 = new ComposableLambda2(1873585779, value, false);
        final SettingsScreenContent2 value2 = new SettingsScreenContent2((byte)20);
        settingsLambda20 = new ComposableLambda2(-315307983, value2, false);
        final SettingsScreenContent2 value3 = new SettingsScreenContent2((byte)21);
        settingsLambda21 = new ComposableLambda2(1302037175, value3, false);
        final DialogContentLambda5 value4 = new DialogContentLambda5((byte)26);
        dialogLambda26 = new ComposableLambda2(1335604431, value4, false);
    }
    
    /**
     * The dirty mask takes the caller's changed bits, or asks the composer when they are empty.
     * Bits 0x6 describe checked: 4 if it changed, 2 if not. Bits 0x30 describe contextElement: 32
     * if it changed, 16 if not, and both set when it is defaulted. Example: changed 0 with both
     * values unchanged gives dirty 0x12, so (dirty & 0x13) != 0x12 is false.
     */
    public static final void CheckboxContent(final int changed, final int defaults, final UiComposer composer, final ContextElement contextElement, final boolean checked) {
        composer.startRestartGroup(-2096687842);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        final int modifierDefault = defaults & 0x2;
        // When defaults bit 0x2 is set, the passed contextElement is replaced by
        // EmptyModifier.INSTANCE below, so its change state is never queried.
        if (modifierDefault != 0x0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            dirty |= composer.changedObject(contextElement) ? 32 : 16;
        }
        ContextElement contextElement2;
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
            if (modifierDefault != 0x0) {
                contextElement2 = EmptyModifier.INSTANCE;
            }
            else {
                contextElement2 = contextElement;
            }
            LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(checked ? R.drawable.ic_checkbox_checked : R.drawable.ic_checkbox_unchecked, 0, composer), null,
                    SizeModifiers.paddingEqual(contextElement2, 24.0f), ColorValue.checkboxTint, composer, 3128, 0);
        }
        else {
            // On skip the caller's contextElement is kept, so the restart block gets it rather
            // than a resolved default.
            composer.skipToGroupEnd();
            contextElement2 = contextElement;
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original changed and defaults masks together with the
            // resolved modifier and checked.
            scope.updateBlock = new CheckboxContentRestart(changed, defaults, contextElement2, checked);
        }
    }
    
    /**
     * The first pass keeps, in the map's insertion order, entries that are neither checked nor
     * disabled. The second pass keeps the keys the predicate accepts. Example: {a: unchecked, b:
     * checked, c: disabled} with an accept-all predicate returns [a].
     */
    public static final ArrayList filterUnselected(final LinkedHashMap linkedHashMap, final Function1 function1) {
        final LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            final HeaderValue headerValue = (HeaderValue) entry.getValue();
            Boolean checked;
            if (headerValue != null) {
                checked = headerValue.checked;
            }
            else {
                checked = null;
            }
            // Every value must be non-null: a null HeaderValue leaves checked null, and this call
            // throws NullPointerException.
            checked.getClass();
            if (!checked && !headerValue.disabled) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        final Iterable iterable = (Iterable) linkedHashMap2.keySet();
        final ArrayList list = new ArrayList<>();
        for (final Object next : iterable) {
            // Keys are cast to String, so other key types throw ClassCastException. The predicate
            // must return a non-null Boolean.
            if ((Boolean) function1.invoke((String) next)) {
                list.add(next);
            }
        }
        return list;
    }
}
