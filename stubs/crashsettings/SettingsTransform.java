// Stand-in for Firebase Crashlytics' SettingsJsonTransform.
package crashsettings;

import common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    Settings parse(Logger timeSource, JSONObject json) throws JSONException;
}
