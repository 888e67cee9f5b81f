// Arrangements and screen pieces under the screens' names.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import com.melvomex.tiger.R

object ArrangementSpec {
    @JvmField val TOP: Any = Arrangement.Top
    @JvmField val rowArrangement: Any = Arrangement.Start

    /** Runs the block once for each key it is composed with (Compose's LaunchedEffect). */
    @JvmStatic fun runKeyedEffect(composer: ComposerImpl, block: ComposeBlock2, key: Any?) = composer.call {
        androidx.compose.runtime.LaunchedEffect(key) { block.invoke(this, null) }
    }

    @JvmField val NATIONAL_ID_LEADING: ComposeBlock2 = labelOf(R.string.certificate_national_id)
    @JvmField val NATIONAL_ID_TRAILING: ComposeBlock2 = iconOf(R.drawable.description_icon)
    @JvmField val PHONE_LEADING: ComposeBlock2 = labelOf(R.string.phone_number)
    @JvmField val PHONE_TRAILING: ComposeBlock2 = iconOf(R.drawable.receiver_document_icon)
    @JvmField val PICKER_LABEL: ComposeBlock2 = labelOf(R.string.birth_date)
    @JvmField val SUBMIT_BUTTON_CONTENT: ComposeBlock3 = ComposeBlock3 { _, composer, _ -> label(R.string.next, composer as ComposerImpl) }

    /** Runs the effect (a suspend block taking its scope) again whenever the key changes. */
    @JvmStatic
    fun bindEffect(composer: ComposerImpl, block: ComposeBlock2, key: Any?) = effect(key, block, composer)

    /** The same padding on every side. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun margin(defaults: Int, all: Float) = ContentPadding(all, all, all, all)

    /** A card's colours with the given container colour. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(container: Long, content: Long, composer: ComposerImpl, changed: Int, defaults: Int) = cardColors(container, composer)
}
