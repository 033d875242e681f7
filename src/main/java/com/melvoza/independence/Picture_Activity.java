/*
 * Full-screen image viewer. onCreate turns the intent extras into a list of addresses, one pager
 * page each, and opens the pager at the page of the given image. Each page is a plain ImageView
 * filled by showImage. When the entries are keys, showImage builds a scaled server address through
 * FileUploadTool; otherwise it loads the entry as it is. A counter follows the selected page, and
 * tapping any image closes the activity.
 */
package com.melvoza.independence;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teldezo.dlrbase.base.BaseActivity;
import com.teldezo.dlrbase.bean.PhotoBean;
import com.melvoza.independence.tools.InfoUtil;
import com.melvoza.independence.tools.glide.GlideUrlWithToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图 : "url" 为当前图片 , "is" 为 true (默认) 时是上传后的图片 key , false 时是普通地址 ;
 * "list_url" 为照片列表 (PhotoBean 的 json) , 可左右滑动查看 ; 没有 "url" 时显示自己的头像
 */
public class Picture_Activity extends BaseActivity {
    private ViewPager viewPager;
    private TextView tvIndex;
    /**
     * One entry per page. An entry is null when a photo has no md5url, and that page shows the
     * empty picture.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Read once in onCreate and applied to every page alike.
     */
    private boolean isKey;
    private FileUploadTool fileUploadTool = new FileUploadTool();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_view);
        viewPager = (ViewPager) findViewById(R.id.picture_pager);
        tvIndex = (TextView) findViewById(R.id.picture_index);

        String url = getIntent().getStringExtra("url");
        isKey = getIntent().getBooleanExtra("is", true);
        if (url == null) {
            // If this is null too and there is no list, urls stays empty and the pager has no
            // pages.
            url = new InfoUtil(this).getAvatar(this);
        }
        int current = 0;
        String listUrl = getIntent().getStringExtra("list_url");
        if (listUrl != null) {
            List<PhotoBean> photos = JSON.parseArray(listUrl, PhotoBean.class);
            for (PhotoBean photo : photos) {
                // Later matches overwrite current, so with [a, b, a] and url a the pager opens at
                // index 2; with no match it opens at 0. The given url is never added to a
                // non-empty list.
                if (photo.getMd5url() != null && photo.getMd5url().equals(url)) {
                    current = urls.size();
                }
                urls.add(photo.getMd5url());
            }
        }
        // The single url becomes the only page only when the list extra is missing or empty.
        if (urls.isEmpty() && url != null) {
            urls.add(url);
        }

        viewPager.setAdapter(new PicturePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(current);
        // setCurrentItem on the page already shown does not fire onPageSelected, so the counter
        // for the first page is set here.
        showIndex(current);
    }

    private void showIndex(int position) {
        if (urls.size() > 1) {
            tvIndex.setVisibility(View.VISIBLE);
            // Example: position 2 of 5 pages shows "3/5". With one page or none, the counter is
            // hidden.
            tvIndex.setText((position + 1) + "/" + urls.size());
        } else {
            tvIndex.setVisibility(View.GONE);
        }
    }

    private void showImage(String url, ImageView imageView) {
        if (url == null || url.equals("")) {
            imageView.setImageResource(R.drawable.em_empty_photo);
        } else if (isKey) {
            // The screen size in pixels goes into the query, so the server scales the picture to
            // the display. GlideUrlWithToken also receives the key itself.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            Glide.with(this)
                    .load(new GlideUrlWithToken(fileUploadTool.getFileURL(url, width, height), url))
                    .placeholder(R.drawable.em_empty_photo)
                    .error(R.drawable.em_empty_photo)
                    .into(imageView);
        } else {
            Glide.with(this)
                    .load(url)
                    .placeholder(R.drawable.em_empty_photo)
                    .error(R.drawable.em_empty_photo)
                    .into(imageView);
        }
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            showImage(urls.get(position), imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages that move out of the pager's kept range are removed here; instantiateItem
            // rebuilds them when they come back.
            container.removeView((View) object);
        }
    }
}
