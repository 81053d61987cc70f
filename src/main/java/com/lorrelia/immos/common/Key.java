/*
 * Holds shared constants: string keys under which values are stored and looked up, and small
 * integer codes that pick an action type, a request outcome, a password mode, a list-item position
 * or an image action. Each int group reuses low numbers, so a code is only meaningful next to the
 * group it came from.
 */
package com.lorrelia.immos.common;

public class Key {

    /**
     * The string values below are all distinct, so any two of these keys can sit in the same
     * key-value store without overwriting each other; a new key has to keep that true.
     */
    public static final String KEY_URL = "key-url";
    public static final String KEY_FROM_TYPE = "ui_type";
    public static final String KEY_USER_BASE = "key-user-base";
    public static final String KEY_TITLE = "key-title";
    public static final String KEY_GROUP_ID = "key-group-id";
    public static final String KEY_ID = "key-id";
    public static final String KEY_FLOAT = "key-float";
    public static final String KEY_LONG = "key-long";
    public static final String KEY_INT = "int";
    public static final String KEY_STRING = "key-string";
    public static final String KEY_BOOLEAN = "key-boolean";
    public static final String KEY_BOOLEAN2 = "key-boolean2";
    public static final String KEY_BEAN = "key-bean";
    public static final String KEY_LIST = "key-list";
    public static final String KEY_RESULT = "key-result";
    public static final String KEY_OTHER = "key-other";
    public static final String KEY_SHOW = "show";
    public static final String KEY_SHARE_INTENT = "key-share-intent";

    // 操作类型 登录 注册 重置密码 手机绑定 邮箱绑定 新设备
    public static final int ACTION_TYPE_LOGIN = 1;
    public static final int ACTION_TYPE_REGISTER = 2;
    public static final int ACTION_TYPE_RESET_PASS = 3; // 重置密码
    public static final int ACTION_TYPE_PHONE_BIND = 4; // 手机绑定
    public static final int ACTION_TYPE_EMIL_BIND= 5; // 邮箱绑定
    public static final int ACTION_TYPE_NEW_DEVICE= 6; // 新设备

    /**
     * Its value "type" differs from KEY_FROM_TYPE ("ui_type"), so the two keys address separate
     * entries.
     */
    public static final String KEY_TYPE = "type";

    // 网络请求状态
    public static final int REQUEST_FAIL = 0;
    /**
     * 0 and 1 are also the values of SET_PASS_WORD and VERIFY_PASS_WORD and of the first two
     * list-item types, so an int alone does not say which group it belongs to.
     */
    public static final int REQUEST_SUCCESS = 1;

    // 设置密码
    public static final int SET_PASS_WORD = 0; // 设置密码
    public static final int VERIFY_PASS_WORD = 1; // 验证密码

    /**
     * 列表项位置类型：顶部、中间、底部、单独一项
     */
    public static final int LIST_ITEM_TYPE_TOP = 0;
    public static final int LIST_ITEM_TYPE_MIDDLE = 1;
    public static final int LIST_ITEM_TYPE_BOTTOM = 2;
    public static final int LIST_ITEM_TYPE_ONE = 3;


    /**
     * 用户上传图片的删除、添加图片点击
     */
    public static final int IMAGE_DETAIL_DATA = 43; // 详情图片数据
    /**
     * The image codes run 43 to 46 in a row and do not collide with any other int constant here.
     */
    public static final int IMAGE_CANCEL = 44; // 取消上传
    public static final int IMAGE_ADD = 45;         // 添加图片
    public static final int IMAGE_DEL = 46;         // 删除图片
}
