/*
 * Each banner page is bound by treating its Integer item as a drawable resource id and setting it
 * on the page's ImageView. The list is handed to the library's base adapter as the page data.
 */
package shared.client.core.ui.adapters;

import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/** Banner pages showing drawable resources by id. */
public class BannerImageAdapter extends com.youth.banner.adapter.BannerImageAdapter<Integer> {

    public BannerImageAdapter(List<Integer> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer image, int position, int size) {
        holder.imageView.setImageResource(image);
    }
}
