/*
 * Stand-in for the chip input of the Nachos library (com.hootsuite.android:nachos), which no
 * registry here serves: a text field with suggestions where each chip is a comma-separated entry.
 * Picking a suggestion or typing a comma ends a chip; getChipValues() reads the chips back.
 * Only the members the app calls are here.
 */
package com.hootsuite.nachos;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public class NachoTextView extends MultiAutoCompleteTextView {

    public NachoTextView(Context context) {
        this(context, null);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(new CommaTokenizer());
        setThreshold(1);
    }

    /** Shows the values as chips, replacing the text. */
    public void setText(List<String> chipValues) {
        setText(chipValues.isEmpty() ? "" : TextUtils.join(", ", chipValues) + ", ");
    }

    /** The chips' values, in order; blank entries are left out. */
    public List<String> getChipValues() {
        List<String> values = new ArrayList<>();
        for (String part : getText().toString().split(",")) {
            if (!part.trim().isEmpty()) values.add(part.trim());
        }
        return values;
    }
}
