/*
 * Bottom sheet that shows either a character or a person from Shikimori, chosen by the model type
 * and id in its arguments. loadData requests the matching record. On success, bindPeople or
 * bindCharacter fills in the names, the image, the horizontal list of voice actors or voiced
 * characters, the anime and manga lists and the browser button, then shows the content; failures
 * switch to the error state. Entries with an id of zero or less are dropped from every list.
 * Clicking a voice entry reloads the sheet with the opposite model type, and clicking a linked
 * work navigates through the host activity.
 */
package xyz.rentazo.app.bottomsheets.character;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import defpackage.NavigatorHost;
import defpackage.CharacterInfo;
import defpackage.RequestBuilder;
import defpackage.DescriptionLinks;
import defpackage.StringUtils;
import defpackage.ImageLoader;
import defpackage.LinkedContentAdapter;
import defpackage.RateRequestFactory;
import defpackage.SeyuAdapter;
import defpackage.ShikimoriRequests;
import defpackage.TextBinder;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

import xyz.rentazo.app.R;
import xyz.rentazo.app.managers.Utils;
import xyz.rentazo.app.managers.layout.DPADAwareLinearLayoutManager;
import xyz.caldezo.api.source.shikimori.enums.TargetType;
import xyz.caldezo.api.source.shikimori.model.Anime;
import xyz.caldezo.api.source.shikimori.model.LinkedContent;
import xyz.caldezo.api.source.shikimori.model.Manga;
import xyz.caldezo.api.source.shikimori.model.anime.role.Character;
import xyz.caldezo.api.source.shikimori.model.anime.people.People;
import xyz.caldezo.api.source.shikimori.model.anime.people.Roles;
import xyz.caldezo.api.source.shikimori.model.anime.people.Works;
import xyz.caldezo.api.source.shikimori.model.anime.role.Seyu;

public class CharacterDetailsBottomSheet extends BaseCharacterBottomSheet {

    /**
     * Navigator source for onLinkedContentClick, which needs it set.
     */
    public NavigatorHost host;

    public CharacterDetailsBottomSheet(){}

    /**
     * The id is stored under "character_id" whatever the type, so a person id travels under that
     * key as well.
     */
    public static CharacterDetailsBottomSheet newInstance(ModelType type, int contentId) {
        CharacterDetailsBottomSheet instance = new CharacterDetailsBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable("model_type", type);
        args.putInt("character_id", contentId);
        instance.setArguments(args);
        return instance;
    }

    /**
     * This and the sibling id checks are the stream filters that drop entries with an id of zero
     * or less before any list is bound.
     */
    public static boolean isValidCharacter(Character character) {
        return character.getId() > 0;
    }

    public static boolean isValidManga(Manga manga) {
        return manga.getId() > 0;
    }

    public static boolean isValidAnime(Anime anime) {
        return anime.getId() > 0;
    }

    // The role of the work is shown in place of the russian title
    public static void applyMangaRole(Works works) {
        works.getManga().setRussianName(works.getRole());
    }

    /**
     * Both role helpers alter the shared Works entry in place, so the anime or manga carries the
     * role text as its Russian name from then on.
     */
    public static void applyAnimeRole(Works works) {
        works.getAnime().setRussianName(works.getRole());
    }

    public static boolean isValidSeyu(Seyu seyu) {
        return seyu.getId() > 0;
    }

