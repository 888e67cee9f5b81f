@file:JvmName("a")

// Placement reports as the decompiled screens call them (d: Compose's onGloballyPositioned).
package androidx.compose.ui.layout

import unnamed.Callback
import unnamed.ModifierChain
import unnamed.ModifierCompat

fun d(modifier: ModifierChain, onPlaced: Callback): ModifierCompat =
    ModifierCompat(ModifierChain.of(modifier).onGloballyPositioned { onPlaced.invoke(it) })
