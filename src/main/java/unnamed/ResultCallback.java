/*
 * Single-method callback that receives a QueryResult through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(QueryResult result);
}
