/*
 * Maps a numeric paint id to the DrawView subclass that draws with it, so callers can switch tools
 * by id. The factory is a singleton created lazily through a nested holder class. Ids 0 to 4 and
 * 13 each get their own view type, ids 5 to 12 share one bitmap-stamping view, and any other id
 * yields null.
 */
package com.module.paint.util;

import android.content.Context;

import com.module.paint.maobi.MaobiPenView;
import com.module.paint.pen.NewDrawPenView;
import com.module.paint.pen.ShuicaiPenView;
import com.module.paint.view.BitmapDrawView;
import com.module.paint.view.CrayonDrawView;
import com.module.paint.view.DrawView;
import com.module.paint.view.EraserDrawView;
import com.module.paint.view.LineDrawView;

public class PaintFactory {

    private PaintFactory (){

    }
    /**
     * The holder class is initialized on the first call here, so the instance is built once, on
     * first use.
     */
    public static PaintFactory getInstance(){
        return Instace.instance;
    }
    private static class Instace{
        public static final PaintFactory instance =new PaintFactory();
    }
    /**
     * Returns null for ids outside 0 to 13, so callers must check the result before using it.
     */
    public DrawView createPaint(Context context, int paintid, int width, int height, int size, int color){
        DrawView view = null;
        System.out.println("paintId========="+paintid);
        switch (paintid){
            case 0:// 毛笔    铅笔  蜡笔  水彩笔  橡皮擦
                view = new LineDrawView(context, width,height,size,color);
                break;
            case 1:// 毛笔    铅笔  蜡笔  水彩笔  橡皮擦
                view = new CrayonDrawView(context, width,height,size,color);
                break;
            case 2:// 毛笔    铅笔  蜡笔  水彩笔  橡皮擦
                // Ids 2, 3 and 4 get the size raised by 25, so a requested size of 10 becomes 35.
                view = new MaobiPenView(context, width,height,size+25,color);
                break;
            case 3:// 毛笔    铅笔  蜡笔  水彩笔  橡皮擦
                view = new NewDrawPenView(context, width,height,size+25,color);
                break;
            case 4:// 毛笔    铅笔  蜡笔  水彩笔  橡皮擦
                view = new ShuicaiPenView(context, width,height,size+25,color);
                break;
            case 13:// 毛笔    铅笔  蜡笔  水彩笔  橡皮擦
                view = new EraserDrawView(context, width,height,size,color);
                break;
            // Ids 5 to 12 all share one view type, which receives the id and picks its stamp image
            // from it.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                view = new BitmapDrawView(context,paintid, width,height,size,color);
                break;
        }
        return view;
    }
}
