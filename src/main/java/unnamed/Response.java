/*
 * Holds one HTTP response: the request, protocol, status, headers and body, the linked network,
 * cache and prior responses, and the send and receive times. Only the cache-control view is
 * computed later, parsed from the headers on first use and then kept. newBuilder moves every field
 * into a ResponseBuilder, so a changed response can be built from this one. close closes the body
 * and reports an illegal state when there is none.
 */
package unnamed;

import java.io.Closeable;

public final class Response implements Closeable {
    public final Request request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;
    public CacheControl lazyCacheControl;

    public Response(Request request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, Response networkResponse, Response cacheResponse, Response priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, Exchange exchange) {
        // request, protocol and message must be non-null, since getClass throws
        // NullPointerException, while the other arguments are stored unchecked.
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
    public final CacheControl cacheControl() {
        CacheControl cacheControl;
        cacheControl = this.lazyCacheControl;
        // The field is read and written without synchronization, so threads that call this
        // together the first time may each parse the headers.
        if (cacheControl == null) {
            cacheControl = HeaderParser.parseCacheControl(this.headers);
            this.lazyCacheControl = cacheControl;
        }
        return cacheControl;
    }

    public static String headerValue(Response response, String name) {
        response.getClass();
        String str = response.headers.findValue(name);
        // Whatever findValue returns is passed through unchanged, null included.
        return str == null ? null : str;
    }

    @Override
    public final void close() {
        // Only a response that has a body can be closed.
        ResponseBody responseBody = this.body;
        if (responseBody != null) {
            responseBody.close();
            return;
        }
        CoroutineErrors.illegalState("response is not eligible for a body and must not be closed");
    }

    public final boolean isSuccessful() {
        boolean successful;
        int code = this.code;
        // Codes 200 through 299 count as success: 204 passes, while 199 and 300 fail.
        if (200 <= code) {
            successful = code < 300;
        } else {
            successful = false;
        }
        return successful;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // The headers go through copy(), while the body and the linked responses are the same
        // objects this response holds.
        builder.headers = this.headers.copy();
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        return builder;
    }

    @Override
    public final String toString() {
        // Only the protocol, code, message and request URL are printed, leaving out the headers
        // and body.
        StringBuilder text = new StringBuilder("Response{protocol=");
        text.append(this.protocol);
        text.append(", code=");
        text.append(this.code);
        text.append(", message=");
        text.append(this.message);
        text.append(", url=");
        text.append(this.request.url);
        text.append('}');
        return text.toString();
    }
}
