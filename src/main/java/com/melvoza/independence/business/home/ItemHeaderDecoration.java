/*
 * Draws an ad bitmap over the top of a RecyclerView once the list has scrolled past a position
 * taken from an item of type 1. getItemOffsets runs during layout and checks the last visible
 * item. The first time that item has type 1, it records adPos as its position plus two and loads a
 * bitmap from the first photo of the item's ad bean, together with the status-bar height. On each
 * frame, onDrawOver compares the first visible position, and the top of the item at adPos, with
 * the bottom of topView. drawView then renders a freshly measured ImageView holding the bitmap at
 * the list's padded top-left corner.
 */
package com.melvoza.independence.business.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melvoza.independence.FileUploadTool;
import com.melvoza.independence.R;
import com.melvoza.independence.ui.fragment.home.HomeBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {


    private Context context;
    /**
     * -1 means no type-1 item has been found yet; once set, nothing here resets it, not even
     * setData.
     */
    private int    adPos = -1;
    /**
     * Held weakly so the decoration does not keep the header view alive; onDrawOver stops early
     * once the reference is cleared.
     */
    private WeakReference<View> topView;
    private List<HomeBean> mDatas;
    private Bitmap mBitmap;
    /**
     * Read from the dimension resource only after the bitmap loads without error, so it stays 0 if
     * loading fails.
     */
    private float statusBarHeight;

    public ItemHeaderDecoration(Context context, View topView) {
        this.context = context;
        this.topView = new WeakReference<>(topView);
    }

    /**
     * Stores the caller's list reference and returns this for chaining.
     */
    public ItemHeaderDecoration setData(List<HomeBean> datas) {
        mDatas = datas;
        return this;
    }

    /**
     * Leaves the offsets exactly as super sets them and uses the layout callback only to find
     * adPos. For example, if the last visible item is at position 5 and has type 1, adPos becomes
     * 7.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Casting assumes a LinearLayoutManager; with any other layout manager this throws
        // ClassCastException.
        int              pos          = layoutManager.findLastVisibleItemPosition();
        // adPos < 0 limits detection to one time, and size > pos keeps the get call within bounds.
        if (adPos < 0 && pos >= 0 && mDatas != null && mDatas.size() > pos) {
            HomeBean homeBean = mDatas.get(pos);
            if (homeBean.getItemType() == 1) {
                adPos = pos + 2;
                if (mBitmap == null) {
                    try {
                        // Loads on the layout pass. Any exception, such as a missing ad bean or an
                        // empty photo list, is logged and leaves mBitmap null. Because adPos is
                        // already set, later passes do not try the load again.
                        mBitmap = FileUploadTool.getLoadImgUrlBitmap(context, mDatas.get(pos).getAdBean().photo.get(0));
                        statusBarHeight = getStatusBarHeight();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * Runs after the children are drawn, so the bitmap appears on top of them.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int              firstPos     = layoutManager.findFirstVisibleItemPosition();
        View             top          = topView.get();
        if (top == null) {
            return;
        }
        int              topViewTop   = top.getTop();
        int              topViewBottom;

        // topViewBottom 包含状态栏高度
        topViewBottom = topViewTop + top.getHeight() + (int) statusBarHeight;

        // With adPos 7, nothing is drawn while the first visible position is below 5. At positions
        // 5 and 6, the bitmap is drawn only once item 7 reaches topViewBottom. From position 7 on,
        // it is always drawn.
        if (adPos > 0 && firstPos >= adPos - 2 && mBitmap != null && topView.get() != null) {
            if (firstPos >= adPos) {
                drawView(c, parent, topViewBottom);
            } else {
                //通过get RecyclerView的getLayoutManager().findViewByPosition(index)去获取指定index的itemView
                View itemView = parent.getLayoutManager().findViewByPosition(adPos);
                if (itemView != null) {
                    int offsetY = itemView.getTop();
                    if (offsetY > topViewBottom) { //item点的y坐标大于viewTop的底部y坐标则跳过
                    } else {
                        drawView(c, parent, topViewBottom);
                    }
                }
            }
        }
    }

    /**
     * Builds a new ImageView on every call. Its width is set exactly to the padded list width, and
     * adjustViewBounds lets its height follow the bitmap's aspect ratio, up to the padded list
     * height.
     */
    private void drawView(Canvas c, RecyclerView parent, int topViewBottom) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(mBitmap);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom(), View.MeasureSpec.AT_MOST);
        imageView.measure(widthSpec, heightSpec);
        imageView.layout(
                parent.getPaddingLeft(),
                parent.getPaddingTop(),
                parent.getPaddingLeft() + imageView.getMeasuredWidth(),
                parent.getPaddingTop() + imageView.getMeasuredHeight());
        c.translate(0, 0);
        imageView.draw(c);
    }

    /**
     * Gets the resource dimension converted to pixels for the current display.
     */
    public float getStatusBarHeight() {
        return context.getResources().getDimension(R.dimen.statusbar_view_height);
    }

}
