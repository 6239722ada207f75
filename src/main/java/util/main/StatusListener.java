/*
 * Callback interface that reports either failure with an int code or success with no data.
 */
package util.main;

public interface StatusListener {
    void onFailure(int errorCode);

    void onSuccess();
}
