/*
 * Map message model that adds a typed extra payload, otherData, to MsgMap. The payload is kept out
 * of fastjson output.
 */
package com.lorrelia.immos.view.location.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.chat.child.MsgMap;

public class MapPreviewBean<T> extends MsgMap {
    public MapPreviewBean() {

    }

    /**
     * Sets the inherited MsgMap fields directly from the given coordinates, place text and
     * snapshot path.
     */
    public MapPreviewBean(Double latitude, Double longitude, String name, String address, String mapSnapshotPath) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.address = address;
        this.mapSnapshotPath = mapSnapshotPath;
    }

    public MapPreviewBean(MsgMap msgMap) {
        // Fills this bean from an existing MsgMap through its Clone method.
        Clone(msgMap);
    }

    private T otherData;

    /**
     * Marked serialize = false so the extra payload is not written when the bean is turned into
     * JSON.
     */
    @JSONField(serialize = false)
    public void setOtherData(T otherData) {
        this.otherData = otherData;
    }

    @JSONField(serialize = false)
    public T getOtherData() {
        return otherData;
    }
}
