/*
 * Drives a login screen: a button click starts TrackerLoginHelper.login with refreshLoginState as
 * its callback, and that callback posts updateLoginState to the UI thread. updateLoginState reads
 * LoginChecker and AccountData.current to show the nickname and avatar, or to re-enable the
 * button. The button label goes from the login text to the logging-in text, then to the signed-in
 * text.
 */
package xyz.rentazo.app.fragments.tracking.shikimori;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.mikepenz.materialdrawer.view.BezelImageView;
import xyz.rentazo.app.R;

import defpackage.LoginChecker;
import defpackage.TrackingService;
import defpackage.TrackerLoginHelper;
import defpackage.AccountData;

@Deprecated
public class ShikimoriLoginFragment extends Fragment {

    @BindView(R.id.shikimori_logged_as)
    TextView shikimoriLoggedAs;

    @BindView(R.id.btn_shikimori_login)
    Button btnShikimoriLogin;

    @BindView(R.id.user_layout)
    LinearLayout userLayout;

    @BindView(R.id.user_avatar)
    BezelImageView userAvatar;

    @BindView(R.id.user_nickname)
    TextView userNickname;

    /**
     * Enabling also restores the login label; disabling leaves the text alone so the caller can
     * set its own, as onLoginClicked does right after.
     */
    private void setLoginEnabled(boolean isEnabled){
        if (isEnabled) {
            btnShikimoriLogin.setText(R.string.btn_shikimori_login);
        }

        btnShikimoriLogin.setEnabled(isEnabled);
    }

    /**
     * The button is disabled first, so further taps do not start another login while this one is
     * pending.
     */
    private void onLoginClicked(View view) {
        setLoginEnabled(false);
        btnShikimoriLogin.setText(R.string.logging_in);

        TrackerLoginHelper.login(this, TrackingService.SHIKIMORI,
                this::refreshLoginState, null
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shikimori_login, container, false);
        // Binding has to come before the listener and updateLoginState below, since the view
        // fields stay null until then.
        ButterKnife.bind(this, root);
        root.setBackgroundColor(getResources().getColor(R.color.primary_dark));

        btnShikimoriLogin.setOnClickListener(this::onLoginClicked);
        updateLoginState();

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void updateLoginState(){
        if (LoginChecker.isLoggedIn()){
            shikimoriLoggedAs.setText(getActivity().getResources().getString(R.string.shikimori_logged_as));
            userLayout.setVisibility(View.VISIBLE);
            userNickname.setText(AccountData.current.getNickname());

            // The avatar is loaded with the view's own context, cropped to a circle and
            // cross-faded in.
            Glide.with(userAvatar.getContext())
                    .load(AccountData.current.getAvatarUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(new RequestOptions().circleCrop().format(DecodeFormat.DEFAULT))
                    .into(userAvatar);

            // The logged-in branch changes only the label and leaves the button's enabled state as
            // it was.
            btnShikimoriLogin.setText(R.string.signed_in);
        } else
            setLoginEnabled(true);
    }

    /**
     * runOnUiThread lets the login callback update views from any thread; requireActivity throws
     * IllegalStateException if the fragment is detached by the time it runs.
     */
    public final void refreshLoginState() {
        requireActivity().runOnUiThread(this::updateLoginState);
    }
}
