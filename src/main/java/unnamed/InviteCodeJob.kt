package unnamed

import com.melvomex.tiger.model.network.rest.personService.model.RemoteConfigRequest
import com.melvomex.tiger.viewModel.InviteCodeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The invite code screen's job (index 10): the organisation's remote config is fetched again and
 * its answer posted to the view model's events.
 */
class InviteCodeJob(private val viewModel: LifecycleScope, @Suppress("UNUSED_PARAMETER") continuation: Any?, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(index == 10) { index }
        val model = viewModel.value as InviteCodeViewModel
        model.events.postValue(model.userRepository.getRemoteConfig(RemoteConfigRequest()))
    }
}
