/*
 * Sends pay-related requests to the data API: confirming a completed purchase and fetching the
 * product list. Both methods log each outcome with the request URL and pass results or errors to
 * an optional callback. Neither decodes a protobuf reply; results come straight from the DataApi
 * envelope.
 */
package com.melmetix.MiChat.web.sysdata;

import com.blankj.utilcode.util.JsonUtils;
import com.melmetix.MiChat.protobuf.MiChatGrpcPayInfo;
import com.melmetix.MiChat.vo.VOProductConfig;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.List;

public class DataPay {
    private static String getApiURI(String uri) {
        return WebApi.getInstance().getDataApi() + uri;
    }

    //支付成功后提交订单，进行消费确认
    private static final String HTTP_ORDER_CONSUME_URI = "/pay/submit_pay_succ_order";

    public static void postOrderConsume(String productID, String payToken, final Callback<Integer> callback) {
        String strUri = getApiURI(HTTP_ORDER_CONSUME_URI);
        //塞入请求PB
        MiChatGrpcPayInfo.GrpcSubmitPaySuccOrderReq.Builder msgPB = MiChatGrpcPayInfo.GrpcSubmitPaySuccOrderReq.newBuilder();
        msgPB.setProductId(productID);
        msgPB.setPayToken(payToken);
        // Pay type is fixed at 1 for every submitted order.
        msgPB.setPayType(1);
        DataApi.getData(strUri, msgPB, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                L.DBLog(1000, "[%s]成功[%d]URL[%s]",
                        "支付完成后提交订单", 0, strUri);
                if (callback != null) {
                    // The callback receives the envelope's ErrorCode rather than a decoded reply,
                    // so success here reflects only what DataApi reported.
                    callback.onSuccess(data.ErrorCode);
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]",
                        "支付完成后提交订单", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }

    //取得商品信息
    private static final String HTTP_PRODUCT_CONFIG_URI = "/pay/get_product_config";

    public static void getProductConfig(final Callback<List<VOProductConfig>> callback) {
        String strUri = getApiURI(HTTP_PRODUCT_CONFIG_URI);
        // No request protobuf is built, so null is passed as the request body.
        DataApi.getData(strUri, null, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                L.DBLog(1000, "[%s]成功[%d]URL[%s]",
                        "获取商品配置信息接口", 0, strUri);
                // Reads the "product_list" field from the JSON in ResContent and maps it to a list
                // of VOProductConfig; the success log above is written before this parsing, with a
                // fixed code of 0.
                List<VOProductConfig> ret_list = FastJsonUtils.jsonToArray(JsonUtils.getString(data.ResContent, "product_list"), VOProductConfig.class);
                if (callback != null) {
                    callback.onSuccess(ret_list);
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                L.DBLog(1000, "[%s]失败[%d][%s]URL[%s]",
                        "获取商品配置信息接口", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }
}
