/*
 * Gives each key of child content its own saved state. onBind opens a replace group keyed by the
 * key and, once per group, builds a SavedStateOwnerDelegate from savedStateMap's entry for that
 * key. It provides that delegate to the content through two composition locals and remembers a
 * callback made from the holder, the key and the delegate. onDataChanged removes a key's entry
 * from savedStateMap when valueMap has no value for it. keyCheck both filters keys and goes into
 * every delegate's ValueSource.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds saved state per key for child content. savedStateMap is supplied by the caller; valueMap
 * tracks the keys currently bound.
 */
public final class SaveableStateHolder2 implements ViewCallback {
    public static final PathDataBuilder2 defaultBuilder;
    public KeyValueStore4 keyValueStore;
    /**
     * Stored as given, not copied, so the caller's map loses every entry that onDataChanged
     * removes.
     */
    public final Map savedStateMap;
    public final ObjectScatterMap valueMap;
    /**
     * Built around this holder; onBind calls it on a key the first time that key's group is
     * composed and reports the key when it answers false.
     */
    public final ActionFunction2 keyCheck;

    static {
        ValueTransformer transformer = new ValueTransformer((byte) 5);
        ValueConverter converter = new ValueConverter((byte) 12);
        defaultBuilder = new PathDataBuilder2(transformer, converter, (byte) 18);
    }

    public SaveableStateHolder2(Map savedStateMap) {
        this.savedStateMap = savedStateMap;
        long[] keyIds = ItemKeyHolder.keyIds;
        this.valueMap = new ObjectScatterMap();
        this.keyCheck = new ActionFunction2((byte) 3, this);
    }

    @Override
    public final void onDataChanged(Object obj) {
        // The saved entry is dropped only when valueMap has no value for the key, so keys that are
        // still registered keep their state.
        if (this.valueMap.getValue(obj) == null) {
            this.savedStateMap.remove(obj);
        }
    }

    @Override
    public final void onBind(Object key, ComposableLambdaImpl content, Composer composer, int $changed) {
        // Closed by endRestartGroup at the end of the method, which also hands back the scope used
        // for restarts.
        composer.startRestartGroup(533563200);
        int dirty;
        // $changed holds three bits per parameter: key in bits 0-2, content in bits 3-5, this in
        // bits 6-8. Bit 4 of a slot means changed, bit 2 means same.
        if (($changed & 6) == 0) {
            // Example: $changed 0 with a changed key gives dirty 4; with the same key it gives 2.
            dirty = (composer.changed(key) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            // The content slot gets 32 when changed and 16 when the same; the holder's slot below
            // gets 256 or 128.
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // If all three are unchanged, dirty is 2 | 16 | 128 = 146. Then dirty & 147 equals 146,
        // and unless bit 0 is set the body is skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Keying the group by key keeps each key's remembered delegate and callback apart; the
            // group is closed by endReplaceGroup below.
            composer.startReplaceGroup(key);
            Object rememberedValue = composer.rememberedValue();
            // rememberedValue returns this empty marker while nothing is stored in the slot yet,
            // and that is what sends control into the block below.
            Object newRegistration = Composer.Companion.getEmpty();
            // The delegate is built only once per key group. A key that keyCheck rejects is
            // reported and the method returns at this point.
            if (rememberedValue == newRegistration) {
                ActionFunction2 actionFunction2 = this.keyCheck;
                if (!(Boolean) actionFunction2.invoke(key)) {
                    DuplicateKeyReporter.reportUnsupportedKey("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // Map.get gives null for a key that was never saved, and that null is what the
                // ValueSource then receives.
                Map savedState = (Map) this.savedStateMap.get(key);
                StateRecordFactory stateRecordFactory = DefaultSpecs.DEFAULT_TRANSITION;
                ValueSource valueSource2 = new ValueSource(savedState, actionFunction2);
                SavedStateOwnerDelegate savedStateOwnerDelegate = new SavedStateOwnerDelegate(valueSource2);
                composer.updateRememberedValue(savedStateOwnerDelegate);
                rememberedValue = savedStateOwnerDelegate;
            }
            SavedStateOwnerDelegate valueSource3 = (SavedStateOwnerDelegate) rememberedValue;
            StateRecordFactory stateRecordFactory2 = DefaultSpecs.DEFAULT_TRANSITION;
            // Both locals carry the same delegate, so the content reaches one object through
            // either of them.
            LocalProvision[] tmpProvidedArray5 = new LocalProvision[2];
            tmpProvidedArray5[0] = stateRecordFactory2.provide(valueSource3);
            tmpProvidedArray5[1] = LocalSavedStateHolder.INSTANCE.provide(valueSource3);
            // dirty & 112 forwards the content parameter's change bits to provideLocalList.
            int i11 = dirty & 112 | 8;
            ComposeHelpers.provideLocalList(tmpProvidedArray5, content, composer, i11);
            Unit u = Unit.INSTANCE;
            // invalid is true when the holder, the key or the delegate differs from the last
            // composition, and then a new callback replaces the stored one.
            boolean invalid = composer.changed(this);
            invalid |= composer.changed(key);
            invalid |= composer.changed(valueSource3);
            Object rememberedValue2 = composer.rememberedValue();
            // The lambda is rebuilt whenever this holder, the key or the delegate changes, so it
            // never holds stale references.
            if (invalid || rememberedValue2 == newRegistration) {
                ActionLambda4 newLocalValue3 = new ActionLambda4(this, key, valueSource3, (byte) 20);
                composer.updateRememberedValue(newLocalValue3);
                rememberedValue2 = newLocalValue3;
            }
            ComposeStateHelpers.rememberLambda(u, (Function1) rememberedValue2, composer);
            if (composer.reusing && composer.reader.group == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.endReplaceGroup();
        } else {
            // No parameter changed and bit 0 is clear, so the group's earlier output stays as it
            // is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets this holder, the key, the content and the original $changed,
            // not dirty.
            ComposeLambdaWrapper2 composeLambdaWrapper2 = new ComposeLambdaWrapper2(this, key, content, $changed, (byte) 22);
            endRestartGroup.updateScope(composeLambdaWrapper2);
        }
    }
}
