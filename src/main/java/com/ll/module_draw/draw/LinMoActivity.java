/*
 * Runs the template drawing screen: a template step image sits above a DrawingView canvas that
 * starts as a white 300dp square bitmap, and the user draws over it. The pen's size and colour
 * change through the brush and colour-panel toggles, through the fixed palette buttons in the
 * TableLayout, or through four colour slots kept in SharedPreferences. The qian and hou buttons
 * move curPos through the chosen template's image list. Saving asks for confirmation, checks
 * storage permission and writes the canvas as a timestamped PNG. onCreate must call initViews
 * first, because initPaintMode and loadImage use mDrawingView.
 */
package com.ll.module_draw.draw;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ll.module_draw.R;
import com.ll.module_draw.activity.TopTitleBarActivity;
import com.ll.module_draw.bean.LinMuBean;
import com.ll.module_draw.model.DataProvider;
import com.ll.module_draw.util.DensityUtil;
import com.ll.module_draw.util.FileUtil;
import com.ll.module_draw.util.SharedPreferencesFactory;
import com.ll.module_draw.view.DrawingView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LinMoActivity extends TopTitleBarActivity implements View.OnClickListener {
    private DrawingView mDrawingView;
    private ImageButton mBrush, mColorPanel, mUndo, mSave;

    private ImageView mIvLay, mQian, mHou; //mIvLay显示模板图片，mqian ,mHou前后点击按钮
    private static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Per screen, so this 0/1 toggle starts at 0 with the pen's default size and colour each time
     * the screen opens.
     */
    private int COLOR_PANEL;
    /**
     * Toggle between 0 and 1 read by the brush branch of onClick. Its value before the flip picks
     * the new size, so at 0 the next tap gives the 40 px brush.
     */
    private int BRUSH;
    /**
     * Index into DataProvider.getLinMuBeans(), taken from the launching intent with 0 as default.
     */
    private int pos;
    private static final String POS = "pos";
    private LinMuBean linMu;
    /**
     * Index of the shown step in linMu.getImgs(). The qian and hou branches keep it in the range 0
     * to size-1.
     */
    private int curPos;

    // 预设色板 用户不能修改
    TableLayout tableLayout;

    // 当前颜色
    ImageView cColor1;
    ImageView cColor2;
    ImageView cColor3;
    ImageView cColor4;
    /**
     * Slot ImageView that receives palette picks. onCreate sets it to cColor1, and
     * checkCurrentColor changes it when a slot is tapped.
     */
    ImageView currentColor;

    /**
     * 传递pos到该activity
     * @param context
     * @param pos
     */
    public static void show(Context context, int pos){
        Intent intent = new Intent(context, LinMoActivity.class);
        intent.putExtra(POS, pos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews finds mDrawingView. initPaintMode and loadImage rely on it, so this call has
        // to come first.
        initViews();
        initPaintMode();
        loadImage();
        checkPermissions();
        // A missing extra gives 0, the first template. An index outside the list makes get throw.
        pos = getIntent().getIntExtra(POS, 0);
        linMu = DataProvider.getLinMuBeans().get(pos) ;
        curPos = 0;
        // Every template opens on its first step image.
        mIvLay.setImageResource(linMu.getImgs().get(curPos));
        // The first slot receives palette picks until another slot is tapped.
        currentColor = cColor1;
    }

    private void initViews() {
        mDrawingView = findViewById(R.id.img_screenshot);
        mBrush = findViewById(R.id.brush);
        mColorPanel = findViewById(R.id.color_panel);
        mUndo = findViewById(R.id.undo);
        mSave = findViewById(R.id.save);
        mIvLay = findViewById(R.id.iv_image);
        mQian = findViewById(R.id.iv_qian);
        mHou = findViewById(R.id.iv_hou);
        // 固定色板
        tableLayout = findViewById(R.id.colortable);
        // 当前可选颜色
        cColor1 = findViewById(R.id.current_pen1);
        cColor2 = findViewById(R.id.current_pen2);
        cColor3 = findViewById(R.id.current_pen3);
        cColor4 = findViewById(R.id.current_pen4);

        mBrush.setOnClickListener(this);
        mColorPanel.setOnClickListener(this);
        mUndo.setOnClickListener(this);
        mSave.setOnClickListener(this);
        mQian.setOnClickListener(this);
        mHou.setOnClickListener(this);

        // Resets the pen to size 10 and black, which matches BRUSH and COLOR_PANEL at 0.
        initPaintMode();

        // 固定色板按钮初始化
        for (int i = 0; i < tableLayout.getChildCount(); i++) { // 获取TableLayout中行数并循环
            // Every child of the TableLayout is cast to TableRow, so the layout must hold only
            // TableRow children or the cast throws.
            for (int j = 0; j < ((TableRow) tableLayout.getChildAt(i)).getChildCount(); j++) { // 获取每行中列数并循环
                // Only Button cells get the listener. Their taps reach the final else branch of
                // onClick, which reads the colour from the cell's background.
                if (((TableRow) tableLayout.getChildAt(i)).getChildAt(j) instanceof Button) { // 子控件为button则执行
                    // 给每个button添加点击事件
                    ((TableRow) tableLayout.getChildAt(i)).getChildAt(j).setOnClickListener(this);
                }
            }
        }

        // 获取当前预设颜色
        getSavedColors(cColor1, cColor2, cColor3, cColor4);

        cColor1.setOnClickListener(checkCurrentColor);
        cColor2.setOnClickListener(checkCurrentColor);
        cColor3.setOnClickListener(checkCurrentColor);
        cColor4.setOnClickListener(checkCurrentColor);
    }


    /**
     * Marks the tapped slot with main_bg, resets the other three to white_bg, makes it the current
     * slot and copies its colour into the pen. The four branches differ only in which three ids
     * they reset.
     */
    View.OnClickListener checkCurrentColor = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int id = v.getId();
            if (id == R.id.current_pen1) {
                v.setBackgroundResource(R.drawable.main_bg);
                setWhiteRoundBg(R.id.current_pen2, R.id.current_pen3, R.id.current_pen4);
                ImageView view = (ImageView)v;
                currentColor = view;
                changeCurrentColor(view);
            } else if (id == R.id.current_pen2) {
                v.setBackgroundResource(R.drawable.main_bg);
                setWhiteRoundBg(R.id.current_pen1, R.id.current_pen3, R.id.current_pen4);
                ImageView view1 = (ImageView)v;
                currentColor = view1;
                changeCurrentColor(view1);
            } else if (id == R.id.current_pen3) {
                v.setBackgroundResource(R.drawable.main_bg);
                setWhiteRoundBg(R.id.current_pen2, R.id.current_pen1, R.id.current_pen4);
                ImageView view2 = (ImageView)v;
                currentColor = view2;
                changeCurrentColor(view2);
            } else if (id == R.id.current_pen4) {
                v.setBackgroundResource(R.drawable.main_bg);
                setWhiteRoundBg(R.id.current_pen2, R.id.current_pen3, R.id.current_pen1);
                ImageView view3 = (ImageView)v;
                currentColor = view3;
                changeCurrentColor(view3);
            }
        }
    };

    /**
     * 设置按钮白色背景
     * @param id1
     * @param id2
     * @param id3
     */
    private void setWhiteRoundBg(int id1, int id2, int id3) {
        findViewById(id1).setBackgroundResource(R.drawable.white_bg);
        findViewById(id2).setBackgroundResource(R.drawable.white_bg);
        findViewById(id3).setBackgroundResource(R.drawable.white_bg);
    }

    private void initPaintMode() {
        mDrawingView.initializePen();
        mDrawingView.setPenSize(10);
        mDrawingView.setPenColor(Color.parseColor("#000000"));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.brush) {
            // With BRUSH at 0 the button shows ic_brush and the pen becomes 40. BRUSH then flips
            // to 1, so the next tap shows ic_pen and goes back to 10.
            mBrush.setImageResource(BRUSH == 0 ? R.drawable.ic_brush : R.drawable.ic_pen);
            mDrawingView.setPenSize(BRUSH == 0 ? 40 : 10);

            BRUSH = 1 - BRUSH;
        } else if (id == R.id.color_panel) {
            // Same read-then-flip pattern, alternating the pen between #ffff1744 and #000000, so
            // the first tap turns the default black pen red.
            mColorPanel.setImageResource(COLOR_PANEL == 0 ? R.drawable.ic_color_blue : R.drawable.ic_color_red);
            mDrawingView.setPenColor(Color.parseColor(COLOR_PANEL == 0 ? "#ffff1744" : "#000000"));

            COLOR_PANEL = 1 - COLOR_PANEL;
        } else if (id == R.id.undo) {
            mDrawingView.undo();
        } else if (id == R.id.save) {
            saveImage();
        } else if (id == R.id.iv_qian) {
            // With 3 images the last index is 2, so at curPos 2 the user only sees a toast. Below
            // 2 the index goes up by one and the next image is shown.
            if (curPos == linMu.getImgs().size()-1) {
                Toast.makeText(this, "最后一个步骤了", Toast.LENGTH_SHORT).show();
                return;
            }else{
                curPos++;
                mIvLay.setImageResource(linMu.getImgs().get(curPos));
            }
        } else if (id == R.id.iv_hou) {
            // At step 0 the user only sees a toast. Above 0 the index goes down by one.
            if (curPos == 0) {
                Toast.makeText(this, "这是第一步骤哦", Toast.LENGTH_SHORT).show();
                return;
            }else{
                curPos--;
                mIvLay.setImageResource(linMu.getImgs().get(curPos));
            }
        } else {
            //如果点击的是预设颜色
            if (view.getBackground() != null) {
                ColorDrawable bgColor = (ColorDrawable) view.getBackground();
                changeCurrentColor(bgColor.getColor());
            }
        }
    }

    /**
     * Puts the picked colour into the selected slot and the pen, and saves the four slots.
     */
    private void changeCurrentColor(int color) {
        // Writes all four slots on every pick, not only the slot that changed.
        currentColor.setImageDrawable(new ColorDrawable(color));
        mDrawingView.setPenColor(color);
        setSavedColors(cColor1, cColor2, cColor3, cColor4);
    }

    private void changeCurrentColor(ImageView imageView) {
        // The slots only ever get ColorDrawable images, from getSavedColors and
        // changeCurrentColor(int), which is what makes this cast hold.
        ColorDrawable drawable = (ColorDrawable) imageView.getDrawable();
        mDrawingView.setPenColor(drawable.getColor());
    }

    /**
     * Uses the keys saved_color1 to saved_color4, the same keys getSavedColors reads back.
     */
    private void setSavedColors(ImageView imageView1,ImageView imageView2,ImageView imageView3,ImageView imageView4){
        SharedPreferencesFactory.saveInteger(this, "saved_color1", ((ColorDrawable)imageView1.getDrawable()).getColor());
        SharedPreferencesFactory.saveInteger(this, "saved_color2", ((ColorDrawable)imageView2.getDrawable()).getColor());
        SharedPreferencesFactory.saveInteger(this, "saved_color3", ((ColorDrawable)imageView3.getDrawable()).getColor());
        SharedPreferencesFactory.saveInteger(this, "saved_color4", ((ColorDrawable)imageView4.getDrawable()).getColor());
    }

    private void getSavedColors(ImageView imageView1,ImageView imageView2,ImageView imageView3,ImageView imageView4){
        imageView1.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color1", getResources().getColor(R.color.red))));
        imageView2.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color2", getResources().getColor(R.color.yellow))));
        imageView3.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color3", getResources().getColor(R.color.skyblue))));
        imageView4.setImageDrawable(new ColorDrawable(SharedPreferencesFactory.getInteger(this, "saved_color4", getResources().getColor(R.color.green))));
    }

    public void loadImage() {
        // 300dp is converted to pixels for each side. The bitmap is filled with white so the saved
        // PNG has a white background rather than a transparent one.
        Bitmap image = Bitmap.createBitmap(DensityUtil.dip2px(this, 300),DensityUtil.dip2px(this, 300), Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.parseColor("#ffffff"));
        mDrawingView.loadImage(image);
    }

    /**
     * Created the first time a save succeeds, then reused for later saves.
     */
    LoadingPopupView loadView;

    public void saveImage() {

        // Permission is checked only after the user confirms. If it is needed and not granted, it
        // is asked for, the save is dropped and the user must tap save again.
        new XPopup.Builder(this).asConfirm("提示","是否保存？",new OnConfirmListener(){
            @Override
            public void onConfirm() {
                if(!checkPermissions()) return;
                // The file name is the works folder path followed by a timestamp to the second.
                // saveBitmap adds the .png extension. The success popup shows only when compress
                // returns true, so a failed save shows nothing.
                if(saveBitmap(FileUtil.getLinmoPath() + new SimpleDateFormat("yyyy_MM_dd+HH_mm_ss", Locale.CHINA).format(new Date()), mDrawingView.getImageBitmap(), Bitmap.CompressFormat.PNG, 100)){
                    if(loadView == null){
                        loadView = new XPopup
                                .Builder(LinMoActivity.this)
                                .dismissOnTouchOutside(false)
                                .asLoading("保存成功");
                    }
                    loadView.show();
                    // The success popup closes by itself after 500 ms.
                    loadView.delayDismiss(500);
                }
            }
        }).show();
    }

    /**
     * 检查文件读写权限是否获取
     * @return
     */
    public boolean checkPermissions() {
        // Returns true if granted, and from Android 10 on, where the manifest no longer asks for
        // the permission and the works folder under the app's external files needs none.
        // Otherwise it asks for the permission, saying why first when the user has refused it
        // before, and returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // True only when the user has refused the permission before, so the toast explains the
            // request before the system dialog appears.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "保存作品需要存储权限", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lin_mo;
    }

    @Override
    protected String getTitleContent() {
        return "绘画模版";
    }






    /**
     * Clamps quality to at most 100 and leaves lower values unchanged, so 120 becomes 100. JPEG
     * writes a .jpg file, and every other format, WEBP included, is compressed as PNG into a .png
     * file. Returns compress's result, or false if opening or writing throws. The finally block
     * closes the stream in both cases.
     */
    public static boolean saveBitmap(String filePath, Bitmap mBitmap, Bitmap.CompressFormat format, int quality) {
        boolean result = false;
        FileOutputStream out = null;
        int options = (quality > 100) ? 100 : quality;
        try {
            switch (format){
                case JPEG:
                    out = new FileOutputStream(new File(filePath + ".jpg"));
                    result = mBitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
                    break;
                case PNG:
                default:
                    out = new FileOutputStream(new File(filePath + ".png"));
                    result = mBitmap.compress(Bitmap.CompressFormat.PNG, options, out);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
}
