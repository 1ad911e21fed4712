/*
 * Sorts a request failure into four cases: an HTTP error response, a JSON parse error, an I/O
 * error, and anything else. Each case becomes a ResponseThrowable with a numeric code and a
 * message. For HTTP errors the message comes from the server's JSON body if it can be read, and
 * from a text built on the status code if not.
 */
package com.http.httplib.http;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns what a request fails with into a code and a message for the observers.
 */
public class ExceptionHandle {

    /**
     * Codes from 1000 upward sit above the HTTP status range, so they cannot collide with the
     * status codes passed through for HttpException.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static ResponseThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the code, so a 404 reply comes back with code 404 and the
            // server's message.
            return new ResponseThrowable(e, httpException.code(), serverMessage(httpException));
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        } else if (e instanceof IOException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * Reads the error body as JSON and returns its "message" string, so {"message":"x"} gives "x".
     * A missing body, text that is not JSON, or a missing key all throw and are caught, so an HTML
     * page on a 502 gives the fallback text with 502 in it.
     */
    private static String serverMessage(HttpException e) {
        try {
            return new JsonParser().parse(e.response().errorBody().string())
                    .getAsJsonObject().get("message").getAsString();
        } catch (Exception notJson) {
            return "服务器错误(" + e.code() + ")";
        }
    }

    /**
     * The public message field holds the same text passed to super, so it matches getMessage, and
     * the original failure stays available as the cause.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code, String message) {
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}
