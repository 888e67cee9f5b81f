package unnamed;

import java.io.Closeable;

/**
 * An HTTP response with its request, protocol, status, headers and optional body, plus links to
 * the network, cache and prior responses it came from. Closing it closes the body.
 */
public final class Response2 implements Closeable {
    public final Request request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final Response2 networkResponse;
    public final Response2 cacheResponse;
    public final Response2 priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;
    public CacheControl cachedBody;

    public Response2(Request request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, Response2 networkResponse, Response2 cacheResponse, Response2 priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, Exchange exchange) {
        // These calls are null checks: request, protocol and message must be non-null, while every
        // other field may be null.
        request.getClass();
        protocol.getClass();
        message.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
    }

    // Parses the cache control from the headers once and keeps it.
    public final CacheControl body() {
        CacheControl v0;
        v0 = this.cachedBody;
        // A null cache means the headers have not been parsed yet; after the first call, the
        // stored result is returned.
        if (v0 == null) {
            int defaultFlags = CacheControl.defaultFlags;
            v0 = HeaderParser.parseCacheControl(this.headers);
            this.cachedBody = v0;
        }
        return v0;
    }

    /**
     * Returns null when the header is absent.
     */
    public static String headerValue(Response2 response, String name) {
        response.getClass();
        String str = response.headers.findValue(name);
        return str == null ? null : str;
    }

    @Override
    public final void close() {
        ResponseBody responseBody = this.body;
        // Only a response that has a body may be closed.
        if (responseBody != null) {
            responseBody.close();
            return;
        }
        // Reached only when there is no body.
        CoroutineErrors.illegalState("response is not eligible for a body and must not be closed");
    }

    public final boolean isSuccessful() {
        boolean jBoolean0;
        int v0 = this.code;
        // Success is the 2xx range, 200 to 299 inclusive. For example, 204 is true, while 199 and
        // 300 are false.
        if (200 <= v0) {
            jBoolean0 = v0 < 300;
        } else {
            jBoolean0 = false;
        }
        return jBoolean0;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder responseBuilder0 = new ResponseBuilder(0);
        responseBuilder0.request = this.request;
        responseBuilder0.protocol = this.protocol;
        responseBuilder0.code = this.code;
        responseBuilder0.message = this.message;
        responseBuilder0.handshake = this.handshake;
        // Headers go through copy(), so edits on the builder do not reach this response. Body,
        // exchange and linked responses are passed as the same references.
        responseBuilder0.headers = this.headers.copy();
        responseBuilder0.body = this.body;
        responseBuilder0.networkResponse = this.networkResponse;
        responseBuilder0.cacheResponse = this.cacheResponse;
        responseBuilder0.priorResponse = this.priorResponse;
        responseBuilder0.sentRequestAtMillis = this.sentRequestAtMillis;
        responseBuilder0.receivedResponseAtMillis = this.receivedResponseAtMillis;
        responseBuilder0.exchange = this.exchange;
        return responseBuilder0;
    }

    @Override
    public final String toString() {
        // Only protocol, code, message and URL are printed. Headers and body are left out.
        StringBuilder stringBuilder0 = new StringBuilder("Response{protocol=");
        stringBuilder0.append(this.protocol);
        stringBuilder0.append(", code=");
        stringBuilder0.append(this.code);
        stringBuilder0.append(", message=");
        stringBuilder0.append(this.message);
        stringBuilder0.append(", url=");
        stringBuilder0.append(this.request.url);
        stringBuilder0.append('}');
        return stringBuilder0.toString();
    }
}
