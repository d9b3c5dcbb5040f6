/*
 * Holds one encoded video source and its type. getSrc decodes the source anew on every call, and
 * getMP4 derives a further form from that decoded text.
 */
package com.welvovio.api.kodik.model;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.jvm.functions.Function1;
import defpackage.StringReplacer;
import defpackage.StringDefaults;
import kotlin.text.Charsets;

import java.util.Base64;

public final class VideoLink {

    private String src;
    private String type;
    private char zCharCode = 'Z';

    public final String getMP4() {
		String source = getSrc();
		Intrinsics.checkNotNull(source);
        // Passes the decoded source, the HLS manifest suffix and an empty replacement to
        // StringReplacer.replace; because decoding reruns here, a malformed stored source makes
        // this call throw as well.
        return StringReplacer.replace(source, ":hls:manifest.m3u8", "", false, 4, null);
    }

	// The stored source is ROT13-shifted Base64
	public final String getSrc() {
		Base64.Decoder decoder = Base64.getDecoder();
		String input = StringDefaults.orEmpty(src);

		// Shifts a matched letter forward by 13 and wraps back by 26 when it passes its bound;
		// e.g. 'a' (97) becomes 110, 'n', and 'n' becomes 123, which is above 'z', so it wraps to
		// 97, 'a'.
		final class LetterShifter extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {

			@Override
			public final CharSequence invoke(MatchResult value) {
				Intrinsics.checkNotNullParameter(value, "value");
				char letter = value.getValue().charAt(0);
				// Letters at or below zCharCode wrap at 'Z' and all others at 'z'; with the
				// default 'Z', this splits upper case from lower case.
				char upperBound = letter <= VideoLink.this.getZCharCode() ? 'Z' : 'z';
				char shifted;
				shifted = (char) (letter + 13);
				if (upperBound < shifted) {
					shifted -= '\u001a';
				}

				CharSequence result = String.valueOf(shifted);
				return result;
			}

			LetterShifter() {
				super(1);
			}
		}

		// The shift must come first. Digits, '+', '/' and '=' are left untouched, and input that
		// is not valid Base64 after shifting makes decode throw IllegalArgumentException.
		byte[] finalArray = decoder.decode(
				new Regex("[a-zA-Z]").replace(input, new LetterShifter())
		);
		Intrinsics.checkNotNullExpressionValue(finalArray, "Base64.getDecoder().deco\u202626).toString()\n        })");

        return new String(finalArray, Charsets.UTF_8);
    }

    public final String getType() {
		return StringDefaults.orEmpty(type);
    }

    public final char getZCharCode() {
        return this.zCharCode;
    }

    public final void setSrc(String src) {
        this.src = src;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setZCharCode(char zCharCode) {
        this.zCharCode = zCharCode;
    }

}
