package com.melvomex.tiger.viewModel.documents;

import A.U_2;

import E2.c_2;

import S7.B_2;
import S7.h0_2;
import S7.y_2;

import V7.G_2;
import V7.I_2;
import V7.V_2;
import V7.Y_2;
import V7.a0_2;
import V7.g_2;
import V7.j;
import V7.o_2;
import V7.q_2;
import V7.x_2;

import X7.t_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.P_2;

import com.melvomex.tiger.model.repository.document.DocumentRepositoryImp;
import com.melvomex.tiger.model.repository.user.UserRepository;

import k2.A0_2;
import k2.Z_2;
import k2.i_2;
import k2.r_2;
import k2.w_2;
import k2.z0_2;

public final class ReceivedDocumentFragmentViewModel extends AndroidViewModel {
    public final UserRepository userRepository;
    public final DocumentRepositoryImp documentRepositoryImp;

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

        // Builds the document flow and starts it in a coroutine of this view model's scope.
        A0_2 config = new A0_2();
        c_2 sourceFactory = new c_2(14, this);
        Z_2 fetcher = new Z_2(new z0_2(sourceFactory, null), null, config);
        e2.a_2 scope = P_2.j(this);
        g_2 pageFlow = fetcher.f;
        g_2 cachedFlow = w_2.b(pageFlow, new x_2(null, scope));
        i_2 firstStep = new i_2(3, null);
        r_2 transformedFlow = new r_2(cachedFlow, firstStep, null);
        j wrappedFlow = new j(transformedFlow);
        I_2 mappedFlow = new I_2(wrappedFlow, 1);
        k2.j secondStep = new k2.j(2, null);
        q_2 combinedFlow = new q_2(secondStep, mappedFlow);
        U_2 thirdStep = new U_2(3, null, 4);
        o_2 sourceFlow = new o_2(combinedFlow, thirdStep);
        a0_2 started = Y_2.b;
        I3.o_2 sharing = V_2.g(sourceFlow, 1);
        V7.U_2 sharedFlow = V_2.a(1, sharing.a, (U7.a_2) sharing.c);
        t_2 initialValue = V_2.a;
        g_2 upstream = (g_2) sharing.b;
        S7.x_2 start;
        // started is always Y_2.b, so start is DEFAULT only when Y_2.b equals Y_2.a, and
        // UNDISPATCHED otherwise.
        if (started.equals(Y_2.a)) {
            start = S7.x_2.DEFAULT;
        } else {
            start = S7.x_2.UNDISPATCHED;
        }
        // The block takes started, the upstream, the shared flow and its initial value, so all of
        // them must exist before this line.
        G_2 block = new G_2(started, upstream, sharedFlow, initialValue, null);
        w7.i_2 context = y_2.v(scope, (w7.i_2) sharing.d);
        S7.a_2 coroutine;
        if (start == S7.x_2.LAZY) {
            coroutine = new h0_2(context, block);
        } else {
            coroutine = new B_2(context, true, 1);
        }
        // The launch is the last step of construction, after every field and flow above is set.
        coroutine.h0(start, coroutine, block);
    }

}
