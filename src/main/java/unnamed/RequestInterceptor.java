/*
 * OkHttp interceptor that logs under the OkHttp tag and returns the response unchanged. The kind
 * is stored, but the logging runs for every kind.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Kind 4 is the image generator client's HTTP logger: one line for each request and one for its
 * reply. No other kind has a caller yet.
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("OkHttp", "--> " + request.method() + " " + request.url());
        // If proceed throws, the IOException passes up and no reply line is logged.
        Response response = chain.proceed(request);
        Log.d("OkHttp", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
