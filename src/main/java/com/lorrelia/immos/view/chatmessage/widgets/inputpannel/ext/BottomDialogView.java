/*
 * Shows a bottom popup with up to three option rows and a cancel row, and reports the chosen row
 * index through a one-shot callback. The constructor stores the callback and the string resource
 * ids, then binds the annotated views. onCreate reads the color settings, the strings and the
 * selected index once, so setTextColor, setTextColors and setSelectedIndex take effect only if
 * called before it. A click dismisses the popup and passes 0, 1 or 2 to the callback for the three
 * option rows. It then clears the callback so the callback fires at most once.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.SimpleCallback;

public class BottomDialogView extends BasePopupView implements View.OnClickListener {

    @BindView(R.id.iv_checked0)
    View ivSelected0;
    @BindView(R.id.iv_checked1)
    View ivSelected1;
    @BindView(R.id.iv_checked2)
    View ivSelected2;

    @BindView(R.id.line0)
    View line0;
    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_album_select)
    TextView tvAlbumSelect;

    /**
     * Used only once textColorSet is true; otherwise the layout's colors stay.
     */
    private int textColor = -1;

    /**
     * A separate flag is needed because every int, including -1, is a valid color value, so
     * textColor alone cannot mark "unset".
     */
    private boolean textColorSet = false;

    /**
     * With -1 no case in onCreate matches, so the check marks keep their layout visibility unless
     * an index from 0 to 2 is set.
     */
    private int selectedIndex = -1;

    private SimpleCallback<Integer> callback;
    /**
     * String resource ids applied in order to tvPhoto, tvRecord and tvAlbumSelect. Entries past
     * the third are ignored.
     */
    private int[] strings;

    /**
     * Color resource ids for the three rows, in the same order as strings. They are applied after
     * textColor, so they override it for each row they cover.
     */
    private int[] textColors;

    public BottomDialogView(
            Context context,
            SimpleCallback<Integer> callback,
            int... strings
    ) {
        super(context);
        this.callback = callback;
        this.strings = strings;
        ButterKnife.bind(this);
    }

    public void setTextColor(int color) {
        // Takes a color resource id and resolves it right away, so textColor holds the final color
        // value.
        textColor = ContextCompat.getColor(getContext(), color);
        textColorSet = true;
    }

    public void setTextColors(int[] colors) {
        // Stores the resource ids as given. They are resolved only in onCreate.
        textColors = colors;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        if (textColorSet) {
            tvPhoto.setTextColor(textColor);
            tvRecord.setTextColor(textColor);
            tvAlbumSelect.setTextColor(textColor);
        }
        // A shorter array styles only the first rows. Extra entries past index 2 match no case and
        // are skipped.
        if (textColors != null) {
            for (int i = 0; i < textColors.length; i++) {
                int res = textColors[i];
                switch (i) {
                    case 0:
                        tvPhoto.setTextColor(ContextCompat.getColor(getContext(), res));
                        break;
                    case 1:
                        tvRecord.setTextColor(ContextCompat.getColor(getContext(), res));
                        break;
                    case 2:
                        tvAlbumSelect.setTextColor(ContextCompat.getColor(getContext(), res));
                        break;
                }
            }
        }

        // A null array skips the whole block, including the check marks below. An empty array
        // changes no row but still runs the check-mark step.
        if (strings != null) {
            // The switch runs once per index, so each case partly undoes the one before. With two
            // strings, case 0 hides record and both lines, then case 1 shows record and line0 and
            // gives photo a top-rounded shape. With three, case 2 then shows line1 and album
            // select, gives record a flat white background and leaves the bottom-rounded shape on
            // the last row.
            for (int i = 0; i < strings.length; i++) {
                switch (i) {
                    case 0:
                        tvPhoto.setText(getContext().getString(strings[i]));
                        tvPhoto.setBackgroundResource(R.drawable.shape_write_radius14_bg);
                        tvRecord.setVisibility(GONE);
                        tvAlbumSelect.setVisibility(GONE);

                        line0.setVisibility(GONE);
                        line1.setVisibility(GONE);
                        break;
                    case 1:
                        tvRecord.setVisibility(VISIBLE);
                        line0.setVisibility(VISIBLE);
                        tvPhoto.setBackgroundResource(R.drawable.shape_write_top_radius14_bg);
                        tvRecord.setText(getContext().getString(strings[i]));
                        tvRecord.setBackgroundResource(R.drawable.shape_write_bottom_radius14_bg);

                        tvAlbumSelect.setVisibility(GONE);
                        line1.setVisibility(GONE);

                        break;
                    case 2:
                        line1.setVisibility(VISIBLE);

                        tvRecord.setBackgroundResource(R.color.colorWhite);

                        tvAlbumSelect.setVisibility(VISIBLE);
                        tvAlbumSelect.setBackgroundResource(R.drawable.shape_write_bottom_radius14_bg);
                        tvAlbumSelect.setText(getContext().getString(strings[i]));
                        break;
                }
            }

            // Shows one check mark and hides the other two. Any index outside 0 to 2 leaves all
            // three as the layout set them.
            switch (selectedIndex) {
                case 0: {
                    ivSelected0.setVisibility(VISIBLE);
                    ivSelected1.setVisibility(GONE);
                    ivSelected2.setVisibility(GONE);
                    break;
                }
                case 1: {
                    ivSelected1.setVisibility(VISIBLE);
                    ivSelected0.setVisibility(GONE);
                    ivSelected2.setVisibility(GONE);
                    break;
                }
                case 2: {
                    ivSelected2.setVisibility(VISIBLE);
                    ivSelected0.setVisibility(GONE);
                    ivSelected1.setVisibility(GONE);
                    break;
                }
            }
        }
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.dialog_bottom_audio_video_select_layout;
    }

    @OnClick({R.id.tv_photo, R.id.tv_record, R.id.tv_album_select, R.id.tv_cancel})
    @Override
    public void onClick(View v) {
        // Dismisses before calling back. tv_cancel matches no case, so cancel closes the popup
        // without a result.
        dismiss();
        if (callback == null) return;
        switch (v.getId()) {
            case R.id.tv_photo:
                callback.onResult(0);
                break;
            case R.id.tv_record:
                callback.onResult(1);
                break;
            case R.id.tv_album_select:
                callback.onResult(2);
                break;
        }
        // Cleared after every click, cancel included. A later click then dismisses and returns at
        // the null check without a result.
        callback = null;
    }

}
