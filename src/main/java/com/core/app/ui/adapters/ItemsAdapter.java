/*
 * Shows the home grid's tiles in a RecyclerView and turns a tile click into an action chosen by
 * the tile's item id. Each bound view takes its icon and title from the list entry at its
 * position, and its click listener passes that entry's id to open, which swaps a fragment into the
 * host's home container, syncs several tables, or starts the settings screen.
 */
package com.core.app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.core.app.database.DbHelper;
import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.EXC.UI.activities.SettingsActivity;
import com.selbeto.EXC.UI.fragments.AccountInfoFragment;
import com.selbeto.EXC.UI.fragments.TopUpFragment;
import com.selbeto.EXC.Utilities.SyncHelper;
import com.selbeto.exc.aletemadex.R;

import java.util.ArrayList;

/** The home grid's tiles; a click opens what the app holds for that tile (by item id). */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {
    protected final Context context;
    private final ArrayList<Main_Items> items;

    public ItemsAdapter(Context context, ArrayList<Main_Items> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Finds the icon and title once per inflated view; the holder is then reused whenever the view
     * is rebound to another position.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imgIcon);
            title = view.findViewById(R.id.txtTitle);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.home_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Main_Items item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitle());
        // The id comes from the captured item, so the click follows the entry bound here; a null
        // id would throw when unboxed to int.
        holder.itemView.setOnClickListener(v -> open(item.getItemId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected void open(int itemId) {
        // Only ids 2, 6, 7 and 8 have an action; any other id does nothing.
        switch (itemId) {
            case 2:
                show(TopUpFragment.newInstance());
                break;
            case 6:
                show(AccountInfoFragment.newInstance());
                break;
            case 7:
                try {
                    DbHelper dbHelper = new DbHelper(context);
                    dbHelper.open();
                    SyncHelper syncHelper = new SyncHelper(context, dbHelper, null);
                    // Tables sync one by one in this order; the first exception ends the loop,
                    // skips the remaining tables and shows its message as a long toast.
                    for (int table : new int[]{0, 1, 2, 5, 7, 8, 9, 10, 11}) syncHelper.sync(table);
                } catch (Exception ex) {
                    Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            case 8:
                context.startActivity(new Intent(context, SettingsActivity.class));
                break;
        }
    }

    /**
     * The context must be a FragmentActivity, or the cast throws; replace removes whatever
     * fragment the home container held before.
     */
    private void show(Fragment fragment) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_container, fragment).commit();
    }
}
