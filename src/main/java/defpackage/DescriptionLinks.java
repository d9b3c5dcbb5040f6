package defpackage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import xyz.rentazo.app.bottomsheets.character.BaseCharacterBottomSheet.ModelType;

/**
 * Shows a Shikimori description whose markup links characters and people
 * ("[character=12]Alphonse[/character]", "[person=23]...[/person]").
 */
public final class DescriptionLinks {

    private static final Pattern LINK = Pattern.compile("\\[(character|person)=(\\d+)](.*?)\\[/\\1]");

    private DescriptionLinks() {
    }

    /**
     * Shows the description with each such link tappable (a tap gives the type and id to onLink) and
     * returns true; returns false, leaving the view as it is, when the description has no such link.
     */
    public static boolean bindDescription(Context context, BiConsumer<ModelType, Integer> onLink, TextView view, String description) {
        Matcher matcher = LINK.matcher(description);
        SpannableStringBuilder text = new SpannableStringBuilder();
        int end = 0;
        while (matcher.find()) {
            text.append(description, end, matcher.start());
            ModelType type = matcher.group(1).equals("character") ? ModelType.CHARACTER : ModelType.PEOPLE;
            int id = Integer.parseInt(matcher.group(2));
            text.append(matcher.group(3), new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onLink.accept(type, id);
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            end = matcher.end();
        }
        if (end == 0) {
            return false;
        }
        text.append(description, end, description.length());
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setVisibility(View.VISIBLE);
        return true;
    }
}
