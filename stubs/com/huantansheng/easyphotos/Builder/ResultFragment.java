/*
 * Only a result under its own request code is handled; the fragment removes itself first, then
 * calls onResult for RESULT_OK with photos, otherwise onCancel.
 */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Part of the EasyPhotos stand-in: a fragment without a view that starts the album screen and
 * hands its result to a {@link SelectCallback}, then removes itself.
 */
public class ResultFragment extends Fragment {
    private static final String TAG = "easyphotos.ResultFragment";
    private static final int REQUEST_ALBUM = 0x3A1B;
    private SelectCallback callback;

    static void start(FragmentActivity activity, Intent intent, SelectCallback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM) {
            return;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (callback == null) {
            return;
        }
        ArrayList<Photo> photos = data != null ? data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS) : null;
        if (resultCode == Activity.RESULT_OK && photos != null) {
            callback.onResult(photos, data.getBooleanExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        } else {
            callback.onCancel();
        }
    }
}
