/*
 * Gives the home fragment two observable streams: the user photo from the user repository and the
 * document status from the document repository. Both are fetched once in the constructor and kept
 * as LiveData fields. The repositories themselves are kept as well.
 */
package com.melvomex.tiger.viewModel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.user.UserRepository;

public final class HomeFragmentViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    
    public final DocumentRepositoryImp documentRepository;
    
    public final LiveData userPhoto;
    
    public final LiveData documentStatus;
    
    public HomeFragmentViewModel(Application application, UserRepository userRepository, DocumentRepositoryImp documentRepository) {
        super(application);
        this.userRepository = userRepository;
        this.documentRepository = documentRepository;
        // Each field stores the LiveData the repository returns, so observers follow the
        // repository's own stream rather than a copy made here.
        userPhoto = userRepository.getUserPhoto();
        documentStatus = documentRepository.documentStatusObservable();
    }
}
