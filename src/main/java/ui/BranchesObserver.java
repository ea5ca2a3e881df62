package ui;

import androidx.lifecycle.Observer;

import java.util.List;

import databinding.ActivityBranchBinding;

import ebs.apps.android.exchange.express.adapter.app_adapter.BranchAdapter;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

/** Puts its adapter on the screen's list and shows the loaded branch names in it. */
public class BranchesObserver implements Observer<List<String>> {

    private final BranchAdapter adapter;

    public BranchesObserver(BranchActivity activity, BranchAdapter adapter) {
        // The adapter is attached once, here, so the list holds it even before any data arrives.
        this.adapter = adapter;
        ((ActivityBranchBinding) activity.binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void onChanged(List<String> names) {
        // Each update replaces all of the adapter's data with the new names.
        adapter.setAllData(names);
    }
}
