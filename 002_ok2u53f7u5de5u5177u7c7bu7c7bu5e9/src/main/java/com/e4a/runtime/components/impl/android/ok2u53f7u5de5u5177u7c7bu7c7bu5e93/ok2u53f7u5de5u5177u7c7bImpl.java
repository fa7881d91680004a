/*
 * Carries out the component by handing each call to Android views, system intents, a date and time
 * picker library, or one shared LoadImage. The constructor registers this object as an
 * activity-result listener on the main activity, so picks started with request code 999 come back
 * through onActivityResult. That method turns the returned URI into a path and raises 选择文件完毕.
 * Picker dialogs report their choices through the event methods, which raise events by name
 * through EventDispatcher.
 */
package com.e4a.runtime.components.impl.android.ok2u53f7u5de5u5177u7c7bu7c7bu5e93;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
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
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import java.util.Calendar;

import mirko.android.datetimepicker.date.DatePickerDialog;
import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ok2u53f7u5de5u5177u7c7bImpl extends ComponentImpl implements ok2u53f7u5de5u5177u7c7b , mainActivity.OnActivityResultListener{
	 okgongj viewStyler =new okgongj();

	LoadImage loadImage;
	public ok2u53f7u5de5u5177u7c7bImpl(ComponentContainer container) {
		super(container);
		mainActivity a=mainActivity.getContext();
		// Without this registration, the 999 results started below would never reach
		// onActivityResult, so 选择文件完毕 would never fire.
		a.addOnActivityResultListener(this);
		// LoadImage starts its worker thread on its first loadImage call, and it shows resource id
		// 0 for the placeholder and the failure image until 初始化下载引擎 runs.
		loadImage = new LoadImage( a);
	}
	
	
	public void 置背景颜色(ViewComponent view,int 正常背景颜色,int 按下背景颜色,int 圆角弧度) {
		viewStyler.setBackground(view.getView(), 正常背景颜色, 按下背景颜色, 圆角弧度);
	}
	
    public void 置标签字体颜色(ViewComponent 标签1,int 文字颜色,int 点击颜色) {
		try{
			// The cast picks the TextView overload in okgongj. A view of another type throws
			// ClassCastException, which is caught and only printed, leaving the colour as it was.
			viewStyler.setTextColor((TextView) 标签1.getView(),文字颜色,点击颜色);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public void 置按钮字体颜色(ViewComponent 按钮1,int 文字颜色,int 点击颜色) {
		try{
			// Same as above, using the Button overload, which builds the same colour state list.
			viewStyler.setTextColor((Button) 按钮1.getView(), 文字颜色, 点击颜色);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public void 置编辑框字体颜色(ViewComponent 编辑框1,int 文字颜色,int 点击颜色) {
		try{
			viewStyler.setTextColor((EditText) 编辑框1.getView(), 文字颜色, 点击颜色);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	@Override
	public void 图片框增加缩放功能(ViewComponent 图片框) {
		try{
			PhotoViewAttacher mAttacher;
			mAttacher=new PhotoViewAttacher((ImageView)图片框.getView() );
		
			// Any tap inside the zoomable image view raises the 缩放被单机 event with no arguments.
			mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {  
		        @Override  
		        public void onViewTap(View view, float x, float y) {  
		            缩放被单机();  
		        }  
		    });
		}catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	@Override
	public void 缩放被单机() {
		 EventDispatcher.dispatchEvent(this, "缩放被单机");
	}
	@Override
	public void 开始选择文件(String type) {
		 Intent intent = new Intent(Intent.ACTION_GET_CONTENT);  
         intent.setType(type);  
         intent.addCategory(Intent.CATEGORY_OPENABLE);  
         mainActivity.getContext().startActivityForResult(intent, 999);  
	}
	

	@Override
	public void 开始多选图片() {
		Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Shares request code 999 with 开始选择文件, so both results go through the same branch of
		// onActivityResult.
		mainActivity.getContext().startActivityForResult(intent, 999);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 999 is handled. A cancelled pick or null data raises no event at all.
		switch (requestCode) 
        {  
        case 999:  
            if (resultCode == Activity.RESULT_OK) 
            {  
                 if (data != null) 
                {  
                //得到图片的全路径  
                Uri uri = data.getData();  
                // A null URI still raises 选择文件完毕, but with an empty string.
                if(uri!=null){
                String picPath = uri.toString();
                   String[] proj = { MediaStore.Images.Media.DATA };  
                    // A null cursor, an empty result or a missing column (getColumnIndex returns
                    // -1) each throw inside the try, which sends control to the video-column
                    // attempt.
                    try (Cursor cursor = mainActivity.getContext().getContentResolver().query(uri, proj, null, null, null)) {
                    	cursor.moveToFirst(); 
                    	picPath = cursor.getString(cursor.getColumnIndex(proj[0]));
					} catch (Exception e) {
						e.printStackTrace();
						 String[] proj_video = { MediaStore.Video.Media.DATA }; 
						  try (Cursor cursor = mainActivity.getContext().getContentResolver().query(uri, proj_video, null, null, null)) {
							  cursor.moveToFirst(); 
							  picPath = cursor.getString(cursor.getColumnIndex(proj_video[0]));
		
			               } catch (Exception ee) {
			               ee.printStackTrace();
			               String[] proj_retry = { MediaStore.Images.Media.DATA };
			               // This is the last attempt, repeating the image-column query. If it
			               // also throws, picPath keeps whatever value it held before.
			               try (Cursor cursor = mainActivity.getContext().getContentResolver().query(uri, proj_retry, null, null, null)) {
			            	   cursor.moveToFirst();
			            	   picPath = cursor.getString(cursor.getColumnIndex(proj_retry[0]));
			               } catch (Exception eee) {
			            	   eee.printStackTrace();
			               }
			                } 
					}
                    
                    
                    
                    
                    // 把 file:///  去掉
                    选择文件完毕(u6587u672cu64cdu4f5c.子文本替换(picPath, "file://", ""));
                }else{
                	选择文件完毕("");
                }
                
                
                }  
            } 
            break;  
        }  
		
		
	}



	@Override
	public void 选择文件完毕(String file) {
		 EventDispatcher.dispatchEvent(this, "选择文件完毕", file);		
	}


	@Override
	public void 初始化下载引擎(int 加载过程中显示的图片资源索引, int 加载失败时显示的图片资源索引) {
		// Call this before 加载图片, because the placeholder is applied as soon as a load is queued.
		loadImage.初始化下载引擎(加载过程中显示的图片资源索引, 加载失败时显示的图片资源索引);
	}


	@Override
	public void 置Cookie(String cookie) {
		loadImage.置Cookie(cookie);
	}
	
	
	@Override
	public void 置圆形图片(boolean 圆形) {
		loadImage.置圆形图片(圆形);
	}


	@Override
	public void 加载图片(String path, ViewComponent 图片框) {
		try {
			// A component that is not an ImageView fails the cast, and the exception is printed.
			// Bitmaps not already cached are fetched on LoadImage's worker thread and applied on
			// the UI thread.
			loadImage.loadImage(path, (ImageView)图片框.getView());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void 清理缓存() {
		loadImage.清理缓存();
	}
	@Override
	public void 打开微信扫一扫() {
		//调用微信扫一扫
		 try{
			  // If no app handles this deep link, startActivity throws, and the catch shows a
			  // prompt instead.
			  Uri uri = Uri.parse("weixin://dl/scan");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
				 mainActivity.getContext().startActivity(intent1);
		}catch(Exception e){
    	u5e94u7528u64cdu4f5c.弹出提示("无法跳转到微信，请检查您是否安装了微信！");  
		}
	}
	@Override
	public void 打开支付宝扫一扫() {
		//调用支付宝
		 try{
			  // Follows the same pattern as the WeChat call, using an Alipay deep link.
			  Uri uri = Uri.parse("alipayqr://platformapi/startapp?saId=10000007");
                   Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
				  mainActivity.getContext().startActivity(intent1);
		}catch(Exception e){
    	u5e94u7528u64cdu4f5c.弹出提示("无法跳转到支付宝，请检查您是否安装了支付宝！");  
		}
	
	}
	
	//日历选择控件属性
	private String tag;
	DatePickerDialog datePickerDialog;
	@Override
	public void 日期选择选择完毕(int year, int month, int day) {
		 EventDispatcher.dispatchEvent(this, "日期选择选择完毕", year,month,day);	
		
	}

	@Override
	public void 弹出日期选择() {
		  Calendar cal = Calendar.getInstance();
		  
		  
		  // Opens at today's date. Calendar.MONTH counts January as 0, and the listener passes the
		  // picker's values to the event unchanged.
		  datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
			   
			   @Override
			   public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear,
			     int dayOfMonth) {
				   
				   日期选择选择完毕(year, monthOfYear, dayOfMonth);
			   }
			  }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		  
		  datePickerDialog.show(mainActivity.getContext().getFragmentManager(), tag);
			
	}
	
	@Override
	public void 弹出日期选择2(int 年,int 月,int 日) {
		  Calendar cal = Calendar.getInstance();
		  
		  
		  // The caller's 年, 月 and 日 are the start date. 月 uses the numbering 弹出日期选择 passes, where
		  // January is 0.
		  datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
			   
			   @Override
			   public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear,
			     int dayOfMonth) {
				   
				   日期选择选择完毕(year, monthOfYear, dayOfMonth);
			   }
			  }, 年, 月, 日);
		  
		  datePickerDialog.show(mainActivity.getContext().getFragmentManager(), tag);
			
	}

	
	
	
	//时间选择控件属性
	TimePickerDialog timePickerDialog;
	@Override
	public void 时间选择选择完毕(int HourOfDay, int MinuteOfHour) {
		 EventDispatcher.dispatchEvent(this, "时间选择选择完毕", HourOfDay,MinuteOfHour);	
	}
	@Override
	public void 弹出时间选择(boolean _is24HourView) {
		  Calendar cal = Calendar.getInstance();
		  // HOUR_OF_DAY gives the current hour as 0 to 23, whatever the value of _is24HourView.
		  timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
				
				@Override
				public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
					
				    时间选择选择完毕(hourOfDay, minute);
				}
		  
		  
		  }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE),_is24HourView);
		  timePickerDialog.show(mainActivity.getContext().getFragmentManager(), tag);
		
	}
	@Override
	public void 弹出时间选择2(int _小时, int _分钟,boolean _is24HourView) {
		  timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
								
				@Override
				public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
					
				    时间选择选择完毕(hourOfDay, minute);
				}
		  
		  
		  }, _小时,_分钟,  _is24HourView);
		  timePickerDialog.show(mainActivity.getContext().getFragmentManager(), tag);
		
	}
	
	@Override
	public void 添加快捷方式(String appName) {
		// Sends a launcher broadcast asking for a shortcut named appName, with the drawable
		// resource "icon" as its picture. "duplicate" is set to false.
		Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		 //不允许重复创建
		 intent.putExtra("duplicate", false);
		 //快捷方式名称
		 intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
		 //快捷图标
		 intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,Intent.ShortcutIconResource.fromContext(mainActivity.getContext(), u7cfbu7edfu76f8u5173u7c7b.取资源索引("icon", "drawable")));
		 //点击图标所启动的Activity
		 Intent intent2 = new Intent(Intent.ACTION_MAIN);
		 // Tapping the shortcut opens StartActivity as a launcher entry.
		 intent2.setClass(mainActivity.getContext(), StartActivity.class);
		 intent2.addCategory(Intent.CATEGORY_LAUNCHER);
		 intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent2);
		 //发送自定义广播，通知有快捷方式安装到HomeScreen
		 mainActivity.getContext().sendBroadcast(intent);

		
	}

	
	//设置图片框的内部资源图标
	@Override
	public void 设置背景图片为内部资源(ViewComponent 图片框,int resId) {
		// resId sets the view's background, not its image content.
		图片框.getView().setBackgroundResource(resId);
	}
	
	//设定单个界面的内边距,单位像素
	@Override
	public void 设置内边距(ViewComponent _控件1,int _左边距,int _上边距,int _右边距,int _下边距) {
		 // All four values are in pixels and replace any padding the view already had.
		 _控件1.getView().setPadding(_左边距,_上边距,_右边距,_下边距);

	}
	
   @Override
   public void 去除列表框阴影(ViewComponent 列表框){
	    //去除拖拽阴影
		try{
		  ListView listView=(ListView) 列表框.getView();
		  // OVER_SCROLL_NEVER removes the overscroll glow, and a fading edge length of 0 removes
		  // edge shading. A view that is not a ListView fails the cast, which is caught and
		  // printed.
		  listView.setOverScrollMode(View.OVER_SCROLL_NEVER); 
		  listView.setFadingEdgeLength(0);
		  }catch (Exception e) {
			e.printStackTrace();
		}
   }
   @Override
   public void 去除图片列表框阴影(ViewComponent 图片列表框){
	    //去除拖拽阴影
		try{
			GridView gridView=(GridView) 图片列表框.getView();
			// Same as the list box version, for a GridView.
			gridView.setOverScrollMode(View.OVER_SCROLL_NEVER); 
			gridView.setFadingEdgeLength(0);
		}catch (Exception e) {
			e.printStackTrace();
		}
}
   @Override
   public void 去除垂直滚动框阴影(ViewComponent 垂直滚动框){
	    //去除拖拽阴影
		try{
			ScrollView scrollView=(ScrollView) 垂直滚动框.getView();
			// Same as the list box version, for a ScrollView.
			scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER); 
			scrollView.setFadingEdgeLength(0);
		}catch (Exception e) {
			e.printStackTrace();
		}
}
}
