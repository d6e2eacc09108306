/*
 * Opens the camera while the activity is in the foreground and starts the preview only once both
 * the camera and the surface exist, so whichever of onResume and surfaceCreated comes second calls
 * startPreview. Each preview frame is decoded with ZXing in onPreviewFrame, and a frame with no
 * code is dropped until the next one arrives. The first decoded text either starts the pay screen
 * with amounts taken from this activity's own intent, or is returned to the caller, and the
 * activity then finishes. onPause clears the frame callback and releases the camera so the next
 * onResume can open it again.
 */
package cn.telveza.lcpay.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.telveza.lcpay.R;
import cn.telveza.lcpay.entity.EventBusMessage;
import cn.telveza.lcpay.utils.EventBusMessageFlag;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码界面：解码相机预览帧，读到第一个条码/二维码后，收款时转到Func_Pay_Activity，其他情况把内容作为"result"返回
 */
public class Capture_Activity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	/**
	 * Null whenever the activity is paused or no camera could be opened; onResume and onPause are
	 * the only places that set it.
	 */
	Camera camera;
	private Camera.Size previewSize;
	private SurfaceHolder holder;
	/**
	 * Set by the surface callbacks so onResume starts the preview only when a surface already
	 * exists for setPreviewDisplay.
	 */
	private boolean hasSurface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		holder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Camera.open() returns null when there is no back-facing camera and throws when the
			// camera cannot be connected, and both cases are folded into null here.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		if (camera == null) {
			// The screen cannot work without a camera, so it announces that need and closes at
			// once; the return keeps the rest of onResume away from a null camera.
			EventBus.getDefault().post(new EventBusMessage(EventBusMessageFlag.CarmeraNeed));
			finish();
			return;
		}
		// Read once per open; it later tells the decoder how to interpret each frame's bytes.
		previewSize = camera.getParameters().getPreviewSize();
		camera.setPreviewCallback(this);
		if (hasSurface) {
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		// Clearing the callback before stopping keeps onPreviewFrame from running against a
		// released camera, and the release frees the device for the next open.
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		hasSurface = true;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		hasSurface = false;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Frames can still arrive after finish() has been called; this check keeps a late frame
		// from starting a second activity or overwriting the result.
		if (isFinishing()) {
			return;
		}
		String text;
		try {
			// The default preview format is NV21, whose first width×height bytes are the luminance
			// plane, so the crop starts at 0,0 and spans the full preview size, e.g. 640×480. A
			// new reader is built for every frame.
			text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(data,
					previewSize.width, previewSize.height, 0, 0, previewSize.width, previewSize.height, false)))).getText();
		} catch (NotFoundException e) {
			// No code in this frame, so it waits for the next one.
			return;
		}
		Intent intent = getIntent();
		String pay_type = intent.getStringExtra("pay_type");
		// A pay_type extra marks a payment scan: the scanned text becomes auth_no, and total_fees
		// and order_body are copied from this intent into the bundle sent to Func_Pay_Activity.
		if (pay_type != null) {
			Bundle bundle = new Bundle();
			bundle.putString("total_fees", intent.getStringExtra("total_fees"));
			bundle.putString("order_body", intent.getStringExtra("order_body"));
			bundle.putString("auth_no", text);
			bundle.putString("topaytype", pay_type);
			startActivity(new Intent(this, Func_Pay_Activity.class).putExtra("bundle", bundle));
		} else {
			// Otherwise the caller receives the text as "result" in onActivityResult, and a caller
			// that set the littlepageset extra also gets it as a Capture_Return message.
			setResult(RESULT_OK, new Intent().putExtra("result", text));
			if (intent.hasExtra("littlepageset")) {
				EventBusMessage message = new EventBusMessage("Capture_Return");
				message.setContent(text);
				EventBus.getDefault().post(message);
			}
		}
		// Both branches end scanning here, and onPause then releases the camera.
		finish();
	}
}
