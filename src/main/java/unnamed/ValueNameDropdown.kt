package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.melvomex.tiger.model.network.rest.common.ValueNameModel

/** The value-name picker (ValueNamePicker draws it): a read-only field that opens the items. */
object ValueNameDropdown {
    /**
     * The field shows the chosen item's name under the label; a tap opens the items
     * (IdentityScreenContent case 1), and a tap on one hands it to onSelect and closes them.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(model: ValueNameModel?, onSelect: Callback, label: String, items: List<*>, modifier: ModifierChain?, enabled: Boolean, flags: Int, composer: ComposerImpl, changed: Int) =
        composer.call {
            var open by remember { mutableStateOf(false) }
            val selected = remember { StateFactory.mutableStateOf(model, ScreenDefaults.equalityPolicy) }
            Box(ModifierChain.of(modifier).fillMaxWidth()) {
                OutlinedTextField(model?.name.orEmpty(), {}, Modifier.fillMaxWidth(), readOnly = true, enabled = enabled, label = { Text(label) })
                Box(Modifier.matchParentSize().clickable(enabled) { open = true })
                DropdownMenu(open, { open = false }) {
                    val choose = object : Callback {
                        override fun invoke(item: Any?): Any? {
                            open = false
                            return onSelect.invoke(item)
                        }
                    }
                    IdentityScreenContent(items, choose, selected, 1).invoke(LazyListScope(this), ComposerImpl.of(currentComposer), 0)
                }
            }
        }
}
