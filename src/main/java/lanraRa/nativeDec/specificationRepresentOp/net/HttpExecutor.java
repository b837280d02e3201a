package lanraRa.nativeDec.specificationRepresentOp.net;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.FormBody;

import crypto.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * HTTP请求执行器，提供同步和异步HTTP请求功能
 */
public class HttpExecutor {

    /** 请求超时时间（秒） */
    private static final int TIMEOUT_SECONDS = 30;

    /** HTTP客户端实例 */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();

    /**
     * 发送GET请求并返回字符串（同步）
     *
     * @param url        请求URL
     * @param params     附加参数
     * @param loggingTag 请求标签（用于请求取消）
     * @return 响应字符串
     * @throws IOException 请求失败时抛出
     */
    public static String getString(String url, Map<String, String> params, String loggingTag) throws IOException {
        Request request = buildGetRequest(url, params, loggingTag);
        Response response = execute(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    /**
     * 发送POST请求并返回字符串（同步）
     *
     * @param url         请求URL
     * @param queryParams 附加参数
     * @param content     请求体内容
     * @param loggingTag  请求标签（用于请求取消）
     * @return 响应字符串
     * @throws IOException 请求失败时抛出
     */
    public static String postString(String url, Map<String, String> queryParams, String content, String loggingTag)
            throws IOException {
        Request request = buildBodyRequest(url, queryParams, content, loggingTag);
        Response response = execute(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    /**
     * 发送GET请求并返回输入流（同步）
     *
     * @param url         请求URL
     * @param queryParams 附加参数
     * @param loggingTag  请求标签（用于请求取消）
     * @return 响应输入流
     * @throws IOException 请求失败时抛出
     */
    public static InputStream getStream(String url, Map<String, String> queryParams, String loggingTag)
            throws IOException {
        Request request = buildGetRequest(url, queryParams, loggingTag);
        Response response = execute(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.body().byteStream();
    }

    /**
     * 发送POST表单请求（同步）
     *
     * @param url         请求URL
     * @param queryParams 附加参数
     * @param formParams  表单参数
     * @param loggingTag  请求标签（用于请求取消）
     * @return 响应字符串
     * @throws IOException 请求失败时抛出
     */
    public static String postForm(String url, Map<String, String> queryParams, Map<String, String> formParams,
            String loggingTag) throws IOException {
        Request request = buildFormRequest(url, queryParams, formParams, loggingTag);
        Response response = execute(request);
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.body().string();
    }

    /**
     * 异步执行请求
     *
     * @param request 请求对象
     * @param response        异步响应回调
     */
    public static void enqueue(Request request, Callback response) {
        newCall(request).enqueue(response);
    }

    /**
     * 执行请求（同步）
     *
     * @param request 请求对象
     * @return 响应对象
     * @throws IOException 请求失败时抛出
     */
    public static Response execute(Request request) throws IOException {
        return newCall(request).execute();
    }

    /**
     * 创建请求任务
     *
     * @param request 请求对象
     * @return 请求任务
     */
    private static Call newCall(Request request) {
        return client.newCall(request);
    }

    /**
     * 构建GET请求
     *
     * @param url         请求URL
     * @param queryParams 附加参数
     * @param loggingTag  请求标签（用于请求取消）
     * @return 构建好的请求对象
     */
    private static Request buildGetRequest(String url, Map<String, String> queryParams, String loggingTag) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(loggingTag);
        if (queryParams != null) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * 構建POST表單請求
     * @param url       請求URL
     * @param queryParams        附加參數
     * @param formParams         表單參數
     * @param loggingTag         請求標簽
     * @return 構建好的請求對象
     */
    private static Request buildFormRequest(String url, Map<String, String> queryParams,
            Map<String, String> formParams, String loggingTag) {
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .tag(loggingTag);
        if (queryParams != null) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (formParams != null) {
            for (Map.Entry<String, String> entry : formParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    value = "";
                }
                formBuilder.add(key, value);
            }
        }
        return requestBuilder.post(formBuilder.build()).build();
    }

    /**
     * 异步POST字符串请求体
     *
     * @param url         請求URL
     * @param queryParams 附加參數
     * @param content     請求體內容
     * @param loggingTag  請求標簽
     * @param response            異步回調
     */
    public static void postStringAsync(String url, Map<String, String> queryParams, String content,
            String loggingTag, Callback response) {
        Request request = buildBodyRequest(url, queryParams, content, loggingTag);
        enqueue(request, response);
    }

    /**
     * 异步GET请求
     *
     * @param url         请求URL
     * @param queryParams 附加参数
     * @param loggingTag  请求标签（用于请求取消）
     * @param callback    异步回调
     */
    public static void getAsync(String url, Map<String, String> queryParams, String loggingTag, Callback callback) {
        Request request = buildGetRequest(url, queryParams, loggingTag);
        enqueue(request, callback);
    }

    /**
     * 构建带请求体的POST请求
     *
     * @param url         请求URL
     * @param queryParams 附加参数
     * @param content     请求体内容
     * @param loggingTag  请求标签（用于请求取消）
     * @return 构建好的请求对象
     */
    private static Request buildBodyRequest(String url, Map<String, String> queryParams, String content,
            String loggingTag) {
        MediaType MEDIA_TYPE = MediaType.parse(
                StringDecoder.decodeWithLeadingKey((byte) -21, new byte[]{}, new byte[]{}));
        Request.Builder builder = new Request.Builder()
                .post(RequestBody.create(MEDIA_TYPE, content))
                .url(url)
                .tag(loggingTag);
        if (queryParams != null) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * 異步執行POST表單請求
     *
     * @param url         請求URL
     * @param queryParams 附加參數
     * @param formParams  表單參數
     * @param loggingTag  請求標簽
     * @param callback    異步回調
     */
    public static void postFormAsync(String url, Map<String, String> queryParams, Map<String, String> formParams,
            String loggingTag, Callback callback) {
        Request request = buildFormRequest(url, queryParams, formParams, loggingTag);
        enqueue(request, callback);
    }

    /**
     * 取消指定標簽的請求
     *
     * @param loggingTag 請求標簽
     */
    public static void cancel(String loggingTag) {
        if (loggingTag == null) {
            return;
        }
        // 遍歷等待隊列并取消匹配標簽的請求
        List<Call> queued = client.dispatcher().queuedCalls();
        if (queued != null) {
            for (Call call : queued) {
                if (loggingTag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
        // 遍歷執行中隊列并取消匹配標簽的請求
        List<Call> running = client.dispatcher().runningCalls();
        if (running != null) {
            for (Call call : running) {
                if (loggingTag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }
}
