/*
 * Reads its DoodleParams once in onCreate, sets up the DrawingView pen from them, loads the
 * decoded picture, and wires undo and save. Save compresses the view's bitmap back to the same
 * path and closes the screen with RESULT_OK only when writing succeeded.
 */
package com.ll.module_draw.draw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ll.module_draw.R;
import com.ll.module_draw.util.DensityUtil;
import com.ll.module_draw.view.DrawingView;

import java.io.FileOutputStream;
import java.io.IOException;

import cn.hzw.doodle.DoodleParams;

/**
 * Draws on the picture named by the DoodleParams extra "key_doodle_params", with its pen colour
 * and size (in dp), and saves the result over the same file.
 */
public class MyDoodleActivity extends AppCompatActivity {
    private DoodleParams mParams;
    private DrawingView mDrawingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParams = getIntent().getParcelableExtra("key_doodle_params");
        if (mParams.mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_my_doodle);
        mDrawingView = findViewById(R.id.img_screenshot);
        mDrawingView.initializePen();
        // The size is given in dp and turned into pixels here; 5 dp at density 3 becomes 15 px.
        mDrawingView.setPenSize(DensityUtil.dip2px(this, mParams.mPaintUnitSize));
        mDrawingView.setPenColor(mParams.mPaintColor);
        mDrawingView.loadImage(BitmapFactory.decodeFile(mParams.mImagePath));
        findViewById(R.id.undo).setOnClickListener(v -> mDrawingView.undo());
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(mParams.mImagePath)) {
            // PNG is lossless, so 100 only fills the quality argument; the file is overwritten in
            // place, and try-with-resources closes it before any toast.
            mDrawingView.getImageBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            // On failure the screen stays open with no result set, so the user can try again.
            return;
        }
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
