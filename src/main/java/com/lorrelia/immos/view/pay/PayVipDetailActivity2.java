/*
 * Shows a VIP purchase screen on Google Play Billing. It has a three-column grid of in-app goods,
 * a fixed grid of VIP feature icons, and two bundled "union" subscriptions (month and year).
 * Product data comes from LiveData on the GooglePayManager singleton. It feeds the goods adapter,
 * where the first item is auto-selected and its price drawn, and the view model's union fields,
 * which fill the union price cards. Server product config arriving later is merged into the
 * matching goods items. A boolean LiveData in the view model switches between goods mode and union
 * mode. Every billing callback that reports a result hides the loading dialog shown just before a
 * billing flow is launched.
 */
package com.lorrelia.immos.view.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityVipDetailLayout2Binding;
import com.lorrelia.immos.pay.GooglePayManager;
import com.lorrelia.immos.pay.Interface.IGooglePay;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.TextViewExtensionsKt;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.RecyclerGridLayoutManager;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.VOProductConfig;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets mViewDataBinding and mViewModel from BaseMvvmActivity. Both are used from initView onward,
 * and all wiring happens there rather than in initData.
 */
public class PayVipDetailActivity2 extends BaseMvvmActivity<PayViewModel, ActivityVipDetailLayout2Binding> {

