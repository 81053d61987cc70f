/*
 * Holds one user's VIP membership record as public fields, filled either by copying another
 * instance through Clone or FromObject, or by reading a protobuf VipInfo message in FromPB.
 * isBuyUnionMonth reads bit 0 of the first-purchase bit flags.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatVipInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.sj.base_core.util.L;

/**
 * Vip信息VO
 * 
 */
public class VOUserVipInfo extends VOBase {

	/**
	 * 会员类型
	 */
	public int vipType;
	
	/**
	 * 会员首次购买状态(按位标记)
	 */
	public int vipFirstBuyState;
	
	public int userId;
	public int level;

	/**
	 * 首次开通时间
	 */
	public long firsOpenTime;

	/**
	 * 到期时间
	 */
	public long expireTime;

	/**
	 * 总计时长
	 */
	public long grandTotalTime;

	/**
	 * 更新时间
	 */
	public long updateTime;
	
	/**
	 * 订阅状态
	 */
	public long subState;

	/**
	 * Copies each of the nine fields declared here. A null argument or the object itself is
	 * skipped, so self-copy is a no-op.
	 */
	public void Clone(VOUserVipInfo o) {
		if(o != null && o != this) {
			this.userId = o.userId;
			this.level = o.level;
			this.firsOpenTime = o.firsOpenTime;
			this.expireTime = o.expireTime;
			this.grandTotalTime = o.grandTotalTime;
			this.updateTime = o.updateTime;
			this.subState = o.subState;
			this.vipType = o.vipType;
			this.vipFirstBuyState = o.vipFirstBuyState;
		}
	}

	@Override
	public void FromObject(Object o) {
		// Objects of any other type are ignored and leave every field unchanged.
		if(o instanceof VOUserVipInfo) {
			Clone((VOUserVipInfo) o);
		}
	}

	public void FromPB(MiChatVipInfo.VipInfo vo) {
		// A null message keeps the previous values rather than resetting them.
		if(vo == null) return;
		
		this.userId = vo.getUserId();
		this.level = vo.getLevel();
		this.firsOpenTime = vo.getFirstOpenTime();
		this.expireTime = vo.getExpireTime();
		this.grandTotalTime = vo.getGrandTotalTime();
		this.updateTime = vo.getUpdateTime();
		this.subState = vo.getSubState();
		this.vipType = vo.getVipType();
		this.vipFirstBuyState = vo.getVipFirstBuyState();
	}
	
	/**
	 * vipFirstBuyState 第0位是否已置位
	 */
	public boolean isBuyUnionMonth() {
		// Tests only bit 0: vipFirstBuyState 5 (binary 101) gives 5 & 1 = 1, so true, while 4
		// (binary 100) gives 0, so false. Every call also writes an error-level log line.
		boolean isBuyState = (vipFirstBuyState & 1) > 0 ? true : false;
		L.e("isBuyUnionMonth vipFirstBuyState:" + vipFirstBuyState + " isBuyState:" + isBuyState);
		return isBuyState;
	}
	
}
