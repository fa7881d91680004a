/*
 * Tests for the video player component ok2018u64adu653eu5668Impl, run on Robolectric. Every event
 * the component fires goes through EventDispatcher into a list, stored as the event name followed
 * by its argument list. ShadowMediaPlayer fakes playback, so a url plays only after a duration, an
 * error or an exception has been registered for its DataSource. Time moves only when the test
 * idles the main looper. Each test drives the component's methods, idles, and then checks the
 * recorded events and the state of the OkBVideoView.
 */
package com.e4a.runtime.components.impl.android.ok2018u64adu653eu5668u7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.vitamio.okxbdspmg.OkBVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ok2018u64adu653eu5668ImplTest {
	/**
	 * Loopback url that is never really fetched, because ShadowMediaPlayer answers for it once 播放
	 * has registered media info under it.
	 */
	private static final String 视频 = "http://127.0.0.1/video.mp4";
	/**
	 * JUnit builds a new instance for each test method, so every test starts with a fresh
	 * activity, player, view and event list.
	 */
	private final mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
	private final ok2018u64adu653eu5668Impl player = new ok2018u64adu653eu5668Impl(activity);
	/**
	 * The cast works because getView returns the OkBVideoView. Tests reach its child views (lists,
	 * screenshot button, danmaku input, title) directly through it.
	 */
	private final OkBVideoView view = (OkBVideoView) player.getView();
	/**
	 * Each entry is the event name plus Arrays.asList(args), e.g. "视频初始化完毕[1]".
	 */
	private final List<String> events = new ArrayList<String>();

	@Before
	public void setUp() {
		// Installed before every test so that events from the player and from the view's children
		// land in this instance's list.
		EventDispatcher.setEventHandler((component, name, args) -> events.add(name + Arrays.asList(args)));
	}

	/**
	 * ShadowMediaPlayer keys registered media info and exceptions by DataSource. This builds that
	 * key for a url from the app context, with no headers.
	 */
	private static DataSource 数据源(String url) {
		return DataSource.toDataSource(mainActivity.getContext(), Uri.parse(url), null);
	}

	/**
	 * Registers a clip of the given length in ms with zero preparation delay and starts it. The
	 * idle lets the prepare callback and its event run before the caller asserts.
	 */
	private void 播放(String url, int duration) {
		ShadowMediaPlayer.addMediaInfo(数据源(url), new ShadowMediaPlayer.MediaInfo(duration, 0));
		player.播放视频(url, "http://127.0.0.1/page", "http://127.0.0.1/");
		空闲();
	}

	private static void 空闲() {
		// Runs every task already queued on the main looper without moving the clock forward.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void playAndControl() {
		player.置默认UserAgent("Agent");
		播放(视频, 10000);
		// Preparing fires exactly one event, with argument 1.
		assertEquals(List.of("视频初始化完毕[1]"), events);
		assertTrue(player.取播放状态());
		assertEquals(10000, player.取视频长度());
		// The idle after a seek lets queued player work run before the position is read back.
		player.置播放进度(4000);
		空闲();
		assertEquals(4000, player.取播放进度());
		player.暂停播放();
		assertFalse(player.取播放状态());
		player.继续播放();
		assertTrue(player.取播放状态());
		// 继续播放2 takes a position. After it and an idle the reported position is 2000, not the 4000
		// reached before.
		player.继续播放2(2000);
		空闲();
		assertEquals(2000, player.取播放进度());
		player.停止播放();
		assertFalse(player.取播放状态());

		// After 重构, the same url can be registered and played again.
		player.重构();
		播放(视频, 10000);
		assertTrue(player.取播放状态());
	}

	@Test
	public void backgroundResumesOnlyWhatWasPlaying() {
		播放(视频, 10000);
		player.后台暂停播放();
		assertFalse(player.取播放状态());
		player.后台继续播放();
		assertTrue(player.取播放状态());
		// This clip was paused by the user before the background pause, so the background resume
		// leaves it paused.
		player.暂停播放();
		player.后台暂停播放();
		player.后台继续播放();
		assertFalse(player.取播放状态());
	}

	@Test
	public void completionAndErrorsRaiseEvents() {
		// A 1000 ms clip reaches its end when the clock moves 1500 ms. Index 1 is checked because
		// index 0 holds the preparation event.
		播放(视频, 1000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertEquals("播放完毕事件[]", events.get(1));

		ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(5000, 0);
		// The shadow reports error what=100, extra=7 at 100 ms into playback. The event carries
		// those two numbers in that order.
		broken.scheduleErrorAtOffset(100, 100, 7);
		ShadowMediaPlayer.addMediaInfo(数据源("http://127.0.0.1/broken.mp4"), broken);
		player.播放视频("http://127.0.0.1/broken.mp4", "", "");
		// 500 ms of looper time is past the 100 ms error offset.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals("播放出错事件[100, 7]", events.get(events.size() - 1));

		// A registered exception makes setDataSource throw. The error event with 1 and -1004 must
		// arrive without any idle, so it is raised synchronously.
		ShadowMediaPlayer.addException(数据源("http://127.0.0.1/missing.mp4"), new IOException("not found"));
		player.播放视频("http://127.0.0.1/missing.mp4", "", "");
		assertEquals("播放出错事件[1, -1004]", events.get(events.size() - 1));
	}

	@Test
	public void qualityAndEpisodeEntriesRaiseTheirEvents() {
		// One url array serves both lists. Only the labels and the clicked positions differ.
		String[] urls = {"http://127.0.0.1/a", "http://127.0.0.1/b"};
		player.置清晰度选中(0, "#ffffff", new String[] {"标清", "高清"}, urls);
		player.置选集选中(1, "#ffffff", new String[] {"第1集", "第2集"}, urls);
		// A click reports the clicked child's index and label. The selected index given to 置选集选中
		// (1) does not change what a click on child 0 reports.
		view.清晰度列表.getChildAt(1).performClick();
		view.选集列表.getChildAt(0).performClick();
		assertEquals(List.of("清晰度被点击事件[1, 高清]", "选集被点击事件[0, 第1集]"), events);
	}

	@Test
	public void screenshotIsSaved() {
		player.置截图保存地址(activity.getCacheDir().getPath());
		view.截图.performClick();
		// The event's single argument is the saved path. It is cut out by dropping the name with
		// its opening bracket and the closing bracket.
		String path = events.get(0).substring("截图被点击事件[".length(), events.get(0).length() - 1);
		assertTrue(path.startsWith(activity.getCacheDir().getPath()) && path.endsWith(".png"));
		// A non-zero length shows that a picture was written to disk, not just that a path was
		// reported.
		assertTrue(new File(path).length() > 0);
	}

	@Test
	public void danmakuControlsAndInsertedView() {
		// Takes a hint, a text size and four colours. Only the hint is checked here.
		player.初始化弹幕输入("说点什么", 14, 0xff000000, 0xffffffff, 0xffff0000, 0xff888888);
		assertEquals("说点什么", view.弹幕输入.getHint().toString());
		player.置弹幕输入可视(false);
		assertEquals(View.GONE, view.弹幕输入.getVisibility());
		// With true as the first argument, the switch ends up checked.
		player.置弹幕开关可视2(true, 1);
		assertTrue(view.弹幕开关.isChecked());

		ViewComponent label = new ViewComponent(activity) {
			@Override
			protected View createView() {
				return new TextView(activity);
			}
		};
		// The component's view becomes a direct child of the OkBVideoView. The last argument (40)
		// becomes its FrameLayout top margin.
		player.插入弹幕控件(label, 30, 40);
		assertSame(view, label.getView().getParent());
		assertEquals(40, ((FrameLayout.LayoutParams) label.getView().getLayoutParams()).topMargin);
	}

	@Test
	public void chromeTapShareAndFloating() {
		player.置标题("标题");
		player.置缓冲文字("缓冲中");
		player.置缓冲可视(false);
		assertEquals("标题", view.标题.getText().toString());
		assertEquals("缓冲中", view.缓冲文字.getText().toString());
		assertEquals(View.GONE, view.缓冲文字.getVisibility());

		// A tap on the video view itself raises 单击事件 with argument 1.
		view.performClick();
		assertEquals(List.of("单击事件[1]"), events);

		// Sharing starts a chooser intent from the activity.
		player.显示内置分享();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

		// 开启悬浮 moves the view into the window's content root, and 关闭悬浮 puts it back into the
		// activity's layout.
		player.开启悬浮();
		assertSame(activity.findViewById(android.R.id.content), view.getParent());
		player.关闭悬浮();
		assertSame(activity.getLayout(), view.getParent());
	}
}
