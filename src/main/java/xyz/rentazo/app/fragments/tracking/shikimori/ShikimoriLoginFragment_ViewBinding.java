/*
 * Connects the login fragment's view fields to views in an inflated layout: the constructor fills
 * all five fields, and unbind clears them again, once per binding.
 */
package xyz.rentazo.app.fragments.tracking.shikimori;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikepenz.materialdrawer.view.BezelImageView;

import xyz.rentazo.app.R;

public class ShikimoriLoginFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; it becomes null on the first unbind.
   */
  public ShikimoriLoginFragment target;

  public ShikimoriLoginFragment_ViewBinding(ShikimoriLoginFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.shikimoriLoggedAs = Utils.findRequiredViewAsType(source, R.id.shikimori_logged_as, "field 'shikimoriLoggedAs'", TextView.class);
    target.btnShikimoriLogin = Utils.findRequiredViewAsType(source, R.id.btn_shikimori_login, "field 'btnShikimoriLogin'", Button.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", BezelImageView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
  }

  @Override
  public void unbind() {
    ShikimoriLoginFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.shikimoriLoggedAs = null;
    target.btnShikimoriLogin = null;
    target.userLayout = null;
    target.userAvatar = null;
    target.userNickname = null;
  }
}
