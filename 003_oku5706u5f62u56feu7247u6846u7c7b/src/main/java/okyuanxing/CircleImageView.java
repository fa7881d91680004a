/*
 * Clips the normal ImageView drawing to a centred circle inset by the border width, then strokes a
 * ring over the strip left outside it. The setters store the values and invalidate, and onDraw
 * reads them on every pass.
 */
package okyuanxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;

/**
 * An ImageView that draws its picture cut to the largest centred circle, with a ring of the set
 * width and colour around it.
 */
public class CircleImageView extends ImageView {
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path circle = new Path();
	private int borderWidth;

	public CircleImageView(Context context) {
		super(context);
		// CENTER_CROP fills the whole view box, so the circular clip is covered edge to edge by
		// the picture.
		setScaleType(ScaleType.CENTER_CROP);
		borderPaint.setStyle(Paint.Style.STROKE);
	}

	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		invalidate();
	}

	public void setBorderColor(int borderColor) {
		borderPaint.setColor(borderColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
		circle.reset();
		// Example with a 100x100 view and border 8: radius is 50 and the picture is clipped to
		// radius 42. The 8-wide stroke is centred on radius 46, so it covers 42 to 50.
		circle.addCircle(cx, cy, radius - borderWidth, Path.Direction.CW);
		// save and restore keep the clip from also cutting the ring drawn afterwards.
		canvas.save();
		canvas.clipPath(circle);
		super.onDraw(canvas);
		canvas.restore();
		if (borderWidth > 0) {
			borderPaint.setStrokeWidth(borderWidth);
			canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
		}
	}
}
