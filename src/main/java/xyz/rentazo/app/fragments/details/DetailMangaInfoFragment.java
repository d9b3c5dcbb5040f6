package xyz.rentazo.app.fragments.details;

/**
 * The info tab of a readable title.
 */
public class DetailMangaInfoFragment extends BaseContentInfoFragment {

    public static DetailMangaInfoFragment newInstance() {
        return new DetailMangaInfoFragment();
    }
}
