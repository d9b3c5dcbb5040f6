/*
 * Wires a ShikimoriFiltersBottomSheet to the views of an already inflated layout and releases them
 * again. The constructor finds each required view by id in the source view and casts it to its
 * declared type. The views it stores on the target are the section lists (target type, types,
 * genres, seasons, episodes, adult rating, status, licensor), the studio and publisher chip
 * inputs, the search box, the rating bar and the per-section delete, inverse and select-all
 * buttons. Only close, apply and clear get click listeners, and each listener calls one handler on
 * the target. unbind may run once after construction: it nulls every bound field and detaches
 * those three listeners.
 */
package xyz.rentazo.app.bottomsheets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.hootsuite.nachos.NachoTextView;

import xyz.rentazo.app.R;

/**
 * Implementing Unbinder lets all of these bindings be released through a single unbind call.
 */
public class ShikimoriFiltersBottomSheet_ViewBinding implements Unbinder {
   /**
    * This is the bottom sheet whose fields get filled. It becomes null once unbind has run, which
    * is how a repeated unbind is detected.
    */
   public ShikimoriFiltersBottomSheet target;

   /**
    * The clear, close and apply views are kept only so unbind can remove their listeners. Clear
    * has no matching field on the target.
    */
   public View clearView;

   public View closeView;

   public View applyView;

