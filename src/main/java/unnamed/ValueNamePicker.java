/*
 * Compose block that captures a dropdown's model, callback, label, items, modifier, enabled state
 * and flags, then on each invoke passes them with the composer to ValueNameDropdown.show.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.melvomex.tiger.model.network.rest.common.ValueNameModel;

import java.util.List;

import kotlin.Unit;

public final class ValueNamePicker implements ComposeBlock2 {

    public final ValueNameModel model;

    public final Callback onSelect;

    public final String label;

    public final List items;

    public final ModifierChain modifier;

    public final boolean enabled;

    public final int flags;

    public ValueNamePicker(ValueNameModel model, Callback onSelect, String label, List items, ModifierChain modifier, boolean enabled, int flags, int changed) {
        this.model = model;
        this.onSelect = onSelect;
        this.label = label;
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changed).intValue();
        // show always receives updateChangedFlags(1) as its changed bits, whatever value arrived
        // in changed.
        ValueNameDropdown.show(this.model, this.onSelect, this.label, this.items, this.modifier, this.enabled, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
