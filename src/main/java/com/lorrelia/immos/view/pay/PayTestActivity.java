/*
 * Provides a developer test screen for billing and local chat data. Product details and unconsumed
 * purchases come from the shared GooglePayManager through two LiveData observers that fill the
 * goods and order lists. Tapping a product launches the billing flow, tapping an order consumes
 * it, and the manager's IGooglePay callbacks end the loading state with a toast. Other buttons
 * write chosen numbers of test sessions and text messages into the local database on a worker
 * thread and refresh the total counts, or run a grouped avatar upload read from group.json.
 * Tapping the avatar image renders a composite group avatar and plays a Lottie animation.
 */
package com.lorrelia.immos.view.pay;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityPayTestLayoutBinding;
import com.lorrelia.immos.group_avatar.GroupAvatarsLib;
import com.lorrelia.immos.group_avatar.layout.WechatLayoutManager;
import com.lorrelia.immos.pay.GooglePayManager;
import com.lorrelia.immos.pay.Interface.IGooglePay;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.group.beans.OldGroupBean;
import com.lorrelia.immos.widgets.RecyclerLinearLayoutManager;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * PayViewModel is the view model type argument; the generated binding gives access to the lists,
 * buttons, inputs and labels used below.
 */
public class PayTestActivity extends BaseMvvmActivity<PayViewModel, ActivityPayTestLayoutBinding> {

    GooglePayManager payMgr;
    PayGoodsListAdapter mAdapter;
    PayOrderListAdapter mOrderAdapter;
    /**
     * Shared prefix of every generated session ID; makeSession also passes it to the database
     * lookup to find an earlier test session and continue numbering after it.
     */
    private final static String TEST_SESSION_ID_PREFIX = "SESSION_ID_TEST:";
    private int count = 0;
    /**
     * Next test user ID; each generated session uses one and increments it, and makeSession may
     * first move it past an existing test session's peer ID, so repeated generations continue one
     * sequence.
     */
    private int userId = 1111111111;
    /**
     * Number of placeholder URLs for the next group-avatar render; starts at four and grows by one
     * per tap.
     */
    private int mCount = 4;

