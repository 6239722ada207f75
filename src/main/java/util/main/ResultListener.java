/*
 * Callback interface with one method that receives a ConnectionResult.
 */
package util.main;

public interface ResultListener {
    void onResult(common.ConnectionResult result);
}
