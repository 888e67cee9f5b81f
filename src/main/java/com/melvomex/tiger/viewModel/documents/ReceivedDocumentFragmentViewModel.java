package com.melvomex.tiger.viewModel.documents;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.user.UserRepository;

import kotlinx.coroutines.flow.Flow;

import unnamed.DispatchingLambda;

public final class ReceivedDocumentFragmentViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    public final DocumentRepositoryImp documentRepositoryImp;
    public final Flow documents;

    public ReceivedDocumentFragmentViewModel(
            Application application,
            UserRepository userRepository,
            DocumentRepositoryImp documentRepositoryImp
    ) {
        super(application);

        // Both repositories are assigned before the flow is built, because this instance is handed
        // to the source factory below.
        this.userRepository = userRepository;
        this.documentRepositoryImp = documentRepositoryImp;

        // The received documents, a page at a time from the stand-alone paging source, cached
        // in the view model's scope so a new collector does not reload them. The first load is one
        // page too, as the source asks the server for page numbers of loadSize items.
        Pager pager = new Pager(new PagingConfig(30, 30, true, 30), null, new DispatchingLambda(18, this));
        documents = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }

}
