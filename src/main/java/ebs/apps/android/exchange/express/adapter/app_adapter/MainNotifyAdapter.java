/*
 * Binds notification rows, tracks which rows are selected, and flips each row's icon between its
 * front and back faces to show that selection. Icon taps, row taps and long presses go to a
 * NotifyAdapterListener as row positions, and that listener is expected to call back into
 * toggleSelection, clearSelections or removeData. selectedItems holds the live selection.
 * animationItemsIndex remembers rows that were selected, so their icons can flip back after
 * clearSelections. currentSelectedIndex marks the one row whose flip should run on its next bind.
 * refreshData replaces the list and sorts it newest first before redrawing.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import animation.FlipAnimator;
import app.binding.NotificationItemBinding;
import ebs.apps.android.exchange.express.adapter.BindingAdapter;
import ebs.apps.android.exchange.express.adapter.BindingHolder;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainNotifyAdapter extends BindingAdapter<NotifyDb, NotificationItemBinding> implements View.OnLongClickListener {
    /**
     * This field is static, so every instance of this adapter shares it, and -1 means no row has a
     * flip waiting. toggleSelection sets it, and applyIconAnimation or removeData resets it.
     */
    private static int currentSelectedIndex = -1;

    private NotifyAdapterListener listener;

    /**
     * Only true values are stored, so the array's size equals the number of selected rows.
     */
    private SparseBooleanArray selectedItems;

    /**
     * Stores positions selected since the last resetAnimationIndex. clearSelections leaves these
     * entries in place so each of those rows can flip back to its front icon.
     */
    private SparseBooleanArray animationItemsIndex;
    /**
     * clearSelections sets this flag and resetAnimationIndex clears it. While it is true, binding
     * any unselected row that is still in animationItemsIndex plays the reverse flip.
     */
    private boolean reverseAllAnimations = false;
    /**
     * Kept in step with the base class list by refreshData, so that bindViewDatas can pass the
     * current list size to each row.
     */
    private List<NotifyDb> listData;
    /**
     * Overwritten on every bind, so it holds whichever holder was bound most recently.
     */
    public BindingHolder<NotificationItemBinding> mHolder;

    public MainNotifyAdapter(Context context, List<NotifyDb> listData, int layoutResId, NotifyAdapterListener listener) {
        super(context, listData, layoutResId);
        selectedItems = new SparseBooleanArray();
        animationItemsIndex = new SparseBooleanArray();
        this.listener = listener;
        this.listData = listData;
    }


    @Override
    public void bindViewDatas(BindingHolder<NotificationItemBinding> holder, NotifyDb item, int position) {
        holder.getBinding().setPosition(position);
        holder.getBinding().onAttach(getContext());
        holder.getBinding().setVariable(2, item);
        holder.getBinding().setItemCount(listData.size());
        // Applies the binding variables immediately, before the selection state and the icon faces
        // are set below on this same recycled view.
        holder.getBinding().executePendingBindings();

        // Set on every bind because holders are reused for other positions, and a stale activated
        // state would otherwise carry over to a different row.
        holder.itemView.setActivated(selectedItems.get(position, false));
        applyIconAnimation(holder, position);
        applyClickEvents(holder, position);
        // This listener reports the position of the row it is pressed on, as the message
        // container's own long-click listener does.
        holder.getBinding().root.setOnLongClickListener(this);
        mHolder = holder;
    }


    private void applyClickEvents(BindingHolder<NotificationItemBinding> holder, final int position) {
        // Each lambda captures the position given at bind time and reports that index until the
        // row is bound again.
        holder.getBinding().iconContainer.setOnClickListener(view -> listener.onIconClicked(position));

        holder.getBinding().messageContainer.setOnClickListener(view -> listener.onMessageRowClicked(position));

        holder.getBinding().messageContainer.setOnLongClickListener(view -> {
            listener.onRowLongClicked(position);
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    /**
     * First puts the icon faces into their resting state for this row's selection, then runs a
     * flip only when the row has one pending. Example: toggleSelection(3) selects row 3 and sets
     * currentSelectedIndex to 3. The next bind of row 3 shows the back face, flips once, and
     * resets the index to -1, so later binds of row 3 do not animate.
     */
    private void applyIconAnimation(BindingHolder<NotificationItemBinding> holder, int position) {
        if (selectedItems.get(position, false)) {
            holder.getBinding().iconFront.setVisibility(View.GONE);
            // Rotation is reset before the face is shown, so a face that an earlier animation on
            // this recycled view left rotated is drawn flat.
            resetIconYAxis(holder.getBinding().iconBack);
            holder.getBinding().iconBack.setVisibility(View.VISIBLE);
            holder.getBinding().iconBack.setAlpha(1);
            if (currentSelectedIndex == position) {
                FlipAnimator.flipView(getContext(), holder.getBinding().iconBack, holder.getBinding().iconFront, true);
                resetCurrentIndex();
            }
        } else {
            holder.getBinding().iconBack.setVisibility(View.GONE);
            resetIconYAxis(holder.getBinding().iconFront);
            holder.getBinding().iconFront.setVisibility(View.VISIBLE);
            holder.getBinding().iconFront.setAlpha(1);
            // An unselected row flips back in two cases: it was just deselected, or
            // clearSelections ran and the row is still recorded in animationItemsIndex. Entries in
            // animationItemsIndex stay there until resetAnimationIndex clears them.
            if ((reverseAllAnimations && animationItemsIndex.get(position, false)) || currentSelectedIndex == position) {
                FlipAnimator.flipView(getContext(), holder.getBinding().iconBack, holder.getBinding().iconFront, false);
                resetCurrentIndex();
            }
        }

    }

    private void resetIconYAxis(View view) {
        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }
    }

    /**
     * Call this after a clear-selection pass so later binds stop replaying the reverse flip.
     */
    public void resetAnimationIndex() {
        reverseAllAnimations = false;
        animationItemsIndex.clear();
    }

    private void resetCurrentIndex() {
        currentSelectedIndex = -1;
    }

    /**
     * Parses a yyyy-MM-dd string using the US locale. If parsing fails, it prints the stack trace
     * and returns the current date and time instead.
     */
    public Date StringToDate(String date) {
        // A new formatter is created on each call because a SimpleDateFormat keeps state while it
        // parses.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date dateFromString = new Date();
        try {
            dateFromString = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFromString;
    }

    // Orders notifications by date, newest first
    public class Sortable implements Comparator<NotifyDb> {
        @Override
        public int compare(NotifyDb o1, NotifyDb o2) {
            // The arguments are deliberately swapped, with o2 parsed first. When o1 is later than
            // o2, d1 is before d2, compareTo is negative, and o1 sorts first. Items from the same
            // day compare as equal.
            Date d1 = StringToDate(o2.getTime());
            Date d2 = StringToDate(o1.getTime());
            return d1.compareTo(d2);
        }
    }

    public void toggleSelection(int pos) {
        // The position is recorded before the rebind below, so that rebind of the row plays its
        // flip.
        currentSelectedIndex = pos;
        // Selecting adds the position to both arrays, and deselecting removes it from both. As a
        // result, a row the user deselects directly is not flipped again by a later
        // clearSelections.
        if (selectedItems.get(pos, false)) {

            selectedItems.delete(pos);
            animationItemsIndex.delete(pos);

        } else {
            selectedItems.put(pos, true);
            animationItemsIndex.put(pos, true);
        }
        // Rebinds only this row, and that rebind is where applyIconAnimation reads
        // currentSelectedIndex.
        notifyItemChanged(pos);
    }

    public void clearSelections() {
        // The flag is set before the full rebind, so every row still in animationItemsIndex flips
        // back to its front icon.
        reverseAllAnimations = true;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        // SparseBooleanArray keeps its keys in ascending order, so the positions come back sorted:
        // selecting 5 and then 2 returns [2, 5].
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }

    /**
     * Removes the item from the base class list without notifying the RecyclerView and without
     * shifting the selection keys.
     */
    public void removeData(int position) {
        getListData().remove(position);
        resetCurrentIndex();
    }

    @Override
    public boolean onLongClick(View v) {
        // Finds the row from its place in the parent RecyclerView at the time of the press, rather
        // than from a position captured when the row was bound.
        listener.onRowLongClicked(((RecyclerView) v.getParent()).getChildAdapterPosition(v));
        v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        return true;
    }

    @Override
    public void refreshData(List<NotifyDb> data) {
        // Non-null data becomes the list in both the base class and listData, and is then sorted
        // in place, so the caller's list is reordered. A null argument empties the current list
        // instead.
        if (data != null) {
            setListData(data);
            listData = data;
            Collections.sort(data, new Sortable());
        } else {
            getListData().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Receives row positions from the listeners set in applyClickEvents and from onLongClick.
     */
    public interface NotifyAdapterListener {
        void onIconClicked(int position);

        void onMessageRowClicked(int position);

        void onRowLongClicked(int position);
    }
}
