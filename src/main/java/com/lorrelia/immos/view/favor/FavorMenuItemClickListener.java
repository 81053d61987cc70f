/*
 * Handles taps on the type filter grid: it marks the tapped cell as selected, redraws every cell
 * and passes the cell's type to FavorFragment.setShowType, which either reloads the fragment's
 * list or opens a new FavorActivity. Each tap first goes through the same SingleClickAspect advice
 * as the fragment's own clicks, so fast repeat taps on a cell are dropped.
 */
package com.lorrelia.immos.view.favor;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.singclick.SingleClickAspect;
import com.lorrelia.immos.singclick.XClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FavorMenuItemClickListener implements OnItemClickListener {
        /**
         * Static join point data for onItemClick, built once in the static block and reused for
         * every tap.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        /**
         * The fragment whose menuAdapter and setShowType this listener uses; the fragment's view
         * must be built before any tap, because menuAdapter is created in initView.
         */
        final FavorFragment fragment;

        FavorMenuItemClickListener(FavorFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        @SingleClick
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Boxes the position and wraps the call as a join point for the around advice, which
            // decides whether onItemClick_aroundBody0 runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            onItemClick_aroundBody1$advice(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        private static final void onItemClick_aroundBody0(FavorMenuItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
            // The grid position becomes the selected item; every cell is then redrawn so the
            // previously selected one loses its highlight.
            listener.fragment.menuAdapter.setSelectedItem(i);
            listener.fragment.menuAdapter.notifyItemRangeChanged(0, listener.fragment.menuAdapter.getData().size());
            FavorFragment favorFragment = listener.fragment;
            // The type is read back from the adapter after selection, so setShowType gets the type
            // of the tapped cell.
            favorFragment.setShowType(favorFragment.menuAdapter.getSelectedType());
        }
        private static final void onItemClick_aroundBody1$advice(FavorMenuItemClickListener favorMenuItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
            View clickedView;
            Object[] args = proceedingJoinPoint.getArgs();
            int length = args.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    clickedView = null;
                    break;
                }
                Object arg = args[index];
                if (arg instanceof View) {
                    clickedView = (View) arg;
                    break;
                }
                index++;
            }
            if (clickedView != null) {
                Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
                if (method.isAnnotationPresent(SingleClick.class)) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    if (!SingleClickAspect.ajc$inlineAccessFieldGet$com_lorrelia_immos_singclick_SingleClickAspect$com_lorrelia_immos_singclick_SingleClickAspect$$assertionsDisabled() && singleClick == null) {
                        throw new AssertionError();
                    } else if (!XClickUtil.isFastDoubleClick(clickedView, singleClick.value())) {
                        try {
                            onItemClick_aroundBody0(favorMenuItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                            return;
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        static {
            // Builds the static join point description used by onItemClick above.
            Factory factory = new Factory("FavorFragment.java", FavorMenuItemClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onItemClick", "com.lorrelia.immos.view.favor.FavorMenuItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 301);
        }

    }
