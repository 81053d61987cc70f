/*
 * Reuses the favorites list inside the multi-function picker. It publishes its list view to a
 * MultifunctionalViewModel shared at activity scope whenever it is created or shown again, and
 * turns a tap on a favorite into the activity's result. An audio favorite only shows a toast. Any
 * other favorite ends the activity with RESULT_OK, with the favorite attached as a Serializable
 * extra.
 */
package com.lorrelia.immos.view.chatmessage.widgets.multifunctional;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.FavorFragment;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.sj.base_core.util.L;

import java.io.Serializable;

/**
 * Describe:底部的 收藏
 */
public class MfFavorFragment extends FavorFragment {
    private MultifunctionalViewModel multifunctionalViewModel;

    /**
     * The two later booleans are stored crosswise: bool3 goes under "key-boolean2" and bool2 under
     * "key-other".
     */
    public static MfFavorFragment create(int title, int type, boolean bool, boolean bool2, boolean bool3) {
        MfFavorFragment fragment = new MfFavorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("int", title);
        bundle.putInt("type", type);
        bundle.putBoolean("key-boolean", bool);
        bundle.putBoolean("key-boolean2", bool3);
        bundle.putBoolean("key-other", bool2);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with other views
        // hosted by that activity.
        multifunctionalViewModel = new ViewModelProvider(requireActivity()).get(MultifunctionalViewModel.class);
        multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvFavor);
        setDispatcherItemClickListener(new DispatcherItemClickListener() {
            @Override
            public void onItemClick(FavoriteBean favoriteBean) {
                if (favoriteBean.isAudio()) {
                    ToastUtils.getDefaultMaker().show(R.string.favorite_audio_cannot_send);
                } else {
                    Intent intent = new Intent();
                    // The cast requires FavoriteBean to implement Serializable, or it throws
                    // ClassCastException.
                    intent.putExtra("result_select_favor", (Serializable) favoriteBean);
                    intent.putExtra("SEND_TYPE", "FAVORITE");
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("onHiddenChanged" + hidden);
        // Republishes the list only when the fragment becomes visible, so after a tab switch back,
        // the view model points at the favorites list again.
        if (null != multifunctionalViewModel && null != mViewDataBinding && !hidden) {
            multifunctionalViewModel.scrollViewLiveData.setValue(mViewDataBinding.rvFavor);
        }
    }
}
