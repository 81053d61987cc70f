/*
 * Keeps one saved account's auto-login data: a current-account flag, login details, user details
 * and its login servers, all copied from another instance by FromObject and Clone.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.network.socket.vo.LoginInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动登陆保存的接信息
 */
public class VOAutoLoginInfo extends VOBase {

	// 是否是当前登陆的账号信息
	public boolean currentAccount;
	// 账号信息
	public LoginInfo loginInfo = new LoginInfo();
	// 用户信息
	public VOUserAllInfo userInfo = new VOUserAllInfo();
	// 登陆服务器列表
	public List<ListServerInfo> loginSrvList = new ArrayList<ListServerInfo>();

	public VOAutoLoginInfo(){}

	@Override
	public void FromObject(Object vo)
	{
		if(vo instanceof VOAutoLoginInfo)
		{
			Clone((VOAutoLoginInfo)vo);
		}
	}

	public void Clone(final VOAutoLoginInfo vo)
	{
		if(null!=vo&&vo!=this)
		{
			currentAccount = vo.currentAccount;
			loginInfo.Clone(vo.loginInfo);
			userInfo.Clone(vo.userInfo);

			loginSrvList.clear();

			// Each server entry is copied into a fresh ListServerInfo, so later edits to one
			// object's entries do not reach the other object.
			for(int i=0;i<vo.loginSrvList.size();i++){
				ListServerInfo item = new ListServerInfo();
				item.Clone(vo.loginSrvList.get(i));

				loginSrvList.add(item);
			}
		}
	}

}
