/*
 * Lists the in-app products published by the shared GooglePayManager as a horizontal row, keeps
 * exactly one row selected, shows its price split into symbol, number and currency code, and
 * starts a billing flow for it tagged with the current user ID. All wiring happens in initView:
 * the manager is initialised with this activity's lifecycle, its callbacks dismiss the loading
 * dialog and toast the result, and each emission of its product map rebuilds the subscribe button,
 * the list and the selection. A self-info listener registered in initView keeps the view model
 * updated and is removed in onDestroy. The view model also fetches VIP info from the server when
 * the screen opens.
 */
package com.lorrelia.immos.view.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityVipDetailLayoutBinding;
import com.lorrelia.immos.pay.GooglePayManager;
import com.lorrelia.immos.pay.Interface.IGooglePay;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PayVipDetailActivity extends BaseMvvmActivity<PayViewModel, ActivityVipDetailLayoutBinding> {

    /**
     * Assigned only in initView; goPay and goSubscribe dereference it, so they depend on initView
     * having run.
     */
    GooglePayManager payMgr;
    /**
     * Holds GoodsDetails built by mapToList; which product is chosen is stored as the isSelect
     * flag on each item rather than in a separate index.
     */
    PayGoodsDetailListAdapter mAdapter;

    /**
     * Kept in a final field so the same reference reaches both addSelfInfoChangedLister in
     * initView and delListen in onDestroy.
     */
    private final IListen<VOUserAllInfo> onSelfInfoChanged = info -> {
        mViewModel.updateSelfInfo();
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_detail_layout;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PayVipDetailActivity.class);
        context.startActivity(starter);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is what Android requires when the caller's context is not an
     * Activity, for example an Application or Service context.
     */
    public static void startNewTask(Context context) {
        Intent starter = new Intent(context, PayVipDetailActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(getToolbar())
                .keyboardEnable(true).init();
        getToolbar().setTitle(R.string.vip_details);

        mViewDataBinding.setModel(mViewModel);
        // Horizontal, non-reversed layout, so goods scroll sideways.
        mViewDataBinding.rvGoods.setLayoutManager(new RecyclerLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter = new PayGoodsDetailListAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                handleGoodsClickEvent(i);
            }
        });
        mViewDataBinding.rvGoods.setAdapter(mAdapter);
        payMgr = GooglePayManager.getInstance();
        // Binding the manager to this activity's lifecycle must happen before the callbacks and
        // the product-details observer below use it.
        payMgr.init(this, getLifecycle());
        // Every pay or consume outcome calls hideLoading to close the dialog opened by goPay or
        // goSubscribe; connection and history callbacks are left empty.
        payMgr.setIGooglePay(new IGooglePay() {
            @Override
            public void onPaySuccess(Purchase purchase) {
                hideLoading();
                ToastUtils.showShort("支付成功");
            }

            @Override
            public void onPayFail(int responseCode, String msg) {
                hideLoading();
                L.e("支付失败" + responseCode + msg);
                ToastUtils.showShort("支付失败" + msg);
            }

            @Override
            public void onConnCallBack(boolean isConn, String msg) {

            }

            @Override
            public void onConsumeSuccess(Purchase purchase) {
                hideLoading();
                ToastUtils.showShort("商品消耗成功" + purchase.toString());
            }

            @Override
            public void onConsumeFail(Purchase purchase, String msg) {
                hideLoading();
                ToastUtils.showShort("商品消耗失败 msg：" + msg + "   " + purchase.toString());
            }

            @Override
            public void onHistoryCallBack(boolean isSuccess, String msg, List<PurchaseHistoryRecord> purchaseList) {

            }
        });
        // Each new product map redoes three steps in order: toggle the subscribe button, replace
        // the list, then select row 0. On an empty list handleGoodsClickEvent(0) returns early.
        payMgr.getSkuDetails().observe(this, new Observer<LinkedHashMap<String, ProductDetails>>() {
            @Override
            public void onChanged(LinkedHashMap<String, ProductDetails> map) {
                setSubscribeUi(map);
                mAdapter.setList(mapToList(map));
                handleGoodsClickEvent(0);
            }
        });

        mViewDataBinding.tvPay.setOnClickListener(this::goPay);
        mViewDataBinding.tvSubscribe.setOnClickListener(this::goSubscribe);
        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);

        // Refreshes VIP info once per initView; later changes arrive through onSelfInfoChanged.
        mViewModel.getUserVipInfoFormServer();
    }

    /**
     * Shows tvSubscribe only when the map contains a subscription product and the button is not
     * already visible; every other path, including an empty map, ends by setting it GONE.
     */
    private void setSubscribeUi(LinkedHashMap<String, ProductDetails> map) {
        if (mViewDataBinding == null) return;
        if (map.size() > 0 && mViewDataBinding.tvSubscribe.getVisibility() != View.VISIBLE) {
            for (Map.Entry<String, ProductDetails> entry : map.entrySet()) {
                if (GooglePayManager.isSubs(entry.getValue().getProductType())) {
                    mViewDataBinding.tvSubscribe.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        mViewDataBinding.tvSubscribe.setVisibility(View.GONE);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Does nothing when no row is selected; otherwise opens the loading dialog, which the
     * IGooglePay callbacks close, and passes the user ID converted to a string.
     */
    @SingleClick
    private void goPay(View view) {
        if (getSelectGoods() != null) {
            showLoading();
            payMgr.launchBillingFlow(getSelectGoods(), LibLocator.getInstance().getUserID() + "");
        }
    }

    /**
     * Makes the same call as goPay; the product comes from the adapter list, which mapToList fills
     * with in-app entries.
     */
    @SingleClick
    private void goSubscribe(View view) {
        if (getSelectGoods() != null) {
            showLoading();
            payMgr.launchBillingFlow(getSelectGoods(), LibLocator.getInstance().getUserID() + "");
        }
    }

    /**
     * Returns the first selected row's product, or null when the adapter is not yet built or no
     * row is selected.
     */
    private ProductDetails getSelectGoods() {
        if (mAdapter == null) return null;
        List<GoodsDetails> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return list.get(i).getProductDetails();
            }
        }
        return null;
    }

    /**
     * Makes row i the single selection and redraws the price and image for it. An index past the
     * end, such as 0 on an empty list, is ignored.
     */
    private void handleGoodsClickEvent(int i) {
        if (mAdapter == null) return;
        List<GoodsDetails> list = mAdapter.getData();
        if (list.size() <= i) return;
        GoodsDetails item = list.get(i);
        ProductDetails product = item.getProductDetails();
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).isSelect() && i != j) {
                list.get(j).setSelect(false);
            }
        }
        item.setSelect(true);
        mAdapter.notifyDataSetChanged();

        String currencyPrice = "";
        String currencyCode = "";
        // In-app products use the one-time offer; subscriptions use the first pricing phase of the
        // first offer. If neither branch applies, price and code stay empty strings.
        if (GooglePayManager.isInapp(product.getProductType()) && product.getOneTimePurchaseOfferDetails() != null) {
            currencyPrice = product.getOneTimePurchaseOfferDetails().getFormattedPrice();
            currencyCode = product.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        } else if (GooglePayManager.isSubs(product.getProductType()) && product.getSubscriptionOfferDetails() != null) {
            currencyPrice = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            currencyCode = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
        }
        // Split the formatted price into currency symbol and number part
        String priceNumber = GooglePayManager.getPriceNumForPriceStr(currencyPrice);
        // priceNumber has to occur inside currencyPrice, because lastIndexOf returns -1 otherwise
        // and substring(0, -1) throws. For example, if currencyPrice were "$9.99" and priceNumber
        // "9.99", indexNumb would be 1 and symbol "$".
        int indexNumb = currencyPrice.lastIndexOf(priceNumber);
        String symbol = currencyPrice.substring(0, indexNumb);
        // The symbol and code are drawn at 12sp and the number at 24sp, all in the same colour;
        // create() replaces the text of tvPayPrice.
        SpanUtils.with(mViewDataBinding.tvPayPrice)
                .append(symbol)
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.black10))
                .append(priceNumber)
                .setFontSize(24, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.black10))
                .append(currencyCode)
                .setFontSize(12, true)
                .setForegroundColor(ContextCompat.getColor(this, R.color.black10))
                .create();
        // The image is looked up by product ID, so it changes with the selection.
        mViewDataBinding.ivPayGoods.setImageResource(GooglePayManager.getGoodsImgById(product.getProductId()));

    }


    /**
     * Keeps only in-app entries, in the map's insertion order, all starting unselected; a null map
     * yields an empty list.
     */
    private List<GoodsDetails> mapToList(LinkedHashMap<String, ProductDetails> map) {
        List<GoodsDetails> list = new ArrayList<GoodsDetails>();
        if (map != null) {
            for (Map.Entry<String, ProductDetails> entry : map.entrySet()) {
                if (GooglePayManager.isInapp(entry.getValue().getProductType())) {
                    list.add(new GoodsDetails(entry.getValue(), false, 1));
                }
            }
        }
        return list;
    }

    /**
     * Hands each purchase, in list order, to the single-purchase overload.
     */
    private void orderConsume(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            orderConsume(purchase);
        }
    }

    private void orderConsume(Purchase purchase) {
    }

    private void dataByProductDetail(ProductDetails productDetails) {
        if (GooglePayManager.isInapp(productDetails.getProductType())) {
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                GooglePayManager.getPriceNumForPriceStr(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
            }
        }
    }

    /**
     * Unregistering here stops ListenManager from holding and calling into the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListenManager.getInstance().delListen(onSelfInfoChanged);
    }
}
