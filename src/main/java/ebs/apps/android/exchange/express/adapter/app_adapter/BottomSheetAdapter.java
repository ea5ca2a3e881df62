/*
 * Shows a list of strings in a bottom sheet, inflating each row from custom_list_bottom_sheet into
 * a TitleBaseBinding. Taps are passed on as a position through OnItemClickListenerAdapter.
 * setAllData supplies the list by reference and setOnItemClickListener supplies the listener. A
 * tap on the item view goes through the holder's handler, while a tap on the text goes through a
 * handler attached at each bind.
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

import app.binding.TitleBaseBinding;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {
    public Context mContext;
    /**
     * Unset until setAllData is called. getItemCount reads its size, so a list must be in place
     * before the RecyclerView asks for rows.
     */
    private List<String> data;
    private OnItemClickListenerAdapter mListener;

    public BottomSheetAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleBaseBinding binding = (TitleBaseBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.custom_list_bottom_sheet, parent, false, null);
        return new BottomSheetViewHolder(binding);
    }

    public List<String> getList() {
        return data;
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, final int position) {
        holder.binding.itemText.setText(data.get(position));
        // Overrides the holder constructor's listener on itemText. Text taps therefore send the
        // position from bind time and call mListener without the holder's checks.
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
        // Keeps the list as passed and redraws all rows.
        data = users;
        notifyDataSetChanged();
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TitleBaseBinding binding;

        public BottomSheetViewHolder(TitleBaseBinding b) {
            super(b.d);
            this.binding = b;
            itemView.setOnClickListener(this);
            b.itemText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The current position is re-read at tap time, and NO_POSITION, meaning the holder
                // is not tied to a valid row, is ignored.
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
