/*
 * Lists raw ProductDetails rows with the Billing name, the price tag followed directly by the
 * currency code, and a type label. The price is chosen as in the other pay adapters: the one-time
 * offer for in-app products, otherwise the first pricing phase of the first subscription offer.
 * Both price strings stay empty when neither is available.
 */
package com.lorrelia.immos.view.pay;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPayGoodsLayoutBinding;
import com.lorrelia.immos.pay.GooglePayManager;

public class PayGoodsListAdapter extends BaseQuickAdapter<ProductDetails, BaseDataBindingHolder<ItemPayGoodsLayoutBinding>> {

    public PayGoodsListAdapter() {
        super(R.layout.item_pay_goods_layout);
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPayGoodsLayoutBinding> holder, ProductDetails details) {
        ItemPayGoodsLayoutBinding binding = holder.getBinding();
        if (binding == null)
            return;
        binding.tvGoodsName.setText(details.getName());
        String priceTag = "";
        String priceCode = "";
        if (GooglePayManager.isInapp(details.getProductType()) && details.getOneTimePurchaseOfferDetails() != null) {
            priceTag = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            priceCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        } else if (GooglePayManager.isSubs(details.getProductType()) && details.getSubscriptionOfferDetails() != null) {
            priceTag = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            priceCode = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
        }
        // No separator is added, so a tag "$4.99" and code "USD" show as "$4.99USD".
        binding.tvGoodsPrice.setText(priceTag + priceCode);
        // Compares the type with the literal "inapp" rather than calling GooglePayManager.isInapp;
        // any other type is labelled as a subscription.
        binding.tvGoodsType.setText("inapp".equals(details.getProductType()) ? "INAPP:一次性支付" : "SUBS:订阅");
        binding.executePendingBindings();
    }
}
