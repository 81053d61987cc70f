/*
 * Shows a bitmap fitted and centred in the view through one matrix and turns touches into edits in
 * image pixel coordinates through its inverse. Strokes and texts live in one ordered edit list,
 * drawn in that order both on screen by onDraw and onto a full-size copy by render; undo removes
 * the newest. The mode picks what a touch does: doodle and mosaic start a stroke on down and
 * extend it on move, text mode drags an existing text, crop mode moves the frame. Leaving crop
 * mode with a changed frame flattens the edits into a new cropped image through applyClip and
 * setImage.
 */
package com.sjkj.imagedit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the image fitted into the view and takes the edits: doodle and mosaic strokes, text that
 * can be dragged, and a crop frame. Edits are kept in image coordinates, so {@link #render()}
 * draws them onto the image at its own size.
 */
public class IMGView extends View {

    /**
     * In NONE the view passes touches to the default View handling and draws no crop frame.
     */
    public enum Mode { NONE, DOODLE, TEXT, MOSAIC, CLIP }

    /** Pixel size of a mosaic cell, in image pixels. */
    private static final int MOSAIC_CELL = 24;

    /**
     * Draws on a canvas already set to image coordinates, on screen and in render alike.
     */
    private abstract static class Edit {
        abstract void draw(Canvas canvas);
    }

    /**
     * The path is in image pixels; its stroke width was divided by the scale at the time it began,
     * so it looked a fixed number of dp wide then.
     */
    private static class Stroke extends Edit {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }

        @Override
        void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }

    /**
     * x and y are mutable because dragging in text mode shifts them.
     */
    private static class Text extends Edit {
        final String text;
        final Paint paint;
        float x;
        float y;

        Text(String text, Paint paint, float x, float y) {
            this.text = text;
            this.paint = paint;
            this.x = x;
            this.y = y;
        }

        /** Bounds in image coordinates; x, y is the centre of the text. */
        RectF bounds() {
            Rect r = new Rect();
            paint.getTextBounds(text, 0, text.length(), r);
            return new RectF(x - r.width() / 2f, y - r.height() / 2f, x + r.width() / 2f, y + r.height() / 2f);
        }

        @Override
        void draw(Canvas canvas) {
            Rect r = new Rect();
            paint.getTextBounds(text, 0, text.length(), r);
            // Subtracting r.left and r.top moves the glyphs so their measured box, not the
            // baseline origin, is centred on x, y; r.top is negative, so the baseline lands below
            // the centre.
            canvas.drawText(text, x - r.width() / 2f - r.left, y - r.height() / 2f - r.top, paint);
        }
    }

    private Bitmap image;
    /**
     * The image shrunk by MOSAIC_CELL and stretched back unfiltered, read by mosaic strokes
     * through a shader.
     */
    private Bitmap mosaicImage;
    private final List<Edit> edits = new ArrayList<>();
    private Mode mode = Mode.NONE;
    /** Colour of doodles and texts. */
    private static final int EDIT_COLOR = Color.RED;

    /**
     * matrix maps image to view pixels for drawing; inverse maps touch points back to image
     * pixels.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    /**
     * Crop frame in image pixels, reset to the whole image by setImage.
     */
    private final RectF clip = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();

    private Stroke current;
    private Text dragged;
    /**
     * Bits from clipHandleAt for the current gesture; 0 means moves leave the frame alone.
     */
    private int clipHandle;
    /**
     * Point of the previous touch event in image pixels, used to compute move deltas.
     */
    private float lastX;
    private float lastY;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(dp(2));
        dimPaint.setColor(0x99000000);
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        // Example: a 1000 x 750 image shrinks to 41 x 31, then scales back to 1000 x 750 without
        // filtering, so each small pixel becomes a block of about 24 image pixels; max(1, ...)
        // keeps images under 24 pixels valid.
        Bitmap small = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, bitmap.getWidth() / MOSAIC_CELL), Math.max(1, bitmap.getHeight() / MOSAIC_CELL), false);
        mosaicImage = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), false);
        // Old edits were in the previous image's coordinates; applyClip has already baked them in
        // before calling here.
        edits.clear();
        clip.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateMatrix();
        invalidate();
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Leaving crop mode applies the crop frame.
     */
    public void setMode(Mode newMode) {
        // applyClip sets mode to NONE itself when it crops; the assignment below then sets the
        // requested mode.
        if (mode == Mode.CLIP && newMode != Mode.CLIP) {
            applyClip();
        }
        mode = newMode;
        invalidate();
    }

    /** Puts a text in the middle of the visible image; in text mode it can be dragged. */
    public void addText(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(EDIT_COLOR);
        // Divided by the scale so the text shows at 24 dp on screen while being stored in image
        // pixels, which keeps its relative size in render.
        paint.setTextSize(dp(24) / scale());
        // Placed at the centre of the image, which the CENTER fit also puts at the centre of the
        // view.
        edits.add(new Text(text, paint, image.getWidth() / 2f, image.getHeight() / 2f));
        invalidate();
    }

    /** Drops the latest doodle, mosaic stroke or text; false when there is none. */
    public boolean undo() {
        if (edits.isEmpty()) {
            return false;
        }
        edits.remove(edits.size() - 1);
        invalidate();
        return true;
    }

    /**
     * The image with every edit drawn on it, at the image's size; a pending crop is applied.
     */
    public Bitmap render() {
        if (mode == Mode.CLIP) {
            applyClip();
        }
        // A mutable ARGB_8888 copy so a Canvas can draw on it while the shown image stays
        // unchanged.
        Bitmap out = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (Edit edit : edits) {
            edit.draw(canvas);
        }
        return out;
    }

    /**
     * Bakes the edits into the image and cuts it to the frame. Nothing happens for a frame that
     * still covers the whole image.
     */
    private void applyClip() {
        // Rounding the float frame to whole pixels; example: left 10.4 and width 499.6 give 10 and
        // 500.
        int left = Math.round(clip.left);
        int top = Math.round(clip.top);
        int width = Math.round(clip.width());
        int height = Math.round(clip.height());
        // With an unchanged frame the mode stays as it is and the edit list is kept.
        if (left == 0 && top == 0 && width == image.getWidth() && height == image.getHeight()) {
            return;
        }
        // Set before render so render does not call applyClip again, which would recurse without
        // end.
        mode = Mode.NONE;
        Bitmap flat = render();
        // setImage clears the now baked edits, rebuilds the mosaic copy and resets the frame and
        // matrix to the new size.
        setImage(Bitmap.createBitmap(flat, left, top, width, height));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        if (image == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 2000 x 1000 image in a 1000 x 1000 view gets scale 0.5 and sits 250 pixels
        // down, drawn 1000 x 500.
        matrix.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.invert(inverse);
    }

    /** View pixels per image pixel. */
    private float scale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // CENTER fit scales both axes alike, so the x scale serves for both; a non-positive value
        // falls back to 1.
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(image, 0, 0, null);
        for (Edit edit : edits) {
            edit.draw(canvas);
        }
        if (mode == Mode.CLIP) {
            // Four bands dim everything outside the frame: full-width strips above and below, and
            // left and right strips between them.
            canvas.drawRect(0, 0, image.getWidth(), clip.top, dimPaint);
            canvas.drawRect(0, clip.bottom, image.getWidth(), image.getHeight(), dimPaint);
            canvas.drawRect(0, clip.top, clip.left, clip.bottom, dimPaint);
            canvas.drawRect(clip.right, clip.top, image.getWidth(), clip.bottom, dimPaint);
            // Divided by the scale so the frame line stays 2 dp wide on screen at any fit.
            framePaint.setStrokeWidth(dp(2) / scale());
            canvas.drawRect(clip, framePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image or a tool the touch is not consumed, so it reaches the default
        // handling.
        if (image == null || mode == Mode.NONE) {
            return super.onTouchEvent(event);
        }
        float[] p = {event.getX(), event.getY()};
        // Turns the view touch point into image pixels, the space of edits and the frame.
        inverse.mapPoints(p);
        float x = p[0];
        float y = p[1];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                dragged = null;
                clipHandle = 0;
                break;
        }
        // Updated after every event, including down, so the first move's delta starts from the
        // down point.
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true on down keeps the move and up events of this gesture coming.
        return true;
    }

    private void touchDown(float x, float y) {
        if (mode == Mode.DOODLE || mode == Mode.MOSAIC) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            if (mode == Mode.DOODLE) {
                paint.setColor(EDIT_COLOR);
                paint.setStrokeWidth(dp(6) / scale());
            } else {
                // The stroke reveals the pixelated copy of the image.
                paint.setShader(new BitmapShader(mosaicImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                paint.setStrokeWidth(dp(24) / scale());
            }
            current = new Stroke(paint);
            current.path.moveTo(x, y);
            // The zero-length segment lets a tap without movement still draw a round dot.
            current.path.lineTo(x, y);
            edits.add(current);
        } else if (mode == Mode.TEXT) {
            // Searches from the newest edit, so the text drawn on top wins when texts overlap.
            for (int i = edits.size() - 1; i >= 0; i--) {
                Edit edit = edits.get(i);
                if (edit instanceof Text && ((Text) edit).bounds().contains(x, y)) {
                    dragged = (Text) edit;
                    break;
                }
            }
        } else if (mode == Mode.CLIP) {
            clipHandle = clipHandleAt(x, y);
        }
    }

    private void touchMove(float x, float y) {
        // Deltas from the previous event, so a dragged text or frame keeps its offset from the
        // finger.
        float dx = x - lastX;
        float dy = y - lastY;
        if (current != null) {
            current.path.lineTo(x, y);
        } else if (dragged != null) {
            dragged.x += dx;
            dragged.y += dy;
        } else if (clipHandle != 0) {
            moveClip(dx, dy);
        }
    }

    /**
     * Which part of the crop frame a touch grabs, as bits: 1 left, 2 top, 4 right, 8 bottom
     * edge, 16 the whole frame; 0 for a touch outside it.
     */
    private int clipHandleAt(float x, float y) {
        // The grab distance is 24 dp on screen in image pixels; near a corner two bits are set,
        // for example 1 | 2 = 3 for the top-left.
        float slop = dp(24) / scale();
        int handle = 0;
        if (Math.abs(x - clip.left) < slop) handle |= 1;
        if (Math.abs(y - clip.top) < slop) handle |= 2;
        if (Math.abs(x - clip.right) < slop) handle |= 4;
        if (Math.abs(y - clip.bottom) < slop) handle |= 8;
        // Inside the frame but near no edge grabs the whole frame; a touch outside it and far from
        // the edges gives 0.
        if (handle == 0 && clip.contains(x, y)) handle = 16;
        return handle;
    }

    /** Moves the grabbed edges, keeping the frame inside the image and at least 48dp wide. */
    private void moveClip(float dx, float dy) {
        // Minimum frame size of 48 dp on screen, converted to image pixels.
        float min = dp(48) / scale();
        float w = image.getWidth();
        float h = image.getHeight();
        if (clipHandle == 16) {
            // Clamps the move so the frame stays in the image; example: left 10 with dx -30
            // becomes dx -10, putting left at 0.
            dx = Math.max(-clip.left, Math.min(dx, w - clip.right));
            dy = Math.max(-clip.top, Math.min(dy, h - clip.bottom));
            clip.offset(dx, dy);
            return;
        }
        // Each grabbed edge stays inside the image and at least min away from the opposite edge.
        if ((clipHandle & 1) != 0) clip.left = Math.max(0, Math.min(clip.left + dx, clip.right - min));
        if ((clipHandle & 2) != 0) clip.top = Math.max(0, Math.min(clip.top + dy, clip.bottom - min));
        if ((clipHandle & 4) != 0) clip.right = Math.min(w, Math.max(clip.right + dx, clip.left + min));
        if ((clipHandle & 8) != 0) clip.bottom = Math.min(h, Math.max(clip.bottom + dy, clip.top + min));
    }

    private float dp(float value) {
        // Converts dp to view pixels with the display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
