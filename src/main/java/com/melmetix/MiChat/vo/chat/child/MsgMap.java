/*
 * Holds a location message: coordinates, place name, address, zoom and an optional snapshot image
 * path. fromJsonString accepts a flat object or one nested under "MsgMap" and copies the result
 * into this instance. The snapshot path doubles as the message's resource URL, so the message
 * counts as a resource only once a snapshot exists, and the place name serves as both text and
 * extended text.
 */
package com.melmetix.MiChat.vo.chat.child;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

// 位置消息对象
public class MsgMap extends BodyItem {
    public Double latitude = 0.0; //纬度
    public Double longitude = 0.0; //经度
    public  String name = ""; //名称
    public  String address = ""; //详细地址
    public  int  zoom = 1; //地图显示级别 1=默认 可不填
    /**
     * Starts as null rather than empty, so getMainResURL returns null until a snapshot path is
     * set.
     */
    public  String  mapSnapshotPath = null; //图片地址 根据zoom+latitude+longitude截取

    //克隆
    public void Clone(MsgMap obj){
        // latitude and longitude are boxed Doubles; assigning them shares the references, which is
        // fine because Double is immutable.
        if(null == obj || this == obj) return;
        latitude = obj.latitude;
        longitude = obj.longitude;
        name = obj.name;
        address = obj.address;
        zoom  = obj.zoom;
        mapSnapshotPath = obj.mapSnapshotPath;
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgMap){
            Clone((MsgMap)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        MsgMap downLoaderResult = FastJsonUtils.jsonToObject(jsonStr, getClass());
        // A flat parse with an empty name is treated as the wrapped form and retried under the
        // "MsgMap" key, so a location with no name always goes through the fallback lookup.
        if(null == downLoaderResult || downLoaderResult.name.length() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(jsonStr, JSONObject.class);
                //先转为 JSONObject
                Object bodyItem = jsonObject.get("MsgMap");
                if(null != bodyItem) {
                    downLoaderResult = FastJsonUtils.jsonToObject(JSON.toJSONString(bodyItem), getClass());
                }
            }catch (Exception e){
                L.e("转换错误"+e.getLocalizedMessage());
            }
        }
        FromObject(downLoaderResult);
    }

    @Override
    @JSONField(serialize = false)
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_MAP.getNumber();
    }

    @Override
    @JSONField(serialize = false)
    public Boolean isResource() {return !(TextUtils.isEmpty(mapSnapshotPath));}
    @Override
    @JSONField(serialize = false)
    public String getMainResURL() {return mapSnapshotPath;}
    @Override
    @JSONField(serialize = false)
    public void setMainResURL(String mainResURL) {this.mapSnapshotPath = mainResURL;}
    @Override
    @JSONField(serialize = false)
    public String getText() {return name;}
    @Override
    @JSONField(serialize = false)
    public String getTextExt() {return name;}

    @Override
    @JSONField(serialize = false)
    public MsgMap getMsgMap() {
        return this;
    }
}
