// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: receives the device id from initDeviceId.
package com.gzh.base.ext;

public interface XResult {
    void result(String oaid);
}
