/*
 * Holds the state behind a PDF document screen: the document, user and signing repositories, three
 * live-data holders for PDF, signing and eid results, and a mutable path string. The constructor
 * only stores the repositories and creates empty holders, so no loading starts until other code
 * writes to these fields.
 */
package com.melvomex.tiger.viewModel.documents.showDocument;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.sign.SignRepository;
import com.melvomex.tiger.model.repository.user.UserRepository;
import com.melvomex.tiger.model.zoomId.EidService;

public final class ShowPdfDocumentFragmentViewModel extends AndroidViewModel{
    public final DocumentRepositoryImp documentRepositoryImp;
    public final UserRepository userRepository;
    public final SignRepository signRepository;

    /**
     * Each holder is created with no value, so observers are not called until something sets or
     * posts one.
     */
    public final MutableLiveData pdfLiveData;
    public final MutableLiveData signLiveData;
    public final MutableLiveData eidLiveData;

    public String path;
    public ShowPdfDocumentFragmentViewModel(Application application,
                                            DocumentRepositoryImp documentRepositoryImp,
                                            UserRepository userRepository,
                                            SignRepository signRepository,
                                            EidService eidService) {
        super(application);

        this.documentRepositoryImp = documentRepositoryImp;
        this.userRepository = userRepository;
        this.signRepository = signRepository;
        // The path starts as an empty string rather than null, so reads before it is assigned get
        // a usable string.
        path = "";
        pdfLiveData = new MutableLiveData();
        signLiveData = new MutableLiveData();
        eidLiveData = new MutableLiveData();
    }

}