    public static void start(Context context) {
        Intent intent = new Intent(context, PayTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar())
                .keyboardEnable(true).init();
        mViewDataBinding.rvGood.setLayoutManager(new RecyclerLinearLayoutManager(PayTestActivity.this));

        mAdapter = new PayGoodsListAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            //点击一个商品 ,调起支付
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ProductDetails productDetails = mAdapter.getData().get(position);
                // Loading appears only for a non-null item; onPaySuccess or onPayFail hides it
                // again.
                if (productDetails != null) {
                    showLoading();
                }
                // The logged-in user's ID is converted to text and passed along with the product.
                payMgr.launchBillingFlow(productDetails, "" + LibLocator.getInstance().getUserID());
            }
        });

        mViewDataBinding.rvGood.setAdapter(mAdapter);

        mViewDataBinding.rvOrder.setLayoutManager(new RecyclerLinearLayoutManager(PayTestActivity.this));
        mOrderAdapter = new PayOrderListAdapter();
        //点击一个订单 完成消耗
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Purchase purchase = mOrderAdapter.getData().get(position);
                if (purchase != null) {
                    // The result arrives through onConsumeSuccess or onConsumeFail, both of which
                    // hide this loading state.
                    showLoading();
                    //点击订单后消耗
                    payMgr.consumePurchase(purchase);
                }
            }
        });
        mViewDataBinding.rvOrder.setAdapter(mOrderAdapter);
        // Starts with an empty list so the purchases observer has a list to compare against when
        // merging.
        mOrderAdapter.setList(new ArrayList<>());
        // The item listeners above read payMgr only when tapped, so assigning it after registering
        // them still gives them the manager; init ties the manager to this activity's lifecycle.
        payMgr = GooglePayManager.getInstance();
        payMgr.init(PayTestActivity.this, getLifecycle());
        // Each callback that ends a pay or consume operation hides the loading indicator; the
        // connection and history callbacks do nothing on this screen.
        payMgr.setIGooglePay(new IGooglePay() {
            @Override
            public void onPaySuccess(Purchase purchase) {
                hideLoading();
                ToastUtils.showShort("支付成功");
            }

            @Override
            public void onPayFail(int code, String msg) {
                hideLoading();
                ToastUtils.showShort("支付失败" + code + msg);
            }

            @Override
            public void onConsumeSuccess(Purchase purchase) {
                hideLoading();
                ToastUtils.showShort("商品消耗成功"+purchase.toString());
            }

            @Override
            public void onConsumeFail(Purchase purchase, String msg) {
                hideLoading();
                ToastUtils.showShort("商品消耗失败 msg：" + msg+"   "+purchase.toString());
            }

            @Override
            public void onConnCallBack(boolean result, String message) {

            }

            @Override
            public void onHistoryCallBack(boolean result, String message, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {

            }
        });
        // Merges instead of replacing: a reported purchase is appended only if the list does not
        // already contain an equal one, so querying twice adds no duplicates, and this observer
        // never removes rows.
        payMgr.getPurchases().observe(PayTestActivity.this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                if (purchases != null) {
                    List<Purchase> shownPurchases = mOrderAdapter.getData();

                    for (Purchase p : purchases) {
                        if (!shownPurchases.contains(p)) {
                            mOrderAdapter.addData(p);
                        }
                    }

                }
            }
        });
        payMgr.getSkuDetails().observe(PayTestActivity.this, new Observer<Map<String, ProductDetails>>() {
            @Override
            public void onChanged(Map<String, ProductDetails> stringSkuDetailsMap) {
                // Replaces the whole goods list on each update, so products missing from a newer
                // map disappear from the screen.
                mAdapter.setList(mapToList(stringSkuDetailsMap));
            }
        });


        //拉取商品数据
        mViewDataBinding.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMgr.queryAllSkuDetail();
            }
        });

        //拉取商品订单  未消耗
        mViewDataBinding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMgr.queryPurchasesAll();
            }
        });

        //拉取商品消费记录  已消耗
        mViewDataBinding.tvQHisOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMgr.queryHistoryAll();
            }
        });

        // 商品是否自动消耗
        mViewDataBinding.cbAutoConsume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GooglePayManager.getInstance().setAutoConsume(isChecked);
            }
        });

        // Runs after the listener is attached, so if the stored value differs from the checkbox's
        // current state, the listener fires and writes that same value back to the manager.
        mViewDataBinding.cbAutoConsume.setChecked(GooglePayManager.getInstance().IsAutoConsume());

        mViewDataBinding.tvMakeSession.setOnClickListener(this::makeSessionAndMsg);
        mViewDataBinding.tvDelSession.setOnClickListener(this::delAllTestSessionAndMsg);
        // Fills the total-count labels once when the screen opens.
        querySessionAndMsgNum();
    }


    private void makeSessionAndMsg(View view) {
        int sessionNum = 0;
        // An empty field means 0. Text that is not an integer shows a toast and nothing is
        // generated.
        int msgNum = 0;
        try {
            if (!TextUtils.isEmpty(mViewDataBinding.etMakeSession.getText())) {
                sessionNum = Integer.parseInt(mViewDataBinding.etMakeSession.getText().toString());
            }

            if (!TextUtils.isEmpty(mViewDataBinding.etMakeMsg.getText())) {
                msgNum = Integer.parseInt(mViewDataBinding.etMakeMsg.getText().toString());
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入有效数字");
            return;
        }

        showLoading();
        // Copied into effectively final locals because the anonymous Runnable captures them.
        int finalSessionNum = sessionNum;
        int finalMsgNum = msgNum;
        // Database writes run on a new thread; the input fields are cleared and loading hidden
        // back on the UI thread only after makeSession returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                makeSession(finalSessionNum, finalMsgNum);
                // querySessionAndMsgNum starts its own thread, so the count labels may update
                // after the toast below.
                querySessionAndMsgNum();
                PayTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        mViewDataBinding.etMakeSession.getText().clear();
                        mViewDataBinding.etMakeMsg.getText().clear();
                        ToastUtils.getDefaultMaker().show("重启查看测试消息");
                    }
                });
            }
        }).start();

    }

    /**
     * Creates sessionNum sessions with consecutive peer IDs and msgNum messages each. If a test
     * session already exists, numbering resumes after its toId, which must parse as an int: a
     * found toId of "1111111113" makes the first new user 1111111114. On a fresh screen with none
     * found and sessionNum 2, the IDs become SESSION_ID_TEST:1111111111 and
     * SESSION_ID_TEST:1111111112.
     */
    private void makeSession(int sessionNum, int msgNum) {
        VOSessionInfo existingTestSession = UtilDB.getSessionInfoByTestIdPrefix(TEST_SESSION_ID_PREFIX);
        if (existingTestSession != null) {
            userId = (Integer.parseInt(existingTestSession.sessionInfo.toId)) + 1;
        }
        for (int i = 0; i < sessionNum; i++) {
            //创建user
            VOUserBaseInfo userInfo = new VOUserBaseInfo();
            userInfo.userId = userId;
            userInfo.userNickname = "测试会话人员" + userId;
            //创建会话inof
            VOSessionInfo voSessionInfo = new VOSessionInfo();
            voSessionInfo.sessionInfo.sessionName = userInfo.userNickname;
            voSessionInfo.setSessionID(TEST_SESSION_ID_PREFIX + userId);
            voSessionInfo.ownerID = LibLocator.getInstance().getUserID();
            voSessionInfo.sessionInfo.chatType = 10;
            voSessionInfo.sessionInfo.toId = Integer.toString(userInfo.userId);
            voSessionInfo.lastMsg.baseInfo.msgTime = UtilTime.getTimeStamp();

            int finalUserId = userId;
            VOChatInfo voChatInfo = makeMessageBySession(msgNum, voSessionInfo.getSessionID(), String.valueOf(finalUserId));
            // The session's last message is filled from the final generated message before the
            // session is written.
            voSessionInfo.lastMsg.Clone(voChatInfo);
            DBInstance.getInstance().createSession(voSessionInfo);
            userId++;
        }
    }

    /**
     * Delegates entirely to uploadOldGroupAvatar; this body deletes no sessions or messages.
     */
    private void delAllTestSessionAndMsg(View view) {
        uploadOldGroupAvatar();
    }

    /**
     * Both counts are read on a worker thread and applied to the labels on the UI thread;
     * Locale.US keeps the digit format independent of the device locale.
     */
    public void querySessionAndMsgNum() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int mSessionNum = UtilDB.getAllSessionNum();
                int mMsgNum = UtilDB.getAllMsgNum();
                PayTestActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mViewDataBinding.tvTotalSessionNum.setText(String.format(Locale.US, "总会话：%d个", mSessionNum));
                        mViewDataBinding.tvTotalMsgNum.setText(String.format(Locale.US, "总消息：%d条", mMsgNum));
                    }
                });
            }
        }).start();
    }

    /**
     * Builds count text messages from the current user to toID, stores them in one addChatMessage
     * batch and returns the last one. When count is zero or negative nothing is written and null
     * is returned. The parameter shadows the count field.
     */
    private VOChatInfo makeMessageBySession(int count, String sessionID, String toID) {
        List<VOChatInfo> msgList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            VOChatInfo voChatInfo = new VOChatInfo();
            MsgText msgText = new MsgText();
            msgText.text = "这是一条文字测试消息,序号：" + i;
            voChatInfo.baseInfo.sessionId = sessionID;
            voChatInfo.baseInfo.toId = toID;
            voChatInfo.baseInfo.chatType = 10;
            voChatInfo.baseInfo.contentType = 10;
            voChatInfo.baseInfo.extType = 0;
            voChatInfo.sendStat = 2;
            voChatInfo.baseInfo.msgTime = UtilTime.getTimeStamp();
            voChatInfo.setBodyItem(msgText);
            voChatInfo.baseInfo.fromId = LibLocator.getInstance().getUserID();
            // Each message gets a fresh local ID, which also becomes its msgId.
            voChatInfo.baseInfo.locationId = UtilChat.makeMessageLocalID();
            voChatInfo.baseInfo.msgId = String.valueOf(voChatInfo.baseInfo.locationId);
            voChatInfo.baseInfo.privacyLimit = 0;
            voChatInfo.baseInfo.aliveDuration = 0;//存活时长
            voChatInfo.baseInfo.chatSyncDel = false;
            voChatInfo.baseInfo.fromNickname = LibLocator.getInstance().getUserNickname();
            voChatInfo.baseInfo.userLastUpdatetime = LibLocator.getInstance().getUserInfo().userBaseInfo.updateTime;

            //创建消息
            L.d("产生一条测试消息[%s]",voChatInfo.toJsonString());
            msgList.add(voChatInfo);
        }
        if(msgList.size()>0) {
            DBInstance.getInstance().addChatMessage(msgList, sessionID, true);
            return msgList.get(msgList.size() - 1);
        }else {
            return null;
        }
    }

    /**
     * Copies the values in the map's iteration order, which becomes the row order; a null map
     * gives an empty list and so clears the goods list.
     */
    private List<ProductDetails> mapToList(Map<String, ProductDetails> map) {
        List<ProductDetails> list = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, ProductDetails> entry : map.entrySet()) {
                list.add(entry.getValue());
            }
        }
        return list;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The avatar image itself is the trigger for the group-avatar test.
        mViewDataBinding.ivGroupHead.setOnClickListener(this::testGroupHead);

    }

    /**
     * Each tap renders one more tile than the last: the first uses 4 placeholder URLs, the next 5,
     * since mCount is incremented after rendering.
     */
    private void testGroupHead(View view) {
        List<String> mBaseUrl = new ArrayList<>();

        for (int i = 0; i < mCount; i++) {
            mBaseUrl.add("https://");
        }

        showImageWx(mViewDataBinding.ivGroupHead, mCount, mBaseUrl,this);
        mCount++;
        playLottieAnim();
    }

    private void showImageWx(ImageView iv, int num, List<String> urlList, Context context) {
        /**
         * 如果传递过来的个数大于 上传集合size 则需要重新赋值
         */
        if (num > urlList.size()) {
            /**
             * 如果size集合不足 无法生成 则需要重新赋值
             * */
            num = urlList.size();
        }
        // The group ID is built from the clamped count, so each tile count gets its own key, e.g.
        // 5 URLs use sj_5; the clamp also keeps subList within range.
        String cacheKey = "sj" + "_" + num;
        List<String> data = urlList.subList(0, num);
        GroupAvatarsLib
                .init(context)
                .setSize(100)
                .setLayoutManager(new WechatLayoutManager())
                .setCircle(true)
                .setGroupId(cacheKey)
                .setRound(50)
                .setChildAvatarRound(0)
                .setGap(1)
                .setGapColor(R.color.graye)
                .setPlaceholder(R.drawable.ic_user_default)
                .setDatas(data)
                .setUpload(true)
                .build();

    }

    /**
     * Loads the raw composition asynchronously; on success the view is made visible if hidden and
     * playback starts, on failure only an error log line is written.
     */
    private void playLottieAnim() {
        mViewDataBinding.lottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        LottieCompositionFactory.fromRawRes(this, R.raw.sleep)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        if (mViewDataBinding.lottie.getVisibility() != View.VISIBLE) {
                            mViewDataBinding.lottie.setVisibility(View.VISIBLE);
                        }
                        mViewDataBinding.lottie.setComposition(result);
                        mViewDataBinding.lottie.playAnimation();
                    }
                })
                .addFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable result) {
                        L.e("播放动画出错" + result.getMessage());
                    }
                });
    }

    /**
     * Reads the RECORDS array from group.json and uploads one avatar set per group ID, with the
     * last argument false.
     */
    private void uploadOldGroupAvatar() {
        String localJson = JsonUtils.getString(UIUtils.getJson("group.json", this),"RECORDS");
        List<OldGroupBean> oldGroupBeanList = FastJsonUtils.jsonToArray(localJson, OldGroupBean.class);

        // LinkedHashMap keeps groups in first-seen order: records (g1,a), (g2,b), (g1,c) give g1
        // to [a, c] then g2 to [b], so g1 is uploaded first.
        LinkedHashMap<String, List<String>> hashMap = new LinkedHashMap<>();

        // 按群 id 归集头像地址
        for (OldGroupBean oldGroupBean : oldGroupBeanList) {
            if (hashMap.containsKey(oldGroupBean.getGroupId())) {
                List<String> urlList = hashMap.get(oldGroupBean.getGroupId());
                if (urlList == null) {
                    urlList = new ArrayList<>();
                }
                urlList.add(oldGroupBean.getAvatarUrl());
            } else {
                List<String> urlList = new ArrayList<>();
                urlList.add(oldGroupBean.getAvatarUrl());
                hashMap.put(oldGroupBean.getGroupId(), urlList);
            }
        }

        Iterator<Map.Entry<String, List<String>>> mapIterator = hashMap.entrySet().iterator();
        while (mapIterator.hasNext()) {
            Map.Entry<String, List<String>> me = mapIterator.next();
            // Logs each group's number of URLs before its upload starts.
            L.e("groupId:" + me.getKey() + "  avatarurl:" + me.getValue().size());
            GroupUtil.uploadGroupAvatar(PayTestActivity.this, me.getKey(), me.getValue(), false);
        }
    }

    private void orderConsume(Purchase purchase) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_test_layout;
    }
}
