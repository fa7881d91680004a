// Stand-in for the player view's callback interface (the player library is not in this repo).
package com.vitamio.okxbdspmg;

public interface Danji {
	void danji(int dianji);

	void 播放出错(int what, int extra);

	void 播放完毕();

	void jiettu(String jieguo);

	void 清晰度被点击(int index, String name);

	void 选集被点击(int index, String name);

	void 视频初始化完毕(int jieguo);
}
