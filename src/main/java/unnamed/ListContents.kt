// The list pieces the identity screens draw: the received documents, a picker's items.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvomex.tiger.R
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.repository.dataPersistance.database.model.document.ReceivedDocumentModel

/** A lazy list's scope (Compose's LazyListScope) as the screens name it. */
class LazyListScope(scope: Any) : Wrapped(scope)

object DocumentListContent {
    /** The received documents, each with its title, sender and status; a tap hands the document and the filter to onClick. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        modifier: ModifierChain?, onRefresh: ComposeAction, documents: List<ReceivedDocumentModel>?, selection: SignOptions,
        onClick: ClickHandler, composer: ComposerImpl, changed: Int,
    ) = composer.call {
        LazyColumn(ModifierChain.of(modifier)) {
            items(documents.orEmpty()) { document ->
                androidx.compose.foundation.layout.Column(
                    Modifier.fillMaxWidth().clickable { onClick.invoke(document, selection) }.padding(16.dp, 12.dp),
                ) {
                    Text(document.title)
                    Text("${document.senderName} · ${document.statusName}")
                }
            }
        }
    }
}

/**
 * A content chosen by index: 5 is a picker item's name; 12 is the support screen, of which the code
 * holds only its title.
 */
class ValueNameModelAdapter(@JvmField val index: Int, @JvmField val item: Any) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        when (index) {
            5 -> (composer as ComposerImpl).call { Text((item as ValueNameModel).name.orEmpty()) }
            12 -> ScreenTitle.title(R.string.support, null, composer as ComposerImpl, 0, 0)
            else -> error(index)
        }
        return Unit
    }
}

object SelectableItem {
    /** A picker's item: its content and the action a tap runs. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(
        text: ItemContent, onClick: ComposeAction, modifier: ModifierChain?, selected: Boolean, leading: Any?, trailing: Any?,
        composer: ComposerImpl, changed: Int,
    ) = composer.call { DropdownMenuItem(text = { content(text, null) }, onClick = { onClick.invoke() }, modifier = ModifierChain.of(modifier)) }
}
