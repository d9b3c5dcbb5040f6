package xyz.rentazo.app.fragments.details;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import defpackage.CharacterInfo;
import defpackage.RequestBuilder;
import defpackage.ContentSource;
import defpackage.DetailView;
import defpackage.LoginChecker;
import defpackage.SeyuAdapter;
import defpackage.ShikimoriRequests;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.anime.data.UserRate;
import xyz.caldezo.api.source.shikimori.model.anime.role.Role;
import xyz.rentazo.app.R;
import xyz.rentazo.app.bottomsheets.character.BaseCharacterBottomSheet.ModelType;
import xyz.rentazo.app.bottomsheets.character.CharacterDetailsBottomSheet;
import xyz.rentazo.app.bottomsheets.tracking.ShikimoriRateBottomSheet;
import xyz.rentazo.app.managers.layout.DPADAwareLinearLayoutManager;
import xyz.rentazo.app.models.content.Content;

/**
 * The info tab of the detail screen: the title's poster, names, status and description. A Shikimori
 * title also shows its characters, each opening its sheet, and gets the comments tab; a signed-in
 * user rates it in the rate sheet.
 */
public abstract class BaseContentInfoFragment extends Fragment {
    private Disposable request;
    /** The user's rate of the Shikimori title, as last saved (id -1 when there is none). */
    private UserRate userRate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DetailView detailView = (DetailView) getParentFragment();
        Content content = detailView.getContent();
        ((TextView) view.findViewById(R.id.info_title)).setText(content.getTitle());
        ((TextView) view.findViewById(R.id.info_alt_title)).setText(content.getAltTitle());
        // a title without info shows its names alone
        if (content.getInfo() != null) {
            Glide.with(this).load(content.getInfo().getImages().getOriginal()).into((ImageView) view.findViewById(R.id.info_poster));
            ((TextView) view.findViewById(R.id.info_status)).setText(
                    getResources().getStringArray(R.array.series_statuses)[content.getInfo().getStatus().ordinal()]);
            ((TextView) view.findViewById(R.id.info_description)).setText(Html.fromHtml(content.getInfo().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        }
        // the pager is building its pages now: the tab is added once it is done
        if (content.hasShikimoriAnime() || content.hasShikimoriManga()) {
            view.post(() -> detailView.addCommentsTab(ContentSource.SHIKIMORI));
            LinkedContent title = content.hasShikimoriAnime() ? content.getShikimoriAnime() : content.getShikimoriManga();
            userRate = title.getUserRate();
            View rate = view.findViewById(R.id.info_rate);
            rate.setVisibility(LoginChecker.isLoggedIn() ? View.VISIBLE : View.GONE);
            rate.setOnClickListener(v -> ShikimoriRateBottomSheet.newInstance(title, userRate, saved -> userRate = saved,
                    deleted -> userRate = new UserRate()).show(getChildFragmentManager()));
            request = RequestBuilder.build(ShikimoriRequests.getRoles(title), "BCIF@roles+Shikimori+" + title.getTargetType() + title.getId(), true, true)
                    .subscribe(roles -> showCharacters(view, roles), e -> { });
        }
    }

    /** The title's characters in a row; a tap opens the character's sheet. */
    private void showCharacters(View view, List<Role> roles) {
        List<CharacterInfo> characters = roles.stream().map(Role::getCharacter).filter(character -> character.getId() > 0)
                .collect(Collectors.toList());
        RecyclerView list = view.findViewById(R.id.info_characters);
        list.setLayoutManager(new DPADAwareLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(new SeyuAdapter(characters, (item, position, character) ->
                CharacterDetailsBottomSheet.newInstance(ModelType.CHARACTER, character.getCharacterId()).show(getChildFragmentManager())));
        view.findViewById(R.id.info_characters_layout).setVisibility(characters.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        if (request != null) request.dispose();
        super.onDestroyView();
    }

    /** Whether the tab used the back press itself; this one never does. */
    public boolean consumeBackPress() {
        return false;
    }
}
