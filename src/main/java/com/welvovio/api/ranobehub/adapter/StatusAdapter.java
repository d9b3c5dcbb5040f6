/*
 * Turns a status JSON value into a RanobeStatus, accepting either a bare string or a structured
 * value. For a string, it sets both the enum status and the title. Any other shape goes back to
 * the Gson context.
 */
package com.welvovio.api.ranobehub.adapter;

import com.welvovio.api.ranobehub.enums.Status;
import com.welvovio.api.ranobehub.model.details.RanobeStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class StatusAdapter implements JsonDeserializer<RanobeStatus> {
    @Override
    public RanobeStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext jsc) {
        RanobeStatus status;
        // Status given as text is matched against the localized values; anything else uses the default deserializer
        if (json.isJsonPrimitive()) {
            status = new RanobeStatus();
            String value = json.getAsString();
            // Intrinsics.areEqual is a null-safe equals. The constants are tried in this fixed
            // order, and text matching none of the four localized values becomes UNDEFINED.
            if (Intrinsics.areEqual(value, Status.IN_PROGRESS.getLocalizedValue())) {
                status.setStatus(Status.IN_PROGRESS);
            } else if (Intrinsics.areEqual(value, Status.COMPLETED.getLocalizedValue())) {
                status.setStatus(Status.COMPLETED);
            } else if (Intrinsics.areEqual(value, Status.ON_HOLD.getLocalizedValue())) {
                status.setStatus(Status.ON_HOLD);
            } else if (Intrinsics.areEqual(value, Status.UNKNOWN.getLocalizedValue())) {
                status.setStatus(Status.UNKNOWN);
            } else {
                status.setStatus(Status.UNDEFINED);
            }

            // The title comes from the matched constant, not from the input text. Unrecognised
            // text therefore gets UNDEFINED's localized value as its title, and the original
            // string is not kept.
            status.setTitle(status.getStatus().getLocalizedValue());
        } else {
            // The context deserializes the element as the same requested type, and the result is
            // cast to RanobeStatus.
            Object deserialized = jsc.deserialize(json, typeOfT);
            status = (RanobeStatus) deserialized;
        }

        return status;
    }
}
