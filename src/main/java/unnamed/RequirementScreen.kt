@file:JvmName("RequirementScreen")

package unnamed

import android.widget.Toast
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.melvomex.tiger.R
import com.melvomex.tiger.view.fragment.RequirementFragment
import com.melvomex.tiger.viewModel.RequirementViewModel
import requirementui.RequirementUiState

/**
 * The requirement screen (IdentityScreenContent's default body): the policy link opens the policy,
 * the button goes on to register once the policy switch is on; an error of the view model shows once.
 */
@Composable
fun show(fragment: RequirementFragment) {
    val viewModel = ViewModelProvider(fragment)[RequirementViewModel::class.java]
    val context = LocalContext.current
    val message = (viewModel.requirementState.value as RequirementUiState).errorMessage
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.resetRequirement()
        }
    }
    val toRegister = action { fragment.findNavController().navigate(R.id.registerFragment) }
    val toPolicy = action { fragment.findNavController().navigate(R.id.policyFragment) }
    Scaffold { padding -> content(IdentityScreenContent(toRegister, context, toPolicy, 2), padding) }
}
