/*
 * Contract for parsing a JSONObject into OneSignalPrefs; bad data throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser extends ChatDataSource {
    OneSignalPrefs parse(JSONObject data) throws JSONException;
}
