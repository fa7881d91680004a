/*
 * Opens links in other apps. Each public method builds an ACTION_VIEW intent: a chat link with the
 * number, a card link with a person or group card type, or any url with title and text extras. 打开
 * starts the intent from mainActivity's context and reports whether that worked.
 */
package com.e4a.runtime.components.impl.android.qqchat;

import android.content.Intent;
import android.net.Uri;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;

public class u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl extends ComponentImpl implements u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4 {

	public u53a8u5e08_u4e34u65f6u4f1au8bddu52a0u7fa4Impl(ComponentContainer container) {
		super(container);
	}

	@Override
	public boolean 临时QQ会话(String qq) {
		return 打开(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
	}

	@Override
	public boolean 跳转浏览器(String url, String title, String content) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.putExtra(Intent.EXTRA_TITLE, title);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		return 打开(intent);
	}

	@Override
	public boolean 显示资料卡(String qq) {
		return 打开(资料卡(qq, "person"));
	}

	@Override
	public boolean 加入QQ群(String groupNumber) {
		return 打开(资料卡(groupNumber, "group"));
	}

	/**
	 * Shared by the person and group methods, which differ only in cardType.
	 */
	private Intent 资料卡(String uin, String cardType) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + uin + "&card_type=" + cardType + "&source=qrcode"));
	}

	// false when no app takes the link
	private boolean 打开(Intent intent) {
		try {
			mainActivity.getContext().startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
