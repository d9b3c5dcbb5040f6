/*
 * Builds the accounts screen. It puts ShikimoriLoginFragment into its slot on the first creation
 * only, and it wires the MyDramaList button to a login sheet whose token goes to the app
 * preferences under MDLRequests.TOKEN_KEY.
 */
package xyz.rentazo.app.fragments.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import defpackage.ContentSource;
import defpackage.MDLRequests;

import xyz.rentazo.app.R;
import xyz.rentazo.app.RentaZoApplication;
import xyz.rentazo.app.bottomsheets.authorization.OtherLoginBottomSheet;
import xyz.rentazo.app.fragments.tracking.shikimori.ShikimoriLoginFragment;

/**
 * The accounts section: the Shikimori sign-in, and a button that asks for the MyDramaList token,
 * which the MyDramaList client then sends.
 */
public class AccountsSectionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_accounts, container, false);
        // After a restore, the child manager brings back its own ShikimoriLoginFragment, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null)
            getChildFragmentManager().beginTransaction().add(R.id.shikimori_login, new ShikimoriLoginFragment()).commit();
        root.findViewById(R.id.mdl_login).setOnClickListener(view ->
                OtherLoginBottomSheet.show(getChildFragmentManager(), ContentSource.MYDRAMALIST, this::saveMdlToken));
        return root;
    }

    private void saveMdlToken(String token) {
        // apply() writes in the background. A null token removes the key, as putString with null
        // does on SharedPreferences.
        RentaZoApplication.getInstance().getPreferences().edit().putString(MDLRequests.TOKEN_KEY, token).apply();
    }
}
