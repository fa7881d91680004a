/*
 * Implements that component on a CircleImageView that createView builds. The other methods reach
 * that view later through getView and a cast. A click on the view goes to 被单击, which sends the
 * event of the same name to the runtime. The path setter keeps the path for the getter and loads
 * the image from disk or from the assets. Byte loading and border settings go straight to the
 * view.
 */
package com.e4a.runtime.components.impl.android.oku5706u5f62u56feu7247u6846u7c7bu5e93;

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

    /**
     * Holds the last non-empty path given to the setter. Clearing the image or loading it from
     * bytes does not reset it.
     */
    private String imagePath="";

    public oku5706u5f62u56feu7247u6846Impl(ComponentContainer container) {
        super(container);
    }
    @Override
    protected View createView() {
        CircleImageView circleImageView = new CircleImageView(mainActivity.getContext());

        circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                被单击();
            }
        });
        return circleImageView;
    }

    @Override
    public void 被单击() {
        // This string has to match the name of the declared event.
        EventDispatcher.dispatchEvent(this, "被单击");

    }

    @Override
    public String 图像() {
        return imagePath;
    }

    @Override
    public void 设置边框(int 边框宽度,int 边框颜色) {
        // This cast depends on createView having returned a CircleImageView.
        CircleImageView circleImageView = (CircleImageView) getView();
        circleImageView.setBorderWidth(边框宽度);
        circleImageView.setBorderColor(边框颜色);
    }

    @Override
    public void 图像(String path) {
        ImageView iv = (ImageView)getView();
        // The path must not be null. An empty path clears the picture but keeps the old imagePath.
        if(path.length()>0){
            // The path is stored before loading, so the getter returns it even when the file is
            // missing or the load fails.
            imagePath=path;
            // absolute paths are read from the file system, anything else from the assets
            if(path.startsWith("/")){
                if(new File(path).exists()){
                    iv.setImageBitmap(BitmapFactory.decodeFile(path));
                }
            }else{
                // try-with-resources closes the stream. If the asset is missing, the IOException
                // is swallowed and the current image stays.
                try (InputStream asset = mainActivity.getContext().getResources().getAssets().open(path)) {
                    iv.setImageDrawable(Drawable.createFromStream(asset,path));
                } catch (IOException e) {
                }
            }
        }else{
            iv.setImageDrawable(null);
        }
    }

    @Override
    public void 载入字节图片(byte[] images) {
        ImageView iv = (ImageView)getView();
        // decodeByteArray returns null for bytes it cannot decode. imagePath is left unchanged.
        iv.setImageBitmap(BitmapFactory.decodeByteArray(images, 0, images.length));
    }
}
