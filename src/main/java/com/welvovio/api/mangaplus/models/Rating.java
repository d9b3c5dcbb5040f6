/*
 * Declares four age-rating constants and a kotlinx.serialization serializer whose serial names
 * differ from the Java names for two of them. The Companion returns the shared $serializer. Its
 * descriptor holds the serial names in the same order as the constants, and encoding and decoding
 * both work by that shared position. Keeping the constants and the addElement calls in matching
 * order is what keeps names paired with the right values.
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
public enum Rating {
    ALL_AGES,
    TEEN,
    TEEN_PLUS,
    MATURE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<Rating> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Rating> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial names of the constants, in declaration order
            PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("com.welvovio.api.mangaplus.models.Rating", 4);
            // ALL_AGES is written as "ALLAGE" and TEEN_PLUS as "TEENPLUS", while TEEN and MATURE
            // keep their Java names.
            enumDescriptor.addElement("ALLAGE", false);
            enumDescriptor.addElement("TEEN", false);
            enumDescriptor.addElement("TEENPLUS", false);
            enumDescriptor.addElement("MATURE", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public Rating deserialize(Decoder decoder) {
            // Reading "TEENPLUS" resolves to index 2, and values()[2] is TEEN_PLUS.
            return Rating.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Rating value) {
            // The ordinal doubles as the descriptor index, so MATURE (ordinal 3) is encoded as
            // element 3, "MATURE".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }
}
