/*
 * Backs a change-login-password form: three data-bound fields hold the old password and the new
 * one typed twice, and the boolean checks let the screen validate them before submitting.
 * changePass sends both passwords as lowercase MD5 hex strings, the same form isRightOldPass
 * compares against the locally stored hash.
 */
package com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.netAction.NetACUser;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginPassViewModel extends ViewModel {
    public ObservableField<String> oldPass = new ObservableField<>();
    public ObservableField<String> newPass = new ObservableField<>();
    public ObservableField<String> newPass2 = new ObservableField<>();

    /**
     * Both hex strings are lowercased, so the match ignores the letter case the stored hash was
     * saved in.
     */
    public boolean isRightOldPass() {
        return LibLocator.getInstance().getMD5Password().toLowerCase(Locale.ROOT)
                .equals(EncryptUtils.encryptMD5ToString(oldPass.get()).toLowerCase(Locale.ROOT));
    }

    public boolean isSetPass() {
        // A password change count above 0 is the only sign used here that a password was ever set.
        return LibLocator.getInstance().getUserInfo().userSetInfo.pwChangeCount > 0;
    }

    /**
     * Throws if newPass is null, so isInputNewPass should be checked first.
     */
    public boolean isSamePass() {
        return newPass.get().equals(newPass2.get());
    }

    public boolean isSamePassNewAndOld() {
        return oldPass.get().equals(newPass.get());
    }

    public boolean isInputNewPass() {
        return !TextUtils.isEmpty(newPass.get());
    }

    public boolean isInputNewPass2() {
        return !TextUtils.isEmpty(newPass2.get());
    }

    public boolean isMatPass() {
        // Both fields must pass, and a null field makes the matcher throw.
        return checkPass(newPass.get()) && checkPass(newPass2.get());
    }

    // 不允许纯数字或纯字母的密码
    private boolean checkPass(String pass) {
        // The lookaheads reject all-digit and all-letter strings, and the body allows letters,
        // digits and non-word characters. For example, "abc123" and "abc!" pass, while "123456"
        // and "abcdef" fail. "ab_1" also fails, because underscore is a word character outside
        // A-Za-z0-9, and the empty string fails the {1,} length.
        Pattern regex = Pattern
                .compile("^(?![0-9]+$)(?![a-zA-Z]+$)[A-Za-z0-9\\W]{1,}$");
        Matcher matcher = regex.matcher(pass);
        return matcher.matches();
    }

    public MutableLiveData<Boolean> changePass() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // Each call gets a new LiveData, which receives true on success, or false after the
        // server's message is shown as a toast.
        NetACUser.changePassword(EncryptUtils.encryptMD5ToString(oldPass.get()).toLowerCase(Locale.ROOT)
                , EncryptUtils.encryptMD5ToString(newPass.get()).toLowerCase(Locale.ROOT).toLowerCase(Locale.ROOT), new OnBaseACKCallback<String>() {
                    @Override
                    public void onUiSuccess(String data) {
                        result.setValue(true);
                    }

                    @Override
                    public void onUiFailure(int code, String cause) {
                        ToastUtils.getDefaultMaker().show(cause);
                        result.setValue(false);
                    }
                });
        return result;
    }
}
