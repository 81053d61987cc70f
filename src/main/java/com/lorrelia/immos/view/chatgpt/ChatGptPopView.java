/*
 * A bottom popup that sells monthly and yearly AI-chat subscriptions through Google Play billing.
 * The constructor initialises the shared GooglePayManager with the host activity. onCreate then
 * copies the two AI products from the manager's product map into PayViewModel live data, and
 * observers of that data fill the price labels through setAiVipGoodsInfo. addInnerContent binds
 * the layout and wires the close, subscribe and protocol controls, and it keeps the two plan
 * buttons mutually exclusive. A self-info listener, added in onCreate and removed in onDismiss,
 * closes the popup and opens the chat screen once the account becomes an AI VIP.
 */
package com.lorrelia.immos.view.chatgpt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopChatGptLayoutBinding;
import com.lorrelia.immos.pay.GooglePayManager;
import com.lorrelia.immos.pay.Interface.IGooglePay;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.TextViewExtensionsKt;
import com.lorrelia.immos.util.WebUrlUtil;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.meet.dialog.BottomDragDialogUtil;
import com.lorrelia.immos.view.pay.PayViewModel;
import com.melmetix.MiChat.interfaces.IListen;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ListenManager;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.List;
import java.util.Map;

/**
 * ChatGPT会员购买
 */
public class ChatGptPopView extends BottomPopupView implements ViewModelStoreOwner {

    /**
     * The popup's own store, returned by getViewModelStore, so the PayViewModel requested in
     * onCreate is scoped to this popup rather than to the host activity.
     */
    private ViewModelStore mViewModelStore = new ViewModelStore();
    private PayViewModel mViewModel;
    private PopChatGptLayoutBinding mBinding;

    private GooglePayManager mPayMgr;

    /**
     * Builds the popup and hands it to BottomDragDialogUtil for display; the caller gets the
     * instance back, for example to dismiss it later.
     */
    public static ChatGptPopView show(Context context) {
        ChatGptPopView pop = new ChatGptPopView(context);
        BottomDragDialogUtil.show(context, pop);
        return pop;
    }

    /**
     * The context must be an AppCompatActivity, because the singleton pay manager is initialised
     * with it and with this popup's lifecycle; any other context throws ClassCastException here.
     */
    public ChatGptPopView(Context context) {
        super(context);
        mPayMgr = GooglePayManager.getInstance();
        mPayMgr.init((AppCompatActivity) context, getLifecycle());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and removed in onDismiss, so the listener only reacts while the popup is
        // open.
        ListenManager.getInstance().addSelfInfoChangedLister(onSelfInfoChanged);

        // mBinding is used without a null check, so this relies on addInnerContent having bound
        // the layout before onCreate runs.
        mViewModel = new ViewModelProvider(this).get(PayViewModel.class);
        mBinding.setModel(mViewModel);

        // Only the two AI subscription ids are taken from the product map; a missing id leaves the
        // previous live-data value untouched, so a later partial map does not blank a price
        // already shown.
        mPayMgr.getUnionSkuDetails().observe(this, new Observer<Map<String, ProductDetails>>() {
            @Override
            public void onChanged(Map<String, ProductDetails> detailsMap) {
                if (detailsMap != null) {
                    ProductDetails month = detailsMap.get("vip_subscription_chatgpt_month");
                    ProductDetails year = detailsMap.get("vip_subscription_chatgpt_year");
                    if (month != null) {
                        mViewModel.productAiMonthDetails.setValue(month);
                    }

                    if (year != null) {
                        mViewModel.productAiYearDetails.setValue(year);
                    }
                }
            }
        });
        // Replaces the pay manager's callback with one that only toasts on pay success or failure
        // and logs consume results; the VIP state change itself is picked up by onSelfInfoChanged.
        mPayMgr.setIGooglePay(new IGooglePay() {
            @Override
            public void onConnCallBack(boolean isOk, String errMsg) {

            }

            @Override
            public void onPayFail(int billingResultCode, String errMsg) {
                L.e("支付失败" + billingResultCode + errMsg);
                ToastUtils.showShort(R.string.pay_fail);
            }

            @Override
            public void onHistoryCallBack(boolean isOk, String errMsg, List<PurchaseHistoryRecord> purchaseList) {

            }

            @Override
            public void onPaySuccess(Purchase purchase) {
                ToastUtils.showShort(R.string.pay_success);
            }

            @Override
            public void onConsumeSuccess(Purchase purchase) {
                L.e("商品消耗成功" + purchase.toString());
            }

            @Override
            public void onConsumeFail(Purchase purchase, String errMsg) {
                L.e("商品消耗失败 msg：" + errMsg + "   " + purchase.toString());
            }

        });

        // Each plan's live data drives its own title, period-price and per-day-price labels; the
        // two trailing label arguments are passed as null.
        mViewModel.productAiMonthDetails.observe(this, (ProductDetails productDetails) -> {
            setAiVipGoodsInfo(productDetails, mBinding.cbPPrice, mBinding.cbPRPrice, mBinding.cbPTitle, null, null);
            L.e("虎丘" + productDetails.getProductId());
        });

        mViewModel.productAiYearDetails.observe(this, (ProductDetails productDetails) -> {
            setAiVipGoodsInfo(productDetails, mBinding.cbPPrice2, mBinding.cbPRPrice2, mBinding.cbPTitle2, null, null);
        });
    }


