package com.huantansheng.easyphotos.ui;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for EasyPhotos' PreviewFragment (EasyPhotos is not served), the strip of selected
 * photos under the preview. The preview in this tree (PreviewActivity2) does not show the strip;
 * it only implements the strip's click interface.
 */
public class PreviewFragment extends Fragment {

    public interface OnPreviewFragmentClickListener {
        /**
         * @param position the photo's index in the selection
         */
        void onPreviewPhotoClick(int position);
    }
}
