/*
 * Wires an MDLFiltersBottomSheet to the views of an already inflated layout and later releases
 * them. The constructor looks up each required view by id in the source view, casts it to its
 * declared widget type and stores it in a field of the target. It also attaches click listeners to
 * the close, apply and clear controls, and these call back into the target. After construction,
 * unbind may run once: it nulls every bound field, detaches the three listeners and drops the
 * stored views, so the target no longer reaches the old layout.
 */
package xyz.rentazo.app.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.hootsuite.nachos.NachoTextView;
import com.innovattic.rangeseekbar.RangeSeekBar;

import xyz.rentazo.app.R;

/**
 * Implementing Unbinder lets all of these bindings be released through a single unbind call.
 */
public class MDLFiltersBottomSheet_ViewBinding implements Unbinder {
   /**
    * This is the bottom sheet whose fields get filled. It becomes null once unbind has run, which
    * is how a second unbind is detected.
    */
   public MDLFiltersBottomSheet target;

   /**
    * The clear, close and apply views are kept here only so unbind can remove their click
    * listeners. Clear has no matching field on the target.
    */
   public View clearView;

   public View closeView;

   public View applyView;

   /**
    * source must contain every id looked up below. findRequiredView and findRequiredViewAsType
    * throw IllegalStateException, quoting the given description string, when an id is missing or
    * the view has the wrong type. A layout change that drops or retypes a view therefore fails
    * here instead of later with a NullPointerException.
    */
   public MDLFiltersBottomSheet_ViewBinding(MDLFiltersBottomSheet target, View source) {
      this.target = target;

      View view;
      target.longClickTip = Utils.findRequiredViewAsType(source, R.id.longClickTip, "field 'longClickTip'", LinearLayout.class);
      target.tipClose = Utils.findRequiredViewAsType(source, R.id.tip_close, "field 'tipClose'", Button.class);
      // Close is needed both as a field and as a click source. So the view is found once untyped,
      // then cast for the field and kept in closeView for the listener.
      view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
      target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
      closeView = view;
      // DebouncingOnClickListener ignores further taps until the main thread has processed the
      // current one, so a quick double tap calls onCloseClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onCloseClick();
         }
      });
      target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", RecyclerView.class);
      target.countries = Utils.findRequiredViewAsType(source, R.id.countries, "field 'countries'", RecyclerView.class);
      target.genres = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genres'", RecyclerView.class);
      target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tagsLayout'", LinearLayout.class);
      target.tagsChipsInput = Utils.findRequiredViewAsType(source, R.id.tags_chips_input, "field 'tagsChipsInput'", NachoTextView.class);
      target.aired = Utils.findRequiredViewAsType(source, R.id.aired, "field 'aired'", RangeSeekBar.class);
      target.airedMin = Utils.findRequiredViewAsType(source, R.id.aired_min, "field 'airedMin'", TextView.class);
      target.airedMax = Utils.findRequiredViewAsType(source, R.id.aired_max, "field 'airedMax'", TextView.class);
      target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RangeSeekBar.class);
      target.ratingMin = Utils.findRequiredViewAsType(source, R.id.rating_min, "field 'ratingMin'", TextView.class);
      target.ratingMax = Utils.findRequiredViewAsType(source, R.id.rating_max, "field 'ratingMax'", TextView.class);
      target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'nestedScrollView'", NestedScrollView.class);
      view = Utils.findRequiredView(source, R.id.apply, "field 'apply' and method 'onApplyClick'");
      target.apply = Utils.castView(view, R.id.apply, "field 'apply'", Button.class);
      applyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onApplyClick();
         }
      });
      target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextInputEditText.class);
      target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", RecyclerView.class);
      target.minEpisodes = Utils.findRequiredViewAsType(source, R.id.min_episodes, "field 'minEpisodes'", TextInputEditText.class);
      target.maxEpisodes = Utils.findRequiredViewAsType(source, R.id.max_episodes, "field 'maxEpisodes'", TextInputEditText.class);
      target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", Button.class);
      target.typeDelete = Utils.findRequiredViewAsType(source, R.id.type_delete, "field 'typeDelete'", ImageButton.class);
      target.typeInverse = Utils.findRequiredViewAsType(source, R.id.type_inverse, "field 'typeInverse'", ImageButton.class);
      target.typeSelectAll = Utils.findRequiredViewAsType(source, R.id.type_select_all, "field 'typeSelectAll'", ImageButton.class);
      target.genresDelete = Utils.findRequiredViewAsType(source, R.id.genres_delete, "field 'genresDelete'", ImageButton.class);
      target.genresInverse = Utils.findRequiredViewAsType(source, R.id.genres_inverse, "field 'genresInverse'", ImageButton.class);
      target.genresSelectAll = Utils.findRequiredViewAsType(source, R.id.genres_select_all, "field 'genresSelectAll'", ImageButton.class);
      target.countryDelete = Utils.findRequiredViewAsType(source, R.id.country_delete, "field 'countryDelete'", ImageButton.class);
      target.countryInverse = Utils.findRequiredViewAsType(source, R.id.country_inverse, "field 'countryInverse'", ImageButton.class);
      target.countrySelectAll = Utils.findRequiredViewAsType(source, R.id.country_select_all, "field 'countrySelectAll'", ImageButton.class);
      target.tagsDelete = Utils.findRequiredViewAsType(source, R.id.tags_delete, "field 'tagsDelete'", ImageButton.class);
      // Clear is bound only for its onClearClick handler. Nothing is stored on the target, and
      // only clearView keeps the reference.
      view = Utils.findRequiredView(source, R.id.clear, "method 'onClearClick'");
      clearView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClearClick();
         }
      });
   }

   @Override
   public void unbind() {
      MDLFiltersBottomSheet target = this.target;
      // A second unbind throws instead of silently doing nothing, because the first call nulled
      // this.target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.longClickTip = null;
      target.tipClose = null;
      target.close = null;
      target.types = null;
      target.countries = null;
      target.genres = null;
      target.tagsLayout = null;
      target.tagsChipsInput = null;
      target.aired = null;
      target.airedMin = null;
      target.airedMax = null;
      target.rating = null;
      target.ratingMin = null;
      target.ratingMax = null;
      target.nestedScrollView = null;
      target.apply = null;
      target.search = null;
      target.status = null;
      target.minEpisodes = null;
      target.maxEpisodes = null;
      target.sort = null;
      target.typeDelete = null;
      target.typeInverse = null;
      target.typeSelectAll = null;
      target.genresDelete = null;
      target.genresInverse = null;
      target.genresSelectAll = null;
      target.countryDelete = null;
      target.countryInverse = null;
      target.countrySelectAll = null;
      target.tagsDelete = null;

      // The listeners are detached before the references are dropped. This way the views, which
      // may still exist, stop holding anonymous listeners that capture the bottom sheet.
      closeView.setOnClickListener(null);
      closeView = null;
      applyView.setOnClickListener(null);
      applyView = null;
      clearView.setOnClickListener(null);
      clearView = null;
   }
}
