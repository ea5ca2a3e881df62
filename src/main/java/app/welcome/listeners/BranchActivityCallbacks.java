/*
 * Adapts step-status and toast callbacks onto a BranchActivity's progress display and the Toaster
 * helper. The type argument passed to the constructor is not kept.
 */
package app.welcome.listeners;

import callbacks.ActivityCallbacks;
import callbacks.ResultCallbacks;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.app.welcome.BranchActivity;

import util.Toaster;

public final class BranchActivityCallbacks implements ResultCallbacks.StepListener, ActivityCallbacks.ResultListener
{
    public final BranchActivity activity;

    public BranchActivityCallbacks(BranchActivity branchActivity, int type)
    {
        this.activity = branchActivity;
    }

    @Override
    public void onStepResult(int status)
    {
        // 0 starts the wait indicator, 1 to 3 end it
        switch (status)
        {
            case 0:
                // The please-wait text comes from the activity's string resources.
                activity.showProgress(activity.getString(R.string.app_pleasewait));
                break;
            // A status outside 0 to 3 matches no case and leaves the indicator as it was.
            case 1:
            case 2:
            case 3:
                activity.hideProgress();
                break;
        }
    }

    @Override
    public void showToast(String message)
    {
        // The message and 500 are passed unchanged to Toaster.show.
        Toaster.show(message, 500);
    }
}