    public final void bindPeople(People people) {
        // As in bindCharacter: a result that arrives after the sheet was detached is dropped.
        if (!isAdded()) {
            return;
        }
        // The person image uses its original size.
        ImageLoader.loadImage(characterImage, people.getImage().getOriginal());
        characterNameEng.setText(people.getName());
        TextBinder.bindText(characterNameRus, people.getRussian());
        TextBinder.bindText(characterNameJap, people.getJapanese());
        seyuTitle.setText(getString(R.string.way_of_performing));
        // Each role maps to a stream of its characters, which is flattened into one list and then
        // filtered.
        List<CharacterInfo> roles = people.getRoles().stream()
                .map(Roles::getCharacters)
                .flatMap(List::stream)
                .filter(CharacterDetailsBottomSheet::isValidCharacter)
                .collect(Collectors.toList());
        // For a person the list holds the characters they voiced; a click on one loads that
        // character.
        bindSeyuList(roles);
        animeTitle.setText(getString(R.string.acting_in));
        // Each work is walked twice, once for its anime and once for its manga; peek renames
        // before the filter, so works whose anime id is 0 or less are renamed but not shown.
        List<LinkedContent> animes = people.getWorks().stream()
                .peek(CharacterDetailsBottomSheet::applyAnimeRole)
                .map(Works::getAnime)
                .filter(CharacterDetailsBottomSheet::isValidAnime)
                .collect(Collectors.toList());
        bindLinkedContent(animes, TargetType.ANIME);
        List<LinkedContent> mangas = people.getWorks().stream()
                .peek(CharacterDetailsBottomSheet::applyMangaRole)
                .map(Works::getManga)
                .filter(CharacterDetailsBottomSheet::isValidManga)
                .collect(Collectors.toList());
        bindLinkedContent(mangas, TargetType.MANGA);
        int years = people.getYears();
        // getQuantityString picks the plural form of the years label that fits the age, and the
        // model combines it with the birthday.
        String birthdate = people.getBirthdayWithYears(getResources().getQuantityString(R.plurals.years, years));
        // Dates that are empty or whose date part ends in "0000" or "1997" are hidden along with
        // their label; the age in brackets follows the date.
        String date = StringUtils.isNotEmpty(birthdate) ? birthdate.substring(0, birthdate.indexOf(" (")) : "";
        if (StringUtils.isNotEmpty(birthdate) &&
                (!date.endsWith("0000") && !date.endsWith("1997"))) {
            characterBirthday.setText(birthdate);
            characterBirthdayName.setVisibility(View.VISIBLE);
            characterBirthday.setVisibility(View.VISIBLE);
        } else {
            characterBirthdayName.setVisibility(View.GONE);
            characterBirthday.setVisibility(View.GONE);
        }
        openInBrowser.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_shikimori));
        openInBrowser.setOnClickListener(v -> onOpenPeopleUrl(people, v));
        // A person's sheet never shows the description view.
        characterDescription.setVisibility(View.GONE);
        showContent();
    }

    public final void bindCharacter(Character character) {
        if (!isAdded()) {
            return;
        }
        ImageLoader.loadImage(characterImage, character.getPoster());
        characterNameEng.setText(character.getName());
        // A name row is hidden when its name is empty, so no name is left from what was shown
        // before a reload.
        if (StringUtils.isNotEmpty(character.getRussianName())) {
            characterNameRus.setVisibility(View.VISIBLE);
            characterNameRus.setText(character.getRussianName());
        } else {
            characterNameRus.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(character.getJapaneseName())) {
            characterNameJap.setVisibility(View.VISIBLE);
            characterNameJap.setText(character.getJapaneseName());
        } else {
            characterNameJap.setVisibility(View.GONE);
        }
        seyuTitle.setText(getString(R.string.voiced));
        // Voice actors pass the id check first and are then cast to CharacterInfo, the type the
        // adapter takes.
        List<CharacterInfo> seyu = character.getSeyu().stream()
                .filter(CharacterDetailsBottomSheet::isValidSeyu)
                .map(CharacterInfo.class::cast)
                .collect(Collectors.toList());
        bindSeyuList(seyu);
        animeTitle.setText(getString(R.string.anime));
        List<LinkedContent> animes = character.getAnimes().stream()
                .filter(CharacterDetailsBottomSheet::isValidAnime)
                .collect(Collectors.toList());
        bindLinkedContent(animes, TargetType.ANIME);
        List<LinkedContent> mangas = character.getMangas().stream()
                .filter(CharacterDetailsBottomSheet::isValidManga)
                .collect(Collectors.toList());
        bindLinkedContent(mangas, TargetType.MANGA);
        openInBrowser.setIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_logo_shikimori));
        openInBrowser.setOnClickListener(v -> onOpenCharacterUrl(character, v));
        // Birthday rows are filled only for people and are hidden for characters.
        characterBirthdayName.setVisibility(View.GONE);
        characterBirthday.setVisibility(View.GONE);
        // loadInfo is handed to bindDescription as the callback that reloads the sheet with
        // another type and id.
        boolean descriptionEmpty = DescriptionLinks.bindDescription(requireContext(),
                this::loadInfo, characterDescription, character.getDescription());
        // When bindDescription returns false, a non-empty description is rendered from its HTML
        // with tappable links and an empty one hides the view; when it returns true, the view is
        // left as bindDescription set it.
        if (!descriptionEmpty && StringUtils.isNotEmpty(character.getDescription())) {
            characterDescription.setText(Html.fromHtml(character.getDescriptionHtml()));
            characterDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (!descriptionEmpty) {
            characterDescription.setVisibility(View.GONE);
        }

        showContent();
    }

    public final void bindSeyuList(List<CharacterInfo> seyu) {
        // Null or empty lists hide the whole section; otherwise a new horizontal layout manager
        // and adapter replace any from an earlier bind.
        if (CollectionUtils.isNotEmpty(seyu)) {
            seyuRecycler.setLayoutManager(new DPADAwareLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            seyuRecycler.setAdapter(new SeyuAdapter(seyu, this::onSeyuClick));
            seyuLayout.setVisibility(View.VISIBLE);
        } else {
            seyuLayout.setVisibility(View.GONE);
        }
    }

    public final void bindLinkedContent(List<LinkedContent> linkedContents, TargetType targetType) {
        // Same as bindSeyuList, with the recycler and section picked by target type.
        if (CollectionUtils.isNotEmpty(linkedContents)) {
            getSectionRecycler(targetType).setLayoutManager(new DPADAwareLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            getSectionRecycler(targetType).setAdapter(new LinkedContentAdapter<>(linkedContents, this::onLinkedContentClick));
            getSectionLayout(targetType).setVisibility(View.VISIBLE);
        } else {
            getSectionLayout(targetType).setVisibility(View.GONE);
        }
    }

    public final View getSectionLayout(TargetType targetType) {
        // Any type other than ANIME maps to the manga views.
        return targetType == TargetType.ANIME ? animeLayout : mangaLayout;
    }

    public final RecyclerView getSectionRecycler(TargetType targetType) {
        return targetType == TargetType.ANIME ? animeRecycler : mangaRecycler;
    }

    /**
     * The throwable is not used; both error handlers only switch to the error state.
     */
    public final void onCharacterError(Throwable throwable) {
        showError();
    }

    public final void onPeopleError(Throwable throwable) {
        showError();
    }

    public final void onSeyuClick(View view, int position, CharacterInfo seyu) {
        showLoading();
        // Flips the model type: a voice actor clicked on a character sheet loads that person, and
        // a character clicked on a person sheet loads that character; the id comes from
        // getCharacterId in both cases.
        ModelType type = (modelType == ModelType.CHARACTER) ? ModelType.PEOPLE : ModelType.CHARACTER;
        reload(type, seyu.getCharacterId());
    }

    public final void onLinkedContentClick(View view, int position, LinkedContent linkedContent) {
        // host must have been set in onAttach for this call to work.
        RateRequestFactory.openContent(linkedContent, null, host.getNavigator());
    }

    public final void onOpenCharacterUrl(Character character, View view) {
        Utils.openUrl(requireContext(), character.getUrl());
    }

    public final void onOpenPeopleUrl(People people, View view) {
        Utils.openUrl(requireContext(), people.getUrl());
    }

    @Override
    public void loadData() {
        // The base load runs first; a model type other than CHARACTER or PEOPLE loads nothing
        // here.
        super.loadData();
        if (modelType == ModelType.CHARACTER) {
            showCharacterInfo(contentId);
        } else if (modelType == ModelType.PEOPLE) {
            showPersonInfo(contentId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // host stays unset when the activity does not implement NavigatorHost.
        if (getActivity() instanceof NavigatorHost) {
            host = (NavigatorHost) getActivity();
        }
    }

    @SuppressLint("CheckResult")
    public void showPersonInfo(int id) {
        // The request tag joins a fixed prefix with the id; success goes to bindPeople and failure
        // to onPeopleError.
        RequestBuilder.build(ShikimoriRequests.getPeople(id), "CD@showPeopleInfo+Shikimori+" + id, true, true)
                .subscribe(this::bindPeople, this::onPeopleError);
    }

    @SuppressLint("CheckResult")
    public void showCharacterInfo(int id) {
        // Same pattern for characters, with its own tag prefix.
        RequestBuilder.build(ShikimoriRequests.getCharacter(id), "CBS@showCharacterInfo+Shikimori+" + id, true, true)
                .subscribe(this::bindCharacter, this::onCharacterError);
    }

    public final void loadInfo(ModelType type, Integer id) {
        // Shows the loading state and then reloads with the given type and id; this is the
        // callback handed to bindDescription.
        showLoading();
        reload(type, id);
    }
}
