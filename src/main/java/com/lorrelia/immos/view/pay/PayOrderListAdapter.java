/*
 * Lists Play Billing Purchase records for inspection, showing the order id, the formatted purchase
 * time, the purchase's toString text, and a JSON object that GooglePayManager.PurchaseToJson fills
 * from the purchase.
 */
package com.lorrelia.immos.view.pay;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.ItemPayOrderLayoutBinding;
import com.lorrelia.immos.pay.GooglePayManager;
import com.lorrelia.immos.util.TimeConvertUtils;

import org.json.JSONObject;

public class PayOrderListAdapter extends BaseQuickAdapter<Purchase, BaseDataBindingHolder<ItemPayOrderLayoutBinding>> {

    public PayOrderListAdapter() {
        super(R.layout.item_pay_order_layout);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPayOrderLayoutBinding> holder, Purchase purchase) {
        ItemPayOrderLayoutBinding binding = holder.getBinding();
        if (binding == null)
            return;
        binding.tvOrderId.setText(purchase.getOrderId());
        binding.tvOrderTime.setText(TimeConvertUtils.formatDate6(purchase.getPurchaseTime()));
        // The type field is always cleared, so a recycled row never keeps an earlier value.
        binding.tvOrderType.setText("");
        binding.tvOrderJson.setText(purchase.toString());

        // A new empty object is made for each row; PurchaseToJson writes into it rather than
        // returning one.
        JSONObject jsonObject = new JSONObject();
        GooglePayManager.getInstance().PurchaseToJson(purchase, jsonObject);

        binding.tvOrderJson2.setText(jsonObject.toString());
        binding.executePendingBindings();
    }
}
