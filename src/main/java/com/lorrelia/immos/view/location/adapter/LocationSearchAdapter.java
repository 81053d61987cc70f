/*
 * Adapter for location search results that shows each LocationSearchBean through data binding.
 * Every public data method first rejects null or empty input on the calling thread. It then posts
 * the real list change to a main-looper Handler. Callers may therefore use any thread, and changes
 * are applied in the order they were posted.
 */
package com.lorrelia.immos.view.location.adapter;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrelia.immos.databinding.ActivityLocationSendSearchBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;

import java.util.List;

public class LocationSearchAdapter extends BaseQuickAdapter<LocationSearchBean, BaseViewHolder> {
    /**
     * Bound to the main looper, so each posted list change runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public LocationSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a data binding to each item view when its holder is created, so convert can
        // fetch it with getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationSearchBean item) {
        ActivityLocationSendSearchBinding binding = (ActivityLocationSendSearchBinding) helper.getBinding();
        // Skips the item when the view has no binding, for example a layout that is not a
        // data-binding layout.
        if (binding == null) {
            return;
        }
        binding.setSearchBean(item);
        // Runs the binding at once so the row shows the new bean before it is drawn, not on a
        // later frame.
        binding.executePendingBindings();
    }

    /**
     * 设置所有数据
     */
    public void setAllDatas(List<LocationSearchBean> datas) {
        if (datas == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // setList replaces the whole list rather than adding to it.
                setList(datas);
            }
        });
    }

    /**
     * 更新数据
     */
    public void updateData(final int position, final LocationSearchBean datas) {
        if (datas == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                setData(position, datas);
            }
        });
    }

    /**
     * 添加数据
     */
    public void insertData(final LocationSearchBean datas) {
        if (datas == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                addData(datas);
            }
        });
    }

    /**
     * 添加数据
     */
    public void insertData(final int position, final LocationSearchBean datas) {
        if (datas == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                addData(position, datas);
            }
        });
    }

    /**
     * 添加数据
     */
    public void insertDatas(final List<LocationSearchBean> datas) {
        if (UIUtils.isListNull(datas)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                addData(datas);
            }
        });
    }

    /**
     * 添加数据
     */
    public void insertDatas(final int position, final List<LocationSearchBean> datas) {
        if (UIUtils.isListNull(datas)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                addData(position, datas);
            }
        });
    }

    public void removeData(final int position) {
        // The bounds check uses the list as it is at call time, before earlier posted changes have
        // run. Negative positions are not rejected here.
        if (getData() == null || position >= getData().size()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeAt(position);
            }
        });
    }

    /**
     * 刷新
     */
    public void refresh() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

}
