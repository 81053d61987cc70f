/*
 * Bubble popup attached to an anchor that shows pop_meetting_numb_tip_layout in a black, rounded
 * bubble with a border in the linef2 color.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorrelia.immos.R;

public class MeetNumbTipPopView extends BubbleAttachPopupView {
    public MeetNumbTipPopView(Context context) {
        super(context);
        initPopViewSet(context);

        // bubbleContainer may be null during construction, so the border is only set when it
        // exists.
        if(bubbleContainer != null){
            bubbleContainer.setBubbleBorderSize(2);
            bubbleContainer.setBubbleBorderColor(context.getResources().getColor(R.color.linef2));
        }
    }

    /**
     * 设置窗口Pop
     * @param context
     */
    private void initPopViewSet(Context context) {
        // The dp sizes become pixels for the current density: radius 8, arrow height 5, arrow
        // corner 2; for example, at density 3 the radius is 24 px.
        setBubbleBgColor(Color.parseColor("#000000")).setBubbleRadius(XPopupUtils.dp2px(context,8)).setArrowHeight(XPopupUtils.dp2px(context,5)).setArrowRadius(XPopupUtils.dp2px(context,2))
        ;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meetting_numb_tip_layout;
    }
}
