// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: the track-tags callback.
package com.gzh.base.yok;

import org.json.JSONObject;

public interface YTrackTagCallBack {
    /** data is null when the server answered 200 without data. */
    void success(JSONObject data);

    void error(String message);
}
