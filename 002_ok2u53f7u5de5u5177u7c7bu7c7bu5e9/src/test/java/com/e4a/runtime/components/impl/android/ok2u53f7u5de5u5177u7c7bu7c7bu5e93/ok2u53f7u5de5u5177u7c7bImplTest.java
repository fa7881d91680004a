/*
 * Tests for the tool component ok2u53f7u5de5u5177u7c7bImpl: zoom taps on image boxes, file and
 * gallery picks through activity results, image loading from a local HTTP server, external link
 * launches, date and time dialogs, a shortcut broadcast and view styling helpers. Plain Android
 * views are wrapped in anonymous ViewComponent instances through 组件. Events are recorded as name
 * plus argument list. The main looper is idled by hand so that posted work and dialog callbacks
 * run before each check. The image test mixes a real server thread with looper idling and polls
 * with a time limit.
 */
package com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.e4a.runtime.android.StartActivity;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ok2u53f7u5de5u5177u7c7bImplTest {
	private final mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
	private final ok2u53f7u5de5u5177u7c7bImpl tools = new ok2u53f7u5de5u5177u7c7bImpl(activity);
	private final List<String> events = new ArrayList<String>();

	@Before
	public void setUp() {
		EventDispatcher.setEventHandler((component, name, args) -> events.add(name + Arrays.asList(args)));
	}

	/**
	 * Lets the component receive a ViewComponent whose getView is exactly the view the test holds
	 * and inspects.
	 */
	private ViewComponent 组件(View view) {
		return new ViewComponent(activity) {
			@Override
			protected View createView() {
				return view;
			}
		};
	}

	private static void 空闲() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A solid 40x40 PNG in one colour. Sampling pixel (20,20) of what a box shows then tells which
	 * image arrived.
	 */
	private static byte[] png(int color) {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/**
	 * Gives 0 while the box shows something other than a bitmap, such as the ColorDrawable
	 * placeholder. A placeholder therefore never matches an opaque loaded colour.
	 */
	private static int 像素(ImageView box, int x, int y) {
		Drawable shown = box.getDrawable();
		return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getPixel(x, y) : 0;
	}

	/**
	 * Polls up to 500 times, 10 ms apart (about 5 s), and idles the main looper each round so
	 * results posted from the loader thread reach the view. The final assert fails the test if the
	 * colour never shows.
	 */
	private static void 等待(ImageView box, int color) throws InterruptedException {
		for (int i = 0; i < 500 && 像素(box, 20, 20) != color; i++) {
			Thread.sleep(10);
			空闲();
		}
		assertEquals(color, 像素(box, 20, 20));
	}

	@Test
	public void tapOnZoomedImageBox() {
		// A view that is not an ImageView is passed first. It must not throw, and it adds no
		// event.
		tools.图片框增加缩放功能(组件(new TextView(activity)));
		ImageView box = new ImageView(activity);
		box.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
		tools.图片框增加缩放功能(组件(box));
		long now = SystemClock.uptimeMillis();
		// A down and an up 50 ms apart at (5,5) make one tap. The 1 s of looper time afterwards
		// lets any delayed callback run before events is checked.
		box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		box.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(List.of("缩放被单机[]"), events);
	}

	/**
	 * Takes the next activity started for a result, checks that it used request code 999, and
	 * answers it with RESULT_OK and the given data. That answer drives the component's result
	 * handling.
	 */
	private void 选择结果(Intent data) {
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(999, started.requestCode);
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
	}

	@Test
	public void filePickGivesPath() {
		// This content uri resolves through a fake cursor whose DATA column is index 0 and which
		// always returns one path. The expected event carries that path.
		Uri content = Uri.parse("content://com.example.files/document/7");
		shadowOf(activity.getContentResolver()).setCursor(content, new BaseCursor() {
			@Override
			public boolean moveToFirst() {
				return true;
			}

			@Override
			public int getColumnIndex(String column) {
				return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1;
			}

			@Override
			public String getString(int column) {
				return "/sdcard/DCIM/7.jpg";
			}

			@Override
			public void close() {
			}
		});
		tools.开始选择文件("image/*");
		选择结果(new Intent().setData(content));
		// A file uri reports its own path, and a result with no data reports an empty string.
		tools.开始选择文件("*/*");
		选择结果(new Intent().setData(Uri.parse("file:///sdcard/a.txt")));
		tools.开始选择文件("*/*");
		选择结果(new Intent());
		assertEquals(List.of("选择文件完毕[/sdcard/DCIM/7.jpg]", "选择文件完毕[/sdcard/a.txt]", "选择文件完毕[]"), events);
	}

	@Test
	public void galleryPickGivesPath() {
		// Picking from the gallery starts ACTION_PICK. Its result comes back through the same
		// 选择文件完毕 event as file picking.
		tools.开始多选图片();
		assertEquals(Intent.ACTION_PICK, shadowOf(activity).peekNextStartedActivityForResult().intent.getAction());
		选择结果(new Intent().setData(Uri.parse("file:///sdcard/b.png")));
		assertEquals(List.of("选择文件完毕[/sdcard/b.png]"), events);
	}

	@Test
	public void imagesLoadIntoBoxes() throws Exception {
		byte[] red = png(Color.RED), blue = png(Color.BLUE);
		List<String> requests = new ArrayList<String>();
		CountDownLatch slowAsked = new CountDownLatch(1), slowGo = new CountDownLatch(1);
		// The server listens on loopback with port 0, so the system picks a free port. Each
		// request is logged with its Cookie header. Paths starting with /red get red, /slow.png
		// gets blue, and everything else gets 404.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().toString();
			requests.add(path + " " + exchange.getRequestHeaders().getFirst("Cookie"));
			// slowAsked tells the test that the /slow.png request has reached the server. slowGo
			// holds the reply until the test has started a newer load into the same box.
			if (path.equals("/slow.png")) {
				slowAsked.countDown();
				try {
					slowGo.await();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
			byte[] body = path.startsWith("/red") ? red : path.equals("/slow.png") ? blue : null;
			// A length of -1 sends the 404 with no body.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			ImageView first = new ImageView(activity), second = new ImageView(activity), third = new ImageView(activity);
			ViewComponent firstBox = 组件(first), secondBox = 组件(second), thirdBox = 组件(third);
			int icon = u7cfbu7edfu76f8u5173u7c7b.取资源索引("icon", "drawable");
			// The first argument is a colour resource. Right after 加载图片, before the download
			// finishes, the box is expected to show a ColorDrawable.
			tools.初始化下载引擎(android.R.color.darker_gray, icon);
			// The recorded request shows this string arriving as the Cookie header.
			tools.置Cookie("session=42");
			tools.加载图片(base + "/red.png", firstBox);
			assertTrue(first.getDrawable() instanceof ColorDrawable);
			等待(first, Color.RED);
			assertEquals(List.of("/red.png session=42"), requests);

			// The second box gets a slow blue load and then a red one. It must end red, so a late
			// reply for the older request must not replace the newer image.
			tools.加载图片(base + "/slow.png", secondBox);
			assertTrue(slowAsked.await(10, TimeUnit.SECONDS));
			tools.加载图片(base + "/red.png", secondBox);
			slowGo.countDown();
			tools.加载图片(base + "/missing.png", thirdBox);
			// After the 404 the third box is expected to show 0xff2196f3 at its centre. This wait
			// and the idle after it also give the released slow reply time to land before the
			// second box is checked.
			等待(third, 0xff2196f3);
			空闲();
			assertEquals(Color.RED, 像素(second, 20, 20));

			// The second box's /red.png load was served from cache without a request. Clearing the
			// cache forces one more fetch, so exactly two /red.png requests are counted.
			tools.置圆形图片(true);
			tools.清理缓存();
			tools.加载图片(base + "/red.png", thirdBox);
			等待(third, Color.RED);
			// With rounding on, the corner pixel (0,0) is transparent while the centre stays red.
			assertEquals(Color.TRANSPARENT, 像素(third, 0, 0));
			assertEquals(2, requests.stream().filter(r -> r.startsWith("/red.png")).count());
		} finally {
			slowGo.countDown();
			server.stop(0);
		}
	}

	@Test
	public void scanLinksOpenAppOrToast() {
		// Only the scan link gets a resolving activity. checkActivities(true) makes starts of
		// unresolved intents throw, so the first launch goes through and the second ends in the
		// toast.
		ResolveInfo wechat = new ResolveInfo();
		wechat.activityInfo = new ActivityInfo();
		wechat.activityInfo.packageName = "com.example.wechat";
		wechat.activityInfo.name = "Scan";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/scan")), wechat);
		shadowOf(activity.getApplication()).checkActivities(true);
		tools.打开微信扫一扫();
		assertEquals("weixin://dl/scan", shadowOf(activity).getNextStartedActivity().getDataString());
		tools.打开支付宝扫一扫();
		assertEquals("无法跳转到支付宝，请检查您是否安装了支付宝！", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Idles so the dialog is shown, presses its positive button, and idles again so the event from
	 * the pick callback is delivered.
	 */
	private static void 确定() {
		空闲();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		空闲();
	}

	@Test
	public void datePickersReportPick() {
		// Read before the dialog opens. Pressing OK on the first picker reports today's date, with
		// the month zero-based as Calendar gives it.
		Calendar today = Calendar.getInstance();
		tools.弹出日期选择();
		确定();
		// Preset values come back exactly as given: 2020, 4, 9 are reported as 2020, 4, 9.
		tools.弹出日期选择2(2020, 4, 9);
		确定();
		assertEquals(List.of("日期选择选择完毕[" + today.get(Calendar.YEAR) + ", " + today.get(Calendar.MONTH) + ", " + today.get(Calendar.DAY_OF_MONTH) + "]",
				"日期选择选择完毕[2020, 4, 9]"), events);
	}

	@Test
	public void timePickerReportsPick() {
		// With the third argument true, OK reports the preset hour and minute, 13 and 45.
		tools.弹出时间选择2(13, 45, true);
		确定();
		assertEquals(List.of("时间选择选择完毕[13, 45]"), events);
	}

	@Test
	public void shortcutBroadcast() {
		// Sent as the launcher install broadcast. It carries the name, the icon as a resource
		// reference and a launch intent for StartActivity.
		tools.添加快捷方式("我的应用");
		List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
		Intent shortcut = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("我的应用", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
		// The icon is referenced by the resource name, not by a bitmap.
		assertEquals("com.e4a.app:drawable/icon", icon.resourceName);
		Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
	}

	@Test
	public void viewStyling() {
		Button button = new Button(activity);
		ViewComponent buttonBox = 组件(button);
		// Normal colour red, pressed blue, radius 12. getCurrent follows the view's pressed state.
		tools.置背景颜色(buttonBox, Color.RED, Color.BLUE, 12);
		assertEquals(Color.RED, ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor());
		// Pressing switches the current drawable to the blue one, which keeps the 12 px radius.
		button.setPressed(true);
		GradientDrawable pressed = (GradientDrawable) button.getBackground().getCurrent();
		assertEquals(Color.BLUE, pressed.getColor().getDefaultColor());
		assertEquals(12f, pressed.getCornerRadius(), 0f);

		TextView label = new TextView(activity);
		EditText edit = new EditText(activity);
		ViewComponent labelBox = 组件(label);
		// Each setter takes a normal and a pressed colour. A focused state that is not pressed
		// still gets the normal colour.
		tools.置标签字体颜色(labelBox, Color.BLACK, Color.RED);
		tools.置按钮字体颜色(buttonBox, Color.BLACK, Color.RED);
		tools.置编辑框字体颜色(组件(edit), Color.BLACK, Color.RED);
		for (TextView view : new TextView[] {label, button, edit}) {
			assertEquals(Color.RED, view.getTextColors().getColorForState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled}, 0));
			assertEquals(Color.BLACK, view.getTextColors().getColorForState(new int[] {android.R.attr.state_enabled}, 0));
			assertEquals(Color.BLACK, view.getTextColors().getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_focused}, 0));
		}

		// Argument order is left, top, right, bottom.
		tools.设置内边距(labelBox, 1, 2, 3, 4);
		assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(label.getPaddingLeft(), label.getPaddingTop(), label.getPaddingRight(), label.getPaddingBottom()));
		tools.设置背景图片为内部资源(labelBox, u7cfbu7edfu76f8u5173u7c7b.取资源索引("icon", "drawable"));
		assertTrue(label.getBackground() instanceof BitmapDrawable);

		ListView list = new ListView(activity);
		GridView grid = new GridView(activity);
		ScrollView scroll = new ScrollView(activity);
		// Each of the three calls sets OVER_SCROLL_NEVER on its view.
		tools.去除列表框阴影(组件(list));
		tools.去除图片列表框阴影(组件(grid));
		tools.去除垂直滚动框阴影(组件(scroll));
		for (View view : new View[] {list, grid, scroll}) {
			assertEquals(View.OVER_SCROLL_NEVER, view.getOverScrollMode());
		}
	}
}
