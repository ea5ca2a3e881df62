package core.base.app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.EXC.UI.activities.BranchesActivity;
import com.selbeto.exc.aletemadex.R;

import java.util.ArrayList;

/** The about screen's contact icons; a click opens the contact: WhatsApp, Facebook, e-mail, website, YouTube, Telegram, branches. */
public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.Holder> {
    private final Context context;
    private final ArrayList<Main_Items> items;

    public AboutAdapter(Context context, ArrayList<Main_Items> items) {
        this.context = context;
        this.items = items;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imgIcon);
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
        holder.itemView.setOnClickListener(v -> context.startActivity(intentFor(item.getItemId())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private Intent intentFor(int itemId) {
        switch (itemId) {
            case 0:
                return view("https://api.whatsapp.com/send?phone=" + context.getString(R.string.phone_number));
            case 1:
                return view(context.getString(R.string.company_facebook));
            case 2:
                return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.company_email)));
            case 3:
                return view(context.getString(R.string.company_website));
            case 4:
                return view(context.getString(R.string.company_youtube));
            case 5:
                return view(context.getString(R.string.company_telegram));
            default:
                return new Intent(context, BranchesActivity.class);
        }
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
