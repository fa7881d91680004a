/*
 * getBitmap decodes a plain path straight from disk. An http or https url is first mapped to a
 * cache file and downloaded there only when that file is absent. decode then scales the picture
 * down against requiredSize, and toRound cuts it to a circle when the round flag is set. The
 * setters only store fields that each call reads, so a change applies from the next load.
 * clearCache empties the folder, so the next load of any url downloads again.
 */
package com.jcodecraeer.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Gets a picture from a local path or an http(s) url. A url is downloaded once into a file cache
 * under the app's cache folder and read from there afterwards. Anything that fails gives null.
 */
public class ImageLoader {
	private final File cacheDir;
	/**
	 * Side length in pixels that decode keeps both dimensions at or above while halving. It stays
	 * 100 until setRequiredSize changes it.
	 */
	private int requiredSize = 100;
	private String cookies;
	private boolean 圆形;

	public ImageLoader(Context context) {
		cacheDir = new File(context.getCacheDir(), "imageloader");
		cacheDir.mkdirs();
	}

	public void setRequiredSize(int requiredSize) {
		this.requiredSize = requiredSize;
	}

	public void 置cookies(String cookies) {
		this.cookies = cookies;
	}

	public void set圆形(boolean 圆形) {
		this.圆形 = 圆形;
	}

	public Bitmap getBitmap(String path) {
		File file = new File(path);
		if (path.startsWith("http://") || path.startsWith("https://")) {
			// The file name is Integer.toHexString of the url's hashCode, e.g. a hash of 255 gives
			// "ff". A file that already exists is reused with no request.
			file = new File(cacheDir, Integer.toHexString(path.hashCode()));
			if (!file.exists() && !download(path, file)) {
				return null;
			}
		}
		Bitmap bitmap = decode(file);
		return bitmap != null && 圆形 ? toRound(bitmap) : bitmap;
	}

	private boolean download(String url, File file) {
		// The body goes to a .part file that is renamed only after all of it is read. An
		// interrupted download therefore never leaves a file under the final name, which getBitmap
		// would treat as cached.
		File part = new File(file.getPath() + ".part");
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (cookies != null) {
				connection.setRequestProperty("Cookie", cookies);
			}
			// getInputStream throws for an error status such as 404. That lands in the catch,
			// which removes the partial file and returns false.
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) != -1; ) {
					out.write(buffer, 0, n);
				}
			} finally {
				connection.disconnect();
			}
			// If the rename fails this returns false, and getBitmap gives null even though the
			// body arrived.
			return part.renameTo(file);
		} catch (IOException e) {
			part.delete();
			return false;
		}
	}

	// sampled down by powers of two while both sides stay at least requiredSize
	private Bitmap decode(File file) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), bounds);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		// Example with an 800x600 file and requiredSize 100: 400x300 and 200x150 pass, 100x75
		// fails, so inSampleSize stops at 4.
		while (bounds.outWidth / (options.inSampleSize * 2) >= requiredSize && bounds.outHeight / (options.inSampleSize * 2) >= requiredSize) {
			options.inSampleSize *= 2;
		}
		// decodeFile returns null when the file cannot be decoded, and getBitmap passes that null
		// on without rounding.
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	private static Bitmap toRound(Bitmap bitmap) {
		// Makes a square of the shorter side. The circle is drawn first, and SRC_IN then keeps
		// bitmap pixels only inside it.
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(round);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// Centring puts the overflow equally on both ends of the longer side. A 60x40 bitmap
		// becomes a 40x40 square and is drawn at x = -10.
		canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
		return round;
	}

	public void clearCache() {
		// listFiles gives null if the folder is gone. Only direct entries are deleted.
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
