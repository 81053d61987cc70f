/*
 * Binds GoodsDetails items into plan rows. When expiredTime is positive, a row gets a discount
 * badge and an alternate background. Each row shows the plan name from GooglePayManager, the sale
 * price with a smaller currency symbol, the pre-discount price derived from saveOff, and a per-day
 * price. The price comes from the one-time offer or from the first subscription pricing phase, as
 * in the simpler adapter. For the per-day price, the plan length is the number after "vip_" in the
 * product id, with thirty days per unit.
 */
package com.lorrelia.immos.view.pay;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPayGoodsDetailLayout2Binding;
import com.lorrelia.immos.pay.GooglePayManager;

public class PayGoodsDetailListAdapter2 extends BaseQuickAdapter<GoodsDetails, BaseDataBindingHolder<ItemPayGoodsDetailLayout2Binding>> {

    public PayGoodsDetailListAdapter2() {
        super(R.layout.item_pay_goods_detail_layout2);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPayGoodsDetailLayout2Binding> holder, GoodsDetails goodsDetails) {
        ItemPayGoodsDetailLayout2Binding binding = holder.getBinding();
        if (binding == null)
            return;
        ProductDetails details = goodsDetails.getProductDetails();
        // Hands the item to the layout so its own binding expressions can read it.
        binding.setData(goodsDetails);
        binding.tvIDiscount.setVisibility(goodsDetails.expiredTime > 0 ? View.VISIBLE : View.GONE);
        binding.clPgBg.setBackgroundResource(goodsDetails.expiredTime > 0 ? R.drawable.pay_goods_selector2 : R.drawable.pay_goods_selector);
        if (goodsDetails.expiredTime > 0) {
            // 剩余时间按天向上取整
            int month = (int) Math.ceil(goodsDetails.expiredTime / (24 * 60 * 60 * 1000f));
            binding.tvIDiscount.setText(getContext().getString(R.string.vip_premium_discount, month));
        }
        // Unlike the other detail adapter, the name comes from GooglePayManager keyed by product
        // id rather than from Billing.
        binding.tvGoodsName.setText(GooglePayManager.getGoodsNameById(details.getProductId()));
        String priceTag = "";
        String priceCode = "";
        if (GooglePayManager.isInapp(details.getProductType()) && details.getOneTimePurchaseOfferDetails() != null) {
            priceTag = details.getOneTimePurchaseOfferDetails().getFormattedPrice();
            priceCode = details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
        } else if (GooglePayManager.isSubs(details.getProductType()) && details.getSubscriptionOfferDetails() != null) {
            priceTag = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            priceCode = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
        }
        String priceNum = GooglePayManager.getPriceNumForPriceStr(priceTag);
        String priceSign = priceTag.substring(0, priceTag.lastIndexOf(priceNum));
        binding.clPgBg.setSelected(goodsDetails.isSelect());
        // Symbol at 14 and number at 26, both in dp because the second argument is true.
        SpanUtils.with(binding.tvDPayPrice)
                .append(priceSign).setFontSize(14, true)
                .append(priceNum).setFontSize(26, true)
                .create();
        // Grouping commas are stripped only after the price has been displayed, because
        // Double.parseDouble rejects them; "1,299" becomes "1299".
        if(priceNum.contains(",")){
            priceNum = priceNum.replaceAll(",","");
        }
        // The original price is the sale price divided by saveOff, formatted with one fraction
        // digit: 8.00 at saveOff 0.8 shows as 10.0 after the symbol.
        binding.tvDPayPrice2.setText(priceSign+NumberUtils.format(Double.parseDouble(priceNum) / goodsDetails.saveOff, 1));
        if (goodsDetails.saveOff < 1) {
            // setFlags replaces all paint flags, so anti-aliasing is switched back on right after.
            binding.tvDPayPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvDPayPrice2.getPaint().setAntiAlias(true);//抗锯齿
        }
        String month = goodsDetails.getProductDetails().getProductId().split("vip_")[1];
        // Each unit after "vip_" counts as 30 days: an id ending in "vip_3" gives 90 days, and a
        // 9.00 price gives 0.10 per day at two fraction digits.
        double days = Integer.parseInt(month) * 30;
        String unitPriceM = String.valueOf(NumberUtils.format(Double.parseDouble(priceNum) / days, 2));
        binding.tvIPrice3.setText(getContext().getString(R.string.vip_unit_price_day, unitPriceM + " " + priceSign));

        binding.executePendingBindings();
    }
}
