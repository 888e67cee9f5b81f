/*
 * Turns a screen's block into a restartable composable lambda registered under a key. Blocks of
 * the screens' own types are first bridged so they receive the wrapped composer, and a
 * three-argument block also receives an adapted receiver. invoke simply forwards Compose's call to
 * that lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content: the block wrapped as a restartable composable lambda under its key. A
 * screen's block (ComposeBlock2/3, ClickHandler) gets the screens' composer and values (Widgets.adapt).
 */
public final class ItemContent implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    /**
     * The key identifies the lambda's group in composition; tracked decides whether Compose tracks
     * it for recomposition.
     */
    public ItemContent(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, bridge(block)));
    }

    public ItemContent(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @SuppressWarnings("unchecked")
    static Object bridge(Object block) {
        if (block instanceof ComposeBlock3) {
            return (Function3<Object, Object, Object, Object>) (receiver, composer, changed) ->
                    ((ComposeBlock3) block).invoke(Widgets.adapt(receiver), ComposerImpl.of(composer), changed);
        }
        // The cast requires such a block to also be a Function2, else invoking it throws.
        if (block instanceof ComposeBlock2 || block instanceof ClickHandler) {
            return (Function2<Object, Object, Object>) (composer, changed) -> ((Function2<Object, Object, Object>) block).invoke(ComposerImpl.of(composer), changed);
        }
        // Any other block, such as a plain Compose lambda, passes through unchanged.
        return block;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
