package com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.e4a.runtime.u4e0au4e0bu6587u64cdu4f5c;
import com.jcodecraeer.imageloader.ImageLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Binds each ImageView to the last path requested for it, so one background thread can load images
 * without showing a late result in a view that has since been given another path.
 */
public class LoadImage {

	// the data
	
	private Map<ImageView, String> viewPath = Collections.synchronizedMap(new HashMap<ImageView, String>());

	private MemoryCache cache;

	private PhotosStack photosStack;

	private LoadImageThread loadImageThread;
	
	/***
	 * 构造函数
	 * 
	 * @param activity
	 */
	public LoadImage(Activity activity) {
		
		imageLoader=new ImageLoader(activity);
		imageLoader.setRequiredSize(250);
		
		// 初始化 memory cache
		cache = new MemoryCache();
		
		// 初始化 photo图片栈
		photosStack = new PhotosStack();

		// 开始加载线程
		loadImageThread = new LoadImageThread(activity);
		
		//刚开始时图片加载线程的优先级设为正常
		loadImageThread.setPriority(Thread.NORM_PRIORITY);
		
		

	}

	/***
	 * 获取Bitmap接口(从 memory cache 获取 - or 从栈中获取 - or 从网络下载)
	 * 
	 * @param path
	 * @param imageView
	 *            显示图片的 每个 imageView,需要把一个唯一的path和他绑定
	 */
	public void loadImage(String path, ImageView imageView) {
		// Record the latest path first; the worker checks this entry after loading to decide
		// whether the result still belongs to the view.
		viewPath.put(imageView, path);

		Bitmap bitmap = cache.get(path);
		
		if (bitmap != null)// 若本地已有缓存图片，直接应用
		{	
			imageView.setImageBitmap(bitmap);
		}
		else    
		{
			// 开始 加载图片时，显示加载占位图
			 imageView.setImageResource(加载过程中显示的图片资源索引2);
			// queue the image to be loaded in photos stack
			// At most one pending request per view is kept, because the older one is removed first,
			// under the same lock as the push. The new one is pushed on top, so the newest request
			// loads first. notifyAll wakes the worker if it is waiting.
			synchronized (photosStack.stack) {
				photosStack.remove(imageView);
				photosStack.stack.push(new MyPhoto(path, imageView));
				photosStack.stack.notifyAll();
			}
		}

		// 如果加载线程还没开始则开启加载线程
		if (loadImageThread.getState() == Thread.State.NEW)
			loadImageThread.start();
	}

	// 为图片加载线程设置一个Activity引用(用于操作ui)
	class LoadImageThread extends Thread {
		
		Activity activity;

		public LoadImageThread(Activity _activity) {
			activity = _activity;			
		}

		@Override
		public void run() {
			// The worker never exits. An interrupt is logged and the loop simply goes back to
			// waiting.
			while (true) {
				try {
					// 这里必须是栈不为0才开始运行
					while (photosStack.stack.size() > 0) {

						MyPhoto photo;
						synchronized (photosStack.stack) {
							// 在队列顶部获取图片
							photo = photosStack.stack.pop();
						}
						
						// 从本地/网络获取图片，并智能地按照（图片是否存在/如何大小）在内存缓存
						Bitmap loaded = imageLoader.getBitmap(photo.path);
						// 当获取不到这张图片时，显示默认图片; it is not cached, so the path is tried again on its next request
						Bitmap bitmap = loaded != null ? loaded : BitmapFactory.decodeResource(u4e0au4e0bu6587u64cdu4f5c.取全局上下文().getResources(), 加载失败时显示的图片资源索引2);
						if (loaded != null) {
							cache.put(photo.path, loaded);
						}
						// If the view was given another path while this one loaded, a loaded bitmap is
						// still cached but not shown. Paths are compared ignoring case.
						String tag = viewPath.get(photo.imageView);
						
						// 经过耗时操作（获取图片）后，从网络获取的图片是否与viewId的一致，再确定是否应用上去
						if (tag != null && tag.equalsIgnoreCase(photo.path)) {
							// ImageView may only be changed on the UI thread.
							activity.runOnUiThread(new Runnable() {
								public void run() {
									photo.imageView.setImageBitmap(bitmap);
								}
							});
						}
					}
					// 等待，直至再在photosstack中加入新项，再恢复
					synchronized (photosStack.stack) {
						if (photosStack.stack.size() == 0) {
							photosStack.stack.wait();
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Drawable resource ids set by 初始化下载引擎; both stay 0 until it is called.
	 */
	int 加载过程中显示的图片资源索引2=0;
	int 加载失败时显示的图片资源索引2=0;

	public void 初始化下载引擎(int 加载过程中显示的图片资源索引, int 加载失败时显示的图片资源索引) {
		加载过程中显示的图片资源索引2=加载过程中显示的图片资源索引;
		 加载失败时显示的图片资源索引2=加载失败时显示的图片资源索引;
		
	}

	
	public void 置Cookie(String cookie) {
		imageLoader.置cookies(cookie);
	}
	
	
	public void 置圆形图片(boolean 圆形) {
		imageLoader.set圆形(圆形);
	}
	
	/**
	 * The sample size goes up by 1 per halving until either side is 80 or less. For example,
	 * 400x300 becomes 200x150 (scale 2), then 100x75 (scale 3), so inSampleSize is 3.
	 * BitmapFactory itself may round this to a power of two.
	 */
	public Bitmap getSmallBitmap2(String filePath) {
		final int REQUIRED_SIZE=80;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);
        
        int width_tmp=o.outWidth;
        int height_tmp=o.outHeight;
        int scale=1;
        
        while(true){
            if(width_tmp<=REQUIRED_SIZE || height_tmp<=REQUIRED_SIZE){
                break;
            }
            width_tmp/=2;
            height_tmp/=2;
            scale++;
        }
        
        //Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize=scale;
        return BitmapFactory.decodeFile(filePath, o2);
	}
	
	

	ImageLoader imageLoader;

	/***
	 * stack that manage the serialization of the photos loading
	 * 
	 * and remove the duplication
	 */
	class PhotosStack {
		Stack<MyPhoto> stack = new Stack<MyPhoto>();

		// 移除当前ImageView相同的对象
		public void remove(ImageView imageView) {
			// Only the first match is removed. That is enough because loadImage removes before
			// every push, so a view never has two entries.
			for (int j = 0; j < stack.size(); ++j) {
				if (stack.get(j).imageView == imageView) {
					stack.remove(j);
					break;
				}
			}
		}
	}

	/***
	 * The photo to load
	 */
	class MyPhoto {
		public String path;
		public ImageView imageView;

		public MyPhoto(String _path, ImageView _imageView) {
			path = _path;
			imageView = _imageView;
		}
	}

	// 清理缓存
	public void 清理缓存() {
		cache.clear();
		imageLoader.clearCache();
	}

}
