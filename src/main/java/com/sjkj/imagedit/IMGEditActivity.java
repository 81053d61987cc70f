/*
 * Runs one edit of one image. onCreate reads the extras, loads the bitmap through loadImage and
 * hands it to the IMGView, or closes with RESULT_CANCELED when the Uri, the bitmap or the save
 * path is missing. Every button goes through onClick: tool buttons switch the view's mode and
 * recolour themselves in selectMode. done renders the view, writes the file with save and stores
 * the output size, then either hands the activity to the callback held in DoneCallBackManage or
 * closes through finishSetResult. onDestroy clears that callback once the activity is really
 * finishing.
 */
package com.sjkj.imagedit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorrelia.immos.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image editor. Extras: IMAGE_URI (Uri of the image), IMAGE_SAVE_PATH (file the edited image is
 * written to, PNG for a ".png" name, JPEG otherwise) and optionally IMAGE_EDIT_TYPE2, the tool
 * to start with: 0 doodle, 1 text, 2 mosaic, 3 crop, -1 none. On done the image is saved; then
 * the callback set in {@link DoneCallBackManage} gets the editor, or without one the editor
 * closes at once. It closes with RESULT_OK and the extras outBitmapWidth / outBitmapHeight.
 */
public class IMGEditActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String EXTRA_IMAGE_URI = "IMAGE_URI";
    private static final String EXTRA_IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";
    private static final String EXTRA_IMAGE_EDIT_TYPE = "IMAGE_EDIT_TYPE2";
    /** Longest side the image is loaded with. */
    private static final int MAX_SIDE = 2560;

    private IMGView imgView;
    /**
     * Kept in the order doodle, text, mosaic, crop, which is the index meaning of IMAGE_EDIT_TYPE2
     * and must match the order array in selectMode.
     */
    private TextView[] modeButtons;
    private String savePath;
    /**
     * Size of the last saved image, written by done before finishSetResult reads it; both stay 0
     * if finishSetResult runs before any save.
     */
    private int outWidth;
    private int outHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_edit);
        imgView = findViewById(R.id.img_edit_view);
        modeButtons = new TextView[]{
                findViewById(R.id.img_edit_doodle),
                findViewById(R.id.img_edit_text),
                findViewById(R.id.img_edit_mosaic),
                findViewById(R.id.img_edit_clip)};
        for (TextView button : modeButtons) {
            button.setOnClickListener(this);
        }
        findViewById(R.id.img_edit_undo).setOnClickListener(this);
        findViewById(R.id.img_edit_cancel).setOnClickListener(this);
        findViewById(R.id.img_edit_done).setOnClickListener(this);

        Uri uri = getIntent().getParcelableExtra(EXTRA_IMAGE_URI);
        savePath = getIntent().getStringExtra(EXTRA_IMAGE_SAVE_PATH);
        // A null Uri skips loading, and loadImage returns null on read errors, so both end in the
        // same failure branch.
        Bitmap bitmap = uri == null ? null : loadImage(uri);
        if (bitmap == null || TextUtils.isEmpty(savePath)) {
            Toast.makeText(this, R.string.img_edit_load_failed, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        imgView.setImage(bitmap);

        // Defaults to -1 when the extra is absent, so no tool starts selected.
        int type = getIntent().getIntExtra(EXTRA_IMAGE_EDIT_TYPE, -1);
        if (type >= 0 && type < modeButtons.length) {
            // Goes through onClick as a tap would, so type 1 also opens the text dialog at once,
            // and type 0, 2 or 3 turns that tool on because the mode is still NONE.
            onClick(modeButtons[type]);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_edit_cancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.img_edit_done) {
            done();
        } else if (id == R.id.img_edit_undo) {
            imgView.undo();
        } else if (id == R.id.img_edit_text) {
            // Text is not toggled: every tap keeps text mode and asks for one more text.
            selectMode(IMGView.Mode.TEXT);
            showTextInput();
        } else if (id == R.id.img_edit_doodle) {
            toggleMode(IMGView.Mode.DOODLE);
        } else if (id == R.id.img_edit_mosaic) {
            toggleMode(IMGView.Mode.MOSAIC);
        } else if (id == R.id.img_edit_clip) {
            toggleMode(IMGView.Mode.CLIP);
        }
    }

    /** A second tap on the tool in use puts it away; for crop that applies the frame. */
    private void toggleMode(IMGView.Mode mode) {
        // Example: in DOODLE mode a tap on doodle selects NONE, while a tap on mosaic switches
        // straight to MOSAIC.
        selectMode(imgView.getMode() == mode ? IMGView.Mode.NONE : mode);
    }

    private void selectMode(IMGView.Mode mode) {
        imgView.setMode(mode);
        IMGView.Mode[] order = {IMGView.Mode.DOODLE, IMGView.Mode.TEXT, IMGView.Mode.MOSAIC, IMGView.Mode.CLIP};
        for (int i = 0; i < modeButtons.length; i++) {
            // The selected tool gets the highlight colour and every other button plain white; with
            // NONE all four are white.
            modeButtons[i].setTextColor(order[i] == mode
                    ? ContextCompat.getColor(this, R.color.img_edit_selected) : 0xFFFFFFFF);
        }
    }

    private void showTextInput() {
        EditText input = new EditText(this);
        input.setHint(R.string.img_edit_text_hint);
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton(R.string.img_edit_cancel, null)
                .setPositiveButton(R.string.img_edit_done, (dialog, which) -> {
                    // Blank or whitespace-only input adds nothing to the image.
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) {
                        imgView.addText(text);
                    }
                })
                .show();
    }

    private void done() {
        // render applies a crop frame still open in crop mode, so the saved image matches what the
        // frame showed.
        Bitmap out = imgView.render();
        try {
            save(out, new File(savePath));
        } catch (IOException e) {
            // On a write failure the editor stays open with its edits intact, so done can be tried
            // again.
            Toast.makeText(this, R.string.img_edit_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        outWidth = out.getWidth();
        outHeight = out.getHeight();
        // Read only after the file is written, so the callback never sees a failed save.
        OnDoneCallBack callBack = DoneCallBackManage.getInstance().getCallBack();
        if (callBack != null) {
            // With a callback the editor stays open; closing it is left to a call to
            // finishSetResult.
            callBack.onDone(this);
        } else {
            finishSetResult();
        }
    }

    /**
     * Closes the editor with RESULT_OK and the size of the saved image.
     */
    public void finishSetResult() {
        Intent data = new Intent();
        data.putExtra("outBitmapWidth", outWidth);
        data.putExtra("outBitmapHeight", outHeight);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false when the activity is only rebuilt, for example on rotation, so the
        // callback for this edit survives that.
        if (isFinishing()) {
            DoneCallBackManage.getInstance().setCallBack(null);
        }
    }

    private static void save(Bitmap bitmap, File file) throws IOException {
        File dir = file.getParentFile();
        // dir is null for a bare file name; a false from mkdirs becomes an IOException, so done
        // reports it as a save failure.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The extension decides the format in any letter case: .png gives PNG, anything else JPEG
        // at quality 90.
        boolean png = file.getName().toLowerCase().endsWith(".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, png ? 100 : 90, out)) {
                // compress returns false when it cannot encode; the partly written file is left in
                // place.
                throw new IOException("cannot encode the image");
            }
        }
    }

    /**
     * Loads the image sampled down to at most MAX_SIDE on its longer side and turned upright by
     * its EXIF orientation; null when it cannot be read.
     */
    private Bitmap loadImage(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the header to learn the size, without allocating pixels.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // A size of zero or less means the stream did not decode as an image.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits; for 6000 x 4000, 6000 and then
            // 3000 are over 2560, so inSampleSize becomes 4 and the bitmap decodes at about 1500 x
            // 1000.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            // The stream is opened again because the bounds pass already consumed the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int degrees = exifRotation(uri);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // The rotated result is a new bitmap; for 90 or 270 degrees its width and height
                // are swapped.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private int exifRotation(Uri uri) throws IOException {
        // The ExifInterface constructor taking an InputStream needs API 24, so older devices show
        // the image unrotated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return 0;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations are mapped; mirrored and transposed orientations fall
            // to default and are not corrected.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }
}
