/*
 * Holds one data API reply: error code and message, raw content, a compression flag and length,
 * the source JSON, and the protobuf bytes that callers parse.
 */
package com.melmetix.MiChat.web.sysdata.vo;

import com.melmetix.MiChat.vo.base.VOBase;

public class VOApiDataResult extends VOBase {
	/**
	 * Starts at -999, so an object whose code was never filled in does not count as success, which
	 * requires exactly 1.
	 */
	public int ErrorCode = -999;
	public String ErrorMsg = "";

	public String ResContent = "";
	public String ResPBSerialization = "";

	// 是否是加密压缩过的数据
	public int IsZip = 0;
	public int ZipSourceLen;
	public String sourceJson = "";

	// #region Pb对象序列化成Byte数组的对象
	public byte[] pbByteArray;
	// #endregion

	public void Clone(VOApiDataResult srcObj) {
		if ((srcObj == null) || (srcObj == this)) {
			return;
		}

		this.ErrorCode = srcObj.ErrorCode;
		this.ErrorMsg = srcObj.ErrorMsg;
		this.ResContent = srcObj.ResContent;
		this.ResPBSerialization = srcObj.ResPBSerialization;
		this.IsZip = srcObj.IsZip;
		this.ZipSourceLen = srcObj.ZipSourceLen;
		this.sourceJson = srcObj.sourceJson;
		// Copies the reference, so both objects share one byte array.
		this.pbByteArray = srcObj.pbByteArray;
	}

	@Override
	public void FromObject(Object srcObj) {
		if (srcObj instanceof VOApiDataResult)
			Clone((VOApiDataResult) srcObj);
	}

	public boolean getIsSucc() {
		return ErrorCode == 1;
	}
}
