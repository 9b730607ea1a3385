// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: keeps the switch (strategy) config.
package com.gzh.base.data;

import com.google.gson.Gson;
import com.gzh.base.mode.YLuckRelevantEntry;
import com.gzh.base.yuts.YMmkvUtils;

public final class YRequest {
    private YRequest() {
    }

    /**
     * Stores the switch config as JSON under "position_detail_list", the key the app checks to
     * tell whether a config is cached.
     */
    public static void saveSwitchData(YLuckRelevantEntry data) {
        YMmkvUtils.set("position_detail_list", data == null ? null : new Gson().toJson(data));
    }
}
