/*
 * Defines a callback for when an image in a grid is tapped, passing its index and the whole list.
 */
package com.melvoza.independence.myview.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public interface ItemImageClickListener<T> {
    void onItemImageClick(Context context, ImageView imageView, int index, List<T> list);
}
