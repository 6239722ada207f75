/*
 * Wraps an Android Context in a final field that is set once in the constructor.
 */
package ota.update;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public ContextHolder(Context context){
        this.context = context;
    }
}
