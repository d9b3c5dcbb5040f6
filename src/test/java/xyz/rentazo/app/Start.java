package xyz.rentazo.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import defpackage.CatalogManager;
import defpackage.MDLRequests;
import defpackage.ShareHelper;
import defpackage.SiteUrls;

import stubs.mdl.MdlServer;
import stubs.shikimori.ShikimoriServer;
import xyz.caldezo.api.source.shikimori.model.Anime;

import xyz.rentazo.app.activities.DetailActivity;
import xyz.rentazo.app.activities.MainActivity;
import xyz.rentazo.app.bottomsheets.character.BaseCharacterBottomSheet.ModelType;
import xyz.rentazo.app.bottomsheets.character.CharacterDetailsBottomSheet;
import xyz.rentazo.app.bottomsheets.tracking.ShikimoriRateBottomSheet;
import xyz.rentazo.app.fragments.catalog.CatalogSectionFragment;
import xyz.rentazo.app.fragments.details.DetailFragment;

/**
 * The app's start (not a test; surefire runs it only when named): launches MainActivity under
 * Robolectric, writes a screenshot of its window to target/screenshots/main.png and prints the
 * texts on screen; -Dmenu=ID also picks that menu item and shoots the sheet it opens, -Dsection=ID
 * shows that drawer section and shoots it, -Dsettings=N shoots the settings sheet of catalog N there
 * (a long press), -Dcatalog=N opens that catalog there. See the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-port-xhdpi")
public class Start {

    @Test
    public void start() throws IOException, InterruptedException {
        // the clients talk to the stand-ins on this machine, signed in to MyDramaList as its first user
        RentaZoApplication.getInstance().getPreferences().edit()
                .putString(SiteUrls.BASE_URL_KEY, ShikimoriServer.start())
                .putString(MDLRequests.BASE_URL_KEY, MdlServer.start())
                .putString(MDLRequests.TOKEN_KEY, "mina-token-7f3a").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(activity.getWindow().getDecorView(), "main");
        // -Dmenu=ID picks that menu item of the main screen and shows the sheet it opens
        String menu = System.getProperty("menu");
        if (menu != null) {
            shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(menu, "id", activity.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), menu);
        }
        // -Ddetail=ID: the detail screen of that Shikimori anime, opened by the app's link to it
        String detail = System.getProperty("detail");
        if (detail != null) {
            Intent link = new Intent(Intent.ACTION_VIEW, ShareHelper.buildShareUri("shikimori.one", SiteUrls.animeBase() + detail));
            DetailActivity detailActivity = Robolectric.buildActivity(DetailActivity.class, link).setup().get();
            for (int i = 0; i < 50 && detailActivity.getSupportFragmentManager().findFragmentByTag(DetailActivity.FRAGMENT_TAG) != null
                    && ((DetailFragment) detailActivity.getSupportFragmentManager().findFragmentByTag(DetailActivity.FRAGMENT_TAG)).pagerAdapter == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screenshot(detailActivity.getWindow().getDecorView(), "detail");
            // -Dcharacter=ID: then the sheet of that Shikimori character over it
            String character = System.getProperty("character");
            if (character != null) {
                CharacterDetailsBottomSheet.newInstance(ModelType.CHARACTER, Integer.parseInt(character)).show(detailActivity.getSupportFragmentManager());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "character");
            }
            // -Drate: then the title's Shikimori rate sheet over it, as its rate button opens it
            if (System.getProperty("rate") != null) {
                Anime anime = ((DetailFragment) detailActivity.getSupportFragmentManager().findFragmentByTag(DetailActivity.FRAGMENT_TAG)).content.getShikimoriAnime();
                ShikimoriRateBottomSheet.newInstance(anime, anime.getUserRate(), null, null).show(detailActivity.getSupportFragmentManager());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "rate");
            }
        }
        // -Dsection=ID shows that drawer section and shoots the screen
        String section = System.getProperty("section");
        if (section != null) {
            activity.widgets.stream().filter(widget -> widget.getId().equals(section)).findFirst().ifPresent(activity::showSection);
            settle();
            screenshot(activity.getWindow().getDecorView(), section);
            // -Dsettings=N then holds catalog N of the catalog section and shoots its settings sheet
            String settings = System.getProperty("settings");
            if (settings != null) {
                RecyclerView catalogs = activity.findViewById(R.id.catalogs);
                catalogs.findViewHolderForAdapterPosition(Integer.parseInt(settings) - 1).itemView.performLongClick();
                settle();
                screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "settings" + settings);
            }
            // -Dcatalog=N then opens catalog N of the catalog section, and its filter sheet
            String catalog = System.getProperty("catalog");
            if (catalog != null) {
                ((CatalogSectionFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.SECTION_TAG))
                        .openCatalog(CatalogManager.getCatalog(Long.parseLong(catalog)));
                settle();
                screenshot(activity.getWindow().getDecorView(), "catalog" + catalog);
                if (activity.filterButton.getVisibility() == View.VISIBLE) {
                    activity.filterButton.performClick();
                    settle();
                    screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "filters" + catalog);
                }
            }
        }
        ShikimoriServer.stop();
        MdlServer.stop();
    }

    /** Runs the main thread for two seconds, while the stand-ins answer. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Writes the view as target/screenshots/NAME.png and prints each text shown in it. */
    public static void screenshot(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        printTexts(root);
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("text: " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
