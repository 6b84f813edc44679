/*
 * Feeds a list of Recette objects to a ListView. getView inflates entry_item once per row view,
 * caches its child views in an EntryViewHolder stored as the view's tag, and fills them with the
 * recipe's title, category name, combined values, favorite heart and image. Item ids are simply
 * positions.
 */
package app.android.recipe.breakfast.adapter;

import akd.android.recipe.breakfast.R;
import akd.android.recipe.breakfast.model.Recette;
import akd.android.recipe.breakfast.util.ImageLoader;
import akd.android.recipe.breakfast.util.RecipeUtils;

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
 * Adapter class that handle the list/search screen.
 * 
 */
public class EntryAdapter extends BaseAdapter {
    private Activity activity;
    private List items;
    /**
     * Static, so every adapter instance shares it and each constructor call replaces it.
     */
    private static LayoutInflater inflater = null;
    public ImageLoader imageLoader;

    /**
     * EntryAdapter constructor.
     */
    public EntryAdapter(Activity a, List items) {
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
        EntryViewHolder holder;

        // Reused rows already carry their holder in the tag, so findViewById runs only for newly
        // inflated rows.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.entry_item, null);
            holder = new EntryViewHolder();
            holder.titleView = (TextView) vi.findViewById(R.id.item_title);
            holder.subTitleView = (TextView) vi
                    .findViewById(R.id.item_sub_title);
            holder.valueView = (TextView) vi.findViewById(R.id.item_value);
            holder.unitView = (TextView) vi.findViewById(R.id.item_unit);
            holder.imageView = (ImageView) vi.findViewById(R.id.item_image);
            vi.setTag(holder);
        } else
            holder = (EntryViewHolder) vi.getTag();
        
        Recette mEntry = (Recette) items.get(position);

        holder.titleView.setText(mEntry.getTitle());
        holder.subTitleView.setText(RecipeUtils.stringOf(mEntry.getCategory()));

        // The parentheses combine the two values first; the empty string then turns the result
        // into text for setText.
        holder.valueView.setText("" + (mEntry.getPrimaryValue() + mEntry.getSecondaryValue()));

        // The heart is drawn above the unit text: red when favorite is exactly 1, the other icon
        // otherwise.
        holder.unitView.setCompoundDrawablesWithIntrinsicBounds(0,
                (mEntry.getFavorite() == 1 ? R.drawable.ic_heart_red
                        : R.drawable.ic_heart_ured), 0, 0);

        // Images are looked up under the img/ path by the recipe's image name and set through
        // ImageLoader.
        imageLoader.displayImage("img/" + mEntry.getImageName(),
                holder.imageView);

        return vi;
    }
}
