package observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.welcome.BranchViewModel;

/** Passes the request's status to the ViewModel and the loaded branches on to the screen; a failure becomes a message. */
public class BranchesSourceObserver implements Observer<Resource> {

    private final BranchViewModel viewModel;
    private final MediatorLiveData<Object> branches;

    public BranchesSourceObserver(BranchViewModel viewModel, MediatorLiveData<Object> branches) {
        this.viewModel = viewModel;
        this.branches = branches;
    }

    @Override
    public void onChanged(Resource resource) {
        // Every status, loading included, is passed on before the data is looked at.
        viewModel.updateStatus(resource.status);
        if (resource.isSuccess()) {
            // Only a success replaces the branches, so the other states leave the last list in
            // place.
            branches.setValue(resource.data);
        } else if (resource.isFailure() || resource.isError()) {
            // Failure and error both give the same general message, and the cause is not shown.
            viewModel.sendMessage(R.string.result_failure);
        }
    }
}
