/*
 * Keeps the stored contact list in step with the device address book and the server.
 * getDeviceContact asks for contact permission and then runs getDeviceContactNow on a bounded
 * worker thread. That method first hands the caller a copy of the stored list, then compares each
 * device contact with its stored bean by recordId and uploads the changed ones through
 * uploadContacts in batches of up to 50. Afterwards getRecommendInfo updates registered-user data
 * and friend flags, saves what changed, and delivers the list again. getLocalDeviceContact applies
 * the same registered-user and friend refresh to stored data only, on the calling thread.
 */
package com.lorrelia.phonecontact;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.phonecontact.bean.ContactBean;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.VOContact;
import com.melmetix.MiChat.vo.VOContactPhoneNumber;
import com.melmetix.MiChat.vo.friend.VORecommendFriendInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMContactManage
{
	// static methods
	private static volatile IMContactManage _instance;
	/**
	 * Double-checked locking: the volatile field makes the instance built under the class lock
	 * visible to threads that read the field without locking.
	 */
	public static IMContactManage getInstance()
	{
		if (_instance == null) {
			synchronized (IMContactManage.class) {
				if (_instance == null) {
					_instance = new IMContactManage();
				}
			}
		}

		return _instance;
	}

	// construction
	private IMContactManage()
	{
		if (_instance != null) {
			throw new Error("Only one IMContactManage instance should be instantiated");
		}

		reset();
	}

	public void Start() {

	}

	public void Stop()
	{
		reset();
	}

	/**
	 * On grant, the scan runs on a SignalExecutors.BOUNDED thread, so every callback made by
	 * getDeviceContactNow arrives off the calling thread. On reject, the callback gets code -1 and
	 * context is cast to Activity for the tip, so context must be an Activity.
	 */
	public void getDeviceContact(final Context context,final SimpleCallback<List<ContactBean>> callback,final int requestCode){
		PermissionUtil.getInstance().requestMobileContact(false, new PermissionUtil.PermissionSimpleCallback() {
			@Override
			public void onSucc() {
				ThreadUtil.trace(SignalExecutors.BOUNDED).execute(new Runnable() {
					@Override
					public void run() {
						getDeviceContactNow(callback);
					}
				});
			}

			@Override
			public void onReject(List<String> reasons) {
				if(callback != null){
					callback.onFailure(-1,"no permission");
				}
				PermissionCallbackTipUtil.showNoPermissionTip((Activity)context,reasons,requestCode,null);
			}
		},requestCode);
	}

	/**
	 * Reads stored contacts only, without asking for permission, and calls back synchronously on
	 * the calling thread.
	 */
	public void getLocalDeviceContact(final Context context,final SimpleCallback<List<ContactBean>> callback,final int requestCode){
		getLocalDeviceContact(callback);
	}

	/**
	 * The callback must be non-null here. It receives the whole list, minus the user's own entry,
	 * whether or not anything changed.
	 */
	private void getLocalDeviceContact(final SimpleCallback<List<ContactBean>> callback){
		List<ContactBean> contactBeanList = UtilDB.getAllContacts();
		//变化的好友信息
		HashMap<String,ContactBean> changeFriends = new HashMap<>();
		ContactBean tempFriendBean;
		for(int i = 0;i < contactBeanList.size();i++){
			ContactBean contact = contactBeanList.get(i);
			// Only contacts with a registerUserId above 0 are checked; unregistered contacts pass
			// through untouched.
			if(contact.getRegisterUserId() > 0){//已经是注册用户
				VOUserBaseInfo userBaseInfo = UtilDB.getUserBaseInfo(contact.getRegisterUserId());
				// The stored profile replaces the contact's registerUser when userId, userAcc or
				// avatarUrl differ; the map keeps one entry per recordId.
				if (!checkContactRegisterUserIsSame(contact.registerUser,userBaseInfo)){
					contact.registerUser.Clone(userBaseInfo);
					if(!changeFriends.containsKey(contact.recordId)){
						changeFriends.put(contact.recordId,contact);
					}
				}
				//是自己 则过滤 不显示
				if(contact.isSelf()){
					changeFriends.remove(contact.recordId);
					// The i-- keeps the element that shifts into slot i from being skipped. The
					// self entry is also dropped from changes, so it is not written back.
					contactBeanList.remove(i--);
					continue;
				}
				//是否已经是好友
				if (UtilDB.getFriendUserInfo(contact.getRegisterUserId()) != null){
					if(!contact.getIsFriend()){
						contact.setIsFriend(true);
						if(changeFriends.containsKey(contact.recordId)) {
							tempFriendBean = changeFriends.get(contact.recordId);
							if (tempFriendBean != null) {
								tempFriendBean.setIsFriend(true);
							}
						}else{
							changeFriends.put(contact.recordId,contact);
						}
					}
				}else {
					//不是好友 该列表可能存在 已是好友却还未删除的数据 更新该条列表的好友状态
					if(contact.getIsFriend()) {
						contact.setIsFriend(false);
						if (changeFriends.containsKey(contact.recordId)) {
							tempFriendBean = changeFriends.get(contact.recordId);
							if (tempFriendBean != null) {
								tempFriendBean.setIsFriend(false);
							}
						} else {
							changeFriends.put(contact.recordId, contact);
						}
					}
				}
			}
		}
		// Only the changed beans are written back, not the whole list.
		if(changeFriends.size() > 0){
			UtilDB.addContacts(new ArrayList<ContactBean>(changeFriends.values()));
			L.e("通訊錄用戶本地信息有變化 需要更新" + changeFriends.size());
		}
		callback.onSuccess(contactBeanList);
	}

	private void getDeviceContactNow(final SimpleCallback<List<ContactBean>> callback){
		List<ContactBean> contactBeanList = UtilDB.getAllContacts();
		HashMap<String,ContactBean> contactMap = new HashMap<>();
		// The caller gets a copy of the stored list at once, on the worker thread, before the device scan.
		// It may get a second onSuccess from getRecommendInfo, but only if friend data changed.
		callback.onSuccess(new ArrayList<ContactBean>(contactBeanList));
		// Indexes the stored beans by recordId; a later bean with a duplicate recordId overwrites
		// an earlier one in the map.
		for(int i = 0;i < contactBeanList.size();i++){
			contactMap.put(contactBeanList.get(i).recordId,contactBeanList.get(i));
		}
		List<ContactBean> changeContact = new ArrayList<>();
		try {
			// An exception while reading stops the scan but keeps the changes found so far, so
			// upload and recommendation still run.
			final ContactsProvider mContactsProvider = new ContactsProvider(AppConstants.mApplication.getContentResolver());
			List<ContactsProvider.Contact> localContacts = mContactsProvider.getContacts();
			for (int i = 0; i < localContacts.size(); i++) {
				ContactsProvider.Contact contact = localContacts.get(i);
				// Device contacts without phone numbers are skipped, so their stored beans stay in
				// the list unchanged.
				if (contact.phones.size() > 0) {
					ContactBean cBean = new ContactBean();
					// Empty-string defaults let checkContactIsSame call equals on every field
					// without null checks.
					cBean.recordId = TextUtils.isEmpty(contact.rawContactId) ? "" : contact.rawContactId;
					cBean.prefix = TextUtils.isEmpty(contact.prefix) ? "" : contact.prefix;
					cBean.familyName = TextUtils.isEmpty(contact.familyName) ? "" : contact.familyName;
					cBean.middleName = TextUtils.isEmpty(contact.middleName) ? "" : contact.middleName;
					cBean.givenName = TextUtils.isEmpty(contact.givenName) ? "" : contact.givenName;
					cBean.suffix = TextUtils.isEmpty(contact.suffix) ? "" : contact.suffix;
					cBean.company = TextUtils.isEmpty(contact.company) ? "" : contact.company;
					cBean.department = TextUtils.isEmpty(contact.department) ? "" : contact.department;
					cBean.sortKey = TextUtils.isEmpty(contact.sortKey) ? "" : contact.sortKey;
					for (int k = 0; k < contact.phones.size(); k++) {
						ContactsProvider.Contact.Item item = contact.phones.get(k);
						VOContactPhoneNumber phoneNum = new VOContactPhoneNumber();
						// Device numbers always carry an empty country, and stored numbers are
						// matched on both country and number.
						phoneNum.phoneCountry = "";
						phoneNum.phoneId = TextUtils.isEmpty(item.id) ? "" : item.id;
						phoneNum.phoneLabel = TextUtils.isEmpty(item.label) ? "" : item.label;
						// Only digits are kept, e.g. "+1 (555) 010-2000" becomes "15550102000".
						phoneNum.phoneNumber = getPhoneNumber(TextUtils.isEmpty(item.value) ? "" : item.value);
						cBean.phoneNumber.add(phoneNum);
					}
					// A recordId missing from the stored map compares as changed. A changed bean
					// replaces the stored bean for its recordId in contactBeanList.
					boolean isSame = checkContactIsSame(cBean, contactMap.get(cBean.recordId));
					if (!isSame) {
						changeContact.add(cBean);
						// For a new recordId the map lookup gives null, so nothing is removed and
						// the new bean is simply appended.
						contactBeanList.remove(contactMap.get(cBean.recordId));
						contactBeanList.add(cBean);
					}
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		if(changeContact.size() <= 0){
			L.e("本次不需要上傳通訊錄");
			getRecommendInfo(contactBeanList,callback);
		}else {
			// Changed contacts are stored only after their batch is uploaded, so contacts from a
			// failed batch still count as changed on the next scan.
			uploadContacts(changeContact,contactBeanList,callback);
		}
	}


	//检查两个ContactBean 是否一致
	private boolean checkContactIsSame(ContactBean cBean1,ContactBean cBean2){
		// Identical references, including two nulls, count as equal; a single null counts as
		// changed. sortKey is not compared. Phone order is ignored: stored [B, A] matches device
		// [A, B], because counts must match and each stored number must be found in cBean1.
		if(cBean1 == cBean2){
			return true;
		}
		if(cBean1 == null || cBean2 == null){
			return false;
		}
		boolean result = cBean1.recordId.equals(cBean2.recordId);
        if(result && !cBean1.prefix.equals(cBean2.prefix))
        {
            result = false;
        }
		if(result && !cBean1.familyName.equals(cBean2.familyName)) {
			result = false;
		}
		if(result && !cBean1.middleName.equals(cBean2.middleName)) {
			result = false;
		}
		if(result && !cBean1.givenName.equals(cBean2.givenName)) {
			result = false;
		}
		if(result && !cBean1.suffix.equals(cBean2.suffix)) {
			result = false;
		}
		if(result && !cBean1.company.equals(cBean2.company)) {
			result = false;
		}
		if(result && !cBean1.department.equals(cBean2.department)) {
            result = false;
        }
		if(result && (!(cBean1.phoneNumber.size() == cBean2.phoneNumber.size()))){
			result = false;
		}

		if(result){
			for(int i = 0;i < cBean2.phoneNumber.size();i++){
				VOContactPhoneNumber pNumber = cBean2.phoneNumber.get(i);
				if(!cBean1.checkHasPhoneNumber(pNumber.phoneCountry,pNumber.phoneNumber)){
					result = false;
					break;
				}
			}
		}
		return result;
	}

	private boolean checkContactRegisterUserIsSame(VOUserBaseInfo userInfo1, VOUserBaseInfo userInfo2){
		if (userInfo1 == userInfo2){
			return true;
		}
		if(userInfo1 == null || userInfo2 == null){
			return false;
		}
		// userId is compared by value, then userAcc and avatarUrl with equals, so userInfo1 must
		// have both set. Other profile fields are ignored.
		boolean result = userInfo1.userId == userInfo2.userId;
		if(result && !userInfo1.userAcc.equals(userInfo2.userAcc)) {
			result = false;
		}
		if(result && !userInfo1.avatarUrl.equals(userInfo2.avatarUrl)) {
			result = false;
		}
		return result;
	}



	/**
	 * Recursive batching that consumes toUploadList from the front. For example, 120 changed
	 * contacts go up as 50, 50 and 20; each batch is stored after it succeeds, and the
	 * recommendation fetch starts after the third success.
	 */
	private void uploadContacts(final List<ContactBean> toUploadList,final List<ContactBean> rawList,final SimpleCallback<List<ContactBean>> callback){
		if(toUploadList != null && toUploadList.size() > 0){
			final List<VOContact> testUploadList = new ArrayList<>();
			final List<ContactBean> batchBeans = new ArrayList<>();
			for(int i = 0;i < 50 && toUploadList.size() > 0;i++){
				// The same bean goes into the upload list, as a VOContact, and into the batch
				// saved locally on success.
				testUploadList.add(toUploadList.get(0));
				batchBeans.add(toUploadList.get(0));
				toUploadList.remove(0);
			}
			NetACUser.addContacts(testUploadList, new BaseAckCallback<Integer>() {

				@Override
				public void onUiSuccess(Integer obj) {
					L.e("上傳[%d]條通訊錄成功", testUploadList.size());
					UtilDB.addContacts(batchBeans);
					uploadContacts(toUploadList,rawList,callback);
				}

				@Override
				public void onUiFailure(int code, String msg) {
					L.e("上傳通訊錄失敗[%s]", msg);
					// A failed batch ends the upload, and the batches still in toUploadList wait
					// for the next scan.
					getRecommendInfo(rawList,callback);
				}
			});
		}else{
			getRecommendInfo(rawList,callback);
		}
	}

	//获取推荐信息
	private void getRecommendInfo(final List<ContactBean> rawUploadList,final SimpleCallback<List<ContactBean>> callback){
		// A failed fetch is only logged; the caller gets no failure and keeps the list from the
		// first onSuccess.
		NetACQuery.getRecommentFromContacts(new BaseAckCallback<List<VORecommendFriendInfo>>() {
			@Override
			public void onUiSuccess(List<VORecommendFriendInfo> vorFInfoList) {
				//变化的好友信息
				HashMap<String,ContactBean> changeFriends = new HashMap<>();
				ContactBean tempFriendBean;
				VORecommendFriendInfo vorFInfo;
				for (int j = 0;j < vorFInfoList.size(); j++)
				{
					vorFInfo = vorFInfoList.get(j);
					for(int k = 0;k < rawUploadList.size();k++){
						ContactBean rawContact = rawUploadList.get(k);
						// Linear search by recordId; a recommendation with no matching contact is
						// ignored.
						if(rawContact.recordId.equals(vorFInfo.contactsNumberInfo.recordId)) {
							if (!checkContactRegisterUserIsSame(rawContact.registerUser,vorFInfo.userBaseInfo)){
								rawContact.registerUser.Clone(vorFInfo.userBaseInfo);
								if(!changeFriends.containsKey(rawContact.recordId)){
									changeFriends.put(rawContact.recordId,rawContact);
								}
							}
							//是自己 则过滤 不显示
							if(rawContact.isSelf()){
								// Removing during the inner loop is safe only because the break
								// below ends that loop right after.
								rawUploadList.remove(rawContact);
								changeFriends.remove(rawContact.recordId);
							}
							//是否已经是好友
							if (UtilDB.getFriendUserInfo(rawContact.getRegisterUserId()) != null){
								if(!rawContact.getIsFriend()){
									rawContact.setIsFriend(true);
									if(changeFriends.containsKey(rawContact.recordId)) {
										tempFriendBean = changeFriends.get(rawContact.recordId);
										if (tempFriendBean != null) {
											tempFriendBean.setIsFriend(true);
										}
									}else{
										changeFriends.put(rawContact.recordId,rawContact);
									}
								}
							}else {
								//不是好友 该列表可能存在 已是好友却还未删除的数据 更新该条列表的好友状态
								if(rawContact.getIsFriend()) {
									rawContact.setIsFriend(false);
									if (changeFriends.containsKey(rawContact.recordId)) {
										tempFriendBean = changeFriends.get(rawContact.recordId);
										if (tempFriendBean != null) {
											tempFriendBean.setIsFriend(false);
										}
									} else {
										changeFriends.put(rawContact.recordId, rawContact);
									}
								}
							}
							// Only the first contact with a matching recordId is updated per
							// recommendation.
							break;
						}
					}
				}
				if(changeFriends.size() > 0){
					UtilDB.addContacts(new ArrayList<ContactBean>(changeFriends.values()));
					L.e("獲取通訊錄中的注冊用戶本次 需要更新" + changeFriends.size());
					// A second onSuccess comes only when something changed, and it carries the
					// same list object that was modified in place.
					if(callback != null){
						callback.onSuccess(rawUploadList);
					}
				}else{
					L.e("獲取通訊錄中的注冊用戶本次 不需要更新");
				}
			}

			@Override
			public void onUiFailure(int code, String msg) {
				L.e("取推薦信息失敗[%s]", msg);
			}
		});
	}

	/**
	 * Every non-digit is removed, so an empty or all-symbol input yields an empty string.
	 */
	private String getPhoneNumber(String phoneNumber){
		String regEx="[^0-9]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(phoneNumber);
		return m.replaceAll("").trim();
	}

	/**
	 * Holds no state to clear; both the constructor and Stop call it.
	 */
	private void reset()
	{

	}
}
