// Stand-in for the video player view (a renderer, not rebuilt here): a FrameLayout over
// android.media.MediaPlayer with plain controls, reporting back through Danji.
package com.vitamio.okxbdspmg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.IntConsumer;

public class OkBVideoView extends FrameLayout {
	public final TextView 标题;
	public final TextView 缓冲文字;
	public final ProgressBar 等待框;
	public final LinearLayout 清晰度列表;
	public final LinearLayout 选集列表;
	public final TextView 截图;
	public final TextView 分享;
	public final ToggleButton 弹幕开关;
	public final ImageView 收藏;
	public EditText 弹幕输入;
	private final LinearLayout 底栏;
	private MediaPlayer player;
	private Danji danji;
	private String userAgent;
	private String bUrl;
	private String 截图保存地址 = "";
	private boolean 后台暂停前在播放;
	private int 画面模式;
	private int 画面效果;
	private ViewGroup 悬浮前父级;
	private int 悬浮前位置;
	private ViewGroup.LayoutParams 悬浮前布局;

	public OkBVideoView(Context context) {
		super(context);
		setBackgroundColor(Color.BLACK);
		SurfaceView surface = new SurfaceView(context);
		surface.getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				player.setDisplay(holder);
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
				player.setDisplay(null);
			}
		});
		addView(surface, new LayoutParams(-1, -1));
		标题 = 放(文字(""), Gravity.TOP | Gravity.START);
		缓冲文字 = 放(文字(""), Gravity.CENTER);
		等待框 = 放(new ProgressBar(context), Gravity.CENTER);
		清晰度列表 = 放(new LinearLayout(context), Gravity.TOP | Gravity.END);
		选集列表 = 放(new LinearLayout(context), Gravity.CENTER_VERTICAL | Gravity.END);
		底栏 = 放(new LinearLayout(context), Gravity.BOTTOM | Gravity.END);
		弹幕开关 = new ToggleButton(context);
		收藏 = new ImageView(context);
		截图 = 文字("截图");
		分享 = 文字("分享");
		for (View control : new View[] {弹幕开关, 收藏, 截图, 分享}) {
			底栏.addView(control);
		}
		截图.setOnClickListener(v -> 截图());
		分享.setOnClickListener(v -> 显示内置分享());
		setOnClickListener(v -> danji.danji(1));
		newPlayer();
	}

	private TextView 文字(String text) {
		TextView view = new TextView(getContext());
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setPadding(8, 4, 8, 4);
		return view;
	}

	private <T extends View> T 放(T view, int gravity) {
		addView(view, new LayoutParams(-2, -2, gravity));
		return view;
	}

	private void newPlayer() {
		player = new MediaPlayer();
		player.setOnPreparedListener(mp -> {
			mp.start();
			danji.视频初始化完毕(1);
		});
		player.setOnCompletionListener(mp -> danji.播放完毕());
		player.setOnErrorListener((mp, what, extra) -> {
			danji.播放出错(what, extra);
			return true;
		});
	}

	public void setDanji(Danji danji) {
		this.danji = danji;
	}

	public void 播放视频(String url, String BUrl, String Referrer) {
		bUrl = BUrl;
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Referer", Referrer);
		if (userAgent != null) {
			headers.put("User-Agent", userAgent);
		}
		try {
			player.reset();
			player.setDataSource(getContext(), Uri.parse(url), headers);
			player.prepareAsync();
		} catch (IOException e) {
			danji.播放出错(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		}
	}

	public void 暂停播放() {
		if (player.isPlaying()) {
			player.pause();
		}
	}

	public void 继续播放() {
		player.start();
	}

	public void 继续播放2(int pos) {
		player.seekTo(pos);
		player.start();
	}

	public void 置播放进度(int pos) {
		player.seekTo(pos);
	}

	public void 停止播放() {
		player.stop();
	}

	public boolean 取播放状态() {
		return player.isPlaying();
	}

	public int 取视频长度() {
		return player.getDuration();
	}

	public int 取播放进度() {
		return player.getCurrentPosition();
	}

	public void 后台暂停播放() {
		后台暂停前在播放 = player.isPlaying();
		暂停播放();
	}

	public void 后台继续播放() {
		if (后台暂停前在播放) {
			后台暂停前在播放 = false;
			player.start();
		}
	}

	public void 重构() {
		player.release();
		newPlayer();
	}

	public void 置UserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void 置清晰度选中(int selected, String colour, String[] names, String[] urls) {
		列表(清晰度列表, selected, names, i -> danji.清晰度被点击(i, names[i]));
	}

	public void 置选集选中(int selected, String colour, String[] names, String[] urls) {
		列表(选集列表, selected, names, i -> danji.选集被点击(i, names[i]));
	}

	private void 列表(LinearLayout row, int selected, String[] names, IntConsumer click) {
		row.removeAllViews();
		for (int i = 0; i < names.length; i++) {
			final int index = i;
			TextView entry = 文字(names[i]);
			entry.setTextColor(i == selected ? Color.YELLOW : Color.WHITE);
			entry.setOnClickListener(v -> click.accept(index));
			row.addView(entry);
		}
	}

	public void 置截图保存地址(String dir) {
		截图保存地址 = dir;
	}

	private void 截图() {
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
		draw(new Canvas(bitmap));
		File file = new File(截图保存地址, "截图" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		danji.jiettu(file.getPath());
	}

	public void 置标题(String text) {
		标题.setText(text);
	}

	public void 置缓冲文字(String text) {
		缓冲文字.setText(text);
	}

	public void 置缓冲可视(boolean visible) {
		缓冲文字.setVisibility(visible ? VISIBLE : GONE);
	}

	public void 置是否显示内置等待框(boolean visible) {
		等待框.setVisibility(visible ? VISIBLE : GONE);
	}

	public void 置画面模式(int mode) {
		画面模式 = mode;
	}

	public void 置画面效果(int effect) {
		画面效果 = effect;
	}

	public void 置收藏按钮素材(int resId) {
		收藏.setImageResource(resId);
	}

	public void 置分享可视(int place, boolean visible) {
		分享.setVisibility(visible ? VISIBLE : GONE);
	}

	public void 显示内置分享() {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, 标题.getText().toString());
		send.putExtra(Intent.EXTRA_TEXT, bUrl);
		getContext().startActivity(Intent.createChooser(send, 标题.getText()));
	}

	public void 初始化弹幕输入(String hint, int size, int textColor, int backgroundColor, int cursorColor, int hintColor) {
		if (弹幕输入 == null) {
			弹幕输入 = new EditText(getContext());
			底栏.addView(弹幕输入, 0, new LinearLayout.LayoutParams(400, -2));
		}
		弹幕输入.setHint(hint);
		弹幕输入.setTextSize(size);
		弹幕输入.setTextColor(textColor);
		弹幕输入.setBackgroundColor(backgroundColor);
		弹幕输入.setHintTextColor(hintColor);
		GradientDrawable cursor = new GradientDrawable();
		cursor.setColor(cursorColor);
		cursor.setSize(2, 1);
		弹幕输入.setTextCursorDrawable(cursor);
	}

	public void 置弹幕输入可视(boolean visible) {
		弹幕输入.setVisibility(visible ? VISIBLE : GONE);
	}

	public void 置弹幕开关可视(boolean visible, boolean on) {
		弹幕开关.setVisibility(visible ? VISIBLE : GONE);
		弹幕开关.setChecked(on);
	}

	public void 置弹幕开关可视2(boolean visible, int state) {
		置弹幕开关可视(visible, state != 0);
	}

	public void 插入弹幕控件(View view, int x, int y) {
		LayoutParams params = new LayoutParams(-2, -2);
		params.leftMargin = x;
		params.topMargin = y;
		addView(view, params);
	}

	public void 插入弹幕控件2(View view, int x, int y) {
		插入弹幕控件(view, x, y);
	}

	public void 开启悬浮() {
		if (悬浮前父级 != null) {
			return;
		}
		悬浮前父级 = (ViewGroup) getParent();
		悬浮前位置 = 悬浮前父级.indexOfChild(this);
		悬浮前布局 = getLayoutParams();
		悬浮前父级.removeView(this);
		ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
		int width = Math.max(content.getWidth() / 2, 320);
		content.addView(this, new LayoutParams(width, width * 9 / 16, Gravity.BOTTOM | Gravity.END));
	}

	public void 关闭悬浮() {
		if (悬浮前父级 == null) {
			return;
		}
		((ViewGroup) getParent()).removeView(this);
		悬浮前父级.addView(this, 悬浮前位置, 悬浮前布局);
		悬浮前父级 = null;
	}
}
