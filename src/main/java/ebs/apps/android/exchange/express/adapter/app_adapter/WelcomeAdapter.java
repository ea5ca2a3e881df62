/*
 * Shows a fixed three-entry grid from two parallel arrays. ENTRIES holds each entry's label and
 * icon resource ids, and SCREENS the activity at the same index. The grid stays empty until
 * setAllData sets the count to the array length. onBindViewHolder fills the binding and sets a
 * click listener that starts the entry's activity when it has one.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.exc.aletemadex.R;

import app.binding.HomeOperationBinding;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

/**
 * The welcome grid: branch network, about the company and financial services. A tap opens the entry's screen;
 * financial services has none in this app.
 */
public class WelcomeAdapter extends RecyclerView.Adapter<WelcomeAdapter.Holder> {

    /**
     * Each inner array is {string resource, drawable resource}, in the same order as SCREENS.
     */
    private static final int[][] ENTRIES = {
            {R.string.ourBranchNetwork, R.drawable.ic_network_branch},
            {R.string.aboutCompany, R.mipmap.ic_launcher},
            {R.string.financialService, R.drawable.ic_money_service}};
    /**
     * null marks an entry that does nothing when tapped.
     */
    private static final Class<?>[] SCREENS = {BranchActivity.class, AboutInfoActivity.class, null};

    private final Context context;
    /**
     * 0 until setAllData, so a new adapter shows nothing.
     */
    private int count;

    public WelcomeAdapter(Context context) {
        this.context = context;
    }

    public void setAllData() {
        count = ENTRIES.length;
        // Redraws the whole grid with all three entries.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(HomeOperationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.label.setText(ENTRIES[position][0]);
        holder.binding.firstImage.setImageResource(ENTRIES[position][1]);
        // Read once per bind for this position; example: position 1 opens AboutInfoActivity,
        // position 2 finds null and ignores taps.
        Class<?> screen = SCREENS[position];
        holder.binding.container.setOnClickListener(v -> {
            if (screen != null) {
                context.startActivity(new Intent(context, screen));
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final HomeOperationBinding binding;

        public Holder(HomeOperationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
