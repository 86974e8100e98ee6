/*
 * Holds one required username together with the serializer that writes it after ResponseItem's
 * part, as a one-element structure. deserialize fills a one-bit mask, and the constructor checks
 * that mask before storing the name. equals and hashCode use the name alone.
 */
package com.velnedex.soundcloud.model.min;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class User extends ResponseItem {

    /**
     * The only element, at descriptor index 0 and mask bit 0.
     */
    public final String username;
    public static final int defaultVersion = 0;

    /**
     * Used by the serializer; each bit of seenMask marks a property present in the input.
     */
    public User(int seenMask, String username) {
        super(seenMask);
        // An input object with no username key leaves the mask at 0, so construction throws and
        // names the missing field.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.username = username;
    }

    @Override public int hashCode() {
        // The same value as the name's String hash; for example, "a" hashes to 97.
        return username.hashCode();
    }

    /**
     * Only username is compared; nothing from ResponseItem takes part.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof User)) return false;
        User otherUser = (User) other;
        return Objects.equals(username, otherUser.username);
    }

    /**
     * Produces, for example, User(username=a).
     */
    @Override public String toString() {
        StringBuilder sb;

        sb = new StringBuilder();
        sb.append("User(");
        sb.append("username");
        sb.append('=');
        sb.append(username);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<User> {
        @Override public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        public static final User.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, User value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // ResponseItem writes its part before username is encoded.
            ResponseItem.write$Self(value, output, serialDesc);
            // Always written, since the element is required.
            output.encodeStringElement(serialDesc, 0, value.username);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public User deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seenMask;
            String username;
            // One read covers the whole structure, so the mask becomes 1 at once.
            if (input.decodeSequentially()) {
                username = input.decodeStringElement(serialDesc, 0);
                seenMask = 1;
            } else {
                username = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // Returns -1 at the end of the structure; any index other than 0 reaches the
                    // default branch and throws.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            username = input.decodeStringElement(serialDesc, 0);
                            seenMask |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // The constructor throws if username never arrived.
            return new User(seenMask, username);
        }

        private $serializer() {
        }

        static {
            User.$serializer serializer = new User.$serializer();
            INSTANCE = serializer;
            // Serial name "user" with a single element, added as non-optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("user", serializer, 1);
            serialDescriptor.addElement("username", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer wherever a KSerializer<User> is needed.
         */
        public final KSerializer<User> serializer() {return User.$serializer.INSTANCE;}

    }

}