   /**
    * source must contain every id looked up below. The Utils lookups throw IllegalStateException,
    * quoting the description string, when an id is missing or the view is of another type. A
    * layout edit that drops or retypes a view therefore fails here at bind time.
    */
   public ShikimoriFiltersBottomSheet_ViewBinding(ShikimoriFiltersBottomSheet target,
         View source) {
      this.target = target;

      View view;
      target.longClickTip = Utils.findRequiredViewAsType(source, R.id.longClickTip, "field 'longClickTip'", LinearLayout.class);
      target.tipClose = Utils.findRequiredViewAsType(source, R.id.tip_close, "field 'tipClose'", Button.class);
      // Close is both a field and a click source. The view is found once untyped, then cast for
      // the field and remembered in closeView for the listener.
      view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
      target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
      closeView = view;
      // DebouncingOnClickListener ignores further taps until the main thread has processed the
      // current one, so rapid taps call onCloseClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onCloseClick();
         }
      });
      // No listeners are set here for the lists, chip inputs or per-section delete, inverse and
      // select-all buttons. They are bound as plain fields only, and any behaviour on them is not
      // attached by this class.
      target.targetType = Utils.findRequiredViewAsType(source, R.id.target_type, "field 'targetType'", RecyclerView.class);
      target.types = Utils.findRequiredViewAsType(source, R.id.types, "field 'types'", RecyclerView.class);
      target.genres = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genres'", RecyclerView.class);
      target.seasons = Utils.findRequiredViewAsType(source, R.id.seasons, "field 'seasons'", RecyclerView.class);
      target.episodesLayout = Utils.findRequiredViewAsType(source, R.id.episodes_layout, "field 'episodesLayout'", LinearLayout.class);
      target.episodes = Utils.findRequiredViewAsType(source, R.id.episodes, "field 'episodes'", RecyclerView.class);
      target.adultRatingLayout = Utils.findRequiredViewAsType(source, R.id.adult_rating_layout, "field 'adultRatingLayout'", LinearLayout.class);
      target.adultRating = Utils.findRequiredViewAsType(source, R.id.adult_rating, "field 'adultRating'", RecyclerView.class);
      target.studiosLayout = Utils.findRequiredViewAsType(source, R.id.studios_layout, "field 'studiosLayout'", LinearLayout.class);
      target.studiosChipsInput = Utils.findRequiredViewAsType(source, R.id.studios_chips_input, "field 'studiosChipsInput'", NachoTextView.class);
      target.publishersLayout = Utils.findRequiredViewAsType(source, R.id.publishers_layout, "field 'publishersLayout'", LinearLayout.class);
      target.publishersChipsInput = Utils.findRequiredViewAsType(source, R.id.publishers_chips_input, "field 'publishersChipsInput'", NachoTextView.class);
      target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
      // Apply follows the same pattern as close: one untyped lookup, a cast for the field, and the
      // view kept in applyView so its listener can be removed.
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
      target.licensorLayout = Utils.findRequiredViewAsType(source, R.id.licensor_layout, "field 'licensorLayout'", LinearLayout.class);
      target.licensor = Utils.findRequiredViewAsType(source, R.id.licensor, "field 'licensor'", RecyclerView.class);
      target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", Button.class);
      target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
      target.ratingText = Utils.findRequiredViewAsType(source, R.id.rating_text, "field 'ratingText'", TextView.class);
      target.typeDelete = Utils.findRequiredViewAsType(source, R.id.type_delete, "field 'typeDelete'", ImageButton.class);
      target.typeInverse = Utils.findRequiredViewAsType(source, R.id.type_inverse, "field 'typeInverse'", ImageButton.class);
      target.typeSelectAll = Utils.findRequiredViewAsType(source, R.id.type_select_all, "field 'typeSelectAll'", ImageButton.class);
      target.genresDelete = Utils.findRequiredViewAsType(source, R.id.genres_delete, "field 'genresDelete'", ImageButton.class);
      target.genresInverse = Utils.findRequiredViewAsType(source, R.id.genres_inverse, "field 'genresInverse'", ImageButton.class);
      target.genresSelectAll = Utils.findRequiredViewAsType(source, R.id.genres_select_all, "field 'genresSelectAll'", ImageButton.class);
      target.seasonsDelete = Utils.findRequiredViewAsType(source, R.id.seasons_delete, "field 'seasonsDelete'", ImageButton.class);
      target.seasonsInverse = Utils.findRequiredViewAsType(source, R.id.seasons_inverse, "field 'seasonsInverse'", ImageButton.class);
      target.seasonsSelectAll = Utils.findRequiredViewAsType(source, R.id.seasons_select_all, "field 'seasonsSelectAll'", ImageButton.class);
      target.episodesDelete = Utils.findRequiredViewAsType(source, R.id.episodes_delete, "field 'episodesDelete'", ImageButton.class);
      target.episodesInverse = Utils.findRequiredViewAsType(source, R.id.episodes_inverse, "field 'episodesInverse'", ImageButton.class);
      target.episodesSelectAll = Utils.findRequiredViewAsType(source, R.id.episodes_select_all, "field 'episodesSelectAll'", ImageButton.class);
      // The adult-rating buttons are looked up under the ids rating_delete, rating_inverse and
      // rating_select_all, not adult_rating ones. A layout edit must keep those exact ids.
      target.adultRatingDelete = Utils.findRequiredViewAsType(source, R.id.rating_delete, "field 'adultRatingDelete'", ImageButton.class);
      target.adultRatingInverse = Utils.findRequiredViewAsType(source, R.id.rating_inverse, "field 'adultRatingInverse'", ImageButton.class);
      target.adultRatingSelectAll = Utils.findRequiredViewAsType(source, R.id.rating_select_all, "field 'adultRatingSelectAll'", ImageButton.class);
      target.studiosDelete = Utils.findRequiredViewAsType(source, R.id.studios_delete, "field 'studiosDelete'", ImageButton.class);
      target.publishersDelete = Utils.findRequiredViewAsType(source, R.id.publishers_delete, "field 'publishersDelete'", ImageButton.class);
      target.licensorDelete = Utils.findRequiredViewAsType(source, R.id.licensor_delete, "field 'licensorDelete'", ImageButton.class);
      target.licensorSelectAll = Utils.findRequiredViewAsType(source, R.id.licensor_select_all, "field 'licensorSelectAll'", ImageButton.class);
      // Clear is bound only for its onClearClick handler, so the target gets no field for it and
      // only clearView keeps the view.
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
      ShikimoriFiltersBottomSheet target = this.target;
      // A second unbind throws instead of doing nothing, because the first call already nulled
      // this.target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.longClickTip = null;
      target.tipClose = null;
      target.close = null;
      target.targetType = null;
      target.types = null;
      target.genres = null;
      target.seasons = null;
      target.episodesLayout = null;
      target.episodes = null;
      target.adultRatingLayout = null;
      target.adultRating = null;
      target.studiosLayout = null;
      target.studiosChipsInput = null;
      target.publishersLayout = null;
      target.publishersChipsInput = null;
      target.scrollview = null;
      target.apply = null;
      target.search = null;
      target.status = null;
      target.licensorLayout = null;
      target.licensor = null;
      target.sort = null;
      target.ratingBar = null;
      target.ratingText = null;
      target.typeDelete = null;
      target.typeInverse = null;
      target.typeSelectAll = null;
      target.genresDelete = null;
      target.genresInverse = null;
      target.genresSelectAll = null;
      target.seasonsDelete = null;
      target.seasonsInverse = null;
      target.seasonsSelectAll = null;
      target.episodesDelete = null;
      target.episodesInverse = null;
      target.episodesSelectAll = null;
      target.adultRatingDelete = null;
      target.adultRatingInverse = null;
      target.adultRatingSelectAll = null;
      target.studiosDelete = null;
      target.publishersDelete = null;
      target.licensorDelete = null;
      target.licensorSelectAll = null;

      // The listeners are detached before the references are dropped. This way the views stop
      // holding anonymous listeners that capture the bottom sheet.
      closeView.setOnClickListener(null);
      closeView = null;
      applyView.setOnClickListener(null);
      applyView = null;
      clearView.setOnClickListener(null);
      clearView = null;
   }
}
