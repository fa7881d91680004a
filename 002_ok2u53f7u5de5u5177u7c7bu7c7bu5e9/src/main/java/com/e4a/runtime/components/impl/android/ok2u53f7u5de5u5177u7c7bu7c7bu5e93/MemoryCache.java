/*
 * Holds bitmaps by path through soft references, so the garbage collector may reclaim them under
 * memory pressure while their keys stay in the map.
 */
package com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/***
 * 内存 MemoryCache
 */
public class MemoryCache {
	private HashMap<String, SoftReference<Bitmap>> cache = new HashMap<String, SoftReference<Bitmap>>();

	// 获取 Bitmap
	public Bitmap get(String localFile) {
		if (cache.get(localFile) == null)
			return null;
		// Null here means the path was either never stored or its bitmap was already reclaimed,
		// and callers cannot tell which.
		return cache.get(localFile).get();
	}

	// 在内存缓存 中 放置 Bitmap
	public void put(String localFile, Bitmap bitmap) {
		cache.put(localFile, new SoftReference<Bitmap>(bitmap));
	}

	// 清理 内存缓存
	public void clear() {
		cache.clear();
	}
}
