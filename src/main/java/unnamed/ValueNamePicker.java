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

    public ValueNamePicker(ValueNameModel valueNameModel, fh1 callback, String str, List list, ki2 modifierValue, boolean z, int flagsValue, int changed) {
        this.model = valueNameModel;
        this.onSelect = callback;
        this.label = str;
        this.items = list;
        this.modifier = modifierValue;
        this.enabled = z;
        this.flags = flagsValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fd0 composer = (fd0) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ValueNameDropdown.show(this.model, this.onSelect, this.label, this.items, this.modifier, this.enabled, this.flags, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
