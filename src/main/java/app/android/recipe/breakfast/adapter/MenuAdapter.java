/*
 * Feeds MenuItem objects to the dashboard's ListView. It inflates menu_item once per row view and
 * caches its title, description and image views in a MenuViewHolder kept as the view's tag. Each
 * row shows the item's title, description and drawable resource; item ids are the positions, the
 * same values DashboardItemClickListener switches on.
 */
package app.android.recipe.breakfast.adapter;

import akd.android.recipe.breakfast.R;
import akd.android.recipe.breakfast.model.MenuItem;
import akd.android.recipe.breakfast.util.ImageLoader;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter class that handle the menu screen.
 * 
 */
public class MenuAdapter extends BaseAdapter {
    private Activity activity;
    private List items;
    /**
     * Static, so all instances share it and each constructor call replaces it.
     */
    private static LayoutInflater inflater = null;
    public ImageLoader imageLoader;

    /**
     * MenuAdapter constructor.
     */
    public MenuAdapter(Activity a, List items) {
        activity = a;
        this.items = items;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(activity.getApplicationContext());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        MenuViewHolder holder;

        // A null convertView means a new row must be inflated; otherwise the holder saved in its
        // tag is reused, which avoids further findViewById calls.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.menu_item, null);
            holder = new MenuViewHolder();
            holder.titleView = (TextView) vi.findViewById(R.id.menu_title);
            holder.descriptionView = (TextView) vi
                    .findViewById(R.id.menu_description);
            holder.imageView = (ImageView) vi.findViewById(R.id.menu_image);
            vi.setTag(holder);
        } else
            holder = (MenuViewHolder) vi.getTag();

        MenuItem mEntry = (MenuItem) items.get(position);

        holder.titleView.setText(mEntry.getTitle());
        holder.descriptionView.setText(mEntry.getDescription());
        // Items supply drawable resource ids, so the image is set directly from resources.
        holder.imageView.setImageResource(mEntry.getImageResource());

        return vi;
    }
}
