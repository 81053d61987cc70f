package com.lorrelia.immos.interfaces;

import android.view.View;

/**
 * Clicks of a data-bound title bar.
 */
public interface IToolBarClickListener {

    //返回
    void onClickBack(View view);

    //其他按钮，按 view 的 tag 区分
    void onClickOther(View view);
}
