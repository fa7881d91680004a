package com.e4a.runtime.components.impl.android.oku5706u5f62u56feu7247u6846u7c7bu5e93;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okyuanxing.CircleImageView;

public class oku5706u5f62u56feu7247u6846Impl extends ViewComponent implements
        oku5706u5f62u56feu7247u6846 {

    private String backgroundImage="";

    public oku5706u5f62u56feu7247u6846Impl(ComponentContainer container) {
        super(container);
    }
    @Override
    protected View createView() {
        CircleImageView cdiv = new CircleImageView(mainActivity.getContext());

        cdiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                被单击();
            }
        });
        return cdiv;
    }

    @Override
    public void 被单击() {
        EventDispatcher.dispatchEvent(this, "被单击");

    }

    @Override
    public String 图像() {
        return backgroundImage;
    }

    @Override
    public void 设置边框(int out,int Border) {
        // getView returns the CircleImageView built in createView, so this cast holds.
        CircleImageView cdiv = (CircleImageView) getView();
        cdiv.setBorderWidth(out);
        cdiv.setBorderColor(Border);
    }

    @Override
    public void 图像(String ss) {
        ImageView iv = (ImageView)getView();
        if(ss.length()>0){
            // Stored before loading, so the getter returns this path even when the file is missing
            // or the asset fails to open.
            backgroundImage=ss;
            // absolute paths are read from the file system, anything else from the assets
            if(ss.startsWith("/")){
                // A missing file leaves the current picture unchanged.
                if(new File(ss).exists()){
                    Bitmap bm = BitmapFactory.decodeFile(ss);
                    iv.setImageBitmap(bm);
                }
            }else{
                try (InputStream asset = mainActivity.getContext().getResources().getAssets().open(ss)) {
                    // An asset that cannot be opened is ignored and the picture stays as it was.
                    Drawable asseticon=Drawable.createFromStream(asset,ss);
                    iv.setImageDrawable(asseticon);
                } catch (IOException e) {
                }
            }
        }else{
            iv.setImageDrawable(null);
        }
    }

    @Override
    public void 载入字节图片(byte[] images) {
        // Undecodable bytes give a null bitmap, which clears the picture; a null array throws.
        Bitmap srcbp = BitmapFactory.decodeByteArray(images, 0, images.length);
        ImageView iv = (ImageView)getView();
        iv.setImageBitmap(srcbp);
    }
}
