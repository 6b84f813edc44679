package app.android.recipe.breakfast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache to avoid unnecessary recursive method
 * 
 */
class EntryViewHolder {
    /**
     * Caches a row's child views so getView finds them once per inflated row, not on every bind.
     */
    public TextView titleView;
    public TextView subTitleView;
    public TextView valueView;
    public TextView unitView;
    public ImageView imageView;

}
