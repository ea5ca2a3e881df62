/*
 * Shows a list of favourite accounts through the shared data-binding adapter and forwards row and
 * delete taps to a listener by position. It keeps two lists: the one the base adapter shows, and
 * listData, the source that filter searches. refreshData replaces both, while filter replaces only
 * the shown one. Selection is tracked by position in selectedItems and animationItemsIndex.
 * toggleSelection, clearSelections and resetAnimationIndex change it, and getSelectedItems and
 * getSelectedItemCount read it back.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;

import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.data.database.entity.AccountFavDb;

import java.util.ArrayList;
import java.util.List;

import app.binding.AccountFavItemBinding;

public class AccountFavAdapter extends BindingAdapter<AccountFavDb, AccountFavItemBinding> {

    /**
     * Receives every row and delete tap. The click handlers call it directly, so the constructor
     * must be given a non-null listener.
     */
    private AccountFavAdapterListener listener;
    private List<AccountFavDb> listData;
    /**
     * Holds whichever holder was bound most recently; each bindViewDatas call replaces it.
     */
    public BindingHolder<AccountFavItemBinding> mHolder;
    /**
     * Keys are adapter positions, and a present key means selected. SparseBooleanArray keeps its
     * keys sorted in ascending order.
     */
    private SparseBooleanArray selectedItems;
    private SparseBooleanArray animationItemsIndex;
    /**
     * Set to true by clearSelections and back to false by resetAnimationIndex.
     */
    private boolean reverseAllAnimations = false;
    /**
     * Static, so one value is shared by every instance of this adapter; -1 means no current item.
     */
    private static int currentSelectedIndex = -1;

    public AccountFavAdapter(Context mContext, List<AccountFavDb> listData, int layoutId, AccountFavAdapterListener listener) {
        super(mContext, listData, layoutId);
        selectedItems = new SparseBooleanArray();
        animationItemsIndex = new SparseBooleanArray();
        this.listener = listener;
        // Starts as the same list given to the base class, so the first filter call searches the
        // initial data.
        this.listData = listData;
    }

    /**
     * Removes data at the given position and resets the current selection index.
     *
     * @param position The position of the item in the list that should be removed.
     */
    public void removeData(int position) {
        // Only removes from the shown list and clears the current index. No notify call is made,
        // so the caller must tell the RecyclerView about the removal.
        getListData().remove(position);
        resetCurrentIndex();
    }

    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    @Override
    public void refreshData(List<AccountFavDb> listData) {
        if (listData != null) {
            setListData(listData);
            // Replacing the source here means a later filter() searches the list last refreshed;
            // filter() shows its result without coming through here.
            this.listData = listData;
        } else {
            // A null list empties the shown list instead of replacing it, and listData keeps its
            // old contents.
            getListData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewDatas(BindingHolder<AccountFavItemBinding> holder, AccountFavDb data, int position) {
        // binding variable id 2 holds the row's data
        holder.getBinding().setVariable(2, data);
        holder.getBinding().d();
        // Handlers are attached again on every bind, so each one captures this bind's position.
        applyClickEvents(holder, position);
        mHolder = holder;
    }

    private void applyClickEvents(BindingHolder<AccountFavItemBinding> holder, final int position) {
        holder.getBinding().deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position the row had when it was last bound.
                listener.onDeleteClicked(position);
            }
        });

        // The whole item and rowContainer both report a row click, so a tap on either one reaches
        // onRowClicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRowClicked(position);
            }
        });

        holder.getBinding().rowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRowClicked(position);
            }
        });
    }

    public void updateList(ArrayList<AccountFavDb> list) {
        // The list goes through refreshData, so it also becomes the source for later filter calls.
        refreshData(list);
    }

    public void filter(String query) {
        ArrayList<AccountFavDb> favDbs = new ArrayList<>();
        //add the items whose name contains the query to the filtered list
        for (AccountFavDb account : listData) {
            // A case-sensitive substring test. For example, "Sa" keeps "Salem" but not "salem",
            // and an empty query keeps every entry. The query and the names must be non-null.
            if (account.getAccountName().contains(query))
                favDbs.add(new AccountFavDb(account.getAccountNumber(), account.getAccountName()));
        }
        // Matches go only to the shown list, so the next filter searches the full source again
        // rather than narrowing this result.
        setListData(favDbs);
        notifyDataSetChanged();
    }

    public void toggleSelection(int position) {
        currentSelectedIndex = position;
        // Toggling a position twice restores it: the first call adds it to both arrays and the
        // second removes it from both. currentSelectedIndex is set to the position either way.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
            animationItemsIndex.delete(position);
        } else {
            selectedItems.put(position, true);
            animationItemsIndex.put(position, true);
        }
        // Redraws only the toggled row.
        notifyItemChanged(position);
    }

    public void clearSelections() {
        reverseAllAnimations = true;
        // animationItemsIndex is left untouched here; resetAnimationIndex is what clears it.
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * Positions come out in ascending order. For example, toggling 5 and then 2 returns [2, 5].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    public void resetAnimationIndex() {
        reverseAllAnimations = false;
        animationItemsIndex.clear();
    }

    /**
     * Resets the rotation of the view around the Y axis to 0.
     *
     * @param view The target view whose rotation is reset.
     */
    private void resetIconYAxis(View view) {
        // Writes the rotation only when it is not already zero.
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }

    /**
     * Both callbacks receive the position captured when the row was bound.
     */
    public interface AccountFavAdapterListener {
        void onRowClicked(int position);

        void onDeleteClicked(int position);
    }
}
