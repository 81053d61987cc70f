/*
 * Holds the settings a client receives at startup: a result code, gateway servers, patch files,
 * service and page URLs, log levels, app-update state, file storage domains, IP information and
 * map options. FromObject copies another instance through Clone. The helper getters read
 * updateResult, gateway_list and autoLoginFromGateway. They carry fastjson's serialize = false, so
 * they add no keys when the object is written as JSON.
 */
package com.melmetix.MiChat.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

public class VOAppInstall extends VOBase{

	/**
	 * A non-static inner class, so each instance is tied to an enclosing VOAppInstall.
	 */
	public class PatchUpdateInfo {
		public String url; // 路径
		public String name; // 文件名称
	}

	// 成功为0
	public int resultCode = -1; 

	// 消息内容
	public String initMsg = ""; 

	// 网关服务器列表
	public List<ListServerInfo> gateway_list = new ArrayList<ListServerInfo>(); 

	// 补丁更新地址及名称
	public List<PatchUpdateInfo> patchs = new ArrayList<PatchUpdateInfo>(); 

	// 服务器地址
	public String api_data = ""; 
	// 日志上传地址
	public String api_uploadlog = ""; 
	// 用户反馈地址
	public String feedback_url = ""; 
	// 用户反馈地址v2
	public String feedback_url_v2 = ""; 
	// 用户注册协议反馈地址
	public String agreement_url = ""; 
	// 隐私政策地址
	public String privacypolicy_url = ""; 
	// 法律条款以及条约
	public String clausetreaty_url = ""; 
	// 联系我们地址
	public String contactus_url = ""; 
	// 更新日志地址
	public String updatelog_url = ""; 

	// 上传日志级别
	public int loggerLevelForUpload = 5; 
	// 本地日志写入数据库级别
	public int loggerLevelForWriteDB = 5; 

	// 服务器消息检测标志危险字符列表
	public String strmessagecheck = ""; 

	// App更新结果反馈(100的时候提示更新但是关闭按钮可以点击， 200的时候不可点击关闭)
	public int updateResult = 0; 
	// App下载地址
	public String updateUrl = ""; 
	// 应用更新描述
	public String updateShowMsg = ""; 

	// 阿里云OSSEndpoint地址
	public String ossEndpoint = ""; 

	// 文件服务器地址
	public String fileDomain = ""; 
	// 文件服务器存储BACKET
	public String fileBacket = ""; 
	// 静态文件服务器地址
	public String staticDomain = ""; 
	// 静态文件服务器存储BACKET
	public String staticBacket = ""; 

	// 服务器取出的IP信息
	public VOIpArea ipInfo = new VOIpArea(); 

	// 是否是做网关连接登陆
	public int autoLoginFromGateway = 0;

	//附近地图半径
	public int map_nearby_distance = 0;

	//地图接口高德
	public String map_amap_poi_code = "";

	//地图接口谷歌
	public String map_google_poi_code = "";

	// 游戏页面地址
	public String game_page_url = "";

	public VOAppInstall()
	{
		super();
	}

	@Override
	public void FromObject(Object vo)
	{
		if(vo instanceof VOAppInstall)
		{
			// Objects of any other type are ignored and leave every field unchanged.
			Clone((VOAppInstall)vo);
		}
	}

	public void Clone(final VOAppInstall vo)
	{
		// Skipping a self-copy matters because the lists are cleared before being refilled from
		// the source, which would leave them empty.
		if(null!=vo&&vo!=this)
		{
			gateway_list.clear();
			patchs.clear();
			resultCode = vo.resultCode;
			initMsg = vo.initMsg;
			// Copies element references, not elements, so both objects share the same
			// ListServerInfo and PatchUpdateInfo instances.
			gateway_list.addAll(vo.gateway_list);
			patchs.addAll(vo.patchs);
			api_data = vo.api_data;
			api_uploadlog = vo.api_uploadlog;
			feedback_url = vo.feedback_url;
			feedback_url_v2 = vo.feedback_url_v2;
			agreement_url = vo.agreement_url;
			privacypolicy_url = vo.privacypolicy_url;
			clausetreaty_url = vo.clausetreaty_url;
			contactus_url = vo.contactus_url;
			updatelog_url = vo.updatelog_url;
			loggerLevelForUpload = vo.loggerLevelForUpload;
			loggerLevelForWriteDB = vo.loggerLevelForWriteDB;
			strmessagecheck = vo.strmessagecheck;
			updateResult = vo.updateResult;
			updateUrl = vo.updateUrl;
			updateShowMsg = vo.updateShowMsg;
			ossEndpoint = vo.ossEndpoint;
			fileDomain = vo.fileDomain;
			fileBacket = vo.fileBacket;
			staticDomain = vo.staticDomain;
			staticBacket = vo.staticBacket;
			// ipInfo is copied into the existing object rather than replaced by the source's
			// instance.
			ipInfo.Clone(vo.ipInfo);
			autoLoginFromGateway = vo.autoLoginFromGateway;
			map_nearby_distance = vo.map_nearby_distance;
			map_amap_poi_code = vo.map_amap_poi_code;
			map_google_poi_code = vo.map_google_poi_code;
			game_page_url = vo.game_page_url;
		}
	}

	/**
	 * 是否是有软件升级
	 * @return
	 */
	@JSONField(serialize = false)
	public boolean isNeedUpdateApp(){

		// Only 100 counts; a forced update (200) returns false here and is reported by
		// isMustUpdateApp instead.
		if(100==updateResult){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * 是否必须软件升级
	 * @return
	 */
	@JSONField(serialize = false)
	public boolean isMustUpdateApp(){

		if(200==updateResult){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * 获取网关服务器列表
	 * @return
	 */
	@JSONField(serialize = false)
	public List<ListServerInfo> getGatewayServerList(){
		// Builds a new filtered list; e.g. an entry with port 0 or an empty svrIp is left out, and
		// gateway_list itself is unchanged.
		List<ListServerInfo> list = new ArrayList<>();

		if(null!=gateway_list){
			for(int i=0;i<gateway_list.size();i++){
				ListServerInfo item = gateway_list.get(i);
				if(!TextUtils.isEmpty(item.svrIp)&&item.svrPort>0){
					list.add(item);
				}
			}
		}

		return list;
	}
	
	@JSONField(serialize = false)
	public boolean getIsLoginFromGateway(){
		
		// Any positive value, such as 1 or 2, gives true; zero and negative values give false.
		if(autoLoginFromGateway>0){
			return true;
		}else{
			return false;
		}
	}

}
