package com.melvomex.tiger.model.network.rest.utils.header;

import retrofit2.Response;

/**
 * T is the response body type; P is the value read from it.
 */
public interface HeaderHelper<T, P> {
    /* * Reads a value from the response */
    P readeFromResponse(Response<T> response);
}
