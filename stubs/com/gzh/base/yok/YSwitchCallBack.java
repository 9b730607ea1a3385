// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: the switch-config callback.
package com.gzh.base.yok;

import com.gzh.base.mode.YLuckRelevantEntry;

public interface YSwitchCallBack {
    void success(YLuckRelevantEntry data);

    void error();
}
