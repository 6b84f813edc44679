package app.android.recipe.breakfast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * View cache to avoid unnecessary recursive method
 * 
 */
class MenuViewHolder {
    /**
     * Caches a menu row's child views so they are looked up once per inflated row.
     */
    public TextView titleView;
    public TextView descriptionView;
    public ImageView imageView;

}
