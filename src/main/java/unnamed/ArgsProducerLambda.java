package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** A fragment's arguments for its navArgs, chosen by index: 1 is the fragment's own arguments. */
public final class ArgsProducerLambda implements Function0<Bundle> {
    public final Fragment fragment;
    public final int index;

    public ArgsProducerLambda(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
