// Stand-in for the app's backend: an error the stand-in server answers as the JSON ApiErrorBody
// {"message", "code"} with the given HTTP status.
package stubs.server;

final class ApiError extends RuntimeException {
    final int status, code;

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
