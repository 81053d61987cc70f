/*
 * Binds GoodsDetails items into product rows, showing the Billing product name, the price split
 * into symbol and number, the currency code, and the selected state on the row background.
 * One-time products take their price from the one-time offer and subscriptions from the first
 * pricing phase of the first offer; if neither applies, both price strings stay empty.
 */
package com.lorrelia.immos.view.pay;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPayGoodsDetailLayoutBinding;
import com.lorrelia.immos.pay.GooglePayManager;

public class PayGoodsDetailListAdapter extends BaseQuickAdapter<GoodsDetails, BaseDataBindingHolder<ItemPayGoodsDetailLayoutBinding>> {

    public PayGoodsDetailListAdapter() {
        super(R.layout.item_pay_goods_detail_layout);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPayGoodsDetailLayoutBinding> holder, GoodsDetails goodsDetails) {
        ItemPayGoodsDetailLayoutBinding binding = holder.getBinding();
        // Returns early when the row view has no data binding attached.
        if (binding == null)
            return;
        ProductDetails details = goodsDetails.getProductDetails();
        binding.tvGoodsName.setText(details.getName());
        String priceTag = "";
        String priceCode = "";
        if (GooglePayManager.isInapp(details.getProductType()) && details.getOneTimePurchaseOfferDetails() != null) {
            priceTag = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            priceCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        } else if (GooglePayManager.isSubs(details.getProductType()) && details.getSubscriptionOfferDetails() != null) {
            // Only the first offer and its first pricing phase are read, so later phases or offers
            // never reach the row.
            priceTag = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            priceCode = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
        }
        String priceNum = GooglePayManager.getPriceNumForPriceStr(priceTag);
        // The symbol is everything before the last occurrence of the number: if the helper returns
        // "4.99" for "$4.99", the symbol is "$".
        String priceSign = priceTag.substring(0, priceTag.lastIndexOf(priceNum));
        binding.clPgBg.setSelected(goodsDetails.isSelect());
        binding.tvDPayTag.setText(priceSign);
        binding.tvDPayPrice.setText(priceNum);
        binding.tvDPayCode.setText(priceCode);
        // Applies the pending binding changes at once, so a recycled row does not briefly show the
        // previous item.
        binding.executePendingBindings();
    }
}
