/*
 * Entry points for eID enrollment, certificate lookup, visual PDF signing and user details,
 * created per Context through EidService_Factory. The constructor keeps no state, and each query
 * method returns a fixed value, so results do not depend on earlier calls to eidEnroll or setKey.
 */
package com.melvomex.tiger.model.zoomId;

import android.content.Context;

import com.melvomex.tiger.model.network.rest.personService.model.User;

import java.io.File;
import java.security.cert.X509Certificate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelicateCoroutinesApi;

public final class EidService {
    public static final int $stable = 0;
    private static final String CLASS_NAME = "EidService class";
    /**
     * Fixed visual-signature box values: 101 by 101, page index 0, at x 20 and y 5.
     */
    private static final float signHeight = 101.0f;
    private static final float signWidth = 101.0f;
    private static final int signInPage = 0;
    private static final float xSignPosition = 20.0f;
    private static final float ySignPosition = 5.0f;
    public static final Companion Companion = new Companion(null);

    // region Constructor
    public EidService(Context context) {
    }
    // endregion

    // region Public methods
    public final boolean isEnrol() {
        return false;
    }

    public final void eidEnroll(CoroutineScope lifecycleScope, int enrollmentTimeout, int channels) {
    }

    public final X509Certificate getCertificate(Context context) {
        return null;
    }

    /**
     * On a Kotlin declaration this marker passes the DelicateCoroutinesApi opt-in requirement on
     * to its Kotlin callers.
     */
    @DelicateCoroutinesApi
    public final void visualSignPdf(CoroutineScope lifecycleScope, File input, File output, String signImagePath) {
    }

    public final User getUser() {
        return null;
    }

    public final String getUserPhoneNumber() {
        return "";
    }

    public final String getUserId() {
        return "";
    }
    // endregion

    public final void setKey(Context context, byte[] base64ValckSessionKey) {
    }

    // region Companion Object
    public static final class Companion {
        /**
         * The marker argument is ignored and only gives this constructor its own signature; the
         * static Companion field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
    // endregion
}
