/*
 * Tests for PgyUpdateComponentImpl against a local UpdateServer on a free port. The server's base
 * url is put in a system property before each test, and the server is stopped afterwards. Checks
 * and downloads finish off the main thread, so each test polls with 等待 until an event, a dialog or
 * a started activity appears. Events are recorded as name plus argument list.
 */
package com.e4a.runtime.components.impl.android.pgyupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;
import com.pgyersdk.server.UpdateServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PgyUpdateComponentImplTest {
	private final mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
	private final PgyUpdateComponentImpl update = new PgyUpdateComponentImpl(activity);
	private final List<String> events = new ArrayList<String>();
	private HttpServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		server = UpdateServer.start(0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		// The component gets no url from the test. This property is the only place the server
		// address is given.
		System.setProperty("pgyer.server", base);
		EventDispatcher.setEventHandler((component, name, args) -> events.add(name + Arrays.asList(args)));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * Runs up to 500 rounds of 10 ms (about 5 s), running posted main-thread work each round. The
	 * final assert makes a timeout fail the test.
	 */
	private static void 等待(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void newerBuildIsReported() throws Exception {
		// With key demo the server reports a newer build. The event carries the apk url under the
		// local server, the notes, then 2 and 1.1, in that order.
		update.初始化("demo");
		update.检查更新2();
		等待(() -> !events.isEmpty());
		assertEquals(List.of("检测完毕[" + base + "/files/app-1.1.apk, 修复了已知问题, 2, 1.1]"), events);
	}

	@Test
	public void sameBuildOrUnknownKeyHasNoUpdate() throws Exception {
		// Key current and an unknown key both end in 检测无更新 with no arguments. The second wait
		// needs the count to reach 2, so each check is awaited on its own.
		update.初始化("current");
		update.检查更新2();
		等待(() -> events.size() == 1);
		update.初始化("unknown");
		update.检查更新2();
		等待(() -> events.size() == 2);
		assertEquals(List.of("检测无更新[]", "检测无更新[]"), events);
	}

	@Test
	public void sdkCheckShowsItsDialog() throws Exception {
		update.初始化("demo");
		// 检查更新 shows a dialog instead of raising an event. Its message is the same notes text.
		update.检查更新();
		等待(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("修复了已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void updateDialogButtonRaisesEvent() {
		update.弹出更新对话框("新版本", "更新说明", "更新");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("新版本", shadowOf(dialog).getTitle().toString());
		assertEquals("更新说明", shadowOf(dialog).getMessage().toString());
		// The update action sits on the negative button. Pressing it raises 更新按钮被单击 once the
		// looper runs.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("更新按钮被单击[]"), events);
	}

	@Test
	public void downloadStartsInstall() throws Exception {
		// The install intent starts only after the download. It is an apk-typed ACTION_VIEW whose
		// data points at a local file whose bytes equal the served resource.
		update.下载应用(base + "/files/app-1.1.apk");
		等待(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		try (InputStream served = UpdateServer.class.getResourceAsStream("/pgyer/files/app-1.1.apk")) {
			assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
		}
	}
}
