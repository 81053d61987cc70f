/*
 * Holds the geographic breakdown of an IP address and moves it between copies of itself and the
 * protobuf IpArea message. FromPB and getPB carry country, province, city and idc. ipAddr is never
 * read from or written to the message, so it only travels through Clone. getIsChanged compares
 * just the country against a newer record.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatBaseDefine;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOIpArea extends VOBase
{
    public String ipCountry = "";
    public String ipProvince = "";
    public String ipCity = "";
    public String ipIdc = "";
    public String ipAddr = "";

    /**
     * Copies field by field, sharing the String references, which are immutable.
     */
    public void Clone(VOIpArea ipArea) {
        if (ipArea == null || ipArea == this) {
            return;
        }

        this.ipCountry = ipArea.ipCountry;
        this.ipProvince = ipArea.ipProvince;
        this.ipCity = ipArea.ipCity;
        this.ipIdc = ipArea.ipIdc;
        this.ipAddr = ipArea.ipAddr;
    }

    @Override
    public void FromObject(Object obj) {
        // Any argument that is not a VOIpArea, null included, is ignored without error.
        if (obj instanceof VOIpArea) {
            Clone((VOIpArea)obj);
        }
    }

    public void FromPB(MiChatBaseDefine.IpArea ipArea) {
        if (ipArea == null) {
            return;
        }

        this.ipCountry = ipArea.getIpCountry();
        this.ipProvince = ipArea.getIpProvince();
        this.ipCity = ipArea.getIpCity();
        this.ipIdc = ipArea.getIpIdc();
    }

    /**
     * voIpArea must be non-null; protobuf string setters also reject null, so a field set to null
     * elsewhere throws here.
     */
    public static MiChatBaseDefine.IpArea getPB(VOIpArea voIpArea) {
        MiChatBaseDefine.IpArea.Builder builder = MiChatBaseDefine.IpArea.newBuilder();
        builder.setIpCountry(voIpArea.ipCountry);
        builder.setIpProvince(voIpArea.ipProvince);
        builder.setIpCity(voIpArea.ipCity);
        builder.setIpIdc(voIpArea.ipIdc);
        return builder.build();
    }

    @JSONField(serialize = false)
    public Boolean getIsChanged(VOIpArea newIpArea) {
        // A null update, or one with an empty country, counts as unchanged. With this country "A",
        // a new "" gives false and a new "B" gives true, whatever the other fields hold.
        if (newIpArea != null && newIpArea.ipCountry.length() > 0) {
            return !this.ipCountry.equals(newIpArea.ipCountry);
        }
        return false;
    }
}
