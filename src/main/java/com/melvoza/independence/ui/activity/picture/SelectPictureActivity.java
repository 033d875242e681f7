/*
 * Lets the user pick photos from device storage and returns their file paths. onCreate reads the
 * limit and any preselected paths from the intent, sizes grid cells to a third of the screen
 * width, and asks for storage permission if needed. loadPictures then queries MediaStore off the
 * main thread and fills paths. paths holds every image shown and selected holds the chosen ones;
 * taps change selected, and the adapter redraws from both lists. done() returns selected as the
 * result and finishes.
 */
package com.melvoza.independence.ui.activity.picture;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.melvoza.independence.R;
import com.melvoza.independence.base.TitleBackActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.teldezo.dlrbase.tools.SelectpictureUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从手机相册选择图片 (由 SelectpictureUtil 打开) , 最多选 EXTRA_SELECT_COUNT 张 ,
 * 完成后以 RESULT_OK 返回 , 选中的文件路径在 EXTRA_RESULT 里
 */
@Route(value = "SelectPictureActivity", interceptors = {"CommonInterceptor"})
public class SelectPictureActivity extends TitleBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * 最多可选张数 (int , 默认 9)
     */
    public static final String EXTRA_SELECT_COUNT = SelectpictureUtil.MAX_COUNT;
    /**
     * 已选中的文件路径 (ArrayList<String> , 可不传)
     */
    public static final String EXTRA_DEFAULT_SELECTED_LIST = SelectpictureUtil.SELECTED;
    /**
     * 返回的文件路径 (ArrayList<String>)
     */
    public static final String EXTRA_RESULT = SelectpictureUtil.RESULT;

    // Request code checked in onRequestPermissionsResult, so other permission results are ignored.
    private static final int REQUEST_STORAGE = 1;

    private GridView gridView;
    private TextView tvDone;
    private PictureAdapter adapter;
    private List<String> paths = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    // Upper bound on selected, never below 1. A value of 1 switches the screen to single-pick
    // mode.
    private int max;
    private int cellSize;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_picture);
        setBack();
        setTitle("选择图片");
        // A missing extra gives 9, and 0 or a negative count becomes 1.
        max = Math.max(1, getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9));
        ArrayList<String> defaultList = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (defaultList != null) {
            // Preselected paths enter selected as given, without being checked against max or the
            // album.
            selected.addAll(defaultList);
        }
        tvDone = (TextView) findViewById(R.id.select_picture_done);
        tvDone.setOnClickListener(this);
        // Example: on a screen 1080 pixels wide, each cell is 360 by 360 pixels.
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        gridView = (GridView) findViewById(R.id.select_picture_grid);
        adapter = new PictureAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        showDone();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadPictures();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            // An empty result array, as when the request is cancelled, is handled as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPictures();
            } else {
                Showmsg("请开启存储权限");
            }
        }
    }

    /**
     * 按添加时间倒序读出相册里的图片
     */
    private void loadPictures() {
        // The query and the file checks run on an io thread. Only the finished list reaches the
        // main thread, where paths is replaced in one step.
        Observable.fromCallable(() -> {
            List<String> list = new ArrayList<>();
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && new File(path).exists()) {
                        list.add(path);
                    }
                }
                cursor.close();
            }
            return list;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // paths is refilled in place because the adapter reads this same field.
                    paths.clear();
                    paths.addAll(list);
                    adapter.notifyDataSetChanged();
                    if (paths.isEmpty()) {
                        Showmsg("相册里没有图片");
                    }
                }, throwable -> Showmsg("读取相册失败"));
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        String path = paths.get(position);
        // Any earlier choice, including preselected paths, is dropped, so exactly one path is
        // returned.
        if (max == 1) {
            // 单选时点击即返回
            selected.clear();
            selected.add(path);
            done();
            return;
        }
        // Example with max 3: tapping a selected photo removes it. Tapping a fourth new photo
        // while three are selected shows the limit message and changes nothing.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= max) {
            Showmsg("最多只能选择" + max + "张图片");
        } else {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        showDone();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.select_picture_done) {
            done();
        }
    }

    private void showDone() {
        // Example: 2 chosen with max 9 shows 完成(2/9). Single-pick mode leaves the label empty.
        tvDone.setText(max == 1 ? "" : "完成(" + selected.size() + "/" + max + ")");
    }

    private void done() {
        Intent data = new Intent();
        // selected may be empty if done is tapped without choosing anything, which returns an
        // empty list rather than no result.
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    // Grid adapter over paths. Each cell is built in code rather than inflated, and recycled cells
    // are reused through their Holder tag.
    private class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                holder = new Holder();
                FrameLayout cell = new FrameLayout(SelectPictureActivity.this);
                // AbsListView layout params are used because the cell's parent is the GridView;
                // they make every cell cellSize square.
                cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
                holder.image = new ImageView(SelectPictureActivity.this);
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder.check = new TextView(SelectPictureActivity.this);
                holder.check.setGravity(Gravity.CENTER);
                holder.check.setTextColor(Color.WHITE);
                holder.check.setText("✓");
                // The check badge is a quarter of the cell, placed in the top right corner and
                // inset by a quarter of its own size. Example: a 360 pixel cell gives a 90 pixel
                // badge with 22 pixel margins.
                int checkSize = cellSize / 4;
                FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.RIGHT);
                checkParams.setMargins(0, checkSize / 4, checkSize / 4, 0);
                cell.addView(holder.check, checkParams);
                convertView = cell;
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String path = paths.get(position);
            // override and centerCrop load a bitmap at cell size, so large photos are not decoded
            // at full size for a small cell.
            Glide.with(SelectPictureActivity.this).load(new File(path)).override(cellSize, cellSize).centerCrop().into(holder.image);
            boolean isSelected = selected.contains(path);
            // Every visual state is set on each call, because a recycled cell may still show the
            // state of a different photo.
            holder.check.setVisibility(max == 1 ? View.GONE : View.VISIBLE);
            // Selected cells get a solid badge and a dark overlay on the image; unselected ones
            // get a translucent badge and no filter.
            holder.check.setBackgroundColor(Color.parseColor(isSelected ? "#ff473d" : "#66000000"));
            holder.image.setColorFilter(isSelected ? Color.parseColor("#55000000") : Color.TRANSPARENT);
            return convertView;
        }
    }

    // View holder stored as the cell's tag, so a recycled cell skips rebuilding its children.
    static class Holder {
        ImageView image;
        TextView check;
    }
}
