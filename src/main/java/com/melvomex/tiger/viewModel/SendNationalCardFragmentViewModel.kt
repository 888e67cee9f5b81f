/*
 * Holds the picked front and back card image URIs, a result LiveData and a cache-file lookup.
 */
package com.melvomex.tiger.viewModel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.melvomex.tiger.model.file.FileManager
import com.melvomex.tiger.model.repository.user.UserRepository

class SendNationalCardFragmentViewModel(application: Application, private val userRepository: UserRepository) :
    AndroidViewModel(application) {

    val resultLiveData = MutableLiveData<Any>()

    /**
     * Both start null and are set from outside, so readers must handle null.
     */
    var frontImageUri: Uri? = null
    var backImageUri: Uri? = null

    /**
     * Callable only from coroutines; passes the application context and the repository's user data
     * to FileManager.
     */
    suspend fun loadCacheFile() = FileManager.getCacheFile(getApplication<Application>(), userRepository.getUserData())
}
