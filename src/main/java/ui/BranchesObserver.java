package ui;

import androidx.lifecycle.Observer;

import java.util.List;

import ebs.apps.android.exchange.express.adapter.app_adapter.BranchAdapter;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

/** Shows the loaded branch names in the screen's list. */
public class BranchesObserver implements Observer<List<String>> {

    private final BranchAdapter adapter;

    public BranchesObserver(BranchActivity activity, BranchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<String> names) {
        adapter.setAllData(names);
    }
}
