/*
 * Holds the form's fields as remembered Compose state, loads provinces once and then cities for
 * each chosen province through the user repository, and on submit runs the request-and-send pair
 * in a coroutine. The load effects, the button and its coroutine share the loading and error
 * state. Any failing call writes its message to error, and loading both disables the button and
 * shows the spinner.
 */
@file:JvmName("LegalCsrScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.melvomex.tiger.R
import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.ui.csr.CsrViewModel
import com.melvomex.tiger.view.fragment.LegalCsrFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The legal (company) certificate screen: province and city (from the server's lists, through
 * ValueNamePicker), gender, the English and Persian registration names and the register code; the
 * button makes the legal key pair and request (UserRepository.createLegalCsr), has it signed and
 * installs it (sendLegalCsr), then goes back (DispatchingLambda 11); an error shows its message.
 */
@Composable
fun show(fragment: LegalCsrFragment) {
    // Looked up once per fragment, so recompositions reuse the same repository instead of querying
    // the provider each time.
    val users = remember(fragment) { ViewModelProvider(fragment)[CsrViewModel::class.java].userRepository }
    var provinces by remember { mutableStateOf(emptyList<ValueNameModel>()) }
    var cities by remember { mutableStateOf(emptyList<ValueNameModel>()) }
    var province by remember { mutableStateOf<ValueNameModel?>(null) }
    var city by remember { mutableStateOf<ValueNameModel?>(null) }
    // "1" is the male button and "2" the female one; male stays picked until the user changes it.
    var gender by remember { mutableStateOf("1") }
    var englishName by remember { mutableStateOf("") }
    var persianName by remember { mutableStateOf("") }
    var registerCode by remember { mutableStateOf("") }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    // Keyed on users, so the province list loads once per repository; on failure the list stays
    // empty and the message shows.
    LaunchedEffect(users) { runCatching { users.getProvinces() }.onSuccess { provinces = it }.onFailure { error = it.message } }
    LaunchedEffect(province) {
        // Reruns whenever province changes. With no province, or one whose value is null, nothing
        // loads and the previous city list stays.
        province?.value?.let { id -> runCatching { users.getCities(id) }.onSuccess { cities = it }.onFailure { error = it.message } }
    }
    // Turns a setter into the picker's Callback. The item is cast to ValueNameModel, so a picker
    // handing anything else throws ClassCastException.
    val pick = { set: (ValueNameModel) -> Unit ->
        object : Callback {
            override fun invoke(item: Any?): Any {
                set(item as ValueNameModel)
                return Unit
            }
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val composer = ComposerImpl.of(currentComposer)
        // Picking a province clears city, so a city from the previous province's list is never
        // sent. The city picker stays disabled until a province is chosen.
        ValueNamePicker(province, pick { province = it; city = null }, stringResource(R.string.province), provinces, null, true, 0, 0).invoke(composer, 0)
        ValueNamePicker(city, pick { city = it }, stringResource(R.string.city), cities, null, province != null, 0, 0).invoke(composer, 0)
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(gender == "1", { gender = "1" })
            Text(stringResource(R.string.male))
            RadioButton(gender == "2", { gender = "2" })
            Text(stringResource(R.string.female))
        }
        OutlinedTextField(englishName, { englishName = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.english_registration_name)) })
        OutlinedTextField(persianName, { persianName = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.persian_registration_name)) })
        OutlinedTextField(registerCode, { registerCode = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.register_code)) })
        if (loading) CircularProgressIndicator()
        error?.let { Text(it, color = color(ThemeState.DISABLED_COLOR)) }
        Button(
            {
                // Set before launching so the button is disabled at once and a second request
                // cannot start while this one runs; the old error is cleared at the same time.
                loading = true
                error = null
                scope.launch(Dispatchers.Main) {
                    runCatching {
                        // The request must exist before sending. A null result fails csr!!, and
                        // that failure lands in error like any other.
                        val csr = users.createLegalCsr(englishName.trim())
                        // The enabled check guarantees that province and city are set, but their
                        // value fields can still be null, which throws here and shows as an error.
                        users.sendLegalCsr(province!!.value!!, city!!.value!!, gender, englishName.trim(), persianName.trim(), registerCode.trim(), csr!!)
                    }.onSuccess {
                        DispatchingLambda(11, fragment).invoke()
                    }.onFailure { error = it.message }
                    // runCatching holds any exception, so loading is reset after success and
                    // failure alike.
                    loading = false
                }
            },
            Modifier.fillMaxWidth(),
            enabled = !loading && province != null && city != null && englishName.isNotBlank() && persianName.isNotBlank() && registerCode.isNotBlank(),
        ) { Text(stringResource(R.string.next)) }
    }
}
