// Stand-in for Play services' ConnectionResult: the outcome code of a client connection.
package common;

public final class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);

    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }
}
