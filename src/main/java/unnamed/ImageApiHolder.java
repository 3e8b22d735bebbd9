/*
 * Builds a Retrofit client for ImageGeneratorApi once, at class load, and publishes it in a static
 * field. OkHttp gets 120-second connect, read and write timeouts plus a RequestInterceptor. The
 * base URL comes from the aski.baseUrl system property, with a built-in default, and Gson converts
 * bodies.
 */
package unnamed;

import com.example.funsolchatgpt.api.retrofit.ImageGeneratorApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ImageApiHolder {
    public static final ImageGeneratorApi imageGeneratorApi;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long duration = 120;
        builder.connectTimeout(duration, timeUnit);
        builder.readTimeout(duration, timeUnit);
        builder.writeTimeout(duration, timeUnit);
        RequestInterceptor httpLogger = new RequestInterceptor(4);
        builder.addInterceptor(httpLogger);
        OkHttpClient client = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("aski.baseUrl", "https://images.example/api/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Object create = retrofit.create(ImageGeneratorApi.class);
        imageGeneratorApi = (ImageGeneratorApi) create;
    }
}
