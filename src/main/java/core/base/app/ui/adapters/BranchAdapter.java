/*
 * Shows each Branch in the platform's two-line list item, with the name in text1 and the details
 * in text2.
 */
package core.base.app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selbeto.EXC.Entities.Branch;

import java.util.ArrayList;

/** The branches list's rows: name and second value. */
public class BranchAdapter extends ArrayAdapter<Branch> {

    public BranchAdapter(ArrayList<Branch> branches, Context context) {
        // text1 tells ArrayAdapter which TextView to fill with toString(); getView then overwrites
        // that text.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, branches);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super recycles convertView or inflates the layout, so only the texts are set here.
        View view = super.getView(position, convertView, parent);
        Branch branch = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(branch.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(branch.getDetails());
        return view;
    }
}
