package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ok2018u64adu653eu5668u7c7bu5e93.ok2018u64adu653eu5668Impl;
import com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93.ok2u53f7u5de5u5177u7c7bImpl;
import com.e4a.runtime.components.impl.android.oku5706u5f62u56feu7247u6846u7c7bu5e93.oku5706u5f62u56feu7247u6846Impl;
import com.e4a.runtime.components.impl.android.pgyupdate.PgyUpdateComponentImpl;
import com.e4a.runtime.components.impl.android.qqchat.u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.pgyersdk.server.UpdateServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * Does the host app's part for the five components: creates them in the form, calls a few
 * functions of each, prints every event, and writes a picture of the window to
 * target/example.png. Run it with the command in the README; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		// Port 0 lets the system choose, so the real port is read back from the server's address
		// for the property.
		HttpServer updates = UpdateServer.start(0);
		System.setProperty("pgyer.server", "http://127.0.0.1:" + updates.getAddress().getPort());
		Bitmap picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.rgb(255, 152, 0));
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// Encoded once into memory, so every request gets the same bytes and the length is known
		// before the headers are sent.
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		images.createContext("/picture.png", exchange -> {
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		images.start();
		// The handler lives in a static field of EventDispatcher; until it is set, dispatchEvent
		// returns false and events are dropped.
		EventDispatcher.setEventHandler((component, name, args) ->
				System.out.println(component.getClass().getSimpleName() + " " + name + Arrays.asList(args)));

		// setup() runs onCreate, which builds the vertical layout returned by getLayout() and sets
		// the static context that the runtime helper classes read, so the form must exist before
		// any component.
		mainActivity form = Robolectric.buildActivity(mainActivity.class).setup().get();
		ok2018u64adu653eu5668Impl player = new ok2018u64adu653eu5668Impl(form);
		oku5706u5f62u56feu7247u6846Impl roundBox = new oku5706u5f62u56feu7247u6846Impl(form);
		oku5706u5f62u56feu7247u6846Impl loadedBox = new oku5706u5f62u56feu7247u6846Impl(form);
		ok2u53f7u5de5u5177u7c7bImpl tools = new ok2u53f7u5de5u5177u7c7bImpl(form);
		PgyUpdateComponentImpl update = new PgyUpdateComponentImpl(form);
		u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl qq = new u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl(form);

		String video = "http://127.0.0.1/sample.mp4";
		// ShadowMediaPlayer needs media info for the exact data source the player will open; here
		// that is a 60000 ms video prepared with no delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(form, Uri.parse(video), null), new ShadowMediaPlayer.MediaInfo(60000, 0));
		player.置标题("示例视频");
		player.置清晰度选中(0, "#ffffff", new String[] {"标清", "高清"}, new String[] {video, video});
		player.播放视频(video, "http://127.0.0.1/page", "http://127.0.0.1/");
		// The new height takes effect at the measure pass below.
		player.getView().getLayoutParams().height = 360;

		roundBox.图像("round.png");
		roundBox.设置边框(6, Color.WHITE);
		tools.初始化下载引擎(android.R.color.darker_gray, android.R.color.black);
		tools.加载图片("http://127.0.0.1:" + images.getAddress().getPort() + "/picture.png", loadedBox);

		update.初始化("demo");
		update.检查更新2();
		System.out.println("临时QQ会话 -> " + qq.临时QQ会话("10001"));

		// Background threads post their results to the main looper; each idle() runs what has been
		// posted so far, and 100 rounds of 20 ms give them about two seconds.
		for (int i = 0; i < 100; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		View window = form.getWindow().getDecorView();
		// No display drives layout here, so the decor view is measured exactly at 480×800 and laid
		// out to match the bitmap it is drawn into.
		window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		window.layout(0, 0, 480, 800);
		Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// FileOutputStream does not create folders, so target must already exist in the working
		// directory.
		try (FileOutputStream out = new FileOutputStream("target/example.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("window picture: target/example.png");
		// A delay of 0 stops both servers without waiting for open exchanges.
		updates.stop(0);
		images.stop(0);
	}
}
