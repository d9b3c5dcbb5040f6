/*
 * Lists the catalogs from CatalogManager in a vertical list whose rows come from the inner
 * adapter. A tap on a row calls openCatalog, which shows that catalog's CatalogFragment in the
 * catalog container through a child transaction kept on the back stack. A long press instead shows
 * the catalog's settings sheet in the same child fragment manager. The adapter holds the list it
 * was given, and no code here notifies it of changes.
 */
package xyz.rentazo.app.fragments.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import defpackage.Catalog;
import defpackage.CatalogManager;

import xyz.rentazo.app.R;
import xyz.rentazo.app.bottomsheets.CatalogSettingsBottomSheet;

/**
 * The catalog section of the main screen: lists the catalogs; picking one shows its titles
 * ({@link CatalogFragment}, tagged "MOVIES_FRAGMENT_TAG") over the list, until Back; a long press
 * opens its settings ({@link CatalogSettingsBottomSheet}).
 */
public class CatalogSectionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog_section, container, false);
        RecyclerView catalogs = view.findViewById(R.id.catalogs);
        catalogs.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the list returned at the time the view is built, and nothing here asks
        // it to refresh.
        catalogs.setAdapter(new CatalogsAdapter(CatalogManager.getCatalogs()));
        return view;
    }

    public void openCatalog(Catalog catalog) {
        // Back then closes the catalog before it leaves the screen
        getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        // replace swaps out whatever catalog the container holds, and addToBackStack(null) lets
        // Back restore the state before it: the bare list after the first pick, or the previously
        // shown catalog.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.catalog_container, CatalogFragment.newInstance(catalog.getId()), CatalogFragment.TAG)
                .addToBackStack(null)
                .commit();
    }

    /**
     * An inner class, so its listeners can call openCatalog and getChildFragmentManager on the
     * enclosing fragment.
     */
    class CatalogsAdapter extends RecyclerView.Adapter<CatalogsAdapter.ViewHolder> {
        private final List<Catalog> catalogs;

        CatalogsAdapter(List<Catalog> catalogs) {
            this.catalogs = catalogs;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Catalog catalog = catalogs.get(position);
            holder.icon.setImageResource(R.drawable.ic_catalog);
            holder.title.setText(catalog.getTitle());
            // Each bind sets fresh listeners that capture the catalog at this position, so a
            // recycled row never opens the catalog it showed before.
            holder.itemView.setOnClickListener(view -> openCatalog(catalog));
            // a long press opens the catalog's settings: its mirrors
            holder.itemView.setOnLongClickListener(view -> {
                CatalogSettingsBottomSheet.newInstance(catalog.getId()).show(getChildFragmentManager());
                // Returning true marks the long press as handled, so no tap follows it.
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return catalogs.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView title;

            ViewHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.icon);
                title = view.findViewById(R.id.title);
            }
        }
    }
}
