// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: the device-registration callback.
package com.gzh.base.ext;

import org.json.JSONObject;

public interface XCallback {
    /** The registration succeeded; regInfo is the server's registration data. */
    void successful(JSONObject regInfo);

    /** This attempt failed (the registration is retried). */
    void error(String message);
}
