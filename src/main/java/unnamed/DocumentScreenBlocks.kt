// The opened document's screen: its content blocks, the blocks that re-run its restart groups, and
// its actions (open, sign after the phone lock, reject with a reason).
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvomex.tiger.R
import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity
import com.melvomex.tiger.model.entity.document.DocumentDetailEntity
import com.melvomex.tiger.model.entity.document.SignersDataModelEntity
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.ui.document.DocumentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File

private fun slot(composer: Any?) = ComposerImpl.of(composer) as SlotComposer
private fun Any?.flags() = (this as Int) or 1

// ---- content ----

/** A section's text: the comment (0) or the sender (1). */
class CommentContent(private val text: String?, @Suppress("unused") private val index: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as ComposerImpl).call { Text(text.orEmpty(), Modifier.padding(8.dp)) }
        return Unit
    }
}

/** The receivers section's list: each receiver's name and status, and the reason of a rejection. */
class ReceiverListContent(@Suppress("unused") private val index: Int, private val receivers: List<*>) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as ComposerImpl).call {
            Column(Modifier.padding(8.dp)) {
                for (receiver in receivers.filterIsInstance<SignersDataModelEntity>()) {
                    Text("${receiver.user.fullName} · ${receiver.status.name}")
                    receiver.rejectReason?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                }
            }
        }
        return Unit
    }
}

/** A button's label (2) or an animated section's content (3). */
class ItemContentWrapper(private val index: Int, private val value: Any?) : ComposeBlock3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        if (index == 2) (composer as ComposerImpl).call { Text(value.toString()) } else (value as ItemContent).invoke((composer as ComposerImpl).real, 0)
        return Unit
    }
}

/** The snackbar host of the screen's messages. */
class MessageHostContent(private val host: MessageHostState, @Suppress("unused") private val index: Int) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as ComposerImpl).call { SnackbarHost(host.value as SnackbarHostState) }
        return Unit
    }
}

/** The reject sheet's body: the reason field and the button that sends it. */
class RejectFieldContent(
    private val reason: MutableValueState, private val description: String?, private val onSend: Callback,
    @Suppress("unused") private val onDismiss: ComposeAction,
) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as ComposerImpl).call {
            Column(Modifier.padding(16.dp)) {
                OutlinedTextField(reason.value as String, { reason.value = it }, Modifier.fillMaxWidth(), label = { Text(description.orEmpty()) })
                Button({ onSend.invoke(reason.value) }, Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(stringResource(R.string.reject)) }
            }
        }
        return Unit
    }
}

/** The screen's body: the document (SignatureScreenContent's mode 0) inside the scaffold's padding. */
class ContentLambda(
    private val state: DocumentScreenState, private val onOpen: Callback, private val receivers: ObservedState,
    private val page: MutableIntHolder, @Suppress("unused") private val host: MessageHostState,
) : ComposeBlock3 {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any =
        SignatureScreenContent(state, onOpen, receivers, page, null).invoke(padding, composer, changed)
}

