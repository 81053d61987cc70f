/*
 * Wraps a Play Billing ProductDetails for the payment lists, adding a selection flag, a count and
 * promotion fields that copyConfig fills from a server VOProductConfig; the pay adapters read
 * these to draw each row.
 */
package com.lorrelia.immos.view.pay;

import com.android.billingclient.api.ProductDetails;
import com.melmetix.MiChat.vo.VOProductConfig;

public class GoodsDetails {
    private ProductDetails productDetails;
    private int count;
    private boolean select;

    public long endTime;
    public long expiredTime;
    /**
     * Ratio of sale price to full price; the default 1 means no discount, and adapters divide the
     * price by it to show the original price.
     */
    public float saveOff = 1;

    public GoodsDetails(ProductDetails productDetails, boolean select, int count) {
        this.productDetails = productDetails;
        this.select = select;
        this.count = count;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCount() {
        return count;
    }

    public void copyConfig(VOProductConfig config) {
        // A null config leaves the defaults, so saveOff stays 1 and both times stay 0.
        if (config == null)
            return;
        // The config holds a percentage, so 80 becomes 0.8; the float divisor keeps the fraction
        // instead of truncating to 0.
        saveOff = config.getSaveOff().intValue() / 100f;
        endTime = config.getEndTime();
        expiredTime = config.getExpiredTime().intValue();

    }
}
