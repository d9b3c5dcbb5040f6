/*
 * Inflates one shared layout, binds its views into the public fields and wires only the login
 * button, which calls the abstract onLoginClick. In setupDialog the views are bound and the base
 * setup runs before setupViews, so a subclass can use every field there. showSheet records the
 * purpose and the dismiss callback before showing, so both are in place when the dialog is built
 * and when it closes.
 */
package xyz.rentazo.app.bottomsheets.authorization;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import defpackage.AuthType;
import defpackage.BaseBottomSheet;

import xyz.rentazo.app.R;

/**
 * A sign-in sheet: a logo, a title, the login and password fields with their buttons, and a spare
 * field with two spare buttons that a sheet for another kind of account uses instead. The sheet
 * sets its views up in setupViews once they are bound.
 */
public abstract class AuthorizationBottomSheet extends BaseBottomSheet {
    public TextView mHeader;
    public ImageView mLogo;
    public View mLoginLayout;
    public View mPasswordLayout;
    public View mOtherLayout;
    public EditText mOther;
    public Button mRegisterButton;
    public Button mLoginWebViewButton;
    public Button mLoginButton;
    public Button mOtherButton1;
    public Button mOtherButton2;

    /**
     * Stays LOGIN when the sheet is shown without showSheet.
     */
    public AuthType authType = AuthType.LOGIN;
    /**
     * Null unless showSheet set it, in which case onDismiss runs nothing extra.
     */
    public Runnable onDismissed;

    public abstract void setupViews();

    public abstract void onLoginClick();

    public abstract void onSubmit();

    /** Shows the sheet for the given purpose; onDismissed runs once it is gone. */
    public AuthorizationBottomSheet showSheet(FragmentManager manager, AuthType authType, Runnable onDismissed) {
        // Stored before show, so setupViews, which runs once the dialog is built, already sees the
        // purpose.
        this.authType = authType;
        this.onDismissed = onDismissed;
        show(manager);
        return this;
    }

    @Override
    public String getDialogTag() {
        return "[AUTHORIZATION_DIALOG]";
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        View view = View.inflate(getContext(), R.layout.bottom_sheet_layout_authorization, null);
        dialog.setContentView(view);
        mHeader = view.findViewById(R.id.header);
        mLogo = view.findViewById(R.id.logo);
        mLoginLayout = view.findViewById(R.id.login_layout);
        mPasswordLayout = view.findViewById(R.id.password_layout);
        mOtherLayout = view.findViewById(R.id.other_layout);
        mOther = view.findViewById(R.id.other);
        mRegisterButton = view.findViewById(R.id.register_button);
        mLoginWebViewButton = view.findViewById(R.id.login_web_view_button);
        mLoginButton = view.findViewById(R.id.login_button);
        mOtherButton1 = view.findViewById(R.id.other_button_1);
        mOtherButton2 = view.findViewById(R.id.other_button_2);
        // The other buttons get no listener here.
        mLoginButton.setOnClickListener(v -> onLoginClick());

        super.setupDialog(dialog, style);
        // Called last, so every field above is bound when the subclass sets up its views.
        setupViews();
    }

    public void setHeaderTitle(String title) {
        mHeader.setText(title);
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the window token from the spare field; any view in the sheet's window gives the
        // same token.
        manager.hideSoftInputFromWindow(mOther.getWindowToken(), 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base class's dismissal handling, whatever closed the sheet.
        if (onDismissed != null) onDismissed.run();
    }
}
