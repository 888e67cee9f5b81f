/*
 * Forwards each Composer call to the composer it wraps, so the screens hold one type while Compose
 * does the work. After each call that starts, ends or skips a group, node or provider, it copies
 * the real composer's inserting flag and compound key hash into public fields the screens read
 * directly. Reads of a remembered value turn Compose's empty marker into the screens' own marker.
 * A few extra methods give Compose calls the names the screens use. The of method returns a
 * composer that is already wrapped as it is, and wraps any other in a SlotComposer.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's composer as the screens use it: the real composer behind it, the state the
 * screens read as fields (inserting, compoundKeyHash) kept current after each call, and the
 * screens' names for a few calls (nextSlot, updateValue, startGroup, endGroup/end, consume of a
 * LocalKey, currentCompositionLocalMap). The screens' other names for the composer are its
 * subclasses (UiComposer, ComposerContext, SlotComposer), so one object serves them all.
 */
public class ComposerImpl implements Composer {
    /**
     * Every override delegates to this composer. It is fixed at construction, so a wrapper always
     * drives the same composition.
     */
    public final Composer real;
    /**
     * This copies the real composer's inserting flag. Only calls that end in sync refresh it, so
     * reads in between see the value from the last such call.
     */
    public boolean inserting;
    /**
     * This copies the real compound key hash and is refreshed the same way. The hash changes as
     * groups open and close, so the sync after each group call keeps it in step.
     */
    public int compoundKeyHash;

    /**
     * sync runs here so both fields hold real values before the first group call.
     */
    ComposerImpl(Composer real) {
        this.real = real;
        sync();
    }

    /** The screens' composer for a composer that Compose hands in. */
    public static ComposerImpl of(Object composer) {
        // A wrapped composer comes back as it is, so there is never a wrapper around a wrapper.
        // Anything else must be a Compose Composer, or the cast throws ClassCastException.
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new SlotComposer((Composer) composer);
    }

    /**
     * Both fields are read back from the real composer instead of tracked, so they always match
     * what the last group or node call did.
     */
    private void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    /**
     * This goes through rememberedValue, so an empty slot comes back as ComposerDefaults.EMPTY and
     * not as Compose's own marker.
     */
    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /**
     * Pair this with endGroup(false) so that replace groups nest correctly.
     */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Closes a node (true) or a group (false). */
    public void endGroup(boolean node) {
        // For example, endGroup(true) after startNode closes the node, and endGroup(false) after
        // startGroup closes the replace group. Both paths resync the fields through the method
        // they call.
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public void end(boolean node) {
        endGroup(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T consume(LocalKey key) {
        // This reads the CompositionLocal the key holds and passes the value through the key's
        // wrap function, so screens receive their own type. Because the cast is unchecked, a wrong
        // T fails only where the value is used.
        return (T) key.wrap.invoke(real.consume(key.local));
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        // Each call builds a new LocalValueMap around the real map, so two calls return distinct
        // wrappers.
        return new LocalValueMap(real.getCurrentCompositionLocalMap());
    }

    public LocalValueMap currentLocalMap() {
        // The cast holds for currentCompositionLocalMap as written here, which always builds a
        // LocalValueMap.
        return (LocalValueMap) currentCompositionLocalMap();
    }

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return real.getCompositeKeyHashCode();
    }

    /**
     * Each start or end of a group resyncs the fields, because entering or leaving a group changes
     * the compound key hash and can switch insertion on or off.
     */
    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public Composer startRestartGroup(int key) {
        // The composer the real call returns is handed back as it is, not this wrapper.
        Composer r = real.startRestartGroup(key);
        sync();
        return r;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        // This is null when the group has no scope to update, and the value is passed on
        // unchanged.
        ScopeUpdateScope r = real.endRestartGroup();
        sync();
        return r;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        // Movable content, source information, reuse toggles and similar calls do not resync, so
        // the fields keep their last values until the next group or node call.
        real.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        // Skipping moves the real composer to the group's end, so the fields are resynced to where
        // it now stands.
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        // The factory goes to the real composer unchanged. Like the other node calls, this one
        // resyncs afterwards.
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        // This closes every group opened since the marker taken from getCurrentMarker, then
        // resyncs.
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        // Compose's empty marker means nothing has been remembered in this slot yet, so it is
        // swapped for ComposerDefaults.EMPTY. Any other value, null included, passes through.
        return value == Composer.Companion.getEmpty() ? ComposerDefaults.EMPTY : value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        // The value is stored with no translation, unlike the read in rememberedValue.
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        // Each primitive overload forwards its own type, so the real composer compares the value
        // without boxing it.
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return real.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<kotlin.Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        // This takes a bare CompositionLocal and returns its value unwrapped, unlike
        // consume(LocalKey).
        return real.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        // Providing values opens a group in the real composer, so both the start and the end
        // resync the fields.
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        // Like the other calls that touch no group, this one leaves inserting and compoundKeyHash
        // as they were.
        real.disableSourceInformation();
    }
}
