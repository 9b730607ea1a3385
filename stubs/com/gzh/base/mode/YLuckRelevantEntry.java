// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: the switch (strategy) config read with Gson; the app reads none of its fields.
package com.gzh.base.mode;

public class YLuckRelevantEntry {
    public YLuckRelevantEntry() {
    }
}
