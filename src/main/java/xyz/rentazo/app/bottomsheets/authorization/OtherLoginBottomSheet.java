/*
 * Shows the authorization sheet as a single-field form for a content source: the usual login
 * controls are hidden, and one text field with two buttons is shown. The first button opens the
 * source URL in a browser, and the second loads the source's site icon into the logo. Typing any
 * text reveals a further button whose click hides the keyboard, hands the text to onResult and
 * dismisses the sheet; clearing the field hides that button again.
 */
package xyz.rentazo.app.bottomsheets.authorization;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import defpackage.AuthType;
import defpackage.StringUtils;
import defpackage.ContentSource;
import defpackage.RateActions;

import java.util.function.Consumer;

import xyz.rentazo.app.R;
import xyz.rentazo.app.managers.Utils;

public class OtherLoginBottomSheet extends AuthorizationBottomSheet {

    public final ContentSource source;
    public final Consumer<String> onResult;

    public OtherLoginBottomSheet(ContentSource source, Consumer<String> onResult) {
        this.source = source;
        this.onResult = onResult;
    }

    @Override
    public void setupViews() {
        setupOtherLoginViews();
        // The logo drawable comes from the source; the second button may later replace it with the
        // loaded site icon.
        mLogo.setImageDrawable(getResources().getDrawable(RateActions.getLogo(source)));
    }

    private void setupOtherLoginViews() {
        setHeaderTitle(this.getString(R.string.soz_input));
        mLoginLayout.setVisibility(View.GONE);
        mPasswordLayout.setVisibility(View.GONE);
        mRegisterButton.setVisibility(View.GONE);
        mLoginWebViewButton.setVisibility(View.GONE);
        mLoginButton.setVisibility(View.GONE);
        mOtherLayout.setVisibility(View.VISIBLE);
        mOther.setVisibility(View.VISIBLE);
        mOther.setHint(R.string.my_personal_identification_number_like_in_passport);
        mOtherButton1.setVisibility(View.VISIBLE);
        mOtherButton1.setText(R.string.log_in);
        mOtherButton1.setOnClickListener(this::onOpenButtonClick);
        mOtherButton2.setVisibility(View.VISIBLE);
        mOtherButton2.setText(R.string.go_back);
        mOtherButton2.setOnClickListener(this::onSecondButtonClick);
        // The browser-login button is relabelled but stays hidden until the field holds text; it
        // then acts as the submit button.
        mLoginWebViewButton.setText(R.string.log_with_yandex_in_browser);
        mOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    mLoginWebViewButton.setVisibility(View.VISIBLE);
                    // The listener is set again on each non-empty change, which only replaces it
                    // with the same action.
                    mLoginWebViewButton.setOnClickListener(this::onSubmitClick);
                } else {
                    mLoginWebViewButton.setVisibility(View.GONE);
                }
            }

            private void onSubmitClick(View view) {
                onSubmit();
            }
        });
    }

    @Override
    public void onLoginClick() {
        // no-op
    }

    public final void onOpenButtonClick(View view) {
        Utils.openUrl(getContext(), RateActions.getUrl(source));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSubmit() {
        hideKeyboard();
        // The raw field text is passed on unchanged; when this is reached through the
        // text-dependent button, the text is non-empty.
        onResult.accept(mOther.getText().toString());
        dismiss();
    }

    private void onSecondButtonClick(View view) {
        // The icon URL is derived from the source URL and drawn with a circular crop.
        Glide.with(mLogo)
                .load(Utils.getIconUrl(RateActions.getUrl(source)))
                .apply(new RequestOptions().circleCrop())
                .into(mLogo);
    }

    public static OtherLoginBottomSheet show(
            FragmentManager fragmentManager,
            ContentSource source, Consumer<String> onResult) {
        // The sheet is shown in login mode with an empty callback, and the result of showSheet is
        // cast back to this type.
        return (OtherLoginBottomSheet) new OtherLoginBottomSheet(source, onResult)
                .showSheet(fragmentManager, AuthType.LOGIN, () -> {});
    }
}
