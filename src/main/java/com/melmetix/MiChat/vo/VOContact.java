/*
 * Represents one phone-book contact with name parts, company, department, a sort key and a list of
 * phone numbers. It converts to and from the protobuf ContactsNumberInfo through FromPB and the
 * static getPB, and copies another instance through Clone. Both FromPB and getPB leave out
 * sortKey. The helper getters are marked serialize = false, so fastjson skips them.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机通讯录
 */

public class VOContact extends VOBase{

	public String recordId = ""; 

	// 前缀 
	public String prefix = ""; 
	// 姓氏 
	public String familyName = ""; 
	// 中间名
	public String middleName = ""; 
	// 名称 
	public String givenName = ""; 
	// 后缀
	public String suffix = ""; 
	// 公司 
	public String company = ""; 
	// 部门
	public String department = ""; 

	// 本地拼音用来排序
	public String sortKey = "";

	// 手机号列表
	public List<VOContactPhoneNumber> phoneNumber = new ArrayList<>();
	
	public VOContact(){}

	@Override
	public void FromObject(Object vo)
	{
		if(vo instanceof VOContact)
		{
			Clone((VOContact)vo);
		}
	}

	public void Clone(final VOContact vo)
	{
		if(null!=vo&&vo!=this)
		{
			recordId = vo.recordId;
			prefix = vo.prefix;
			familyName = vo.familyName;
			middleName = vo.middleName;
			givenName = vo.givenName;
			suffix = vo.suffix;
			company = vo.company;
			department = vo.department;
			sortKey = vo.sortKey;

			// 手机号列表
			phoneNumber.clear();

			// Each number is copied into a new VOContactPhoneNumber, so the two contacts share no
			// list elements.
			for(int i=0;i<vo.phoneNumber.size();i++){
				VOContactPhoneNumber item = new VOContactPhoneNumber();
				item.Clone(vo.phoneNumber.get(i));
				phoneNumber.add(item);
			}
		}
	}

	public void FromPB(MiChatUserInfo.ContactsNumberInfo vo){
    	if(null==vo){
    		return;
		}

    	recordId = vo.getRecordId();
		prefix = vo.getPrefix();
		familyName = vo.getFamilyName();
		middleName = vo.getMiddleName();
		givenName = vo.getGivenName();
		suffix = vo.getSuffix();
		company = vo.getCompany();
		department = vo.getDepartment();

		// Clearing first makes the list mirror the message; sortKey is not touched here and keeps
		// its previous value.
		phoneNumber.clear();
		for(int i=0;i<vo.getPhoneNumberCount();i++){
    		VOContactPhoneNumber item = new VOContactPhoneNumber();
    		item.FromPB(vo.getPhoneNumber(i));
    		phoneNumber.add(item);
		}
	}

	/**
	 * vo must not be null, because its fields are read directly.
	 */
	public static MiChatUserInfo.ContactsNumberInfo getPB(VOContact vo){
    	MiChatUserInfo.ContactsNumberInfo.Builder builder = MiChatUserInfo.ContactsNumberInfo.newBuilder();
    	builder.setRecordId(vo.recordId);
		builder.setPrefix(vo.prefix);
		builder.setFamilyName(vo.familyName);
		builder.setMiddleName(vo.middleName);
		builder.setGivenName(vo.givenName);
		builder.setSuffix(vo.suffix);
		builder.setCompany(vo.company);
		builder.setDepartment(vo.department);


		for(int i=0;i<vo.phoneNumber.size();i++){
			VOContactPhoneNumber item = vo.phoneNumber.get(i);
			builder.addPhoneNumber(VOContactPhoneNumber.getPB(item));
		}

		return  builder.build();

	}

	/**
	 * 获取第一个手机号码
	 * @return
	 */
	@JSONField(serialize = false)
	public VOContactPhoneNumber getFirstPhoneNumber(){
		// Returns a copy, or an empty number when the list is empty, so changes to the result
		// never reach this contact.
		VOContactPhoneNumber referralPhonenumbers = new VOContactPhoneNumber();

		if(phoneNumber.size()>0){
			referralPhonenumbers.Clone(phoneNumber.get(0));
		}

		return referralPhonenumbers;
	}

	/**
	 * 获取显示名称
	 * @return
	 */
	@JSONField(serialize = false)
	public String getShowName(){
		// Joins the parts without separators and leaves out middleName; e.g. familyName "Li" and
		// givenName "Wei" with an empty prefix and suffix give "LiWei".
		return prefix + familyName +givenName +suffix;
	}

	public Boolean checkHasPhoneNumber(String country, String phone){
		Boolean flag = false;

		for(int i=0;i<phoneNumber.size();i++){
			VOContactPhoneNumber item = phoneNumber.get(i);
			// Both the country and the number must match exactly, and the first match ends the
			// search.
			if(item.phoneCountry.equals(country)&&item.phoneNumber.equals(phone)){
				flag = true;
				break;
			}
		}

		return flag;
	}

}
