package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import com.melvomex.tiger.model.repository.user.UserRepository

/*
 * View models that the app's component builds (ServiceFactory cases 0, 3, 10, 12, 13, 18, 24) for
 * screens the code does not hold; they keep what the component hands them.
 */

class ApplicationViewModel(application: Application) : AndroidViewModel(application)

class ThirdAppUserViewModel(application: Application, val userRepository: UserRepository) : AndroidViewModel(application)

class ThirdUserViewModel(val userRepository: UserRepository) : ViewModel()

class FourthUserViewModel(val userRepository: UserRepository) : ViewModel()

class FifthUserViewModel(val userRepository: UserRepository) : ViewModel()

class SixthUserViewModel(val userRepository: UserRepository) : ViewModel()

class EighthUserViewModel(val userRepository: UserRepository) : ViewModel()
