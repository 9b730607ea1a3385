// Stand-in for the app maker's base SDK (com.gzh.base), which is not served: an OkHttp interceptor that passes each call on and logs HTTP errors.
package com.gzh.base.yapi;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorzInterceptor implements Interceptor {
    private static final String TAG = "ErrorzInterceptor";

    public ErrorzInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            Log.w(TAG, "HTTP " + response.code() + " for " + request.method() + " " + request.url());
        }
        return response;
    }
}
