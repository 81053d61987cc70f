/*
 * Runs a keypad or gesture password entry as a state machine: inputTypeEvent holds the current
 * step and errorTypeEvent holds the last failure. setLivePassword receives the whole typed text on
 * each change and judges it once the text reaches maxPwdLen. Setting a password goes through the
 * old one if stored, then the new one, its repeat, and INPUT_COMPLETED. Verify mode asks once and
 * ends in CHECK_COMPLETED or CHECK_PRIVACY_COMPLETED. The verify and privacy flags must be set
 * before setOldPwd, which reads them to pick the first step. Results go to the server, or to local
 * storage for a privacy password.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilCookies;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.glide.GlideUtils;
import com.lorrelia.immos.util.OpenFileUtil;
import com.lorrelia.immos.view.chatmessage.utils.ChatMsgAutoDelUtils;
import com.lorrelia.immos.view.mainactivity.MainActivity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.netAction.NetACUser;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.List;

public class PassViewModel extends ViewModel {
    /**
     * These step codes are posted on inputTypeEvent, while the ERR_ codes go on errorTypeEvent and
     * reuse some of the same numbers, such as 10 and 20.
     */
    public static final int INPUT_OLD_PWD = 10;//输入原来的密码
    public static final int INPUT_NEW1_PWD = 20;
    public static final int INPUT_NEW2_PWD = 30;
    public static final int INPUT_COMPLETED = 50;//输入完毕
    public static final int INPUT_PWD = 70;

    //检查正确
    public static final int CHECK_COMPLETED = 60; //检查完成，原手势密码输入正确
    public static final int CHECK_PRIVACY_COMPLETED = 61;//检查完成，输入的是隐私密码
    //检查错误
    public static final int ERR_OLD_PWD_ERR = 10;//输入的密码错误
    public static final int ERR_NEW_PWD_DIFF = 20;//两次不相同
    public static final int ERR_PWD_ERR=30; //密码错误
    public static final int ERR_NEW_PWD_SAME_OLD = 40;  //新设置的手势密码于旧手势密码相同
    public static final int ERR_NEW_PRIVACY_PWD_SAME_OLD = 50; //新设置的隐私密码与手势密码相同

    private MutableLiveData<Integer> passStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<String> liveSetPwdValueEvent = new MutableLiveData<>();//设置中的密码
    private MutableLiveData<String> oldPwdValueEvent = new MutableLiveData<>();//原来用
    private MutableLiveData<String> oldPrivacyPwdValueEvent = new MutableLiveData<>(); //隐私密码

    private MutableLiveData<String> new1PwdValueEvent = new MutableLiveData<>(); //新密码
    private MutableLiveData<String> new2PwdValueEvent = new MutableLiveData<>();//再次输入的新密码
    private MutableLiveData<Integer> inputTypeEvent = new MutableLiveData<>();//当前输入的是哪一个
    private MutableLiveData<Integer> errorTypeEvent = new MutableLiveData<>();//错误提示
    /**
     * An entry is judged once its length reaches this value. With the default 0, every call is
     * judged, even one with an empty string.
     */
    private int maxPwdLen = 0; //允许输入的最大长度
    /**
     * Only enforced in privacy mode, where setIsSetPrivacyPass(true) sets it to 8.
     */
    private int mixPwdLen = 0; //最短
    private boolean isVerfity = false; //是否只校验密码
    private boolean isSetPrivacyPass = false; //是否在设置隐私密码
    /**
     * Set by initPrivacyPwd. It makes the INPUT_PWD check also accept the privacy password.
     */
    private boolean isGesturePass = false;//和隐私密码使用的同一套逻辑-gesturePass要单独处理

    public void setPasswordMaxLen(int maxPwdLen) {
        this.maxPwdLen = maxPwdLen;
    }

    public void setPasswordMixLen(int mixPwdLen) {
        this.mixPwdLen = mixPwdLen;
    }

    public void setIsVerfity(boolean isVerfity) {
        this.isVerfity = isVerfity;
    }

    public boolean getIsVerfity() {
        return this.isVerfity;
    }


    public void setOldPwd(String pwd) {
        /**
         * 设置隐私密码时以已保存的隐私密码作为原密码
         * */
        if (isSetPrivacyPass) {
            pwd = UtilCookies.getClientPrivacyPass();
        }

        if (pwd == null) {
            pwd = "";
        }
        // postValue delivers later, so getOldPwd() keeps its previous value, null at first, until
        // the main loop runs.
        oldPwdValueEvent.postValue(pwd);

        /**
         * 尚未开始输入时清空输入密码并确定输入步骤
         */
        if (getLiveInputType() <= 0) {
            // The input type is still 0 here, so this call only clears the field and matches no
            // step.
            setLivePassword("");
            if (isVerfity) {
                getInputTypeEvent().postValue(INPUT_PWD);
            } else {
                // A non-empty stored password must be confirmed first. With none, for example "",
                // entry starts at the first new password.
                if (pwd.length() > 0) {
                    getInputTypeEvent().postValue(INPUT_OLD_PWD);
                } else {
                    getInputTypeEvent().postValue(INPUT_NEW1_PWD);
                }
            }
        }
    }

    public String getOldPwd() {
        return oldPwdValueEvent.getValue();
    }

    public MutableLiveData<String> getOldPwdValueEvent() {
        return oldPwdValueEvent;
    }


    public void setLivePassword(String pwd) {
        L.e("當前輸入長度:" + pwd.length());
        getLiveSetPwdValueEvent().setValue(pwd);
        // Error value 20 is the one ERR_NEW_PWD_DIFF uses. So after a mismatched repeat entry,
        // typing 4 or more characters sends the flow back to the first new password and clears the
        // error with -1. The same call then judges the text as a first new password if it is long
        // enough.
        if (getErrorTypeEvent().getValue() != null
                && getErrorTypeEvent().getValue() == INPUT_NEW1_PWD
                && pwd.length() >= 4) {
            //如果密码错误时，输入密码长度大于4个字符
            getInputTypeEvent().setValue(INPUT_NEW1_PWD);
            getErrorTypeEvent().setValue(-1);
        }

        // With mixPwdLen at 8, a 5-character privacy entry shows the tip and returns, so it is
        // neither cleared nor judged. The empty string is let through so the field can still be
        // cleared.
        if (isSetPrivacyPass && !pwd.isEmpty() && pwd.length() < mixPwdLen) {
            ToastUtils.getDefaultMaker().show(R.string.set_privacy_pass_more_than_8_tips);
            return;
        }

        // Reaching the maximum length ends the entry. The field is cleared first so the next step
        // starts empty, and then the text is judged against the current step.
        if (pwd.length() >= maxPwdLen) {
            getLiveSetPwdValueEvent().setValue("");
            switch (getLiveInputType()) {
                case INPUT_OLD_PWD:
                    // A wrong old password keeps the step unchanged, so the user retries with an
                    // empty field.
                    if (checkOldPwd(pwd)) {
                        getInputTypeEvent().setValue(INPUT_NEW1_PWD);
                    } else {
                        getErrorTypeEvent().setValue(ERR_OLD_PWD_ERR);
                    }
                    break;
                case INPUT_NEW1_PWD:
                    //检查新密码是否与手势密码或原密码相同
                    if (isSetPrivacyPass && checkIsEqualsGesturePwd(pwd)) {
                        getErrorTypeEvent().setValue(ERR_NEW_PRIVACY_PWD_SAME_OLD);
                    } else if (checkOldPwd(pwd)) {
                        getErrorTypeEvent().setValue(ERR_NEW_PWD_SAME_OLD);
                    } else {
                        // The first entry is stored before moving on, because the repeat step
                        // compares against getNew1Pwd().
                        setNew1Pwd(pwd);
                        getInputTypeEvent().setValue(INPUT_NEW2_PWD);
                    }
                    break;
                case INPUT_NEW2_PWD:
                    // On a mismatch the step stays INPUT_NEW2_PWD. Only the error branch at the
                    // top of this method returns to the first entry.
                    if (checkNewPwdIsSame(pwd)) {
                        setNew2Pwd(pwd);
                        getInputTypeEvent().setValue(INPUT_COMPLETED);
                    } else {
                        getErrorTypeEvent().setValue(ERR_NEW_PWD_DIFF);
                    }
                    break;
                case INPUT_PWD:
                    // In gesture mode, the stored password passes, the privacy password passes
                    // after this device's data is cleared, and anything else is ERR_PWD_ERR.
                    if (isGesturePass) {
                        if (checkOldPwd(pwd)) {
                            getInputTypeEvent().setValue(CHECK_COMPLETED);
                        } else if (checkGestureAndPrivacyPwd(pwd)) {
                            //输入的是隐私密码时清空数据
                            List<VOAutoLoginInfo> loginInfos = UtilCookies.getAllAutoLoginList(Integer.MAX_VALUE);
                            // The account list is read on the calling thread before this task
                            // starts. File deletion runs on the bounded IO executor, so it can
                            // still be running after CHECK_PRIVACY_COMPLETED is set below.
                            ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(new Runnable() {
                                @Override
                                public void run() {
                                    long delData = System.currentTimeMillis();
                                    //清缓存临时文件
                                    OpenFileUtil.delCacheTempFile();
                                    if (!loginInfos.isEmpty()) {
                                        for (VOAutoLoginInfo vo : loginInfos) {
                                            String beforPath = UtilIMFile.getRootPath() + vo.userInfo.userId() + "/";
                                            FileUtils.delete(beforPath);
                                        }
                                    }
                                    //清空Glide 图片缓存
                                    GlideUtils.getInstance().clearDiskCache(AppConstants.mApplication);
                                    L.e("清空聊天文件耗時:" + (System.currentTimeMillis() - delData) + "毫秒");
                                }
                            });
                            // Chat data, open activities and ChatMsgAutoDelUtils are cleared on
                            // the calling thread before the final state is set.
                            ChatManager.getInstance().clearData(LibLocator.getInstance().getUserID());
                            ActivityManager.getManager().popAllActivity(MainActivity.class);
                            ChatMsgAutoDelUtils.getInstance().stopAndClear();
                            getInputTypeEvent().setValue(CHECK_PRIVACY_COMPLETED);
                        } else {
                            getErrorTypeEvent().setValue(ERR_PWD_ERR);
                        }
                    } else {
                        if (checkOldPwd(pwd)) {
                            getInputTypeEvent().setValue(CHECK_COMPLETED);
                        } else {
                            getErrorTypeEvent().setValue(ERR_PWD_ERR);
                        }
                    }

                    break;
            }
        }
    }

    public String getLivePassword() {
        // Never returns null: an unset field reads as "".
        if (liveSetPwdValueEvent.getValue() == null) {
            return "";
        } else {
            return liveSetPwdValueEvent.getValue();
        }
    }

    public MutableLiveData<String> getLiveSetPwdValueEvent() {
        return liveSetPwdValueEvent;
    }


    public int getLiveInputType() {
        // Null and values of 0 or below all read as 0, meaning no step has been chosen yet, which
        // setOldPwd relies on.
        if (inputTypeEvent.getValue() == null || inputTypeEvent.getValue() <= 0) {
            return 0;
        } else {
            return inputTypeEvent.getValue();
        }
    }

    public MutableLiveData<Integer> getInputTypeEvent() {
        return inputTypeEvent;
    }


    public MutableLiveData<Integer> getErrorTypeEvent() {
        return errorTypeEvent;
    }

    public void setNew1Pwd(String pwd) {
        if (pwd == null) {
            pwd = "";
        }
        // Cuts the text to maxPwdLen when a limit is set, so with 6, "1234567" is stored as
        // "123456". A null becomes "".
        if (maxPwdLen > 0 && pwd.length() > maxPwdLen) {
            pwd = pwd.substring(0, maxPwdLen);
        }
        new1PwdValueEvent.setValue(pwd);
    }

    public String getNew1Pwd() {
        return new1PwdValueEvent.getValue();
    }

    public MutableLiveData<String> getNew1PwdValueEvent() {
        return new1PwdValueEvent;
    }

    public void setNew2Pwd(String pwd) {
        if (pwd == null) {
            pwd = "";
        }
        if (maxPwdLen > 0 && pwd.length() > maxPwdLen) {
            pwd = pwd.substring(0, maxPwdLen);
        }
        new2PwdValueEvent.setValue(pwd);
    }

    public String getNew2Pwd() {
        return new2PwdValueEvent.getValue();
    }

    public MutableLiveData<String> getNew2PwdValueEvent() {
        return new2PwdValueEvent;
    }

    //检查原密码是否输入正确
    private boolean checkOldPwd(String pwd) {
        // A case-sensitive plain string comparison. It needs oldPwdValueEvent to hold a value,
        // which setOldPwd supplies through postValue.
        return getOldPwd().equals(pwd);
    }

    //检查输入的是否为隐私密码
    private boolean checkGestureAndPrivacyPwd(String pwd) {
        // Filled asynchronously by initPrivacyPwd, so until that post lands the value is null and
        // no entry counts as the privacy password. An empty stored password never matches either.
        String privategPass = oldPrivacyPwdValueEvent.getValue();
        if (!TextUtils.isEmpty(privategPass) && privategPass.equals(pwd)) {
            return true;
        }
        return false;
    }

    public void initPrivacyPwd() {
        // The flag takes effect at once, while the stored privacy password is loaded on the work
        // handler thread, with a missing one stored as "".
        isGesturePass = true;
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                String password = UtilCookies.getClientPrivacyPass();
                oldPrivacyPwdValueEvent.postValue(password == null ? "" : password);
            }
        });
    }

    //检查两次输入的密码是否相同
    private boolean checkNewPwdIsSame(String pwd) {
        // getNew1Pwd() is set in the INPUT_NEW1_PWD step before this step can be reached.
        return (getNew1Pwd().equals(pwd));
    }

    /**
     * Uses postValue, so the result can be set from any thread: true on success, or false after
     * the server's message is shown.
     */
    public MutableLiveData<Boolean> saveNumPwdToSrv(String pwd) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        NetACUser.updateSelfNumPwd(pwd, new OnBaseACKCallback<VOClientSetInfo>() {
            @Override
            public void onUiSuccess(VOClientSetInfo data) {
                L.e("更新数字密码成功");
                result.postValue(true);
            }

            @Override
            public void onUiFailure(int code, String cause) {
                ToastUtils.getDefaultMaker().show(cause);
                L.e("更新数字密码失败[%d][%s]", code, cause);
                result.postValue(false);
            }
        });
        return result;
    }

    public MutableLiveData<Boolean> saveGesturePwdToSrv(String pwd) {
        // In privacy mode nothing is sent to the server, and the password is saved locally
        // instead.
        if (isSetPrivacyPass) {
            return savePrivatePwdToDbLocal(pwd);
        } else {
            MutableLiveData<Boolean> result = new MutableLiveData<>();
            NetACUser.updateSelfGesturePwd(pwd, new OnBaseACKCallback<VOClientSetInfo>() {
                @Override
                public void onUiSuccess(VOClientSetInfo data) {
                    L.e("更新手势密码成功");
                    result.postValue(true);
                }

                @Override
                public void onUiFailure(int code, String cause) {
                    ToastUtils.getDefaultMaker().show(cause);
                    L.e("更新手势密码失败[%d][%s]", code, cause);
                    result.postValue(false);
                }
            });
            return result;
        }
    }

    public void setIsSetPrivacyPass(boolean setPrivacyPass) {
        isSetPrivacyPass = setPrivacyPass;
        // Turning the mode off leaves mixPwdLen at its last value.
        if (setPrivacyPass) {
            setPasswordMixLen(8);
        }
    }

    private boolean checkIsEqualsGesturePwd(String pwd) {
        // The gesture password is taken from the client settings cached in LibLocator, not from
        // this view model's fields.
        String clientSetInfo = LibLocator.getInstance().getClientSetInfo().gesturePwd;
        return clientSetInfo.equals(pwd);
    }

    /**
     * 查询隐私密码
     */
    public MutableLiveData<String> queryPrivacyPass() {
        MutableLiveData<String> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // Unlike initPrivacyPwd, a missing password is posted as is, so observers may
                // receive null.
                String password = UtilCookies.getClientPrivacyPass();
                L.e("查询隐私密码成功");
                result.postValue(password);
            }
        });
        return result;
    }

    /**
     * 更新隐私密码
     * <p>
     * 新隐私密码与手势密码是否相同已在 setLivePassword 中检查，此处不再检查
     */
    public MutableLiveData<Boolean> savePrivatePwdToDbLocal(String pass) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // Runs on the work handler thread, and the LiveData receives whatever
                // saveClientPrivacyPass reports.
                if (UtilCookies.saveClientPrivacyPass(pass)) {
                    L.e("更新隐私密码成功");
                    result.postValue(true);
                } else {
                    L.e("更新隐私密码失败");
                    result.postValue(false);
                }
            }
        });
        return result;
    }
}