/** The bottom bar (2: the user's status, sign and reject), or the restart of IconLabelRow (3) or ModalSheet (4). */
class DocumentRouteContent(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Int) : ComposeBlock2 {
    constructor(state: DocumentScreenState, onSign: ComposeAction, onReject: Callback, kind: Int) : this(state, onSign, onReject, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any {
        when (kind) {
            2 -> DocumentComposablesKt.SignerStatusSection((first as DocumentScreenState).file?.data, second as ComposeAction, third as Callback, null, slot(composer), 0)
            3 -> DocumentComposablesKt.IconLabelRow(this.changed or 1, slot(composer), first as ModifierChain?, second as IconSpec, third as String)
            else -> DocumentComposablesKt.ModalSheet(first as Callback, second as ComposeAction, third as ModifierChain?, slot(composer), this.changed or 1)
        }
        return Unit
    }
}

/** The receivers section's restart, or the reject sheet's content (2). */
class ReceiverContent private constructor(private val first: Any?, private val second: Any?, private val changed: Int, private val sheet: Boolean) :
    ComposeBlock2, ComposeBlock3 {
    constructor(receivers: List<*>?, modifier: ModifierChain?, changed: Int) : this(receivers, modifier, changed, false)
    constructor(onSend: Callback, @Suppress("UNUSED_PARAMETER") index: Int, onDismiss: ComposeAction) : this(onSend, onDismiss, 0, true)

    override fun invoke(composer: Any?, changed: Any?): Any {
        DocumentComposablesKt.ReceiversSection(first as List<*>?, second as ModifierChain?, slot(composer), this.changed or 1)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        if (!sheet) return invoke(composer, changed)
        DocumentComposablesKt.RejectReasonField(null, null, first as Callback, second as ComposeAction, slot(composer), 0, 3)
        return Unit
    }
}

// ---- restart blocks ----

/** Re-runs the comment section, or the sender section when the text comes first. */
class CommentSectionUpdate private constructor(private val modifier: ModifierChain?, private val text: String?, private val changed: Int, private val sender: Boolean) : ComposeBlock2 {
    constructor(modifier: ModifierChain?, text: String?, changed: Int) : this(modifier, text, changed, false)
    constructor(text: String?, modifier: ModifierChain?, changed: Int) : this(modifier, text, changed, true)

    override fun invoke(composer: Any?, changed: Any?): Any {
        if (sender) DocumentComposablesKt.SenderSection(this.changed or 1, slot(composer), modifier, text)
        else DocumentComposablesKt.CommentSection(this.changed or 1, slot(composer), modifier, text)
        return Unit
    }
}

/** Re-runs the status section with no document (0) or an icon label item (1). */
class SignerStatusSectionUpdate(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Int) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if (kind == 0) DocumentComposablesKt.SignerStatusSection(first as DocumentDetailEntity?, second as ComposeAction, third as Callback, null, slot(composer), this.changed or 1)
        else DocumentComposablesKt.IconLabelItem(this.changed or 1, slot(composer), third as ModifierChain?, first as IconSpec, second as String)
        return Unit
    }
}

class StatusSectionRestart(
    private val document: DocumentDetailEntity?, private val onSign: ComposeAction, private val onReject: Callback, private val modifier: ModifierChain?,
    private val changed: Int,
) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DocumentComposablesKt.SignerStatusSection(document, onSign, onReject, modifier, slot(composer), this.changed or 1)
        return Unit
    }
}

class DetailsContentRestart(
    private val state: DocumentScreenState, private val modifier: ModifierChain?, private val events: SignatureState?, private val onOpen: Callback,
    private val onPage: ClickHandler, private val onSign: ComposeAction, private val onReject: Callback, private val onAuthenticated: ComposeAction,
    private val onSettings: ComposeAction, private val onLegalKeyMissing: ComposeAction, private val launcher: LauncherState,
    private val changed: Int, private val defaults: Int,
) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DocumentComposablesKt.DocumentDetailsContent(state, modifier, events, onOpen, onPage, onSign, onReject, onAuthenticated, onSettings,
            onLegalKeyMissing, launcher, slot(composer), this.changed or 1, defaults)
        return Unit
    }
}

class ExpandableSectionUpdate(
    private val icon: Int, private val title: String, private val modifier: ModifierChain?, private val expandable: Boolean, private val content: ItemContent,
    private val changed: Int, private val defaults: Int,
) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DocumentComposablesKt.ExpandableSection(icon, title, modifier, expandable, content, slot(composer), this.changed or 1, defaults)
        return Unit
    }
}

class DocumentRouteRestart(
    private val modifier: ModifierChain?, private val traceId: String, private val type: DocumentType, private val viewModel: SignDocumentViewModel?,
    private val onLegalKeyMissing: ComposeAction, private val changed: Int,
) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DocumentComposablesKt.DocumentRoute(modifier, traceId, type, viewModel, onLegalKeyMissing, slot(composer), this.changed or 1)
        return Unit
    }
}

