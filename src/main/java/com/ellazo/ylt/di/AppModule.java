/*
 * Supplies the app-wide objects the component shares: the application context, one Gson, and one
 * Retrofit whose requests all pass through HostSelectionInterceptor.
 */
package com.ellazo.ylt.di;

import android.content.Context;

import com.ellazo.ylt.App;
import com.ellazo.ylt.data.interceptor.HostSelectionInterceptor;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The objects shared by the whole app: its context, Gson and the Retrofit client of the app's
 * server, whose address HostSelectionInterceptor takes from the settings.
 */
@Module
public class AppModule {

    @Provides
    Context provideContext(App app) {
        // The application context, not a screen, so a singleton that holds it keeps no activity
        // alive.
        return app.getApplicationContext();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(HostSelectionInterceptor hostSelectionInterceptor, Gson gson) {
        // The interceptor is added before build, so it sees every request this client sends.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(hostSelectionInterceptor)
                .build();
        // Responses are parsed with the shared Gson, and service methods may return RxJava 2
        // types.
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
