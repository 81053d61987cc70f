/*
 * Plain bean that fastjson fills from a product configuration JSON object, mapping the snake_case
 * keys product_id, save_off, end_time and expired_time onto the fields. The fields use wrapper
 * types, so a key missing from the JSON leaves its getter returning null, and callers must check
 * before unboxing.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;

public class VOProductConfig {
    @JSONField(name = "product_id")
    private String productId;

    @JSONField(name = "save_off")
    private Integer saveOff;

    @JSONField(name = "end_time")
    private Long endTime;

    @JSONField(name = "expired_time")
    private Integer expiredTime;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Integer getSaveOff() {
        return saveOff;
    }

    public void setSaveOff(Integer saveOff) {
        this.saveOff = saveOff;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Integer expiredTime) {
        this.expiredTime = expiredTime;
    }
}
