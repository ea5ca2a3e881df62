/*
 * Shows a list of strings in a bottom sheet, inflating each row from custom_list_bottom_sheet_2
 * into a CheckSearchBaseBinding. Taps are reported as a position through
 * OnItemClickListenerAdapter. The list arrives later through setAllData and is kept by reference,
 * and setOnItemClickListener supplies the listener. Two click paths exist: the holder's own
 * handler on the item view, and a handler set on the text at each bind.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.utils.OnItemClickListenerAdapter;

import java.util.List;

import app.binding.CheckSearchBaseBinding;

public class BottomSheet2Adapter extends RecyclerView.Adapter<BottomSheet2Adapter.BottomSheetViewHolder> {
    public Context mContext;
    /**
     * Unset until setAllData runs. getItemCount reads its size, so a list must be set before the
     * RecyclerView lays out rows.
     */
    private List<String> data;
    private OnItemClickListenerAdapter mListener;

    public BottomSheet2Adapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckSearchBaseBinding binding = (CheckSearchBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.custom_list_bottom_sheet_2, parent, false, null);
        return new BottomSheetViewHolder(binding);
    }

    public List<String> getList() {
        return data;
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, final int position) {
        holder.binding.itemText.setText(data.get(position));
        // Replaces the listener the holder constructor put on itemText. Taps on the text therefore
        // report the bind-time position and call mListener directly.
        holder.binding.itemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setAllData(List<String> users) {
        // Stores the list as passed and redraws every row.
        data = users;
        notifyDataSetChanged();
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckSearchBaseBinding binding;

        public BottomSheetViewHolder(CheckSearchBaseBinding b) {
            super(b.d);
            this.binding = b;
            itemView.setOnClickListener(this);
            b.itemText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition gives the row's current position. NO_POSITION, returned while
                // the holder has no valid slot, is skipped.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(pos);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListenerAdapter listener) {
        mListener = listener;
    }
}
