// Replaces me.yokeyword.indexablerv.IndexableAdapter: the items of an IndexableLayout, grouped by the
// first letter of their index field (the "#reading#" prefix if any, else an ASCII letter, else a
// common Chinese character's pinyin initial by its GB2312 code, else '#').
package me.yokeyword.indexablerv;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    public interface OnItemContentClickListener<T> {
        /** originalPosition indexes the list given to setDatas, currentPosition the sorted list shown. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    static class Entry {
        final IndexableEntity entity;
        final String letter;
        final int originalPosition;

        Entry(IndexableEntity entity, String letter, int originalPosition) {
            this.entity = entity;
            this.letter = letter;
            this.originalPosition = originalPosition;
        }
    }

    // first GB2312 codes of each pinyin initial among the level-1 characters, which are in pinyin order
    private static final int[] GB2312_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4,
            0xD1B9, 0xD4D1, 0xD7FA};
    private static final String GB2312_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    final List<Entry> entries = new ArrayList<>();
    private OnItemContentClickListener<T> listener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** A group's title row; a plain TextView unless overridden. */
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return titleHolder(parent);
    }

    static RecyclerView.ViewHolder titleHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        title.setPadding(padding, padding / 3, padding, padding / 3);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.GRAY);
        title.setBackgroundColor(0xFFF0F0F0);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(title) {
        };
    }

    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /** Indexes the items (a null list as empty), shows them, then calls back with the same list. */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        entries.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                T entity = datas.get(i);
                entries.add(new Entry(entity, index(entity), i));
            }
        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onFinished(datas);
        }
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.listener = listener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    @SuppressWarnings("unchecked")
    void bind(RecyclerView.ViewHolder holder, IndexableEntity entity) {
        onBindContentViewHolder(holder, (T) entity);
    }

    @SuppressWarnings("unchecked")
    void click(View v, Entry entry, int currentPosition) {
        if (listener != null) {
            listener.onItemClick(v, entry.originalPosition, currentPosition, (T) entry.entity);
        }
    }

    private static String index(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        if (field == null || field.isEmpty()) {
            return "#";
        }
        if (field.startsWith("#")) {
            int end = field.indexOf('#', 1);
            if (end > 1) {
                entity.setFieldIndexBy(field.substring(end + 1));
                return letter(field.charAt(1));
            }
        }
        return letter(field.charAt(0));
    }

    private static String letter(char c) {
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (bytes.length == 2) {
            int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
            for (int i = 0; i < GB2312_LETTERS.length(); i++) {
                if (code >= GB2312_STARTS[i] && code < GB2312_STARTS[i + 1]) {
                    return String.valueOf(GB2312_LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }
}
