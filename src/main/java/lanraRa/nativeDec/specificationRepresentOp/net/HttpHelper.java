package lanraRa.nativeDec.specificationRepresentOp.net;

import lanraRa.iteratorDiaPackage.cache.Logger;

import okhttp3.Callback;

import crypto.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * HTTP请求辅助类，提供同步和异步的HTTP请求方法
 */
public class HttpHelper {

    /** 日志标签 */
    private static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}, (byte) 56);

    /**
     * 发送POST表单请求（同步）
     *
     * @param url          请求URL
     * @param params       附加参数
     * @param body         表单参数
     * @param loggingTag   请求标签（用于请求取消）
     * @return 响应字符串，失败时返回null
     */
    public static String postForm(String url, Map<String, String> params, Map<String, String> body, String loggingTag) {
        try {
            return HttpExecutor.postForm(url, params, body, loggingTag);
        } catch (IOException e) {
            Logger.logError(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * 发送GET请求（异步）
     *
     * @param url      请求URL
     * @param response 异步响应回调
     */
    public static void get(String url, Callback response) {
        HttpExecutor.getAsync(url, null, null, response);
    }

    /**
     * 发送POST表单请求（异步）
     *
     * @param url 请求URL
     * @param params  表单参数
     * @param response 异步响应回调
     */
    public static void postFormAsync(String url, Map<String, String> params, Callback response) {
        HttpExecutor.postFormAsync(url, null, params, null, response);
    }

    /**
     * 发送GET请求并返回字符串（同步）
     *
     * @param url          请求URL
     * @param params       附加参数
     * @param loggingTag   请求标签（用于请求取消）
     * @return 响应字符串，失败时返回null
     */
    public static String getString(String url, Map<String, String> params, String loggingTag) {
        try {
            return HttpExecutor.getString(url, params, loggingTag);
        } catch (IOException e) {
            Logger.logError(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * 发送POST请求并返回字符串（同步）
     *
     * @param url          请求URL
     * @param params       附加参数
     * @param body         请求体内容
     * @param loggingTag   请求标签（用于请求取消）
     * @return 响应字符串，失败时返回null
     */
    public static String postString(String url, Map<String, String> params, String body, String loggingTag) {
        try {
            return HttpExecutor.postString(url, params, body, loggingTag);
        } catch (IOException e) {
            Logger.logError(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * 取消指定标签的请求
     *
     * @param loggingTag 请求标签
     */
    public static void cancel(String loggingTag) {
        HttpExecutor.cancel(loggingTag);
    }

    /**
     * 发送GET请求并返回输入流（同步）
     *
     * @param url          请求URL
     * @param params       附加参数
     * @param loggingTag   请求标签（用于请求取消）
     * @return 响应输入流，失败时返回null
     */
    public static InputStream getStream(String url, Map<String, String> params, String loggingTag) {
        try {
            return HttpExecutor.getStream(url, params, loggingTag);
        } catch (IOException e) {
            Logger.logError(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * 发送POST字符串请求体（异步）
     *
     * @param url       请求URL
     * @param body      请求体内容
     * @param response 异步响应回调
     */
    public static void postStringAsync(String url, String body, Callback response) {
        HttpExecutor.postStringAsync(url, null, body, null, response);
    }

    /**
     * 发送POST表单请求（同步）
     *
     * @param url  请求URL
     * @param body 表单参数
     * @return 响应字符串，失败时返回null
     */
    public static String postForm(String url, Map<String, String> body) {
        return postForm(url, null, body, null);
    }

    /**
     * 发送GET请求并返回字符串（同步）
     *
     * @param url  请求URL
     * @return 响应字符串，失败时返回null
     */
    public static String getString(String url) {
        return getString(url, null, null);
    }

    /**
     * 发送POST请求并返回字符串（同步）
     *
     * @param url  请求URL
     * @param body 请求体内容
     * @return 响应字符串，失败时返回null
     */
    public static String postString(String url, String body) {
        return postString(url, null, body, null);
    }

    /**
     * 发送GET请求并返回输入流（同步）
     *
     * @param url  请求URL
     * @return 响应输入流，失败时返回null
     */
    public static InputStream getStream(String url) {
        return getStream(url, null, null);
    }
}
