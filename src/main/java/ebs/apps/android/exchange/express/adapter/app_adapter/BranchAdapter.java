/*
 * Shows a list of branch name strings, one text per row, inflated from custom_branches with
 * DataBindingUtil. No click handling is attached. The list comes from the constructor and can be
 * swapped with setAllData, which keeps the new reference and redraws every row.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.exc.aletemadex.R;

import java.util.List;

import app.binding.BranchBinding;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.CachingViewHolder> {
    public Context mContext;
    public boolean isAllData;
    private List<String> data;

    public BranchAdapter(List<String> users) {
        data = users;
    }

    @Override
    public CachingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BranchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_branches, parent, false);
        return new CachingViewHolder(binding);
    }

    public List<String> getList() {
        return data;
    }

    @Override
    public void onBindViewHolder(CachingViewHolder holder, final int position) {
        // Only the text is set. position indexes straight into data, which is why getItemCount
        // reports the size of that same list.
        holder.binding.branchText.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setAllData(List<String> users) {
        data = users;
        notifyDataSetChanged();
    }

    public class CachingViewHolder extends RecyclerView.ViewHolder {
        public BranchBinding binding;

        public CachingViewHolder(BranchBinding b) {
            // getRoot is the inflated row view that the holder wraps.
            super(b.getRoot());
            this.binding = b;
        }
    }
}
