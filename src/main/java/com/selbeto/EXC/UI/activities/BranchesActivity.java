/*
 * Lists the names from the branches_array resource in a multiple-choice ListView through
 * BranchAdapter.
 */
package com.selbeto.EXC.UI.activities;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import core.base.app.ui.adapters.BranchAdapter;

import com.selbeto.EXC.Entities.Branch;
import com.selbeto.exc.aletemadex.R;

import java.util.ArrayList;

public class BranchesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branches);

        ListView listView = (ListView) findViewById(R.id.lv);
        ArrayList<Branch> branches = new ArrayList<>();
        String[] BRANCHES_ARRAY = getResources().getStringArray(R.array.branches_array);

        for (int i = 0; i < BRANCHES_ARRAY.length; i++) {
            // Each name becomes a Branch with an empty second value; an empty array leaves the
            // list blank.
            branches.add(new Branch(BRANCHES_ARRAY[i],""));
        }

        listView.setAdapter(new BranchAdapter(branches,this));
        // Multiple-choice mode lets the ListView keep several rows checked at once.
        listView.setChoiceMode( ListView.CHOICE_MODE_MULTIPLE);
    }
}
