/*
 * Turns a layout resource id and a tagged root view into the matching binding object for eight
 * layouts, and turns a tag string back into its layout id. getDataBinder converts the resource id
 * to a local code through layoutCodes, switches on that code, checks the view's tag against the
 * one accepted string and builds the binding. getLayoutId goes the other way through TagLayoutMap.
 * An unknown id or tag gives null or 0 rather than an exception. In the single-view getDataBinder,
 * a known layout whose tag is missing or wrong throws.
 */
package ebs.apps.android.exchange.express;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to binding objects for this module's 8 layouts (those the app's screens inflate). The three tables are
 * keyed differently: the LAYOUT_ constants, layoutCodes and TagLayoutMap. They must list the same
 * layouts, or lookups will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 and run to 8 without gaps. Zero is reserved, because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as "not
     * a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

    private static final int LAYOUT_ACTIVITYABOUTINFO = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTINFO = 3;

    private static final int LAYOUT_ACTIVITYBRANCH = 4;

    private static final int LAYOUT_ACTIVITYWELCOME = 5;

    private static final int LAYOUT_CUSTOMBRANCHES = 6;

    private static final int LAYOUT_CUSTOMHOMEOPERATION = 7;

    private static final int LAYOUT_FRAGMENTCHANGEPASSWORDDIALOG = 8;
    /**
     * The initial capacity of 8 matches the number of entries put below. Adding a layout means
     * adding a constant, a put here, a switch case and a tagLayouts entry.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(8);

    static {
        // Each key is an R.layout id and each value is a local code. For example,
        // R.layout.activity_branch is stored against 4.
        layoutCodes.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        layoutCodes.put(R.layout.activity_about_info, LAYOUT_ACTIVITYABOUTINFO);
        layoutCodes.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
        layoutCodes.put(R.layout.activity_branch, LAYOUT_ACTIVITYBRANCH);
        layoutCodes.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        layoutCodes.put(R.layout.custom_branches, LAYOUT_CUSTOMBRANCHES);
        layoutCodes.put(R.layout.custom_home_operation, LAYOUT_CUSTOMHOMEOPERATION);
        layoutCodes.put(R.layout.fragment_change_password_dialog, LAYOUT_FRAGMENTCHANGEPASSWORDDIALOG);
    }

    /**
     * Names the other mappers this one relies on; here that is only the base adapters mapper from
     * the androidx data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 equals the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked case: R.layout.activity_welcome looks up to 5, the view's tag must equal
        // "layout/activity_welcome_0", and the result is a new databinding.ActivityWelcomeBinding.
        // An id missing from layoutCodes looks up to 0, skips this block and reaches the null
        // return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with no tag is treated as an error rather than as "not mine", so it
            // throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag. Any other value, such as a tag ending in "_1",
            // throws IllegalArgumentException and reports the tag it received. The binding classes
            // come from several packages, so the class returned cannot be derived from the layout
            // name alone.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUTAPP: {
                    if ("layout/activity_about_app_0".equals(tag)) {
                        return new app.binding.PrivacyPolicyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYABOUTINFO: {
                    if ("layout/activity_about_info_0".equals(tag)) {
                        return new bindings.AboutInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYACCOUNTINFO: {
                    if ("layout/activity_account_info_0".equals(tag)) {
                        return new bindings.AccountInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBRANCH: {
                    if ("layout/activity_branch_0".equals(tag)) {
                        return new databinding.ActivityBranchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_branch is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new databinding.ActivityWelcomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMBRANCHES: {
                    if ("layout/custom_branches_0".equals(tag)) {
                        return new app.binding.BranchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_branches is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMHOMEOPERATION: {
                    if ("layout/custom_home_operation_0".equals(tag)) {
                        return new app.binding.HomeTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_home_operation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHANGEPASSWORDDIALOG: {
                    if ("layout/fragment_change_password_dialog_0".equals(tag)) {
                        return new app.binding.FragmentChangePasswordDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password_dialog is invalid. Received: " + tag);
                }
            }
        }
        // With layoutCodes as filled in the static block, every code lies in 1 to 8, and each of
        // those cases either returns or throws. So this line is reached only for ids not in the
        // table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returning early on a null or empty array keeps views[0] below in range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read, and the rest of the array is not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, which is the same value returned for any
        // tag the map does not hold.
        if (tag == null) {
            return 0;
        }
        // This is the reverse of the tag check in getDataBinder. For example,
        // "layout/activity_branch_0" gives R.layout.activity_branch, and an unknown tag gives
        // null, which becomes 0.
        Integer tmpVal = TagLayoutMap.tagLayouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /** No layout of this module has variables, so there are no BR ids to name. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * As a nested class, its static block runs on first access to tagLayouts, so the map is filled
     * on the first getLayoutId call with a non-null tag rather than when the outer class loads.
     */
    public static class TagLayoutMap {

        public static final HashMap<String, Integer> tagLayouts;

        static {
            // Sized for the 8 tags put below, one per layout. Every tag ends in "_0", the only
            // variant accepted by getDataBinder.
            tagLayouts = new HashMap<String, Integer>(8);
        // Keys must match the strings tested in getDataBinder character for character. Values are
        // resource ids, the same keys used in layoutCodes, not the local codes.
        tagLayouts.put("layout/activity_about_app_0", com.selbeto.exc.aletemadex.R.layout.activity_about_app);
        tagLayouts.put("layout/activity_about_info_0", com.selbeto.exc.aletemadex.R.layout.activity_about_info);
        tagLayouts.put("layout/activity_account_info_0", com.selbeto.exc.aletemadex.R.layout.activity_account_info);
        tagLayouts.put("layout/activity_branch_0", com.selbeto.exc.aletemadex.R.layout.activity_branch);
        tagLayouts.put("layout/activity_welcome_0", com.selbeto.exc.aletemadex.R.layout.activity_welcome);
        tagLayouts.put("layout/custom_branches_0", com.selbeto.exc.aletemadex.R.layout.custom_branches);
        tagLayouts.put("layout/custom_home_operation_0", com.selbeto.exc.aletemadex.R.layout.custom_home_operation);
        tagLayouts.put("layout/fragment_change_password_dialog_0", com.selbeto.exc.aletemadex.R.layout.fragment_change_password_dialog);
        }
    }
}