class ActionButtonRestart(
    private val enabled: Boolean, private val label: Any?, private val onPlaced: Callback, private val onClick: ComposeAction, private val modifier: ModifierChain,
    private val changed: Int,
) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DocumentComposablesKt.ActionButton(enabled, label, onPlaced, onClick, modifier, slot(composer), this.changed or 1)
        return Unit
    }
}

class RejectReasonFieldUpdate(
    private val modifier: ModifierChain?, private val description: String?, private val onSend: Callback, private val onDismiss: ComposeAction,
    private val changed: Int, private val defaults: Int,
) : ComposeBlock2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        DocumentComposablesKt.RejectReasonField(modifier, description, onSend, onDismiss, slot(composer), this.changed or 1, defaults)
        return Unit
    }
}

// ---- actions ----

/** A flag's change: 0 closes the settings dialog, 1 closes the reject sheet, 2 opens it, 3 turns a section's arrow. */
class ExpandCallback(private val state: MutableValueState, private val kind: Int) : ComposeAction {
    override fun invoke(): Any {
        state.value = if (kind == 3) !(state.value as Boolean) else kind == 2
        return Unit
    }
}

/** The reject sheet's send: the sheet closes and the reason goes on. */
class SheetSubmitCallback(private val onSend: Callback, @Suppress("unused") private val index: Int, private val sheet: MutableValueState) : Callback {
    override fun invoke(reason: Any?): Any? {
        sheet.value = false
        return onSend.invoke(reason)
    }
}

/** The settings dialog's confirm: the dialog closes and the phone's security settings open. */
class ConfirmAction(private val onConfirm: ComposeAction, private val dialog: MutableValueState, @Suppress("unused") private val index: Int) : ComposeAction {
    override fun invoke(): Any? {
        dialog.value = false
        return onConfirm.invoke()
    }
}

/** The reject sheet accepts every change of its state. */
class DismissLambda(@Suppress("unused") private val index: Int) : Callback {
    override fun invoke(value: Any?): Any = true
}

/**
 * The sign button: 4 asks for the phone lock; 1, once it is given, signs the document's first page,
 * or, for a legal signer with no legal key yet, asks the screen for the legal certificate.
 */
class DismissCallback(private val target: Any, private val kind: Int, private val extra: Any) : ComposeAction {
    override fun invoke(): Any {
        if (kind == 4) {
            (target as LauncherState).authenticate(extra as Context)
            return Unit
        }
        val viewModel = target as SignDocumentViewModel
        if (viewModel.userRepository.hasLegalSign()) {
            viewModel.eventChannel.trySend(LegalCertificateNeeded)
            return Unit
        }
        val document = (viewModel.state.value as DocumentScreenState).file ?: return Unit
        Launcher.launch(ScopeUtils.scopeOf(viewModel), null, null,
            SignDocumentCoroutine(viewModel, document.file, 0, extra as DocumentType, document.data.traceId, null), 3)
        return Unit
    }
}

/** The phone lock was given: the action goes on. */
class ActionCallback(@Suppress("unused") private val index: Int, private val action: ComposeAction) : Callback {
    override fun invoke(result: Any?): Any? = action.invoke()
}

/** Opens the phone's security settings. */
class LauncherCallback(private val launcher: ResultLauncher, @Suppress("unused") private val index: Int) : ComposeAction {
    override fun invoke(): Any {
        launcher.launcher.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
        return Unit
    }
}

/** The settings page's result: nothing to do, the next sign asks again. */
class RequestAction(@Suppress("unused") private val index: Int) : Callback {
    override fun invoke(result: Any?): Any = Unit
}

/** Reports where a button was placed. */
class LayoutCallback(private val onPlaced: Callback, @Suppress("unused") private val index: Int) : Callback {
    override fun invoke(coordinates: Any?): Any? = onPlaced.invoke(coordinates as LayoutCoordinates)
}

/** The preview's tap: the document's file goes to the open action. */
class StateCallbackAction(private val state: DocumentScreenState, @Suppress("unused") private val index: Int, private val onOpen: Callback) : ComposeAction {
    override fun invoke(): Any? = state.file?.file?.let { onOpen.invoke(it) }
}

