package xyz.rentazo.app.fragments.details;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import defpackage.ContentSource;
import defpackage.DetailView;

import xyz.rentazo.app.R;
import xyz.rentazo.app.models.content.Content;

/**
 * The info tab of the detail screen: the title's poster, names, status and description. A title
 * with a Shikimori topic also gets the comments tab.
 */
public abstract class BaseContentInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DetailView detailView = (DetailView) getParentFragment();
        Content content = detailView.getContent();
        Glide.with(this).load(content.getInfo().getImages().getOriginal()).into((ImageView) view.findViewById(R.id.info_poster));
        ((TextView) view.findViewById(R.id.info_title)).setText(content.getTitle());
        ((TextView) view.findViewById(R.id.info_alt_title)).setText(content.getAltTitle());
        ((TextView) view.findViewById(R.id.info_status)).setText(
                getResources().getStringArray(R.array.series_statuses)[content.getInfo().getStatus().ordinal()]);
        ((TextView) view.findViewById(R.id.info_description)).setText(Html.fromHtml(content.getInfo().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        // the pager is building its pages now: the tab is added once it is done
        if (content.hasShikimoriAnime() || content.hasShikimoriManga()) {
            view.post(() -> detailView.addCommentsTab(ContentSource.SHIKIMORI));
        }
    }

    /** Whether the tab used the back press itself; this one never does. */
    public boolean consumeBackPress() {
        return false;
    }
}
