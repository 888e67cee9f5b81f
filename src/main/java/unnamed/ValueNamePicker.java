package unnamed;

import com.melvomex.tiger.model.network.rest.common.ValueNameModel;

import java.util.List;

public final class ValueNamePicker implements ComposeBlock2 {

    public final ValueNameModel model;

    public final Callback onSelect;

    public final String label;

    public final List items;

    public final ModifierChain modifier;

    public final boolean enabled;

    public final int flags;

    public ValueNamePicker(ValueNameModel valueNameModel, Callback callback, String str, List list, ModifierChain modifierValue, boolean z, int flagsValue, int changed) {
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
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        int changedFlags = wv.L(1);
        vd2.a(this.model, this.onSelect, this.label, this.items, this.modifier, this.enabled, this.flags, composer, changedFlags);
        return sk4.a;
    }
}
