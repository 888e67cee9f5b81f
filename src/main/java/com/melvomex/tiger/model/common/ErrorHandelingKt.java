package com.melvomex.tiger.model.common;

import android.content.Context;

import com.melvomex.tiger.R;
import com.melvomex.tiger.model.network.rest.utils.ErrorResponse;

import java.nio.charset.Charset;

import unnamed.Charsets;
import unnamed.Gson;
import unnamed.ExceptionUtils;
import unnamed.ResponseBody;
import unnamed.HttpException;
import unnamed.BufferedSource;
import unnamed.MediaType;
import unnamed.ByteStreams;

public final class ErrorHandelingKt {
    /**
     * Turns a failure into an ErrorResponse. An HttpException body is parsed as JSON; any other
     * exception is reported as a connectivity problem with code -1.
     */
    public static final ErrorResponse parsError(Exception exc, Context context) {
        ResponseBody responseBody;
        exc.getClass();
        context.getClass();
        if (exc instanceof HttpException) {
            try {
                Gson gson = new Gson();
                responseBody = ((HttpException) exc).response.errorBody;
                String source = null;
                if (responseBody != null) {
                    BufferedSource source2 = responseBody.source();
                    try {
                        MediaType mediaType = responseBody.contentType();
                        // Uses the charset declared by the body, or UTF-8 when there is no content
                        // type or no charset.
                        Charset defaultCharset = mediaType == null ? null : mediaType.charset(Charsets.UTF_8);
                        if (defaultCharset == null) {
                            defaultCharset = Charsets.UTF_8;
                        }
                        source = source2.decode(ByteStreams.readBytes(source2, defaultCharset));
                    } catch (Throwable th) {
                        ExceptionUtils.addSuppressedException(source2, th);
                        throw th;
                    }
                    source2.close();
                }
                return (ErrorResponse) gson.fromJson(source, ErrorResponse.class);
            } catch (Exception unused) {
                String string = context.getString(R.string.error);
                return new ErrorResponse(Integer.valueOf(((HttpException) exc).response.rawResponse.code), string, null, 4, null);
            }
        } else {
            String string2 = context.getString(R.string.check_internet_connection);
            return new ErrorResponse(-1, string2, null, 4, null);
        }
    }
}
