/*
 * Drives the real RetrofitHelper API through ProgressObserver against a local HTTP server and
 * records which callbacks each answer reaches. Each test points the client at a server by setting
 * the api.host system property, and tearDown stops the server and clears the property. The first
 * test varies only the token header, which the request is expected to carry from the account
 * stored with MDaoManager. The second aims at a port where nothing listens.
 */
package com.zenvatro.xiangxue.training.utils.http;

import static org.junit.Assert.assertEquals;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.bean.UserAccountBean;
import com.http.httplib.http.ExceptionHandle;
import com.sun.net.httpserver.HttpServer;
import com.zenvatro.xiangxue.training.dao.MDaoManager;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressObserverTest {

    private HttpServer server;

    /** Records which callbacks the real RetrofitHelper + ProgressObserver chain reached. */
    private static class Recorder extends ProgressObserver<BaseBean> {
        /**
         * Callbacks are appended in call order, so the text shows both which callbacks ran and
         * their sequence.
         */
        final StringBuilder calls = new StringBuilder();

        @Override
        public void requestSuccess(BaseBean bean) {
            calls.append("success:").append(bean.getCode()).append(' ');
        }

        @Override
        public void onTokenError() {
            calls.append("token ");
        }

        @Override
        public void onNetWorkError(ExceptionHandle.ResponseThrowable throwable) {
            calls.append("network ");
        }

        @Override
        public void onMError(String error) {
            calls.append("error:").append(error).append(' ');
        }

        @Override
        public void onComplete() {
            calls.append("complete");
        }
    }

    private String call() {
        Recorder recorder = new Recorder();
        RetrofitHelper.getApi().shareGetPoints().subscribe(recorder);
        // The text is read as soon as subscribe returns, so only callbacks delivered by then
        // count; trim drops the trailing space after the last entry.
        return recorder.calls.toString().trim();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
        System.clearProperty("api.host");
    }

    @Test
    public void tokenHeaderDecidesBetweenSuccessTokenErrorAndServerError() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build api.host.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("token");
            // No token gives 401, the token broken gives 500, and any other token gives 200 with
            // code 0.
            int status = token == null ? 401 : "broken".equals(token) ? 500 : 200;
            String body = status == 401 ? "{\"code\":401,\"message\":\"请先登录\"}"
                    : status == 500 ? "{\"code\":500,\"message\":\"oops\"}" : "{\"code\":0,\"message\":\"ok\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        // With no account stored, the request has no token, so the 401 is expected to end in
        // onTokenError without onComplete.
        assertEquals("token", call());
        MDaoManager.insertOrReplaceUserAccountBean(new UserAccountBean("13812345678", "pw", "t-1", null, null));
        assertEquals("success:0 complete", call());
        MDaoManager.insertOrReplaceUserAccountBean(new UserAccountBean("13812345678", "pw", "broken", null, null));
        assertEquals("error:oops", call());
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        int port;
        // The port was free when bound and is closed again, so connecting is expected to be
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api.host", "http://127.0.0.1:" + port + "/");
        assertEquals("network", call());
    }
}
