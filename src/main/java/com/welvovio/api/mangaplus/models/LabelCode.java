/*
 * Gives eleven label constants short serial names for kotlinx.serialization. The Companion hands
 * out the single $serializer, whose descriptor lists those names in declaration order. Both
 * directions go by position: serialize writes the ordinal, and deserialize indexes values() with
 * the decoder's index. Adding, removing or reordering a constant therefore needs a matching
 * descriptor entry at the same index.
 */
package com.welvovio.api.mangaplus.models;

import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.Serializable;

@Serializable
public enum LabelCode {
    MANGA_PLUS_CREATORS,
    SHOUNEN_JUMP_GIGA,
    SHOUNEN_JUMP_PLUS,
    OTHERS,
    REVIVAL,
    SAIKYOU_JUMP,
    JUMP_SQUARE,
    TONARI_NO_YOUNG_JUMP,
    V_JUMP,
    WEEKLY_YOUNG_JUMP,
    WEEKLY_SHOUNEN_JUMP;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static Companion field calls this with a null marker, and it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<LabelCode> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<LabelCode> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial names of the constants, in declaration order
            PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("com.welvovio.api.mangaplus.models.LabelCode", 11);
            // The count of 11 above must equal the number of constants. Index 0 pairs "CREATORS"
            // with MANGA_PLUS_CREATORS, and index 10 pairs "WSJ" with WEEKLY_SHOUNEN_JUMP.
            enumDescriptor.addElement("CREATORS", false);
            enumDescriptor.addElement("GIGA", false);
            enumDescriptor.addElement("J_PLUS", false);
            enumDescriptor.addElement("OTHERS", false);
            enumDescriptor.addElement("REVIVAL", false);
            enumDescriptor.addElement("SKJ", false);
            enumDescriptor.addElement("SQ", false);
            enumDescriptor.addElement("TYJ", false);
            enumDescriptor.addElement("VJ", false);
            enumDescriptor.addElement("YJ", false);
            enumDescriptor.addElement("WSJ", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public LabelCode deserialize(Decoder decoder) {
            // The descriptor index is reused as an index into values(). For example, "SQ" decodes
            // to 6, and values()[6] is JUMP_SQUARE.
            return LabelCode.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, LabelCode value) {
            // V_JUMP has ordinal 8, so element 8 is encoded, which is "VJ" in a name-based format.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
