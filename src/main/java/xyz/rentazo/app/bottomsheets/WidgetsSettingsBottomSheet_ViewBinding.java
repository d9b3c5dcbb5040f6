/*
 * Binds the bottom sheet's recycler view field and wires the close button to its close method,
 * keeping the button so unbind can clear them.
 */
package xyz.rentazo.app.bottomsheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.rentazo.app.R;

public class WidgetsSettingsBottomSheet_ViewBinding implements Unbinder {
  public WidgetsSettingsBottomSheet target;

  public View closeButton;

  public WidgetsSettingsBottomSheet_ViewBinding(WidgetsSettingsBottomSheet target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    closeButton = Utils.findRequiredView(source, R.id.close, "method 'close'");
    // The debouncing listener drops further clicks that arrive in quick succession, so close runs
    // once per burst.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    WidgetsSettingsBottomSheet target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
