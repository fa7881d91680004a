/*
 * Tests for u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl. Fake activities are registered for
 * exact ACTION_VIEW links, and checkActivities(true) makes the start of any other intent throw.
 * Each method's return value, and the data and extras of the intent it started, are compared with
 * the expected links.
 */
package com.e4a.runtime.components.impl.android.qqchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.e4a.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4ImplTest {
	private final mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
	private final u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl qq = new u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl(activity);

	/**
	 * Registers a resolving activity for this exact ACTION_VIEW intent only. A built link whose
	 * text differs at all finds no handler.
	 */
	private void 应用接受(String link) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.qq";
		info.activityInfo.name = "Chat";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
	}

	/**
	 * Each call removes the next recorded start, so consecutive calls see successive launches.
	 */
	private Intent 启动的() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachFunctionStartsItsLink() {
		String chat = "mqqwpa://im/chat?chat_type=wpa&uin=10001&version=1";
		String card = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=10001&card_type=person&source=qrcode";
		String group = "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=20002&card_type=group&source=qrcode";
		for (String link : new String[] {chat, card, group, "http://127.0.0.1/page"}) {
			应用接受(link);
		}
		// Without this setting, starts are recorded even when nothing resolves, and the false
		// result could not occur.
		shadowOf(activity.getApplication()).checkActivities(true);

		assertTrue(qq.临时QQ会话("10001"));
		assertEquals(chat, 启动的().getDataString());
		assertTrue(qq.显示资料卡("10001"));
		assertEquals(card, 启动的().getDataString());
		assertTrue(qq.加入QQ群("20002"));
		assertEquals(group, 启动的().getDataString());
		assertTrue(qq.跳转浏览器("http://127.0.0.1/page", "标题", "内容"));
		Intent browser = 启动的();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://127.0.0.1/page", browser.getDataString());
		assertEquals("标题", browser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("内容", browser.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void noAppTakesTheLink() {
		// No link is registered in this test, so the start throws and the method returns false.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertFalse(qq.临时QQ会话("10001"));
	}
}
