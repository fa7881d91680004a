/*
 * Tests for oku5706u5f62u56feu7247u6846Impl. They cover loading pictures by file path, asset name
 * or byte array, drawing the bordered circle into a bitmap and sampling its pixels, and the click
 * event. Colours are read from the BitmapDrawable the view shows.
 */
package com.e4a.runtime.components.impl.android.oku5706u5f62u56feu7247u6846u7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class oku5706u5f62u56feu7247u6846ImplTest {
	private final mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
	private final oku5706u5f62u56feu7247u6846Impl box = new oku5706u5f62u56feu7247u6846Impl(activity);
	private final ImageView view = (ImageView) box.getView();

	private static byte[] png(int color) {
		Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Pixel (5,5) lies well inside a 20x20 solid image, so it gives that image's colour.
	 */
	private int shownColor() {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5);
	}

	@Test
	public void picturesFromFileAssetAndBytes() throws Exception {
		File file = new File(activity.getCacheDir(), "red.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(png(Color.RED));
		}
		box.图像(file.getPath());
		// The getter returns the last path that was set.
		assertEquals(file.getPath(), box.图像());
		assertEquals(Color.RED, shownColor());

		Object shown = view.getDrawable();
		// A missing file and a missing asset both keep the drawable already shown instead of
		// clearing it.
		box.图像("/no/such.png");
		box.图像("no-such-asset.png");
		assertSame(shown, view.getDrawable());

		// This name is found among the assets, and the box is expected to show 0xff4caf50 at
		// (5,5).
		box.图像("round.png");
		assertEquals(0xff4caf50, shownColor());

		// An empty string clears the picture.
		box.图像("");
		assertNull(view.getDrawable());

		box.载入字节图片(png(Color.YELLOW));
		assertEquals(Color.YELLOW, shownColor());
	}

	@Test
	public void borderRingsTheCircle() {
		box.载入字节图片(png(Color.RED));
		// At 100x100 with border 8, the picture fills radius 42 and the ring covers 42 to 50.
		// (50,14) is 36 from the centre, so it is picture. (50,4) and (96,50) are 46 from the
		// centre, so they are ring. (3,3) and (97,97) are about 66 away, outside both.
		box.设置边框(8, Color.BLUE);
		view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 100, 100);
		Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(drawn));
		assertEquals(Color.RED, drawn.getPixel(50, 50));
		assertEquals(Color.RED, drawn.getPixel(50, 14));
		assertEquals(Color.BLUE, drawn.getPixel(50, 4));
		assertEquals(Color.BLUE, drawn.getPixel(96, 50));
		assertEquals(Color.TRANSPARENT, drawn.getPixel(3, 3));
		assertEquals(Color.TRANSPARENT, drawn.getPixel(97, 97));
	}

	@Test
	public void clickRaisesEvent() {
		List<String> events = new ArrayList<String>();
		// Only names are recorded, because the click event is checked without arguments.
		EventDispatcher.setEventHandler((component, name, args) -> events.add(name));
		view.performClick();
		assertEquals(List.of("被单击"), events);
	}
}
