/*
 * Builds and caches one Retrofit Api whose OkHttp client adds the signed-in user's token header to
 * each request. getApi() is synchronized and rebuilds the client and the service only when the
 * api.host system property differs from the host used last time. Callers that keep an old instance
 * keep the old host.
 */
package com.zenvatro.xiangxue.training.utils.http;

import com.http.httplib.api.Api;
import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务地址取系统属性 api.host，未设置时为 Api.Host；登录后每个请求带 token 请求头
 */
public class RetrofitHelper {

    private static Api api;
    private static String host;

    public static synchronized Api getApi() {
        String currentHost = System.getProperty("api.host", Api.Host);
        // Example: the first call with the property unset builds against Api.Host; setting
        // api.host later makes the next call build a new Api.
        if (api == null || !currentHost.equals(host)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            UserAccountBean account = MDaoManager.getUserAccountBean();
                            // The account is read on every request, so a token saved after the Api
                            // was built is still sent; with no account or an empty token the
                            // request goes out unchanged.
                            if (account != null && !StringUtils.isNull(account.getToken())) {
                                request = request.newBuilder().header("token", account.getToken()).build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(currentHost)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            host = currentHost;
        }
        return api;
    }
}