/** A title's signature request, handed to the screen's handler. */
class RequestSignatureClick(private val handler: SignatureRequestHandler?, private val state: DocumentScreenState, @Suppress("UNUSED_PARAMETER") unused: Any?, @Suppress("unused") private val index: Int) :
    ComposeBlock2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = handler?.invoke(state)
}

/** The screen's loads: 1 the document's details and file, 0 its page as a picture. */
class DocumentLoader(private val first: Any?, private val second: Any?, private val third: Any?, @Suppress("UNUSED_PARAMETER") unused: Any?, private val kind: Int) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 1) {
            DocumentPdfLoader(first as SignDocumentViewModel, second as String, third as DocumentType).load()
        } else {
            (first as DocumentScreenState).file?.let { (second as ClickHandler).invoke(it.file, (third as MutableIntHolder).get()) }
        }
    }
}

/** Shows the screen's failures in its snackbar, and leads a legal signer with no legal key to the legal certificate. */
class SignatureEffect(
    private val events: SignatureState?, private val host: MessageHostState, private val onLegalKeyMissing: ComposeAction,
    @Suppress("UNUSED_PARAMETER") unused: Any?, @Suppress("unused") private val index: Int,
) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (events?.value as Flow<Any?>?)?.collect { event ->
            if (event is SignErrorEvent) (host.value as SnackbarHostState).showSnackbar(event.message)
            if (event === LegalCertificateNeeded) onLegalKeyMissing.invoke()
        }
    }
}

/** The view model's events, as the screen's effect collects them. */
open class SignatureState(events: Flow<Any?>) : Wrapped(events)
class SignatureEventChannel(events: Flow<Any?>) : SignatureState(events)

/** Reject (0: the view model's document with a reason) and the phone lock's failure (1: the settings dialog or a message). */
object DocumentActions {
    @JvmStatic
    fun run(kind: Int, first: Any?, second: Any?, third: Any?, value: Any?): Any {
        if (kind == 0) {
            val viewModel = first as SignDocumentViewModel
            ScopeUtils.scopeOf(viewModel).launch {
                when (val result = viewModel.documentRepository.rejectDocument(second as String, value as String, third as DocumentType)) {
                    is MethodResponse.Success -> viewModel.state.update { state ->
                        val screen = state as DocumentScreenState
                        val data = result.data
                        screen.copy(file = screen.file?.let {
                            FileWithDocumentEntity(it.file, it.data.copy(status = data.status, canSign = false, signers = data.signers,
                                waitings = data.waiting, rejecters = data.rejects))
                        })
                    }
                    is MethodResponse.Error -> viewModel.eventChannel.send(SignErrorEvent(result.message))
                }
            }
        } else if (value == null) {
            (third as MutableValueState).value = true
        } else {
            ((first as StateHolder).value as CoroutineScope).launch { ((second as MessageHostState).value as SnackbarHostState).showSnackbar(value.toString()) }
        }
        return Unit
    }
}

/** The document's first page; a tap opens the file. */
fun documentPreview(hasBitmap: Boolean, bitmap: Bitmap?, @Suppress("UNUSED_PARAMETER") onPage: Callback, onOpen: ComposeAction, modifier: ModifierChain?, composer: ComposerImpl) =
    composer.call {
        if (hasBitmap && bitmap != null) {
            Image(bitmap.asImageBitmap(), stringResource(R.string.open_document), ModifierChain.of(modifier).clickable { onOpen.invoke() })
        }
    }

/** A card holding the reject sheet's body. */
fun card(modifier: ModifierChain?, shape: ShapeSpec, content: ItemContent, composer: ComposerImpl) =
    composer.call { Card(ModifierChain.of(modifier), shape = shape.value as Shape) { content(content, null) } }

/** Renders the document's page into the view model's state. */
fun renderPage(viewModel: SignDocumentViewModel, file: File, page: Int) {
    ScopeUtils.scopeOf(viewModel).launch {
        val bitmap = viewModel.imageRepository.renderPdfToBitmap(file, page)
        viewModel.state.update { (it as DocumentScreenState).copy(bitmap = bitmap) }
    }
}
