package xyz.rentazo.app.fragments.details;

/**
 * The info tab of a watchable title.
 */
public class DetailAnimeInfoFragment extends BaseContentInfoFragment {

    public static DetailAnimeInfoFragment newInstance() {
        return new DetailAnimeInfoFragment();
    }
}