    /**
     * Fills one plan's labels from its ProductDetails; nothing happens until both the binding and
     * the product exist.
     */
    private void setAiVipGoodsInfo(ProductDetails productDetails, TextView price, TextView pdcPrice, TextView title, TextView price2, TextView oldPrice) {
        if (mBinding != null && productDetails != null) {
            String formatPrice = "";
            String price_currency_code = "";
            int day = 0;
            float priceCount = 0;
            String billingPeriod = "";
            String goodsName = getContext().getString(GooglePayManager.getGoodsNameById(productDetails.getProductId()));
            // Non-subscription products skip this block, leaving day and priceCount at zero and
            // billingPeriod empty.
            if (GooglePayManager.isSubs(productDetails.getProductType())) {
                //是订阅商品
                if (productDetails.getSubscriptionOfferDetails() != null) {
                    List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
                    ProductDetails.PricingPhase pricingPhase;
                    // Every offer is visited and later ones overwrite earlier values, so
                    // billingPeriod ends up holding the last offer's period, which decides the
                    // month or year label below.
                    for (ProductDetails.SubscriptionOfferDetails offer : offerDetails) {
                        pricingPhase = offer.getPricingPhases()
                                .getPricingPhaseList()
                                .get(0);
                        // An offer with an id is treated as a promotion: the digits of its first
                        // phase's period become the free-day count in the title, so a period of
                        // P7D gives 7.
                        if (!TextUtils.isEmpty(offer.getOfferId())) {
                            billingPeriod = pricingPhase.getBillingPeriod(); //有优惠的Duration
                            int dayFreeUse = Integer.parseInt(billingPeriod.replaceAll("[^0-9]+", ""));
                            goodsName = getContext().getString(R.string.free_use_days, dayFreeUse);

                        } else {
                            // An offer without an id is the base plan; it supplies the displayed
                            // price, the price amount and the day count used for the per-day
                            // figure.
                            goodsName = TextUtils.isEmpty(goodsName) ? getContext().getString(GooglePayManager.getGoodsNameById(productDetails.getProductId())) : goodsName;

                            formatPrice = offer.getPricingPhases()
                                    .getPricingPhaseList()
                                    .get(0)
                                    .getFormattedPrice();
                            // Micros are converted to currency units, so 9990000 micros becomes
                            // 9.99.
                            priceCount = offer.getPricingPhases()
                                    .getPricingPhaseList()
                                    .get(0)
                                    .getPriceAmountMicros()
                                    / 1000000f; //用于计算 每日花费

                            billingPeriod = pricingPhase.getBillingPeriod();
                            // Only the digits of the ISO 8601 period are kept and scaled to days:
                            // P1M gives 1 * 30 = 30 and P1Y gives 1 * 365 = 365. A 9.99 monthly
                            // price therefore shows about 0.33 per day.
                            day = Integer.parseInt(billingPeriod.replaceAll("[^0-9]+", ""));
                            if (billingPeriod.endsWith("M")) {
                                day = day * 30;
                            } else {
                                day = day * 365;
                            }
                        }
                    }
                    // The currency code is always read from the first offer's first phase,
                    // whichever offer set the price.
                    price_currency_code = productDetails.getSubscriptionOfferDetails()
                            .get(0)
                            .getPricingPhases()
                            .getPricingPhaseList()
                            .get(0)
                            .getPriceCurrencyCode();
                }
            }

            title.setText(goodsName);
            // A period ending in M picks the monthly unit text; any other period picks the yearly
            // one.
            price.setText(getContext().getString(billingPeriod.endsWith("M") ? R.string.vip_unit_price_month : R.string.vip_unit_price_year
                    , formatPrice));

            formatPrice.substring(0, formatPrice.lastIndexOf(GooglePayManager.getPriceNumForPriceStr(formatPrice)));
            // NumberUtils.format rounds the quotient to two decimals before the currency code is
            // appended.
            String price_day = String.valueOf(NumberUtils.format(priceCount / day, 2));
            pdcPrice.setText(getContext().getString(R.string.vip_unit_price_day, price_day + " " + price_currency_code));
        }
    }