    /**
     * Null until initView reaches the GooglePayManager setup, which comes after the refresh and
     * selection observers are registered, so both of them guard against null.
     */
    private GooglePayManager payMgr;
    /**
     * Holds only in-app goods. After handleGoodsClickEvent runs, at most one item has select set,
     * and getSelectGoods reads that item back.
     */
    private PayGoodsDetailListAdapter2 mAdapter;
    private VipDetailListAdapter mVipDetailAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PayVipDetailActivity2.class);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an Activity from a
     * non-Activity context such as a service or the application.
     */
    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, PayVipDetailActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses a dark status-bar font and pads the toolbar below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();
        getToolbar().setTitle(R.string.vip_pay);
        // Tapping the protocol label toggles the checkbox, so the whole text works as the
        // checkbox's tap target.
        mViewDataBinding.tvProtocol.setOnClickListener(v -> {
            mViewDataBinding.cbProtocol.setChecked(!mViewDataBinding.cbProtocol.isChecked());
        });
        // Turns the bracket-delimited parts of the protocol string into green 13sp links. The
        // callback gets the index of the tapped part: 0 opens the VIP agreement page, 1 opens the
        // VIP protocol page, and any other index does nothing. It returns null because the
        // callback is a Kotlin function returning Unit.
        TextViewExtensionsKt.applyTextSpan(mViewDataBinding.tvProtocol, getString(R.string.talktea_pay_protocol), 13f, 13f, ContextCompat.getColor(this, R.color.green53), '[', ']', (it, span) -> {
            int spanindex = span.intValue();
            switch (spanindex) {
                case 0:
                    WebActivity.start(PayVipDetailActivity2.this, getString(R.string.talktea_vip_agreement), WebUrlUtil.getVipAgreement(PayVipDetailActivity2.this));
                    break;
                case 1:
                    WebActivity.start(PayVipDetailActivity2.this, getString(R.string.talktea_vip_protocol), WebUrlUtil.getVipProtocol(PayVipDetailActivity2.this));
                    break;
            }
            return null;
        });

        mViewDataBinding.srlPay.setRefreshHeader(new ClassicsHeader(this).setFinishDuration(10).setEnableLastTime(false).setLastUpdateText(""));
        mViewDataBinding.srlPay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh re-queries every product. Results arrive later through the
                // getSkuDetails LiveData, so the refresh indicator is closed at once instead of
                // waiting for them.
                if (payMgr != null) {
                    payMgr.queryAllSkuDetail();
                }
                refreshLayout.finishRefresh();
            }
        });

        this.mViewDataBinding.setModel(this.mViewModel);

        //商品列表adapter
        mViewDataBinding.rvGoods.setLayoutManager(new RecyclerGridLayoutManager(this, 3));
        mAdapter = new PayGoodsDetailListAdapter2();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                handleGoodsClickEvent(position);
            }
        });
        mViewDataBinding.rvGoods.setAdapter(mAdapter);

        //vip详情列表adapter
        mViewDataBinding.rvVipDetail.setLayoutManager(new RecyclerGridLayoutManager(this, 4));
        mVipDetailAdapter = new VipDetailListAdapter();
        // The feature icons are display-only; taps on them do nothing.
        mVipDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        mViewDataBinding.rvVipDetail.setAdapter(mVipDetailAdapter);

        // Eight feature tiles in a fixed order, each with an icon, a label and a zero third value.
        List<ListItemBean> vipDetailList = new ArrayList<>();
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_friend, getString(R.string.vip_fuction1), 0));
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_group, getString(R.string.vip_fuction2), 0));
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_group_add, getString(R.string.vip_fuction3), 0));
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_invisible, getString(R.string.vip_fuction4), 0));
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_media_call, getString(R.string.vip_fuction5), 0));
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_withdraw, getString(R.string.vip_fuction6), 0));
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_forward, getString(R.string.vip_fuction8), 0));
        vipDetailList.add(new ListItemBean(R.drawable.ic_vip_delete, getString(R.string.vip_fuction9), 0));
        mVipDetailAdapter.setList(vipDetailList);

        // True means goods mode and false means union mode. The first delivery is swallowed by the
        // count check. If payMgr is still null, the delivery returns before count is incremented,
        // so it does not use up that single ignored delivery.
        mViewModel.selectPPZOLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (payMgr == null) {
                    return;
                }
                if (count < 1) {
                    count++;
                    return;
                }
                // Goods mode: the feature list switches off its inner style. If the goods grid is
                // still empty, the manager is asked to query again; otherwise the bottom pay bar
                // is shown immediately.
                if (aBoolean) {
                    if (mVipDetailAdapter != null) {
                        mVipDetailAdapter.setInner(false);
                    }
                    if (mAdapter.getData().size() == 0) {
                        payMgr.querySubVIPSkuDetail();
                    } else {
                        mViewDataBinding.slBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Union mode: products are re-queried only if either union product is still
                    // missing. The bottom pay bar is hidden either way.
                    if (mVipDetailAdapter != null) {
                        mVipDetailAdapter.setInner(true);
                    }
                    if (mViewModel.productUnionMonthDetails.getValue() == null || mViewModel.productUnionYearDetails.getValue() == null) {
                        payMgr.querySubVIPSkuDetail();
                    }
                    mViewDataBinding.slBottom.setVisibility(View.GONE);
                }
            }
        });

        payMgr = GooglePayManager.getInstance();
        payMgr.init(this, getLifecycle());
        // onPaySuccess, onPayFail, onConsumeSuccess and onConsumeFail each hide the loading shown
        // by the pay handlers. Connection and purchase-history results are ignored here.
        payMgr.setIGooglePay(new IGooglePay() {

            @Override
            public void onConnCallBack(boolean result, String message) {

            }

            @Override
            public void onPaySuccess(Purchase purchase) {
                hideLoading();
                ToastUtils.showShort(R.string.pay_success);
            }

            @Override
            public void onPayFail(int responseCode, String msg) {
                hideLoading();
                L.e("支付失败" + responseCode + msg);
                ToastUtils.showShort(R.string.pay_fail);
            }

            @Override
            public void onConsumeSuccess(Purchase purchase) {
                hideLoading();
                L.e("商品消耗成功" + purchase.toString());
            }

            @Override
            public void onHistoryCallBack(boolean result, String message, List<PurchaseHistoryRecord> histories) {

            }

            @Override
            public void onConsumeFail(Purchase purchase, String msg) {
                hideLoading();
                L.e("商品消耗失败 msg：" + msg + "   " + purchase.toString());
            }
        });
        payMgr.getSkuDetails().observe(this, new Observer<LinkedHashMap<String, ProductDetails>>() {
            @Override
            public void onChanged(LinkedHashMap<String, ProductDetails> stringSkuDetails) {
                //有订阅商品时显示订阅按钮
                setSubscribeUi(stringSkuDetails);
                //更新商品列表
                List<GoodsDetails> list = mapToList(stringSkuDetails);
                // The bottom bar is visible only when at least one in-app product came back and
                // the screen is in goods mode.
                mViewDataBinding.slBottom.setVisibility(list.size() > 0 && mViewModel.selectPPZOLiveData.getValue() ? View.VISIBLE : View.GONE);
                // An empty result keeps the previous goods. A non-empty one replaces them and
                // selects the first item, which also draws its price.
                if (list.size() > 0) {
                    mAdapter.setList(list);
                    handleGoodsClickEvent(0);
                }
                // mapToList builds new GoodsDetails objects, so any loaded config must be applied
                // again. If no config is loaded yet it is requested; otherwise the current value
                // is set again so the config observer below merges it into the new items.
                if (mAdapter.getData().size() > 0) {
                    List<VOProductConfig> liveData = mViewModel.getProductConfigLiveData().getValue();
                    if (liveData == null) mViewModel.getProductConfig();
                    else mViewModel.getProductConfigLiveData().setValue(liveData);
                }
            }
        });
        // Looks up two fixed product IDs. Either may be absent and is stored as null, which
        // setUnionVipGoodsInfo then ignores.
        payMgr.getUnionSkuDetails().observe(this, productDetailsHashMap -> {
            if (productDetailsHashMap != null) {
                ProductDetails unionMonthDetails = productDetailsHashMap.get("vip_subscription_union_vip_month");
                ProductDetails unionYearDetails = productDetailsHashMap.get("vip_subscription_union_vip_year");
                mViewModel.productUnionMonthDetails.setValue(unionMonthDetails);
                mViewModel.productUnionYearDetails.setValue(unionYearDetails);
            }
        });
        // Month passes the tag view and no action button; year passes no tag but the subscribe
        // button. setUnionVipGoodsInfo uses whether the tag is null to choose the month or year
        // component prices.
        mViewModel.productUnionMonthDetails.observe(this, details -> setUnionVipGoodsInfo(details, mViewDataBinding.tvUnionOnceTag, mViewDataBinding.tvUnionOncePrice, mViewDataBinding.tvUnionOncePriceVip, mViewDataBinding.tvUnionOncePriceAi, mViewDataBinding.tvUnionOncePriceTotal, null));
        mViewModel.productUnionYearDetails.observe(this, details -> setUnionVipGoodsInfo(details, null, mViewDataBinding.tvUnionYearPrice, mViewDataBinding.tvUnionYearPriceVip, mViewDataBinding.tvUnionYearPriceAi, mViewDataBinding.tvUnionYearPriceTotal, mViewDataBinding.tvUnionYearSub));
        mViewDataBinding.tvPay.setOnClickListener(this::goPay);
        mViewDataBinding.tvSubscribe.setOnClickListener(this::goSubscribe);
        mViewDataBinding.tvPMore.setOnClickListener(this::showMoreVipDetail);
        mViewDataBinding.tvUnionOnceSub.setOnClickListener(this::goPayUnionMonth);
        mViewDataBinding.tvUnionYearSub.setOnClickListener(this::goPayUnionYear);
        // The listener is removed in onDestroy, so the ListenManager singleton does not keep this
        // activity alive.
        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);
        mViewModel.getProductConfigLiveData().observe(this, it -> {
            if (it != null) {
                List<GoodsDetails> goodsDetails = mAdapter.getData();
                if (goodsDetails.size() > 0) {
                    // For each config, the first goods item with the same product ID copies it.
                    // Configs with no matching item are skipped. The grid is redrawn once after
                    // all merges.
                    for (VOProductConfig config : it) {
                        for (GoodsDetails d : goodsDetails) {
                            if (config.getProductId().equals(d.getProductDetails().getProductId())) {
                                d.copyConfig(config);
                                break;
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Starts the initial server fetches of the user's VIP info and the product config.
        mViewModel.getUserVipInfoFormServer();
        mViewModel.getProductConfig();
    }

    /**
     * Shows the subscribe button as soon as any subscription-type product appears. This method
     * never hides it again, and it skips the scan when the button is already visible or the map is
     * empty.
     */
    private void setSubscribeUi(LinkedHashMap<String, ProductDetails> stringSkuDetails) {
        if (mViewDataBinding != null && stringSkuDetails.size() > 0 && mViewDataBinding.tvSubscribe.getVisibility() != View.VISIBLE) {
            for (Map.Entry<String, ProductDetails> entry : stringSkuDetails.entrySet()) {
                if (GooglePayManager.isSubs(entry.getValue().getProductType())) {
                    mViewDataBinding.tvSubscribe.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Counts ignored deliveries of the mode LiveData. It only ever goes from 0 to 1, so exactly
     * one delivery is skipped.
     */
    private int count;
    /**
     * Refreshes the view model's own-user data whenever the user's info changes.
     */
    private final IListen<VOUserAllInfo> onSelfInfoChanged = (in) -> {
        mViewModel.updateSelfInfo();
    };


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Requires the protocol checkbox. If nothing is selected it does nothing and shows no loading.
     * The current user ID, turned into a string, is passed along with the product.
     */
    @SingleClick
    private void goPay(View view) {
        if (!mViewDataBinding.cbProtocol.isChecked()) {
            ToastUtils.getDefaultMaker().show(R.string.talktea_pay_protocol_uncheck_tips);
            return;
        }
        ProductDetails productDetails = getSelectGoods();
        if (productDetails != null) {
            showLoading();
            payMgr.launchBillingFlow(productDetails, "" + LibLocator.getInstance().getUserID());
        }
    }

    /**
     * Launches the union month product once it is loaded. Unlike goPay, it does not check the
     * protocol checkbox.
     */
    @SingleClick
    private void goPayUnionMonth(View view) {
        if (mViewModel.productUnionMonthDetails.getValue() != null) {
            showLoading();
            payMgr.launchBillingFlow(mViewModel.productUnionMonthDetails.getValue(), "" + LibLocator.getInstance().getUserID());
        }
    }

    @SingleClick
    private void goPayUnionYear(View view) {
        if (mViewModel.productUnionYearDetails.getValue() != null) {
            showLoading();
            payMgr.launchBillingFlow(mViewModel.productUnionYearDetails.getValue(), "" + LibLocator.getInstance().getUserID());
        }
    }

    @SingleClick
    private void showMoreVipDetail(View view) {
        PayVipPrivilegeActivity.start(view.getContext());
    }

    /**
     * Takes the selected goods' product ID and looks up the manager's own ProductDetails for it.
     * That looked-up object, not the grid item, is what gets launched, and nothing happens if
     * either lookup is null.
     */
    @SingleClick
    private void goSubscribe(View view) {
        if (!mViewDataBinding.cbProtocol.isChecked()) {
            ToastUtils.getDefaultMaker().show(R.string.talktea_pay_protocol_uncheck_tips);
            return;
        }
        ProductDetails productDetails = getSelectGoods();
        if (productDetails != null && GooglePayManager.getInstance().getSkuProductDetail(productDetails.getProductId()) != null) {
            showLoading();
            payMgr.launchBillingFlow(GooglePayManager.getInstance().getSkuProductDetail(productDetails.getProductId()), "" + LibLocator.getInstance().getUserID());
        }
    }

    /**
     * Returns the first selected item's product, or null when the adapter is missing or nothing is
     * selected.
     */
    private ProductDetails getSelectGoods() {
        if (mAdapter == null) {
            return null;
        }
        List<GoodsDetails> details = mAdapter.getData();
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).isSelect()) {
                return details.get(i).getProductDetails();
            }
        }
        return null;
    }

    /**
     * Out-of-range positions are ignored, for example position 0 on an empty grid. Otherwise every
     * other selected item is cleared, this one is marked selected, and the whole grid is redrawn.
     */
    private void handleGoodsClickEvent(int position) {
        if (mAdapter == null) {
            return;
        }
        List<GoodsDetails> details = mAdapter.getData();
        if (details.size() <= position) {
            return;
        }

        GoodsDetails goodsDetails = details.get(position);
        ProductDetails productDetails = goodsDetails.getProductDetails();
        for (int i = 0; i < details.size(); i++) {
            if (details.get(i).isSelect()) {
                if (position != i) {
                    details.get(i).setSelect(false);
                }
            }
        }
        goodsDetails.setSelect(true);
        mAdapter.notifyDataSetChanged();
        // Stays empty when the product has no offer details.
        String price = "";
        //非会员商品
        if (GooglePayManager.isInapp(productDetails.getProductType())) {
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                String currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

            }
        } else if (GooglePayManager.isSubs(productDetails.getProductType())) {
            if (productDetails.getSubscriptionOfferDetails() != null) {
                // Subscriptions use the first pricing phase of their first offer.
                price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                String currencyCode = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            }
        }
        String priceNum = GooglePayManager.getPriceNumForPriceStr(price);
        // The unit is everything before the last occurrence of the number. For example, if price
        // is "US$4.99" and priceNum is "4.99", lastIndexOf returns 3 and priceUnit is "US$".
        String priceUnit = price.substring(0, price.lastIndexOf(priceNum));

        // The unit is drawn at 12sp and the number at 24sp, both in red.
        SpanUtils.with(mViewDataBinding.tvPayPrice)
                .append(priceUnit)
                .setFontSize(12, true).setForegroundColor(ContextCompat.getColor(PayVipDetailActivity2.this, R.color.red_f8))
                .append(priceNum)
                .setFontSize(24, true).setForegroundColor(ContextCompat.getColor(PayVipDetailActivity2.this, R.color.red_f8))
                .create();

    }

    /**
     * Keeps only in-app entries, in the LinkedHashMap's insertion order, each wrapped as
     * unselected with a quantity-like value of 1. Subscription entries are dropped. A null map
     * gives an empty list, and the log shows the total count against the kept count.
     */
    private List<GoodsDetails> mapToList(LinkedHashMap<String, ProductDetails> map) {
        List<GoodsDetails> list = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, ProductDetails> entry : map.entrySet()) {
                if (GooglePayManager.isInapp(entry.getValue().getProductType())) {
                    list.add(new GoodsDetails(entry.getValue(), false, 1));
                }
            }
            L.e("来了%d条数据,%d条内购商品", map.size(), list.size());
        }
        return list;
    }

    /**
     * Hands each purchase to the single-purchase overload in list order.
     */
    private void orderConsume(List<Purchase> purchases) {
        for (Purchase purchase :
                purchases) {
            orderConsume(purchase);
        }
    }

    private void orderConsume(Purchase purchase) {

    }

    private void dataByProductDetail(ProductDetails productDetails) {
        //非会员商品
        if (GooglePayManager.isInapp(productDetails.getProductType())) {
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                String price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                String priceNum = GooglePayManager.getPriceNumForPriceStr(price);
                String currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_detail_layout2;
    }

    /**
     * Unregisters the listener added in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListenManager.getInstance().delListen(onSelfInfoChanged);
    }

    /**
     * Fills one union price card. The union product's own price is drawn large. The two component
     * products' prices come from the manager by fixed ID: month IDs when tvUnionOnceTag is given,
     * year IDs otherwise. The card shows them as "a+", "b=" and a struck-through sum. Example:
     * 4.99 and 9.99 show as "4.99+" and "9.99=", and the total shows as "14.98".
     */
    private void setUnionVipGoodsInfo(ProductDetails productDetails, TextView tvUnionOnceTag, TextView vNumberPrice, TextView tvVipPrice, TextView tvAiPrice, TextView tvTotalPrice, TextView tvOpening) {
        String price = "";
        // Returns before touching the views when the product is null, so a missing product leaves
        // the card's previous text.
        if (mViewDataBinding == null || productDetails == null) {
            return;
        }
        float priceVip = 0;
        float priceAi = 0;
        if (tvUnionOnceTag != null) {
            tvUnionOnceTag.setVisibility(View.VISIBLE);
            priceVip = GooglePayManager.getInstance().getProductPriceById("vip_subscription_1");
            priceAi = GooglePayManager.getInstance().getProductPriceById("vip_subscription_chatgpt_month");
        } else {
            priceVip = GooglePayManager.getInstance().getProductPriceById("vip_subscription_12");
            priceAi = GooglePayManager.getInstance().getProductPriceById("vip_subscription_chatgpt_year");
        }

        //非会员商品
        if (GooglePayManager.isInapp(productDetails.getProductType())) {
            if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                price = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                String currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                long microsPrice = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();

            }
        } else if (GooglePayManager.isSubs(productDetails.getProductType())) {
            if (productDetails.getSubscriptionOfferDetails() != null) {
                price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                String currencyCode = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                int googleRecurrenceMode = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getRecurrenceMode();
                L.e("setUnionVipGoodsInfo: id: %s,googleRecurrenceMode:%s", productDetails.getProductId(), googleRecurrenceMode);
                long microsPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();

            }
        }
        // Splits the price into unit and number the same way as handleGoodsClickEvent, but at 16sp
        // and 32sp in the default text colour.
        String priceNum = GooglePayManager.getPriceNumForPriceStr(price);
        String priceUnit = price.substring(0, price.lastIndexOf(priceNum));
        SpanUtils.with(vNumberPrice)
                .append(priceUnit)
                .setFontSize(16, true)
                .append(priceNum)
                .setFontSize(32, true)
                .create();

        tvVipPrice.setText(priceVip + "+");
        tvAiPrice.setText(priceAi + "=");
        // NumberUtils.format rounds the float sum to two decimals, which hides float artefacts
        // such as 14.980001.
        tvTotalPrice.setText(NumberUtils.format(priceVip + priceAi, 2) + "");
        // setFlags replaces every existing paint flag, including anti-aliasing, so anti-aliasing
        // has to be switched back on in the next line.
        tvTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        tvTotalPrice.getPaint().setAntiAlias(true);//抗锯齿

        // Only the year card passes a button. It is reset to the opening text, colour and
        // background, and enabled.
        if (tvOpening != null) {
            tvOpening.setText(R.string.pay_opening);
            tvOpening.setTextColor(Color.parseColor("#D7382E"));
            tvOpening.setBackgroundResource(R.drawable.shape_pay_union_bt_bg);
            tvOpening.setEnabled(true);
        }
    }
}
