/*
 * Opens the system share chooser with a plain-text message. Its subject is the send_title string
 * followed by the recipe title, and its body is the app_link string, not the recipe itself; the
 * chooser's heading is share_message.
 */
package akd.android.recipe.breakfast.activity;

import akd.android.recipe.breakfast.R;
import akd.android.recipe.breakfast.model.Recette;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final DetailActivity activity;

    private final Recette recipe;

    ShareClickListener(DetailActivity activity, Recette recipe) {
        this.activity = activity;
        this.recipe = recipe;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity
                .getString(R.string.send_title) + recipe.getTitle());
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity
                .getString(R.string.app_link));
        activity.startActivity(Intent.createChooser(sendIntent, activity
                .getString(R.string.share_message)));
    }
}