    @Override
    protected void addInnerContent() {
        super.addInnerContent();

        // The layout inflated from getImplLayoutId is the container's first child; binding it here
        // provides mBinding to onCreate and to the click handlers.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));

        if (mBinding != null) {
            mBinding.ivCPClose.setOnClickListener(this::close);
            mBinding.btCpSub.setOnClickListener(this::subscribe);
            // Tapping the protocol text toggles the checkbox that subscribe requires.
            mBinding.tvProtocol.setOnClickListener(v -> {
                mBinding.cbProtocol.setChecked(!mBinding.cbProtocol.isChecked());
            });

            // Text between '[' and ']' becomes clickable spans. The position is the span's index:
            // 0 opens the agreement page and 1 opens the protocol page.
            TextViewExtensionsKt.applyTextSpan(mBinding.tvProtocol,
                    getContext().getString(R.string.talktea_pay_protocol),
                    13f,
                    13f,
                    ContextCompat.getColor(getContext(), R.color.green53),
                    '[',
                    ']',
                    (item, position) -> {
                        switch (position) {
                            case 0:
                                //服务协议
                                WebActivity.start(getContext(), getContext().getString(R.string.talktea_vip_agreement), WebUrlUtil.getVipAgreement(getContext()));
                                break;
                            case 1:
                                WebActivity.start(getContext(),
                                        getContext().getString(R.string.talktea_vip_protocol),
                                        WebUrlUtil.getVipProtocol(getContext())
                                );
                                break;
                        }
                        return null;
                    }
            );

            // The selected state starts on the first, monthly plan.
            mBinding.rbProgram1.setSelected(true);
            mBinding.rbProgram2.setSelected(false);
            // Checking one plan unchecks the other. When plan 2 is tapped, its setChecked(false)
            // on plan 1 fires this listener, which briefly marks plan 1 as selected. Plan 2's
            // listener then sets the selected flags after that nested call returns, so the
            // setSelected lines must stay after setChecked.
            mBinding.rbProgram1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
                    mBinding.rbProgram2.setChecked(!isSelected);
                    mBinding.rbProgram1.setSelected(true);
                    mBinding.rbProgram2.setSelected(false);
                }
            });
            mBinding.rbProgram2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isSelected) {
                    mBinding.rbProgram1.setChecked(!isSelected);
                    mBinding.rbProgram2.setSelected(true);
                    mBinding.rbProgram1.setSelected(false);
                }
            });

            // Flushes pending binding updates immediately instead of waiting for the next frame.
            mBinding.executePendingBindings();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        ListenManager.getInstance().delListen(onSelfInfoChanged);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_chat_gpt_layout;
    }


    /**
     * Fires on self user-info changes; once the account reports the AI VIP flag, for example after
     * a purchase, the popup closes and opens the chat screen with isTry set to false.
     */
    private final IListen<VOUserAllInfo> onSelfInfoChanged = vo -> {
        if (vo.getIsChatGptVip()) {
            //如果成为ai会员执行
            closeAndGoChatGPT(false);
        }
    };

    @SingleClick
    private void close(View view) {
        dismiss();
    }

    @SingleClick
    private void goChatGpt(View v) {
        //进入Ai页面 try
        closeAndGoChatGPT(true);
    }

    /**
     * Dismisses first, then starts ChatGptActivity on the main thread after a 300 ms delay,
     * passing isTry through.
     */
    private void closeAndGoChatGPT(boolean isTry) {
        dismiss();
        ThreadUtil.runOnMainDelayed(new Runnable() {
            @Override
            public void run() {
                //跳转Ai页面
                ChatGptActivity.start(getContext(),isTry);
            }
        }, 300);

    }

    @SingleClick
    private void subscribe(View view) {
        // Nothing is bought until the protocol checkbox is checked; the user gets a toast instead.
        if (!mBinding.cbProtocol.isChecked()) {
            // 未勾选协议提示
            ToastUtils.getDefaultMaker().show(R.string.talktea_pay_protocol_uncheck_tips);
            return;
        }
        if (mPayMgr != null) {
            ProductDetails details = null;
            // A checked plan 1 maps to the monthly product; any other state maps to the yearly
            // one.
            if (mBinding.rbProgram1.isChecked()) {
                details = mViewModel.productAiMonthDetails.getValue();
            } else {
                details = mViewModel.productAiYearDetails.getValue();
            }

            // Details stay null until the product map has arrived, so a tap before then does
            // nothing. The user ID is passed to the billing flow as a string, and the result comes
            // back through the IGooglePay callback set in onCreate.
            if (details != null) {
                //打开google支付
                mPayMgr.launchBillingFlow(details, "" + LibLocator.getInstance().getUserID());
            }
        }
    }
}
