/*
 * Maps an exception from a network call to an ErrorResponse for display. A retrofit HttpException
 * has its error body read as text and parsed with Gson. If reading or parsing fails, or yields
 * null, the result falls back to the HTTP status code with the generic error string. Any other
 * exception becomes code -1 with the check-internet-connection message.
 */
package com.melvomex.tiger.model.common;

import android.content.Context;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.network.rest.utils.ErrorResponse;

import java.nio.charset.Charset;

import com.google.gson.Gson;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.HttpException;

public final class ErrorHandelingKt {
    public static final ErrorResponse parsError(Exception exc, Context context) {
        ResponseBody responseBody;
        exc.getClass();
        context.getClass();
        if (exc instanceof HttpException) {
            try {
                Gson gson = new Gson();
                responseBody = ((HttpException) exc).response().errorBody();
                String errorBody = null;
                if (responseBody != null) {
                    BufferedSource bufferedSource = responseBody.source();
                    try {
                        MediaType mediaType = responseBody.contentType();
                        // The charset comes from the body's Content-Type, with UTF-8 used when
                        // none is declared.
                        Charset charset = mediaType == null ? null : mediaType.charset(Charsets.UTF_8);
                        if (charset == null) {
                            charset = Charsets.UTF_8;
                        }
                        errorBody = bufferedSource.readString(charset);
                    } catch (Throwable th) {
                        // closeFinally closes the source, adding any close failure to th as
                        // suppressed, before th is rethrown.
                        CloseableKt.closeFinally(bufferedSource, th);
                        throw th;
                    }
                    bufferedSource.close();
                }
                // A missing or empty body parses to null, which goes to the fallback below.
                return java.util.Objects.requireNonNull(gson.fromJson(errorBody, ErrorResponse.class));
            } catch (Exception unused) {
                // Example: a 502 reply whose body is an HTML page makes Gson throw, so the result
                // carries code 502 with the generic error text.
                return new ErrorResponse(Integer.valueOf(((HttpException) exc).response().raw().code()), context.getString(R.string.error), null);
            }
        } else {
            return new ErrorResponse(-1, context.getString(R.string.check_internet_connection), null);
        }
    }
}
