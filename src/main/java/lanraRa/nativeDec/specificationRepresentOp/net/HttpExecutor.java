package lanraRa.nativeDec.specificationRepresentOp.net;

import ewcbxvn.ci0bm9xqu.zjhej.a2fflr6d3;
import ewcbxvn.ci0bm9xqu.zjhej.cxyewmr;
import ewcbxvn.ci0bm9xqu.zjhej.dz0xj6bs;
import ewcbxvn.ci0bm9xqu.zjhej.hnb70u2;
import ewcbxvn.ci0bm9xqu.zjhej.hp2bo;
import ewcbxvn.ci0bm9xqu.zjhej.myzfs;
import ewcbxvn.ci0bm9xqu.zjhej.rqnh1p0koc;
import ewcbxvn.ci0bm9xqu.zjhej.woalot;
import ewcbxvn.ci0bm9xqu.zjhej.yruwn;
import ewcbxvn.ci0bm9xqu.zjhej.zrvjq7;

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
    private static final a2fflr6d3 client = new yruwn()
            .OQn(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .hKXxJcU_MyImNq7j74(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .oak3UiXQwQypOYPK();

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
        hp2bo request = buildGetRequest(url, params, loggingTag);
        rqnh1p0koc response = execute(request);
        if (!response.Kl()) {
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.Fzg().Kl();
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
        hp2bo request = buildBodyRequest(url, queryParams, content, loggingTag);
        rqnh1p0koc response = execute(request);
        if (!response.Kl()) {
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.Fzg().Kl();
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
        hp2bo request = buildGetRequest(url, queryParams, loggingTag);
        rqnh1p0koc response = execute(request);
        if (!response.Kl()) {
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.Fzg().Fzg();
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
        hp2bo request = buildFormRequest(url, queryParams, formParams, loggingTag);
        rqnh1p0koc response = execute(request);
        if (!response.Kl()) {
            throw new IOException(StringDecoder.decodeWithLeadingKey((byte) -21,
                    new byte[]{}, new byte[]{}) + response);
        }
        return response.Fzg().Kl();
    }

    /**
     * 异步执行请求
     *
     * @param request 请求对象
     * @param response        异步响应回调
     */
    public static void enqueue(hp2bo request, dz0xj6bs response) {
        newCall(request).Fzg(response);
    }

    /**
     * 执行请求（同步）
     *
     * @param request 请求对象
     * @return 响应对象
     * @throws IOException 请求失败时抛出
     */
    public static rqnh1p0koc execute(hp2bo request) throws IOException {
        return newCall(request).execute();
    }

    /**
     * 创建请求任务
     *
     * @param request 请求对象
     * @return 请求任务
     */
    private static hnb70u2 newCall(hp2bo request) {
        return client.nr421vOVMR_6TZ_n9h(request);
    }

    /**
     * 构建GET请求
     *
     * @param url         请求URL
     * @param queryParams 附加参数
     * @param loggingTag  请求标签（用于请求取消）
     * @return 构建好的请求对象
     */
    private static hp2bo buildGetRequest(String url, Map<String, String> queryParams, String loggingTag) {
        myzfs builder = new myzfs()
                .DUal3X6eNO_chDEUejo(url)
                .SlRTYUnPi1Dt(loggingTag);
        if (queryParams != null) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                builder.XSctbh(entry.getKey(), entry.getValue());
            }
        }
        return builder.Fzg();
    }

    /**
     * 構建POST表單請求
     * @param url       請求URL
     * @param queryParams        附加參數
     * @param formParams         表單參數
     * @param loggingTag         請求標簽
     * @return 構建好的請求對象
     */
    private static hp2bo buildFormRequest(String url, Map<String, String> queryParams,
            Map<String, String> formParams, String loggingTag) {
        myzfs requestBuilder = new myzfs()
                .DUal3X6eNO_chDEUejo(url)
                .SlRTYUnPi1Dt(loggingTag);
        if (queryParams != null) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                requestBuilder.XSctbh(entry.getKey(), entry.getValue());
            }
        }
        zrvjq7 formBuilder = new zrvjq7();
        if (formParams != null) {
            for (Map.Entry<String, String> entry : formParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value == null) {
                    value = "";
                }
                formBuilder.cpLmuu82rPF2kKtS(key, value);
            }
        }
        return requestBuilder.EMm(formBuilder.nr421vOVMR_6TZ_n9h()).Fzg();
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
            String loggingTag, dz0xj6bs response) {
        hp2bo request = buildBodyRequest(url, queryParams, content, loggingTag);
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
    public static void getAsync(String url, Map<String, String> queryParams, String loggingTag, dz0xj6bs callback) {
        hp2bo request = buildGetRequest(url, queryParams, loggingTag);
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
    private static hp2bo buildBodyRequest(String url, Map<String, String> queryParams, String content,
            String loggingTag) {
        woalot MEDIA_TYPE = woalot.oak3UiXQwQypOYPK(
                StringDecoder.decodeWithLeadingKey((byte) -21, new byte[]{}, new byte[]{}));
        myzfs builder = new myzfs()
                .EMm(cxyewmr.Fzg(MEDIA_TYPE, content))
                .DUal3X6eNO_chDEUejo(url)
                .SlRTYUnPi1Dt(loggingTag);
        if (queryParams != null) {
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                builder.XSctbh(entry.getKey(), entry.getValue());
            }
        }
        return builder.Fzg();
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
            String loggingTag, dz0xj6bs callback) {
        hp2bo request = buildFormRequest(url, queryParams, formParams, loggingTag);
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
        List<hnb70u2> queued = client.EMm().r_6eEt2();
        if (queued != null) {
            for (hnb70u2 call : queued) {
                if (loggingTag.equals(call.request().OQn())) {
                    call.cancel();
                }
            }
        }
        // 遍歷執行中隊列并取消匹配標簽的請求
        List<hnb70u2> running = client.EMm().FFvYAz();
        if (running != null) {
            for (hnb70u2 call : running) {
                if (loggingTag.equals(call.request().OQn())) {
                    call.cancel();
                }
            }
        }
    }
}
