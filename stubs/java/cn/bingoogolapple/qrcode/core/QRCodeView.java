/*
 * Stand-in for the QR-code scanner library cn.bingoogolapple.qrcode (not served by any registry
 * here): a camera is a device and is not rebuilt. The view is a dark placeholder for the preview
 * that keeps its Delegate (getDelegate() lets a run hand over a decoded text through
 * onScanQRCodeSuccess, as the camera library would) and tracks whether the camera is started and
 * the scan frame shown; the frame is drawn while spotting.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate mDelegate;
    private boolean mCameraStarted;
    private boolean mSpotting;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public Delegate getDelegate() {
        return mDelegate;
    }

    public void startCamera() {
        // Only sets a flag: no camera is opened, so this stub never calls
        // onScanQRCodeOpenCameraError or onCameraAmbientBrightnessChanged. The library opens the
        // back camera here and reports a failure through the delegate.
        mCameraStarted = true;
    }

    public void startSpotAndShowRect() {
        if (!mCameraStarted) startCamera();
        mSpotting = true;
        invalidate();
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraStarted = false;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mSpotting) return;
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, mFramePaint);
    }
}
