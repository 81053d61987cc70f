/*
 * Shows one group-invite verification record and lets the user accept it or refuse it, or open the
 * profile of an invited member. initView takes the record id from a VOGroupVerifyNotify bean or a
 * plain string extra and loads it through GroupInviteDetailViewModel. Two LiveData from that view
 * model feed the four-column member grid and the remark and tip views. The accept, refuse and
 * item-click entry points do not run their logic directly. Each builds a JoinPoint from a static
 * part prepared in the static initializer and goes through an advice method, which drops fast
 * repeated clicks using SingleClick's value and then calls the matching Body method.
 */
package com.lorrelia.immos.view.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrelia.immos.R;
import com.lorrelia.immos.base.BaseMvvmActivity;
import com.lorrelia.immos.databinding.ActivityGroupInviteDetailLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;
import com.lorrelia.immos.util.GroupUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.adapter.GroupInviteMemberAdapter;
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.group.viewmodel.GroupInviteDetailViewModel;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GroupInviteDetailActivity extends BaseMvvmActivity<GroupInviteDetailViewModel, ActivityGroupInviteDetailLayoutBinding> implements OnItemClickListener {
    /**
     * These three static parts are set once by ajc$preClinit. Each describes the method whose
     * SingleClick annotation its advice looks up through the join point signature.
     */
    private static JoinPoint.StaticPart refuseGroupInviteJoinPoint;
    private static JoinPoint.StaticPart acceptGroupInviteJoinPoint;
    private static JoinPoint.StaticPart onItemClickJoinPoint;
    /**
     * Created in initView; onItemClickBody indexes its data by the clicked position.
     */
    private GroupInviteMemberAdapter mAdapter;
    //确定加群
    @SingleClick
    private void acceptGroupInvite(final View v) {
        // The join point carries this activity and the clicked view as its only argument; the
        // advice scans those arguments for the View it throttles on.
        JoinPoint joinPoint = Factory.makeJP(acceptGroupInviteJoinPoint, this, this, v);
        acceptGroupInviteAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @SingleClick
    private void refuseGroupInvite(final View v) {
        JoinPoint joinPoint = Factory.makeJP(refuseGroupInviteJoinPoint, this, this, v);
        refuseGroupInviteAdvice(this, v, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is boxed with Conversions.intObject so it fits the Object[] argument list;
        // only the View among these arguments is used for throttling.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        onItemClickAdvice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }



    /**
     * @param id  入群验证通知记录的id
     */
    public static void start(Context act, String id) {
        // initView reads "key-string" only when no "key-bean" extra is present.
        Intent intent = new Intent(act, GroupInviteDetailActivity.class);
        intent.putExtra("key-string", id);
        act.startActivity(intent);
    }

    /**
     * @param group 入群验证通知记录
     */
    public static void start(Context act, VOGroupVerifyNotify group) {
        // initView uses the bean's recordId in preference to any string id.
        Intent intent = new Intent(act, GroupInviteDetailActivity.class);
        intent.putExtra("key-bean", group);
        act.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_invite_detail_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return mViewDataBinding.toolbar.toolbar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).titleBar(getToolbar()).keyboardEnable(true).init();
        getToolbar().setTitle(R.string.group_invite_detail);
        String id = getIntent().getStringExtra("key-string");
        VOGroupVerifyNotify group = (VOGroupVerifyNotify) getIntent().getSerializableExtra("key-bean");
        // The bean wins over the string id; if neither extra is present, initData receives null.
        if (group != null) {
            mViewModel.initData(group.recordId);
        } else {
            mViewModel.initData(id);
        }
        mViewDataBinding.setModel(mViewModel);
        mViewDataBinding.btnAccept.setOnClickListener(this::acceptGroupInvite);
        mViewDataBinding.btnRefuse.setOnClickListener(this::refuseGroupInvite);
        mAdapter = new GroupInviteMemberAdapter();
        mAdapter.setOnItemClickListener(this);
        mViewDataBinding.rvGroupInvite.setLayoutManager(new GridLayoutManager(this, 4));
        mViewDataBinding.rvGroupInvite.setAdapter(mAdapter);
        mViewModel.getInvitedGroupMemberList().observe(this, lst -> {
            mAdapter.setList(lst);
        });
        mViewModel.getGroupVerifyLiveData().observe(this, item -> {
            // The remark view is shown only when status is greater than 0, and the tip text is
            // built by UIUtils from msgTip.
            mViewDataBinding.tvInviteRemark.setVisibility(item.status > 0 ? View.VISIBLE : View.GONE);
            mViewDataBinding.tvInviteTip.setText(UIUtils.getMsgTipTextForApplyJoinGroup(GroupInviteDetailActivity.this, item.msgTip));
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }



    //aspectj
    static {
        // Runs once at class load, before any instance exists, so the three static parts are
        // non-null by the time a click handler builds its join point.
        ajc$preClinit();
    }
    // 防重复点击：快速连续点击时不执行
    private static final void refuseGroupInviteAdvice(GroupInviteDetailActivity own, View view, JoinPoint thisJoinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint aspectJoinPoint) {
        View v = null;
        for (Object arg : aspectJoinPoint.getArgs()) {
            if (arg instanceof View) {
                v = (View) arg;
                break;
            }
        }
        if (v == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) aspectJoinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() || singleClick != null) {
            if (XClickUtil.isFastDoubleClick(v, singleClick.value())) {
                return;
            }
            try {
                refuseGroupInviteBody(own, view, aspectJoinPoint);
                return;
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
        }
        throw new AssertionError();
    }

    /**
     * This is the same guard as the refuse advice, applied to grid item clicks. Throttling is
     * keyed on the clicked item view taken from the arguments.
     */
    private static final void onItemClickAdvice(GroupInviteDetailActivity own, BaseQuickAdapter adapter, View view, int position, JoinPoint thisJoinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint aspectJoinPoint) {
        View clickView = null;
        for (Object arg : aspectJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickView = (View) arg;
                break;
            }
        }
        if (clickView == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) aspectJoinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() || singleClick != null) {
            if (XClickUtil.isFastDoubleClick(clickView, singleClick.value())) {
                return;
            }
            try {
                onItemClickBody(own, adapter, view, position, aspectJoinPoint);
                return;
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
        }
        throw new AssertionError();
    }

    /**
     * This is the same guard as the refuse advice, applied to the accept button before
     * acceptGroupInviteBody runs.
     */
    private static final void acceptGroupInviteAdvice(GroupInviteDetailActivity own, View view, JoinPoint thisJoinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint aspectJoinPoint) {
        View v = null;
        for (Object arg : aspectJoinPoint.getArgs()) {
            if (arg instanceof View) {
                v = (View) arg;
                break;
            }
        }
        if (v == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) aspectJoinPoint.getSignature();
        Method method = signature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() || singleClick != null) {
            if (XClickUtil.isFastDoubleClick(v, singleClick.value())) {
                return;
            }
            try {
                acceptGroupInviteBody(own, view, aspectJoinPoint);
                return;
            } catch (Throwable th) {
                th.printStackTrace();
                return;
            }
        }
        throw new AssertionError();
    }

    /**
     * Builds the static parts. Each signature lists the declaring type, the parameter types and
     * the parameter names, which getSignature().getMethod() resolves back to the real method so
     * its SingleClick annotation can be read.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("GroupInviteDetailActivity.java", GroupInviteDetailActivity.class);
        refuseGroupInviteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refuseGroupInvite", "com.lorrelia.immos.view.group.GroupInviteDetailActivity", "android.view.View", "view", "", "void"), 102);
        acceptGroupInviteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "acceptGroupInvite", "com.lorrelia.immos.view.group.GroupInviteDetailActivity", "android.view.View", "view", "", "void"), 113);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.lorrelia.immos.view.group.GroupInviteDetailActivity", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 124);
    }

    /**
     * Observes the LiveData that acceptJoinGroup returns, with the activity as owner. On success
     * it refreshes the avatar of the group given by the loaded record's toId, shows a toast and
     * closes the page. Otherwise the page stays open. The verify LiveData must already hold a
     * value when success arrives, because getValue() is dereferenced.
     */
    private static final void acceptGroupInviteBody(GroupInviteDetailActivity own, View v, JoinPoint joinPoint) {
        own.mViewModel.acceptJoinGroup().observe(own, isSucc -> {
            if (isSucc) {
                GroupUtil.refreshGroupAvatar(own, own.mViewModel.getGroupVerifyLiveData().getValue().toId, true);
                ToastUtils.getDefaultMaker().show(R.string.operate_succ);
                own.finish();
            }
        });
    }

    /**
     * The page closes on both outcomes of the refuse request; only the success toast depends on
     * isSucc.
     */
    private static final void refuseGroupInviteBody(GroupInviteDetailActivity own, View v, JoinPoint joinPoint) {
        own.mViewModel.refuseJoinGroup().observe(own, isSucc -> {
            if (isSucc) {
                ToastUtils.getDefaultMaker().show(R.string.operate_succ);
            }
            own.finish();
        });
    }

    private static final void onItemClickBody(GroupInviteDetailActivity own, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // An empty list returns early so that get(position) is not called on it.
        if (own.mAdapter.getData().size() == 0) {
            return;
        }
        VOUserBaseInfo vo = own.mAdapter.getData().get(position);
        // Opens the member's profile, passing the group friend-from type as the source of the
        // contact.
        UserInfoActivity.start(own, vo.userId, MiChatFriendInfo.EnumFriendFromType.EM_FFT_GROUP);
    }
}
