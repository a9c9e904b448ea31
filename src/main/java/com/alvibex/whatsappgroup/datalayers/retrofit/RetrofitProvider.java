/*
 * Builds and caches Retrofit instances that turn service interfaces into callable objects, all
 * aimed at BuildConfig.BASE_URL. Each private getter builds its instance on the first call and
 * returns the cached one afterward. Every instance shares one lazily built OkHttpClient with
 * 60-second connect and read timeouts. The public create methods only choose which cached Retrofit
 * builds the service.
 */
package com.alvibex.whatsappgroup.datalayers.retrofit;

import com.alvibex.whatsappgroup.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitProvider {
    private static Retrofit adRetrofit, analysisRetrofit, retrofit;
    private static OkHttpClient okHttpClient;

    /**
     * Set to BODY level, but the logger's log method is empty, so each message is dropped.
     */
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {

        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    /**
     * Built once and then reused, so every Retrofit here shares one client, its timeouts and its
     * interceptor.
     */
    private static OkHttpClient getHttpClient() {
        if (okHttpClient != null) {
            return okHttpClient;
        }
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
        return okHttpClient;
    }

    private static Retrofit getAdRetrofit() {
        if (adRetrofit != null) {
            return adRetrofit;
        }

        adRetrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return adRetrofit;
    }

    private static Retrofit getAppAnalysisRetrofit() {
        if (analysisRetrofit != null) {
            return analysisRetrofit;
        }

        // Converters are tried in the order added: scalars takes String and primitive bodies
        // first, and any other type falls through to Gson.
        analysisRetrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(getHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return analysisRetrofit;
    }

    private static Retrofit getRetrofit() {
        if (retrofit != null) {
            return retrofit;
        }

        // Configured like adRetrofit but cached as a separate instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit;
    }

    //create ads request services
    public static <S> S createAdService(Class<S> serviceClass) {
        return getAdRetrofit().create(serviceClass);
    }

    //create request services
    public <S> S createService(Class<S> serviceClass) {
        return getRetrofit().create(serviceClass);
    }

    public static <S> S createAnalysisService(Class<S> serviceClass) {
        return getAppAnalysisRetrofit().create(serviceClass);
    }

    //create group request services
    public static <S> S createGroupRequest(Class<S> serviceClass) {
        return getRetrofit().create(serviceClass);
    }
}
