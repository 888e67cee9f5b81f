@file:JvmName("a")

// Background and click handling as the decompiled screens call them (b: background in a shape,
// d: clickable).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import unnamed.ComposeAction
import unnamed.ModifierChain
import unnamed.ModifierCompat
import unnamed.Wrapped

fun b(modifier: ModifierChain, color: Long, shape: Any): ModifierCompat =
    ModifierCompat(ModifierChain.of(modifier).background(Color(color.toULong()), Wrapped.real(shape) as Shape))

@Suppress("UNUSED_PARAMETER")
fun d(mask: Int, onClick: ComposeAction, modifier: ModifierChain, label: String?, enabled: Boolean): ModifierCompat =
    ModifierCompat(ModifierChain.of(modifier).clickable { onClick.invoke() })
