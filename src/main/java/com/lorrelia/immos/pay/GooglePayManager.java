/*
 * Wraps the Play Billing client in a process-wide singleton that connects, loads product details,
 * starts purchases and settles them. A purchase reported to onPurchasesUpdated, or found by
 * queryPurchasesAll, reaches payRspSucc or onQueryPurchasesResponse. With auto-consume on, it is
 * saved to the local order table and then consumed if it is a one-time product or acknowledged if
 * it is a subscription. On success or ITEM_NOT_OWNED, orderConsumeByServer tells the server, and a
 * successful reply deletes the stored row. Product details arrive asynchronously and are sorted
 * into two LiveData maps: one for plain VIP products and one for union and chatgpt products. init
 * or initBackground must build the client first, because the query and purchase methods use
 * mBillingClient without a null check.
 */
package com.lorrelia.immos.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.pay.Interface.IGooglePay;
import com.melmetix.MiChat.vo.userinfo.VOOrderInfo;
import com.melmetix.MiChat.web.sysdata.DataPay;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * --------------------------------------------
 * <p>
 * Google 商店
 * <p>
 * --------------------------------------------
 */

public class GooglePayManager implements
        LifecycleObserver,
        PurchasesUpdatedListener,
        BillingClientStateListener,
        PurchasesResponseListener,
        PurchaseHistoryResponseListener,
        ProductDetailsResponseListener {

    /**
     * Order type written into every VOOrderInfo row this class saves, and the filter
     * getAllPurchaseFromDB uses to read those rows back.
     */
    public static final int GOOGLE_ORDER_TYPE = 100;

    /**
     * onProductDetailsResponse sorts one-time products by parsing the number after "vip_". Any
     * one-time id added here must keep the vip_<number> form, or that sort throws
     * NumberFormatException.
     */
    private static final String INAPP_SKU_1 = "vip_1";
    private static final String INAPP_SKU_3 = "vip_3";
    private static final String INAPP_SKU_6 = "vip_6";
    private static final String INAPP_SKU_12 = "vip_12";
    private static final String INAPP_SKU_24 = "vip_24";
    private static final String INAPP_SKU_36 = "vip_36";
    private static final String SUBS_SKU_3 = "vip_subscription_3";

    /**
     * For subscriptions, the text after "vip_subscription_" is parsed as an integer when it has at
     * most three characters. Longer suffixes get the fixed key 6666, so union and chatgpt plans
     * sort after every numbered plan.
     */
    public static final String SUBS_SKU_1 = "vip_subscription_1";
    public static final String SUBS_SKU_12 = "vip_subscription_12";

    /**
     * These contain "_union_", so isUnionProducts sends them to mOtherProductDetails instead of
     * the main product map.
     */
    public static final String SUBS_SKU_UNION_MONTH = "vip_subscription_union_vip_month";
    public static final String SUBS_SKU_UNION_YEAR = "vip_subscription_union_vip_year";

    /**
     * These contain "_chatgpt_", so isAiProducts routes them to mOtherProductDetails.
     */
    public static final String SUBS_SKU_CHAT_GPT_MONTH = "vip_subscription_chatgpt_month";
    public static final String SUBS_SKU_CHAT_GPT_YEAR = "vip_subscription_chatgpt_year";

    /**
     * One-time ids sent in the INAPP detail query and checked by isInappPurchase. Only vip_1,
     * vip_3 and vip_12 are listed. A purchase whose first product id is not in this list or the
     * subscription list is neither consumed nor acknowledged by consumePurchase.
     */
    private static final List<String> LIST_OF_INAPP_SKUS = Collections.unmodifiableList(new ArrayList<String>() {{
        add(INAPP_SKU_1);
        add(INAPP_SKU_3);
        add(INAPP_SKU_12);
    }});

    /**
     * Subscription ids sent in the SUBS detail query and checked by isSubsPurchase, which routes
     * such purchases to acknowledgePurchase. The double-brace initializer fills an anonymous
     * ArrayList subclass, which is then wrapped read-only.
     */
    private static final List<String> LIST_OF_SUBS_SKUS = Collections.unmodifiableList(new ArrayList<String>() {{
        add(SUBS_SKU_1);
        add(SUBS_SKU_3);
        add(SUBS_SKU_12);

        add(SUBS_SKU_UNION_YEAR);
        add(SUBS_SKU_UNION_MONTH);

        add(SUBS_SKU_CHAT_GPT_MONTH);
        add(SUBS_SKU_CHAT_GPT_YEAR);
    }});

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private volatile static GooglePayManager INSTANCE = null;
    /**
     * Replaced by init, created by initBackground only when absent, and set to null by disconnect
     * only if it was ready at that moment.
     */
    private BillingClient mBillingClient;
    /**
     * Host activity for launchBillingFlow. onBillingSetupFinished also treats a null value as a
     * background connection, which triggers the replay of stored orders.
     */
    private AppCompatActivity mActivity;
    /**
     * Optional listener; each callback checks it for null before calling it.
     */
    private IGooglePay mIGooglePay;

    //订单列表更新
    private SingleLiveEvent<List<Purchase>> mPurchases = new SingleLiveEvent<>();
    //最终结算列表 按照商品id排序
    private MutableLiveData<LinkedHashMap<String, ProductDetails>> mProductDetails = new MutableLiveData<>();

    /**
     * Union and chatgpt product details keyed by product id, filled by onProductDetailsResponse
     * alongside mProductDetails.
     */
    private MutableLiveData<HashMap<String, ProductDetails>> mOtherProductDetails = new MutableLiveData<>();


    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private GooglePayManager() {
    }

    /**
     * 单例模式：获取 {@link GooglePayManager} 的实例
     *
     * @return {@link GooglePayManager}
     */
    public static GooglePayManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating one.
        if (INSTANCE == null) {
            synchronized (GooglePayManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GooglePayManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 消耗订单自切换 true 收到订单消耗订单 false 不主动消耗 业务层消耗
     */
    private boolean _IsAutoConsume = true;

    /**
     * Stores the activity and replaces any previous client with a fresh one whose purchase
     * listener is this manager. It does not connect directly: adding the observer to a lifecycle
     * that is already created delivers ON_CREATE to onCreate, which starts the connection. A null
     * activity leaves every field unchanged.
     */
    public void init(AppCompatActivity activity, Lifecycle lifecycle) {
        if (activity == null) {
            L.e("init  activity == null");
            return;
        }
        mActivity = activity;
        // Only a ready client is ended and cleared here. A client that is still connecting is
        // simply overwritten by the new builder below.
        disconnect();
        // 初始化内购监听器
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(this)
                .enablePendingPurchases()
                .build();


        // With a null lifecycle nothing starts or closes the connection automatically, so the
        // caller must use connect and disconnect.
        if (null != lifecycle) {
            lifecycle.addObserver(this);
        }
    }


    /**
     * Builds a client from a plain Context only when none exists, then asks for a connection.
     * mActivity is left unchanged, so when init was never called, onBillingSetupFinished replays
     * stored orders. launchBillingFlow still needs the activity set by init.
     */
    public void initBackground(Context context) {
        if (context == null) {
            L.e("init  context == null");
            return;
        }

        if(mBillingClient == null){
            // 初始化内购监听器
            mBillingClient = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        startConnection();

    }

    public void setIGooglePay(IGooglePay IGooglePay) {
        mIGooglePay = IGooglePay;
    }

    public void connect() {
        startConnection();
    }

    /**
     * Returns true only when the client is already connected. Otherwise it schedules
     * startConnection one second later on the main thread and returns false right away. The real
     * outcome arrives in onBillingSetupFinished or onBillingServiceDisconnected.
     */
    private boolean startConnection() {
        if (mBillingClient == null) {
            L.e("_BillingClient == null");
            return false;
        }
        if (!mBillingClient.isReady()) {
            ThreadUtil.runOnMainDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is read again after the delay. If init replaced the client in the
                    // meantime, the new client is connected. A client that became ready, or a
                    // field that was cleared, is left alone.
                    if (mBillingClient != null && !mBillingClient.isReady()) {
                        mBillingClient.startConnection(GooglePayManager.this);
                    }
                }
            }, 1000);
            return false;
        }
        return true;
    }

    /**
     * The client is ended and dropped only when it is ready. Otherwise the reference stays, and a
     * later init overwrites it.
     */
    public void disconnect() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    /**
     * False both before init and while a connection is still pending, so callers can use it to
     * decide whether a query will run now.
     */
    public boolean isReady() {
        return mBillingClient != null && mBillingClient.isReady();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        L.d("onCreate");
        // This is the point where an activity-bound manager starts connecting, because init itself
        // only builds the client.
        startConnection();
    }

    /**
     * Ends the connection but keeps the client reference, so isReady reports false afterwards. It
     * expects the client to have been built by init or initBackground. Clearing mActivity releases
     * the activity once it is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        L.d("destroy");
        if (mBillingClient.isReady()) {
            L.d("BillingClient: Closing Connection");
            mBillingClient.endConnection();
        }
        if (mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * 获取支付中 支付完成的订单信息
     *
     * @return
     */
    public SingleLiveEvent<List<Purchase>> getPurchases() {
        // Posted by onQueryPurchasesResponse with the full list from each query, pending purchases
        // included. queryPurchasesAll therefore produces two separate posts, one per product type.
        return mPurchases;
    }

    /**
     * 得到最终商品信息 key:productId vlaue:ProductDetail
     *
     * @return
     */
    public MutableLiveData<LinkedHashMap<String, ProductDetails>> getSkuDetails() {
        // Map shared by all detail responses and kept in sorted insertion order. Entries
        // accumulate across responses and are only discarded when an OK response with an empty
        // list posts a new empty map.
        return mProductDetails;
    }

    /**
     * 得到联合会员及AI商品信息 key:productId vlaue:ProductDetail
     * @return
     */
    public MutableLiveData<HashMap<String, ProductDetails>> getUnionSkuDetails(){
        // Filled by the same responses as getSkuDetails, but only with ids that isUnionProducts or
        // isAiProducts accept.
        return mOtherProductDetails;
    }

    /**
     * 查询所有商品信息
     */
    public void queryAllSkuDetail() {
        // Both queries are asynchronous and both answer in onProductDetailsResponse, merging into
        // the same maps. expectedProductDetailsCount holds the size of the SUBS list sent second.
        L.e("queryAllSkuDetail");
        queryINAPPSkuDetail();
        querySubSkuDetail();
    }

    /**
     * A switch on a String throws NullPointerException for a null id. Every id not listed,
     * including vip_1 and all subscription ids, gets ic_vip_month.
     */
    public static int getGoodsImgById(String productId) {
        int drawableId;
        switch (productId) {
            case INAPP_SKU_3:
                drawableId = R.drawable.ic_vip_continue_month;
                break;
            case INAPP_SKU_6:
                drawableId = R.drawable.ic_vip_half_year;
                break;
            case INAPP_SKU_12:
                drawableId = R.drawable.ic_vip_1_year;
                break;
            case INAPP_SKU_24:
                drawableId =  R.drawable.ic_vip_2_year;
                break;
            case INAPP_SKU_36:
                drawableId =  R.drawable.ic_vip_3_year;
                break;
            default:
                drawableId = R.drawable.ic_vip_month;
                break;
        }
        return drawableId;
    }

    /**
     * Same null rule as getGoodsImgById. For example, "vip_12" maps to vip_12_month, while
     * "vip_subscription_12", not being listed, falls to the default vip_1_month.
     */
    public static int getGoodsNameById(String productId) {

        int nameId;
        switch (productId) {
            case INAPP_SKU_3:
                nameId = R.string.vip_3_month;
                break;
            case INAPP_SKU_6:
                nameId = R.string.vip_1_month;
                break;
            case INAPP_SKU_12:
                nameId = R.string.vip_12_month;
                break;
            case INAPP_SKU_24:
                nameId = R.string.vip_1_month;
                break;
            case INAPP_SKU_36:
                nameId = R.string.vip_1_month;
                break;
            case SUBS_SKU_UNION_MONTH:
                nameId = R.string.pay_union_once_vip;
                break;
            case SUBS_SKU_UNION_YEAR:
                nameId = R.string.pay_union_year_vip;
                break;
            case SUBS_SKU_CHAT_GPT_MONTH:
                nameId = R.string.pay_gpt_month;
                break;
            case SUBS_SKU_CHAT_GPT_YEAR:
                nameId = R.string.pay_gpt_year;
                break;
            default:
                nameId = R.string.vip_1_month;
                break;
        }
        return nameId;
    }

    /**
     * 查询一次性商品详情
     */
    private void queryINAPPSkuDetail() {
        querySkuDetail(LIST_OF_INAPP_SKUS, BillingClient.ProductType.INAPP);
    }

    private void querySubSkuDetail() {
        querySkuDetail(LIST_OF_SUBS_SKUS, BillingClient.ProductType.SUBS);
    }

    /**
     * Public entry point for refreshing only subscription details. It sends the same request as
     * the private querySubSkuDetail.
     */
    public void querySubVIPSkuDetail(){
        querySkuDetail(LIST_OF_SUBS_SKUS, BillingClient.ProductType.SUBS);
    }

    /**
     * Set by querySkuDetail to the number of ids requested and read by onProductDetailsResponse
     * only to log whether that many details came back.
     */
    private int expectedProductDetailsCount = 0;

    /**
     * Every id in the list gets the same product type: SUBS when type equals SUBS, INAPP for any
     * other value. A null type throws inside isSubs. An empty or null list is rejected before
     * anything is sent.
     */
    public void querySkuDetail(List<String> skuList, String type) {
        if (skuList == null || skuList.size() == 0) {
            L.e("查詢的商品ids為空");
            return;
        }

        // The field is assigned inside the log arguments. Removing this log call would also stop
        // expectedProductDetailsCount from being updated.
        L.d("開始查詢商品詳情  type:%s expectedProductDetailsCount:%d", type, expectedProductDetailsCount = skuList.size());

        QueryProductDetailsParams.Builder queryProductDetailsParamsBuilder =
                QueryProductDetailsParams.newBuilder();

        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String product : skuList) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(product)
                            .setProductType(isSubs(type) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                            .build());
        }
        queryProductDetailsParamsBuilder.setProductList(productList);

        // This manager is the callback, so the answer arrives in onProductDetailsResponse.
        mBillingClient.queryProductDetailsAsync(queryProductDetailsParamsBuilder.build(), this);
    }

    /**
     * 判断如果是订阅返回true
     *
     * @param skuType
     * @return
     */
    public static boolean isSubs(String skuType) {
        // Calls equals on the argument, so a null type throws NullPointerException instead of
        // returning false.
        return skuType.equals(BillingClient.ProductType.SUBS);
    }

    public static boolean isInapp(String skuType) {
        return skuType.equals(BillingClient.ProductType.INAPP);
    }

    /**
     * 通过queryPurchases方法获取当前用户已经订阅商品的情况，该方法会在行为发生后立即返回购买记录。
     * 大部分订阅生命周期事件都会导致从queryPurchases()返回不同结果
     * 因此您必须确保在应用的 onResume() 方法中自动执行购买查询
     */
    private void queryPurchases(String type) {
        // If the client is not ready, the request is dropped and a reconnect is scheduled. The
        // caller has to ask again after onConnCallBack reports true.
        if (!mBillingClient.isReady()) {
            L.d("queryPurchases: 支付客户端 没准备好");
            startConnection();
            return;
        }
        // Any type other than SUBS is queried as INAPP. The result arrives in
        // onQueryPurchasesResponse.
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(isSubs(type) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP).build(), this
        );
    }


    /**
     * Sends one query per product type. Each answer reaches onQueryPurchasesResponse on its own
     * and can settle purchases independently.
     */
    public void queryPurchasesAll() {
        if (!mBillingClient.isReady()) {
            L.d("queryPurchases: 支付客户端 没准备好");
            startConnection();
            return;
        }
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), this
        );
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), this
        );
    }


    /**
     * 本地购买历史 仅包含最新购买以及部分购买特定属性
     * （例如原始 JSON 数据字符串）
     */
    public void queryHistory(String type) {
        if (!mBillingClient.isReady()) {
            L.d("queryHistory: 支付客户端 没准备好");
            startConnection();
            return;
        }
        // Unlike queryPurchases, the type string is passed through unchanged, so it must already
        // be a BillingClient product type.
        mBillingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(type).build(), this);
    }

    public void queryHistoryAll() {
        if (!mBillingClient.isReady()) {
            L.d("queryHistoryAll: 支付客户端 没准备好");
            startConnection();
            return;
        }
        // The two answers arrive separately in onPurchaseHistoryResponse, so the listener receives
        // onHistoryCallBack twice.
        mBillingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build(), this);
        mBillingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build(), this);
    }


    /**
     * 购买商品
     *
     * @param skuDetails           商品详情
     * @param myObfuscatedAccontId 发行方应用中用户帐号的混淆处理版标识符
     * @return
     */
    public int launchBillingFlow(ProductDetails skuDetails, String myObfuscatedAccontId) {
        // Returns -1 for null details. It returns ERROR when the client is not ready, after
        // scheduling a reconnect. Otherwise it returns the launch response code; the purchase
        // itself is reported later in onPurchasesUpdated.
        if (skuDetails == null) {
            return -1;
        }
        if (!mBillingClient.isReady()) {
            L.d("支付客户端 没准备好");
            startConnection();
            return BillingClient.BillingResponseCode.ERROR;
        }


        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        // A subscription with offer details uses the token of the first offer the client listed. A
        // one-time product, or a subscription without offer details, is launched with no token.
        if (isSubs(skuDetails.getProductType())
                && skuDetails.getSubscriptionOfferDetails() != null) {
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(skuDetails)
                            // to get an offer token, call ProductDetails.getSubscrpitionOfferDetails()
                            // for a list of offers that are available to the user
                            .setOfferToken(skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                            .build()
            );
        } else {
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(skuDetails)
                            .build()
            );
        }

        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .setObfuscatedAccountId(myObfuscatedAccontId)
                        .build();

        // Uses the activity stored by init. A background-only setup through initBackground leaves
        // this null.
        BillingResult result = mBillingClient.launchBillingFlow(mActivity, billingFlowParams);
        int rspCode = result.getResponseCode();
        String debugMsg = result.getDebugMessage();
        L.d("调起支付 BillingResponse rspCode :%s , debugMsg :%s", rspCode, debugMsg);
        return rspCode;
    }

    /**
     * When set to false, payRspSucc and onQueryPurchasesResponse neither save nor settle
     * purchases, and the caller must call consumePurchase itself.
     */
    public void setAutoConsume(boolean consume) {
        _IsAutoConsume = consume;
    }

    public boolean IsAutoConsume() {
        return _IsAutoConsume;
    }

    /**
     * 按商品类型消耗或核销订单
     *
     * @param purchase
     */
    public void consumePurchase(Purchase purchase) {

        // Routes a purchase by its first product id. The two checks are independent, and an id
        // found in neither list leaves the purchase untouched.
        if (isInappPurchase(purchase)) {
            consumeInappPurchase(purchase);
        }

        if (isSubsPurchase(purchase)) {
            acknowledgePurchase(purchase);
        }
    }


    /**
     * 消耗一次性商品订单
     *
     * @param purchase
     */
    public void consumeInappPurchase(Purchase purchase) {
        // Only PURCHASED items are consumed. Any other state removes the stored copy and reports
        // onConsumeFail without calling the client.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            //构建消耗类型的参数对象
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            //发送结果监听器
            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    int rspCode = billingResult.getResponseCode();
                    String debugMsg = billingResult.getDebugMessage();
                    L.d("onConsumeResponse: rspCode = %s ,debugMsg = %s", rspCode, debugMsg);
                    JSONObject object = new JSONObject();
                    try {
                        //结果回调的数据
                        object.put("rspCode", rspCode);
                        PurchaseToJson(purchase, object);
                        L.e("消耗回调:" + object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //消费商品成功
                    if (rspCode == BillingClient.BillingResponseCode.OK) {

                        //消耗掉订单成功后 主动通知服务器改订单已经消耗 防止补单主动消耗订单
                        orderConsumeByServer(purchase);

                        if (mIGooglePay != null) {
                            mIGooglePay.onConsumeSuccess(purchase);
                        }
                        L.e("商品消耗成功:" + object.toString());

                    }//消费商品失败
                    else {
                        //消费已经打的单号
                        if (rspCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                            //主动通知服务器改订单已经消耗 防止补单主动消耗订单
                            orderConsumeByServer(purchase);
                        }

                        L.e("商品消耗失败: rspCode:" + rspCode + " debugMsg:" + debugMsg + object.toString());

                        if (mIGooglePay != null) {
                            mIGooglePay.onConsumeFail(purchase, debugMsg);
                        }
                    }
                }
            };
            // The listener runs later and captures this purchase, so each consumption reports on
            // exactly the order it was started for.
            mBillingClient.consumeAsync(consumeParams, listener);

        } else {
            // Removing the row stops the startup replay in onBillingSetupFinished from retrying an
            // order that is not in the purchased state.
            delPurchaseFromDB(purchase.getOrderId());
            JSONObject object = new JSONObject();
            try {
                object.put("rspCode", BillingClient.BillingResponseCode.ERROR);
                PurchaseToJson(purchase, object);
            } catch (Exception e) {
                L.d("onConsumeResponse Fail : " + e);
            }
            L.e("商品不是购买状态 不能消耗:" + object.toString());

            if (mIGooglePay != null) {
                mIGooglePay.onConsumeFail(purchase, "Consume Fail");
            }
        }
    }

    /**
     * 核销订阅订单
     *
     * @param purchase
     */
    public void acknowledgePurchase(Purchase purchase) {
        // Unlike consumeInappPurchase, there is no state check here. On OK the listener is told
        // before the server notification starts, while the consume path notifies the server first.
        L.d("acknowledgePurchase");
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        mBillingClient.acknowledgePurchase(
                acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                        String responseMessage = billingResult.getDebugMessage();
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            if (mIGooglePay != null) {
                                mIGooglePay.onConsumeSuccess(purchase);
                            }
                            // On server success the stored row is deleted; on failure it stays for
                            // the next background replay.
                            orderConsumeByServer(purchase);
                        } else {
                            //消费已经打的单号
                            if (responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                                //主动通知服务器改订单已经消耗 防止补单主动消耗订单
                                orderConsumeByServer(purchase);
                            }

                            if (mIGooglePay != null) {
                                mIGooglePay.onConsumeFail(purchase, responseMessage);
                            }
                        }
                        L.d("核销 acknowledgePurchase: " + responseCode + " " + responseMessage + " " + billingResult.toString());
                    }
                });
    }


    @Override
    public void onBillingSetupFinished(BillingResult result) {
        L.d("onBillingSetupFinished ..");
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            JSONObject object = new JSONObject();
            try {
                object.put("debugMsg", result.getDebugMessage());
                if (mIGooglePay != null) {
                    mIGooglePay.onConnCallBack(true, object.toString());
                }

                //onBillingSetupFinished 连接成功,从未初始化 用来补单
                if (mActivity == null) {
                    // Each stored row is rebuilt into a Purchase from its saved originalJson and
                    // signature, then consumed or acknowledged again according to its product id.
                    List<VOOrderInfo> orders = getAllPurchaseFromDB();
                    for (VOOrderInfo order : orders
                    ) {
                        consumePurchase(StringToPurchase(order.orderContent));
                    }
                    // After the replay, the store is asked for every purchase it still holds, so
                    // ones that never reached the local table are also settled.
                    queryPurchasesAll();
                }

                queryAllSkuDetail();

            } catch (JSONException e) {
                L.d("onBillingSetupFinished JSONException : " + e);
                e.printStackTrace();
            }
        } else {//错误code
            L.e("onBillingSetupFinished JSONException : " + result.getResponseCode() + result.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        L.d("onBillingServiceDisconnected ..");
        //client初始化断开，或者服务端已断开，重新连接
        if (mIGooglePay != null) {
            mIGooglePay.onConnCallBack(false, "");
        }
        L.d("startConnection ..");
        mBillingClient.startConnection(GooglePayManager.this);
    }


    @Override
    public void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> productDetailsList) {
        int rspCode = result.getResponseCode();
        String debugMsg = result.getDebugMessage();
        L.d("查詢商品詳情回调 rspCode : %s DebugMsg : %s ", rspCode, debugMsg+" /"+productDetailsList.size()+"条");
        switch (rspCode) {
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
            case BillingClient.BillingResponseCode.ERROR:
                L.e("onProductDetailResponse:出錯  " + rspCode + " " + debugMsg);
                break;
            case BillingClient.BillingResponseCode.OK:
                L.d("onProductDetailResponse: " + rspCode + " " + debugMsg);

                if (productDetailsList.size() == 0) {
                    // An empty OK answer posts a new empty main map, discarding details from
                    // earlier responses. The other map is left as it was.
                    mProductDetails.postValue(new LinkedHashMap<>());
                    L.e("onProductDetailResponse: null productDetailsList expectedProductDetailsCount："+expectedProductDetailsCount);
                    break;
                }

                ProductDetails productDetails = productDetailsList.get(0);

                // Merging into the current values lets the INAPP and SUBS answers accumulate.
                // getValue returns only what was last set on the main thread, so a value posted a
                // moment earlier may not be visible yet.
                LinkedHashMap<String, ProductDetails> productDetailsMap = mProductDetails.getValue();

                HashMap<String, ProductDetails> otherProductDetails = mOtherProductDetails.getValue();

                if (productDetailsMap == null) {
                    productDetailsMap = new LinkedHashMap<>();
                }

                if(otherProductDetails == null){
                    otherProductDetails = new LinkedHashMap<>();
                }

                //排序 不同的商店
                if(isInapp(productDetailsList.get(0).getProductType())){
                    Collections.sort(productDetailsList, new Comparator<ProductDetails>() {
                        @Override
                        public int compare(ProductDetails o1, ProductDetails o2) {
                            // Example: "vip_12".split("vip_") gives ["", "12"], so the key is 12.
                            // The order becomes vip_1, vip_3, vip_12 instead of the string order
                            // vip_1, vip_12, vip_3.
                            int num1 = Integer.parseInt(o1.getProductId().split("vip_")[1]);
                            int num2 = Integer.parseInt(o2.getProductId().split("vip_")[1]);
                            return Integer.compare(num1, num2);
                        }
                    });
                } else {
                    Collections.sort(productDetailsList, new Comparator<ProductDetails>() {
                        @Override
                        public int compare(ProductDetails o1, ProductDetails o2) {
                            String[] split = o1.getProductId().split("vip_subscription_");
                            String[] split2 = o2.getProductId().split("vip_subscription_");
                            // Example: "vip_subscription_12" gives "12", so key 12.
                            // "vip_subscription_union_vip_year" gives "union_vip_year", which is
                            // longer than three characters, so key 6666.
                            int num1 = split[1].length() > 3 ? 6666 : Integer.parseInt(split[1]);
                            int num2 = split2[1].length() > 3 ? 6666 : Integer.parseInt(split2[1]);
                            return Integer.compare(num1, num2);
                        }
                    });
                }

                for (ProductDetails details : productDetailsList) {

                    if (BillingClient.ProductType.INAPP.equals(details.getProductType())
                            && details.getOneTimePurchaseOfferDetails() != null) {

                        String priceFormat = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
                        String currencyCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                        // currencyArrayMap is filled only by getSymbolByCode. Until that has run
                        // the lookup returns null, and the currency code itself is used as the
                        // symbol.
                        String showCurrencyCode = currencyArrayMap.get(currencyCode) == null ? currencyCode : currencyArrayMap.get(currencyCode);
                        String formatPrice = replaceCurrencySymbol(priceFormat, currencyCode, showCurrencyCode);

                    } else if (BillingClient.ProductType.SUBS.equals(details.getProductType())
                            && details.getSubscriptionOfferDetails() != null) {

                        // The price shown for a subscription is taken from its first offer's first
                        // pricing phase.
                        String priceFormat = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        String currencyCode = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                        String showCurrencyCode = currencyArrayMap.get(currencyCode) == null ? currencyCode : currencyArrayMap.get(currencyCode);
                        String formatPrice = replaceCurrencySymbol(priceFormat, currencyCode, showCurrencyCode);
                    }



                    // Because the maps keep insertion order, new ids follow the sorted order. An
                    // id already present keeps its earlier position and only has its value
                    // replaced.
                    if(isUnionProducts(details.getProductId()) || isAiProducts(details.getProductId())){
                        otherProductDetails.put(details.getProductId(), details);
                    } else {
                        productDetailsMap.put(details.getProductId(), details);
                    }
                }
                // The same map objects are posted again, so observers receive the mutated
                // instances. Delivery happens later on the main thread.
                mProductDetails.postValue(productDetailsMap);
                mOtherProductDetails.postValue(otherProductDetails);

                final int size = productDetailsList.size();
                // The size check only chooses the log level; a shortfall is not retried.
                if (size == expectedProductDetailsCount) {
                    L.d("onProductDetailResponse:" + size + " SkuDetails, total " + productDetailsMap.size());
                } else {
                    L.e("onProductDetailResponse:Expected " + expectedProductDetailsCount + ", Found " + size+", total " + productDetailsMap.size());
                }
                break;

            case BillingClient.BillingResponseCode.USER_CANCELED:
                L.d("onProductDetailResponse:取消 " + rspCode + " " + debugMsg);
                break;

            default:
                L.d("onProductDetailResponse:不支持 " + rspCode + " " + debugMsg);
                break;
        }

    }


    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
        int rspCode = result.getResponseCode();
        String debugMsg = result.getDebugMessage();
        L.d("支付回调onPurchasesUpdated: rspCode = %s ,debugMsg = %s", rspCode, debugMsg);
        //正常
        if (rspCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                payRspSucc(purchase, rspCode);
            }
        } else //支付出現錯誤
        {
            if (rspCode== BillingClient.BillingResponseCode.USER_CANCELED) {
                if (TextUtils.isEmpty(debugMsg))
                    debugMsg = "User Cancel";
                L.d("支付回调onPurchasesUpdated: User Cancel");
            } else if (rspCode== BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                if (TextUtils.isEmpty(debugMsg))
                    debugMsg = "already owns this item";
                L.d("支付回调onPurchasesUpdated: The user already owns this item");
            } else if (rspCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
                L.d("支付回调onPurchasesUpdated: Developer error");
            }

            // Every non-success code ends here. The three named codes only get a fallback message
            // when the client gave none.
            payRspFail(rspCode, debugMsg);
        }
    }

    public void payRspSucc(Purchase purchase, int rspCode) {
        // A pending or other non-purchased state is reported as a failure with ERROR and an empty
        // message, and it is not saved.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            L.e("Purchase.PurchaseState.PENDING 请检查...");
            payRspFail(BillingClient.BillingResponseCode.ERROR, "");
            return;
        }
        L.d("支付成功payRspSucc : " + rspCode);
        JSONObject object = new JSONObject();
        try {
            object.put("rspCode", rspCode);
            PurchaseToJson(purchase, object);
        } catch (JSONException e) {
            L.d("支付成功payRspSucc : " + e);
        }

        L.e("商品支付成功:" + object.toString());

        if (mIGooglePay != null) {
            mIGooglePay.onPaySuccess(purchase);
        }

        // The purchase is saved before it is consumed, so if the app stops before the server
        // confirms, the background replay in onBillingSetupFinished can settle it again.
        if (_IsAutoConsume) {
            savePurchaseToDB(purchase);
            consumePurchase(purchase);
        }
    }

    /**
     * 通知服务器订单已消耗 支持批量发货
     * @return
     * @param purchase
     */
    public MutableLiveData<Boolean> orderConsumeByServer(Purchase purchase) {
        // Joins all product ids with commas: ["vip_1","vip_3"] becomes "vip_1,vip_3". The returned
        // LiveData starts empty and later receives true, after the stored row is deleted, or
        // false, after any server message is shown as a toast.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        String ids = TextUtils.join(",", purchase.getProducts());
        L.d("传过去的产品ids:" + ids);

        DataPay.postOrderConsume(ids, purchase.getPurchaseToken(), new BaseAckCallback<Integer>() {

            @Override
            public void onUiSuccess(Integer obj) {
                //请求成功删除储存的订单
                delPurchaseFromDB(purchase.getOrderId());
                result.setValue(true);
            }

            @Override
            public void onUiFailure(int code, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.getDefaultMaker().show(message);
                }
                result.setValue(false);
            }
        });
        return result;
    }

    public boolean isSubsPurchase(Purchase purchase) {
        // Only the first product id is checked. A purchase with an empty product list throws
        // IndexOutOfBoundsException.
        String productId = purchase.getProducts().get(0);
        return LIST_OF_SUBS_SKUS.contains(productId);
    }

    public boolean isInappPurchase(Purchase purchase) {
        String productId = purchase.getProducts().get(0);
        return LIST_OF_INAPP_SKUS.contains(productId);
    }


    /**
     * Only forwards the code and message to the listener. The JSON built here exists just inside
     * this method.
     */
    public void payRspFail(int rspCode, String errMsg) {
        L.d("payRspFail rspCode: " + rspCode + "errMsg : " + errMsg);
        JSONObject object = new JSONObject();
        try {
            object.put("rspCode", rspCode);
        } catch (JSONException e) {
            L.d("payRspFail JSONException : " + e);
            e.printStackTrace();
        }
        if (mIGooglePay != null) {
            mIGooglePay.onPayFail(rspCode, errMsg);
        }
    }


    /**
     * 处理应用启动时或者重置内购客户端后为检查未处理交易而发出的查询
     *
     * @param result
     * @param list
     */
    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        // The response code is only logged. Every PURCHASED item in the list is saved and settled
        // again, and isAcknowledged is only logged, so already acknowledged subscriptions pass
        // through acknowledgePurchase once more.
        int rspCode = result.getResponseCode();
        String debugMsg = result.getDebugMessage();
        L.d("onQueryPurchasesResponse: rspCode = %s ,debugMsg = %s,购买订单 = %s条", rspCode, debugMsg, list.size());

        for (Purchase purchase : list) {
            L.e("订单信息 isAcknowledged" + purchase.isAcknowledged());
            //已经获取方法结束
            if (Purchase.PurchaseState.PURCHASED == purchase.getPurchaseState()) {

                if (_IsAutoConsume) {
                    savePurchaseToDB(purchase);
                    consumePurchase(purchase);
                }
            }
        }

        // The whole list is posted, pending items included, regardless of whether auto-consume
        // handled them.
        mPurchases.postValue(list);
    }

    /**
     * 本地购买历史 仅包含最新购买以及部分购买特定属性
     * （例如原始 JSON 数据字符串）
     *
     * @param result
     * @param purchaseHistoryRecordList
     */
    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult result, @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
        // Reports success only when the code is OK and the list is non-null. Either way, the
        // listener receives a JSON string holding rspCode, debugMsg and an arr of converted
        // records, plus the raw list.
        if (result == null) {
            L.d("onPurchaseHistoryResponse: null BillingResult");
            return;
        }
        int rspCode = result.getResponseCode();
        String debugMsg = result.getDebugMessage();
        L.d("onPurchaseHistoryResponse: rspCode = %s ,debugMsg = %s", rspCode, debugMsg);

        JSONObject object = new JSONObject();
        JSONArray arr = new JSONArray();
        try {
            object.put("rspCode", rspCode);
            object.put("debugMsg", debugMsg);
            if (purchaseHistoryRecordList != null) {
                for (PurchaseHistoryRecord record : purchaseHistoryRecordList) {
                    JSONObject rec = new JSONObject();
                    HistoryToJson(record, rec);
                    arr.put(rec);
                }
            }
            object.put("arr", arr);
        } catch (JSONException e) {
            L.d("payRspSucc : " + e);
        }

        if (rspCode == BillingClient.BillingResponseCode.OK
                && purchaseHistoryRecordList != null) {
            if (mIGooglePay != null) {
                mIGooglePay.onHistoryCallBack(true, object.toString(), purchaseHistoryRecordList);
            }

        } else {
            if (mIGooglePay != null) {
                mIGooglePay.onHistoryCallBack(false, object.toString(), purchaseHistoryRecordList);
            }
        }
    }


    /**
     * 存入数据库
     *
     * @return
     */
    private boolean savePurchaseToDB(Purchase purchase) {

        // Only originalJson and signature are stored, which is all StringToPurchase needs to
        // rebuild the purchase. The row is keyed by order id.
        String strSPurchase = PurchaseToString(purchase);
        L.d("订单存入数据库前[%s]" + strSPurchase);

        boolean result = false;
        if (!TextUtils.isEmpty(strSPurchase)) {
            result = UtilDB.addOrderInfo(new VOOrderInfo(purchase.getOrderId(), strSPurchase, GOOGLE_ORDER_TYPE));
            String msg = result ? "成功" : "失敗";
            L.d("订单存入数据库[%s]订单id[%s]", msg, purchase.getOrderId());
        }
        return result;
    }


    /**
     * Overwrites the stored content of the row with this purchase's order id, using the same
     * serialization as savePurchaseToDB.
     */
    private boolean updatePurchaseToDB(Purchase purchase) {
        String strSPurchase = PurchaseToString(purchase);

        boolean result = UtilDB.updateOrderInfo(new VOOrderInfo(purchase.getOrderId(), strSPurchase, GOOGLE_ORDER_TYPE));
        String msg = result ? "成功" : "失敗";
        L.d("订单更新数据库[%s]订单id[%s]", msg, purchase.getOrderId());
        return result;
    }

    private boolean delPurchaseFromDB(String orderId) {
        // Returns false when no row matched, for example when the server notification for the same
        // order succeeds twice.
        boolean result = UtilDB.deleteOrderInfo(orderId);
        String msg = result ? "成功" : "失敗";
        L.d("订单删除 数据库[%s]订单id[%s]", msg, orderId);
        return result;
    }


    /**
     * 由订单id获取对应订单
     *
     * @return
     */
    private VOOrderInfo getPurchase(String orderId) {
        // Looks up one stored row by order id and logs its JSON form.
        VOOrderInfo voOrderInfo = UtilDB.getOrderInfo(orderId);
        L.d("谷歌订单取出:", voOrderInfo.toJsonString());
        return voOrderInfo;
    }

    /**
     * 取出谷歌所有订单
     *
     * @return
     */
    public List<VOOrderInfo> getAllPurchaseFromDB() {
        // Returns only the rows written with GOOGLE_ORDER_TYPE. onBillingSetupFinished iterates
        // this list to replay unsettled orders.
        List<VOOrderInfo> voOrderInfos = UtilDB.getOrderList(GOOGLE_ORDER_TYPE);
        L.d("谷歌订单取出几条[%s]", voOrderInfos.size());
        return voOrderInfos;
    }


    /**
     * Builds a log-oriented snapshot of every purchase field. A missing account-identifier object
     * gives empty strings for accountId and profileId.
     */
    public void PurchaseToJson(Purchase purchase, JSONObject object) {
        try {
            object.put("developerPayload", purchase.getDeveloperPayload());
            object.put("purchaseState", purchase.getPurchaseState());
            object.put("purchaseToken", purchase.getPurchaseToken());
            object.put("data", purchase.getOriginalJson());
            object.put("signature", purchase.getSignature());
            object.put("productIds", purchase.getProducts());
            object.put("orderId", purchase.getOrderId());
            object.put("accountId", (purchase.getAccountIdentifiers() != null) ? purchase.getAccountIdentifiers().getObfuscatedAccountId() : "");
            object.put("profileId", (purchase.getAccountIdentifiers() != null) ? purchase.getAccountIdentifiers().getObfuscatedProfileId() : "");
            object.put("packageName", purchase.getPackageName());//订单包名
            object.put("purchaseTime", purchase.getPurchaseTime());//购买时间
            object.put("quantity", purchase.getQuantity());
            object.put("isAcknowledged", purchase.isAcknowledged());
            object.put("isAutoRenewing", purchase.isAutoRenewing());//自动续费

        } catch (JSONException e) {
            L.d("PurchaseJson : " + e);
        }
    }

    /**
     * Counterpart of StringToPurchase: the two keys written here are exactly the two keys it reads
     * back.
     */
    public String PurchaseToString(Purchase purchase) {
        JSONObject object = new JSONObject();
        try {
            object.put("originalJson", purchase.getOriginalJson());
            object.put("signature", purchase.getSignature());

        } catch (JSONException e) {
            L.d("PurchaseJson : " + e);
        }
        return object.toString();
    }

    /**
     * Returns null when the text is not JSON or either key is missing. The Purchase constructor
     * parses originalJson again to expose the order fields.
     */
    public Purchase StringToPurchase(String strPurchase) {
        Purchase purchase = null;
        try {
            JSONObject jsonObject = new JSONObject(strPurchase);
            String originalJson = jsonObject.getString("originalJson");
            String signature = jsonObject.getString("signature");
            purchase = new Purchase(originalJson, signature);
        } catch (JSONException e) {
            L.d("PurchaseJson : " + e);
        }
        return purchase;
    }

    /**
     * History records have no order id or state, so only token, raw JSON, signature, time,
     * payload, quantity and product ids are copied.
     */
    private void HistoryToJson(PurchaseHistoryRecord record, JSONObject object) {
        try {
            object.put("purchaseToken", record.getPurchaseToken());
            object.put("originalJson", record.getOriginalJson());
            object.put("signature", record.getSignature());
            object.put("purchaseTime", record.getPurchaseTime());
            object.put("developerPayload", record.getDeveloperPayload());
            object.put("quantity", record.getQuantity());
            object.put("productIds", record.getProducts());
        } catch (JSONException e) {
            L.d("HistoryToJson : " + e);
        }

    }

    //保存货币符号
    private ArrayMap<String, String> currencyArrayMap = new ArrayMap<>();

    //根据货币码获取符号
    public String getSymbolByCode(String currencyCode) {

        // The map is filled on first use only, so later changes of locale do not refresh the
        // symbols.
        if (currencyArrayMap.isEmpty()) {
            Set<Currency> availableCurrencies = Currency.getAvailableCurrencies();
            for (Currency c : availableCurrencies) {
                String symbol = c.getSymbol();
                String currencyCode1 = c.getCurrencyCode();
                currencyArrayMap.put(currencyCode1, symbol);
            }
        }

        // Returns null for a code that Currency does not list.
        return currencyArrayMap.get(currencyCode);
    }

    //替换商店返回的货币符号
    public String replaceCurrencySymbol(String originalString, String originalCode, String newSymbol) {
        // 检查字符串是否以货币符号开头
        if (originalString.startsWith("$") && newSymbol != null) {
            // 替换货币符号
            if (newSymbol.equals(originalCode)) {
                // 将原码放在数字前面
                originalString = newSymbol + originalString;
            } else {
                // The check prevents a second prefix when the string already starts with the new
                // symbol. replace swaps every "$" in the string, not only the first one.
                if (!originalString.startsWith(newSymbol)) {
                    originalString = originalString.replace("$", newSymbol);
                }
            }
        }
        return originalString;
    }

    //获取金额
    public static String getPriceNumForPriceStr(String price) {
        String pattern = "[^0-9,\\.]"; //^ 表示不，英文半角的逗号 , 和点 . 在正则里面没有意义
        // Removes every character except digits, commas and dots, so "US$1,299.00" becomes
        // "1,299.00" and still needs comma handling before parsing as a number.
        return Pattern.compile(pattern).matcher(price).replaceAll("");
    }

    //获取商品
    public ProductDetails getSkuProductDetail(String skuId) {
        ProductDetails details;
        // Returns null until the first detail response has posted the main map.
        if (mProductDetails.getValue() == null) {
            return null;
        }
        //根据商店商品id组合vip_subscription 如商品id为vip_1,vip_subscription_id为vip_subscription_1
        details = mProductDetails.getValue().get("vip_subscription_" + skuId.split("vip_")[1]);

        return details;
    }

    public static boolean isUnionProducts(String productId){
        return productId.contains("_union_");
    }

    public static boolean isAiProducts(String productId){
        return productId.contains("_chatgpt_");
    }

    public float getProductPriceById(String productId){
        // Looks in the main map first and then in the union and chatgpt map. Both maps must
        // already have been posted, because getValue is used without a null check.
        ProductDetails details = mProductDetails.getValue().get(productId);
        if(null == details){
            details = mOtherProductDetails.getValue().get(productId);
        }

        float price = 0;

        if(details != null){
            if(isSubs(details.getProductType())){
                if(details.getSubscriptionOfferDetails() != null){

                    // Offers with an offer id are skipped, so only base-plan offers set the price.
                    // If several base-plan offers exist, the last one wins.
                    for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                        ProductDetails.PricingPhase pricingPhase = offer.getPricingPhases().getPricingPhaseList().get(0);
                        //商品基本信息
                        if(!TextUtils.isEmpty(offer.getOfferId())){
                            continue;
                        } else {
                            final String formatPrice = offer.getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                            final long priceAmountMicros = offer.getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();

                            // Example: 4990000 micros divided by 1000000 gives 4.99.
                            price = priceAmountMicros/1000000f;

                        }


                    }
                }
            } else {
                if(details.getSubscriptionOfferDetails() != null){
                    price = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()/1000000f;

                }
            }
        }
        // Returns 0 when no details or no qualifying offer were found.
        return price;
    }
}
