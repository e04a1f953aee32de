/*
 * Rewrites each outgoing request's scheme, host and port to the address held by PrefManager, and
 * adds the logged-in agent's token as a header. The address is read and parsed again for every
 * request, so a setHost call takes effect from the next request without rebuilding the client.
 */
package com.ellazo.ylt.data.interceptor;

import com.ellazo.ylt.data.manager.PrefManager;
import com.ellazo.ylt.model.entity.ArchiveModel;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the server that the setting names (PrefManager's server host), and
 * with the logged-in agent's token.
 */
@Singleton
public class HostSelectionInterceptor implements Interceptor {
    private final PrefManager mPrefManager;

    @Inject
    public HostSelectionInterceptor(PrefManager prefManager) {
        mPrefManager = prefManager;
    }

    public String getHost() {
        return mPrefManager.getServerHost();
    }

    public void setHost(String host) {
        mPrefManager.setServerHost(host);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // HttpUrl.parse returns null for a string that is not a valid http or https URL, and in
        // that case the request keeps the address it was built with.
        HttpUrl host = HttpUrl.parse(getHost());
        if (host != null) {
            // Only the scheme, host and port are replaced; the request's path and query stay as
            // they were.
            HttpUrl url = request.url().newBuilder()
                    .scheme(host.scheme())
                    .host(host.host())
                    .port(host.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        ArchiveModel archive = mPrefManager.getLoginArchive();
        if (archive != null && archive.getToken() != null) {
            // header() replaces any token header already on the request. When there is no archive
            // or no token, no token header is added.
            request = request.newBuilder().header("token", archive.getToken()).build();
        }
        return chain.proceed(request);
    }
}
