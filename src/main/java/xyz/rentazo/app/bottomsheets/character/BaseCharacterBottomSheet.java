package xyz.rentazo.app.bottomsheets.character;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import defpackage.BaseBottomSheet;

import xyz.rentazo.app.R;

/**
 * The sheet of one character or person: picture, names, the people or characters linked to it,
 * anime and manga, birthday and description. It is opened with the type and id of what it shows
 * ("model_type", "character_id"); the sheet that extends it loads that in loadData and binds it, and
 * reload shows another one in the same sheet.
 */
public abstract class BaseCharacterBottomSheet extends BaseBottomSheet {

    public enum ModelType {
        CHARACTER,
        PEOPLE
    }

    public ModelType modelType;
    public int contentId;

    public ImageView characterImage;
    public TextView characterNameEng;
    public TextView characterNameRus;
    public TextView characterNameJap;
    public TextView seyuTitle;
    public TextView animeTitle;
    public TextView characterBirthday;
    public TextView characterBirthdayName;
    public TextView characterDescription;
    public MaterialButton openInBrowser;
    public RecyclerView seyuRecycler;
    public RecyclerView animeRecycler;
    public RecyclerView mangaRecycler;
    public View seyuLayout;
    public View animeLayout;
    public View mangaLayout;
    public View progress;
    public View error;
    public View content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelType = (ModelType) requireArguments().getSerializable("model_type");
        contentId = requireArguments().getInt("character_id");
    }

    @Override
    public String getDialogTag() {
        return "[CHARACTER_DETAILS_DIALOG]";
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        View view = View.inflate(getContext(), R.layout.bottom_sheet_layout_character, null);
        characterImage = view.findViewById(R.id.character_image);
        characterNameEng = view.findViewById(R.id.character_name_eng);
        characterNameRus = view.findViewById(R.id.character_name_rus);
        characterNameJap = view.findViewById(R.id.character_name_jap);
        seyuTitle = view.findViewById(R.id.seyu_title);
        animeTitle = view.findViewById(R.id.anime_title);
        characterBirthday = view.findViewById(R.id.character_birthday);
        characterBirthdayName = view.findViewById(R.id.character_birthday_name);
        characterDescription = view.findViewById(R.id.character_description);
        openInBrowser = view.findViewById(R.id.open_in_browser);
        seyuRecycler = view.findViewById(R.id.seyu_recycler);
        animeRecycler = view.findViewById(R.id.anime_recycler);
        mangaRecycler = view.findViewById(R.id.manga_recycler);
        seyuLayout = view.findViewById(R.id.seyu_layout);
        animeLayout = view.findViewById(R.id.anime_layout);
        mangaLayout = view.findViewById(R.id.manga_layout);
        progress = view.findViewById(R.id.character_progress);
        error = view.findViewById(R.id.character_error);
        content = view.findViewById(R.id.character_content);
        dialog.setContentView(view);
        super.setupDialog(dialog, style);
        loadData();
    }

    /** Loads what modelType and contentId name; here the sheet only shows that it is loading. */
    public void loadData() {
        showLoading();
    }

    /** Shows another character or person in this sheet. */
    public void reload(ModelType type, int id) {
        modelType = type;
        contentId = id;
        loadData();
    }

    public void showLoading() {
        show(progress);
    }

    public void showContent() {
        show(content);
    }

    public void showError() {
        show(error);
    }

    private void show(View shown) {
        for (View view : new View[]{progress, content, error}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}
