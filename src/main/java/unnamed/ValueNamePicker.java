package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.melvomex.tiger.model.network.rest.common.ValueNameModel;

import java.util.List;

import kotlin.Unit;

public final class ValueNamePicker implements hh1 {

    public final ValueNameModel model;

    public final fh1 onSelect;

    public final String label;

    public final List items;

    public final ki2 modifier;

    public final boolean enabled;

    public final int flags;

    public ValueNamePicker(ValueNameModel model, fh1 onSelect, String label, List items, ki2 modifier, boolean enabled, int flags, int changed) {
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
        fd0 composer = (fd0) composerArg;
        ValueNameDropdown.show(this.model, this.onSelect, this.label, this.items, this.modifier, this.enabled, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
