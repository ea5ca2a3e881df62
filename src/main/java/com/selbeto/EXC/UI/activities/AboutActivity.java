/*
 * Builds the about screen. A banner slideshow is fed by drawables found through reflection. A
 * two-column grid shows contact entries and leaves out any channel whose string resource is empty.
 * The options menu's exit item closes the screen. Grid entries come from the parallel arrays in
 * AboutItems, matched by index to the fixed switch cases in onCreate.
 */
package com.selbeto.EXC.UI.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.base.app.ui.adapters.AboutAdapter;
import shared.client.core.ui.adapters.BannerImageAdapter;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.Entities.Main_Items;
import com.selbeto.exc.aletemadex.R;
import com.youth.banner.Banner;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class AboutActivity extends AppCompatActivity {
    private RecyclerView recyclerView;

    private ArrayList<Main_Items> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever it applies is in place
        // before the layout is inflated.
        AppSetup.applySettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.my_action_bar);
        // The title lives in the custom action bar layout, so it is set on that layout's TextView
        // rather than through setTitle.
        TextView tv = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtActionBar);
        tv.setText(getResources().getString(R.string.about_app));//action bar title

        Banner banner = findViewById(R.id.banner);//slideshow picture from drawable
        ArrayList<Integer> theImages = new ArrayList<>();
        String[] BRANCHES_ARRAY = getResources().getStringArray(R.array.branches_array);
        // Banner images are collected by reflection over the R.drawable fields, keeping only
        // 5-character names that contain "back".
        for (Field f : R.drawable.class.getFields()) {
            try {
                // For example, "back1" qualifies, while "headerback" is dropped for its length;
                // f.getInt(null) reads the static resource id.
                if (f.getName().contains("back") && f.getName().length() == 5) {
                    theImages.add(f.getInt(null));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // If no drawable name matches, the list is empty and the banner has no pages.
        banner.setAdapter(new BannerImageAdapter(theImages));

        banner.setIndicator(new com.youth.banner.indicator.CircleIndicator(AboutActivity.this));
        banner.setIndicatorGravity(com.youth.banner.config.IndicatorConfig.Direction.LEFT);
        // 10 dp is converted to pixels once and passed as the indicator margin.
        int padding = (int) com.youth.banner.util.BannerUtils.dp2px(10);
        banner.setIndicatorMargins(new com.youth.banner.config.IndicatorConfig.Margins(padding));
        banner.setIndicatorWidth(10, 20);
        banner.start();

        recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setHasFixedSize(true);
        // With two columns, the at most seven entries fill up to four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        AboutItems intro = new AboutItems();
        items = new ArrayList<>();
        // skip contact entries whose resource is empty
        for (int i = 0; i < intro.iconIds.length; i++) {
            switch (i) {
                case 0:
                    if (getString(R.string.phone_number).isEmpty())
                        continue;
                    break;
                case 1:
                    if (getString(R.string.company_facebook).isEmpty())
                        continue;
                    break;
                case 2:
                    if (getString(R.string.company_email).isEmpty())
                        continue;
                    break;
                case 3:
                    if (getString(R.string.company_website).isEmpty())
                        continue;
                    break;
                case 4:
                    if (getString(R.string.company_youtube).isEmpty())
                        continue;
                    break;
                case 5:
                    if (getString(R.string.company_telegram).isEmpty())
                        continue;
                    break;
                case 6:
                    if (BRANCHES_ARRAY.length <= 0)
                        continue;
                    break;


            }
            // itemIds[i] keeps the original index even when earlier entries were skipped. For
            // example, with phone_number empty the first grid item gets id 1 and the facebook
            // icon.
            items.add(new Main_Items(null, intro.itemIds[i], intro.iconIds[i]));
        }

        AboutAdapter adapter = new AboutAdapter(this, items);
        recyclerView.setAdapter(adapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        recyclerView.setLayoutAnimation(controller);

    }

    /**
     * Parallel arrays: itemIds[i] and iconIds[i] describe the same entry. The loop in onCreate
     * runs to iconIds.length while also indexing itemIds, so both arrays need the same length and
     * order.
     */
    public class AboutItems {
        final Integer[] itemIds = new Integer[]{0, 1, 2, 3, 4, 5, 6};
        final Integer[] iconIds = new Integer[]{R.drawable.whatsapp, R.drawable.facebook, R.drawable.ic_email,
                R.drawable.webiste, R.drawable.youtube, R.drawable.telegram, R.drawable.ic_place};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_exit) {
            finish();
            return true;
        }

        // Every item returns true, so no selection is passed on to the superclass, and only
        // nav_exit has any effect.
        return true;
    }
}
